/*
 * Wraps a RelativeLayout root and a single back image, both supplied to the constructor.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  public ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
