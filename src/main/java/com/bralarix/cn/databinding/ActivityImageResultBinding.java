/*
 * Holds typed references to the views of one screen so callers can reach them as fields instead of
 * searching by id. The constructor takes thirteen views, with the ConstraintLayout root first. It
 * stores them, sets four more fields to views it was already given, and looks up three further
 * views among the root's descendants. getRoot returns that root, as the ViewBinding interface
 * requires.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralarix.cn.R;

public final class ActivityImageResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout captureLayout;

  @NonNull
  public final RelativeLayout resultView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView communityButton;

  public ActivityImageResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull TextView noteText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView coverImage, @NonNull ImageView shareImage, @NonNull ImageView closeImage,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView actionText, @NonNull TextView hintText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.recyclerView = recyclerView;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
    this.hintText = hintText;
    // pageIndicator and imageView are second names for actionText and shareImage, and
    // captureLayout and resultView both name topLayout. Because each pair holds one object, hiding
    // captureLayout also hides what topLayout and resultView refer to.
    this.pageIndicator = actionText;
    this.imageView = shareImage;
    this.captureLayout = topLayout;
    this.resultView = topLayout;
    // These three views are not passed in; they are found by id among the root's descendants when
    // the constructor runs. findViewById yields null when no descendant carries the id.
    this.progressView = rootLayout.findViewById(R.id.topPanel);
    this.emptyView = rootLayout.findViewById(2131230864);
    this.communityButton = rootLayout.findViewById(R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
