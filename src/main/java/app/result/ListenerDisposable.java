/*
 * Unregisters a ResultLayoutListener from its ViewTreeObserver when RxJava cancels, which stops
 * further layout callbacks.
 */
package app.result;

import android.view.ViewTreeObserver;

import io.reactivex.functions.Cancellable;

public final class ListenerDisposable
        implements Cancellable {

    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public final void cancel() throws Exception {
        // A ViewTreeObserver that is no longer alive throws on removal, so the listener is removed
        // only while the observer is alive.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public ListenerDisposable(final ViewTreeObserver observer, final ResultLayoutListener layoutListener) {
        this.observer = observer;
        this.layoutListener = layoutListener;
    }
}
