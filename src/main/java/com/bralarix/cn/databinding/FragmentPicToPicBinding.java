/*
 * Holds views of a layout rooted in a RelativeLayout. The constructor takes twenty-eight views and
 * stores each under its positional name. It then gives many of them descriptive names as well, so
 * one view often sits behind two or three fields. Only advancedPanel is looked up afterwards, by a
 * fixed numeric ID through findViewById on the root, and getRoot returns the RelativeLayout.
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

public final class FragmentPicToPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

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
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView thirdTab;

  @NonNull
  public final TextView fourthTab;

  @NonNull
  public final TextView sizeText2x;

  @NonNull
  public final TextView sizeText4x;

  @NonNull
  public final TextView sizeText6x;

  @NonNull
  public final TextView sizeText8x;

  @NonNull
  public final ImageView advancedToggle;

  @NonNull
  public final RelativeLayout advancedPanel;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final EditText extraPromptInput;

  @NonNull
  public final TextView firstModelText;

  @NonNull
  public final TextView secondModelText;

  @NonNull
  public final ImageView firstModelIndicator;

  @NonNull
  public final ImageView secondModelIndicator;

  @NonNull
  public final ShapeableImageView imagePicker;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView resultView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final LinearLayout promptLayout;

  public FragmentPicToPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ShapeableImageView shapeableImageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull SeekBar seekBar, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.editText = editText;
    this.editText2 = editText2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.shapeableImageView = shapeableImageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.relativeLayout = relativeLayout;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.seekBar = seekBar;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    // The first four TextViews each have two roles, a tab (firstTab to fourthTab) and a size label
    // (sizeText2x to sizeText8x). For example, firstTab and sizeText2x are the same object, so
    // styling one tab restyles its size label too.
    this.firstTab = textView;
    this.secondTab = textView2;
    this.thirdTab = textView3;
    this.fourthTab = textView4;
    this.sizeText2x = textView;
    this.sizeText4x = textView2;
    this.sizeText6x = textView3;
    this.sizeText8x = textView4;
    // advancedToggle is imageView6 itself, so a click listener on either name is the same
    // listener.
    this.advancedToggle = imageView6;
    // advancedPanel is the only field found by search rather than passed in.
    // FragmentRealPersonBinding looks up its expandPanel with this same numeric ID.
    this.advancedPanel = rootView.findViewById(2131231478);
    // promptInput is editText and extraPromptInput is editText2, keeping the two text inputs
    // apart.
    this.promptInput = editText;
    this.extraPromptInput = editText2;
    // The model labels skip a view: firstModelText is textView7 and secondModelText is textView9.
    // That leaves textView8, textView10 and textView11 with only their positional names.
    this.firstModelText = textView7;
    this.secondModelText = textView9;
    // The indicators map to imageView3 and imageView4, while imageView and imageView5 keep only
    // their positional names.
    this.firstModelIndicator = imageView3;
    this.secondModelIndicator = imageView4;
    // imagePicker and ivImage are both the shapeableImageView argument.
    this.imagePicker = shapeableImageView;
    this.ivImage = shapeableImageView;
    // loadingView and addLayout both name linearLayout, so showing or hiding one also shows or
    // hides the other.
    this.loadingView = linearLayout;
    this.addLayout = linearLayout;
    // imageView2 has three extra names: resultView, deleteButton and submitButton. Because they
    // are one view, a click listener set through one replaces any set through another, and an
    // image set as the result also shows on the buttons.
    this.resultView = imageView2;
    this.deleteButton = imageView2;
    this.submitButton = imageView2;
    // promptLayout is linearLayout2, which has no other name.
    this.promptLayout = linearLayout2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
