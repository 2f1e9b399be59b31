/*
 * Three-column grid layout manager that reports it can scroll in neither direction, so a
 * RecyclerView using it does not scroll its own content.
 */
package com.bralarix.cn.ui.freeshare;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoScrollGridLayoutManager extends GridLayoutManager {
    public NoScrollGridLayoutManager(Context context) {
        super(context, 3);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }//禁止竖向滑动

    @Override
    public boolean canScrollHorizontally() {
        return false;
    } //禁止横向滑动
}
