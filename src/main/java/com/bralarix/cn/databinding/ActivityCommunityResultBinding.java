/*
 * Carries references to a result screen made of a Banner, eight LinearLayout sections, an icon,
 * nine text labels and a divider, all under a RelativeLayout root. The constructor takes
 * twenty-one views and stores each once. Six more fields then alias some of them under second
 * names, so both names reach one object and neither holds a copy. getRoot hands back the root.
 */
package com.bralarix.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class ActivityCommunityResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The Banner widget comes from an outside library and is only held here; this class does not
   * configure it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final View dividerView;

  // Callers reach these views under these names too.
  @NonNull
  public final LinearLayout communityLayout;
  @NonNull
  public final TextView shareText;
  @NonNull
  public final LinearLayout backButton;
  @NonNull
  public final LinearLayout dismissButton;
  @NonNull
  public final TextView modeText;
  @NonNull
  public final View ratioIcon;

  public ActivityCommunityResultBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull LinearLayout sixthLayout,
      @NonNull LinearLayout seventhLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout eighthLayout, @NonNull TextView labelText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView ratioText,
      @NonNull TextView amountText, @NonNull TextView statusText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView codeText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.iconImage = iconImage;
    this.eighthLayout = eighthLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.ratioText = ratioText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.dividerView = dividerView;
    // communityLayout reuses thirdLayout, so showing or hiding the view through one name changes
    // it for the other.
    this.communityLayout = thirdLayout;
    // shareText is dateText under a second name.
    this.shareText = dateText;
    // backButton and dismissButton are typed LinearLayout because they reuse the fourth and eighth
    // sections, and a click listener set through either lands on that layout.
    this.backButton = fourthLayout;
    this.dismissButton = eighthLayout;
    // modeText is the ratio label itself.
    this.modeText = ratioText;
    // ratioIcon is declared as a plain View because it points at dividerView, which the
    // constructor accepts only as View.
    this.ratioIcon = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
