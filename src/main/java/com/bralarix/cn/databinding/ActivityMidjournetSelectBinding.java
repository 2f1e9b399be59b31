/*
 * Keeps typed references to a RelativeLayout root, a back image, seven option layouts, a check
 * image and four labels. The constructor only copies its fourteen arguments into final fields, and
 * getRoot returns the root for the ViewBinding interface.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMidjournetSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final LinearLayout thirdOptionLayout;

  @NonNull
  public final LinearLayout fourthOptionLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout fifthOptionLayout;

  @NonNull
  public final LinearLayout sixthOptionLayout;

  @NonNull
  public final LinearLayout seventhOptionLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Arguments are positional and many share a type: seven are LinearLayout and four are TextView.
   * Passing two options in swapped order still compiles, but firstOptionLayout would then refer to
   * the second option's view.
   */
  public ActivityMidjournetSelectBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backImage, @NonNull LinearLayout firstOptionLayout,
      @NonNull LinearLayout secondOptionLayout, @NonNull LinearLayout thirdOptionLayout,
      @NonNull LinearLayout fourthOptionLayout, @NonNull ImageView checkImage,
      @NonNull LinearLayout fifthOptionLayout, @NonNull LinearLayout sixthOptionLayout,
      @NonNull LinearLayout seventhOptionLayout, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.fourthOptionLayout = fourthOptionLayout;
    // checkImage comes seventh in the argument list, between the fourth and fifth option layouts,
    // not after the option group, so callers must keep that slot for it.
    this.checkImage = checkImage;
    this.fifthOptionLayout = fifthOptionLayout;
    this.sixthOptionLayout = sixthOptionLayout;
    this.seventhOptionLayout = seventhOptionLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
