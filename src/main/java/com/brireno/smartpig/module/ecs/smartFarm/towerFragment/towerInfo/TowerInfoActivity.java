/*
 * Shows the stored history of one device as two line charts, one for the day_discharge series and
 * one for the rt_weight series. Each chart can cover seven days, the current month or six months.
 * onCreate reads the device and the y-axis maximum from the intent and configures both charts,
 * then initDate sends one request holding all six series to the presenter. The presenter answers
 * through initData, which keeps the returned list, and the refresh method for the selected tab
 * picks that tab's two series by id and passes them to addLine. Tab clicks only redraw from the
 * kept list and never request again.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.iotEntity.HstWeightResultEntity;
import com.brireno.smartpig.entity.iotEntity.HstWeightResultEntitySub;
import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.brireno.smartpig.entity.request.HstWeight;
import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.view.LineChartMarkViewTower;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TowerInfoActivity extends AppBaseActivity<ITowerInfoPresenter> implements ITowerInfoView {
    private static final String TAG = "TowerInfoActivity";

    //时间格式化样式
    private SimpleDateFormat sfDefault = new SimpleDateFormat("yyyyMMdd");
    /**
     * sfDefault and sfItem turn an eight-digit yyyyMMdd time code into an MM/dd label for the
     * day-granularity tabs. sfDefault2 and sfItem2 turn a six-digit yyyyMM code into a yy/MM label
     * for the six-month tab.
     */
    private SimpleDateFormat sfItem = new SimpleDateFormat("MM/dd");
    private SimpleDateFormat sfDefault2 = new SimpleDateFormat("yyyyMM");
    private SimpleDateFormat sfItem2 = new SimpleDateFormat("yy/MM");

    private String deviceCode;
    private String deviceName;
    /**
     * These ids tag each of the six queries built in initDate. The response entities carry them
     * back, and each refresh method matches on them to decide which chart a series goes to. The
     * three Consume ids pair with sensorType2 and the three Leftover ids with sensorType1.
     */
    private String sevenDayConsumeId = "7day_haoliao";
    private String monthConsumeId = "month_haoliao";
    private String halfYearConsumeId = "halfYear_haoliao";
    private String sevenDayLeftoverId = "7day_yuliao";
    private String monthLeftoverId = "month_yuliao";
    private String halfYearLeftoverId = "halfYear_yuliao";

    /**
     * granularity is sent with the seven-day and month queries and granularityMonth with the
     * six-month ones. currentGranularity holds the one the visible tab uses and selects the date
     * formatters in addLine. It starts as day, so before any click addLine formats day labels.
     */
    private String granularity = "day";
    private String granularityMonth = "month";
    private String sensorType1 = "rt_weight";
    private String sensorType2 = "day_discharge";
    private String currentGranularity = granularity;

    TextView mTxtTitle;

    LineChart mLineChartTemp;

    LineChart mLineChartHumidity;

    LinearLayout mLlGranularity;

    TextView mTv7day;

    TextView mTv7dayLine;

    TextView mTvMonth;

    TextView mTvMonthLine;

    TextView mTv6Month;

    TextView mTv6monthLine;

    /**
     * Latest non-empty series list from initData. It is null until one arrives, and every refresh
     * method reads it without requesting again.
     */
    private List<HstWeightResultEntity> list;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_tower_info);
        //设置时区
        sfDefault.setTimeZone(CommonData.sTimeZones);
        sfItem.setTimeZone(CommonData.sTimeZones);
        sfDefault2.setTimeZone(CommonData.sTimeZones);
        sfItem2.setTimeZone(CommonData.sTimeZones);
    }

    @Override
    protected ITowerInfoPresenter initPresenter() {
        return new TowerInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent there is no device to show, so the charts stay unconfigured and
        // nothing is requested.
        if (getIntent() == null) {
            return;
        }
        deviceCode = getIntent().getStringExtra("deviceCode");
        deviceName = getIntent().getStringExtra("deviceName");
        //设置标题
        mTxtTitle.setText(deviceName + "历史记录");
        String sensorDataMax = getIntent().getStringExtra("sensorDataMax");
        // The maximum arrives as a string, is parsed as a double and is truncated to int, so 150.7
        // gives an axis top of 150, shared by both charts. When it is missing or empty, neither
        // chart is configured and initDate is not called, so no data is loaded.
        if (!TextUtils.isEmpty(sensorDataMax)) {
            initChart(mLineChartTemp, 0, (int) Double.parseDouble(sensorDataMax));
            initChart(mLineChartHumidity, 0, (int) Double.parseDouble(sensorDataMax));
            //请求数据
            initDate();
        }
    }

    /**
     * 请求数据
     */
    private void initDate() {
        // Each date string comes from CalendarModel and has its hyphens stripped before it is
        // sent. The seven-day and month queries end at currentDay and currentDay02, and the
        // six-month queries end at currentDay03, each read by a separate call.
        CalendarModel calendarModel = new CalendarModel();
        String sevenDayAgoTime = calendarModel.sevenDayAgo();
        String currentDay = calendarModel.currentDay();
        String monthTime = calendarModel.getCurrentMonthFirstDay();
        String currentDay02 = calendarModel.currentDay();
        String sixMonthTime = calendarModel.getSixMonthDay();
        String currentDay03 = calendarModel.currentDay();
        // Without farm info there is no org uid to set, so the method returns before any request
        // and both charts keep their no-data text.
        if (IAppState.Factory.build().getFarmInfo() == null) {
            return;
        }
        // All six queries go out in one request: first the three time ranges with sensorType2
        // under the Consume ids. Only the six-month pair uses month granularity.
        HstWeightReq request = new HstWeightReq();
        List<HstWeight> list = new ArrayList<>();
        HstWeight hstWeight01 = new HstWeight();
        hstWeight01.setId(sevenDayConsumeId);
        hstWeight01.setDeviceCode(deviceCode);
        hstWeight01.setStartTime(sevenDayAgoTime.replace("-", ""));
        hstWeight01.setEndTime(currentDay.replace("-", ""));
        hstWeight01.setGranularity(granularity);
        hstWeight01.setSensorType(sensorType2);
        hstWeight01.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight01);
        HstWeight hstWeight02 = new HstWeight();
        hstWeight02.setId(monthConsumeId);
        hstWeight02.setDeviceCode(deviceCode);
        hstWeight02.setStartTime(monthTime.replace("-", ""));
        hstWeight02.setEndTime(currentDay02.replace("-", ""));
        hstWeight02.setGranularity(granularity);
        hstWeight02.setSensorType(sensorType2);
        hstWeight02.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight02);
        HstWeight hstWeight03 = new HstWeight();
        hstWeight03.setId(halfYearConsumeId);
        hstWeight03.setDeviceCode(deviceCode);
        hstWeight03.setStartTime(sixMonthTime.replace("-", ""));
        hstWeight03.setEndTime(currentDay03.replace("-", ""));
        hstWeight03.setGranularity(granularityMonth);
        hstWeight03.setSensorType(sensorType2);
        hstWeight03.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight03);

        // From here the same three ranges repeat with sensorType1, tagged with the Leftover ids
        // that the refresh methods route to mLineChartHumidity.
        HstWeight hstWeight04 = new HstWeight();
        hstWeight04.setId(sevenDayLeftoverId);
        hstWeight04.setDeviceCode(deviceCode);
        hstWeight04.setStartTime(sevenDayAgoTime.replace("-", ""));
        hstWeight04.setEndTime(currentDay.replace("-", ""));
        hstWeight04.setGranularity(granularity);
        hstWeight04.setSensorType(sensorType1);
        hstWeight04.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight04);

        HstWeight hstWeight05 = new HstWeight();
        hstWeight05.setId(monthLeftoverId);
        hstWeight05.setDeviceCode(deviceCode);
        hstWeight05.setStartTime(monthTime.replace("-", ""));
        hstWeight05.setEndTime(currentDay02.replace("-", ""));
        hstWeight05.setGranularity(granularity);
        hstWeight05.setSensorType(sensorType1);
        hstWeight05.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight05);

        HstWeight hstWeight06 = new HstWeight();
        hstWeight06.setId(halfYearLeftoverId);
        hstWeight06.setDeviceCode(deviceCode);
        hstWeight06.setStartTime(sixMonthTime.replace("-", ""));
        hstWeight06.setEndTime(currentDay03.replace("-", ""));
        hstWeight06.setGranularity(granularityMonth);
        hstWeight06.setSensorType(sensorType1);
        hstWeight06.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        list.add(hstWeight06);

        request.setMaterialTowerHstWeightReqList(list);
        getPresenter().loadData(request);
    }

    /**
     * @param chart    图表
     * @param list     数据
     * @param title    折线标题
     * @param colorStr 折线颜色
     */
    private void addLine(LineChart chart, List<HstWeightResultEntitySub> list, String title, int colorStr) {
        // Point i takes the x value i, so x positions follow list order, not time codes. An empty
        // reading is plotted as 0, and a value that fails to parse is skipped by the catch. For
        // example, readings "12.5", "" and "8" give the entries (0, 12.5), (1, 0) and (2, 8).
        List<Entry> yVals = new ArrayList<>();//表格数据集
        for (int i = 0; i < list.size(); i++) {
            try {
                if (!TextUtils.isEmpty(list.get(i).getSensorData())) {
                    yVals.add(new Entry(i, Float.parseFloat(list.get(i).getSensorData())));
                } else {
                    yVals.add(new Entry(i, 0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title becomes the legend text. The legend form is NONE, so only the text shows.
        LineDataSet dataSet = new LineDataSet(yVals, title);

        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setColor(colorStr);
        dataSet.setLineWidth(2f);
        // 设置该折线高亮线颜色
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.highLightColor_tower));
        // 是否显示该折线高亮的垂直的线
        dataSet.setDrawVerticalHighlightIndicator(true);
        // 是否显示该折线高亮的水平的线
        dataSet.setDrawHorizontalHighlightIndicator(false);
        List<String> mValuatime = new ArrayList<>();
        // Labels follow currentGranularity, which the click handler sets before it calls a
        // refresh, so the label format matches the granularity of the query: day codes become
        // MM/dd and month codes become yy/MM.
        if (currentGranularity.equals(granularity)) {
            //X轴数据，如果只传递entry数据来绘制，则X轴无数据，坐标上会显示0、1、2、3....的值
            for (int i = 0; i < list.size(); i++) {
                try {
                    Date dateTime = sfDefault.parse(list.get(i).getTimeCode());
                    mValuatime.add(sfItem.format(dateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            //X轴数据，如果只传递entry数据来绘制，则X轴无数据，坐标上会显示0、1、2、3....的值
            for (int i = 0; i < list.size(); i++) {
                try {
                    Date dateTime = sfDefault2.parse(list.get(i).getTimeCode());
                    mValuatime.add(sfItem2.format(dateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        //返回自定义文字
        IAxisValueFormatter myAxisFormatter = new IndexAxisValueFormatter(mValuatime);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(myAxisFormatter);

        // The refresh methods clear the chart with setData(null) first, so the first line builds
        // new LineData. A further call on the same chart appends a second data set.
        if (chart.getLineData() != null && chart.getLineData().getDataSets() != null) {
            chart.getLineData().addDataSet(dataSet);
        } else {
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
        // This recomputes the chart from its data. The refresh methods call invalidate afterwards
        // to redraw it.
        chart.notifyDataSetChanged();
    }

    /**
     * 折线图设置
     *
     * @param chart 图表
     * @param min   左侧纵坐标最小值
     * @param max   左侧纵坐标最大值
     */
    private void initChart(LineChart chart, int min, int max) {
        // 不显示右轴
        chart.getAxisRight().setEnabled(false);

        //设置左侧Y轴显示
        YAxis axisLeft = chart.getAxisLeft();

        // 显示左侧Y轴
        axisLeft.setEnabled(true);

        // 不显示Y轴线
        axisLeft.setDrawAxisLine(false);

        //Y轴最大值
        axisLeft.setAxisMaximum(max);

        //Y轴最小值
        axisLeft.setAxisMinimum(min);

        //Y轴数字颜色
        axisLeft.setTextColor(Color.parseColor("#75535C6A"));

        // Y labels step by 20. When the maximum is exactly 100, the step becomes 25, giving the
        // labels 0, 25, 50, 75 and 100.
        axisLeft.setGranularity(20);
        if (max == 100) {
            axisLeft.setGranularity(25);
        }

        //是否绘制限制线在数据之后
        axisLeft.setDrawLimitLinesBehindData(true);

        // X scaling is enabled below, and with granularity 1 the index labels are not repeated or
        // interpolated when the user zooms in.
        XAxis xAxis = chart.getXAxis();

        //x轴字体颜色
        xAxis.setTextColor(Color.parseColor("#75535C6A"));

        //x轴字体大小
        xAxis.setTextSize(11);

        //绘制X轴线
        xAxis.setDrawAxisLine(true);

        // 是否绘制X轴上的网格线（背景里面的竖线）
        xAxis.setDrawGridLines(false);

        // 设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 显示X轴上的多少个数据
        xAxis.setLabelCount(7);

        //轴值之间的最小间隔
        xAxis.setGranularity(1);

        //图例
        Legend l = chart.getLegend();

        //不显示图例图形
        l.setForm(Legend.LegendForm.NONE);

        //图例文字颜色
        l.setTextColor(Color.WHITE);

        // A disabled Description hides the text that the chart library otherwise draws in a corner
        // of the chart.
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        //X轴可缩放
        chart.setScaleXEnabled(true);

        //Y轴不可缩放
        chart.setScaleYEnabled(false);

        // This text shows whenever a chart holds no data, for example after a refresh finds no
        // matching series.
        chart.setNoDataText("暂时没有数据");

        //自定义marker
        LineChartMarkViewTower mv = new LineChartMarkViewTower(this);
        // The marker needs the chart reference to place itself when a point is highlighted.
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    /**
     * Handles the back button and the three range tabs wired in the view binding. Each tab
     * highlights its own text and underline and greys the other two. It then sets
     * currentGranularity and redraws from the kept list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_6month:
                // This is set before the refresh so that addLine reads the month codes with
                // sfDefault2.
                currentGranularity = granularityMonth;
                mTv7day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTv7dayLine.setVisibility(View.GONE);
                mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTvMonthLine.setVisibility(View.GONE);
                mTv6Month.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                mTv6monthLine.setVisibility(View.VISIBLE);
                refreshChartData_halfYear();
                break;

            case R.id.tv_7day:
                currentGranularity = granularity;
                mTv7day.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                mTv7dayLine.setVisibility(View.VISIBLE);
                mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTvMonthLine.setVisibility(View.GONE);
                mTv6Month.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTv6monthLine.setVisibility(View.GONE);
                refreshChartData_7day();
                break;

            case R.id.tv_month:
                // The month tab shows daily points, so it keeps day granularity. This means
                // currentGranularity alone can't tell it apart from the seven-day tab.
                currentGranularity = granularity;
                mTv7day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTv7dayLine.setVisibility(View.GONE);
                mTvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                mTvMonthLine.setVisibility(View.VISIBLE);
                mTv6Month.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                mTv6monthLine.setVisibility(View.GONE);
                refreshChartData_month();
                break;

            default:
                break;
        }
    }


    @Override
    public void initData(HstWeightResult result) {
        // A null, list-less or empty result leaves list as it was, so any earlier series stays
        // available for drawing.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            list = result.getList();
        }
        // Always redraws the series of the selected tab, including after an error, which leaves
        // the charts showing the no-data text.
        if (granularityMonth.equals(currentGranularity)) {
            refreshChartData_halfYear();
        } else if (mTvMonthLine.getVisibility() == View.VISIBLE) {
            // The month and seven-day tabs share day granularity, so the visibility of the month
            // underline tells them apart.
            refreshChartData_month();
        } else {
            refreshChartData_7day();
        }
    }

    /**
     * Clears both charts and adds the seven-day Consume series to mLineChartTemp and the seven-day
     * Leftover series to mLineChartHumidity, then redraws. A series whose id is absent, or whose
     * sub-list is null, leaves its chart empty with the no-data text.
     */
    private void refreshChartData_7day() {
        // Clearing first makes addLine build new LineData instead of appending to the line of the
        // previous tab.
        mLineChartTemp.setData(null);
        mLineChartHumidity.setData(null);
        if (list != null && list.size() > 0) {
            for (HstWeightResultEntity entity : list) {
                if (sevenDayConsumeId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartTemp, entity.getHstWeightResultList(), "耗料", Color.parseColor("#2490E8"));
                    }
                }
                if (sevenDayLeftoverId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartHumidity, entity.getHstWeightResultList(), "余料", Color.parseColor("#14C3D4"));
                    }
                }
            }
        }
        // invalidate runs even when nothing was added, so a cleared chart redraws with its no-data
        // text.
        mLineChartTemp.invalidate();
        mLineChartHumidity.invalidate();
    }

    /**
     * Same steps as refreshChartData_7day, matched on the two month ids.
     */
    private void refreshChartData_month() {
        mLineChartTemp.setData(null);
        mLineChartHumidity.setData(null);
        if (list != null && list.size() > 0) {
            for (HstWeightResultEntity entity : list) {
                if (monthConsumeId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartTemp, entity.getHstWeightResultList(), "耗料", Color.parseColor("#2490E8"));
                    }
                }
                if (monthLeftoverId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartHumidity, entity.getHstWeightResultList(), "余料", Color.parseColor("#14C3D4"));
                    }
                }
            }
        }
        mLineChartTemp.invalidate();
        mLineChartHumidity.invalidate();
    }

    /**
     * Same steps, matched on the two half-year ids. Their time codes are month codes, read with
     * sfDefault2 because currentGranularity is month by the time this runs.
     */
    private void refreshChartData_halfYear() {
        mLineChartTemp.setData(null);
        mLineChartHumidity.setData(null);
        if (list != null && list.size() > 0) {
            for (HstWeightResultEntity entity : list) {
                if (halfYearConsumeId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartTemp, entity.getHstWeightResultList(), "耗料", Color.parseColor("#2490E8"));
                    }
                }
                if (halfYearLeftoverId.equals(entity.getId())) {
                    if (entity.getHstWeightResultList() != null) {
                        addLine(mLineChartHumidity, entity.getHstWeightResultList(), "余料", Color.parseColor("#14C3D4"));
                    }
                }
            }
        }
        mLineChartTemp.invalidate();
        mLineChartHumidity.invalidate();
    }
}
