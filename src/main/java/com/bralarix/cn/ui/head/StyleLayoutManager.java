/*
 * Gives HeadFragment's style list a three-column grid whose scroll checks both return false, so
 * drags never scroll it in either direction.
 */
package com.bralarix.cn.ui.head;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

// 不可滚动的三列网格布局
public class StyleLayoutManager extends GridLayoutManager {
    public StyleLayoutManager(Context context) {
        super(context, 3);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
