/*
 * Binds a RelativeLayout root that holds a DonutProgress, an icon image and a percentage label.
 * The static inflate method builds the view tree from a layout resource, finds the three children
 * by id and passes them to the constructor. getRoot hands back the root.
 */
package com.bralarix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralarix.cn.R;
import com.bralarix.cn.widget.DonutProgress;

public final class ActivityMakeProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DonutProgress progressView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView percentText;

  public ActivityMakeProgressBinding(@NonNull RelativeLayout rootLayout,
      @NonNull DonutProgress progressView, @NonNull ImageView iconImage,
      @NonNull TextView percentText) {
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.iconImage = iconImage;
    this.percentText = percentText;
  }

  @NonNull
  public static ActivityMakeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the new tree unattached, which
    // leaves the caller to decide where to place getRoot().
    View rootView = inflater.inflate(2131427373, null, false);
    int id;
    // Each lookup first stores its id in id and leaves the labelled block when the result is null.
    // So when execution reaches the throw below, id names the child that was not found.
    missingId: {
      id = R.id.progress_view;
      DonutProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131231174;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type raises
      // ClassCastException here.
      return new ActivityMakeProgressBinding((RelativeLayout) rootView, progressView, iconImage,
          percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
