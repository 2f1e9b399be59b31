/*
 * Holds a root LinearLayout and four tab LinearLayouts. The constructor sets each of them once,
 * and each is exposed as a final public field. Besides the four positional fields, alias fields
 * point at the same view objects, so code using any name for a tab reaches one shared layout; for
 * example rbMake, secondTab and galleryTab all hold secondTabLayout. getRoot hands back the root
 * view passed to the constructor.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout fourthTabLayout;

    @NonNull
    public final LinearLayout firstTabLayout;

    @NonNull
    public final LinearLayout secondTabLayout;

    @NonNull
    public final LinearLayout thirdTabLayout;

    // Callers reach these views under these names too.
    @NonNull
    public final LinearLayout rbAi;
    @NonNull
    public final LinearLayout firstTab;
    @NonNull
    public final LinearLayout rbMake;
    @NonNull
    public final LinearLayout secondTab;
    @NonNull
    public final LinearLayout galleryTab;
    @NonNull
    public final LinearLayout rbShop;
    @NonNull
    public final LinearLayout rbMine;
    @NonNull
    public final LinearLayout fourthTab;
    @NonNull
    public final LinearLayout filesTab;

    /**
     * The caller supplies all five layouts already built; this constructor only stores references
     * and creates no views.
     */
    public LayoutTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstTabLayout,
                              @NonNull LinearLayout secondTabLayout, @NonNull LinearLayout thirdTabLayout,
                              @NonNull LinearLayout fourthTabLayout) {
        this.rootLayout = rootView;
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.thirdTabLayout = thirdTabLayout;
        this.fourthTabLayout = fourthTabLayout;
        // Each alias copies a reference, not a view: the first tab gets two extra names, the
        // second and fourth three each, the third one (rbShop).
        this.rbAi = firstTabLayout;
        this.firstTab = firstTabLayout;
        this.rbMake = secondTabLayout;
        this.secondTab = secondTabLayout;
        this.galleryTab = secondTabLayout;
        this.rbShop = thirdTabLayout;
        this.rbMine = fourthTabLayout;
        this.fourthTab = fourthTabLayout;
        this.filesTab = fourthTabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
