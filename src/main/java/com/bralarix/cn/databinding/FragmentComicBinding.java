/*
 * Holds final references to the views of one screen, so callers can reach them without repeated
 * lookups. The constructor receives the root RelativeLayout and each child the caller has already
 * located, and stores them under positional names. It then fills descriptive fields that point at
 * those same objects, so one view can be reached under two or three names. Only negativeContainer
 * is found separately, by searching the root's tree.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentComicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView generateButton;

  @NonNull
  public final ImageView negativeArrow;

  @NonNull
  public final RelativeLayout negativeContainer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final EditText focusHolder;

  @NonNull
  public final TextView styleTabButton;

  @NonNull
  public final TextView styleTab;

  @NonNull
  public final TextView sizeTab;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ShapeableImageView ivImage;

  public FragmentComicBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull ImageView imageView1,
      @NonNull ShapeableImageView shapeableImageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout1,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SeekBar seekBar1, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.imageView1 = imageView1;
    this.shapeableImageView1 = shapeableImageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.relativeLayout1 = relativeLayout1;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.seekBar1 = seekBar1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    // Each descriptive field copies a reference and creates no view, so a change made through
    // either name shows through both. For example, deleteButton, confirmButton and imageView3 are
    // one ImageView, so hiding deleteButton also hides confirmButton.
    this.seekBar = seekBar1;
    // generateButton and negativeArrow both take imageView4, so a click listener set through one
    // name replaces the listener set through the other.
    this.generateButton = imageView4;
    this.negativeArrow = imageView4;
    // Searches rootView and its descendants for a fixed numeric id. findViewById gives null when
    // nothing matches, and a match that is not a RelativeLayout throws ClassCastException on this
    // assignment.
    this.negativeContainer = rootView.findViewById(2131231478);
    // inputEdit and inputView are both editText1, while focusHolder is editText2.
    this.inputEdit = editText1;
    this.inputView = editText1;
    this.focusHolder = editText2;
    // The tab names map onto textView1, textView2 and textView4; textView3 and textView5 to
    // textView9 keep only their numbered names.
    this.styleTabButton = textView1;
    this.styleTab = textView2;
    this.sizeTab = textView4;
    this.addLayout = linearLayout1;
    this.deleteButton = imageView3;
    this.confirmButton = imageView3;
    this.ivImage = shapeableImageView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
