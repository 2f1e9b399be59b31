package com.angcyo.tablayout;

import android.view.View;

import java.util.Collections;

import selection.GalleryViewHolder;

/**
 * Stand-in for DslTabLayout's selector (DslSelector): keeps one child of the layout selected and
 * reports each change to the layout's config callback and its OnTabSelected.
 */
public class DslSelector {
    private final DslTabLayout layout;
    private int selectIndex = -1;

    DslSelector(DslTabLayout layout) {
        this.layout = layout;
    }

    /** Selects the first tab if none is selected yet. */
    public void updateStyle() {
        if (selectIndex < 0 && layout.getChildCount() > 0) {
            selectIndex(0, false);
        }
    }

    public void selectIndex(int index, boolean fromUser) {
        if (index < 0 || index >= layout.getChildCount()) {
            return;
        }
        boolean reselect = index == selectIndex;
        View previous = selectIndex >= 0 && selectIndex < layout.getChildCount() ? layout.getChildAt(selectIndex) : null;
        View selected = layout.getChildAt(index);
        if (previous != null) {
            previous.setSelected(false);
        }
        selected.setSelected(true);
        selectIndex = index;
        GalleryViewHolder config = layout.getTabLayoutConfig();
        if (config != null && config.selectionCallback != null) {
            config.selectionCallback.invoke(previous, Collections.singletonList(selected), reselect, fromUser);
        }
        if (!reselect && layout.onTabSelected != null) {
            layout.onTabSelected.onTabSelected(index, fromUser);
        }
    }
}
