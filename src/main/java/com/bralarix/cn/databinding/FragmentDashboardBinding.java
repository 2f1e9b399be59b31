/*
 * Inflates the dashboard layout and keeps its root RelativeLayout, its refresh container and its
 * list in final fields. inflate looks up each needed child by id inside a labeled block and builds
 * the binding only when all of them are present. Otherwise it throws, naming the absent view.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralarix.cn.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout1;

  @NonNull
  public final RecyclerView recyclerView1;

  public FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout1, @NonNull RecyclerView recyclerView1) {
    this.rootView = rootView;
    this.smartRefreshLayout1 = smartRefreshLayout1;
    this.recyclerView1 = recyclerView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the caller decides
    // when to add the returned view.
    View rootView = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Each required child is looked up in turn; the first one missing is reported.
    int id;
    // A break leaves id holding the missing view's id. If recycler_view is absent, for example, id
    // equals R.id.recycler_view, and the exception message ends with that resource's name.
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // view1 must be present for inflate to succeed, but it is not passed to the constructor.
      id = R.id.view1;
      FrameLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDashboardBinding((RelativeLayout) rootView, smartRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
