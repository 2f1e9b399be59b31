/*
 * Stores references to a view tree that the caller has already built. There is no inflate method,
 * so whoever constructs it must locate every child first. Several extra public fields are aliases
 * that point at the same objects as the main fields, and one more is found by id lookup inside the
 * constructor. getRoot returns the stored top view.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView ivVipBadge;

  @NonNull
  public final RelativeLayout rlFirstItem;

  @NonNull
  public final LinearLayout llSecondItem;

  @NonNull
  public final LinearLayout llThirdItem;

  @NonNull
  public final LinearLayout llFourthItem;

  @NonNull
  public final RelativeLayout rlPriceArea;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final ShapeRelativeLayout srlFooter;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipNote;

  // Callers reach these views under these names too.
  @NonNull
  public final RelativeLayout llAliPay;
  @NonNull
  public final RelativeLayout alipayLayout;
  @NonNull
  public final RelativeLayout wechatLayout;
  @NonNull
  public final View cbAgreement;
  @NonNull
  public final LinearLayout permanentHint;
  @NonNull
  public final LinearLayout regularHint;
  @NonNull
  public final TextView tvAgreement;

  /**
   * Every alias is fixed here at construction. For example, llAliPay and alipayLayout are both set
   * to rlFirstItem, so changing visibility through one name changes it for the other.
   */
  public ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull ImageView ivVipBadge,
      @NonNull RelativeLayout rlFirstItem, @NonNull LinearLayout llSecondItem,
      @NonNull LinearLayout llThirdItem, @NonNull LinearLayout llFourthItem,
      @NonNull RelativeLayout rlPriceArea, @NonNull LinearLayout llBenefits,
      @NonNull ShapeRelativeLayout srlFooter, @NonNull RecyclerView rvVipList,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipDesc, @NonNull TextView tvVipNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.ivVipBadge = ivVipBadge;
    this.rlFirstItem = rlFirstItem;
    this.llSecondItem = llSecondItem;
    this.llThirdItem = llThirdItem;
    this.llFourthItem = llFourthItem;
    this.rlPriceArea = rlPriceArea;
    this.llBenefits = llBenefits;
    this.srlFooter = srlFooter;
    this.rvVipList = rvVipList;
    this.tvVipPrice = tvVipPrice;
    this.tvVipDesc = tvVipDesc;
    this.tvVipNote = tvVipNote;
    this.llAliPay = rlFirstItem;
    this.alipayLayout = rlFirstItem;
    this.wechatLayout = rlPriceArea;
    // findViewById gives null when rootView has no descendant with this id, and the constructor
    // stores that result as it is.
    this.cbAgreement = rootView.findViewById(2131230819);
    // permanentHint and regularHint share the objects held in llSecondItem and llThirdItem, and
    // tvAgreement shares tvVipNote.
    this.permanentHint = llSecondItem;
    this.regularHint = llThirdItem;
    this.tvAgreement = tvVipNote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
