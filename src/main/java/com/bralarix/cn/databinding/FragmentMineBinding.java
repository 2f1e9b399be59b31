/*
 * Holds views of a layout rooted in a RelativeLayout, including a TabLayout and a ViewPager2. All
 * of them come in through the constructor, so nothing is inflated or looked up here. The
 * constructor copies each argument into its matching field and also exposes textView as idText.
 * getRoot returns the RelativeLayout.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The binding stores tabLayout and viewPager side by side but does nothing to connect them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewPager2 viewPager;

  // Callers reach these views under these names too.
  @NonNull
  public final TextView idText;

  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewPager = viewPager;
    // idText is set from the textView argument, so both fields refer to one TextView; text written
    // through either name shows in the same view.
    this.idText = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
