/*
 * Holds a LinearLayout root, an icon and two inner LinearLayouts, all passed in by the caller,
 * with getRoot returning the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LinearLayout extraLayout;

  // Callers reach these views under these names too.
  @NonNull
  public final LinearLayout wechatPayLayout;

  public ActivityPointBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView pointIcon,
      @NonNull LinearLayout pointLayout, @NonNull LinearLayout extraLayout) {
    this.rootLayout = rootLayout;
    this.pointIcon = pointIcon;
    this.pointLayout = pointLayout;
    this.extraLayout = extraLayout;
    // wechatPayLayout is the same object as extraLayout, so a listener or visibility change set
    // through either name affects that one layout.
    this.wechatPayLayout = extraLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
