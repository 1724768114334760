// Stand-in for XPopup LoadingView: a spinning ring of short lines, colours set by setColor(start, end).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final int LINES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#EEEEEE");
    private int endColor = Color.parseColor("#111111");
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The newest line is drawn in startColor, fading to endColor around the ring. */
    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (radius <= 0) return;
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < LINES; i++) {
            float f = ((i + LINES - step) % LINES) / (float) (LINES - 1);
            paint.setColor(mix(startColor, endColor, f));
            double a = Math.toRadians(360.0 * i / LINES);
            float sin = (float) Math.sin(a), cos = (float) Math.cos(a);
            canvas.drawLine(cx + sin * radius * 0.5f, cy - cos * radius * 0.5f,
                    cx + sin * radius * 0.9f, cy - cos * radius * 0.9f, paint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            step = (step + 1) % LINES;
            postInvalidateDelayed(80);
        }
    }

    private static int mix(int from, int to, float f) {
        return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
