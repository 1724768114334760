// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): LineChart, which keeps its LineData and draws each data set as a polyline with a dot at each entry (so a one-entry set shows) and the x axis's labels its formatter gives; a tap shows the marker at the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChart extends Chart {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labels = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private Entry highlighted;
    private float minX, maxX, minY, maxY;
    /** The room the x labels take: at each side of the plot (half the widest) and in their band. */
    private float inset, band;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(36f);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void notifyDataSetChanged() {
        highlighted = null;
        invalidate();
    }

    /** Works out the value ranges; false when there is nothing to draw. */
    private boolean computeRanges() {
        if (mData == null) {
            return false;
        }
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return false;
        }
        if (mAxisLeft.getAxisMinimum() != null) {
            minY = mAxisLeft.getAxisMinimum();
        }
        if (mAxisLeft.getAxisMaximum() != null) {
            maxY = mAxisLeft.getAxisMaximum();
        }
        computeXAxis();
        return true;
    }

    /**
     * Works out the x axis's labels (its entries) as the library's axis renderer does: across the data at whole steps of its
     * granularity, at most its label count of them; and the room they take.
     */
    private void computeXAxis() {
        float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((maxX - minX) / Math.max(1, mXAxis.getLabelCount() - 1)));
        int count = mXAxis.isEnabled() ? (int) Math.floor((maxX - minX) / step) + 1 : 0;
        mXAxis.mEntries = new float[count];
        mXAxis.mEntryCount = count;
        labels.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
        labels.setColor(mXAxis.getTextColor());
        labels.setTextAlign(Paint.Align.CENTER);
        inset = 0;
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = minX + i * step;
            inset = Math.max(inset, labels.measureText(mXAxis.getFormattedLabel(i)) / 2);
        }
        band = count == 0 ? 0 : labels.getFontSpacing() * 1.5f;
    }

    private float px(float x) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * inset;
        return getPaddingLeft() + inset + (maxX == minX ? w / 2 : (x - minX) / (maxX - minX) * w);
    }

    private float py(float y) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - band;
        float top = getPaddingTop() + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? band : 0);
        return top + (maxY == minY ? h / 2 : (maxY - y) / (maxY - minY) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!computeRanges()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        paint.setStrokeWidth(3f);
        for (ILineDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor());
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                canvas.drawCircle(px(values.get(i).getX()), py(values.get(i).getY()), 6f, paint);
                if (i > 0) {
                    canvas.drawLine(px(values.get(i - 1).getX()), py(values.get(i - 1).getY()),
                            px(values.get(i).getX()), py(values.get(i).getY()), paint);
                }
            }
        }
        // the x labels in their band under (or over) the plot, each at its entry's x
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? getPaddingTop() - labels.ascent()
                : getHeight() - getPaddingBottom() - labels.descent();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            canvas.drawText(mXAxis.getFormattedLabel(i), px(mXAxis.mEntries[i]), baseline, labels);
        }
        if (highlighted != null && mMarker != null) {
            MPPointF offset = mMarker.getOffset();
            canvas.save();
            canvas.translate(px(highlighted.getX()) + offset.x, py(highlighted.getY()) + offset.y);
            mMarker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !computeRanges()) {
            return super.onTouchEvent(event);
        }
        // Picks the entry of the first data set nearest to the tap, as the marker reads the others by its x.
        List<Entry> values = mData.getDataSets().isEmpty() ? null : mData.getDataSets().get(0).getValues();
        highlighted = null;
        if (values != null) {
            for (Entry e : values) {
                if (highlighted == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(highlighted.getX()) - event.getX())) {
                    highlighted = e;
                }
            }
        }
        if (highlighted != null && mMarker != null) {
            mMarker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY(), 0));
        }
        invalidate();
        return true;
    }
}
