package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root LinearLayout and four tab LinearLayouts, all final and set once in the constructor.
 */
public final class LayoutTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Declared before the first tab, but field order has no effect; only the constructor's
     * parameter order matters.
     */
    @NonNull
    public final LinearLayout fourthTabLayout;

    @NonNull
    public final LinearLayout firstTabLayout;

    @NonNull
    public final LinearLayout secondTabLayout;

    @NonNull
    public final LinearLayout thirdTabLayout;

    /**
     * Arguments are positional: root first, then tabs one to four. Swapping two tabs compiles
     * without error and silently misbinds them.
     */
    public LayoutTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstTabLayout,
                              @NonNull LinearLayout secondTabLayout, @NonNull LinearLayout thirdTabLayout,
                              @NonNull LinearLayout fourthTabLayout) {
        this.rootLayout = rootView;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.thirdTabLayout = thirdTabLayout;
        this.fourthTabLayout = fourthTabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns exactly the rootView passed to the constructor.
        return this.rootLayout;
    }
}
