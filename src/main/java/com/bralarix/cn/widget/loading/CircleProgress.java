/*
 * A View that keeps the base class measurement and draws nothing of its own, so only its
 * background shows; setCurrent(int) just asks for a redraw.
 */
package com.bralarix.cn.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //最好的矩形尺寸
        int mBestDimensions = getMeasuredWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint mRingPaint = new Paint();
        mRingPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Calls invalidate, which must run on the UI thread and schedules a fresh onDraw pass.
     */
    public void setCurrent(int mCurrent) {
        this.invalidate();
    }
}
