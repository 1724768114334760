/*
 * Draws several colored series against a fixed 0 to 100 vertical scale, one column per X label
 * spaced a fixed 100 px apart, over five colored bands and six grid lines. Callers set labels with
 * setXLabels and add or remove series by key. Each change updates pointCount and the content size
 * and posts a redraw, while getActualWidth and getActualHeight report the size the columns need,
 * since onMeasure leaves sizing to the parent. onSizeChanged sets the plot area that drawing and
 * touch hit-testing share. Tapping a column selects it, draws a highlight strip and opens a
 * PopupWindow listing each series' value there; a blank tap, clearSelection, clearData or
 * detaching closes it.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.cough.CoughActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 折线图自定义View
 * 实现描画功能、可通过代码进行折线的追加、删除和图表数据的消除
 */
public class LineChartView2 extends View {

    // 数据相关属性
    private List<String> xLabels; // X轴标签
    /**
     * Keyed by the caller's line key; a second addLineData with the same key replaces the entry.
     * Map iteration order is not defined, so drawing and popups walk lineKeys instead.
     */
    private Map<String, LineData> lineDataMap; // 多条线数据存储
    /**
     * Holds each key once, in first-added order; drawLines paints in this order, so later lines
     * cover earlier ones where they cross.
     */
    private List<String> lineKeys; // 线的key列表，用于保持顺序

    // 布局相关属性
    private int contentWidth = 0; // 内容宽度
    /**
     * Both stay 0 while there are no X labels, which makes getActualWidth and getActualHeight fall
     * back to the view's own size.
     */
    private int contentHeight = 0; // 内容高度
    /**
     * All four margins are pixels from dp2px, set once in init; the plot area is the view minus
     * these margins.
     */
    private float axisLeftMargin; // 左侧Y轴标签宽度
    private float axisRightMargin; // 右侧边距
    private float axisTopMargin; // 上边距
    private float axisBottomMargin; // 下边距

    // 绘制相关
    private Paint linePaint;
    private Paint textPaint;
    private Paint gridPaint;
    private Paint bgPaint;
    private Paint highlightPaint;
    private Paint dotPaint;

    // 背景颜色 - 5个区间，每个区间一个颜色，相邻两个区间配置相同颜色
    private int bgColorLow = 0x33F74136;        // 0-20 区间颜色（最底部）
    private int bgColorMid1 = 0x33FFC905;       // 20-40 区间颜色
    private int bgColorMid2 = 0x33FFC905;       // 40-60 区间颜色（与20-40相同）
    private int bgColorHigh1 = 0x3312B36D;      // 60-80 区间颜色
    private int bgColorHigh2 = 0x3312B36D;      // 80-100 区间颜色（最顶部，与60-80相同）

    private int gridColor = 0xFFE0E0E0;       // 网格线颜色：#E0E0E0

    // 高亮相关颜色
    private int highlightColor = 0x204A90E2;  // 选中点高亮颜色（半透明蓝色）

    private int textColor = 0xFF999999;       // 文本颜色：#999999
    // 点的位置计算属性
    private float axisWidth; // 绘图区宽度
    private float axisHeight; // 绘图区高度

    // 尺寸相关
    private int width;
    private int height;
    private float lineWidth = 8f;          // 线宽
    private float pointRadius = 6f; // 点半径
    /**
     * Raw pixels, not dp, so column spacing does not follow screen density; x of column i is
     * axisLeftMargin + i * pointMargin.
     */
    private float pointMargin = 100f; // 点位每个点之间的间距
    private int labelTextSizeY = 36; // Y轴标签文本大小
    private int labelTextSizeX = 28; // X轴标签文本大小

    // 点详情弹窗
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * -1 means no column is selected; otherwise it indexes a column below pointCount.
     */
    private int selectedPointIndex = -1; // 当前选中的点索引
    /**
     * Number of columns, taken from the X labels (30 for the generated dates); drawing, hit
     * testing and getPointData are bounded by it rather than by the length of any value list.
     */
    private int pointCount; // 点位总数

    // Y轴比例尺相关配置
    private static final float Y_MAX_VALUE = 100f; // Y轴最大值
    private static final float Y_STEP = 20f; // Y轴刻度步长
    private static final int Y_LABEL_COUNT = 6; // Y轴标签数量：100, 80, 60, 40, 20, 0

    // Y轴标签显示控制
    private boolean showYLabels = true; // 是否显示Y轴标签

    // 弹窗位置相关常量
    private static final int MIN_RIGHT_SPACE_DP = 170; // 右侧最小空间阈值
    private static final int POPUP_MARGIN_DP = 10; // 弹窗边距

    // 数据更新监听器
    private OnDataUpdateListener onDataUpdateListener;

    /**
     * 折线数据类
     */
    public static class LineData {
        /**
         * Shown as the row title in the popup and used as its map key, so two lines sharing a name
         * show one row.
         */
        public String name; // 折线名称
        /**
         * Kept by reference from addLineData; null, NaN or infinite entries break the line at that
         * column.
         */
        public List<Float> values; // 数值列表
        public int color; // 折线颜色
    }

    /**
     * 数据更新监听器接口
     */
    public interface OnDataUpdateListener {
        /**
         * 当图表数据更新时调用
         */
        void onDataUpdated();
    }

    public LineChartView2(Context context) {
        super(context);
        init();
    }

    public LineChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; it runs after super, so getContext is available for dp2px
     * and the popup inflation.
     */
    private void init() {
        // 初始化画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        // 8 px stroke; drawLines also uses half of it as the radius of lone dots so they match the
        // line thickness.
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Alignment is reset before each use in drawAxisLabels, because Y labels use RIGHT and X
        // labels CENTER.
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        // 初始化数据
        xLabels = new ArrayList<>();
        lineDataMap = new HashMap<>();
        lineKeys = new ArrayList<>();

        // 初始化边距（统一使用dp转px）
        axisLeftMargin = dp2px(10);
        axisRightMargin = dp2px(20);
        axisTopMargin = dp2px(30);
        axisBottomMargin = dp2px(50);

        // 初始化弹窗
        initPopupView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // axisHeight is the plot height shared by drawing, hit testing and contentHeight; before
        // the first size change it is 0.
        axisWidth = width - axisLeftMargin - axisRightMargin;
        axisHeight = height - axisTopMargin - axisBottomMargin;

        // 重新计算内容尺寸
        updateContentSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing, not even bands or grid, is drawn until there are labels and at least one line.
        // After this check, bands, grid and labels go first, then the lines, and the selection
        // strip last so it tints over them.
        if (xLabels.isEmpty() || lineDataMap.isEmpty()) {
            return;
        }

        // 绘制背景色块
        drawBackground(canvas);

        // 绘制网格线
        drawGridLines(canvas);

        // 绘制轴标签
        drawAxisLabels(canvas);

        // 绘制折线
        drawLines(canvas);

        // 绘制选中点高亮
        if (selectedPointIndex >= 0 && selectedPointIndex < pointCount) {
            drawSelectedPointHighlight(canvas);
        }
    }

    /**
     * 绘制背景色块
     * 根据数值区间从下往上绘制不同颜色的背景
     */
    private void drawBackground(Canvas canvas) {
        // 0-20区间 (bottom 20%)
        float top0 = axisTopMargin + axisHeight * 0.8f;
        float bottom0 = axisTopMargin + axisHeight;
        bgPaint.setColor(bgColorLow);
        // Bands span the view width minus the right margin, not contentWidth.
        canvas.drawRect(axisLeftMargin, top0, width - axisRightMargin, bottom0, bgPaint);

        // 20-40区间
        float top20 = axisTopMargin + axisHeight * 0.6f;
        bgPaint.setColor(bgColorMid1);
        canvas.drawRect(axisLeftMargin, top20, width - axisRightMargin, top0, bgPaint);

        // 40-60区间
        float top40 = axisTopMargin + axisHeight * (1 - 0.6f);
        bgPaint.setColor(bgColorMid2);
        canvas.drawRect(axisLeftMargin, top40, width - axisRightMargin, top20, bgPaint);

        // 60-80区间
        float top60 = axisTopMargin + axisHeight * (1 - 0.8f);
        bgPaint.setColor(bgColorHigh1);
        canvas.drawRect(axisLeftMargin, top60, width - axisRightMargin, top40, bgPaint);

        // 80-100区间 (top 20%)
        float top80 = axisTopMargin;
        bgPaint.setColor(bgColorHigh2);
        canvas.drawRect(axisLeftMargin, top80, width - axisRightMargin, top60, bgPaint);
    }

    /**
     * 绘制水平网格线
     */
    private void drawGridLines(Canvas canvas) {
        gridPaint.setColor(gridColor);

        // Y轴刻度：100, 80, 60, 40, 20, 0 (共6个值，5个间隔)
        int gridLineCount = Y_LABEL_COUNT - 1;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            // 计算Y坐标：i=0(100)在顶部，i=5(0)在底部
            float y = axisTopMargin + (axisHeight / gridLineCount) * i;
            // 绘制到整个宽度
            canvas.drawLine(axisLeftMargin, y, width - axisRightMargin, y, gridPaint);
        }
    }

    /**
     * 绘制轴标签（Y轴标签可通过showYLabels控制是否显示）
     */
    private void drawAxisLabels(Canvas canvas) {
        textPaint.setColor(textColor);

        // 仅当showYLabels为true时绘制Y轴标签
        if (showYLabels) {
            textPaint.setTextSize(labelTextSizeY);
            textPaint.setTextAlign(Paint.Align.RIGHT);

            // Y轴标签：从上到下显示 100, 80, 60, 40, 20, 0
            int gridLineCount = Y_LABEL_COUNT - 1;
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float y = axisTopMargin + (axisHeight / gridLineCount) * i;
                // 计算标签值：i=0(100), i=1(80), ... i=5(0)
                float labelValue = Y_MAX_VALUE - (i * Y_STEP);
                // Right-aligned 4 dp left of the plot; labelTextSizeY / 3 is integer division
                // (12), lowering the baseline so the digits sit roughly centered on the grid line.
                canvas.drawText(String.valueOf((int) labelValue),
                        axisLeftMargin - dp2px(4),
                        y + labelTextSizeY / 3,
                        textPaint);
            }
        }

        // 每个点位显示一个X标签
        textPaint.setTextSize(labelTextSizeX);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Labels are placed per column up to pointCount; the size check skips columns that have no
        // label text.
        for (int i = 0; i < pointCount; i++) {
            float x = axisLeftMargin + (float) i * pointMargin;
            // The baseline ends up labelTextSizeX px plus 10 dp below the plot bottom, inside the
            // bottom margin.
            float y = height - axisBottomMargin;
            // 标签文字需要在坐标轴下方，考虑文字高度
            // 调整到X轴下方，留出文字高度的空间
            y += labelTextSizeX + dp2px(10); // 在x轴下方，距离 labelTextSizeX + 10dp
            if (i < xLabels.size()) {
                canvas.drawText(xLabels.get(i), x, y, textPaint);
            }
        }
    }

    /**
     * 绘制折线
     * 保留有效数字，空数据不进行模拟
     * 支持断点连接：当中间有空数据时，断开连接
     * 当只有一个有效点进行打点处理
     */
    private void drawLines(Canvas canvas) {
        // This local shadows the field: lone points are drawn at half the stroke width, 4 px, so a
        // dot looks like a line end.
        float pointRadius = lineWidth / 2;

        for (String key : lineKeys) {
            LineData lineData = lineDataMap.get(key);
            if (lineData == null || lineData.values.isEmpty()) {
                continue;
            }

            linePaint.setColor(lineData.color);
            dotPaint.setColor(lineData.color);

            // 当前段的起始索引
            int segmentStart = 0;
            // Values beyond pointCount are ignored; a shorter list simply ends the line early.
            int dataSize = Math.min(lineData.values.size(), pointCount);

            // 遍历所有数据点，找到有效的连续段
            for (int i = 0; i < dataSize; i++) {
                Float value = lineData.values.get(i);

                // 如果当前值无效（空数据、NaN或Infinity），需要结束当前段
                if (!isValueValid(value)) {
                    // 如果segmentStart < i，说明有有效的连续点段需要绘制
                    if (segmentStart < i) {
                        int validPointCount = i - segmentStart;
                        if (validPointCount == 1) {
                            // 只有一个有效点，进行打点处理
                            float x = axisLeftMargin + (float) segmentStart * pointMargin;
                            // Value to pixel: y = top + axisHeight * (1 - v / 100); with
                            // axisHeight 400, v = 75 lands 100 px below the plot top and v = 0 on
                            // its bottom edge.
                            float y = axisTopMargin + axisHeight * (1 - lineData.values.get(segmentStart) / 100f);
                            canvas.drawCircle(x, y, pointRadius, dotPaint);
                        } else {
                            // 绘制连续点段
                            Path path = new Path();
                            for (int j = segmentStart; j < i; j++) {
                                float x = axisLeftMargin + (float) j * pointMargin;
                                float y = axisTopMargin + axisHeight * (1 - lineData.values.get(j) / 100f);
                                if (j == segmentStart) {
                                    path.moveTo(x, y);
                                } else {
                                    path.lineTo(x, y);
                                }
                            }
                            canvas.drawPath(path, linePaint);
                        }
                    }
                    // 当前点无效，新段从下一个点开始
                    segmentStart = i + 1;
                } else {
                    // 当前点有效
                    // 检查是否是最后一个点
                    if (i == dataSize - 1) {
                        // 最后一个点，绘制从segmentStart到i的段
                        int validPointCount = i - segmentStart + 1;
                        // A trailing valid run has no invalid value after it to close it, so the
                        // last index closes it here; the count includes i itself, unlike the
                        // branch above.
                        if (validPointCount == 1) {
                            // 只有一个有效点，进行打点处理
                            float x = axisLeftMargin + (float) segmentStart * pointMargin;
                            float y = axisTopMargin + axisHeight * (1 - lineData.values.get(segmentStart) / 100f);
                            canvas.drawCircle(x, y, pointRadius, dotPaint);
                        } else {
                            // 绘制连续点段
                            Path path = new Path();
                            for (int j = segmentStart; j <= i; j++) {
                                float x = axisLeftMargin + (float) j * pointMargin;
                                float y = axisTopMargin + axisHeight * (1 - lineData.values.get(j) / 100f);
                                if (j == segmentStart) {
                                    path.moveTo(x, y);
                                } else {
                                    path.lineTo(x, y);
                                }
                            }
                            canvas.drawPath(path, linePaint);
                        }
                    }
                    // 如果不是最后一个点，继续等待下一个点来判断是否需要断开
                }
            }
        }
    }

    /**
     * 判断数值是否有效
     */
    private boolean isValueValid(Float value) {
        // Null, NaN and infinite values all count as gaps, so none of them reach Path coordinates.
        return value != null && !value.isNaN() && !value.isInfinite();
    }

    /**
     * 绘制选中点高亮
     */
    private void drawSelectedPointHighlight(Canvas canvas) {
        // Repeats onDraw's range check, so a stale index after clearData draws nothing.
        if (selectedPointIndex < 0 || selectedPointIndex >= pointCount) return;

        float x = axisLeftMargin + (float) selectedPointIndex * pointMargin;

        // 绘制矩形高亮背景
        highlightPaint.setColor(highlightColor);
        // The strip is 80% of the column spacing, 80 px wide centered on the point, and covers the
        // full plot height.
        float left = x - pointMargin * 0.8f / 2;
        float right = x + pointMargin * 0.8f / 2;
        float top = axisTopMargin;
        float bottom = top + axisHeight;
        canvas.drawRect(left, top, right, bottom, highlightPaint);
    }

    /**
     * 更新内容尺寸（用于自适应宽度）
     */
    private void updateContentSize() {
        // With no labels the sizes reset to 0 so getActualWidth and getActualHeight report the
        // view's own size.
        if (xLabels.isEmpty()) {
            contentWidth = 0;
            contentHeight = 0;
            return;
        }

        // 计算内容宽度：左边距 + 右边距 + (点位数量-1) * 点间距
        contentWidth = (int) (axisLeftMargin + axisRightMargin + (pointCount - 1) * pointMargin);
        // 计算内容高度：顶部 + axisHeight + 底部
        contentHeight = (int) (axisTopMargin + axisHeight + axisBottomMargin);
    }

    /**
     * 获取内容宽度（用于外部设置）
     */
    public int getActualWidth() {
        return contentWidth > 0 ? contentWidth : getWidth();
    }

    /**
     * 获取内容高度（用于外部设置）
     */
    public int getActualHeight() {
        return contentHeight > 0 ? contentHeight : getHeight();
    }

    /**
     * 处理点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without data, touches go straight to the default View handling and nothing is selected.
        if (xLabels.isEmpty() || lineDataMap.isEmpty()) {
            return super.onTouchEvent(event);
        }

        // Only the first touch of a gesture selects; move and up events fall through to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();

            // 判断点击的是哪个点
            int clickedIndex = getClickedPointIndex(touchX, touchY);

            if (clickedIndex >= 0) {
                // 点击到了点
                selectedPointIndex = clickedIndex;
                // The redraw shows the highlight strip for the new column while the popup opens.
                postInvalidate();
                // 显示弹窗
                showPointPopup(clickedIndex, touchY);
                // Consuming the down event makes the view receive the rest of this gesture.
                return true;
            } else {
                // 点击了空白区域，关闭弹窗
                hidePopupWindow();
                // A tap away from every column clears an existing selection, redrawing only if one
                // existed.
                if (selectedPointIndex >= 0) {
                    selectedPointIndex = -1;
                    postInvalidate();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 根据触摸位置获取点击的点索引
     */
    private int getClickedPointIndex(float touchX, float touchY) {
        // 检查是否在有效范围内
        if (touchX < axisLeftMargin || touchX > width - axisRightMargin) {
            // Touches outside the plot rectangle never select, so columns placed beyond width -
            // axisRightMargin cannot be tapped.
            return -1;
        }
        if (touchY < axisTopMargin || touchY > axisTopMargin + axisHeight) {
            return -1;
        }

        // 找到最近的点位
        float nearestDistance = pointMargin / 2; // 点击阈值
        int nearestIndex = -1;

        for (int i = 0; i < pointCount; i++) {
            float pointX = axisLeftMargin + (float) i * pointMargin;
            float distance = Math.abs(touchX - pointX);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestIndex = i;
            }
        }

        return nearestIndex;
    }

    // ========== 数据管理方法 ==========

    /**
     * 生成X轴标签（日期格式）
     */
    public List<String> generateDateLabels() {
        List<String> labels = new ArrayList<>();
        // Labels use month-day in the device locale; the last of the 30 is today and the first is
        // 29 days ago.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        // 生成30个日期标签
        for (int i = 29; i >= 0; i--) {
            // The calendar is reset to now each pass, so each label subtracts from today rather
            // than accumulating.
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            labels.add(sdf.format(calendar.getTime()));
        }
        return labels;
    }

    /**
     * 设置X轴标签（点位描述）
     *
     * @param labels X轴标签列表，如果为空则自动生成日期标签
     */
    public void setXLabels(List<String> labels) {
        // Null or empty falls back to 30 generated date labels; otherwise the list is copied, so
        // later changes by the caller do not alter the chart.
        if (labels == null || labels.isEmpty()) {
            // 默认生成30天的日期标签
            this.xLabels = generateDateLabels();
            this.pointCount = 30;
        } else {
            this.xLabels = new ArrayList<>(labels);
            this.pointCount = labels.size();
        }

        updateContentSize();

        // Before the first size change width and height are 0 and no relayout is requested;
        // afterwards the parent may re-read getActualWidth.
        if (width > 0 && height > 0) {
            requestLayout();
        }

        postInvalidate();
    }

    /**
     * 添加折线数据
     *
     * @param key    折线唯一标识
     * @param name   折线名称（用于弹窗显示）
     * @param values 数值列表（长度应与xLabels一致）
     * @param color  折线颜色
     */
    public void addLineData(String key, String name, List<Float> values, int color) {
        // Null or empty keys are ignored without notifying the listener.
        if (key == null || key.isEmpty()) {
            return;
        }

        LineData lineData = new LineData();
        lineData.name = name;
        // The list is stored as given, not copied, so later edits to it show on the next redraw;
        // null becomes an empty list, which drawLines skips.
        lineData.values = values != null ? values : new ArrayList<>();
        lineData.color = color;

        // Re-adding a key replaces its data but keeps its original drawing position in lineKeys.
        lineDataMap.put(key, lineData);
        if (!lineKeys.contains(key)) {
            lineKeys.add(key);
        }

        // 如果xLabels为空，创建默认的30个点位标签
        if (xLabels.isEmpty()) {
            xLabels = generateDateLabels();
            this.pointCount = 30;
            updateContentSize();
            if (width > 0 && height > 0) {
                requestLayout();
            }
        }

        postInvalidate();

        // 通知数据更新监听器
        if (onDataUpdateListener != null) {
            onDataUpdateListener.onDataUpdated();
        }
    }

    /**
     * 移除折线数据
     */
    public void removeLineData(String key) {
        // Removing an unknown key still redraws and notifies; X labels and pointCount stay as they
        // are.
        if (key == null) return;

        lineDataMap.remove(key);
        lineKeys.remove(key);
        postInvalidate();

        // 通知数据更新监听器
        if (onDataUpdateListener != null) {
            onDataUpdateListener.onDataUpdated();
        }
    }

    /**
     * 清空所有折线数据
     */
    public void clearData() {
        // Resets to the empty state: onDraw and onTouchEvent return early until labels and a line
        // are added again, and any selection and open popup are dropped.
        xLabels.clear();
        lineDataMap.clear();
        lineKeys.clear();
        pointCount = 0;
        updateContentSize();
        selectedPointIndex = -1;
        hidePopupWindow();
        postInvalidate();
    }

    /**
     * 获取指定点的数据（用于弹窗显示）
     *
     * @param pointIndex 点位索引
     * @return Map<折线名称, 数值>
     */
    public Map<String, Float> getPointData(int pointIndex) {
        // The result maps each line's display name to its value at the column; an out-of-range
        // index gives an empty map.
        Map<String, Float> result = new HashMap<>();

        if (pointIndex < 0 || pointIndex >= pointCount) {
            return result;
        }

        for (String key : lineKeys) {
            LineData lineData = lineDataMap.get(key);
            // Lines whose list is shorter than the index, or whose value there is null, are left
            // out; NaN values are still included.
            if (lineData != null && pointIndex < lineData.values.size()) {
                Float value = lineData.values.get(pointIndex);
                if (value != null) {
                    // Keyed by name, so when two lines share a name the one later in lineKeys
                    // wins.
                    result.put(lineData.name, value);
                }
            }
        }

        return result;
    }

    // ========== 弹窗相关方法 ==========

    /**
     * 初始化弹窗布局
     */
    private void initPopupView() {
        // Built once per view; on any failure the error is logged and popupWindow stays null,
        // which makes showPointPopup return without showing anything.
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            popupView = inflater.inflate(R.layout.popup_line_chart_info, null);
            // 初始化PopupWindow
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
        } catch (Exception e) {
            Log.e("LineChartView2", "初始化弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示点详情弹窗
     */
    private void showPointPopup(int pointIndex, float touchY) {
        // Without a popup from initPopupView the selection strip is still drawn but no details
        // appear.
        if (popupWindow == null || popupView == null) {
            return;
        }

        // 更新弹窗内容
        updatePopupContent(pointIndex);

        // 计算弹窗位置并显示
        int[] popupPosition = calculatePopupPosition(pointIndex, touchY);
        // Content is filled before positioning, but the position uses fixed size estimates, not
        // the filled layout.
        int xOffset = popupPosition[0];
        int yOffset = popupPosition[1];

        // 先关闭可能已经打开的弹窗，避免重复显示
        hidePopupWindow();

        // 显示弹窗
        try {
            // Any popup already showing was dismissed just before, so tapping another column moves
            // it instead of stacking; with NO_GRAVITY the offsets are screen coordinates.
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, xOffset, yOffset);
        } catch (Exception e) {
            Log.e("LineChartView2", "显示弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 更新弹窗内容
     * 从Map中遍历数据，循环添加所有折线数据
     */
    private void updatePopupContent(int pointIndex) {
        if (popupView == null) {
            return;
        }

        // 更新标题（点位描述）
        TextView tvTitle = popupView.findViewById(R.id.tvTitle);
        // Rows are rebuilt on every tap, one per entry of getPointData; that map is a HashMap, so
        // row order need not follow lineKeys.
        LinearLayout llContent = popupView.findViewById(R.id.llContent);

        // The title is the column's label followed by a fixed suffix; an index past the labels
        // leaves the previous title in place.
        if (tvTitle != null && pointIndex < xLabels.size()) {
            String label = xLabels.get(pointIndex);
            tvTitle.setText(label + " 健康值");
        }

        // 获取该点位的所有数据
        Map<String, Float> pointData = getPointData(pointIndex);

        // 动态添加所有折线数据项
        if (llContent != null) {
            // 清除旧的数据项
            llContent.removeAllViews();

            // 遍历Map中的所有数据，创建数据项
            for (Map.Entry<String, Float> entry : pointData.entrySet()) {
                // 加载数据项布局
                View itemView = LayoutInflater.from(getContext()).inflate(
                        R.layout.popup_line_chart_info_item, llContent, false);

                // 更新数据项内容
                TextView tvItemTitle = itemView.findViewById(R.id.tvTitle);
                TextView tvItemContent = itemView.findViewById(R.id.tvContent);

                if (tvItemTitle != null) {
                    tvItemTitle.setText(entry.getKey() + ":");
                }
                if (tvItemContent != null) {
                    // Values are shown truncated to int, so 59.9 shows as 59, and the same
                    // truncated value is compared below.
                    tvItemContent.setText(String.valueOf(entry.getValue().intValue()));
                    // Text color comes from the thresholds in CoughActivity.coughAlarmValue: below
                    // getHigh_max takes the first color, a value in [getMedium_min, getMedium_max)
                    // the second, anything else the third.
                    if (entry.getValue().intValue() < CoughActivity.coughAlarmValue.getHigh_max()) {
                        tvItemContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F74136));
                    } else if (CoughActivity.coughAlarmValue.getMedium_min() <= entry.getValue().intValue()
                            && entry.getValue().intValue() < CoughActivity.coughAlarmValue.getMedium_max()) {
                        tvItemContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF9500));
                    } else {
                        tvItemContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_12B36D));
                    }

                }

                // 将数据项添加到内容容器
                llContent.addView(itemView);
            }
        }
    }

    /**
     * 计算弹窗位置
     * 处理右侧空间不足的情况，自适应显示在左侧
     * 考虑滚动容器的滚动偏移
     *
     * @param pointIndex 点位索引
     * @param touchY 触摸点Y坐标（相对于View）
     * @return [xOffset, yOffset] 对应showAtLocation的xOffset和yOffset参数
     */
    private int[] calculatePopupPosition(int pointIndex, float touchY) {
        int[] result = new int[2];

        // 计算点位在屏幕上的实际位置（考虑滚动偏移）
        float pointScreenX = getPointScreenX(pointIndex);

        // 获取屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 计算右侧剩余空间（基于屏幕上的实际位置）
        float spaceOnRight = screenWidth - pointScreenX;
        float minRightSpace = dp2px(MIN_RIGHT_SPACE_DP); // 最小空间阈值

        int xOffset;
        // Example with screenWidth 1080 and density 3: minRightSpace is 510.5; a point at screen x
        // 700 leaves 380, so the popup goes left at (int)(700 - 600 - 30.5) = 69.
        if (spaceOnRight >= minRightSpace) {
            // 有足够空间显示在右侧（用于showAtLocation，xOffset是相对于屏幕的）
            xOffset = (int)(pointScreenX + dp2px(POPUP_MARGIN_DP));
        } else {
            // 空间不足，显示在左侧
            xOffset = (int)(pointScreenX - getPopupWidth() - dp2px(POPUP_MARGIN_DP));
            // 确保不会超出屏幕左侧边界
            if (xOffset < 0) {
                // If the left placement would start off screen, it is pinned 10 dp from the left
                // edge, where it may cover the point.
                xOffset = (int) dp2px(POPUP_MARGIN_DP);
            }
        }

        // 计算Y偏移（对于showAtLocation，yOffset是相对于屏幕的）
        int[] viewPos = new int[2];
        getLocationOnScreen(viewPos);
        // Centers the estimated popup height on the touch point, in screen coordinates.
        int yOffset = viewPos[1] + (int)touchY - getPopupHeight() / 2;

        // 确保弹窗在屏幕内
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Clamped to the screen vertically: too high moves it to 10 dp from the top, too low puts
        // its bottom 10 dp above the screen bottom.
        if (yOffset < 0) {
            yOffset = (int) dp2px(POPUP_MARGIN_DP);
        } else if (yOffset + getPopupHeight() > screenHeight) {
            yOffset = screenHeight - getPopupHeight() - (int) dp2px(POPUP_MARGIN_DP);
        }

        result[0] = xOffset;
        result[1] = yOffset;
        return result;
    }

    /**
     * 获取点位在屏幕上的X坐标（考虑父容器的滚动偏移）
     */
    private float getPointScreenX(int pointIndex) {
        // 获取点位在View中的X坐标（相对于View）
        float pointViewX = axisLeftMargin + (float) pointIndex * pointMargin;

        int[] viewLocationOnScreen = new int[2];
        getLocationOnScreen(viewLocationOnScreen);
        // 屏幕位置已包含父容器的滚动偏移
        return viewLocationOnScreen[0] + pointViewX;
    }

    /**
     * 获取弹窗宽度（估算）
     */
    private int getPopupWidth() {
        // A fixed estimate, not measured; the left placement and the clamps rely on it roughly
        // matching the real layout.
        return (int) dp2px(200);
    }

    /**
     * 获取弹窗高度（估算）
     */
    private int getPopupHeight() {
        return (int) dp2px(120);
    }

    /**
     * 隐藏弹窗
     */
    private void hidePopupWindow() {
        // Called from taps, clears and detach alike; it dismisses only when the popup is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * dp转px
     */
    private float dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // The + 0.5 rounds when callers cast to int; callers that keep the float, like the
        // margins, get half a pixel more (10 dp at density 2 is 20.5).
        return dp * scale + 0.5f;
    }

    /**
     * 清除选中状态，关闭弹窗
     */
    public void clearSelection() {
        // Public counterpart of the blank-tap path in onTouchEvent; it redraws only when something
        // was selected.
        if (selectedPointIndex >= 0) {
            selectedPointIndex = -1;
            postInvalidate();
        }
        hidePopupWindow();
    }

    /**
     * View被移除时关闭弹窗
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses the popup so it does not stay on screen after the view leaves its window.
        hidePopupWindow();
    }

    /**
     * 设置是否显示Y轴标签
     *
     * @param show true显示，false不显示
     */
    public void setShowYLabels(boolean show) {
        // Only the Y labels toggle; grid, bands and X labels are unaffected and the left margin
        // stays the same.
        this.showYLabels = show;
        postInvalidate();
    }

    /**
     * 获取Y轴标签显示状态
     *
     * @return true显示，false不显示
     */
    public boolean isShowYLabels() {
        return showYLabels;
    }

    /**
     * 设置数据更新监听器
     *
     * @param listener 监听器接口
     */
    public void setOnDataUpdateListener(OnDataUpdateListener listener) {
        // Holds a single listener; setting a new one replaces it and null stops notifications.
        this.onDataUpdateListener = listener;
    }
}
