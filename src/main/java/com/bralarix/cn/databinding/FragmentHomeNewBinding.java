/*
 * Holds final references to the many views of one screen: tab texts, inputs, images, layouts, four
 * lists and a seek bar. The constructor stores each argument under a positional name, then fills
 * descriptive fields that point at those same objects. Two of those fields, makeSameView and
 * promptTitleView, are instead found by searching the root's tree for fixed numeric ids. Because
 * most descriptive names are only second references, a change made through either name shows
 * through both. getRoot returns the root that was passed in.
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

public final class FragmentHomeNewBinding implements ViewBinding {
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
  public final ImageView imageView2;

  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView styleTab;

  @NonNull
  public final TextView historyTab;

  @NonNull
  public final TextView promptTab;

  @NonNull
  public final TextView sizeTab;

  @NonNull
  public final RelativeLayout makeSameView;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final EditText sizes;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout addIcon;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final TextView promptTitleView;

  /**
   * Parameter order alone decides which view each numbered field holds. The descriptive fields
   * depend on that order too, so swapping two same-typed arguments silently changes what styleTab
   * or previewView point at.
   */
  public FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ShapeableImageView shapeableImageView1, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull RelativeLayout relativeLayout1,
      @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull SeekBar seekBar1, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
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
    this.imageView2 = imageView2;
    this.shapeableImageView1 = shapeableImageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout1 = relativeLayout1;
    this.imageView5 = imageView5;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.seekBar1 = seekBar1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    // styleTab, historyTab, promptTab and sizeTab are textView1 to textView4 in order; textView5
    // to textView10 keep only their numbered names.
    this.styleTab = textView1;
    this.historyTab = textView2;
    this.promptTab = textView3;
    this.sizeTab = textView4;
    // Searches rootView and its descendants for the same fixed numeric id that
    // FragmentComicBinding uses for negativeContainer. No match leaves null, and a match that is
    // not a RelativeLayout throws ClassCastException on this assignment.
    this.makeSameView = rootView.findViewById(2131231478);
    this.toggleIcon = imageView5;
    // promptInput is editText1 and sizes is editText2, so text read through sizes is whatever
    // editText2 holds.
    this.promptInput = editText1;
    this.sizes = editText2;
    // imageView6 is not a separate view but imageView3 under another name, just as previewView is
    // imageView4 and toggleIcon is imageView5.
    this.imageView6 = imageView3;
    // addIcon is linearLayout2 and styleLayout is linearLayout3, while linearLayout1 keeps only
    // its numbered name.
    this.addIcon = linearLayout2;
    this.previewView = imageView4;
    // previewImage and shapeableImageView1 are one view, so an image loaded through either name
    // shows under both.
    this.previewImage = shapeableImageView1;
    this.styleLayout = linearLayout3;
    // Found by a second fixed numeric id. findViewById's generic return is cast to TextView here,
    // so a matching view of another type throws ClassCastException, and no match leaves the field
    // null.
    this.promptTitleView = rootView.findViewById(2131231681);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
