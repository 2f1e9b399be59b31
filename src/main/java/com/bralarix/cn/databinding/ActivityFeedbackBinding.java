/*
 * Binds a feedback form under a RelativeLayout root: a content input, a phone input, an add-image
 * icon and a submit label.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView submitText;

  // Callers reach these views under these names too.
  @NonNull
  public final EditText contactInput;
  /**
   * Typed TextView although named as a button, because it aliases submitText.
   */
  @NonNull
  public final TextView submitButton;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText contentInput,
      @NonNull EditText phoneInput, @NonNull ImageView addImage, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.phoneInput = phoneInput;
    this.addImage = addImage;
    this.submitText = submitText;
    // contactInput and submitButton carry no views of their own and point at phoneInput and
    // submitText. Text read through contactInput is the phone field's text.
    this.contactInput = phoneInput;
    this.submitButton = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
