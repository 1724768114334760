/*
 * Shows a chart marker that, for a tapped point, lists the value of every line data set at the
 * same position. refreshContent hides all six text slots, then picks a slot for each data set from
 * the digit in its label, writes the label, value and a ℃ or % unit there, and makes it visible.
 * It then hands off to the base class. getOffset places the marker above the point and centred on
 * it.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.brireno.smartpig.R;

import java.util.List;

public class LineChartMarkView extends MarkerView {
    /**
     * 自定义LineChart点击后，显示信息给MarkerView，格式和数据量都可以自定义，
     * MarkerView只是一个容器，重写MarkerView的refreshContent方法，从Entry中获取数据并设置给显示View，
     * refreshContent方法中的Entry是获取的点击参数
     */
    private TextView tvValue0, tvValue1, tvValue2, tvValue3, tvValue4, tvValue5;

    /**
     * Inflates layout_markview, which must contain tv_value0 to tv_value5; a missing id leaves a
     * null field that refreshContent would dereference.
     */
    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);
        tvValue0 = this.findViewById(R.id.tv_value0);
        tvValue1 = this.findViewById(R.id.tv_value1);
        tvValue2 = this.findViewById(R.id.tv_value2);
        tvValue3 = this.findViewById(R.id.tv_value3);
        tvValue4 = this.findViewById(R.id.tv_value4);
        tvValue5 = this.findViewById(R.id.tv_value5);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        // Hide every slot first so rows from a previous tap do not linger; only slots written in
        // this pass become visible again.
        tvValue0.setVisibility(GONE);
        tvValue1.setVisibility(GONE);
        tvValue2.setVisibility(GONE);
        tvValue3.setVisibility(GONE);
        tvValue4.setVisibility(GONE);
        tvValue5.setVisibility(GONE);
        // On a chart that is not a LineChart, or one with no line data, all slots stay hidden and
        // the marker shows empty.
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            if (lineChart.getLineData() != null && lineChart.getLineData().getDataSets() != null) {
                List<ILineDataSet> list = lineChart.getLineData().getDataSets();
                for (int i = 0; i < list.size(); i++) {
                    // The cast assumes every data set is a LineDataSet; another ILineDataSet type
                    // would throw ClassCastException.
                    LineDataSet lineDataSet = (LineDataSet) list.get(i);
                    // The tapped x is truncated to an int and used as a list position in each data
                    // set, so x values must match positions. Each set must also hold an entry
                    // there, or get throws IndexOutOfBoundsException; for example, x 3.0 reads the
                    // fourth entry of every set.
                    Entry re = lineDataSet.getValues().get((int) e.getX());
                    float y = re.getY();
                    // Digits are tested in the order 1 to 5, so the first match wins. A label such
                    // as "温度12" goes to slot 1, and two sets with the same digit overwrite one
                    // slot, leaving the later set's text.
                    if (lineDataSet.getLabel().contains("1")) {
                        // Labels containing 温度 get a ℃ suffix and all others get %. For example,
                        // "温度2" with y 25.5 shows "温度2    25.5℃".
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue1.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue1.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue1.setVisibility(VISIBLE);
                    } else if (lineDataSet.getLabel().contains("2")) {
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue2.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue2.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue2.setVisibility(VISIBLE);
                    } else if (lineDataSet.getLabel().contains("3")) {
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue3.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue3.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue3.setVisibility(VISIBLE);
                    } else if (lineDataSet.getLabel().contains("4")) {
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue4.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue4.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue4.setVisibility(VISIBLE);
                    } else if (lineDataSet.getLabel().contains("5")) {
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue5.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue5.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue5.setVisibility(VISIBLE);
                    } else {
                        if (lineDataSet.getLabel().contains("温度")) {
                            tvValue0.setText(lineDataSet.getLabel() + "    " + y + "℃");
                        } else {
                            tvValue0.setText(lineDataSet.getLabel() + "    " + y + "%");
                        }
                        tvValue0.setVisibility(VISIBLE);
                    }
                }
            }
        }
        // Called after the texts are set so the base class measures and lays out the marker with
        // the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Integer halving of the width centres the marker horizontally, and the negative height puts
     * it above the point. For example, width 201 and height 80 give an offset of (-100, -80).
     */
    @Override
    public MPPointF getOffset() {
        // 设置显示View居中
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
