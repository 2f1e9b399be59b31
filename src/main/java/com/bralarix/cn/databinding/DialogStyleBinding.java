/*
 * Stores references to a dialog-style view tree: a title and message text, an icon, a list and one
 * more text. The caller supplies each view to the constructor, which keeps them in final fields
 * without lookups or checks. getRoot returns the LinearLayout root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleText is stored from its own argument and is not set from tvDialogTitle.
   */
  @NonNull
  public final TextView titleText;

  public DialogStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogMessage, @NonNull ImageView ivDialogIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogMessage = tvDialogMessage;
    this.ivDialogIcon = ivDialogIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
