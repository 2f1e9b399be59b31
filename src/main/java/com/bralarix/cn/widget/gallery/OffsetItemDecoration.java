/*
 * Gives every item of a RecyclerView a fixed gap above it and no gap on its other three sides, by
 * writing the four stored insets into the offset rectangle the list passes to getItemOffsets.
 */
package com.bralarix.cn.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ParamChecks;

public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public OffsetItemDecoration(int top) {
        this.left = 0;
        this.top = top;
        this.right = 0;
        this.bottom = 0;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ParamChecks.checkNotNullParameter(rect, "outRect");
        ParamChecks.checkNotNullParameter(view, "view");
        ParamChecks.checkNotNullParameter(recyclerView, "parent");
        ParamChecks.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // This runs after the superclass call, so these four values replace whatever the
        // superclass wrote into rect.
        rect.set(this.left, this.top, this.right, this.bottom);
    }
}
