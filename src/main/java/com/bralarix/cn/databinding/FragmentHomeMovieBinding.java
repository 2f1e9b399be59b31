/*
 * Holds a SmartRefreshLayout as the root, plus a second refresh-layout parameter and four
 * RecyclerViews, in final fields filled from the constructor. getRoot returns the refresh layout
 * itself. root and smartRefreshLayout1 arrive as separate arguments and are stored separately.
 */
package com.bralarix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeMovieBinding implements ViewBinding {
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
  public final RecyclerView recyclerView4;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout2;

  public FragmentHomeMovieBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4) {
    this.rootView = rootView;
    this.smartRefreshLayout1 = smartRefreshLayout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    // smartRefreshLayout2 copies the smartRefreshLayout1 reference rather than the root, so the
    // two names share state only with that argument.
    this.smartRefreshLayout2 = smartRefreshLayout1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
