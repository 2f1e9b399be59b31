/*
 * Holds a RelativeLayout root, a banner image, a nested LayoutTabsBinding and a NoScrollViewPager,
 * all supplied by the caller, with getRoot returning the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralarix.cn.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LayoutTabsBinding tabs;

  @NonNull
  public final NoScrollViewPager viewPager;

  // Callers reach these views under these names too.
  @NonNull
  public final LayoutTabsBinding bottomBar;
  @NonNull
  public final LayoutTabsBinding bottomTabs;

  public ActivityMainBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView bannerImage,
      @NonNull LayoutTabsBinding tabs, @NonNull NoScrollViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.bannerImage = bannerImage;
    this.tabs = tabs;
    this.viewPager = viewPager;
    // bottomBar and bottomTabs are the same LayoutTabsBinding instance as tabs, so its views form
    // one set reached through three names.
    this.bottomBar = tabs;
    this.bottomTabs = tabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
