package com.hjq.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bralarix.cn.R;

/**
 * Stand-in for ShapeView's background builder (com.github.getActivity:ShapeView, not on Maven
 * Central): draws the view's solid colour, corner radius and stroke from the shape_* attributes.
 */
public final class ShapeBackground {
    public static void apply(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, 0));
        drawable.setCornerRadius(a.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0));
        int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shape_strokeColor, 0));
        }
        a.recycle();
        view.setBackground(drawable);
    }
}
