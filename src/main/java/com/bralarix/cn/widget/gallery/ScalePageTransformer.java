/*
 * Scales each laid-out child of a horizontal RecyclerView on every scroll event, so an item gets
 * smaller the further its centre lies from the list's centre. The two public fields are read fresh
 * on each pass, so changing them takes effect at the next scroll.
 */
package com.bralarix.cn.widget.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ParamChecks;

public final class ScalePageTransformer extends RecyclerView.OnScrollListener {
    public float shrinkRatio;
    public float shrinkOffset;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ParamChecks.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            float width = (float) layoutManager.getWidth();
            float center = width / 2.0f;
            int childCount = layoutManager.getChildCount();
            if (childCount > 0) {
                int index = 0;
                // Visits indexes 0 to childCount - 1 once each and skips any null child.
                while (true) {
                    int next = index + 1;
                    View child = layoutManager.getChildAt(index);
                    if (child != null) {
                        float scaleRange = 1.0f - this.shrinkRatio;
                        int decoratedLeft = layoutManager.getDecoratedLeft(child);
                        // Distance of the child's centre from the list's centre, capped at the list width
                        float distance = Math.abs(center - ((float) (layoutManager.getDecoratedRight(child) + decoratedLeft)) / 2.0f);
                        // Capping at the width keeps shrink no larger than scaleRange minus
                        // shrinkOffset, even for children far off screen.
                        if (!(width > distance)) {
                            distance = width;
                        }
                        // For example, width 1000, shrinkRatio 0.8, shrinkOffset 0.05, child
                        // centred at 1000: distance 500, shrink 0.2 * 500 / 1000 - 0.05 = 0.05,
                        // scale 0.95. Math.max keeps items near the centre from scaling above 1.
                        float shrink = Math.max(0.0f, ((scaleRange * distance) / width) - this.shrinkOffset);
                        child.setScaleX(1.0f - shrink);
                        child.setScaleY(1.0f - shrink);
                    }
                    if (next >= childCount) {
                        break;
                    }
                    index = next;
                }
            }
        }
    }
}
