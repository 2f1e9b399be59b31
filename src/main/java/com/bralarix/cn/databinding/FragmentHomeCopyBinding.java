/*
 * Holds a SmartRefreshLayout as the root, plus a second refresh-layout parameter and three
 * RecyclerViews, in final fields. getRoot returns the refresh layout itself, not a wrapper. root
 * and smartRefreshLayout1 arrive as separate arguments and are stored separately.
 */
package com.bralarix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCopyBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout2;

  public FragmentHomeCopyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.smartRefreshLayout1 = smartRefreshLayout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    // smartRefreshLayout2 is the same object as smartRefreshLayout1, so any state set through one
    // name is seen through the other.
    this.smartRefreshLayout2 = smartRefreshLayout1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
