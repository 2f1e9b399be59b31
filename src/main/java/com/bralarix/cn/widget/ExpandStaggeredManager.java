/*
 * RecyclerView layout manager fixed at two vertically scrolling staggered columns.
 */
package com.bralarix.cn.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 两列纵向瀑布流布局管理器。
 */
public class ExpandStaggeredManager extends StaggeredGridLayoutManager {

    public ExpandStaggeredManager() {
        super(2, VERTICAL);
    }
}
