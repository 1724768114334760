/*
 * Redraws the whole gauge in each onDraw from two caller-set values. It draws a grey 270-degree
 * track, a blue arc for the real-time value's share of 100, a 2-degree red tick at the maximum
 * when one is set, and the value as text. Both setters invalidate so the next draw uses the new
 * value. Arcs clamp values to 0..100, but the text shows the raw value.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Humidity gauge: a 270-degree arc over 0..100 %, filled up to the real-time value, with a red
 * mark at the target maximum and the value in the centre.
 */
public class DashboardView1 extends View {

    /**
     * Angles run clockwise from three o'clock. Starting at 135 and sweeping 270 ends at 405, which
     * is 45, so the gap sits at the bottom.
     */
    private static final float START = 135f;
    private static final float SWEEP = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float realTimeValue;
    /**
     * -1 means no maximum. Any negative value hides the red tick.
     */
    private float maxValue = -1;

    public DashboardView1(Context context) {
        super(context);
    }

    public DashboardView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRealTimeValue(float value) {
        this.realTimeValue = value;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Works in a centred square of the smaller side, inset by one stroke. For example, a
        // 240x300 view gives size 240, stroke 20, and an oval from (20, 50) to (220, 250).
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, START, SWEEP, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#3B7CFF"));
        canvas.drawArc(oval, START, SWEEP * fraction(realTimeValue), false, arcPaint);
        if (maxValue >= 0) {
            arcPaint.setColor(Color.RED);
            // The tick is centred on the maximum: it starts 1 degree early and sweeps 2. For
            // example, a maximum of 80 gives 135 + 216 - 1 = 350 to 352 degrees.
            canvas.drawArc(oval, START + SWEEP * fraction(maxValue) - 1f, 2f, false, arcPaint);
        }

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 6f);
        // The baseline is lowered by a third of the text size so the text sits near the middle.
        // The float is concatenated directly, so 55 shows as "55.0%".
        canvas.drawText(realTimeValue + "%", oval.centerX(), oval.centerY() + textPaint.getTextSize() / 3f, textPaint);
    }

    /**
     * Clamps a value to the arc's 0..1 share. For example, 55 gives 0.55, 120 gives 1 and -5 gives
     * 0.
     */
    private static float fraction(float value) {
        return Math.max(0f, Math.min(1f, value / 100f));
    }
}
