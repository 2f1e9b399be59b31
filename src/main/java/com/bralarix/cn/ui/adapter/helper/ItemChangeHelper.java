/*
 * Turns RecyclerView scroll-state changes into a stream of snapped item views. When scrolling
 * settles, or also when a drag begins if snapWhenDragging is set, the view picked by the
 * SnapHelper is pushed to the Flowable emitter.
 */
package com.bralarix.cn.ui.adapter.helper;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import io.reactivex.FlowableEmitter;

/**
 * 切换
 */
public final class ItemChangeHelper extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final boolean snapWhenDragging;

    /**
     * 监听
     */
    public final FlowableEmitter<View> emitter;

    public ItemChangeHelper(FlowableEmitter<View> emitter, SnapHelper snapHelper, boolean snapWhenDragging) {
        this.emitter = emitter;
        this.snapHelper = snapHelper;
        this.snapWhenDragging = snapWhenDragging;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The same view can be emitted again on every later idle state, since nothing here filters
        // repeats. Nothing is emitted once the subscriber has cancelled.
        View snapView = snapHelper.findSnapView(manager);
        if ((RecyclerView.SCROLL_STATE_IDLE == newState
                || (snapWhenDragging && RecyclerView.SCROLL_STATE_DRAGGING == newState)) && manager != null && snapView != null
                && !emitter.isCancelled()) {
            // 切换
            emitter.onNext(snapView);
        }
    }
}
