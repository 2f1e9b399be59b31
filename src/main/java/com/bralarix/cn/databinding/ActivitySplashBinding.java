/*
 * Holds a ConstraintLayout root, a FrameLayout container and a bottom LinearLayout, all passed in
 * by the caller, with getRoot returning the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  // Callers reach these views under these names too.
  @NonNull
  public final FrameLayout splashContainer;
  @NonNull
  public final LinearLayout launchLayout;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout bottomLayout) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.bottomLayout = bottomLayout;
    // splashContainer is the same FrameLayout as adContainer, and launchLayout is the same
    // LinearLayout as bottomLayout; each pair is one object under two names.
    this.splashContainer = adContainer;
    this.launchLayout = bottomLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
