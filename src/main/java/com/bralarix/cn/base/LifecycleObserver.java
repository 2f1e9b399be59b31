/*
 * One-shot lifecycle binding that disposes an RxJava Disposable when the owner reaches a chosen
 * event. Each DefaultLifecycleObserver callback forwards its matching Lifecycle.Event to
 * onLifecycleEvent, which ignores every other event. No callback delivers ON_ANY, so a target of
 * ON_ANY never fires.
 */
package com.bralarix.cn.base;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

public final class LifecycleObserver implements DefaultLifecycleObserver {
    public final Disposable disposable;
    public final Lifecycle.Event targetEvent;

    public LifecycleObserver(Disposable disposable, Lifecycle.Event targetEvent) {
        this.disposable = disposable;
        this.targetEvent = targetEvent;
    }

    public final void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        this.targetEvent.name();
        event.name();
        // For example, a target of ON_STOP ignores ON_PAUSE. On ON_STOP it unregisters itself
        // first, so it acts at most once, then disposes unless the Disposable is already disposed.
        if (targetEvent == event) {
            owner.getLifecycle().removeObserver(this);
            if (disposable.isDisposed()) {
                return;
            }

            // 取消订阅
            disposable.dispose();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        onLifecycleEvent(owner, Lifecycle.Event.ON_STOP);
    }
}
