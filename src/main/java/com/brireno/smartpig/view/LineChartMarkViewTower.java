/*
 * Shows a chart marker for feed-tower line charts that lists, at the tapped position, each data
 * set's value in kg. Sets whose label contains 余料 go to their own row, and all others share row 0.
 * refreshContent hides both rows, fills them from the data sets, then hands off to the base class.
 * getOffset centres the marker above the point.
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

public class LineChartMarkViewTower extends MarkerView {
    /**
     * 自定义LineChart点击后，显示信息给MarkerView，格式和数据量都可以自定义，
     * MarkerView只是一个容器，重写MarkerView的refreshContent方法，从Entry中获取数据并设置给显示View，
     * refreshContent方法中的Entry是获取的点击参数
     */
    private TextView tvValue0, tvValue6;

    /**
     * Uses the same layout as LineChartMarkView but only looks up rows tv_value0 and tv_value6.
     */
    public LineChartMarkViewTower(Context context) {
        super(context, R.layout.layout_markview);
        tvValue0 = this.findViewById(R.id.tv_value0);
        tvValue6 = this.findViewById(R.id.tv_value6);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        // Both rows start hidden so only rows written for this tap show.
        tvValue0.setVisibility(GONE);
        tvValue6.setVisibility(GONE);
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            if (lineChart.getLineData() != null && lineChart.getLineData().getDataSets() != null) {
                List<ILineDataSet> list = lineChart.getLineData().getDataSets();
                for (int i = 0; i < list.size(); i++) {
                    LineDataSet lineDataSet = (LineDataSet) list.get(i);
                    // As in LineChartMarkView, x must equal a valid list position in every data
                    // set, or get throws.
                    Entry re = lineDataSet.getValues().get((int) e.getX());
                    float y = re.getY();
                    // Several sets matching the same branch overwrite one row, so the last one
                    // wins.
                    if (lineDataSet.getLabel().contains("余料")) {
                        tvValue6.setText(lineDataSet.getLabel() + "    " + y + "kg");
                        tvValue6.setVisibility(VISIBLE);
                    } else {
                        tvValue0.setText(lineDataSet.getLabel() + "    " + y + "kg");
                        tvValue0.setVisibility(VISIBLE);
                    }
                }
            }
        }
        // Runs last so the base class re-measures the marker after the text changes.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // 设置显示View居中
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
