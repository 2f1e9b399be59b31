/*
 * Keeps the root RelativeLayout, a banner, a tab strip, a text view and a pager in final fields
 * filled from the constructor's arguments. tabLayout and viewPager are second references to
 * dslTabLayout1 and viewPager1, so either name reaches the same object.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.youth.banner.Banner;

public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final DslTabLayout dslTabLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ViewPager2 viewPager1;

  // Callers reach these views under these names too.
  @NonNull
  public final DslTabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGalleryImageBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner1,
      @NonNull DslTabLayout dslTabLayout1, @NonNull TextView textView1,
      @NonNull ViewPager2 viewPager1) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.dslTabLayout1 = dslTabLayout1;
    this.textView1 = textView1;
    this.viewPager1 = viewPager1;
    // These assignments run after the numbered fields and copy the same references, so no extra
    // view exists; banner1 and textView1 have only one name.
    this.tabLayout = dslTabLayout1;
    this.viewPager = viewPager1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
