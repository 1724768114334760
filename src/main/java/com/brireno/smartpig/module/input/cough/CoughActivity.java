/*
 * Shows the farm's daily cough-monitoring screen: the report window, the alarm-level legend, a
 * count on the warning button and a list of houses whose units open a detail screen. Loading runs
 * in two steps through the presenter. onCreate asks for the company's cough_alarm_value setting,
 * and only when that setting parses does setAppSetting send the daily query for the farm and the
 * date that showDate picked. queryCoughDaily then fills mData, the list the adapter shares, and
 * refreshes it. Button taps arrive through onViewClicked, which the view binding wires up, and
 * each one opens another screen or closes this one.
 */
package com.brireno.smartpig.module.input.cough;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CoughNewPageItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughAlarmValue;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.entity.response.CoughDailyHouse;
import com.brireno.smartpig.entity.response.CoughDailyUnitHealthIndex;
import com.brireno.smartpig.module.input.cough.coughDeviceManager.CoughDeviceManagerActivity;
import com.brireno.smartpig.module.input.cough.coughUnitInfo.CoughUnitDetailActivity;
import com.brireno.smartpig.module.input.cough.farmAllInfo.FarmAllInfoActivity;
import com.brireno.smartpig.module.input.cough.maintenanceGuide.MaintenanceGuideActivity;
import com.brireno.smartpig.module.input.cough.queryVideo.QueryVideoActivity;
import com.brireno.smartpig.module.input.cough.record.CoughHistoryActivity;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoughActivity extends AppBaseActivity<ICoughPresenter> implements ICoughView {

    /**
     * Assigned by the view binding from the layout; they stay null until it runs and are set back
     * to null on unbind.
     */
    TextView txtTitle;
    TextView tvTitleRecord;
    TextView txtRecordTime;
    TextView txtWarningTitleNum;
    TextView txtNormal;
    TextView txtMiddle;
    TextView txtHigh;
    ListView lvItem;

    private FarmInfo farmInfo;
    private CompanyInfo companyInfo;
    /**
     * The same list instance is handed to the adapter, so adding to it or clearing it and then
     * calling notifyDataSetChanged updates the rows.
     */
    private ArrayList<CoughDailyHouse> mData;
    private CoughNewPageItemAdapter mAdapter;
    /**
     * Last parsed alarm thresholds. Because the field is public static, other code can reach it
     * without this activity, and it outlives the activity until the next parse replaces it.
     */
    public static CoughAlarmValue coughAlarmValue;
    /**
     * End date of the report window, set by showDate. It is sent as dailyDate both in the daily
     * query and to the unit detail screen.
     */
    String previousDate;

    @Override
    protected void initView() {
        // Sets the layout; the title, date and list setup below all write to views from it.
        setContentView(R.layout.activity_cough);

        txtTitle.setText("咳嗽监测");
        tvTitleRecord.setText("历史日报");
        showDate();
        mData = new ArrayList<>();
        mAdapter = new CoughNewPageItemAdapter(this, mData);
        mAdapter.setOnItemClickListen(new CoughNewPageItemAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position, CoughDailyUnitHealthIndex unitHealthIndex) {
                Intent mIntent = new Intent(mContext, CoughUnitDetailActivity.class);
                mIntent.putExtra("farmId", farmInfo.getUid());
                mIntent.putExtra("houseId", mData.get(position).getHouseId());
                mIntent.putExtra("houseName", mData.get(position).getHouseName());
                mIntent.putExtra("unitId", unitHealthIndex.getUnitId());
                mIntent.putExtra("unitName", unitHealthIndex.getUnitName());
                mIntent.putExtra("dailyDate", previousDate);
                startActivity(mIntent);
            }
        });
        lvItem.setAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Farm and company come from shared app state. Either may be null: a null company is
        // handled below, and a null farm is handled in queryCoughDaily.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        companyInfo = IAppState.Factory.build().getCompanyInfo();

        List<String> list = new ArrayList<>();
        list.add("cough_alarm_value");
        AppSettingsConfigReq settingsConfigReq = new AppSettingsConfigReq();
        // A missing company sends an empty id instead of failing here.
        settingsConfigReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        settingsConfigReq.setNameList(list);
        // Only the settings load starts here; the daily report is requested from setAppSetting
        // once the thresholds are known.
        getPresenter().loadAppSetting(settingsConfigReq);

    }

    @Override
    protected ICoughPresenter initPresenter() {
        return new CoughPresenter();
    }

    /**
     * The view binding wires this to the back icon, the four icon buttons, the warning button and
     * the history title. Any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_cough_icon1://设备管理
                startActivity(new Intent(mContext, CoughDeviceManagerActivity.class));
                break;
            case R.id.btn_cough_icon2://视频查询
                startActivity(new Intent(mContext, QueryVideoActivity.class));
                break;
            case R.id.btn_cough_icon3://全场总览
                startActivity(new Intent(mContext, FarmAllInfoActivity.class));
                break;
            case R.id.btn_cough_icon4://维护指南
                startActivity(new Intent(mContext, MaintenanceGuideActivity.class));
                break;
            case R.id.btn_warning_record://7日无反馈
                startActivity(new Intent(mContext, WarningManageActivity.class));
                break;
            case R.id.tv_tittle_record://历史日报
                startActivity(new Intent(mContext, CoughHistoryActivity.class));
                break;
        }
    }

    private void showDate() {
        // the daily report runs from 07:00 to 07:00, so before 07:00 the previous day is shown
        Date date = new Date();
        // getHours reads the device's local time. Example: at 06:30 on the 15th the date becomes
        // the 14th, so the label spans the 13th 07:00 to the 14th 07:00 and previousDate is the
        // 14th. At 09:00 on the 15th the label spans the 14th to the 15th.
        if (date.getHours() < 7) {
            date = DoDate.getNextDate(date, -1);
        }
        previousDate = DoDate.getFormatDateNYR(date);
        String nextDate = DoDate.getFormatDateNYR(DoDate.getNextDate(date, -1));
        // substring(5) drops the first five characters of each formatted date before it goes into
        // the label.
        String mDate = String.format("%s 07:00 至 %s 07:00", nextDate.substring(5), previousDate.substring(5));
        txtRecordTime.setText("数据更新  " + mDate);
    }

    private void queryCoughDaily() {
        // Without a farm nothing is requested and the list keeps its current rows.
        if (farmInfo != null) {
            CoughDailyReq coughDailyReq = new CoughDailyReq();
            coughDailyReq.setFarmId(farmInfo.getUid());
            coughDailyReq.setDailyDate(previousDate);
            getPresenter().queryCoughDaily(coughDailyReq);
        }
    }

    @Override
    public void setAppSetting(AppSettingsListResult settingsListResult) {
        // A null or empty settings list leaves the legend unchanged and sends no daily query.
        if (settingsListResult != null && settingsListResult.getList() != null && settingsListResult.getList().size() > 0) {
            for (AppSettingsResult result : settingsListResult.getList()) {
                if (result.getName().equals("cough_alarm_value") && !TextUtils.isEmpty(result.getValue())) {
                    // The setting's value is JSON; a value that parses to null takes the else
                    // branch below.
                    coughAlarmValue = GsonUtils.fromJson(result.getValue(), CoughAlarmValue.class);
                    if (coughAlarmValue != null) {
                        txtNormal.setText("正常" + coughAlarmValue.getNormal_min() + "-" + coughAlarmValue.getNormal_max());
                        txtMiddle.setText("中危" + coughAlarmValue.getMedium_min() + "-" + coughAlarmValue.getMedium_max());
                        txtHigh.setText("高危" + coughAlarmValue.getHigh_min() + "-" + coughAlarmValue.getHigh_max());
                        // The daily report is fetched only after the thresholds are shown, so when
                        // there is no usable setting the list never loads.
                        queryCoughDaily();
                    } else {
                        // Fixed legend, used when the JSON yields no object; no daily query
                        // follows in this branch.
                        txtNormal.setText("正常60-100");
                        txtMiddle.setText("中危20-60");
                        txtHigh.setText("高危0-20");
                    }
                }
            }
        }
    }

    @Override
    public void queryCoughDaily(CoughDaily coughDaily) {
        if (coughDaily != null) {
            // A null or non-positive count shows as 0.
            if (coughDaily.getDay7NoFeedbackSum() != null && coughDaily.getDay7NoFeedbackSum() > 0) {
                txtWarningTitleNum.setText(coughDaily.getDay7NoFeedbackSum() + "");
            } else {
                txtWarningTitleNum.setText("0");
            }
            if (coughDaily.getList() != null && coughDaily.getList().size() > 0) {
                // Returned houses are appended to whatever mData already holds; a null or empty
                // list clears it instead.
                mData.addAll(coughDaily.getList());
            } else {
                mData.clear();
            }
            mAdapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged, so the helper sees the updated rows.
            Tools.setListViewHeight(mContext, lvItem);
        }
    }
}
