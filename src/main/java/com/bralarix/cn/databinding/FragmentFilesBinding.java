/*
 * Implements ViewBinding with no view fields, and getRoot hands back null instead of a view.
 */
package com.bralarix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFilesBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
