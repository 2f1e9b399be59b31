/*
 * Gives callers typed fields for nine views of one screen, passed to the constructor with a
 * LinearLayout root first. Four further fields reuse views from that set, and getRoot returns the
 * root for the ViewBinding interface.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ShapeLinearLayout formLayout;

  @NonNull
  public final ShapeLinearLayout footerLayout;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final View dividerView;

  // Callers reach these views under these names too.
  @NonNull
  public final ImageView agreementCheck;
  @NonNull
  public final ImageView ivAgree;
  @NonNull
  public final ImageView ivAgreement;
  @NonNull
  public final ShapeLinearLayout footerView;

  /**
   * Each argument is stored unchanged and nothing is looked up, so the caller must pass views from
   * one inflated tree for them to sit under getRoot().
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView logoImage,
      @NonNull ImageView backImage, @NonNull ShapeLinearLayout formLayout,
      @NonNull ShapeLinearLayout footerLayout, @NonNull ShapeTextView loginButton,
      @NonNull TextView registerText, @NonNull TextView forgotText, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.loginButton = loginButton;
    this.registerText = registerText;
    this.forgotText = forgotText;
    this.dividerView = dividerView;
    // agreementCheck, ivAgree and ivAgreement all point at the same logoImage object, so an image
    // or click listener set through any one name applies to all three. footerView is likewise the
    // same object as footerLayout.
    this.agreementCheck = logoImage;
    this.ivAgree = logoImage;
    this.ivAgreement = logoImage;
    this.footerView = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
