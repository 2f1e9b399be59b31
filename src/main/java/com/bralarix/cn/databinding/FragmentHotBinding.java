/*
 * Binds the fragment_hot layout to typed fields. inflate inflates it without attaching it to the
 * parent and casts the inflated root to SmartRefreshLayout. It then looks up the RecyclerView by
 * R.id.recyclerView and throws a NullPointerException naming that ID if the view is missing;
 * otherwise it builds the binding. getRoot returns that same root.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralarix.cn.R;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout params, so the caller must add the
    // returned root to a container itself.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    // The root view doubles as the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) root;

    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
    if (recyclerView == null) {
      // The resource name puts a readable ID in the error message instead of the raw integer.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHotBinding(refreshLayout, refreshLayout, recyclerView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
