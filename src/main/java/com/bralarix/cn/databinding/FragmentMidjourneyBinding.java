/*
 * Holds views of a layout rooted in a RelativeLayout. The constructor stores the fourteen views it
 * is given, then fills the other fields in one of two ways. Most become further names for those
 * same objects; three are found under the root with findViewById on fixed numeric IDs. Because
 * several fields can name one view, a change made through one name shows through all of them.
 * getRoot returns the RelativeLayout.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMidjourneyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final LinearLayout linearStyle;

  @NonNull
  public final EditText promptEdit;

  @NonNull
  public final EditText promptText;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView previewLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView actionButton;

  public FragmentMidjourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputEditText, @NonNull ImageView imageView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView2,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.imageView = imageView;
    this.shapeableImageView = shapeableImageView;
    this.textView = textView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView2 = textView2;
    this.imageView3 = imageView3;
    // textStyle is the same TextView object as textView, not a separate view.
    this.textStyle = textView;
    // This view is found by a fixed numeric ID, searching down from the root, rather than being
    // passed in, so it depends on a view with that ID being in the layout.
    this.linearStyle = rootView.findViewById(2131231252);
    // promptEdit, promptText and editInput all point at the single inputEditText, so text set
    // through any of them appears in all three.
    this.promptEdit = inputEditText;
    this.promptText = inputEditText;
    this.editInput = inputEditText;
    this.addImageLayout = rootView.findViewById(2131231272);
    // addLayout reuses the view just looked up, so addImageLayout must be assigned first; a blank
    // final field cannot be read in the constructor before it is assigned, so swapping these lines
    // would not compile.
    this.addLayout = addImageLayout;
    this.previewImage = shapeableImageView;
    this.ivImage = shapeableImageView;
    this.previewLayout = rootView.findViewById(2131231775);
    // deleteButton and actionButton both name the TextView found for previewLayout, so they also
    // have to come after that lookup.
    this.deleteButton = previewLayout;
    this.actionButton = previewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
