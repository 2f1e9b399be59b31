/*
 * Extends PagerSnapHelper so that, once the list has laid out its first item, the list is padded
 * on both sides to centre that item and then scrolled to its snap position. attachToRecyclerView
 * moves one shared global-layout listener from the previously attached list to the new one and
 * keeps only a weak reference to the list. The listener reads that reference on each layout pass.
 * It acts only with a LinearLayoutManager and once adapter position 0 has a view holder, then
 * unregisters itself, so the adjustment runs once per attach.
 */
package com.bralarix.cn.widget.gallery;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import util.ParamChecks;

public final class ScreenAspectPagerSnapHelper extends PagerSnapHelper {
    public final SnapLayoutListener layoutListener = new SnapLayoutListener(this);
    /**
     * A weak reference does not by itself keep the list alive. It is replaced only when a non-null
     * list is attached.
     */
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Both the list width and the item width are divided by this before subtracting, so each is
     * halved.
     */
    public final int sideDivisor = 2;

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // The same listener instance is reused, so it is removed from the old list first or it
        // would stay registered there.
        WeakReference<RecyclerView> previousRef = this.recyclerViewRef;
        if (previousRef != null) {
            RecyclerView previousView = previousRef.get();
            if (previousView != null) {
                ViewTreeObserver viewTreeObserver = previousView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
                }
            }
        }
        if (recyclerView != null) {
            this.recyclerViewRef = new WeakReference<>(recyclerView);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    public final class SnapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ScreenAspectPagerSnapHelper snapHelper;

        public SnapLayoutListener(ScreenAspectPagerSnapHelper screenAspectPagerSnapHelper) {
            ParamChecks.checkNotNullParameter(screenAspectPagerSnapHelper, "snapHelper");
            this.snapHelper = screenAspectPagerSnapHelper;
        }

        @Override
        public final void onGlobalLayout() {
            LinearLayoutManager linearLayoutManager;
            WeakReference<RecyclerView> viewRef = this.snapHelper.recyclerViewRef;
            if (viewRef != null) {
                RecyclerView recyclerView = viewRef.get();
                if (recyclerView != null) {
                    ScreenAspectPagerSnapHelper screenAspectPagerSnapHelper = ScreenAspectPagerSnapHelper.this;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    if (linearLayoutManager != null) {
                        // Until position 0 has a bound view nothing happens, and the listener
                        // stays registered for later layout passes.
                        RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(0);
                        if (firstHolder != null) {
                            // This is removed before setPadding, which asks for a new layout and
                            // would otherwise run this method again.
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Side padding that lets the first item sit in the centre of the list
                            int sidePadding = Math.abs((recyclerView.getWidth() / screenAspectPagerSnapHelper.sideDivisor) - (firstHolder.itemView.getWidth() / screenAspectPagerSnapHelper.sideDivisor));
                            // The padding call is skipped when both sides already match, which
                            // avoids an extra layout request.
                            if (!(recyclerView.getPaddingStart() == sidePadding && recyclerView.getPaddingEnd() == sidePadding)) {
                                recyclerView.setPadding(sidePadding, recyclerView.getPaddingTop(), sidePadding, recyclerView.getPaddingBottom());
                            }
                            // This gives the x and y offsets from the item's centre to the list's
                            // centre. A zero pair means the item is already centred, so no scroll
                            // is made.
                            int[] snapDistance = this.snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, firstHolder.itemView);
                            if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
                            }
                        }
                    }
                }
            }
        }
    }
}
