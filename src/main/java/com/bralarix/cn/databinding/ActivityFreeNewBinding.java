/*
 * Groups the views of a screen with a title, an icon, a list container, two RecyclerViews, a label
 * and an arrow image. Eight views come in through the constructor, and four more fields reuse
 * them. One TextView is reachable as titleText, promptInput and titleView.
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

public final class ActivityFreeNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView typeRecycler;

  @NonNull
  public final LinearLayout styleContainer;

  /**
   * Typed TextView, not an editable field, because it aliases titleText.
   */
  @NonNull
  public final TextView promptInput;

  @NonNull
  public final TextView titleView;

  public ActivityFreeNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView moreText, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.moreText = moreText;
    this.arrowImage = arrowImage;
    // typeRecycler reuses firstList; secondList has no second name.
    this.typeRecycler = firstList;
    // styleContainer is listLayout itself.
    this.styleContainer = listLayout;
    // promptInput and titleView both point at titleText, so setting text through any of the three
    // names changes one view.
    this.promptInput = titleText;
    this.titleView = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
