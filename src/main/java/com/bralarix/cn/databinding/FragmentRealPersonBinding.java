/*
 * Holds views of a layout rooted in a RelativeLayout. It is built from the same twenty-eight
 * constructor arguments, in the same order, as FragmentPicToPicBinding. After copying each
 * argument to its positional field, the constructor gives many of them extra names, so one view
 * can sit behind as many as four fields. Only expandPanel is found with findViewById, using a
 * fixed numeric ID, and getRoot returns the RelativeLayout.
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

public final class FragmentRealPersonBinding implements ViewBinding {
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
  public final TextView sizeTab2;

  @NonNull
  public final TextView sizeTab4;

  @NonNull
  public final TextView sizeTab6;

  @NonNull
  public final TextView sizeTab8;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RelativeLayout expandPanel;

  @NonNull
  public final TextView typeTextA;

  @NonNull
  public final TextView typeTextB;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView modelOneTab;

  @NonNull
  public final TextView otherModelTab;

  @NonNull
  public final ImageView modelOneIndicator;

  @NonNull
  public final ImageView otherModelIndicator;

  @NonNull
  public final EditText styleEdit;

  @NonNull
  public final EditText promptEdit;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final EditText promptText;

  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView defaultSizeTab;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout styleContainer;

  @NonNull
  public final RecyclerView styleRecyclerView;

  public FragmentRealPersonBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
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
    // sizeTab2 to sizeTab8 are textView through textView4 in order; for example, sizeTab6 is
    // textView3.
    this.sizeTab2 = textView;
    this.sizeTab4 = textView2;
    this.sizeTab6 = textView3;
    this.sizeTab8 = textView4;
    // expandIcon is imageView6 and expandPanel is searched from the root, so the toggle and the
    // panel it sits beside come from two different sources.
    this.expandIcon = imageView6;
    // This uses the same numeric ID as advancedPanel in FragmentPicToPicBinding.
    this.expandPanel = rootView.findViewById(2131231478);
    // typeTextA and typeTextB reverse the argument order: A is textView9 and B is textView7. So A
    // is the same view as otherModelTab, and B the same as modelOneTab.
    this.typeTextA = textView9;
    this.typeTextB = textView7;
    // resultImage and placeholder are imageView4 and imageView3. The same two views are used below
    // as otherModelIndicator and modelOneIndicator, so a change made in one role shows in the
    // other.
    this.resultImage = imageView4;
    this.placeholder = imageView3;
    this.modelOneTab = textView7;
    this.otherModelTab = textView9;
    this.modelOneIndicator = imageView3;
    this.otherModelIndicator = imageView4;
    // styleEdit is editText2, while promptEdit, inputView and promptText all share editText, so
    // those three always hold the same text.
    this.styleEdit = editText2;
    this.promptEdit = editText;
    this.inputView = editText;
    this.promptText = editText;
    // placeholderView and layoutUpload both name linearLayout, so hiding the placeholder also
    // hides the upload area.
    this.placeholderView = linearLayout;
    this.layoutUpload = linearLayout;
    // imageView2 has three extra names: previewView, ivDelete and defaultSizeTab. A listener or
    // image set through any one of them applies to all.
    this.previewView = imageView2;
    this.ivDelete = imageView2;
    this.defaultSizeTab = imageView2;
    // previewImage and ivImage both name shapeableImageView.
    this.previewImage = shapeableImageView;
    this.ivImage = shapeableImageView;
    // styleContainer is linearLayout2 and styleRecyclerView is recyclerView2, while recyclerView
    // has no second name.
    this.styleContainer = linearLayout2;
    this.styleRecyclerView = recyclerView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
