/*
 * Holds direct references to the views of one inflated screen so callers skip repeated lookups.
 * The static inflate builds the view tree without attaching it to the parent. It then checks, in a
 * fixed order, that each required child id is present, and only after that calls the constructor.
 * The constructor stores what it is given, and getRoot returns the top view for the caller to
 * attach or set as content. One extra field points at a view that is already bound rather than a
 * new one.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;

public final class ActivityTaskBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns. inflate casts the inflated
   * view to RelativeLayout before storing it here.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlFirstItem;

  @NonNull
  public final RelativeLayout rlSecondItem;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskAction;

  // Callers reach these views under these names too.
  @NonNull
  public final TextView tvTaskVideoCount;

  public ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlFirstItem, @NonNull RelativeLayout rlSecondItem,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskReward,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTaskAction) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.rlToolbar = rlToolbar;
    this.rlFirstItem = rlFirstItem;
    this.rlSecondItem = rlSecondItem;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskAction = tvTaskAction;
    // tvTaskVideoCount has no parameter of its own and is set to the same TextView as tvTaskTime,
    // so text written through either name lands in one view.
    this.tvTaskVideoCount = tvTaskTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters, because attachToRoot is false, so the caller must add
   * getRoot to a container itself. A null parent is accepted by the Nullable contract.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(2131427381, parent, false);
    // Every required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks straight out of the labeled block, leaving id set to the id just
    // tried. A full pass returns from inside the block and never reaches the error code below it.
    missingId: {
      id = 2131231174;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Views like this one are checked for presence but not kept, since the binding has no field
      // for them. Their absence still stops inflation.
      id = 2131231239;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231240;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231241;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231242;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231243;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231244;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231245;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231254;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = 2131231463;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = 2131231468;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231470;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231479;
      RelativeLayout rlFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstItem == null) {
        break missingId;
      }

      id = 2131231483;
      RelativeLayout rlSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondItem == null) {
        break missingId;
      }

      id = 2131231703;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231704;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = 2131231730;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231735;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231758;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = 2131231782;
      TextView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = 2131231783;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      // This check uses a named resource constant instead of a literal id. The lookup and the
      // failure path are the same as for the others.
      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231805;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231807;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131231808;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = 2131231809;
      TextView tvTaskAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAction == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found its view. The cast requires the
      // layout's root element to be a RelativeLayout.
      return new ActivityTaskBinding((RelativeLayout) rootView, ivBack, llHeader, rlToolbar,
          rlFirstItem, rlSecondItem, tvTaskTitle, tvTaskDesc, tvTaskReward, tvTaskProgress,
          tvTaskTime, tvTaskAction);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view. For example, if the R.id.tv_title check failed, the name would end in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
