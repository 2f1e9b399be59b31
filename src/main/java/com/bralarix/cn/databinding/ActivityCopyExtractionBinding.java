/*
 * Keeps references to a copy screen: a header with an icon, a body with nested LinearLayout and
 * RelativeLayout sections, and three labels for copied text, details and a hint. Eleven fields
 * come from constructor arguments. sixthLayout alone is found during construction by searching the
 * root view's hierarchy for a fixed resource id.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCopyExtractionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  /**
   * Not a constructor parameter, and filled by a lookup under the root at the end of the
   * constructor.
   */
  @NonNull
  public final LinearLayout sixthLayout;

  public ActivityCopyExtractionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull RelativeLayout fifthLayout,
      @NonNull TextView copyText, @NonNull TextView detailText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.copyText = copyText;
    this.detailText = detailText;
    this.hintText = hintText;
    // findViewById searches the passed root and its descendants for the id. If the view it finds
    // is not a LinearLayout, the cast in the generic call throws ClassCastException here.
    this.sixthLayout = rootView.findViewById(2131231277);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
