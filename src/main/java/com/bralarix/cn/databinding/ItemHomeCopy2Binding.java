/*
 * Holds no bound views and offers no factory; calling getRoot always yields null.
 */
package com.bralarix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeCopy2Binding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
