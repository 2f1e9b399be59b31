/*
 * Reports the idle state to subclasses through onScrollStateChanged whenever RecyclerView signals
 * a zero-distance scroll, as it does after a layout pass.
 */
package com.bralarix.cn.widget.watcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FixedOnScrollListener extends RecyclerView.OnScrollListener
{

    public FixedOnScrollListener() {}

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
    {
        // Non-zero deltas are ignored, and because this method is final, subclasses react only
        // through onScrollStateChanged.
        if (dx == 0 && dy == 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollStateChanged(recyclerView, recyclerView.getScrollState());
        }
    }

}
