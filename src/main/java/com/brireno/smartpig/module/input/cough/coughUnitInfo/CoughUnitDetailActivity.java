/*
 * Shows one pig-house unit's cough detail for a single day and lets the user submit feedback on
 * that day's cough alarm. onCreate reads the farm, house, unit and date extras and sends presenter
 * requests for dictionary options, the daily unit detail, the multi-day health rows and the drug
 * list. Each result returns through its own view callback, which fills the matching views. The
 * feedback form state (reasonKey, interventionPlanIdList, selectedDrugIds and selectedDrugNames,
 * medicationStartDate, medicationRequired) is filled by popups and dialogs, checked by check() and
 * sent by submitFeedback. Risk colors compare health indexes against the static
 * CoughActivity.coughAlarmValue ranges, so that object must be set before data arrives here.
 */
package com.brireno.smartpig.module.input.cough.coughUnitInfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.lxj.xpopup.widget.LoadingView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DrugSelectAdapter;
import com.brireno.smartpig.adapter.PigProductionDetail2Adapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.Cell;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.response.BatchStockAgeItem;
import com.brireno.smartpig.entity.response.CoughDailyUnitDetail;
import com.brireno.smartpig.entity.response.CoughFreqHour;
import com.brireno.smartpig.entity.response.DailyHealthData;
import com.brireno.smartpig.entity.response.DailySnItem;
import com.brireno.smartpig.entity.response.DrugListItem;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.entity.response.UnitMicrophoneDetail;
import com.brireno.smartpig.entity.response.UnitMicrophoneItem;
import com.brireno.smartpig.module.input.cough.CoughActivity;
import com.brireno.smartpig.module.input.cough.pickupTrend.PickupTrendActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.BarChartView;
import com.brireno.smartpig.view.SelectMoreValuePopupWindow;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import butterknife.BindView;
import butterknife.OnClick;
import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The presenter type fixes which requests can be sent; implementing the view interface is how the
 * presenter hands results back through the overridden callbacks below.
 */
public class CoughUnitDetailActivity extends AppBaseActivity<ICoughUnitDetailPresenter> implements ICoughUnitDetailView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.tv_health_level)
    TextView tvHealthLevel;
    @BindView(R.id.ll_microphone_list)
    LinearLayout llMicrophoneList;
    @BindView(R.id.tv_avg_cough_desc)
    TextView tvAvgCoughDesc;
    @BindView(R.id.tv_dry_cough_ratio)
    TextView tvDryCoughRatio;
    @BindView(R.id.tv_wet_cough_ratio)
    TextView tvWetCoughRatio;
    @BindView(R.id.tv_wheeze_cough_ratio)
    TextView tvWheezeCoughRatio;
    @BindView(R.id.tv_temp_difference)
    TextView tvTempDifference;
    @BindView(R.id.tv_temp_difference_tips)
    TextView tvTempDifferenceTips;
    @BindView(R.id.tv_batch_numbers)
    TextView tvBatchNumbers;
    @BindView(R.id.tv_show_closed)
    TextView tvShowClosed;
    @BindView(R.id.ll_device_sn)
    LinearLayout llDeviceSn;

    @BindView(R.id.bar_chart_view)
    BarChartView barChartView;

    @BindView(R.id.bt_null)
    Button btNull;

    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rl_data)
    RecyclerView mRvData;

    @BindView(R.id.ll_warning_info)
    LinearLayout llWarningInfo;
    @BindView(R.id.tv_warning_info)
    TextView tvWarningInfo;
    @BindView(R.id.tv_feedback_status)
    TextView tvFeedbackStatus;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.tv_ksyy)
    TextView tvKsyy;
    @BindView(R.id.tv_jrfa)
    TextView tvJrfa;
    @BindView(R.id.tv_yyfa)
    TextView tvYyfa;
    @BindView(R.id.tv_ksyyrq)
    TextView tvKsyyrq;
    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;

    @BindView(R.id.hsv_microphone)
    HorizontalScrollView hsvMicrophone;
    @BindView(R.id.hsv_data)
    HorizontalScrollView hsvData;
    /***
     * 时间轴列表
     */
    List<String> dayHours;
    /***
     * 开始用药日期
     */
    private String medicationStartDate;
    /**
     * houseId, unitId and dailyDate together identify the row both cough requests ask for; all
     * come from intent extras.
     */
    private String houseId;
    /**
     * houseName is used only for display and for passing on to the trend screen; the detail
     * response does not supply it.
     */
    private String houseName;
    private String unitId,unitName;
    /**
     * dailyDate is passed unchanged in both cough requests and is never parsed here.
     */
    private String dailyDate;
    private FarmInfo farmInfo;
    private CompanyInfo companyInfo;
    /**
     * farmId is first taken from app state in onCreate, then replaced by the farmId extra inside
     * the intent block.
     */
    private String farmId;
    /**
     * alarmId comes from the daily detail response; check() refuses to submit while it is empty.
     */
    private String alarmId;
    public ArrayList<SimpleModel> arrayCoughSuspectedReason;  //咳嗽疑似原因选项
    public ArrayList<SimpleModel> arrayCoughInterventionPlan;  //介入方案选项

    /**
     * popupWindow holds the chart tooltip currently on screen, so showPopupWindow can dismiss it
     * before opening a new one.
     */
    private PopupWindow popupWindow;

    // 药品列表相关
    private List<Integer> selectedDrugIds = new ArrayList<>();
    /**
     * selectedDrugNames holds the comma-joined names of the confirmed drugs and is sent as the
     * medication plan; an empty string means nothing is chosen.
     */
    private String selectedDrugNames = "";
    /**
     * medicationRequired is recomputed only when the intervention plan popup's OK button is
     * pressed.
     */
    private boolean medicationRequired = false; // 是否需要用药方案
    /**
     * drugList is the full drug list with the "搜不到药品" sentinel (uid -1) at the head; it stays
     * empty until showDrugList runs.
     */
    private List<DrugListItem> drugList = new ArrayList<>();
    /**
     * filteredDrugList is cleared and refilled in place by the search box, so the dialog's adapter
     * is given this same list object.
     */
    private List<DrugListItem> filteredDrugList = new ArrayList<>();
    /**
     * drugSelectAdapter is rebuilt every time the drug dialog binds, so it never carries selection
     * from a previous opening; selectedDrugIds restores that.
     */
    private DrugSelectAdapter drugSelectAdapter;

    @Override
    protected void initView() {
        // The title and the loader colors are set right after this call, so the bound views must
        // be in place once the layout is set.
        setContentView(R.layout.activity_cough_unit_detail);
        txtTitle.setText("单元咳嗽详情");
        // The two colors are the loader's main and background tints, used while the health table
        // is loading.
        loadingView.setColor(Color.parseColor("#2490E8"), Color.parseColor("#DCEDFB"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Farm and company come from shared app state; the company uid is needed for the
        // dictionary request below.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        farmId = farmInfo == null ? "" : farmInfo.getUid();
        companyInfo = IAppState.Factory.build().getCompanyInfo();

        // Both option lists are created before their adapters because each adapter is built on
        // these list objects, and loadDdSourceData later refills the same lists and notifies the
        // adapters.
        arrayCoughSuspectedReason = new ArrayList<>();
        arrayCoughInterventionPlan = new ArrayList<>();
        //已选介入方案ID
        interventionPlanIdList = new ArrayList<>();

        adapterArrayCoughSuspectedReason = new SelectedItemWithWindowAdapter(mContext, arrayCoughSuspectedReason);
        adapterArrayCoughInterventionPlan = new SelectedMoreItemWithWindowAdapter(mContext, arrayCoughInterventionPlan);

        if (getIntent() != null) {
            // All four requests are sent only inside this block, and each uses the extras read
            // here.
            farmId = getIntent().getStringExtra("farmId");
            houseId = getIntent().getStringExtra("houseId");
            houseName = getIntent().getStringExtra("houseName");
            unitName = getIntent().getStringExtra("unitName");
            unitId = getIntent().getStringExtra("unitId");
            dailyDate = getIntent().getStringExtra("dailyDate");


            // Both dictionary codes go in one request; loadDdSourceData splits the response using
            // the same two code strings, so they must match exactly.
            DdSourceReqEntity req = new DdSourceReqEntity();
            List<String> stringList = new ArrayList<>();
            stringList.add("cough_suspected_reason");
            stringList.add("cough_intervention_plan");
            req.setCodeList(stringList);
            // Without a company an empty id is sent rather than null.
            req.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");
            getPresenter().loadDdSourceData(req);
            getCoughDailyUnit();//获取单元日咳嗽详情
            getCoughDailyUnitHealth();//获取单元近七天咳嗽详情
            // 加载药品列表
            loadDrugList();
        }
    }

    @Override
    protected ICoughUnitDetailPresenter initPresenter() {
        // Called by the base activity to create the presenter that getPresenter() returns.
        return new CoughUnitDetailPresenter();
    }
    /**
     * 获取单元日咳嗽详情
     */
    private void getCoughDailyUnit() {

        // Builds the request from the same four fields as getCoughDailyUnitHealth; only the
        // presenter method differs. Its reply is delivered to coughDailyUnit.
        CoughDailyReq coughDailyReq = new CoughDailyReq();
        coughDailyReq.setFarmId(farmId);
        coughDailyReq.setHouseId(houseId);
        coughDailyReq.setUnitId(unitId);
        coughDailyReq.setDailyDate(dailyDate);

        getPresenter().getCoughDailyUnit(coughDailyReq);
    }
    /**
     * 获取单元近七天咳嗽详情
     */
    private void getCoughDailyUnitHealth() {

        // Its reply arrives in coughDailyUnitHealth, which fills the multi-day table. It is sent
        // again after a successful feedback.
        CoughDailyReq coughDailyReq = new CoughDailyReq();
        coughDailyReq.setFarmId(farmId);
        coughDailyReq.setHouseId(houseId);
        coughDailyReq.setUnitId(unitId);
        coughDailyReq.setDailyDate(dailyDate);

        getPresenter().getCoughDailyUnitHealth(coughDailyReq);
    }
    @OnClick({R.id.img_back, R.id.tv_check_coughAlarm, R.id.tv_show_closed, R.id.tv_yyfa, R.id.iv_help, R.id.iv_help_death, R.id.iv_help_feed,
    R.id.tv_ksyy, R.id.tv_jrfa, R.id.tv_ksyyrq, R.id.tv_submit})
    public void onViewClicked(View view) {
        // One handler serves every id in the @OnClick list; ids not handled in the switch do
        // nothing.
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
                break;
            }
            case R.id.tv_check_coughAlarm: {
                // The trend screen is given house and unit only, not the farm id or the day.
                Intent mIntent = new Intent(mContext, PickupTrendActivity.class);
                mIntent.putExtra("houseId", houseId);
                mIntent.putExtra("houseName", houseName);
                mIntent.putExtra("unitId", unitId);
                mIntent.putExtra("unitName", unitName);
                startActivity(mIntent);
                break;
            }
            case R.id.tv_show_closed:
                // The label text is the toggle state: "收起" means the section is expanded. Any
                // other code that changes this text also changes which branch runs next.
                if (tvShowClosed.getText().toString().equals("收起")) {
                    tvShowClosed.setText("展开更多");
                    tvShowClosed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_blue, 0);
                    tvBatchNumbers.setVisibility(View.GONE);
                    llDeviceSn.setVisibility(View.GONE);
                } else {
                    tvShowClosed.setText("收起");
                    tvShowClosed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_blue, 0);
                    tvBatchNumbers.setVisibility(View.VISIBLE);
                    llDeviceSn.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_yyfa:
                // The dialog writes the confirmed drug names straight into tvYyfa.
                showDrugSelectDialog(tvYyfa);
                break;
            case R.id.iv_help:
                // The help dialog shows the three index ranges from CoughActivity.coughAlarmValue
                // as "min~max", which are the same bounds used to color the health values.
                CustomDialog.show(mContext, R.layout.cough_tips_alert, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView textView1 = (TextView) v.findViewById(R.id.tvHealthScoreNormal);
                        textView1.setText(CoughActivity.coughAlarmValue.getNormal_min() + "~" + CoughActivity.coughAlarmValue.getNormal_max());

                        TextView textView2 = (TextView) v.findViewById(R.id.tvHealthScoreModerate);
                        textView2.setText(CoughActivity.coughAlarmValue.getMedium_min() + "~" + CoughActivity.coughAlarmValue.getMedium_max());

                        TextView textView3 = (TextView) v.findViewById(R.id.tvHealthScoreSevere);
                        textView3.setText(CoughActivity.coughAlarmValue.getHigh_min() + "~" + CoughActivity.coughAlarmValue.getHigh_max());

                        v.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.iv_help_death:
                // This message matches initDocData, which colors a day's death count red when it
                // is above 2.
                AppUtils.centerToast("异常提示说明：单元日死亡猪只大于2头");
                break;
            case R.id.iv_help_feed:
                // The table only reads a feedOverStd flag for this case, so the 20% figure in this
                // text is not computed anywhere here.
                AppUtils.centerToast("异常提示说明：头均日采食量低于标准饲喂量20%以上");
                break;
            case R.id.tv_ksyy:
                choiceReason(view);
                break;
            case R.id.tv_jrfa:
                choiceInterventionPlan(view);
                break;
            case R.id.tv_ksyyrq:
                showMedicationStartDatePicker();
                break;
            case R.id.tv_submit:
                // checkSubmit() runs first and check() runs only if it passes; the confirm dialog
                // opens only when both pass.
                if (checkSubmit() && check()) {
                    CustomDialog.show(mContext, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                            tvTitle.setText("确认提交当前咳嗽预警反馈？");
                            // 设置按钮
                            v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                            v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The request is sent before the dialog closes; the outcome is
                                    // reported through getCoughFeedbackAdd.
                                    submitFeedback();
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void loadDdSourceData(DdSourceResultEntity dataDefinePages) {
        // Clearing first stops repeated responses from adding duplicate options. A null or empty
        // response leaves both lists empty, and the adapters are still notified.
        arrayCoughSuspectedReason.clear();
        arrayCoughInterventionPlan.clear();
        // Codes other than the two known ones are skipped.
        if (dataDefinePages != null && dataDefinePages.getDdSourceList() != null && dataDefinePages.getDdSourceList().size() > 0) {
            for (DdSourceExResult result : dataDefinePages.getDdSourceList()) {
                //咳嗽疑似原因
                if ("cough_suspected_reason".equals(result.getScode())) {
                    for (DataDefineExResult pEntity : result.getDataDefineList()){
                        // The uid becomes the SimpleModel key and name1 its label. The key is what
                        // later becomes reasonKey or a plan id.
                        SimpleModel dataDefineEx = new SimpleModel(pEntity.getUid(), pEntity.getName1());
                        arrayCoughSuspectedReason.add(dataDefineEx);
                    }

                } else if ("cough_intervention_plan".equals(result.getScode())) {
                    //介入方案
                    for (DataDefineExResult pEntity : result.getDataDefineList()){
                        SimpleModel dataDefineEx = new SimpleModel(pEntity.getUid(), pEntity.getName1());
                        arrayCoughInterventionPlan.add(dataDefineEx);
                    }
                }

            }
        }
        adapterArrayCoughSuspectedReason.notifyDataSetChanged();
        adapterArrayCoughInterventionPlan.notifyDataSetChanged();

    }

    @Override
    public void setAppSetting(AppSettingsListResult appSettingsListResult) {
        if (appSettingsListResult != null && appSettingsListResult.getList() != null) {
            if (appSettingsListResult.getList().size() > 0) {
            }
        }
    }

    @Override
    public void coughDailyUnit(CoughDailyUnitDetail unitDetail) {
        // A null detail leaves every view as it was.
        if(unitDetail != null){
            // The header is built from the intent extras, not from the response.
            tvUnitName.setText(houseName + "    " + unitName);
            // The alarm uid is kept for submitFeedback and may be empty when the day has no alarm.
            alarmId = unitDetail.getAlarmUid();
            // 设置健康指数
            if (!TextUtils.isEmpty(unitDetail.getUnitHealthIndex())) {
                tvHealthValue.setText(unitDetail.getUnitHealthIndex());
                // A health index that is present but not numeric leaves unitHealthIndex null, so
                // only "(---)" is shown and the colors are not changed.
                Integer unitHealthIndex = null;
                try {
                    unitHealthIndex = (Integer.parseInt(unitDetail.getUnitHealthIndex()));
                } catch (NumberFormatException e) {
                    unitHealthIndex = null;
                }
                if(unitHealthIndex == null){
                    tvHealthLevel.setText("(---)");
                }else if(unitHealthIndex < CoughActivity.coughAlarmValue.getHigh_max()){
                    // 高危
                    tvHealthLevel.setText(" (高危)");
                    tvHealthLevel.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));
                    tvHealthValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));

                }else if(unitHealthIndex >= CoughActivity.coughAlarmValue.getMedium_min() && unitHealthIndex < CoughActivity.coughAlarmValue.getMedium_max()){
                    // 中危
                    tvHealthLevel.setText(" (中危)");
                    tvHealthLevel.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
                    tvHealthValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
                }else{
                    // 正常
                    tvHealthLevel.setText(" (正常)");
                    tvHealthLevel.setTextColor(ContextCompat.getColor(mContext, R.color.color_12B36D));
                    tvHealthValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_12B36D));
                }
            } else {
                tvHealthValue.setText("---");
                tvHealthLevel.setText("(---)");
            }

            // 设置咳嗽统计数据
            // 清空并更新麦克风列表
            llMicrophoneList.removeAllViews();

            // 添加默认健康指数项
            if (!TextUtils.isEmpty(unitDetail.getUnitHealthIndex())){
                // The default item is added only when the unit has a health index; the layout
                // itself is added unchanged.
                View defaultItemView = getLayoutInflater().inflate(R.layout.layout_sensor_details_item2_default, llMicrophoneList, false);
                llMicrophoneList.addView(defaultItemView);
            }

            // 遍历麦克风列表，动态生成布局
            if (unitDetail.getMicrophoneItemList() != null && !unitDetail.getMicrophoneItemList().isEmpty()) {
                // Detail lists from all microphone groups are flattened into one column of rows.
                // Null groups, empty groups and null details add no row.
                for (UnitMicrophoneItem microphoneItem : unitDetail.getMicrophoneItemList()) {
                    if (microphoneItem.getMicrophoneDetailList() != null && !microphoneItem.getMicrophoneDetailList().isEmpty()) {
                        for (UnitMicrophoneDetail microphoneDete : microphoneItem.getMicrophoneDetailList()) {
                            if (microphoneDete != null) {
                                // 创建单个传感器详情项
                                View sensorItemView = getLayoutInflater().inflate(R.layout.layout_sensor_details_item2, llMicrophoneList, false);
                                // 设置名称
                                TextView tvSensorName = sensorItemView.findViewById(R.id.tv_sensor_name);
                                TextView tvSensorValue = sensorItemView.findViewById(R.id.tv_sensor_value);
                                // The row is labeled with the detail's sequence, or "---" when it
                                // has none.
                                tvSensorName.setText(microphoneDete.getSequence() != null ? microphoneDete.getSequence() : "---");
                                // When the detail has no health index, the value keeps whatever
                                // text the row layout defines.
                                if(microphoneDete.getHealthIndex() != null){
                                    tvSensorValue.setText(microphoneDete.getHealthIndex());
                                }
                                llMicrophoneList.addView(sensorItemView);
                            }

                        }
                    }
                }
            }


            // 设置其他统计字段
            if (!TextUtils.isEmpty(unitDetail.getAvgCoughPerMinDesc())) {
                // The average-cough text reuses the same three bands as the unit index. It turns
                // neutral gray when the index is not numeric, and keeps its color when the index
                // is empty.
                tvAvgCoughDesc.setText(unitDetail.getAvgCoughPerMinDesc());
                if (!TextUtils.isEmpty(unitDetail.getUnitHealthIndex())) {
                    try {
                        int unitHealthIndex = Integer.parseInt(unitDetail.getUnitHealthIndex());
                        if(unitHealthIndex < CoughActivity.coughAlarmValue.getHigh_max()){
                            // 高危
                            tvAvgCoughDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));
                        }else if(unitHealthIndex >= CoughActivity.coughAlarmValue.getMedium_min() && unitHealthIndex < CoughActivity.coughAlarmValue.getMedium_max()){
                            // 中危
                            tvAvgCoughDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
                        }else{
                            // 正常
                            tvAvgCoughDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_12B36D));
                        }
                    } catch (NumberFormatException e) {
                        tvAvgCoughDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
                    }
                }
            } else {
                tvAvgCoughDesc.setText("---");
            }

            if (unitDetail.getDryCoughRatio() != null) {
                // Each ratio passes through NumberUnits.formatRatio only when present; null shows
                // "---".
                tvDryCoughRatio.setText(NumberUnits.formatRatio(unitDetail.getDryCoughRatio()));
            } else {
                tvDryCoughRatio.setText("---");
            }

            if (unitDetail.getWetCoughRatio() != null) {
                tvWetCoughRatio.setText(NumberUnits.formatRatio(unitDetail.getWetCoughRatio()));
            } else {
                tvWetCoughRatio.setText("---");
            }

            if (unitDetail.getWheezeCoughRatio() != null) {
                tvWheezeCoughRatio.setText(NumberUnits.formatRatio(unitDetail.getWheezeCoughRatio()));
            } else {
                tvWheezeCoughRatio.setText("---");
            }

            // 温度差处理
            if (TextUtils.isEmpty(unitDetail.getUnitTemperatureDiff())) {
                tvTempDifference.setText("---");
                tvTempDifference.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
                tvTempDifferenceTips.setVisibility(View.GONE);
            } else {
                tvTempDifference.setText(unitDetail.getUnitTemperatureDiff());
                try {
                    // Non-numeric text is still shown as received, but in gray and without tips.
                    double temperatureDiff = Double.parseDouble(unitDetail.getUnitTemperatureDiff());
                    // Above 5.0 is drawn red. Separately, values above 1000 or below 0 show the
                    // tips line. For example, "3.2" is gray with no tips, "6" is red with no tips,
                    // "-1" is gray with tips, and "1200" is red with tips.
                    if (temperatureDiff > 5.0) {
                        tvTempDifference.setTextColor(ContextCompat.getColor(mContext, R.color.color_F74136));
                    } else {
                        tvTempDifference.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
                    }
                    if (temperatureDiff > 1000.0 || temperatureDiff < 0.0) {
                        tvTempDifferenceTips.setVisibility(View.VISIBLE);
                    } else {
                        tvTempDifferenceTips.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    tvTempDifference.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
                    tvTempDifferenceTips.setVisibility(View.GONE);
                }
            }

            // The batches are joined into one line, for example "单元批次号：A(120头35日龄)、B(80头20日龄)".
            // Missing codes print as empty and missing counts or ages print as 0.
            if (unitDetail.getBatchInfoList() != null && !unitDetail.getBatchInfoList().isEmpty()) {
                StringBuilder batchBuilder = new StringBuilder();
                batchBuilder.append("单元批次号：");
                boolean isFirstBatch = true;
                for (BatchStockAgeItem batchItem : unitDetail.getBatchInfoList()) {
                    if (batchItem != null) {
                        // isFirstBatch turns false only after a batch is appended, so skipped null
                        // entries never produce a leading or doubled separator.
                        if (!isFirstBatch) {
                            batchBuilder.append("、");
                        }

                        batchBuilder.append(batchItem.getBatchCode() != null ? batchItem.getBatchCode() : "");
                        batchBuilder.append("(");
                        batchBuilder.append(batchItem.getStockCount() != null ? batchItem.getStockCount() : 0);
                        batchBuilder.append("头");
                        batchBuilder.append(batchItem.getAgeDay() != null ? batchItem.getAgeDay() : 0);
                        batchBuilder.append("日龄)");

                        isFirstBatch = false;
                    }
                }
                tvBatchNumbers.setText(batchBuilder.toString());
            } else {
                tvBatchNumbers.setText("---");
            }
// 清空并更新设备列表
            llDeviceSn.removeAllViews();
            // There is one inflated row per SN item. The SN line appends the pickup sequences only
            // when they are present and non-empty.
            if (unitDetail.getSnList() != null && !unitDetail.getSnList().isEmpty()) {
                for (DailySnItem snItem : unitDetail.getSnList()) {
                    // 创建单个设备项
                    View deviceItemView = getLayoutInflater().inflate(R.layout.layout_device_sn_item, llDeviceSn, false);

                    // 设置设备信息
                    TextView tvDeviceSn = deviceItemView.findViewById(R.id.tv_device_sn);
                    TextView tvDeviceStatus = deviceItemView.findViewById(R.id.tv_device_status);

                    StringBuilder snTextBuilder = new StringBuilder();
                    snTextBuilder.append("单元设备信息：SN 编码 ");
                    snTextBuilder.append(snItem.getSn() != null ? snItem.getSn() : "");
                    snTextBuilder.append("(AID");
                    snTextBuilder.append(snItem.getAid() != null ? snItem.getAid() : "");
                    snTextBuilder.append(")");

                    // 添加拾音器信息（如果有）
                    if (snItem.getSequences() != null && !snItem.getSequences().isEmpty()) {
                        snTextBuilder.append("    拾音器 ");
                        snTextBuilder.append(snItem.getSequences());
                    }

                    tvDeviceSn.setText(snTextBuilder.toString());

                    // 设置设备状态
                    String status = "online".equals(snItem.getStatus()) ? "在线" : "离线";
                    tvDeviceStatus.setText("设备状态：" + status);

                    llDeviceSn.addView(deviceItemView);
                }
            }

            // The warning row appears only when the day has an alarm reason. The feedback form
            // opens only when that alarm's feedback status is not "completed".
            if (!TextUtils.isEmpty(unitDetail.getAlarmReasonName())) {
                llWarningInfo.setVisibility(View.VISIBLE);
                tvWarningInfo.setText("今日预警: " + unitDetail.getAlarmReasonName());

                // 设置反馈状态
                if ("completed".equals(unitDetail.getFeedbackStatus())) {
                    tvFeedbackStatus.setText("已反馈");
                    tvFeedbackStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_12B36D));
                    llFeedback.setVisibility(View.GONE);
                } else {
                    tvFeedbackStatus.setText("未反馈");
                    tvFeedbackStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9500));
                    llFeedback.setVisibility(View.VISIBLE);
                }
            } else {
                // With no alarm reason, the warning, the feedback status and the form are all
                // hidden, so there is nothing to submit.
                llWarningInfo.setVisibility(View.GONE);
                tvWarningInfo.setText("今日预警: ---");
                tvFeedbackStatus.setVisibility(View.GONE);
                llFeedback.setVisibility(View.GONE);
            }
            // The chart is redrawn only when hourly data exists; otherwise the previous chart and
            // btNull state stay.
            if(CollectionUtils.isNotEmpty(unitDetail.getCoughFreqHourList())){
                setupChartData(unitDetail.getCoughFreqHourList());
            }


        }
    }

    /**
     * Turns the hourly records into the chart's x labels, three count series and y-axis labels,
     * then resizes the chart once it has drawn.
     */
    private void setupChartData(ArrayList<CoughFreqHour> coughFreqHourList) {
        // dayHours is replaced on each call and is what showPopupWindow uses to title a bar by its
        // index.
        dayHours = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        List<String> yAxisLabels = new ArrayList<>();
        List<Integer> dryCoughHourList = new ArrayList<>();
        List<Integer> wetCoughHourList = new ArrayList<>();
        List<Integer> wheezeCoughHourList = new ArrayList<>();

        int maxCoughFreq = 0; // 记录最大咳嗽频次

        // 准备X轴和数据 - 直接从API返回的数据中获取每小时的值
        for (int i = 0; i < coughFreqHourList.size(); i++) {
            CoughFreqHour hourData = coughFreqHourList.get(i);

            // 从dayHour字段解析小时
            if(hourData.getDayHour() != null){
                // dayHour's decimal text must have at least nine characters, laid out as year
                // digits, then month and day at positions 4 to 7 and the hour from position 8 on.
                // A ten-digit value ending in "0914" gives hourStr "14" and the label
                // "09-14"-style month-day text plus "-14".
                String dayHourStr = String.valueOf(hourData.getDayHour());
                String hourStr = dayHourStr.substring(8);
                String dateStr = dayHourStr.substring(4, 6) + "-" + dayHourStr.substring(6, 8);
                String date23HStr = dateStr + "-" + hourStr;
                dayHours.add(date23HStr);
                hourList.add(hourStr);
            }


            // 更新最大咳嗽频次
            int currentCoughFreq = hourData.getCoughFreqHour() != null ? hourData.getCoughFreqHour() : 0;
            if (currentCoughFreq > maxCoughFreq) {
                maxCoughFreq = currentCoughFreq;
            }

            // 获取各类型咳嗽频次数据
            dryCoughHourList.add(hourData.getDryCoughHour() != null ? hourData.getDryCoughHour() : 0);
            wetCoughHourList.add(hourData.getWetCoughHour() != null ? hourData.getWetCoughHour() : 0);
            wheezeCoughHourList.add(hourData.getWheezeCoughHour() != null ? hourData.getWheezeCoughHour() : 0);
        }

        // 计算Y轴的最大值，保留一定间隔，向上取整到200的倍数
        double  calculatedMax;
        // When every total is 0, the axis is fixed at 20000 and btNull is shown, so the empty
        // state is visible instead of flat bars.
        if (maxCoughFreq == 0) {
            // 当所有值都为0时，Y轴显示特定的刻度
            calculatedMax = 20000.0;

            btNull.setVisibility(View.VISIBLE);

        } else {
            // 计算动态最大值：取数据最大值的120%并向上取整到合适的刻度
            calculatedMax = Math.ceil((maxCoughFreq * 1.2) / 200) * 200;
            // 确保最大刻度不小于2000
            if (calculatedMax < 2000) calculatedMax = 2000.0;
            btNull.setVisibility(View.GONE);
        }

        // 生成8等分的Y轴标签（共9个，从大到小）
        int yAxisStep = (int) Math.ceil(calculatedMax / 8);
        for (int i = 8; i >= 0; i--) {
            int labelValue = i * yAxisStep;
            yAxisLabels.add(String.valueOf(labelValue));
        }

        // 设置数据到自定义图表
        barChartView.setData(dayHours, dryCoughHourList, wetCoughHourList, wheezeCoughHourList, hourList, yAxisLabels);

        // 调整可视区域宽度
        barChartView.post(new Runnable() {
            @Override
            public void run() {
                updateChartViewSize();
            }
        });
    }

    /**
     * 更新图表视图尺寸，适应内容
     */
    private void updateChartViewSize() {
        // 获取实际内容宽度和高度
        int actualWidth = barChartView.getActualWidth();
        int actualHeight = barChartView.getActualHeight();

        ViewGroup.LayoutParams layoutParams = barChartView.getLayoutParams();
        if (layoutParams != null) {
            // 确保宽度至少覆盖整个屏幕宽度，避免两边留白
            layoutParams.width = Math.max(actualWidth, getResources().getDisplayMetrics().widthPixels);
            layoutParams.height = actualHeight;
            barChartView.setLayoutParams(layoutParams);
        }

        // 通知父容器视图尺寸已更改
        barChartView.requestLayout();
    }
    @Override
    public void coughDailyUnitHealth(List<DailyHealthData> dailyList) {
        if(CollectionUtils.isNotEmpty(dailyList)){
            llData.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            initDocData(dailyList);
        }else {
            llData.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            tvLoading.setText("暂无数据...");
        }

    }

    /**
     * Builds the rows (day header, stock, age, health index, feed per head, deaths, intervention),
     * each with one cell per entry of dailyList, so the columns line up with the list order.
     */
    private void initDocData(List<DailyHealthData> dailyList) {
        // 初始化表格数据
        List<List<Cell>> tableData = new ArrayList<>();

        // 创建表头
        List<Cell> header = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            // The header drops the first five characters of each day string, and a missing day
            // shows "-".
            String dayStr = item.getDay() != null ? item.getDay().substring(5) : "-";
            header.add(new Cell(dayStr));
        }
        tableData.add(header);

        // 存栏row
        List<Cell> unitStockCountRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            String stock = item.getUnitStockCount() != null ? String.valueOf(item.getUnitStockCount()) : "-";
            unitStockCountRow.add(new Cell(stock));
        }
        tableData.add(unitStockCountRow);

        // 日龄row
        List<Cell> unitAgeDayRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            String age = item.getUnitAgeDay() != null ? String.valueOf(item.getUnitAgeDay()) : "-";
            unitAgeDayRow.add(new Cell(age));
        }
        tableData.add(unitAgeDayRow);

        // 健康指数row
        List<Cell> healthScoreRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            if(item.getDayHealthIndex() != null){
                // The day's health index must be numeric text here, because this parse is not
                // wrapped in a try. The bands are the same as for the unit index.
                Integer dayHealthIndex = (Integer.parseInt(item.getDayHealthIndex()));
                if(dayHealthIndex < CoughActivity.coughAlarmValue.getHigh_max()){
                    // 高危
                    healthScoreRow.add(new Cell(dayHealthIndex +" ", R.color.color_F74136));

                }else if(dayHealthIndex >= CoughActivity.coughAlarmValue.getMedium_min() && dayHealthIndex < CoughActivity.coughAlarmValue.getMedium_max()){
                    // 中危
                    healthScoreRow.add(new Cell(dayHealthIndex +"", R.color.color_FF9500));
                }else{
                    // 正常
                    healthScoreRow.add(new Cell(dayHealthIndex +"", R.color.color_12B36D));
                }
            }else{
                healthScoreRow.add(new Cell("-"));
            }
        }
        tableData.add(healthScoreRow);

        // 头均日采食量row
        List<Cell> headAvgFeedRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            String avgFeed = "";
            // A cell is red only when feedOverStd is true and the stock is a non-zero number.
            // Boolean.TRUE.equals treats a null flag as false.
            if(Boolean.TRUE.equals(item.getFeedOverStd()) && item.getUnitStockCount() != null && item.getUnitStockCount() != 0){
                avgFeed = item.getHeadAvgQuantity() != null ? String.valueOf(item.getHeadAvgQuantity()) : "-";
                // 异常数据使用红色高亮
                headAvgFeedRow.add(new Cell(avgFeed, R.color.color_F74136));

            }else{

                avgFeed = item.getHeadAvgQuantity() != null ? String.valueOf(item.getHeadAvgQuantity()) : "-";
                headAvgFeedRow.add(new Cell(avgFeed));
            }


        }
        tableData.add(headAvgFeedRow);

        // 日死亡数量row
        List<Cell> deathQuantityRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            // More than 2 deaths is red: 3 is highlighted, while 2 is plain.
            if(item.getDeathQuantity() != null && item.getDeathQuantity() > 2){
                deathQuantityRow.add(new Cell(String.valueOf(item.getDeathQuantity()), R.color.color_F74136));

            }else{
                String death = item.getDeathQuantity() != null ? String.valueOf(item.getDeathQuantity()) : "-";
                deathQuantityRow.add(new Cell(death));

            }

        }
        tableData.add(deathQuantityRow);

        // 干预措施row
        List<Cell> interventionPlanRow = new ArrayList<>();
        for (DailyHealthData item : dailyList) {
            String interventionPlan = item.getInterventionPlan() != null ? item.getInterventionPlan() : "-";
            interventionPlanRow.add(new Cell(interventionPlan));
        }
        tableData.add(interventionPlanRow);

        // 设置表格布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvData.setLayoutManager(layoutManager);

        // 创建并设置适配器
        PigProductionDetail2Adapter adapter = new PigProductionDetail2Adapter(mContext, tableData);
        mRvData.setAdapter(adapter);
    }

    /**
     * 显示用药开启日期选择器
     */
    private void showMedicationStartDatePicker() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,R.style.BlueDatePickerDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 格式化日期为 yyyy-MM-dd 格式
                        String selectedDate = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                        medicationStartDate = selectedDate;
                        tvKsyyrq.setText(selectedDate);
                    }
                },year, month, day);

        // 设置日期范围：前后15天
        Calendar minCalendar = Calendar.getInstance();
        // The selectable dates run from 15 days before today to 15 days after, measured from the
        // current time when the dialog is opened.
        minCalendar.add(Calendar.DAY_OF_MONTH, -15);
        long minTime = minCalendar.getTimeInMillis();

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DAY_OF_MONTH, 15);
        long maxTime = maxCalendar.getTimeInMillis();

        datePickerDialog.getDatePicker().setMinDate(minTime);
        datePickerDialog.getDatePicker().setMaxDate(maxTime);
        datePickerDialog.show();
    }
    /**
     * reasonKey is the key of the chosen suspected reason. It stays null until the reason popup is
     * used, and check() requires it.
     */
    private String reasonKey;
    /**
     * interventionPlanIdList holds the ids picked in the plan popup and is sent unchanged in the
     * feedback.
     */
    private List<String> interventionPlanIdList;

    //咳嗽疑似原因
    private SelectValuePopupWindow reasonWindow = null;//点击显示popwindow
    private SelectedItemWithWindowAdapter adapterArrayCoughSuspectedReason = null;//弹出选择框数据

    //咳嗽干预方案
    private SelectMoreValuePopupWindow interventionPlanWindow = null;//点击显示popwindow
    private SelectedMoreItemWithWindowAdapter adapterArrayCoughInterventionPlan = null;//弹出选择框数据

    /**
     * 提交调用
     */
    private void submitFeedback() {

        // Every field is sent as currently held. medicationStartDate may be null, and the drug
        // names, not selectedDrugIds, go into the medication plan.
        CoughFeedbackReq req = new CoughFeedbackReq();
        req.setAlarmId(alarmId);
        // The feedback time comes from DoDate.getLocalTime() at the moment of sending.
        req.setFeedbackTime(DoDate.getLocalTime());
        req.setInterventionPlanIdList(interventionPlanIdList);
        req.setRemarks(fjEdit.getText());
        req.setSuspectedReasonId(reasonKey);
        req.setMedicationStartDate(medicationStartDate);
        req.setMedicationPlan(selectedDrugNames);
        getPresenter().getCoughFeedbackAdd(req);
    }

    /**
     * The rules are checked in order: reason, plan, drugs and date when medication is required,
     * remarks for the unknown drug, then alarm. The first failure shows a toast and returns false.
     */
    public boolean check() {

        // 检查字段：咳嗽疑似原因
        if (TextUtils.isEmpty(reasonKey)) {
            AppUtils.centerToast("请选择咳嗽疑似原因");
            return false;
        }


        // 检查字段：干预方案
        if (CollectionUtils.isEmpty(interventionPlanIdList)) {
            AppUtils.centerToast("请选择介入方案");
            return false;
        }

        // Drugs and a start date are demanded only when the chosen plan needs medication.
        if (medicationRequired) {
            // 检查字段：用药方案
            if (TextUtils.isEmpty(selectedDrugNames)) {
                AppUtils.centerToast("请选择用药方案");
                return false;
            }


            // 检查字段：开始用药日期
            if (TextUtils.isEmpty(medicationStartDate)) {
                AppUtils.centerToast("请选择开始用药日期");
                return false;
            }
        }

        // 如果用药方案包含"搜不到药品"，则备注字段为必填项
        if (selectedDrugNames != null && selectedDrugNames.contains("搜不到药品")) {
            String remarks = fjEdit.getText();
            if (remarks == null || remarks.trim().isEmpty()) {
                AppUtils.centerToast("选择\"搜不到药品\"时，备注信息为必填项");
                return false;
            }
        }

        // 检查alarmId是否存在
        if (TextUtils.isEmpty(alarmId)) {
            AppUtils.centerToast("预警信息缺失，无法提交");
            return false;
        }

        return true;
    }

    @Override
    public void getCoughFeedbackAdd(String s) {
        AppUtils.centerToast("反馈成功");
        // 更新UI显示
        tvFeedbackStatus.setText("已反馈");
        tvFeedbackStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_12B36D));
        llFeedback.setVisibility(View.GONE);
        // Showing the loading panel here covers the old table until coughDailyUnitHealth answers
        // and hides it again.
        rlLoading.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        getCoughDailyUnitHealth();

    }


    /**
     * 选择咳嗽疑似原因类
     */
    class SelectedReason implements AdapterView.OnItemClickListener {

        public SelectedReason() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterArrayCoughSuspectedReason.setSelected(position);//listview设置选择状态
            // The position indexes arrayCoughSuspectedReason directly, which works because the
            // adapter was built on that list.
            reasonKey = arrayCoughSuspectedReason.get(position).getKey();
            tvKsyy.setText(arrayCoughSuspectedReason.get(position).getValue());
            reasonWindow.dismiss();

        }
    }

    /***
     *选择咳嗽疑似原因点击事件
     */
    private void choiceReason(View view) {
        // The popup is built once, on first tap, with the shared adapter and a SelectedReason
        // listener.
        if (reasonWindow == null) {
            reasonWindow = new SelectValuePopupWindow(mContext, "选择咳嗽疑似原因", adapterArrayCoughSuspectedReason, new SelectedReason());
        }
        reasonWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 选择干预方案类
     */
    class SelectedInterventionPlan implements SelectMoreValuePopupWindow.OkClickBack {

        /**
         * Runs when OK is pressed in the plan popup. It reads the chosen ids and names from the
         * adapter, recomputes medicationRequired and updates the medication rows.
         */
        @Override
        public void okClick() {

            // The values of getMaps are used as the plan ids, and the values of getMapValues as
            // their labels.
            HashMap<Integer, String> selectedInterventionPlanMap = adapterArrayCoughInterventionPlan.getMaps();
            HashMap<Integer, String> selectedInterventionPlanValueMap = adapterArrayCoughInterventionPlan.getMapValues();

            if (selectedInterventionPlanMap != null && selectedInterventionPlanMap.size() > 0) {

                // The ids are copied into a new list, so the list sent later does not change if
                // the adapter's map changes.
                interventionPlanIdList = new ArrayList<>(selectedInterventionPlanMap.values());

                StringBuilder values = new StringBuilder();
                // HashMap iteration order is not position order, so the joined labels follow no
                // fixed sequence.
                for (String value : selectedInterventionPlanValueMap.values()) {
                    if (values.length() > 0) {
                        values.append(",");
                    }
                    values.append(value);
                }
                tvJrfa.setText(values.toString());

                // 判断是否需要显示用药方案和开始用药日期
                String planText = values.toString();
                // Medication is required when any chosen label contains "群体用药", "群体过针" or "个体治疗".
                // For example, "隔离,群体用药" requires medication and "隔离" does not.
                medicationRequired = planText.contains("群体用药") || planText.contains("群体过针") || planText.contains("个体治疗");
            } else {
                // With nothing chosen, the ids, label and medication flag are all reset.
                interventionPlanIdList.clear();
                tvJrfa.setText("");
                medicationRequired = false;
            }

            // 更新用药方案和开始用药日期字段显示状态
            updateMedicationFieldsVisibility();

            // The popup is closed only after the medication rows have been updated.
            interventionPlanWindow.dismiss();
        }
    }

    /***
     *选择介入方案点击事件
     */
    private void choiceInterventionPlan(View view) {
        // The multi-choice popup is built once. Tapping a row only flips that item's selected
        // flag; the choices are committed when OK triggers SelectedInterventionPlan.
        if (interventionPlanWindow == null) {

            interventionPlanWindow = new SelectMoreValuePopupWindow(mContext, "选择介入方案", adapterArrayCoughInterventionPlan, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's items carry the selection state, and the notify call redraws
                    // the check marks.
                    if (adapterArrayCoughInterventionPlan.getItem(position).isSelected()) {
                        adapterArrayCoughInterventionPlan.getItem(position).setSelected(false);
                    } else {
                        adapterArrayCoughInterventionPlan.getItem(position).setSelected(true);
                    }
                    adapterArrayCoughInterventionPlan.notifyDataSetChanged();

                }
            });

            interventionPlanWindow.setOkClickBack(new SelectedInterventionPlan());
        }
        interventionPlanWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 更新用药方案和开始用药日期字段的显示状态
     */
    private void updateMedicationFieldsVisibility() {
        // Visibility is set on each text view's parent, so in the layout each field must sit in
        // its own row container.
        View medicationPlanView = (View) tvYyfa.getParent();
        View medicationStartDateView = (View) tvKsyyrq.getParent();
        
        if (medicationRequired) {
            medicationPlanView.setVisibility(View.VISIBLE);
            medicationStartDateView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the rows also clears the drugs and date, so values chosen for a plan that no
            // longer needs medication are not submitted or validated.
            medicationPlanView.setVisibility(View.GONE);
            medicationStartDateView.setVisibility(View.GONE);
            // 清空选择
            selectedDrugIds.clear();
            selectedDrugNames = "";
            tvYyfa.setText("");
            medicationStartDate = null;
            tvKsyyrq.setText("");
        }
    }

    /**
     * 加载药品列表
     */
    private void loadDrugList() {
        // Only the first page of up to 500 drugs is requested; drugs beyond that never reach the
        // dialog.
        DrugPageReq req = new DrugPageReq();
        req.setPage(1);
        req.setPageSize(500); // 单页最多获取500条药品
        getPresenter().queryDrugList(req);
    }

    @Override
    public void showDrugList(DrugPageResult drugPageResult) {
        if (drugPageResult != null && drugPageResult.getList() != null) {
            drugList.clear();

            // 添加"搜不到药品"选项
            DrugListItem unknownDrug = new DrugListItem();
            // uid -1 marks the "搜不到药品" sentinel. The confirm button tests for -1 to keep it apart
            // from real drugs, and it is first in every list.
            unknownDrug.setUid(-1); // 使用-1作为"搜不到药品"的ID
            unknownDrug.setDrugName("搜不到药品");
            drugList.add(unknownDrug);

            // 添加其他药品
            drugList.addAll(drugPageResult.getList());
            // The filtered list starts as a full copy, so the dialog shows every drug until a
            // search narrows it.
            filteredDrugList.clear();
            filteredDrugList.addAll(drugList);
        }
    }

    /**
     * 显示药品选择对话框（底部全屏样式，支持搜索、反显）
     */
    private void showDrugSelectDialog(TextView targetTextView) {
        // 初始化过滤列表
        filteredDrugList.clear();
        filteredDrugList.addAll(drugList);

        CustomDialog.show(mContext, R.layout.dialog_material_info_bottom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // 初始化药品列表
                RecyclerView rlData = v.findViewById(R.id.rl_data);
                rlData.setLayoutManager(new LinearLayoutManager(mContext));
                // The adapter is given filteredDrugList itself, which the search handler later
                // refills.
                drugSelectAdapter = new DrugSelectAdapter(filteredDrugList);

                // 设置已选中的药品（反显）
                if (selectedDrugIds != null && !selectedDrugIds.isEmpty()) {
                    Set<Integer> selectedIds = new HashSet<>(selectedDrugIds);
                    drugSelectAdapter.setSelectedIds(selectedIds);
                }

                rlData.setAdapter(drugSelectAdapter);

                // 设置点击监听
                drugSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Toggles the tapped drug's uid in the set returned by getSelectedIds and
                        // redraws only that row. The confirm button reads the same getter.
                        DrugListItem item = (DrugListItem) adapter.getItem(position);
                        if (item == null) return;

                        Set<Integer> selectedIds = drugSelectAdapter.getSelectedIds();
                        if (selectedIds.contains(item.getUid())) {
                            selectedIds.remove(item.getUid());
                        } else {
                            selectedIds.add(item.getUid());
                        }
                        drugSelectAdapter.notifyItemChanged(position);
                    }
                });

                // 设置搜索框监听
                AutoEndEditText2 etSearch = v.findViewById(R.id.et_material_name);
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The search is a case-insensitive substring match on the drug name, and
                        // an empty keyword restores the full list. For example, "AMO" matches a
                        // name containing "amo".
                        String keyword = s.toString().trim();
                        drugSelectAdapter.setKeyword(keyword);
                        filteredDrugList.clear();
                        if (TextUtils.isEmpty(keyword)) {
                            filteredDrugList.addAll(drugList);
                        } else {
                            for (DrugListItem item : drugList) {
                                if (item.getDrugName() != null &&
                                        item.getDrugName().toLowerCase().contains(keyword.toLowerCase())) {
                                    filteredDrugList.add(item);
                                }
                            }
                        }
                        drugSelectAdapter.setNewData(filteredDrugList);

                        // 更新暂无数据状态
                        View llNoData = v.findViewById(R.id.ll_no_data);
                        // The no-data view is switched only if the dialog layout has it.
                        if (llNoData != null) {
                            llNoData.setVisibility(filteredDrugList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // 关闭按钮
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });

                // 重置按钮
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset clears the checks in the dialog only; the committed drugs change
                        // only when the selection is confirmed.
                        drugSelectAdapter.clearAllSelected();
                    }
                });

                // 确认按钮
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Set<Integer> selectedIds = drugSelectAdapter.getSelectedIds();
                        // Confirming with nothing checked clears the committed drugs and the field
                        // text.
                        if (selectedIds == null || selectedIds.isEmpty()) {
                            selectedDrugIds.clear();
                            selectedDrugNames = "";
                            targetTextView.setText("");
                            dialog.doDismiss();
                            return;
                        }

                        // 校验规则：最多选5个；"搜不到药品"不能与具体药品同时选择
                        int unknownCount = selectedIds.contains(-1) ? 1 : 0;
                        int realCount = selectedIds.size() - unknownCount;
                        if (unknownCount > 0 && realCount > 0) {
                            AppUtils.centerToast("\"搜不到药品\"与具体药品不能同时选择");
                            return;
                        }
                        if (selectedIds.size() > 5) {
                            AppUtils.centerToast("最多只能选择5个药品");
                            return;
                        }

                        // The set is copied into a new list, so later changes in the dialog do not
                        // alter the committed ids.
                        selectedDrugIds = new ArrayList<>(selectedIds);

                        StringBuilder names = new StringBuilder();
                        // The names are joined in drugList order, not in the order they were
                        // picked, and ids not found in drugList add no name.
                        for (DrugListItem item : drugList) {
                            if (selectedIds.contains(item.getUid())) {
                                if (names.length() > 0) {
                                    names.append(",");
                                }
                                names.append(item.getDrugName());
                            }
                        }
                        selectedDrugNames = names.toString();
                        targetTextView.setText(selectedDrugNames);
                        dialog.doDismiss();
                    }
                });
            }
        }).setFullScreen(true).setCancelable(false).show();
    }

    /**
     * Shows a tooltip for one chart bar, closing any earlier one first.
     */
    private void showPopupWindow(int index, float value) {
        // 如果已经有popupWindow显示，先关闭它
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bar_chart_info, null);
        TextView tvTitle = (TextView) popupView.findViewById(R.id.tvTitle);
        TextView tvTotalValue = (TextView) popupView.findViewById(R.id.tvTotalValue);
        // The title uses the bar's dayHours label followed by "点". With no labels it falls back to
        // index + 1, so index 3 reads "4点".
        if(CollectionUtils.isNotEmpty(dayHours)){
            tvTitle.setText(dayHours.get(index) + "点");
        }else{
            tvTitle.setText(index + 1 + "点");
        }

        // The value is cut to an int, so 12.7 shows as 12.
        tvTotalValue.setText("咳嗽频次：" + (int) value);

        // 创建PopupWindow
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Focusable, outside-touchable and a transparent background together let a tap outside
        // close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示PopupWindow
        if (barChartView != null && barChartView.getWindowToken() != null) {
            popupWindow.showAtLocation(barChartView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
