/*
 * State changes go through setBgColor and setChecked. Each stores its value and calls invalidate,
 * and onDraw redraws from those fields. The circle and stroke scale with the smaller
 * half-dimension of the view.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle in its colour that shows a white check mark when checked, and only an outline ring
 * when not.
 */
public class CheckCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path check = new Path();
    private int bgColor = Color.GRAY;
    private boolean checked;

    public CheckCircleView(Context context) {
        super(context);
    }

    public CheckCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is one sixth of the smaller half-size, but at least 2 px. For example, a
        // 60x48 view gives cx 30, cy 24, stroke 4 and r 22.
        float stroke = Math.max(2f, Math.min(cx, cy) / 6f);
        // The radius is reduced by half the stroke so the ring's outer edge stays inside the view.
        float r = Math.min(cx, cy) - stroke / 2f;
        paint.setColor(bgColor);
        paint.setStrokeWidth(stroke);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, r, paint);
            // The check mark keeps the stroke width set above, so it thickens with the circle.
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            check.reset();
            // The check's three points are fractions of r around the centre, so the mark scales
            // with the view.
            check.moveTo(cx - r * 0.5f, cy);
            check.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            check.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            canvas.drawPath(check, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
