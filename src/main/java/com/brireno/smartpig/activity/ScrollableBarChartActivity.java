/*
 * Shows a chart screen with eight hard-coded series of thirty values each, plus a row of five
 * toggle circles. onCreate inflates the layout, then initViews binds and styles the circles and
 * setupChartData2 feeds the series into the chart. After the data is in, a posted task reads the
 * chart's own reported width and height and writes them into its layout params, so the view can
 * become wider than the screen. The circles keep only their own checked state, and their click
 * listeners don't touch the chart.
 */
package com.brireno.smartpig.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.CheckCircleView;
import com.brireno.smartpig.view.LineChartView2;

import java.util.ArrayList;
import java.util.List;

public class ScrollableBarChartActivity extends AppCompatActivity {

    /**
     * Bound in initViews, filled in setupChartData2 and resized in updateChartViewSize. initViews
     * must run first or the later calls hit a null reference.
     */
    private LineChartView2 lineChartView;
    private LinearLayout controlLayout;
    /**
     * Each circle is bound to its own id. If the layout declares one of those ids as another view
     * type, the cast throws ClassCastException.
     */
    private CheckCircleView checkCircle1, checkCircle2, checkCircle3, checkCircle4, checkCircle5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, since findViewById searches this layout and returns null for
        // ids it doesn't contain.
        setContentView(R.layout.activity_scrollable_bar_chart);
        initViews();
        // Series are added only here, at creation, so every new instance of the activity rebuilds
        // the same eight series.
        setupChartData2();
    }

    private void initViews() {
        lineChartView = (LineChartView2) findViewById(R.id.lineChartView);
        controlLayout = (LinearLayout) findViewById(R.id.control_layout);

        // 初始化 CheckCircleView
        checkCircle1 = (CheckCircleView) findViewById(R.id.checkCircle1);
        checkCircle2 = (CheckCircleView) findViewById(R.id.checkCircle2);
        checkCircle3 = (CheckCircleView) findViewById(R.id.checkCircle3);
        checkCircle4 = (CheckCircleView) findViewById(R.id.checkCircle4);
        checkCircle5 = (CheckCircleView) findViewById(R.id.checkCircle5);

        // 设置颜色
        checkCircle1.setBgColor(Color.parseColor("#4080FF"));  // 第1组：蓝色
        // Color.parseColor takes #RRGGBB strings like these and throws IllegalArgumentException on
        // a malformed one, which would abort onCreate.
        checkCircle2.setBgColor(Color.parseColor("#FF6B6B"));  // 第2组：红色
        checkCircle3.setBgColor(Color.parseColor("#12B36D"));  // 第3组：绿色
        checkCircle4.setBgColor(Color.parseColor("#FFE66D"));  // 第4组：黄色
        checkCircle5.setBgColor(Color.parseColor("#95E1D3"));  // 第5组：青色

        // 设置初始选中状态
        checkCircle1.setChecked(true);
        // Starting pattern: circles 1, 3 and 5 checked, 2 and 4 unchecked.
        checkCircle2.setChecked(false);
        checkCircle3.setChecked(true);
        checkCircle4.setChecked(false);
        checkCircle5.setChecked(true);

        // 设置点击监听，点击时切换选中状态
        checkCircle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener uses its own field rather than v, so it toggles exactly that
                // circle. The field is already set when a click arrives because the listeners are
                // attached after binding.
                checkCircle1.toggleChecked();
            }
        });

        checkCircle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCircle2.toggleChecked();
            }
        });

        checkCircle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCircle3.toggleChecked();
            }
        });

        checkCircle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCircle4.toggleChecked();
            }
        });

        checkCircle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCircle5.toggleChecked();
            }
        });
    }

    /**
     * Builds eight series of 30 values each and registers them with the chart under ids line1 to
     * line8, each with a label and its own color. Series 1 and 2 move in blocks of ten, for
     * example 11 to 19, then 1 to 9, then 31 to 39. The other series rise or fall in steady steps
     * such as 1, 2 or 3 per point, a few turning back near the end.
     */
    private void setupChartData2() {
        List<Float> data1 = new ArrayList<Float>();
        data1.add(11f);
        data1.add(12f);
        data1.add(13f);
        data1.add(14f);
        data1.add(19f);
        data1.add(18f);
        data1.add(17f);
        data1.add(16f);
        data1.add(15f);
        data1.add(14f);
        data1.add(1f);
        data1.add(2f);
        data1.add(3f);
        data1.add(4f);
        data1.add(9f);
        data1.add(8f);
        data1.add(7f);
        data1.add(6f);
        data1.add(5f);
        data1.add(4f);
        data1.add(31f);
        data1.add(32f);
        data1.add(33f);
        data1.add(34f);
        data1.add(39f);
        data1.add(38f);
        data1.add(37f);
        data1.add(36f);
        data1.add(35f);
        data1.add(34f);

        // Arguments go in the order id, label, values, color, and every later series follows the
        // same order.
        lineChartView.addLineData("line1", "育肥舍单元1", data1, Color.parseColor("#4A90E2"));

        // 数据集2
        List<Float> data2 = new ArrayList<Float>();
        data2.add(41f);
        data2.add(42f);
        data2.add(43f);
        data2.add(44f);
        data2.add(49f);
        data2.add(48f);
        data2.add(47f);
        data2.add(46f);
        data2.add(45f);
        data2.add(44f);
        data2.add(21f);
        data2.add(22f);
        data2.add(23f);
        data2.add(24f);
        data2.add(29f);
        data2.add(28f);
        data2.add(27f);
        data2.add(26f);
        data2.add(25f);
        data2.add(24f);
        data2.add(61f);
        data2.add(62f);
        data2.add(63f);
        data2.add(64f);
        data2.add(69f);
        data2.add(68f);
        data2.add(67f);
        data2.add(66f);
        data2.add(65f);
        data2.add(64f);

        lineChartView.addLineData("line2", "育肥舍2", data2, Color.parseColor("#12B36D"));

        // 数据集3
        List<Float> data3 = new ArrayList<Float>();
        data3.add(51f);
        data3.add(52f);
        data3.add(53f);
        data3.add(54f);
        data3.add(55f);
        data3.add(56f);
        data3.add(57f);
        data3.add(58f);
        data3.add(59f);
        data3.add(60f);
        data3.add(61f);
        data3.add(62f);
        data3.add(63f);
        data3.add(64f);
        data3.add(65f);
        data3.add(66f);
        data3.add(67f);
        data3.add(68f);
        data3.add(69f);
        data3.add(70f);
        data3.add(71f);
        data3.add(72f);
        data3.add(73f);
        data3.add(74f);
        data3.add(75f);
        data3.add(76f);
        data3.add(77f);
        data3.add(78f);
        data3.add(79f);
        data3.add(80f);

        lineChartView.addLineData("line3", "保育舍1", data3, Color.parseColor("#FF6B6B"));

        // 数据集4
        List<Float> data4 = new ArrayList<Float>();
        data4.add(25f);
        data4.add(27f);
        data4.add(29f);
        data4.add(31f);
        data4.add(33f);
        data4.add(35f);
        data4.add(37f);
        data4.add(39f);
        data4.add(41f);
        data4.add(43f);
        data4.add(45f);
        data4.add(47f);
        data4.add(49f);
        data4.add(51f);
        data4.add(53f);
        data4.add(55f);
        data4.add(57f);
        data4.add(59f);
        data4.add(61f);
        data4.add(63f);
        data4.add(65f);
        data4.add(67f);
        data4.add(69f);
        data4.add(71f);
        data4.add(73f);
        data4.add(75f);
        data4.add(77f);
        data4.add(79f);
        data4.add(81f);
        data4.add(83f);

        lineChartView.addLineData("line4", "保育舍2", data4, Color.parseColor("#4ECDC4"));

        // 数据集5
        List<Float> data5 = new ArrayList<Float>();
        data5.add(85f);
        data5.add(83f);
        data5.add(81f);
        data5.add(79f);
        data5.add(77f);
        data5.add(75f);
        data5.add(73f);
        data5.add(71f);
        data5.add(69f);
        data5.add(67f);
        data5.add(65f);
        data5.add(63f);
        data5.add(61f);
        data5.add(59f);
        data5.add(57f);
        data5.add(55f);
        data5.add(53f);
        data5.add(51f);
        data5.add(49f);
        data5.add(47f);
        data5.add(45f);
        data5.add(43f);
        data5.add(41f);
        data5.add(39f);
        data5.add(37f);
        data5.add(35f);
        data5.add(33f);
        data5.add(31f);
        data5.add(29f);
        data5.add(27f);

        lineChartView.addLineData("line5", "产房1", data5, Color.parseColor("#FFE66D"));

        // 数据集6
        List<Float> data6 = new ArrayList<Float>();
        data6.add(15f);
        data6.add(18f);
        data6.add(21f);
        data6.add(24f);
        data6.add(27f);
        data6.add(30f);
        data6.add(33f);
        data6.add(36f);
        data6.add(39f);
        data6.add(42f);
        data6.add(45f);
        data6.add(48f);
        data6.add(51f);
        data6.add(54f);
        data6.add(57f);
        data6.add(60f);
        data6.add(63f);
        data6.add(66f);
        data6.add(69f);
        data6.add(72f);
        data6.add(75f);
        data6.add(78f);
        data6.add(81f);
        data6.add(84f);
        data6.add(87f);
        data6.add(90f);
        data6.add(93f);
        data6.add(96f);
        data6.add(99f);
        data6.add(95f);

        lineChartView.addLineData("line6", "产房2", data6, Color.parseColor("#95E1D3"));

        // 数据集7
        List<Float> data7 = new ArrayList<Float>();
        data7.add(40f);
        data7.add(42f);
        data7.add(44f);
        data7.add(46f);
        data7.add(48f);
        data7.add(50f);
        data7.add(52f);
        data7.add(54f);
        data7.add(56f);
        data7.add(58f);
        data7.add(60f);
        data7.add(62f);
        data7.add(64f);
        data7.add(66f);
        data7.add(68f);
        data7.add(70f);
        data7.add(72f);
        data7.add(74f);
        data7.add(76f);
        data7.add(78f);
        data7.add(80f);
        data7.add(82f);
        data7.add(84f);
        data7.add(86f);
        data7.add(88f);
        data7.add(90f);
        data7.add(88f);
        data7.add(86f);
        data7.add(84f);
        data7.add(82f);

        lineChartView.addLineData("line7", "配种舍1", data7, Color.parseColor("#F38181"));

        // 数据集8
        List<Float> data8 = new ArrayList<Float>();
        data8.add(70f);
        data8.add(68f);
        data8.add(66f);
        data8.add(64f);
        data8.add(62f);
        data8.add(60f);
        data8.add(58f);
        data8.add(56f);
        data8.add(54f);
        data8.add(52f);
        data8.add(50f);
        data8.add(48f);
        data8.add(46f);
        data8.add(44f);
        data8.add(42f);
        data8.add(40f);
        data8.add(38f);
        data8.add(36f);
        data8.add(34f);
        data8.add(32f);
        data8.add(30f);
        data8.add(28f);
        data8.add(26f);
        data8.add(24f);
        data8.add(22f);
        data8.add(20f);
        data8.add(22f);
        data8.add(24f);
        data8.add(26f);
        data8.add(28f);

        lineChartView.addLineData("line8", "配种舍2", data8, Color.parseColor("#AA96DA"));

        // Called after all eight addLineData calls, so the setting applies once the chart holds
        // the full data.
        lineChartView.setShowYLabels(false);
        // 确保在数据初始化后，再计算实际宽度并更新容器大小
        lineChartView.post(new Runnable() {
            @Override
            public void run() {
                // Posting queues this on the main thread, so it runs after onCreate returns and
                // the view is attached, rather than reading sizes before the first layout pass.
                updateChartViewSize();
            }
        });
    }

    /**
     * 计算并更新图表容器大小
     * 这个方法应该在所有数据都初始化完成后调用
     */
    private void updateChartViewSize() {
        // 计算整个图表的实际宽度和高度
        int actualWidth = lineChartView.getActualWidth();
        int actualHeight = lineChartView.getActualHeight();

        // 更新容器大小
        ViewGroup.LayoutParams params = lineChartView.getLayoutParams();
        // Layout params are null only when the view has no parent. In that case the size update is
        // skipped and only a relayout is requested.
        if (params != null) {
            // Width never drops below the screen width: a chart reporting 2400 px on a 1080 px
            // screen gets 2400, while one reporting 800 gets 1080 and fills the screen. Height is
            // taken as reported, with no minimum.
            params.width = Math.max(actualWidth, getResources().getDisplayMetrics().widthPixels);
            params.height = actualHeight;
            // Setting the params object again tells the view its layout params changed.
            lineChartView.setLayoutParams(params);
        }

        // 请求重新布局
        lineChartView.requestLayout();
    }

    @Override
    protected void onResume() {
        // Only defers to the superclass; no chart or circle state is refreshed on resume.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Only the superclass teardown runs; nothing held in these fields is released here.
        super.onDestroy();
    }
}
