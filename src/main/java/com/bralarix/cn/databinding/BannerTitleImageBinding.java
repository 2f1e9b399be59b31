/*
 * Implements ViewBinding without holding any views; getRoot returns null, so nothing can be
 * attached.
 */
package com.bralarix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerTitleImageBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
