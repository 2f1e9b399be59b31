/*
 * Holds a record list screen's RelativeLayout root, its back image and a PullLoadMoreRecyclerView
 * list from an outside library, all passed to the constructor.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityCommunityRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final PullLoadMoreRecyclerView recordList;

  public ActivityCommunityRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull PullLoadMoreRecyclerView recordList) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
