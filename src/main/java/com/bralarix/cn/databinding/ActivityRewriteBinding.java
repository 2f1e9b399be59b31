/*
 * Holds a RelativeLayout root, an EditText for input, a clear image, a bottom LinearLayout and a
 * RecyclerView. The constructor stores these five caller-supplied views as final fields, and
 * getRoot returns the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRewriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing is looked up here, so the views must come from the same tree for getRoot to contain
   * them.
   */
  public ActivityRewriteBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText inputEdit,
      @NonNull ImageView clearImage, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
