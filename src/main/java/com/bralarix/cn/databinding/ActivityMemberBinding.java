/*
 * Holds a RelativeLayout root, a back image, a title label and a WebView, each passed to the
 * constructor and kept as a final field, with getRoot returning the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView contentWebView;

  public ActivityMemberBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backImage,
      @NonNull TextView titleText, @NonNull WebView contentWebView) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
