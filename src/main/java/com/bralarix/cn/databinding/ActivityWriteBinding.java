/*
 * Stores references to the views of an editing screen: a text field, an image list, action texts
 * and several containers. There is no inflate method, so the caller passes in views it has already
 * found. The constructor copies them into final fields and looks up one more container by id under
 * the root. getRoot returns that root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralarix.cn.R;

public final class ActivityWriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlFirstItem;

  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final RelativeLayout rlThirdItem;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final RelativeLayout rlFourthItem;

  public ActivityWriteBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlFirstItem, @NonNull RelativeLayout rlSecondItem,
      @NonNull RelativeLayout rlThirdItem, @NonNull RecyclerView rvImages,
      @NonNull TextView tvPublish, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rlFirstItem = rlFirstItem;
    this.rlSecondItem = rlSecondItem;
    this.rlThirdItem = rlThirdItem;
    this.rvImages = rvImages;
    this.tvPublish = tvPublish;
    this.tvCounter = tvCounter;
    // rlFourthItem is not a constructor argument. findViewById returns null if the tree has no
    // view with that id, and the field keeps that value.
    this.rlFourthItem = rootView.findViewById(R.id.rl_fourth_item);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
