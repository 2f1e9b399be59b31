package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import selection.GalleryViewHolder;

/**
 * Stand-in for DslTabLayout (com.angcyo.tablayout, not on Maven Central): a row of tab views, one
 * selected; a click selects a tab, and a ViewPager2Delegate keeps it in step with a ViewPager2.
 */
public class DslTabLayout extends LinearLayout {
    public interface OnTabSelected {
        void onTabSelected(int index, boolean fromUser);
    }

    private GalleryViewHolder tabLayoutConfig;
    private final DslSelector dslSelector = new DslSelector(this);
    public OnTabSelected onTabSelected;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> dslSelector.selectIndex(indexOfChild(v), true));
    }

    public GalleryViewHolder getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public void setTabLayoutConfig(GalleryViewHolder config) {
        tabLayoutConfig = config;
    }

    public DslSelector getDslSelector() {
        return dslSelector;
    }

    public void setCurrentItem(int index, boolean fromUser) {
        dslSelector.selectIndex(index, fromUser);
    }
}
