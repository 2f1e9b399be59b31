/*
 * Custom view that draws a ring progress indicator from XML attributes or setProgress. The
 * constructor reads the colors, stroke widths, range, start angle, direction and text options
 * once. onDraw then paints an inner fill, a full unfinished ring, the finished arc and optional
 * centered text each time the view is invalidated.
 */
package com.bralarix.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bralarix.cn.R;

/**
 * 环形进度条：未完成部分画整圈，已完成部分按 progress/max 画弧，中间显示百分比。
 */
public class DonutProgress extends View {
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF finishedRect = new RectF();
    private float progress;
    private int max;
    private int startingDegree;
    private boolean clockWise;
    private boolean showText;
    private String suffixText;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are given in dp and scaled by density. For example, 10dp strokes at density 3
        // become 30px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress);
        finishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_finished_color, Color.rgb(66, 145, 241)));
        unfinishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_unfinished_color, Color.rgb(204, 204, 204)));
        finishedPaint.setStrokeWidth(a.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width, 10 * density));
        unfinishedPaint.setStrokeWidth(a.getDimension(R.styleable.DonutProgress_donut_unfinished_stroke_width, 10 * density));
        finishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_background_color, Color.TRANSPARENT));
        textPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_text_color, Color.rgb(66, 145, 241)));
        textPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_text_size, 18 * density));
        textPaint.setTextAlign(Paint.Align.CENTER);
        max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
        progress = a.getFloat(R.styleable.DonutProgress_donut_progress, 0);
        startingDegree = a.getInt(R.styleable.DonutProgress_donut_circle_starting_degree, 270);
        clockWise = a.getBoolean(R.styleable.DonutProgress_donut_clockWise, true);
        showText = a.getBoolean(R.styleable.DonutProgress_donut_show_text, true);
        suffixText = a.getString(R.styleable.DonutProgress_donut_suffix_text);
        if (suffixText == null) {
            suffixText = "%";
        }
        // The TypedArray is recycled only after every attribute has been read, since reading after
        // recycle is not allowed.
        a.recycle();
    }

    public void setProgress(float progress) {
        // 超过最大值时按最大值显示
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(finishedPaint.getStrokeWidth(), unfinishedPaint.getStrokeWidth());
        // Insetting by half the wider stroke keeps the ring inside the view. For example, on a
        // 200px view with a 30px stroke the rect spans 15 to 185.
        finishedRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float radius = (getWidth() - stroke) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, innerPaint);
        // The sweep is the fraction of max scaled to degrees. For example, progress 25 of max 100
        // gives 90 degrees.
        float sweep = progress / max * 360f;
        canvas.drawArc(finishedRect, 0, 360, false, unfinishedPaint);
        // Android angles run clockwise from three o'clock, so the default of 270 starts at the
        // top. A negative sweep draws counter-clockwise.
        canvas.drawArc(finishedRect, startingDegree, clockWise ? sweep : -sweep, false, finishedPaint);
        if (showText) {
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically
            // on the view's middle.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            // The cast truncates the value, so progress 42.9 shows as "42%" with the default
            // suffix.
            canvas.drawText((int) progress + suffixText, getWidth() / 2f, y, textPaint);
        }
    }
}
