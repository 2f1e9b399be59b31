/*
 * Binds a layout that holds a banner carousel, an image, and several text and container views.
 * inflate always inflates with no parent, walks the required ids in order and passes the found
 * views to the constructor. The constructor stores them and makes firstPlan and secondPlan aliases
 * of the two item containers. It also repeats one lookup by id for alipayLayout. getRoot returns
 * the stored top view.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.youth.banner.Banner;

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

  // Callers reach these views under these names too.
  @NonNull
  public final RelativeLayout firstPlan;
  @NonNull
  public final RelativeLayout secondPlan;
  @NonNull
  public final LinearLayout alipayLayout;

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
    this.firstPlan = rlFirstItem;
    this.secondPlan = rlSecondItem;
    // alipayLayout is found by id rather than passed in. inflate has already confirmed that this
    // id exists, but a caller who builds the binding directly gets whatever findViewById returns,
    // which is null when no descendant matches.
    this.alipayLayout = rootView.findViewById(R.id.alipay_layout);
  }

  /**
   * With no parent, the root element's layout attributes are not turned into LayoutParams. The
   * caller that attaches getRoot must supply them or accept the container's defaults.
   */
  @NonNull
  public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_vip_new, null, false);
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id set to the id just tried. Reaching the return means all
    // nine ids resolved.
    missingId: {
      id = R.id.banner_vip;
      Banner bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }
      id = R.id.iv_vip_cover;
      ImageView ivVipCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCover == null) {
        break missingId;
      }
      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }
      id = R.id.rl_first_item;
      RelativeLayout rlFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstItem == null) {
        break missingId;
      }
      id = R.id.rl_second_item;
      RelativeLayout rlSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondItem == null) {
        break missingId;
      }
      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }
      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }
      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }
      // This id is required, but its view is not passed to the constructor, which finds it again
      // itself.
      id = R.id.alipay_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new ActivityVipNewBinding((RelativeLayout) rootView, bannerVip, ivVipCover, llVipInfo,
          rlFirstItem, rlSecondItem, tvVipTitle, tvVipDesc, tvVipPrice);
    }
    // The message names the first id, in the order above, that was absent; ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
