/*
 * Draws a row of stacked bars, one per entry, each split bottom to top into dryCough, wetCough and
 * ruiming segments, over horizontal grid lines with Y labels on the left and X labels under the
 * bars. setData builds the BarInfo list, labels, barCount, maxValue and cached content size, then
 * posts a redraw; onDraw paints grid, labels, bars and finally the selection highlight. A press on
 * a bar column selects it, redraws just that area and shows one PopupWindow, inflated once in
 * init, filled with the bar's counts and placed beside the bar in screen coordinates. The
 * left-edge formula axisLeftMargin + barMargin + i * (barWidth + barMargin) is shared by drawing,
 * hit testing, invalidation and popup placement, so these must change together.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图组件
 */
public class BarChartView extends View {

    /**
     * 柱子数据类 - 三色叠加：干咳、湿咳、ruiming
     */
    public static class BarData {
        /**
         * drawBars stacks the three fields in this order from the baseline upward; setData only
         * ever stores whole numbers in them.
         */
        public float dryCough;  // 干咳
        public float wetCough; // 湿咳
        public float ruiming;

        /**
         * 获取总值（三者相加）
         */
        public float getTotalValue() {
            // Drives the popup total and decides whether a bar gets drawn heights; setData
            // computes the same sum separately when choosing maxValue.
            return dryCough + wetCough + ruiming;
        }

        public BarData(float dryCough, float wetCough, float ruiming) {
            this.dryCough = dryCough;
            this.wetCough = wetCough;
            this.ruiming = ruiming;
        }

        // 单值构造函数，其余两项为0
        public BarData(float Value) {
            this.dryCough = Value;
            this.wetCough = 0;
            this.ruiming = 0;
        }
    }

    /**
     * 柱子点击监听器
     */
    public interface OnBarClickListener {
        void onBarClick(int index, BarData data);
    }

    /**
     * 数据更新监听器
     */
    public interface OnDataUpdateListener {
        void onDataUpdated();
    }

    // 柱子信息类
    public static class BarInfo {
        /**
         * setData sets index to the bar's position in barInfoList, and onTouchEvent copies it into
         * selectedBarIndex.
         */
        public int index;
        public BarData data;

        public BarInfo(int index, BarData data) {
            this.index = index;
            this.data = data;
        }
    }

    // 视图尺寸
    private int width, height;
    /**
     * Filled by updateContentSize with the width the margins, bars and gaps need, which can exceed
     * the view's own width when there are many bars; both stay 0 without data.
     */
    private int contentWidth = 0, contentHeight = 0; // 实际内容尺寸

    // 坐标轴边距
    private float axisLeftMargin;
    /**
     * These margins, like axisLeftMargin, are pixels converted from dp once in init, and they
     * bound the plot area every position calculation starts from.
     */
    private float axisRightMargin;
    private float axisTopMargin;
    private float axisBottomMargin;

    // 坐标轴尺寸
    private float axisWidth;
    /**
     * Set in onSizeChanged; segment heights are scaled to it and the grid lines are spread across
     * it.
     */
    private float axisHeight;

    // 画笔 - 避免在绘制时创建新对象
    private Paint barPaint;
    private Paint textPaint;
    private Paint gridPaint;
    private Paint bgPaint;

    // 数据
    private List<BarInfo> barInfoList;
    private List<String> xLabels;
    private List<String> yLabels;
    /**
     * Equals barInfoList.size() after setData or clearData; drawing and hit-testing loops index
     * barInfoList up to it.
     */
    private int barCount;
    /**
     * The value that maps to the full axisHeight; calculateMaxValue keeps it at least 1, and it is
     * 0 only after clearData, when onDraw returns before any division.
     */
    private float maxValue;
    /**
     * Popup titles indexed by bar position, preferred over xLabels.
     */
    private List<String> dayHours;

    // 样式配置
    private int barColor = 0xFF4A90E2;
    /**
     * The 0x33 alpha byte makes the highlight translucent, so the bars under it stay visible.
     */
    private int barSelectedBgColor = 0x334A90E2;
    private int gridColor = 0xFFE0E0E0;
    private int textColor = 0xFF666666;
    /**
     * The corner radius, bar margin, bar width and text sizes below are used as raw pixels, not
     * dp.
     */
    private int barCornerRadius = 8;
    private int barMargin = 40;
    private float barWidth = 50;
    private int labelTextSize = 36;
    private int valueTextSize = 40;

    // 选中状态
    private int selectedBarIndex = -1;

    // 监听器
    private OnBarClickListener onBarClickListener;
    private OnDataUpdateListener onDataUpdateListener;

    // 手势
    private GestureDetector gestureDetector;

    // 弹窗
    private PopupWindow popupWindow;

    // 弹窗布局引用
    private View popupView;

    // PopupWindow 显示在右侧所需的最小右侧空间（dp）
    private static final int MIN_RIGHT_SPACE_DP = 170;
    // 弹窗边距（dp）
    private static final int POPUP_MARGIN_DP = 10;

    public BarChartView(Context context) {
        super(context);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors run this, so paints, lists, margins and the popup exist before any
     * measure, draw or touch; the margins depend on the display density at construction.
     */
    private void init() {
        // 初始化画笔（避免在绘制时创建新对象）
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        barPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);

        // 初始化数据容器
        barInfoList = new ArrayList<>();
        xLabels = new ArrayList<>();
        yLabels = new ArrayList<>();
        dayHours = new ArrayList<>();

        // 设置默认边距
        axisLeftMargin = dp2px(50);
        axisRightMargin = dp2px(20);
        axisTopMargin = dp2px(30);
        axisBottomMargin = dp2px(50);


        // 初始化手势检测
        gestureDetector = new GestureDetector(getContext(), new GestureListener());

        // 初始化弹窗（只初始化一次）
        initPopupView();
    }

    /**
     * Measurement is left to View's default, so the view's size comes from its layout parameters
     * and not from contentWidth.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        axisWidth = width - axisLeftMargin - axisRightMargin;
        // Example at density 2: height 600 gives axisHeight = 600 - 60.5 - 100.5 = 439.
        axisHeight = height - axisTopMargin - axisBottomMargin;

        // 尺寸变化时更新内容尺寸缓存
        updateContentSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no data nothing is drawn, which also keeps drawBars from dividing by a maxValue of
        // 0.
        if (barInfoList == null || barInfoList.isEmpty()) {
            return;
        }

        // 绘制网格线
        drawGridLines(canvas);

        // 绘制坐标轴标签
        drawAxisLabels(canvas);

        // 绘制柱子
        drawBars(canvas);

        // The highlight is painted last, over the bars, so its translucent fill tints the whole
        // selected column.
        if (selectedBarIndex >= 0 && selectedBarIndex < barCount) {
            drawSelectedBarBg(canvas);
        }

    }

    /**
     * 更新内容尺寸缓存
     */
    private void updateContentSize() {
        // Example with barCount 3, barWidth 50, barMargin 40 and density 2 (margins 100.5 and
        // 40.5): (int)(100.5 + 40.5 + 150 + 160) = 451; the +1 counts a gap before the first bar
        // and after the last.
        if (barInfoList == null || barInfoList.isEmpty()) {
            contentWidth = 0;
            contentHeight = 0;
            return;
        }

        // 计算实际内容宽度
        contentWidth = (int)(axisLeftMargin + axisRightMargin +
                barCount * barWidth + (barCount + 1) * barMargin);

        // 计算实际内容高度
        contentHeight = (int)(axisTopMargin + axisHeight + axisBottomMargin);
    }

    /**
     * 获取实际内容宽度（优先使用缓存）
     */
    public int getActualWidth() {
        // Falls back to the laid-out width when nothing is cached, that is with no data or before
        // setData.
        return contentWidth > 0 ? contentWidth : getWidth();
    }

    /**
     * 获取实际内容高度（优先使用缓存）
     */
    public int getActualHeight() {
        return contentHeight > 0 ? contentHeight : getHeight();
    }

    /**
     * 获取当前选中的柱子索引
     */
    public int getSelectedBarIndex() {
        return selectedBarIndex;
    }

    /**
     * 获取指定索引的柱子数据
     */
    public BarData getBarData(int index) {
        // Out-of-range indexes, including -1 for no selection, give null.
        if (index >= 0 && index < barInfoList.size()) {
            return barInfoList.get(index).data;
        }
        return null;
    }

    /**
     * 检查是否有数据
     */
    public boolean hasData() {
        return barInfoList != null && !barInfoList.isEmpty();
    }



    /**
     * 绘制网格线 - 只绘制水平网格线
     */
    private void drawGridLines(Canvas canvas) {
        gridPaint.setColor(gridColor);

        // Uses the same spacing as drawAxisLabels so each line sits level with its label; with 5
        // labels and axisHeight 400 the lines fall 100 px apart from axisTopMargin, and a single
        // label gives one line at the top.
        int ySize = yLabels.size();
        // 绘制水平网格线
        for (int i = 0; i < ySize; i++) {
            float y = axisTopMargin + (ySize > 1 ? (axisHeight / (ySize - 1)) * i : 0);
            float topX0 = axisLeftMargin;
            float topY0 = y;
            // Lines end at the view width minus the right margin, not at contentWidth.
            float topX1 = width - axisRightMargin;
            float topY1 = y;
            canvas.drawLine(topX0, topY0, topX1, topY1, gridPaint);
        }
    }

    /**
     * 绘制坐标轴标签
     */
    private void drawAxisLabels(Canvas canvas) {
        textPaint.setColor(textColor);
        textPaint.setTextSize(labelTextSize);

        // 绘制Y轴标签
        textPaint.setTextAlign(Paint.Align.RIGHT);
        int ySize = yLabels.size();
        for (int i = 0; i < ySize; i++) {
            // yLabels.get(0) sits on the top line and the last label on the baseline, while bars
            // reach the top when their total equals the largest parsed label; the scale agrees
            // only when labels run evenly from the largest down to 0.
            float y = axisTopMargin + (ySize > 1 ? (axisHeight / (ySize - 1)) * i : 0);
            // labelTextSize / 3 is integer division (36 gives 12) and lowers the baseline so text
            // sits roughly centred on its line; labels are right-aligned 10dp left of the plot.
            canvas.drawText(yLabels.get(i), axisLeftMargin - dp2px(10), y + labelTextSize / 3, textPaint);
        }

        // 绘制X轴标签
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < barCount; i++) {
            // Centre of bar i: with axisLeftMargin 100.5, barMargin 40 and barWidth 50, bar 1 is
            // centred at 100.5 + 40 + 90 + 25 = 255.5.
            float x = axisLeftMargin + barMargin + i * (barMargin + barWidth) + barWidth / 2;
            float y = height - axisBottomMargin + labelTextSize;
            // Bars without a matching label get none, and extra labels are never drawn.
            if (i < xLabels.size()) {
                canvas.drawText(xLabels.get(i), x, y, textPaint);
            }
        }
    }



    /**
     * 绘制柱子 - 三色叠加效果（干咳=底部，湿咳=中间，ruiming=顶部）
     */
    private void drawBars(Canvas canvas) {
        for (int i = 0; i < barCount; i++) {
            BarData data = barInfoList.get(i).data;
            // Same left-edge formula as getClickedBarInfo, getBarRect, drawSelectedBarBg and the
            // popup placement.
            float left = axisLeftMargin + barMargin + i * (barWidth + barMargin);
            float bottom = axisTopMargin + axisHeight;  // 底部基准线

            // 计算三色柱子高度
            float totalValue = data.getTotalValue();
            float ruimingHeight = 0;      // ruiming高度
            float wetCoughHeight = 0;         // 湿咳高度
            float dryCoughHeight = 0;        // 干咳高度

            // Each height is its value over maxValue times axisHeight: with maxValue 110,
            // axisHeight 400 and values 30, 20, 50 the segments are about 109, 73 and 182 px, 364
            // in all. A total above maxValue stacks past axisTopMargin.
            if (totalValue > 0) {
                // ruiming高度（顶部）
                ruimingHeight = (data.ruiming / maxValue) * axisHeight;
                // 湿咳高度（中间）
                wetCoughHeight = (data.wetCough / maxValue) * axisHeight;
                // 干咳高度（底部）
                dryCoughHeight = (data.dryCough / maxValue) * axisHeight;
            }

            // Y grows downward, so each segment subtracts its height from the running top edge.
            float currentStackHeight = bottom;  // 从底部开始叠加

            // 1. 绘制干咳（底部）
            if (data.dryCough > 0) {
                barPaint.setColor(0xFF1677FF);
                float segmentBottom = currentStackHeight;
                float segmentTop = currentStackHeight - dryCoughHeight;
                drawBarSegment(canvas, left, segmentTop, left + barWidth, segmentBottom, false);
                currentStackHeight = segmentTop;  // 更新堆叠高度
            }

            // 2. 绘制湿咳（中间）
            if (data.wetCough > 0) {
                barPaint.setColor(0xFF16B8D9);
                float segmentBottom = currentStackHeight;
                float segmentTop = currentStackHeight - wetCoughHeight;
                drawBarSegment(canvas, left, segmentTop, left + barWidth, segmentBottom, false);
                currentStackHeight = segmentTop;  // 更新堆叠高度
            }

            // 3. 绘制ruiming（顶部）- 应用圆角
            if (data.ruiming > 0) {
                barPaint.setColor(0xFFFFC905);
                float segmentBottom = currentStackHeight;
                float segmentTop = currentStackHeight - ruimingHeight;
                // Only the ruiming segment gets rounded corners, so a bar whose ruiming is 0 ends
                // in a square top.
                drawBarSegment(canvas, left, segmentTop, left + barWidth, segmentBottom, true);
            }
        }
    }

    /**
     * 绘制柱子的一个段（带或不带圆角）
     */
    private void drawBarSegment(Canvas canvas, float left, float top, float right, float bottom, boolean applyCorner) {
        // A radius of 0 or less, or a segment that is not the top one, gives a plain rectangle.
        if (!applyCorner || barCornerRadius <= 0) {
            // 直接绘制矩形
            canvas.drawRect(left, top, right, bottom, barPaint);
        } else {
            // 只绘制顶部圆角
            Path path = new Path();
            // The outline runs up the left edge, curves through each top corner with a quadratic
            // whose control point is the corner itself, and returns down the right edge, leaving
            // the bottom square.
            path.moveTo(left, bottom);
            path.lineTo(left, top + barCornerRadius);
            path.quadTo(left, top, left + barCornerRadius, top);
            path.lineTo(right - barCornerRadius, top);
            path.quadTo(right, top, right, top + barCornerRadius);
            path.lineTo(right, bottom);
            path.close();

            canvas.drawPath(path, barPaint);
        }
    }


    /**
     * 绘制选中柱子的圆角背景
     */
    private void drawSelectedBarBg(Canvas canvas) {
        // Guards against an index left over from before barCount shrank.
        if (selectedBarIndex < 0 || selectedBarIndex >= barCount) {
            return;
        }

        BarData selectedData = barInfoList.get(selectedBarIndex).data;
        float left = axisLeftMargin + barMargin + selectedBarIndex * (barWidth + barMargin);
        float bgHeight = 0;

        // 计算背景高度
        if (selectedData.getTotalValue() > 0) {
            bgHeight = axisHeight;
        }

        // 背景从Y轴顶部延伸到X轴
        float bgTop = axisTopMargin;
        float bgBottom = axisTopMargin + axisHeight;

        bgPaint.setColor(barSelectedBgColor);

        // 绘制圆角背景
        RectF bgRect = new RectF(left, bgTop, left + barWidth, bgBottom);
        float cornerRadius = barCornerRadius; // 使用与柱子相同的圆角半径
        // Unlike the bar tops, all four corners of the highlight are rounded.
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
    }

    /**
     * 处理触摸事件 - 按下时选中柱子并显示弹窗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 检查数据有效性
        if (barInfoList.isEmpty()) {
            return super.onTouchEvent(event);
        }

        // Selection happens on press, not release; other actions go to View's default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // 查找被点击的柱子
            BarInfo barInfo = getClickedBarInfo(x, y);

            if (barInfo != null) {
                // 优化重绘：只重绘相关区域
                invalidateBarArea(barInfo.index, selectedBarIndex);
                // Both indexes are passed explicitly, so invalidating before this assignment still
                // covers the old and the new column.
                selectedBarIndex = barInfo.index;

                // 显示弹窗
                showBarPopup(barInfo, y);

                // Consuming the down means the rest of this gesture is delivered to this view.
                return true;
            } else if (barInfo == null) {
                // 点击空白区域，隐藏弹窗
                hidePopupWindow();
            }
        }

        // A miss hides the popup but keeps selectedBarIndex, so the highlight stays until
        // clearSelection or another hit.
        return super.onTouchEvent(event);
    }

    /**
     * 获取被点击的柱子信息
     */
    private BarInfo getClickedBarInfo(float x, float y) {
        // Hits use view-local coordinates and the whole column from axisTopMargin to the baseline,
        // not just the drawn height, so short and empty bars are tappable; gaps and margins give
        // null.
        for (int i = 0; i < barCount; i++) {
            BarInfo barInfo = barInfoList.get(i);
            float barLeft = axisLeftMargin + barMargin + i * (barMargin + barWidth);
            float barTop = axisTopMargin;
            float barBottom = axisTopMargin + axisHeight;

            if (x >= barLeft && x <= barLeft + barWidth && y >= barTop && y <= barBottom) {
                return barInfo;
            }
        }
        return null;
    }

    /**
     * 优化重绘：只重绘指定柱子区域
     */
    private void invalidateBarArea(int newIndex, int oldIndex) {
        // 计算需要重绘的区域
        RectF invalidateRect = new RectF();

        // 添加旧选中柱子区域
        if (oldIndex >= 0 && oldIndex < barCount) {
            // RectF.union takes the other rectangle when this one is empty, so one valid index
            // yields exactly that column before padding.
            RectF oldRect = getBarRect(oldIndex);
            invalidateRect.union(oldRect);
        }

        // 添加新选中柱子区域
        if (newIndex >= 0 && newIndex < barCount) {
            RectF newRect = getBarRect(newIndex);
            invalidateRect.union(newRect);
        }

        // 扩展区域以包含背景
        float padding = dp2px(5);
        // Pads the dirty region by 5dp on every side.
        invalidateRect.left -= padding;
        invalidateRect.top -= padding;
        invalidateRect.right += padding;
        invalidateRect.bottom += padding;

        // 只重绘必要区域
        if (!invalidateRect.isEmpty()) {
            // Edges are truncated to int for invalidate.
            invalidate((int) invalidateRect.left, (int) invalidateRect.top,
                    (int) invalidateRect.right, (int) invalidateRect.bottom);
        }
    }

    /**
     * 局部重绘：只重绘柱子所在区域
     */
    private void invalidateBarsOnly() {
        // 计算柱子区域的边界
        float left = axisLeftMargin;
        float top = axisTopMargin;
        // The right edge is the end of the last bar plus one trailing barMargin; the region is
        // padded by 2dp.
        float right = axisLeftMargin + barMargin + barCount * (barWidth + barMargin);
        float bottom = axisTopMargin + axisHeight;

        // 只重绘这个区域，而不是整个视图
        invalidate((int) (left - dp2px(2)), (int) (top - dp2px(2)),
                (int) (right + dp2px(2)), (int) (bottom + dp2px(2)));
    }

    /**
     * 获取柱子矩形区域
     */
    private RectF getBarRect(int index) {
        // Same column as the hit test: one barWidth wide and the full plot height.
        float left = axisLeftMargin + barMargin + index * (barWidth + barMargin);
        float top = axisTopMargin;
        float right = left + barWidth;
        float bottom = axisTopMargin + axisHeight;
        return new RectF(left, top, right, bottom);
    }

    // 手势监听器
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    /**
     * 设置柱子数据 - 支持三色数据
     *
     * @param dayHours      弹窗标题数据，可为null
     * @param dryCoughData  干咳数据，为空时清空图表
     * @param wetCoughData  湿咳数据，可为null
     * @param ruimingData       ruiming数据，可为null
     * @param xLabelData    X轴标签数据，可为null
     * @param yLabelData    Y轴标签数据，可为null
     */
    public void setData(List<String> dayHours, List<Integer> dryCoughData, List<Integer> wetCoughData, List<Integer> ruimingData,
                        List<String> xLabelData, List<String> yLabelData) {
        // 干咳数据为空时清空图表
        if ((dryCoughData == null || dryCoughData.isEmpty())) {
            // A null or empty dryCough list empties the chart and returns without notifying
            // onDataUpdateListener.
            clearData();
            return;
        }

            // 清空并重新创建BarInfo列表
            barInfoList.clear();

            List<Integer> allValues = new ArrayList<>();
            // dryCoughData alone sets the bar count; shorter wet or ruiming lists and null entries
            // give 0, and their extra entries are dropped.
            int dataSize = (dryCoughData != null && !dryCoughData.isEmpty()) ? dryCoughData.size() : 0;

            // 创建三色数据对象
            for (int i = 0; i < dataSize; i++) {
                int dryCoughValue = (dryCoughData != null && i < dryCoughData.size() && dryCoughData.get(i) != null)
                        ? dryCoughData.get(i) : 0;
                int wetCoughValue = (wetCoughData != null && i < wetCoughData.size() && wetCoughData.get(i) != null)
                        ? wetCoughData.get(i) : 0;
                int ruimingValue = (ruimingData != null && i < ruimingData.size() && ruimingData.get(i) != null)
                        ? ruimingData.get(i) : 0;

                BarData barData = new BarData(dryCoughValue, wetCoughValue, ruimingValue);
                barInfoList.add(new BarInfo(i, barData));
                // allValues keeps each bar's total for calculateMaxValue to use when no Y label
                // parses.
                allValues.add(dryCoughValue + wetCoughValue + ruimingValue);
            }

            // 设置数据
            xLabels.clear();
            if (xLabelData != null) {
                xLabels.addAll(xLabelData);
            }

            yLabels.clear();
            if (yLabelData != null) {
                yLabels.addAll(yLabelData);
            }

            // barCount must be set before updateContentSize and yLabels before calculateMaxValue,
            // because both read them.
            barCount = dataSize;
            this.dayHours.clear();
            if (dayHours != null) {
                this.dayHours.addAll(dayHours);
            }
            calculateMaxValue(allValues);

            // 更新内容尺寸缓存
            updateContentSize();

            // 清除之前的选中状态
            clearSelection();

            // 根据数据变化重新请求布局
            if (width > 0 && height > 0) {
                // requestLayout is only issued once onSizeChanged has given the view a size.
                requestLayout();
            }

            // 异步重绘
            postInvalidate();

            // 通知数据更新监听器
            if (onDataUpdateListener != null) {
                // Runs synchronously at the end of setData, after the redraw was posted but before
                // it happens.
                onDataUpdateListener.onDataUpdated();
            }
    }

    /**
     * 清空所有数据
     */
    private void clearData() {
        // 清空所有数据列表
        barInfoList.clear();
        xLabels.clear();
        yLabels.clear();

        // 重置相关计数
        barCount = 0;
        // A maxValue of 0 is never divided by here, since onDraw returns early on an empty list.
        maxValue = 0;

        // 清除选中状态
        clearSelection();

        // 重绘
        postInvalidate();
    }

    /**
     * 计算最大值 - 优先使用Y轴标签，否则使用三色数据总和
     */
    private void calculateMaxValue(List<Integer> allValues) {
        // 重置为0
        maxValue = 0;

        // 优先从Y轴标签获取最大值
        if (yLabels != null && !yLabels.isEmpty()) {
            // Labels that fail to parse are logged and skipped; "0", "50", "100" give 100 with no
            // headroom added.
            for (String yLabel : yLabels) {
                try {
                    float value = Float.parseFloat(yLabel);
                    if (value > maxValue) {
                        maxValue = value;
                    }
                } catch (NumberFormatException e) {
                    // 忽略无法解析的标签
                    Log.w("BarChartView", "无法解析 Y 轴标签: " + yLabel);
                }
            }
        }

        // 如果Y轴标签中没有有效值，使用柱子的总值
        if (maxValue <= 0 && allValues != null && !allValues.isEmpty()) {
            // Example: totals 30 and 80 give 88 after the 10% headroom; totals that are all 0 give
            // 1.
            for (Integer value : allValues) {
                if (value != null && value > maxValue) {
                    maxValue = value;
                }
            }
            // 留出10%的空间
            if (maxValue > 0) {
                maxValue *= 1.1f;
            } else {
                maxValue = 1;
            }
        }

        // 确保最大值至少为1，避免除零错误
        if (maxValue <= 0) {
            // Final floor so the divisions in drawBars always use a positive divisor.
            maxValue = 1;
        }
    }

    /**
     * 格式化数值显示
     */
    private String formatValue(float value) {
        // Whole values print without decimals (3.0 gives "3"); others get one decimal in the
        // default locale, so 2.5 prints as "2.5" or "2,5".
        if (value == (int) value) {
            return String.valueOf((int) value);
        } else {
            return String.format("%.1f", value);
        }
    }

    /**
     * 获取父容器的滚动偏移（如果父容器是HorizontalScrollView）
     */
    private float getParentScrollOffsetX() {
        // Only the direct parent is checked; any other parent type gives 0.
        ViewParent parent = getParent();
        if (parent instanceof android.widget.HorizontalScrollView) {
            return ((android.widget.HorizontalScrollView) parent).getScrollX();
        }
        return 0;
    }


    /**
     * 验证触摸坐标是否在有效范围内
     */
    private boolean isValidCoordinate(float x, float y) {
        // Bounds are inclusive and use the size recorded in onSizeChanged.
        return x >= 0 && x <= width && y >= 0 && y <= height;
    }

    /**
     * 获取柱子的屏幕矩形区域
     */
    private RectF getBarScreenRect(int index) {
        // 计算柱子相对于视图的位置
        float barLeft = axisLeftMargin + barMargin + index * (barWidth + barMargin);
        // Converts a bar column to screen coordinates: view-local left minus the parent's scroll
        // plus the view's screen position, with the full plot height.
        float barTop = axisTopMargin;
        float barBottom = axisTopMargin + axisHeight;

        // 考虑HorizontalScrollView的滚动偏移
        float scrollOffsetX = getParentScrollOffsetX();
        barLeft -= scrollOffsetX;

        // 获取当前视图在屏幕上的实际位置
        int[] viewLocation = new int[2];
        getLocationOnScreen(viewLocation);

        float screenLeft = viewLocation[0] + barLeft;
        float screenTop = viewLocation[1] + barTop;

        // 柱子的高度
        float rectTop = barTop;
        float rectBottom = barBottom;
        float rectHeight = rectBottom - rectTop;

        // 转换为屏幕坐标
        return new RectF(
                screenLeft,
                screenTop,
                screenLeft + barWidth,
                screenTop + rectHeight
        );
    }

    /**
     * DP转PX
     */
    private float dp2px(float dp) {
        // The +0.5 rounds to nearest when callers cast to int, but it also stays in float results:
        // 10dp at density 3 gives 30.5.
        return dp * getContext().getResources().getDisplayMetrics().density + 0.5f;
    }



    // 自定义设置方法
    public void setBarColor(int color) {
        this.barColor = color;
        invalidate();
    }

    public void setBarSelectedBgColor(int color) {
        this.barSelectedBgColor = color;
        invalidate();
    }

    public void setGridColor(int color) {
        this.gridColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setBarCornerRadius(int radius) {
        this.barCornerRadius = radius;
        invalidate();
    }

    public void setBarMargin(int margin) {
        // Also requests layout because the margin moves every bar.
        this.barMargin = margin;
        requestLayout();
        invalidate();
    }

    public void setLabelTextSize(int size) {
        this.labelTextSize = size;
        invalidate();
    }

    public void setValueTextSize(int size) {
        this.valueTextSize = size;
        invalidate();
    }

    public void setOnBarClickListener(OnBarClickListener listener) {
        this.onBarClickListener = listener;
    }

    // ==================== 弹窗管理 ====================

    /**
     * 初始化弹窗布局（只初始化一次）
     */
    private void initPopupView() {
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated once with no parent, so the layout root's own layout parameters are not
            // applied; this one view is refilled for every bar.
            popupView = inflater.inflate(R.layout.popup_bar_chart_info, null);

            // 初始化PopupWindow
            popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true  // focusable = true
            );
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);

        } catch (Exception e) {
            // On failure the popup fields can be left null, and showBarPopup then returns without
            // showing anything.
            android.util.Log.e("BarChartView", "初始化弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示柱状图信息弹窗
     */
    private void showBarPopup(BarInfo barInfo, float touchY) {
        // Content is filled, the position computed, and any showing popup dismissed before showing
        // again, since showAtLocation does not move a popup that is already showing.
        if (popupWindow == null || popupView == null) return;

        // 更新弹窗内容
        updatePopupContent(barInfo);

        // 计算弹窗位置 - 考虑按下的Y坐标
        int[] popupPosition = calculatePopupPosition(barInfo.index, touchY);
        int x = popupPosition[0];
        int y = popupPosition[1];

        // 关闭之前的弹窗
        hidePopupWindow();

        // Exceptions thrown while showing are logged and swallowed, so a touch never crashes the
        // view.
        try {
            // 显示弹窗
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        } catch (Exception e) {
            android.util.Log.e("BarChartView", "显示弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 更新弹窗内容
     */
    private void updatePopupContent(BarInfo barInfo) {
        if (popupView == null) return;

        // Views are looked up on each call, and any id missing from the layout is skipped.
        TextView tvTitle = popupView.findViewById(R.id.tvTitle);
        TextView tvTotal = popupView.findViewById(R.id.tvTotalValue);
        TextView tvDry = popupView.findViewById(R.id.tvDryCoughValue);
        TextView tvWet = popupView.findViewById(R.id.tvWetCoughValue);
        TextView tvRuiming = popupView.findViewById(R.id.tvRuimingValue);

        // 设置标题：优先使用dayHours，否则使用X轴标签
        if (tvTitle != null) {
            // dayHours takes priority as the title and is indexed by bar position. X labels are
            // used when dayHours is empty or holds no entry for the bar.
            if (CollectionUtils.isNotEmpty(dayHours) && barInfo.index < dayHours.size()) {
                tvTitle.setText(dayHours.get(barInfo.index));
            } else {
                // With no entry in either list the title keeps the text from the previously shown
                // bar.
                if (barInfo.index < xLabels.size()) {
                    tvTitle.setText(xLabels.get(barInfo.index));
                }
            }
        }

        // 设置各项数据
        if (tvTotal != null) {
            // Every count is followed by the literal suffix 次.
            String totalStr = formatValue(barInfo.data.getTotalValue()) + "次";
            tvTotal.setText(totalStr);
        }
        if (tvDry != null) {
            tvDry.setText(formatValue(barInfo.data.dryCough) + "次");
        }
        if (tvWet != null) {
            tvWet.setText(formatValue(barInfo.data.wetCough) + "次");
        }
        if (tvRuiming != null) {
            tvRuiming.setText(formatValue(barInfo.data.ruiming) + "次");
        }
    }

    /**
     * 计算弹窗位置
     * Y轴以点击位置为中心
     */
    private int[] calculatePopupPosition(int barIndex, float touchY) {
        int[] position = new int[2];

        float barScreenX = getBarScreenX(barIndex);
        float barRight = barScreenX + barWidth;
        float screenWidth = getResources().getDisplayMetrics().widthPixels;

        // X 轴优先显示在右侧，空间不足时显示在左侧
        float rightSpace = screenWidth - barRight;
        int x;
        // Example at density 3 on a 1080 px screen: the threshold is 510.5 px; a bar at screen x
        // 650 ends at 700, leaving 380, so the popup goes left at (int)(650 - 450 - 30.5) = 169.
        if (rightSpace >= dp2px(MIN_RIGHT_SPACE_DP)) {
            // 右侧空间充足，显示在右侧
            x = (int) (barRight + dp2px(POPUP_MARGIN_DP));
        } else {
            // 右侧空间不足，显示在左侧
            x = (int) (barScreenX - getPopupWidth() - dp2px(POPUP_MARGIN_DP));
            // A left placement that would start off screen is pinned 10dp from the left edge.
            if (x < 0) {
                x = (int) dp2px(POPUP_MARGIN_DP);
            }
        }

        // Y 轴：使用点击的实际位置，居中对齐
        int[] viewLocation = new int[2];
        getLocationOnScreen(viewLocation);
        // Centres the estimated height on the touch: view top 200, touchY 300 and height 300 give
        // y = 350.
        int y = viewLocation[1] + (int) touchY - getPopupHeight() / 2;

        // 边界检查
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Above the screen snaps to 10dp from the top; past the bottom moves it up to end 10dp
        // above the screen edge.
        if (y < 0) {
            y = (int) dp2px(POPUP_MARGIN_DP);
        } else if (y + getPopupHeight() > screenHeight) {
            y = screenHeight - getPopupHeight() - (int) dp2px(POPUP_MARGIN_DP);
        }

        position[0] = x;
        position[1] = y;

        return position;
    }

    /**
     * 获取柱子的屏幕X坐标
     */
    private float getBarScreenX(int barIndex) {
        // 计算柱子相对于视图的位置
        float barLeft = axisLeftMargin + barMargin + barIndex * (barWidth + barMargin);

        // 转换为屏幕坐标
        float scrollOffsetX = getParentScrollOffsetX();
        barLeft -= scrollOffsetX;

        int[] viewLocation = new int[2];
        getLocationOnScreen(viewLocation);

        return viewLocation[0] + barLeft;
    }

    /**
     * 获取弹窗宽度（估计值）
     */
    private int getPopupWidth() {
        // Left placement and vertical centring rely on this fixed size matching the inflated
        // layout.
        return (int) dp2px(150);
    }

    /**
     * 获取弹窗高度（估计值）
     */
    private int getPopupHeight() {
        return (int) dp2px(100);
    }

    /**
     * 隐藏弹窗
     */
    private void hidePopupWindow() {
        // Does nothing when no popup was created or none is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置弹窗窗口
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        // Replaces the window this view shows and hides; null turns the tap popup off, since
        // showBarPopup then returns early.
        this.popupWindow = popupWindow;
    }

    /**
     * 在锚点下方显示弹窗
     */
    @Deprecated
    public void showPopupWindow(View anchor, int gravity) {
        // Dismisses first so showAsDropDown places the popup under the new anchor.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * 清除选中状态并隐藏弹窗
     */
    public void clearSelection() {
        // Only the old column is redrawn, and the popup is hidden even when nothing was selected.
        if (selectedBarIndex >= 0) {
            int oldIndex = selectedBarIndex;
            selectedBarIndex = -1;
            invalidateBarArea(oldIndex, -1); // 只重绘旧的选中区域
        }
        hidePopupWindow(); // 隐藏弹窗
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here keeps the popup from staying on screen after its anchor view has left
        // the window.
        hidePopupWindow(); // 清理弹窗资源
    }

    // 添加setter方法用于外部设置监听器
    public void setOnDataUpdateListener(OnDataUpdateListener listener) {
        // Notified after each setData call that carries data, not after clearData.
        this.onDataUpdateListener = listener;
    }
}
