/*
 * Reads text color attributes from a styled TypedArray into per-state colors, an optional gradient
 * and an optional underline. It then applies the gradient and underline to text as one span
 * covering the whole string. The constructor fills the fields that applyStyle reads, so a style
 * must be built before it is applied.
 */
package app.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import app.span.GradientParam;
import app.span.UnderlineGradientSpan;
import app.span.UnderlineParam;

/**
 * 多彩并存的文字组合样式
 */
public final class TextColorStyle {

    /** 文字颜色 */
    public int textColor;
    /** 选中文字颜色 */
    public Integer selectedColor;
    /** 按压文字颜色 */
    public Integer pressedColor;
    /** 不可用文字颜色 */
    public Integer disabledColor;
    /** 获得焦点文字颜色 */
    public Integer focusedColor;

    /** 渐变文字颜色列表 */
    public int[] gradientColors;

    /** 文字描边颜色，仅在渐变色文字时起效 */
    public int strokeColor;

    /** 下滑线颜色，默认为无色透明 */
    public int underlineColor;
    /** 下滑线宽度，默认为0dp */
    public int underlineWidth;


    public TextColorStyle(TextView textView, TypedArray array) {
        // The base color falls back to the TextView's current default color and is also the
        // fallback for every later color lookup.
        textColor = array.getColor(45, textView.getTextColors().getDefaultColor());

        // Each state color stays null unless its attribute is present, so an unset state can be
        // told apart from one that equals textColor.
        if (array.hasValue(50)) {
            selectedColor = array.getColor(50, textColor);
        }

        if (array.hasValue(46)) {
            pressedColor = array.getColor(46, textColor);
        }

        if (array.hasValue(48)) {
            disabledColor = array.getColor(48, textColor);
        }

        if (array.hasValue(51)) {
            focusedColor = array.getColor(51, textColor);
        }

        // A gradient needs both outer attributes. When the attribute at index 44 is present it
        // becomes the middle stop, giving three colors instead of two.
        if (array.hasValue(52) && array.hasValue(47)) {

            if (array.hasValue(44)) {
                gradientColors = new int[] {
                        array.getColor(52, textColor),
                        array.getColor(44, textColor),
                        array.getColor(47, textColor)};
            } else {
                gradientColors = new int[] {
                        array.getColor(52, textColor),
                        array.getColor(47, textColor)};
            }
        }

        strokeColor = array.getColor(49, Color.TRANSPARENT);

        if (array.hasValue(53)) {
            underlineColor = array.getColor(53, Color.TRANSPARENT);
        }

        if (array.hasValue(54)) {
            underlineWidth = array.getDimensionPixelSize(54, 0);
        }
    }

    public final SpannableString applyStyle(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);

        GradientParam gradientParam = null;
        // Set by the constructor, gradientColors holds two or three colors; the length check only
        // matters for an array assigned directly to the public field.
        if (gradientColors != null && gradientColors.length > 0) {
            gradientParam = new GradientParam();
            gradientParam.colors = gradientColors;
            gradientParam.strokeColor = strokeColor;
            gradientParam.positions = null;
        }

        UnderlineParam underlineParam = null;
        // The underline needs both a non-transparent color and a positive width. Because
        // Color.TRANSPARENT is 0, an unset underline color disables the underline whatever the
        // width.
        if (underlineColor != Color.TRANSPARENT && underlineWidth > 0) {
            underlineParam = new UnderlineParam();
            underlineParam.color = underlineColor;
            underlineParam.width = underlineWidth;
        }

        // When both a gradient and an underline are present, one combined span carries them.
        // Otherwise whichever parameter exists is attached alone, and with neither the text is
        // returned unstyled.
        if (gradientParam != null && underlineParam != null) {
            UnderlineGradientSpan span = new UnderlineGradientSpan(underlineParam, gradientParam);
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (gradientParam != null) {
            GradientParam span = gradientParam;
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (underlineParam != null) {
            UnderlineParam span = underlineParam;
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
