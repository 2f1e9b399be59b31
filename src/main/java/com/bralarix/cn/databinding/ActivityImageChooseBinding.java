/*
 * Holds an image picker screen rooted in a ConstraintLayout, with a title, a RelativeLayout
 * content area, back, preview and album images, an image RecyclerView and a confirm label. Its
 * root is a ConstraintLayout, unlike the other bindings here, so rootView is typed to that class.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityImageChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView confirmText;

  /**
   * Not a constructor parameter but set from previewImage, so any change applied through
   * blinkImage shows on the preview image.
   */
  @NonNull
  public final ImageView blinkImage;

  public ActivityImageChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView backImage, @NonNull ImageView previewImage, @NonNull ImageView albumImage,
      @NonNull RecyclerView imageList, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.previewImage = previewImage;
    this.albumImage = albumImage;
    this.imageList = imageList;
    this.confirmText = confirmText;
    this.blinkImage = previewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
