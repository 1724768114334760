package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of a few counts: each ItemType takes its share of the circle in its colour, starting
 * at the top and going clockwise. With nothing to show (no items or all zero) a grey ring is drawn.
 * Items are added with addItemType and shown after refresh().
 */
public class SimplePieChartView extends View {

    /** Created with the first item; null until then. */
    public List<ItemType> itemTypeList;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SimplePieChartView(Context context) {
        super(context);
    }

    public SimplePieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemType(ItemType itemType) {
        if (itemTypeList == null) {
            itemTypeList = new ArrayList<>();
        }
        itemTypeList.add(itemType);
    }

    public void clearItemType() {
        if (itemTypeList != null) {
            itemTypeList.clear();
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 5f;
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);

        double total = 0;
        if (itemTypeList != null) {
            for (ItemType item : itemTypeList) {
                total += Math.max(0, item.count);
            }
        }
        if (total <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float start = -90f;
        for (ItemType item : itemTypeList) {
            float sweep = (float) (360 * Math.max(0, item.count) / total);
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }

    /** One slice: its name, its count and its colour. */
    public static class ItemType {
        public final String name;
        public final double count;
        public final int color;

        public ItemType(String name, double count, int color) {
            this.name = name;
            this.count = count;
            this.color = color;
        }
    }
}
