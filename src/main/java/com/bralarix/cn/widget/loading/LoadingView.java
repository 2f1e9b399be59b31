/*
 * Loading indicator drawn around the view's centre in one of two states chosen by animState. State
 * 0, set by the constructor, is a spinner: it changes the arc fields and calls invalidate from
 * onDraw, so it redraws every frame and its speed follows the frame rate. State 1 strokes a full
 * circle plus a check mark whose drawn length follows progress, which valueAnimator moves from 0
 * to 1 over 500 ms. Reaching state 1 takes setting animState to 1 and starting valueAnimator, both
 * public.
 */
package com.bralarix.cn.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import util.ScreenUtils;

/**
 * 加载进度框
 */
public class LoadingView extends View {

    public int viewWidth;
    public int viewHeight;
    public float progress;
    public int arcStart;
    public int arcSweep;
    public int rotation;
    public int arcBase = 0;
    public int animState = -1;
    public int color = Color.BLACK;
    public Paint paint;
    public Path circlePath;
    public Path checkPath;
    public PathMeasure pathMeasure;
    public ValueAnimator valueAnimator;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);

        circlePath = new Path();
        // Circle of radius 20 dp around the origin; onDraw translates the canvas to the view
        // centre before drawing it.
        RectF rectF = new RectF(-ScreenUtils.dpToPx(getContext(), 20), -ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 20));
        circlePath.addArc(rectF, 0, 359.9f);

        // 对勾路径
        checkPath = new Path();
        checkPath.moveTo(-ScreenUtils.dpToPx(getContext(), 14), ScreenUtils.dpToPx(getContext(), 0));
        checkPath.lineTo(0, ScreenUtils.dpToPx(getContext(), 10));
        checkPath.lineTo(ScreenUtils.dpToPx(getContext(), 14), ScreenUtils.dpToPx(getContext(), -8));
        pathMeasure = new PathMeasure();
        // With forceClosed false the length covers only the two strokes, about 17.2 dp plus 22.8
        // dp, so 40 dp in total.
        pathMeasure.setPath(checkPath, false);
        valueAnimator = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });

        animState = 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // A wrap_content side becomes 50 dp, room for the 40 dp circle, while exact or unspecified
        // sides keep the size set by super.
        if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 50), ScreenUtils.dpToPx(getContext(), 50));
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            setMeasuredDimension(ScreenUtils.dpToPx(getContext(), 50), MeasureSpec.getSize(heightMeasureSpec));
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.dpToPx(getContext(), 50));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(viewWidth / 2, viewHeight / 2);
        switch (animState) {
            case 0: // 旋转的加载弧线
                // Each cycle the arc's head grows 6 degrees per frame while start equals base;
                // from sweep 300 the start advances 6 per frame and the sweep shrinks toward 20.
                // With base 0, start passes base + 300 at 306, so base and start become 306 and
                // sweep resets to 20.
                if (arcStart == arcBase) {
                    arcSweep += 6;
                }
                if (arcSweep >= 300 || arcStart > arcBase) {
                    arcStart += 6;
                    if (arcSweep > 20) {
                        arcSweep -= 6;
                    }
                }
                if (arcStart > arcBase + 300) {
                    arcBase = arcStart % 360;
                    arcStart = arcBase;
                    arcSweep = 20;
                }

                // Turns the whole canvas 4 more degrees each frame, on top of the arc's own
                // motion.
                rotation += 4;
                canvas.rotate(rotation, 0, 0);

                RectF rectF = new RectF(-ScreenUtils.dpToPx(getContext(), 20), -ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 20), ScreenUtils.dpToPx(getContext(), 20));
                canvas.drawArc(rectF, arcStart, arcSweep, false, paint);

                invalidate();
                break;
            case 1: // 圆圈和按进度绘制的对勾
                canvas.drawPath(circlePath, paint);

                Path dst = new Path();
                // For example, progress 0.5 of about 40 dp draws 20 dp: the whole first 17.2 dp
                // stroke and the start of the second.
                float currentValue = progress * pathMeasure.getLength();
                pathMeasure.getSegment(0, currentValue, dst, true);
                canvas.drawPath(dst, paint);
                break;
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
}
