/*
 * Holds the views of a login screen behind final fields that the constructor sets once: phone and
 * password inputs, two icons, two text links, a login button, an agreement label and a footer.
 * Besides the ten fields set from arguments, five alias fields refer to those same view objects
 * under other names. A change made through either name therefore affects one view, and no alias
 * holds a separate widget.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView passwordToggleImage;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final View footerView;

  // Callers reach these views under these names too.
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText codeEdit;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView passwordToggle;

  public ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneInput, @NonNull EditText passwordInput, @NonNull ImageView clearImage,
      @NonNull ImageView passwordToggleImage, @NonNull TextView forgotPasswordText,
      @NonNull TextView registerText, @NonNull ShapeTextView loginButton,
      @NonNull TextView agreementText, @NonNull View footerView) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.clearImage = clearImage;
    this.passwordToggleImage = passwordToggleImage;
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
    this.loginButton = loginButton;
    this.agreementText = agreementText;
    this.footerView = footerView;
    // The aliases take no arguments of their own and reuse views passed above: phoneEdit is
    // phoneInput and codeEdit is passwordInput.
    this.phoneEdit = phoneInput;
    this.codeEdit = passwordInput;
    // backButton refers to the password toggle image, not to a separate view.
    this.backButton = passwordToggleImage;
    // imageView and passwordToggle both refer to clearImage, so three fields name that one
    // ImageView.
    this.imageView = clearImage;
    this.passwordToggle = clearImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
