/*
 * Shows a per-day cough-count table for one main control box, chosen from the devices that a trend
 * query returns. onCreateView sets a default date range ending today, wires the date and device
 * pickers, and asks the presenter for the trend. The presenter hands the result back to
 * setCoughFreqTrend, which rebuilds the device list and selects its first entry.
 * showDeviceSequenceList then builds the left column of microphone labels and fills gaps so every
 * day has an item for each sequence, and showCoughFreqData turns the same data into a header row
 * and value rows for rvData. Changing either date queries again; changing the box only re-renders
 * the result already loaded.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigProductionDetail2Adapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.Cell;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughAlarmValue;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.response.CoughDeviceItem;
import com.brireno.smartpig.entity.response.CoughFreqDailyDetail;
import com.brireno.smartpig.entity.response.CoughFreqDeviceTrendVO;
import com.brireno.smartpig.entity.response.CoughFreqTrendVO;
import com.brireno.smartpig.entity.response.MicrophoneFreqItem;
import com.brireno.smartpig.module.input.cough.pickupTrend.PickupTrendActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * 咳嗽次数表格（按天统计）
 */
public class CoughFreqTableFragment extends AppBaseFragment<ICoughFreqTablePresenter> implements ICoughFreqTableView {

    /**
     * Every Calendar in this class uses this fixed zone, so "today" and the picker bounds are
     * computed in GMT+8 whatever the device's zone is.
     */
    private static final TimeZone S_TIME_ZONE = TimeZone.getTimeZone("GMT+8");
    /**
     * startDate defaults to this many days before today, so the first query covers 31 calendar
     * days counting both ends.
     */
    private static final int DEFAULT_DATE_RANGE_DAYS = 30;
    /**
     * Largest gap between start and end, enforced only through the date pickers' min and max
     * bounds.
     */
    private static final int MAX_DATE_RANGE_DAYS = 90;

    public static CoughAlarmValue coughAlarmValue;

    /**
     * Set in onAttach; the cast throws ClassCastException if this fragment is attached to any
     * other activity.
     */
    private PickupTrendActivity activity;

    /**
     * Window and adapter are built lazily in choiceMainControlDevice and set back to null on each
     * new result, so they are rebuilt over the refreshed boxCodeList.
     */
    private SelectValuePopupWindow boxCodeWindow;
    private SelectedItemWithWindowAdapter boxCodeAdapter;
    /**
     * One entry per device in the last result: the key is the sn and the value is the label shown
     * to the user.
     */
    private ArrayList<SimpleModel> boxCodeList = new ArrayList<>();

    private FarmInfo farmInfo;
    /**
     * The key that showDeviceSequenceList matches against each device trend's sn; selectedSnValue
     * is only the label shown.
     */
    private String selectedSn;
    private String selectedSnValue;
    /**
     * Dates are held as formatted strings, sent in the request as they are and parsed back with
     * DoDate to seed and bound the pickers.
     */
    private String startDate;
    private String endDate;
    /**
     * Last non-null result, kept so that picking another box re-renders without a new query.
     */
    private CoughFreqTrendVO currentTrendResult;
    private List<CoughDeviceItem> deviceItemList;
    private CompanyInfo companyInfo;

    /**
     * Assigned by CoughFreqTableFragment_ViewBinding and set to null again by its unbind.
     */
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvMainControlDevice;
    TextView txtRecordTime;
    LinearLayout llDateLeft;
    RecyclerView rvData;

    public static CoughFreqTableFragment newInstance() {
        Bundle args = new Bundle();
        CoughFreqTableFragment fragment = new CoughFreqTableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (PickupTrendActivity) context;
    }

    @Override
    protected ICoughFreqTablePresenter initPresenter() {
        return new CoughFreqTablePresenter();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cough_freq_table, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call must leave the view fields bound, because initDateRange writes to
        // tvStartDate straight after it; a query is sent each time the view is created.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Either value may be null; queryCoughFreqTrendData sends an empty farm id in that case.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        companyInfo = IAppState.Factory.build().getCompanyInfo();

        initDateRange();
        initDateClickListeners();

        queryCoughFreqTrendData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initDateRange() {
        Calendar today = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        Calendar defaultStartDate = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        // Example: with 30 days the start is 30 calendar days back from today in GMT+8, with the
        // month or year rolling back as needed.
        defaultStartDate.add(Calendar.DAY_OF_MONTH, -DEFAULT_DATE_RANGE_DAYS);
        startDate = DoDate.getFormatDateNYR(defaultStartDate.getTime());
        endDate = DoDate.getFormatDateNYR(today.getTime());
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    private void initDateClickListeners() {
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
     * Opens the picker at dateStr, or at today when it is empty, and limits the choice so the two
     * dates stay in order and at most MAX_DATE_RANGE_DAYS apart.
     */
    private void showDatePickerDialog(String dateStr, final boolean isStartDate) {
        Calendar calendar = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
        if (!TextUtils.isEmpty(dateStr)) {
            Date date = DoDate.getStringToDate(dateStr);
            calendar.setTime(date);
        }

        DatePickerDialog dialog = new DatePickerDialog(
                mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
                        // Picker months are 0-based like Calendar's, so they pass straight
                        // through; the time of day stays from "now" and only the formatted date is
                        // kept.
                        cal.set(year, monthOfYear, dayOfMonth);
                        String selectedDate = DoDate.getFormatDateNYR(cal.getTime());
                        if (isStartDate) {
                            startDate = selectedDate;
                            tvStartDate.setText(startDate);
                        } else {
                            endDate = selectedDate;
                            tvEndDate.setText(endDate);
                        }
                        // Every confirmed pick sends a new query, even if the same date is chosen
                        // again.
                        queryCoughFreqTrendData();
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // When picking the start, end is the latest allowed and 90 days before end the earliest,
        // so the range can never be inverted or longer than 90 days.
        if (isStartDate && !TextUtils.isEmpty(endDate)) {
            Calendar endCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            endCal.setTime(DoDate.getStringToDate(endDate));
            dialog.getDatePicker().setMaxDate(endCal.getTimeInMillis());
            endCal.add(Calendar.DAY_OF_MONTH, -MAX_DATE_RANGE_DAYS);
            dialog.getDatePicker().setMinDate(endCal.getTimeInMillis());
        } else if (!isStartDate && !TextUtils.isEmpty(startDate)) {
            Calendar startCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            startCal.setTime(DoDate.getStringToDate(startDate));
            dialog.getDatePicker().setMinDate(startCal.getTimeInMillis());
            startCal.add(Calendar.DAY_OF_MONTH, MAX_DATE_RANGE_DAYS);
            dialog.getDatePicker().setMaxDate(startCal.getTimeInMillis());
        } else {
            Calendar maxCal = Calendar.getInstance(S_TIME_ZONE, Locale.CHINA);
            maxCal.add(Calendar.DAY_OF_MONTH, -MAX_DATE_RANGE_DAYS);
            dialog.getDatePicker().setMinDate(maxCal.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        dialog.show();
    }

    @Override
    public void setAppSetting(AppSettingsListResult result) {
    }

    @Override
    public void setCoughFreqTrend(CoughFreqTrendVO trendResult) {
        // A null result is ignored and the previous table stays on screen.
        if (trendResult != null) {
            currentTrendResult = trendResult;
            deviceItemList = trendResult.getDeviceList();
            boxCodeList.clear();
            if (deviceItemList != null && !deviceItemList.isEmpty()) {
                for (CoughDeviceItem item : deviceItemList) {
                    // Label format is sn followed by "(AID:" + aid + ")".
                    boxCodeList.add(new SimpleModel(item.getSn(), item.getSn() + "(AID:" + item.getAid() + ")"));
                }
                // Each new result resets the selection to the first device.
                selectedSn = boxCodeList.get(0).getKey();
                selectedSnValue = boxCodeList.get(0).getValue();
                tvMainControlDevice.setText(selectedSnValue);
            }
            // 重置选择器
            boxCodeAdapter = null;
            boxCodeWindow = null;

            showDeviceSequenceList();
        }
    }

    /**
     * Rebuilds the left column of microphone sequences for selectedSn, then the date table. On an
     * early return both the left column and rvData are left empty.
     */
    private void showDeviceSequenceList() {
        // 清空左侧内容
        llDateLeft.removeAllViews();
        rvData.setAdapter(null);
        if (currentTrendResult == null || currentTrendResult.getDeviceTrends() == null || TextUtils.isEmpty(selectedSn)) {
            return;
        }

        CoughFreqDeviceTrendVO deviceTrend = null;
        // Linear search; the first trend whose sn equals selectedSn wins.
        for (CoughFreqDeviceTrendVO trend : currentTrendResult.getDeviceTrends()) {
            if (selectedSn.equals(trend.getSn())) {
                deviceTrend = trend;
                break;
            }
        }

        if (deviceTrend == null || deviceTrend.getDailyDetails() == null) {
            return;
        }

        // 提取所有拾音器序号并去重（需支持数值排序）
        LinkedHashSet<String> sequences = new LinkedHashSet<>();
        // LinkedHashSet drops duplicate sequences across days and keeps the order they were first
        // seen; empty sequences are skipped.
        for (CoughFreqDailyDetail dailyDetail : deviceTrend.getDailyDetails()) {
            if (dailyDetail.getMicrophoneFreq() != null) {
                for (MicrophoneFreqItem item : dailyDetail.getMicrophoneFreq()) {
                    if (!TextUtils.isEmpty(item.getSequence())) {
                        sequences.add(item.getSequence());
                    }
                }
            }
        }

        // 对拾音器序号进行升序排列
        List<String> sortedSequences = new ArrayList<>(sequences.size());
        for (String seq : sequences) {
            try {
                // Parsed only to test it; the value is discarded and the original string is kept.
                Integer.parseInt(seq);
                sortedSequences.add(seq);
            } catch (NumberFormatException ignore) {
                // 非数字的序号被丢弃
            }
        }
        // Numeric order puts "2" before "10", whereas string order would put "10" first.
        Collections.sort(sortedSequences, new Comparator<String>() {
            @Override
            public int compare(String left, String right) {
                // This cannot throw, because only strings that parsed above are in the list.
                int l = Integer.parseInt(left);
                int r = Integer.parseInt(right);
                return Integer.compare(l, r);
            }
        });
        // 使用已排序的序号列表重新构建去重集合，确保遍历顺序一致
        sequences.clear();
        // From here sequences holds only the numeric sequences in ascending order; the left column
        // and the data rows both iterate it, so the labels line up with the rows.
        sequences.addAll(sortedSequences);

        // 为缺少某拾音器数据的日期补空值
        for (CoughFreqDailyDetail dailyDetail : deviceTrend.getDailyDetails()) {
            // This changes the daily details in place, so currentTrendResult keeps the filler
            // items and a later re-render finds them present and adds nothing.
            if (dailyDetail.getMicrophoneFreq() == null) {
                dailyDetail.setMicrophoneFreq(new ArrayList<MicrophoneFreqItem>());
            }
            Set<String> existSequences = new LinkedHashSet<>();
            for (MicrophoneFreqItem item : dailyDetail.getMicrophoneFreq()) {
                existSequences.add(item.getSequence());
            }
            for (String seq : sequences) {
                if (!existSequences.contains(seq)) {
                    MicrophoneFreqItem item = new MicrophoneFreqItem();
                    item.setSequence(seq);
                    // An empty count renders as a blank cell.
                    item.setCoughSum("");
                    dailyDetail.getMicrophoneFreq().add(item);
                }
            }
        }

        // 渲染左侧拾音器序号
        int itemIndex = 0;
        for (String seq : sequences) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.fragment_cough_freq_table_item_left, llDateLeft, false);
            TextView tvDeviceName = (TextView) itemView.findViewById(R.id.tv_item_left);
            tvDeviceName.setText("拾音器" + seq);
            // Rows alternate backgrounds by index: even rows white, odd rows the light grey
            // colour.
            if (itemIndex % 2 == 0) {
                tvDeviceName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                tvDeviceName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FAFAFA));
            }
            llDateLeft.addView(itemView);
            itemIndex++;
        }

        // 渲染右侧数据
        showCoughFreqData(deviceTrend, sequences);
    }

    private void showCoughFreqData(CoughFreqDeviceTrendVO deviceTrend, LinkedHashSet<String> sequences) {
        List<CoughFreqDailyDetail> dailyDetails = deviceTrend.getDailyDetails();

        // 构建表头（日期）
        List<List<Cell>> tableRows = new ArrayList<>();
        List<Cell> headerRow = new ArrayList<>();

        // One header cell per daily detail, in the order the server sent them.
        for (CoughFreqDailyDetail dailyDetail : dailyDetails) {
            String date = dailyDetail.getDay();
            // 表头日期去掉年份（取第5位之后）
            String shortDate = (!TextUtils.isEmpty(date) && date.length() >= 10) ? date.substring(5) : "-";
            headerRow.add(new Cell(shortDate));
        }
        tableRows.add(headerRow);

        // 构建数据行
        for (String seq : sequences) {
            // Keyed by day string: if two details share a day, or one day lists a sequence twice,
            // the last value wins and both such columns show it.
            Map<String, String> seqMap = new HashMap<>();
            for (CoughFreqDailyDetail dailyDetail : dailyDetails) {
                if (dailyDetail.getMicrophoneFreq() != null) {
                    for (MicrophoneFreqItem item : dailyDetail.getMicrophoneFreq()) {
                        if (seq.equals(item.getSequence())) {
                            seqMap.put(dailyDetail.getDay(), item.getCoughSum());
                        }
                    }
                }
            }

            List<Cell> dataRow = new ArrayList<>();
            for (CoughFreqDailyDetail dailyDetail : dailyDetails) {
                String value = seqMap.get(dailyDetail.getDay());
                // A null comes from a day with no entry for this sequence or from a null count;
                // either way it shows as an empty cell.
                if (value == null) {
                    value = "";
                }

                dataRow.add(new Cell(value));
            }

            tableRows.add(dataRow);
        }

        // 设置适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvData.setLayoutManager(layoutManager);
        PigProductionDetail2Adapter adapter = new PigProductionDetail2Adapter(mContext, tableRows);
        rvData.setAdapter(adapter);
    }

    private void queryCoughFreqTrendData() {
        CoughTrendReq req = new CoughTrendReq();
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // House and unit come from static fields on PickupTrendActivity; a null becomes an empty
        // string. The dates are not checked here, since the pickers bound them.
        req.setHouseId(PickupTrendActivity.houseId == null ? "" : PickupTrendActivity.houseId);
        req.setUnitId(PickupTrendActivity.unitId == null ? "" : PickupTrendActivity.unitId);
        getPresenter().queryCoughFreqTrend(req);
    }

    private void choiceMainControlDevice(View v) {
        // Before any result with devices has arrived the list is empty, so only a toast is shown.
        if (boxCodeList.isEmpty()) {
            AppUtils.centerToast("请先查询主控盒信息");
            return;
        }

        if (boxCodeWindow == null) {
            boxCodeAdapter = new SelectedItemWithWindowAdapter(mContext, boxCodeList);
            boxCodeAdapter.setSelected(0);
            // Built once per result; a pick updates the selection and label, dismisses the window
            // and re-renders from currentTrendResult without a network query.
            boxCodeWindow = new SelectValuePopupWindow(mContext, "选择主控盒编码", boxCodeAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    boxCodeAdapter.setSelected(position);
                    selectedSn = boxCodeList.get(position).getKey();
                    selectedSnValue = boxCodeList.get(position).getValue();
                    tvMainControlDevice.setText(selectedSnValue);
                    boxCodeAdapter.notifyDataSetChanged();
                    boxCodeWindow.dismiss();
                    showDeviceSequenceList();
                }
            });
        }
        // Anchored at the bottom centre of the window that holds the clicked view.
        boxCodeWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
