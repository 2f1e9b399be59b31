/*
 * Holds typed references to an about screen's views, a RelativeLayout root with a logo image, a
 * title and a version label, so callers read fields instead of looking views up by id.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView versionText;

  public ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull AppCompatTextView titleText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
