/*
 * A view that draws right-aligned Y-axis label text spaced evenly between a top and a bottom
 * margin. A caller-supplied label list is used when it has at least two entries; otherwise six
 * default values from 100 down to 0 are drawn. Each setter stores its value and calls
 * postInvalidate so the next onDraw uses it. Margins are given in dp and converted, while the text
 * size is taken as raw pixels.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 自定义Y轴刻度值显示View
 * 右对齐显示，未设置刻度时默认显示6个刻度值：100,80,60,40,20,0
 */
public class YAxisLabelView extends View {

    /**
     * These three constants make the defaults 100, 80, 60, 40, 20, 0.
     */
    private static final int Y_LABEL_COUNT = 6; // Y轴刻度值数量
    private static final float Y_MAX_VALUE = 100f; // Y轴最大值
    private static final float Y_STEP = 20f; // Y轴步长

    private Paint textPaint;
    private int textColor = 0xFF999999;
    private float textSize = 32f;
    /**
     * Stored in pixels, already converted from dp by dp2px.
     */
    private float topMargin;
    private float bottomMargin;
    private List<String> yLabels;

    public YAxisLabelView(Context context) {
        super(context);
        init();
    }

    public YAxisLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YAxisLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        topMargin = dp2px(30);
        bottomMargin = dp2px(50);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        // 计算可用的绘制高度
        float availableHeight = height - topMargin - bottomMargin;

        // Nothing is drawn when the margins take up the whole height.
        if (availableHeight <= 0) {
            return;
        }

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);

        // 绘制Y轴刻度值
        if (yLabels != null && yLabels.size() > 1) {
            int yLabelCount = yLabels.size();
            // 计算刻度间距
            float labelSpacing = availableHeight / (yLabelCount - 1);
            for (int i = 0; i < yLabelCount; i++) {
                String labelValue = yLabels.get(i);
                float yPos = topMargin + (labelSpacing * i);
                // With right alignment, text ends 4 dp from the right edge; the textSize/3
                // baseline shift roughly centres each label on its position.
                canvas.drawText(labelValue, width - dp2px(4), yPos + textSize / 3, textPaint);
            }
        } else {
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                int value = (int)(Y_MAX_VALUE - (Y_STEP * i));
                // 计算每个刻度的Y坐标
                float labelSpacing = availableHeight / 5;
                float yPos = topMargin + (labelSpacing * i);
                canvas.drawText(String.valueOf(value), width - dp2px(4), yPos + textSize / 3, textPaint);
            }
        }
    }

    public void setTopMargin(float topMargin) {
        this.topMargin = dp2px(topMargin);
        postInvalidate();
    }

    public void setBottomMargin(float bottomMargin) {
        this.bottomMargin = dp2px(bottomMargin);
        postInvalidate();
    }

    public void setMargins(float topMargin, float bottomMargin) {
        this.topMargin = dp2px(topMargin);
        this.bottomMargin = dp2px(bottomMargin);
        postInvalidate();
    }

    private float dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 biases the value as if for rounding, but the result is returned as a float
        // without truncating.
        return dp * scale + 0.5f;
    }

    public void setYLabels(List<String> yLabels) {
        this.yLabels = yLabels;
        postInvalidate();
    }

    public void setLabelTextColor(int color) {
        this.textColor = color;
        postInvalidate();
    }

    public void setLabelTextSize(float size) {
        // Not converted from dp, unlike the margins.
        this.textSize = size;
        postInvalidate();
    }
}
