/*
 * Shows a pig house or unit's temperature and humidity history as two line charts, together with
 * each target range and a checkbox per probe. On create it requests the farm's house list;
 * setPigHouserListData then picks the first house and its first unit, clears both charts and asks
 * the presenter for the average series, target ranges and probe list, and a choice returned from
 * the house picker repeats the same steps. The presenter answers through setEcsHistoryData,
 * setWarnRangeData and setSensorData, which add lines, fill the target labels and rebuild the
 * checkboxes. Every request reads the shared fields mUnitId, mHouseId and granularityType, and a
 * non-empty unit id takes precedence over the house. The display name passed to the presenter with
 * each history request is what setEcsHistoryData routes on, and it becomes the data-set label that
 * unchecking a probe matches.
 */
package com.brireno.smartpig.module.ecs.ecsHistory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.OrgUidNameType;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorAlarmResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.SensorHistoryResult;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.entity.SensorRangeResult;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.LineChartMarkView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述: ecs历史记录页面
 */
public class EcsHistoryActivity extends AppBaseActivity<IEcsHistoryPresenter> implements IEcsHistoryView {
    private static final String TAG = "EcsHistoryActivity";
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_hour_line)
    TextView tvHourLine;
    @BindView(R.id.tv_7day)
    TextView tv7day;
    @BindView(R.id.tv_7day_line)
    TextView tv7dayLine;
    @BindView(R.id.tv_30day)
    TextView tv30day;
    @BindView(R.id.tv_30day_line)
    TextView tv30dayLine;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.ll_temp_checkbox)
    LinearLayout llTempCheckbox;
    @BindView(R.id.ll_humidity_checkbox)
    LinearLayout llHumidityCheckbox;
    @BindView(R.id.ll_granularity)
    LinearLayout llGranularity;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.tv_target_temp)
    TextView tvTargetTemp;
    @BindView(R.id.tv_target_humidity)
    TextView tvTargetHumidity;
    @BindView(R.id.mLineChartTemp)
    LineChart mLineChartTemp;
    @BindView(R.id.mLineChartHumidity)
    LineChart mLineChartHumidity;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * True while the house/unit dropdown panel llRecordLocationQuery is open; the tv_location
     * click toggles on it and dismissLocationQuery resets it.
     */
    private boolean isLocationShow;

    /**
     * 默认为按小时展示
     */
    private String granularityType = "hour";
    // not 1-3: AppBaseActivity.onActivityResult takes those for its Bluetooth ear-tag reader
    private final int SELECT_HOUSE = 4;
    /**
     * Probe checkboxes built by setSensorData, kept so the granularity tabs can uncheck them all;
     * both lists are cleared and refilled on each new sensor list.
     */
    private List<CheckBox> tempCheckBoxList = new ArrayList<>();
    private List<CheckBox> humidityCheckBoxList = new ArrayList<>();
    /**
     * Selected house and unit. mUnitId starts empty and mHouseId null, so before a house is known
     * neither branch in the request builders applies; a non-empty mUnitId always wins over
     * mHouseId.
     */
    private String mHouseId;
    private String mHouseName;
    private String mUnitId = "";
    private String unitName = "";

    /**
     * df formats request start and end times and parses hourly timeCode values, df3 parses daily
     * timeCode values, and df1 and df2 produce the MM/dd and HH:mm axis labels. All four get the
     * farm time zone in initView; formatting before that would use the device default zone.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH");
    SimpleDateFormat df3 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat df1 = new SimpleDateFormat("MM/dd");
    SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ecs_history);
        df.setTimeZone(CommonData.sTimeZones);
        df3.setTimeZone(CommonData.sTimeZones);
        df1.setTimeZone(CommonData.sTimeZones);
        df2.setTimeZone(CommonData.sTimeZones);

        // A failure reading the farm info only shows a message, and the title keeps its layout
        // text.
        try {
            FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
            txtTitle.setText(farmInfo.getName() + "历史记录");
        } catch (Exception e) {
            showMsg("获取猪场信息失败.");
        }
        // The house selector shows a placeholder until setPigHouserListData or the picker result
        // fills in a name; the farm record query and the button bar are not used on this page.
        tvHouseQuery.setText("选择舍/单元");
        flFarmRecordQuery.setVisibility(View.GONE);
        llButton.setVisibility(View.GONE);
    }

    /**
     * Appends one series to the chart: point i gets x = i and y = the parsed avgSensorData of
     * result i, so series line up by position, not by timestamp. A null or non-numeric average
     * makes Float.parseFloat throw out of this method.
     */
    private void addLine(LineChart lineChart, List<SensorHistoryResult> mSensorHistoryResults, String sensorCode, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < mSensorHistoryResults.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(mSensorHistoryResults.get(i).getAvgSensorData())));
        }
        // The label is the display name, such as 2号温度计; the checkbox listener in setSensorData
        // removes a series by comparing this label with the checkbox text.
        LineDataSet dataSet = new LineDataSet(entries, sensorCode);
        dataSet.setDrawCircles(false);//是否绘制转点
        dataSet.setDrawValues(false);
        dataSet.setColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setDrawVerticalHighlightIndicator(true);//设置十字线的标识线是否开启
        dataSet.setDrawHorizontalHighlightIndicator(false);

        List<String> labels = new ArrayList<>();
        // Hourly codes are read as yyyyMMddHH and shown as HH:mm, so a code ending in hour 14
        // shows 14:00; daily codes are read as yyyyMMdd and shown as MM/dd.
        if ("hour".equals(granularityType)) {
            for (int i = 0; i < mSensorHistoryResults.size(); i++) {
                try {
                    labels.add(df2.format(df.parse(mSensorHistoryResults.get(i).getTimeCode())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (int i = 0; i < mSensorHistoryResults.size(); i++) {
                try {
                    labels.add(df1.format(df3.parse(mSensorHistoryResults.get(i).getTimeCode())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // The formatter is replaced by every added series, so the shared x axis shows the labels
        // of whichever series was added last.
        IAxisValueFormatter xAxisFormat = new IndexAxisValueFormatter(labels);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(xAxisFormat);
        // Each chart holds one LineData: later series join it, and a chart cleared with
        // setData(null) gets a fresh one from its first series.
        if (lineChart.getLineData() != null && lineChart.getLineData().getDataSets() != null) {
            lineChart.getLineData().addDataSet(dataSet);
        } else {
            List<ILineDataSet> dataSetList = new ArrayList<>();
            dataSetList.add(dataSet);
            LineData lineData = new LineData(dataSetList);
            lineChart.setData(lineData);
        }
    }

    /**
     * Sets up a chart with only the left axis, fixed from minValue to maxValue. The minimum step
     * is 20, or 25 when maxValue is 100, so temperature (-20 to 60) can read -20, 0, 20, 40, 60
     * and humidity (0 to 100) 0, 25, 50, 75, 100.
     */
    private void initChart(LineChart lineChart, int minValue, int maxValue) {
        lineChart.getAxisRight().setEnabled(false);
        //左边的Y轴间隔
        YAxis yAxisL = lineChart.getAxisLeft();
        yAxisL.setEnabled(true);
        yAxisL.setDrawAxisLine(false);
        yAxisL.setAxisMaximum(maxValue);
        yAxisL.setAxisMinimum(minValue);
        yAxisL.setTextColor(Color.parseColor("#75535C6A"));
        yAxisL.setGranularity(20);//设置y轴坐标的间距
        if (maxValue == 100) {
            yAxisL.setGranularity(25);//设置y轴坐标的间距
        }
        yAxisL.setDrawLimitLinesBehindData(true);
        //X轴的间隔
        XAxis xAxisBottom = lineChart.getXAxis();
        xAxisBottom.setTextColor(Color.parseColor("#75535C6A"));
        xAxisBottom.setTextSize(11f);
        xAxisBottom.setDrawAxisLine(true);
        xAxisBottom.setDrawGridLines(false);
        xAxisBottom.setPosition(XAxis.XAxisPosition.BOTTOM);
        // At most seven x labels; granularity 1 keeps them on whole indices, matching the integer
        // x values set in addLine.
        xAxisBottom.setLabelCount(7);
        xAxisBottom.setGranularity(1f);

        Legend legend = lineChart.getLegend();
        // The legend shows no colour keys, only white text.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        // Only horizontal zoom is allowed, so the fixed y range set above stays in place.
        lineChart.setScaleXEnabled(true);//X轴能否放大
        lineChart.setScaleYEnabled(false);//Y轴能否放大
        lineChart.setNoDataText("暂时没有数据");

        LineChartMarkView mv = new LineChartMarkView(this);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

    }

    @Override
    protected IEcsHistoryPresenter initPresenter() {
        return new EcsHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any house is known: mUnitId is empty and mHouseId null, so both requests
        // carry an OrgUidNameType with no fields set; setPigHouserListData repeats the call once a
        // house is chosen.
        loadSensorData();
        // Temperature is fixed to -20..60 and humidity to 0..100; nothing else in the class
        // changes these limits.
        initChart(mLineChartTemp, -20, 60);
        initChart(mLineChartHumidity, 0, 100);
        // Without farm info no house list is requested, so the charts stay empty until a house is
        // picked by hand.
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        if (farmInfo != null) {
            PigHouseReqEntity entity = new PigHouseReqEntity();
            entity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
            getPresenter().loadPigHouserListData(entity);
        }
    }

    /**
     * 加载温湿度目标范围及传感器列表
     */
    private void loadSensorData() {
        // 1.加载温湿度目标范围
        SensorRangeListReq sensorRangeListReq = new SensorRangeListReq();
        // One org entry, shared by both requests below: the unit if mUnitId is non-empty,
        // otherwise the house if mHouseId is non-empty, otherwise an entry with no fields set.
        List<OrgUidNameType> orgUidNameTypeList = new ArrayList<>();
        OrgUidNameType orgUidNameType = new OrgUidNameType();
        if (!TextUtils.isEmpty(mUnitId)) {
            orgUidNameType.setName(unitName);
            orgUidNameType.setOrgUid(mUnitId);
            orgUidNameType.setType("unit");
        } else if (!TextUtils.isEmpty(mHouseId)) {
            orgUidNameType.setName(mHouseName);
            orgUidNameType.setOrgUid(mHouseId);
            orgUidNameType.setType("house");
        }

        orgUidNameTypeList.add(orgUidNameType);
        // Ranges are requested for the average type codes, which setWarnRangeData matches to fill
        // the two target labels.
        List<String> sensorTypeCodeList = new ArrayList<>();
        sensorTypeCodeList.add("temp_avg");
        sensorTypeCodeList.add("humidity_avg");
        sensorRangeListReq.setOrgUidNameTypeList(orgUidNameTypeList);
        sensorRangeListReq.setSensorTypeCodeList(sensorTypeCodeList);
        getPresenter().loadWarnRangeData(sensorRangeListReq);

        // 2.加载传感器列表
        SensorAlarmListReq sensorAlarmListReq = new SensorAlarmListReq();
        sensorAlarmListReq.setOrgUidNameTypeList(orgUidNameTypeList);
        // The probe list asks for the plain temp and humidity types; setSensorData turns each
        // returned sensor of these two types into a checkbox.
        List<String> sensorTypeList = new ArrayList<>();
        sensorTypeList.add("temp");
        sensorTypeList.add("humidity");
        sensorAlarmListReq.setSensorTypeCodeList(sensorTypeList);
        sensorAlarmListReq.setRange("0");
        getPresenter().loadSensorData(sensorAlarmListReq);
    }

    /**
     * 加载历史记录
     *
     * @param sensorCode 传感器code
     * @param sensorId   第几个探头
     */
    private void loadEcsHistoryData(String sensorCode, int sensorId) {
        // Builds one history request and hands it to the presenter with a display name. sensorId
        // appears only in that name; the averages pass -1, which never appears in any name.
        SensorHistoryReq sensorHistoryReq = new SensorHistoryReq();

        // The window ends now and starts at now shifted by -1, -7 or -30 through
        // DoDate.getNextDate; hourly mode asks for hour buckets, both day modes for day buckets.
        // Any other granularityType leaves start time and granularity unset.
        if ("hour".equals(granularityType)) {
            sensorHistoryReq.setStartTime(df.format(DoDate.getNextDate(new Date(), -1)));
            sensorHistoryReq.setGranularity("hour");
        } else if ("day7".equals(granularityType)) {
            sensorHistoryReq.setStartTime(df.format(DoDate.getNextDate(new Date(), -7)));
            sensorHistoryReq.setGranularity("day");
        } else if ("day30".equals(granularityType)) {
            sensorHistoryReq.setStartTime(df.format(DoDate.getNextDate(new Date(), -30)));
            sensorHistoryReq.setGranularity("day");
        }

        sensorHistoryReq.setEndTime(df.format(new Date()));

        // Same precedence as loadSensorData: a non-empty unit id is used first, then the house id.
        if (!TextUtils.isEmpty(mUnitId)) {
            sensorHistoryReq.setName(unitName);
            sensorHistoryReq.setOrgUid(mUnitId);
            sensorHistoryReq.setType("unit");
        } else if (!TextUtils.isEmpty(mHouseId)) {
            sensorHistoryReq.setName(mHouseName);
            sensorHistoryReq.setOrgUid(mHouseId);
            sensorHistoryReq.setType("house");
        }

        // The name passed here is what setEcsHistoryData routes on: 平均温度 and 平均湿度 for the
        // averages, or for example 2号温度计 for temperature probe 2.
        switch (sensorCode) {
            case "temp_avg":
                sensorHistoryReq.setSensorTypeCode(sensorCode);
                getPresenter().loadEcsHistoryData(sensorHistoryReq, "平均温度");
                break;
            case "humidity_avg":
                sensorHistoryReq.setSensorTypeCode(sensorCode);
                getPresenter().loadEcsHistoryData(sensorHistoryReq, "平均湿度");
                break;
            // A probe is requested by its own code, with its type taken from the code text: a code
            // containing temp gets type temp, one containing humidity gets humidity. A code
            // containing neither sends no request.
            default:
                sensorHistoryReq.setSensorCode(sensorCode);
                if (sensorCode.contains("temp")) {
                    sensorHistoryReq.setSensorTypeCode("temp");
                    getPresenter().loadEcsHistoryData(sensorHistoryReq, sensorId + "号温度计");
                } else if (sensorCode.contains("humidity")) {
                    sensorHistoryReq.setSensorTypeCode("humidity");
                    getPresenter().loadEcsHistoryData(sensorHistoryReq, sensorId + "号湿度计");
                }
                break;
        }
    }

    /**
     * The hour, 7-day and 30-day tabs set granularityType, clear both charts, reload the two
     * averages and uncheck every probe; the chosen tab gets the blue colour and its underline, the
     * others grey with the underline hidden.
     */
    @OnClick({R.id.img_back, R.id.tv_hour, R.id.tv_7day, R.id.tv_30day, R.id.tv_location, R.id.v_location_query,
            R.id.fl_house_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_hour:
                granularityType = "hour";
                mLineChartTemp.setData(null);
                mLineChartHumidity.setData(null);
                loadEcsHistoryData("temp_avg", -1);
                loadEcsHistoryData("humidity_avg", -1);
                // Unchecking a checked box fires its listener with isChecked false. That listener
                // only removes a series labelled with the checkbox text, so the average lines,
                // labelled 平均温度 or 平均湿度, are never removed this way.
                for (CheckBox checkbox : tempCheckBoxList) {
                    checkbox.setChecked(false);
                }
                for (CheckBox checkbox : humidityCheckBoxList) {
                    checkbox.setChecked(false);
                }
                tv7day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tv7dayLine.setVisibility(View.GONE);
                tv30day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tv30dayLine.setVisibility(View.GONE);
                tvHour.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                tvHourLine.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_7day:
                granularityType = "day7";
                mLineChartTemp.setData(null);
                mLineChartHumidity.setData(null);
                loadEcsHistoryData("temp_avg", -1);
                loadEcsHistoryData("humidity_avg", -1);
                for (CheckBox checkbox : tempCheckBoxList) {
                    checkbox.setChecked(false);
                }
                for (CheckBox checkbox : humidityCheckBoxList) {
                    checkbox.setChecked(false);
                }
                tv7day.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                tv7dayLine.setVisibility(View.VISIBLE);
                tv30day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tv30dayLine.setVisibility(View.GONE);
                tvHour.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tvHourLine.setVisibility(View.GONE);
                break;
            case R.id.tv_30day:
                granularityType = "day30";
                mLineChartTemp.setData(null);
                mLineChartHumidity.setData(null);
                loadEcsHistoryData("temp_avg", -1);
                loadEcsHistoryData("humidity_avg", -1);
                for (CheckBox checkbox : tempCheckBoxList) {
                    checkbox.setChecked(false);
                }
                for (CheckBox checkbox : humidityCheckBoxList) {
                    checkbox.setChecked(false);
                }
                tv7day.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tv7dayLine.setVisibility(View.GONE);
                tv30day.setTextColor(ContextCompat.getColor(this, R.color.color_2490E8));
                tv30dayLine.setVisibility(View.VISIBLE);
                tvHour.setTextColor(ContextCompat.getColor(this, R.color.color_DE65758D));
                tvHourLine.setVisibility(View.GONE);
                break;
            case R.id.tv_location:
                // Toggles the house/unit dropdown: opening shows the panel with an up arrow and
                // blue text, closing goes through dismissLocationQuery.
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                }
                break;
            // A touch on v_location_query closes the panel without changing the selection.
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.fl_house_query:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The picked house and unit come back in onActivityResult under SELECT_HOUSE.
                startActivityForResult(intent, SELECT_HOUSE);
                break;
        }
    }

    /**
     * Closes the dropdown with grey text, a down arrow, the panel hidden and the flag cleared,
     * mirroring the open branch in onViewClicked.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    /**
     * Receives one series; sensorCode here is a display name, not a sensor code. An empty or null
     * list adds nothing, but both charts are still redrawn, so a cleared chart shows its no-data
     * text.
     */
    @Override
    public void setEcsHistoryData(SensorHistoryListResult result, String sensorCode) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {

            // The averages are tested first, because 平均温度 also contains 温度 and would otherwise
            // fall into the probe branch.
            if ("平均温度".equals(sensorCode)) {
                addLine(mLineChartTemp, result.getList(), sensorCode, ContextCompat.getColor(this, R.color.color_2490E8));
            } else if ("平均湿度".equals(sensorCode)) {
                addLine(mLineChartHumidity, result.getList(), sensorCode, ContextCompat.getColor(this, R.color.color_2490E8));
            } else if (sensorCode.contains("温度")) {
                // A probe's colour comes from the first digit test that matches, in the order 1,
                // 2, 3, 4, and any other name gets the colour of probe 1. For example, 3号温度计 fails
                // the tests for 1 and 2 and gets #BDE461, while 12号温度计 contains 1 and gets the
                // colour of probe 1.
                if (sensorCode.contains("1")) {
                    addLine(mLineChartTemp, result.getList(), sensorCode, Color.parseColor("#8DBBF9"));
                } else if (sensorCode.contains("2")) {
                    addLine(mLineChartTemp, result.getList(), sensorCode, Color.parseColor("#8F8DF9"));
                } else if (sensorCode.contains("3")) {
                    addLine(mLineChartTemp, result.getList(), sensorCode, Color.parseColor("#BDE461"));
                } else if (sensorCode.contains("4")) {
                    addLine(mLineChartTemp, result.getList(), sensorCode, Color.parseColor("#62E49C"));
                } else {
                    addLine(mLineChartTemp, result.getList(), sensorCode, Color.parseColor("#8DBBF9"));
                }

            } else if (sensorCode.contains("湿度")) {
                if (sensorCode.contains("1")) {
                    addLine(mLineChartHumidity, result.getList(), sensorCode, Color.parseColor("#8DBBF9"));
                } else if (sensorCode.contains("2")) {
                    addLine(mLineChartHumidity, result.getList(), sensorCode, Color.parseColor("#8F8DF9"));
                } else if (sensorCode.contains("3")) {
                    addLine(mLineChartHumidity, result.getList(), sensorCode, Color.parseColor("#BDE461"));
                } else if (sensorCode.contains("4")) {
                    addLine(mLineChartHumidity, result.getList(), sensorCode, Color.parseColor("#62E49C"));
                } else {
                    addLine(mLineChartHumidity, result.getList(), sensorCode, Color.parseColor("#8DBBF9"));
                }
            }
        }
        // Both charts are redrawn after every response, whichever one changed.
        mLineChartTemp.invalidate();
        mLineChartHumidity.invalidate();
    }

    /**
     * Fills the target labels from the range list. Only temp_avg and humidity_avg entries are
     * used, and a later entry of the same type overwrites an earlier one.
     */
    @Override
    public void setWarnRangeData(SensorRangeListResult result) {
        if (result != null && result.getList() != null) {
            for (SensorRangeResult warnRangeResult : result.getList()) {
                if ("humidity_avg".equals(warnRangeResult.getSensorTypeCode())) {
                    tvTargetHumidity.setText("目标湿度:" + warnRangeResult.getRangeDisStr());
                }
                if ("temp_avg".equals(warnRangeResult.getSensorTypeCode())) {
                    tvTargetTemp.setText("目标温度:" + warnRangeResult.getRangeDisStr());
                }
            }
        }
    }

    /**
     * Rebuilds every probe checkbox from scratch, so the old views and lists are cleared first.
     * Temperature and humidity probes are numbered separately from 1 in list order; that number
     * becomes the checkbox text and the id used in the history request's display name.
     */
    @Override
    public void setSensorData(SensorAlarmListResult result) {
        llTempCheckbox.removeAllViews();
        llHumidityCheckbox.removeAllViews();
        tempCheckBoxList.clear();
        humidityCheckBoxList.clear();
        if (result != null && result.getList() != null) {
            int tempId = 1;
            int humidityId = 1;
            for (SensorAlarmResult sensorAlarmResult : result.getList()) {
                final CheckBox checkBox = new CheckBox(this);
                checkBox.setTextColor(getResources().getColorStateList(R.color.select_radio_ecs_color));
                checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox));
                checkBox.setTextSize(12);
                checkBox.setPadding(6, 0, 0, 0);
                checkBox.setGravity(Gravity.CENTER);
                // The tag holds the sensor code that loadEcsHistoryData sends when the box is
                // checked.
                checkBox.setTag(sensorAlarmResult.getSensorCode());

                final int id;
                // 勾选取消时从对应图表中移除折线
                final LineChart lineChart;
                // Numbers 2, 3 and 4 get their own button drawables, in the same 1-to-4 order as
                // the line colours in setEcsHistoryData; 1 and any number above 4 keep
                // select_ecs_checkbox.
                if ("temp".equals(sensorAlarmResult.getSensorTypeCode())) {
                    checkBox.setText(tempId + "号温度计");
                    switch (tempId) {
                        case 2:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox1));
                            break;
                        case 3:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox2));
                            break;
                        case 4:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox3));
                            break;
                    }
                    // The number is captured before the counter advances, so the listener keeps
                    // this probe's own number.
                    id = tempId;
                    tempId += 1;
                    lineChart = mLineChartTemp;
                    llTempCheckbox.addView(checkBox);
                    tempCheckBoxList.add(checkBox);
                } else if ("humidity".equals(sensorAlarmResult.getSensorTypeCode())) {
                    checkBox.setText(humidityId + "号湿度计");
                    switch (humidityId) {
                        case 2:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox1));
                            break;
                        case 3:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox2));
                            break;
                        case 4:
                            checkBox.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.select_ecs_checkbox3));
                            break;
                    }
                    id = humidityId;
                    humidityId += 1;
                    lineChart = mLineChartHumidity;
                    llHumidityCheckbox.addView(checkBox);
                    humidityCheckBoxList.add(checkBox);
                } else {
                    // Sensors of any other type get no checkbox and use up no number.
                    continue;
                }
                // The cast needs addView to have run first: a view added without params gets
                // LinearLayout.LayoutParams from its LinearLayout parent.
                LinearLayout.LayoutParams llpl = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                llpl.leftMargin = 10;//设置CheckBox之间的边距为10个像素
                checkBox.setLayoutParams(llpl);//重新设置模型
                // Checking loads this probe's history. The display name built by
                // loadEcsHistoryData, such as 2号温度计, equals this checkbox's text, so unchecking
                // finds the series by label: the first data set with a matching label is removed
                // and the loop stops.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//在选择复选框时
                        if (isChecked) {
                            loadEcsHistoryData((String) checkBox.getTag(), id);
                        } else {
                            if (lineChart.getLineData() != null && lineChart.getLineData().getDataSets() != null
                                    && lineChart.getLineData().getDataSets().size() > 0) {
                                for (int i = 0; i < lineChart.getLineData().getDataSets().size(); i++) {
                                    //移除图表中某一条折线图
                                    if (checkBox.getText().equals(lineChart.getLineData().getDataSets().get(i).getLabel())) {
                                        lineChart.getLineData().removeDataSet(i);
                                        lineChart.invalidate();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Uses the farm's first house and, if it has units, its first unit; without units mUnitId
     * keeps its earlier value, which is empty on first load. A null or empty house list changes
     * and loads nothing.
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity result) {
        if (result != null && result.getHousetList() != null && result.getHousetList().size() > 0) {
            mHouseId = result.getHousetList().get(0).getUid();
            mHouseName = result.getHousetList().get(0).getName();
            if (mHouseName != null && !mHouseName.isEmpty()) {
                tvHouseQuery.setText(mHouseName);
                tvLocation.setText(mHouseName);
            }

            if (result.getHousetList().get(0).getPigUnitExModelList() != null &&
                    result.getHousetList().get(0).getPigUnitExModelList().size() > 0) {
                mUnitId = result.getHousetList().get(0).getPigUnitExModelList().get(0).getUid();
                unitName = result.getHousetList().get(0).getPigUnitExModelList().get(0).getName();
            }

            // The selector shows house/unit when a unit name is known, otherwise just the house
            // name set above.
            if (unitName != null && !unitName.isEmpty()) {
                tvHouseQuery.setText(mHouseName + "/" + unitName);
                tvLocation.setText(mHouseName + "/" + unitName);
            }
            //清空图表, 重新设置历史记录数据
            mLineChartTemp.setData(null);
            // Clearing before reloading keeps series from the previous location out of the new
            // charts; the probe checkboxes are rebuilt when setSensorData answers loadSensorData.
            mLineChartHumidity.setData(null);
            loadEcsHistoryData("temp_avg", -1);
            loadEcsHistoryData("humidity_avg", -1);
            //加载目标范围及探头列表
            loadSensorData();
        }
    }

    /**
     * Handles only SELECT_HOUSE with RESULT_OK; super runs first so the base class can take its
     * own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    dismissLocationQuery();
                    if (data != null) {
                        // Null ids become empty strings, so the TextUtils.isEmpty checks in the
                        // request builders fall through to the house when no unit was picked.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        mHouseName = data.getStringExtra("houseName");
                        if (mHouseName != null && !mHouseName.isEmpty()) {
                            tvHouseQuery.setText(mHouseName);
                            tvLocation.setText(mHouseName);
                        }

                        mUnitId = data.getStringExtra("unitId") != null ? data.getStringExtra("unitId") : "";
                        // unitName may stay null; then both labels keep only the house name set
                        // just above.
                        unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(mHouseName + "/" + unitName);
                            tvLocation.setText(mHouseName + "/" + unitName);
                        }
                        //清空图表, 重新设置历史记录数据
                        mLineChartTemp.setData(null);
                        mLineChartHumidity.setData(null);
                        // Same reload as setPigHouserListData: charts cleared, averages requested
                        // for the current granularity, then ranges and probes.
                        loadEcsHistoryData("temp_avg", -1);
                        loadEcsHistoryData("humidity_avg", -1);
                        //加载目标范围及探头列表
                        loadSensorData();
                    }
                    break;
            }
        }
    }
}
