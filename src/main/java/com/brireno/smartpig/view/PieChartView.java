package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brireno.smartpig.entity.FanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart whose slices (fans) can be tapped. Each value gets its share of the circle in its
 * colour; the selected slice is pushed out from the centre by the given fraction of the radius.
 * A tap on a slice is reported with its FanItem (angles in degrees, clockwise from 3 o'clock, as
 * currently drawn). setToFirst turns the chart so the slice's middle points down (90 degrees) and
 * selects it.
 */
public class PieChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF fanRectF = new RectF();
    private final RectF drawRect = new RectF();
    private List<Double> values = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private double offsetRatio;
    private float rotation;
    private int selected;
    private OnFanItemClickListener onFanClick;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * values and colors (and names) are read by position. offsetRatio is how far, as a fraction
     * of the radius, the selected slice stands out. The first slice starts selected.
     */
    public void setFanClickAbleData(List<Double> values, List<Integer> colors, double offsetRatio, List<String> names) {
        this.values = values;
        this.colors = colors;
        this.names = names;
        this.offsetRatio = offsetRatio;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        this.selected = 0;
        this.rotation = 0;
        invalidate();
    }

    public void setOnFanClick(OnFanItemClickListener onFanClick) {
        this.onFanClick = onFanClick;
    }

    /** Bounds of the circle, e.g. for a rotation about its centre. */
    public RectF getFanRectF() {
        return fanRectF;
    }

    public void setToFirst(FanItem fanItem) {
        float mid = fanItem.getStartAngle() + fanItem.getAngle() / 2f;
        rotation = normalize(rotation + 90f - mid);
        int index = indexAt(90f);
        if (index >= 0) {
            selected = index;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w, h);
        float pad = (float) (size / 2f * offsetRatio) + size * 0.05f;
        float left = (w - size) / 2f + pad;
        float top = (h - size) / 2f + pad;
        fanRectF.set(left, top, left + size - 2 * pad, top + size - 2 * pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double total = total();
        if (total <= 0) {
            return;
        }
        float start = rotation;
        float radius = fanRectF.width() / 2f;
        for (int i = 0; i < values.size(); i++) {
            float sweep = (float) (360 * values.get(i) / total);
            paint.setColor(colors.get(i));
            drawRect.set(fanRectF);
            if (i == selected) {
                double mid = Math.toRadians(start + sweep / 2f);
                float d = (float) (radius * offsetRatio);
                drawRect.offset((float) (Math.cos(mid) * d), (float) (Math.sin(mid) * d));
            }
            canvas.drawArc(drawRect, start, sweep, true, paint);
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - fanRectF.centerX();
            float dy = event.getY() - fanRectF.centerY();
            float radius = fanRectF.width() / 2f * (float) (1 + offsetRatio);
            if (dx * dx + dy * dy <= radius * radius) {
                int index = indexAt(normalize((float) Math.toDegrees(Math.atan2(dy, dx))));
                if (index >= 0 && onFanClick != null) {
                    onFanClick.onFanClick(fanItem(index));
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private FanItem fanItem(int index) {
        double total = total();
        float start = rotation;
        for (int i = 0; i < index; i++) {
            start += (float) (360 * values.get(i) / total);
        }
        FanItem item = new FanItem();
        item.setStartAngle(Math.round(normalize(start)));
        item.setAngle(Math.round((float) (360 * values.get(index) / total)));
        item.setColor(colors.get(index));
        return item;
    }

    /** The slice drawn at this angle, or -1. */
    private int indexAt(float angle) {
        double total = total();
        if (total <= 0) {
            return -1;
        }
        float relative = normalize(angle - rotation);
        float start = 0f;
        for (int i = 0; i < values.size(); i++) {
            float sweep = (float) (360 * values.get(i) / total);
            if (relative >= start && relative < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    private double total() {
        double total = 0;
        for (Double v : values) {
            total += v;
        }
        return total;
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }
}
