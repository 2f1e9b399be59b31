/*
 * Holds a RelativeLayout root, a back image, ten RelativeLayout rows and a version label, with
 * getRoot returning the root for the ViewBinding interface. No lookup happens here; every view
 * arrives through the constructor.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout itemOneLayout;

  @NonNull
  public final RelativeLayout itemTwoLayout;

  @NonNull
  public final RelativeLayout itemThreeLayout;

  @NonNull
  public final RelativeLayout itemFourLayout;

  @NonNull
  public final RelativeLayout itemFiveLayout;

  @NonNull
  public final RelativeLayout itemSixLayout;

  @NonNull
  public final RelativeLayout itemSevenLayout;

  @NonNull
  public final RelativeLayout itemEightLayout;

  @NonNull
  public final RelativeLayout itemNineLayout;

  @NonNull
  public final RelativeLayout itemTenLayout;

  @NonNull
  public final TextView versionText;

  /**
   * The ten row parameters share the RelativeLayout type with the root, so only their position
   * tells them apart. The first argument becomes the root, the one after backImage becomes
   * itemOneLayout, and so on up to itemTenLayout, with versionText last.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backImage,
      @NonNull RelativeLayout itemOneLayout, @NonNull RelativeLayout itemTwoLayout,
      @NonNull RelativeLayout itemThreeLayout, @NonNull RelativeLayout itemFourLayout,
      @NonNull RelativeLayout itemFiveLayout, @NonNull RelativeLayout itemSixLayout,
      @NonNull RelativeLayout itemSevenLayout, @NonNull RelativeLayout itemEightLayout,
      @NonNull RelativeLayout itemNineLayout, @NonNull RelativeLayout itemTenLayout,
      @NonNull TextView versionText) {
    // Each field keeps the exact object passed in, so changes made to a row through the caller's
    // own reference also show through its field.
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.itemOneLayout = itemOneLayout;
    this.itemTwoLayout = itemTwoLayout;
    this.itemThreeLayout = itemThreeLayout;
    this.itemFourLayout = itemFourLayout;
    this.itemFiveLayout = itemFiveLayout;
    this.itemSixLayout = itemSixLayout;
    this.itemSevenLayout = itemSevenLayout;
    this.itemEightLayout = itemEightLayout;
    this.itemNineLayout = itemNineLayout;
    this.itemTenLayout = itemTenLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
