/*
 * Holds the root RelativeLayout and its children for one screen: an input field, two images, three
 * linear layouts and a list. Each is stored in a final field exactly as the caller passed it. A
 * second set of descriptive fields then points at some of those same objects. getRoot returns the
 * root that was passed in.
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

public final class FragmentHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout square;

  @NonNull
  public final LinearLayout portraitRatioButton;

  @NonNull
  public final ImageView styleImage;

  /**
   * No argument is checked or copied; the binding only holds what the caller passes, in parameter
   * order.
   */
  public FragmentHeadBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText1,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView recyclerView1, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView1 = recyclerView1;
    this.imageView2 = imageView2;
    // editInput, square, portraitRatioButton and styleImage are second names for editText1,
    // linearLayout1, linearLayout3 and imageView1, so text or listeners set through either name
    // act on the same view. linearLayout2, recyclerView1 and imageView2 have no second name.
    this.editInput = editText1;
    this.square = linearLayout1;
    this.portraitRatioButton = linearLayout3;
    this.styleImage = imageView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
