// Stand-in for CirclePercentBar (local module com.android.tu.circlelibrary): a ring filled to a percentage, with the percentage in its middle.
package com.android.tu.circlelibrary;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a light grey full ring, then an arc in arcColor from the top sweeping 360 × percent / 100
 * degrees (25 gives 90), with the rounded percent centred. setPercentData animates the shown value
 * from 0 over one second; the stroke is a tenth of the smaller side.
 */
public class CirclePercentBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int arcColor = Color.BLUE;
    private float shownPercent;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Fills the ring in arcColor up to percent (0-100), animated with the interpolator. */
    public void setPercentData(int arcColor, float percent, TimeInterpolator interpolator) {
        this.arcColor = arcColor;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, percent);
        animator.setDuration(1000);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        oval.set((getWidth() - size) / 2 + stroke / 2, (getHeight() - size) / 2 + stroke / 2,
                (getWidth() + size) / 2 - stroke / 2, (getHeight() + size) / 2 - stroke / 2);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(arcColor);
        canvas.drawArc(oval, -90, 360 * shownPercent / 100f, false, ringPaint);
        textPaint.setColor(arcColor);
        textPaint.setTextSize(size / 4f);
        canvas.drawText(Math.round(shownPercent) + "%", getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
