/*
 * Keeps the root RelativeLayout, three linear layouts, a tab strip and a pager in final fields
 * taken straight from the constructor's arguments. tabLayout is a second reference to tabLayout1.
 * getRoot returns the root that was passed in.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final ViewPager2 viewPager1;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TabLayout tabLayout1,
      @NonNull ViewPager2 viewPager1) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tabLayout1 = tabLayout1;
    this.viewPager1 = viewPager1;
    // tabLayout is the same TabLayout as tabLayout1, so tabs added through one name appear through
    // the other; viewPager1 has no second name.
    this.tabLayout = tabLayout1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
