/*
 * Watches global layout passes of the image result activity. Once the recycler view's first
 * visible item has a measured width, it completes a Completable emitter, which signals that the
 * list has been laid out with real content. It runs on every layout pass until ListenerDisposable
 * removes it.
 */
package app.result;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.CompletableEmitter;

import com.bralarix.cn.ui.home.image.ImageResultListActivity;

public final class ResultLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public ResultLayoutListener(
            final ImageResultListActivity activity,
            final CompletableEmitter listener) {

        this.activity = activity;
        this.listener = listener;
    }

    public final ImageResultListActivity activity;
    public final CompletableEmitter listener;

    @Override
    public final void onGlobalLayout() {
        final String title = activity.tag;
        final RecyclerView.LayoutManager manager = activity.binding.recyclerView.getLayoutManager();
        final LinearLayoutManager linearLayout = manager instanceof LinearLayoutManager
                ? (LinearLayoutManager) manager : null;

        final int firstVisiblePosition = linearLayout != null
                ? linearLayout.findFirstVisibleItemPosition() : 0;
        // findFirstVisibleItemPosition returns -1 when nothing is visible, so clamping turns -1
        // into 0 and keeps the holder lookup at a valid index.
        final int resultVisibleIndex = Math.max(0, firstVisiblePosition);
        final RecyclerView.ViewHolder viewHolder = activity.binding.recyclerView.findViewHolderForAdapterPosition(resultVisibleIndex);
        // The width stays 0 until a holder is bound and measured at that position, so completion
        // waits for a later layout pass.
        final int measuredWidth = viewHolder != null ? viewHolder.itemView.getWidth() : 0;
        // Signal completion once the first visible item has been laid out with a width
        if (linearLayout != null && measuredWidth > 0) {
            listener.onComplete();
        }
    }
}
