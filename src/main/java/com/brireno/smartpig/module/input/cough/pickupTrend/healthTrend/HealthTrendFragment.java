/*
 * Shows two horizontally scrollable line charts of cough health for the house and unit held by the
 * host activity: one for the unit's daily health index, and one per microphone under a chosen main
 * control box. A date range (by default the last 30 days, GMT+8) and the farm, house and unit ids
 * form a request that the presenter loads. The result returns through setCoughHealthTrend, which
 * rebuilds the box list, selects its first box and redraws both charts. A new date re-queries; a
 * new box only rebuilds the second chart from the cached device trends, and microphone lines are
 * cached so toggling one in the grid adds or removes its line without recomputing it.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FarmUnitAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.response.CoughDeviceDailyDetail;
import com.brireno.smartpig.entity.response.CoughDeviceItem;
import com.brireno.smartpig.entity.response.CoughDeviceTrendVO;
import com.brireno.smartpig.entity.response.CoughHealthTrendVO;
import com.brireno.smartpig.entity.response.MicrophoneHealthItem;
import com.brireno.smartpig.entity.response.UnitHealthPoint;
import com.brireno.smartpig.module.input.cough.pickupTrend.PickupTrendActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.SystemColorUtils;
import com.brireno.smartpig.view.LineChartView2;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 健康趋势Fragment
 * 展示单元健康值趋势和主控盒编码下各拾音器的健康值趋势
 */
public class HealthTrendFragment extends AppBaseFragment<IHealthTrendPresenter>
        implements IHealthTrendView {

    /** 默认查询日期范围：30天 */
    private static final int DEFAULT_DATE_RANGE_DAYS = 30;
    /** 最大查询日期范围：90天 */
    private static final int MAX_DATE_RANGE_DAYS = 90;
    /** 时区：GMT+8 */
    private static final TimeZone S_TIME_ZONE = TimeZone.getTimeZone("GMT+8");

    private PickupTrendActivity activity;

    /**
     * Creates the fragment with an empty argument bundle; its inputs come from app state and the
     * host activity's static ids instead.
     */
    public static HealthTrendFragment newInstance() {
        Bundle args = new Bundle();
        HealthTrendFragment fragment = new HealthTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        activity = (PickupTrendActivity) context;
    }

    // ==================== 数据保存 ====================
    private String startDate;
    /**
     * startDate and endDate hold strings in the DoDate.getFormatDateNYR format; each request sends
     * them unchanged, and DoDate.getStringToDate parses them back to seed and bound the pickers.
     */
    private String endDate;
    private FarmInfo farmInfo;
    private CompanyInfo companyInfo;

    // 主控盒编码选择数据
    private String selectedSn;
    /**
     * Key and display text of the chosen box; the key is the device sn used to find its trend in
     * deviceTrendsCache.
     */
    private String selectedSnValue;
    /**
     * The popup and its adapter are built lazily on first open and reset to null on every new
     * response, so they are rebuilt from the fresh box list.
     */
    private SelectValuePopupWindow boxCodeWindow;
    private SelectedItemWithWindowAdapter boxCodeAdapter;
    /**
     * Device list and per-device trends from the last response; the trends are searched by sn
     * whenever the selected box changes.
     */
    private List<CoughDeviceItem> deviceItemList;
    private List<CoughDeviceTrendVO> deviceTrendsCache;
    /**
     * One entry per device: the key is the sn, and the value is the sn followed by its AID in
     * parentheses, the text shown in the popup and the header.
     */
    private ArrayList<SimpleModel> boxCodeList = new ArrayList<>();

    // 拾音器适配器
    private FarmUnitAdapter microphoneAdapter;
    /**
     * Backs the microphone grid; each model uses one string for both key and value, and that
     * string is also its key in micLineCache, so a clicked item maps straight to its cached line.
     */
    private List<SimpleModel> microphoneList = new ArrayList<>();

    // 第二张图表缓存的折线数据（各拾音器健康值）
    private Map<String, MicLineInfo> micLineCache = new HashMap<>();

    // ==================== 控件绑定 ====================
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_main_control_device)
    TextView tvMainControlDevice;
    @BindView(R.id.grid_view_Microphone)
    GridView gridViewMicrophone;
    @BindView(R.id.lineChartView)
    LineChartView2 lineChartView;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lineChartView_2)
    LineChartView2 lineChartView2;
    @BindView(R.id.horizontal_scroll_view_2)
    HorizontalScrollView horizontalScrollView2;

    @Override
    protected IHealthTrendPresenter initPresenter() {
        return new HealthTrendPresenter();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_trend, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The init calls below use the bound views, so they run after the base class has built the
        // root view; the grid adapter is created before the query so the response has an adapter
        // to fill.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Farm and company are read once per view creation; a null farm makes the request send an
        // empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        companyInfo = IAppState.Factory.build().getCompanyInfo();

        initDateRange();
        initDateClickListeners();
        initMicrophoneGridView();
        queryCoughHealthTrendData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // ==================== 初始化方法 ====================

    private void initDateRange() {
        // The default range ends now and starts DEFAULT_DATE_RANGE_DAYS calendar days earlier,
        // both in GMT+8; with 30 days, the start is the same clock time 30 days back, formatted to
        // a date string.
        Calendar now = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        Calendar thirtyDaysAgo = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        thirtyDaysAgo.add(Calendar.DAY_OF_MONTH, -DEFAULT_DATE_RANGE_DAYS);

        startDate = DoDate.getFormatDateNYR(thirtyDaysAgo.getTime());
        endDate = DoDate.getFormatDateNYR(now.getTime());
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    private void initDateClickListeners() {
        // Each date field opens a picker seeded with its own current value; the box field opens
        // the device popup.
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(startDate, true);
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(endDate, false);
            }
        });

        tvMainControlDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceMainControlDevice(v);
            }
        });
    }

    /**
     * 显示日期选择器对话框
     *
     * @param dateValue   当前日期值
     * @param isStartDate true-选择开始日期，false-选择结束日期
     */
    private void showDatePickerDialog(String dateValue, final boolean isStartDate) {
        // Starts at now and moves to the passed date when one is set, so the picker opens on the
        // field's current value.
        Calendar calendar = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        if (!TextUtils.isEmpty(dateValue)) {
            calendar.setTime(DoDate.getStringToDate(dateValue));
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar.set, so it passes through
                        // unchanged; only the date part survives formatting.
                        Calendar selectedCalendar = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
                        selectedCalendar.set(year, month, dayOfMonth);
                        String selectedDate = DoDate.getFormatDateNYR(selectedCalendar.getTime());

                        if (isStartDate) {
                            startDate = selectedDate;
                            tvStartDate.setText(startDate);
                        } else {
                            endDate = selectedDate;
                            tvEndDate.setText(endDate);
                        }
                        // Every picked date, start or end, triggers a full re-query that replaces
                        // both charts.
                        queryCoughHealthTrendData();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // 设置日期范围限制（最长90天）
        if (isStartDate && !TextUtils.isEmpty(endDate)) {
            // Start picker: the latest choice is the current end date and the earliest is 90 days
            // before it, so the start can neither pass the end nor open a wider range.
            Calendar endCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            endCal.setTime(DoDate.getStringToDate(endDate));
            datePickerDialog.getDatePicker().setMaxDate(endCal.getTimeInMillis());
            endCal.add(Calendar.DAY_OF_MONTH, -MAX_DATE_RANGE_DAYS);
            datePickerDialog.getDatePicker().setMinDate(endCal.getTimeInMillis());
        } else if (!isStartDate && !TextUtils.isEmpty(startDate)) {
            // The end picker mirrors this: the earliest choice is the start date and the latest is
            // 90 days after it, so a start S allows any end from S to S plus 90 days.
            Calendar startCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            startCal.setTime(DoDate.getStringToDate(startDate));
            datePickerDialog.getDatePicker().setMinDate(startCal.getTimeInMillis());
            startCal.add(Calendar.DAY_OF_MONTH, MAX_DATE_RANGE_DAYS);
            datePickerDialog.getDatePicker().setMaxDate(startCal.getTimeInMillis());
        } else {
            // Fallback when the other date is empty: allow the last 90 days up to now.
            Calendar nowCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            nowCal.add(Calendar.DAY_OF_MONTH, -MAX_DATE_RANGE_DAYS);
            datePickerDialog.getDatePicker().setMinDate(nowCal.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        datePickerDialog.show();
    }

    // ==================== IHealthTrendView 实现 ====================

    @Override
    public void setCoughHealthTrend(CoughHealthTrendVO data) {
        // A null response is ignored, which leaves the previous charts and box selection in place.
        if (data == null) return;

        deviceItemList = data.getDeviceList();
        deviceTrendsCache = data.getDeviceTrends();

        // The box list is rebuilt from scratch and its first device becomes the selection; if the
        // list is empty, selectedSn keeps its old value, and the second chart shows that box only
        // if the new trends still contain its sn.
        boxCodeList.clear();
        if (deviceItemList != null && !deviceItemList.isEmpty()) {
            for (CoughDeviceItem item : deviceItemList) {
                SimpleModel simpleModel = new SimpleModel(item.getSn(), item.getSn() + "(AID:" + item.getAid() + ")");
                boxCodeList.add(simpleModel);
            }
            selectedSn = boxCodeList.get(0).getKey();
            selectedSnValue = boxCodeList.get(0).getValue();
            tvMainControlDevice.setText(selectedSnValue);
        }
        // Dropping the cached popup makes choiceMainControlDevice rebuild it against the new list,
        // with item 0 highlighted to match the selection above.
        boxCodeAdapter = null;
        boxCodeWindow = null;

        // 更新单元健康值折线图
        updateUnitHealthChart(data.getUnitHealthCurve());

        // 更新主控盒拾音器健康值折线图
        updateMicrophoneChart();
    }

    // ==================== 单元健康值折线图 ====================

    private void updateUnitHealthChart(List<UnitHealthPoint> unitHealthCurve) {
        // The chart is cleared first, so a null or empty curve leaves a blank chart instead of
        // stale data.
        lineChartView.clearData();
        if (unitHealthCurve == null || unitHealthCurve.isEmpty()) return;

        List<String> labels = new ArrayList<>();
        List<Float> values = new ArrayList<>();

        for (UnitHealthPoint point : unitHealthCurve) {
            String dayStr = point.getDay();
            // A day string of ten or more characters loses its first five, so a year-month-day
            // string shows only month and day; shorter or empty days get a dash, which keeps
            // labels aligned with values.
            if (!TextUtils.isEmpty(dayStr) && dayStr.length() >= 10) {
                labels.add(dayStr.substring(5));
            } else {
                labels.add("-");
            }
            // Empty or unparseable health indexes become null entries, which keeps exactly one
            // value per label.
            if (TextUtils.isEmpty(point.getHealthIndex())) {
                values.add(null);
            } else {
                try {
                    values.add(Float.parseFloat(point.getHealthIndex()));
                } catch (NumberFormatException e) {
                    values.add(null);
                }
            }
        }

        lineChartView.setShowYLabels(false);
        lineChartView.setXLabels(labels);
        lineChartView.addLineData("unitHealth", "单元健康值", values, Color.parseColor("#2490E8"));

        // Posted so sizing runs after the new data has been handed to the chart; the scroll then
        // waits for the layout that the resize causes.
        lineChartView.post(new Runnable() {
            @Override
            public void run() {
                updateChartViewSize();
                scrollToChartEnd();
            }
        });
    }

    /**
     * Widens the chart to its reported actual width, but never narrower than the screen, so short
     * ranges fill the screen and long ones overflow into the horizontal scroll view; the height
     * follows the chart's reported height.
     */
    private void updateChartViewSize() {
        int chartWidth = lineChartView.getActualWidth();
        int chartHeight = lineChartView.getActualHeight();
        ViewGroup.LayoutParams layoutParams = lineChartView.getLayoutParams();
        if (layoutParams != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int targetWidth = Math.max(chartWidth, screenWidth);
            layoutParams.width = targetWidth;
            layoutParams.height = chartHeight;
            lineChartView.setLayoutParams(layoutParams);
        }
        lineChartView.requestLayout();
    }

    /**
     * A one-shot listener removes itself on the first layout pass after the resize and scrolls
     * fully right, so the latest days are in view.
     */
    private void scrollToChartEnd() {
        lineChartView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        lineChartView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
    }

    // ==================== 数据查询 ====================

    private void queryCoughHealthTrendData() {
        // House and unit ids are static fields of the host activity; any null id is sent as an
        // empty string instead of being left out.
        CoughTrendReq trendReq = new CoughTrendReq();
        trendReq.setStartDate(startDate);
        trendReq.setEndDate(endDate);
        trendReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        trendReq.setHouseId(PickupTrendActivity.houseId == null ? "" : PickupTrendActivity.houseId);
        trendReq.setUnitId(PickupTrendActivity.unitId != null ? PickupTrendActivity.unitId : "");
        getPresenter().queryCoughHealthTrend(trendReq);
    }

    // ==================== 主控盒编码选择 ====================

    private void choiceMainControlDevice(View v) {
        // Without a box list there is nothing to pick, so the user is asked to query first.
        if (boxCodeList.isEmpty()) {
            AppUtils.centerToast("请先查询主控盒信息");
            return;
        }
        if (boxCodeWindow == null) {
            boxCodeAdapter = new SelectedItemWithWindowAdapter(mContext, boxCodeList);
            boxCodeAdapter.setSelected(0);
            boxCodeWindow = new SelectValuePopupWindow(mContext, "选择主控盒编码",
                    boxCodeAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a box only rebuilds the second chart from cached trends; no new
                    // request is sent.
                    boxCodeAdapter.setSelected(position);
                    selectedSn = boxCodeList.get(position).getKey();
                    selectedSnValue = boxCodeList.get(position).getValue();
                    tvMainControlDevice.setText(selectedSnValue);
                    boxCodeAdapter.notifyDataSetChanged();
                    // 切换主控盒编码后，更新拾音器折线图
                    updateMicrophoneChart();
                    boxCodeWindow.dismiss();
                }
            });
        }
        boxCodeWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // ==================== 拾音器 GridView ====================

    /**
     * 缓存折线数据结构
     */
    private static class MicLineInfo {
        /**
         * One cached microphone line: its display name (also its chart key), one value per day
         * with null for missing days, and its palette color.
         */
        String name;
        List<Float> values;
        int color;

        MicLineInfo(String name, List<Float> values, int color) {
            this.name = name;
            this.values = values;
            this.color = color;
        }
    }

    /**
     * 初始化拾音器 GridView
     */
    private void initMicrophoneGridView() {
        // Multi-select grid; a click re-adds the microphone's cached line if the model is in the
        // adapter's selected items, and otherwise removes it under the same key.
        microphoneAdapter = new FarmUnitAdapter(getActivity(), microphoneList);
        microphoneAdapter.setMultiSelect(true);
        microphoneAdapter.setOnItemClickListener(new FarmUnitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SimpleModel model = microphoneList.get(position);
                // The model's value is the line key used both in micLineCache and in the chart.
                String key = model.getValue();
                if (microphoneAdapter.getSelectedItems().contains(model)) {
                    MicLineInfo cached = micLineCache.get(key);
                    if (cached != null) {
                        lineChartView2.addLineData(key, cached.name, cached.values, cached.color);
                    }
                } else {
                    lineChartView2.removeLineData(key);
                }
                // Resizes after each toggle; unlike a full rebuild, this does not scroll to the
                // end.
                lineChartView2.post(new Runnable() {
                    @Override
                    public void run() {
                        updateChartView2Size();
                    }
                });
            }
        });
        gridViewMicrophone.setAdapter(microphoneAdapter);
    }

    /**
     * 更新拾音器 GridView 与折线图
     */
    private void updateMicrophoneChart() {
        // Grid, cache and chart are reset together so nothing from the previous box survives; with
        // no matching trend, the grid is simply emptied.
        microphoneList.clear();
        micLineCache.clear();
        lineChartView2.clearData();

        CoughDeviceTrendVO deviceTrend = findDeviceTrendBySn(selectedSn);
        if (deviceTrend == null) {
            microphoneAdapter.notifyDataSetChanged();
            return;
        }

        // 构造拾音器列表
        List<String> sequences = deviceTrend.getAllSequences();
        if (sequences != null) {
            for (String seq : sequences) {
                String name = "拾音器" + seq;
                microphoneList.add(new SimpleModel(name, name));
            }
        }

        // 默认全选所有拾音器
        microphoneAdapter.setMultiSelect(true);
        // Every microphone starts selected, which matches adding every cached line at the end.
        microphoneAdapter.setSelectedItems(microphoneList);

        // 构造 X 轴标签和各拾音器折线数据
        List<CoughDeviceDailyDetail> dailyDetails = deviceTrend.getDailyDetails();
        // With no daily details, the grid still lists the microphones but the cache stays empty,
        // so no lines are drawn and clicks add nothing.
        if (dailyDetails != null && !dailyDetails.isEmpty()) {
            List<String> xLabels = new ArrayList<>();
            for (CoughDeviceDailyDetail daily : dailyDetails) {
                String day = daily.getDay();
                if (!TextUtils.isEmpty(day) && day.length() >= 10) {
                    xLabels.add(day.substring(5));
                } else {
                    xLabels.add("-");
                }
            }
            lineChartView2.setShowYLabels(false);
            lineChartView2.setXLabels(xLabels);

            if (sequences != null) {
                for (int i = 0; i < sequences.size(); i++) {
                    String seq = sequences.get(i);
                    List<Float> microphoneValues = new ArrayList<>();
                    // For each day, the first item whose sequence matches is used; a missing item
                    // or an empty or unparseable index yields null. For example, with sequences 1
                    // and 2 and a day listing only sequence 1, sequence 2 gets null for that day.
                    for (CoughDeviceDailyDetail daily : dailyDetails) {
                        Float val = null;
                        List<MicrophoneHealthItem> healthList = daily.getMicrophoneHealth();
                        if (healthList != null) {
                            for (MicrophoneHealthItem mh : healthList) {
                                if (seq.equals(mh.getSequence())) {
                                    if (!TextUtils.isEmpty(mh.getHealthIndex())) {
                                        try {
                                            val = Float.parseFloat(mh.getHealthIndex());
                                        } catch (NumberFormatException e) {
                                            val = null;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        microphoneValues.add(val);
                    }
                    // The color follows the sequence's position, wrapping around the palette:
                    // position 9 in a palette of 8 colors reuses the color at index 1.
                    int color = SystemColorUtils.CHART_COLORS[i % SystemColorUtils.CHART_COLORS.length];
                    String micKey = "拾音器" + seq;
                    micLineCache.put(micKey, new MicLineInfo(micKey, microphoneValues, color));
                }
            }
        }

        // 全量添加到 lineChartView2
        for (Map.Entry<String, MicLineInfo> entry : micLineCache.entrySet()) {
            MicLineInfo cached = entry.getValue();
            // Lines are added in HashMap iteration order, not sequence order; each keeps the color
            // fixed by its sequence position.
            lineChartView2.addLineData(entry.getKey(), cached.name, cached.values, cached.color);
        }

        // Resizes and scrolls to the newest days once the rebuilt data is in the chart.
        lineChartView2.post(new Runnable() {
            @Override
            public void run() {
                updateChartView2Size();
                scrollToChart2End();
            }
        });
    }

    /**
     * Same sizing rule as the first chart: at least screen width, with height taken from the
     * chart.
     */
    private void updateChartView2Size() {
        int chartWidth = lineChartView2.getActualWidth();
        int chartHeight = lineChartView2.getActualHeight();
        ViewGroup.LayoutParams layoutParams = lineChartView2.getLayoutParams();
        if (layoutParams != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int targetWidth = Math.max(chartWidth, screenWidth);
            layoutParams.width = targetWidth;
            layoutParams.height = chartHeight;
            lineChartView2.setLayoutParams(layoutParams);
        }
        lineChartView2.requestLayout();
    }

    private void scrollToChart2End() {
        // One-shot listener, as for the first chart: after the next layout it removes itself and
        // scrolls the second chart fully right.
        lineChartView2.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        lineChartView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        horizontalScrollView2.fullScroll(View.FOCUS_RIGHT);
                    }
                });
    }

    /**
     * 根据 sn 从趋势缓存中查找设备趋势
     */
    private CoughDeviceTrendVO findDeviceTrendBySn(String sn) {
        // Linear search that returns the first trend with an equal sn; an empty sn or an absent
        // cache gives null, which leaves the microphone chart empty.
        if (TextUtils.isEmpty(sn) || deviceTrendsCache == null) return null;
        for (CoughDeviceTrendVO trend : deviceTrendsCache) {
            if (sn.equals(trend.getSn())) {
                return trend;
            }
        }
        return null;
    }

}
