/*
 * Binds a back image, a title label and a WebView inside a RelativeLayout root. inflate builds the
 * tree from a layout resource and fetches the three children by id in order. It either returns a
 * new binding or throws, naming the first child it could not find.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView contentWebView;

  // Callers reach these views under these names too.
  @NonNull
  public final WebView webView;

  public ActivityPrivacyBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backImage,
      @NonNull TextView titleText, @NonNull WebView contentWebView) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
    // webView and contentWebView hold one WebView object.
    this.webView = contentWebView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and is
    // left for the caller to place.
    View rootView = inflater.inflate(2131427377, null, false);
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131231174;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231847;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type raises
      // ClassCastException here.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, backImage, titleText,
          contentWebView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
