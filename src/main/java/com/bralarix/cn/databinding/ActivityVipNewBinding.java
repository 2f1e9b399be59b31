package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Holds the views of the newer VIP screen, including a Banner. Every field is final and set once,
 * in the constructor.
 */
public final class ActivityVipNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bannerVip;

  @NonNull
  public final ImageView ivVipCover;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RelativeLayout rlFirstItem;

  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Several parameters share a type (RelativeLayout, TextView), so argument order alone decides
   * which field gets which view.
   */
  public ActivityVipNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerVip,
      @NonNull ImageView ivVipCover, @NonNull LinearLayout llVipInfo,
      @NonNull RelativeLayout rlFirstItem, @NonNull RelativeLayout rlSecondItem,
      @NonNull TextView tvVipTitle, @NonNull TextView tvVipDesc, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.bannerVip = bannerVip;
    this.ivVipCover = ivVipCover;
    this.llVipInfo = llVipInfo;
    this.rlFirstItem = rlFirstItem;
    this.rlSecondItem = rlSecondItem;
    this.tvVipTitle = tvVipTitle;
    this.tvVipDesc = tvVipDesc;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
