/*
 * Drives a screen for recording a treatment of commercial pigs in one house. The user picks a
 * house and an optional unit, types a batch code that triggers a batch lookup, and enters a head
 * count. A separate input screen collects symptoms, diagnoses and drugs, and everything is sent as
 * one add request through the presenter. The presenter reports back through the view callbacks
 * (list, add, delete, batch query, calendar, house and unit data), and each callback refreshes the
 * matching part of the screen. Shared fields hold the chosen house, unit and batch with its stock,
 * the lists returned by the input screen, and the paging state of the records shown for the
 * selected date. A launch carrying a dailyTime extra fixes the date and hides the entry controls,
 * leaving only the record list.
 */
package com.brireno.smartpig.module.input.treat.pig;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TreatPigListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.TreatPigListReq;
import com.brireno.smartpig.entity.request.TreatPigQueryBatchReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.treat.common.inputOld.TreatInputOldActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ListenDialog;
import com.brireno.smartpig.view.PermissionPopupWindow;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商品猪诊疗录入
 */

public class TreatPigActivity extends AppBaseActivity<ITreatPigPresenter> implements ITreatPigView {
    /**
     * Request code for the symptom, diagnosis and drug input screen; onActivityResult tells its
     * result apart from PIGHOUSE_REQUESTCODE because 0x93 (147) differs from 99.
     */
    private static final int INPUT = 0x93;
    private static final String TAG = "TreatPigActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_select_house)
            TextView tvSelectHouse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_time)
    TextView tvTime;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.et_batch)
    AutoEndEditText etBatch;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.lv_treat_pig)
    SlideListView lvTreatPig;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.rb_submit)
    RadioButton rbSubmit;
    @BindView(R.id.tv_floatAcount)
    TextView tvFloatAcount;
    @BindView(R.id.ll_dailyHide)
    LinearLayout llDailyHide;
    @BindView(R.id.tv_symptomsInput)
    TextView tvSymptomsInput;
    @BindView(R.id.tv_diagnosisInput)
    TextView tvDiagnosisInput;
    @BindView(R.id.tv_pharmacyInput)
    TextView tvPharmacyInput;
    @BindView(R.id.ll_selectHouse)
    LinearLayout llSelectHouse;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_treat_input_result)
    LinearLayout llTreatInputResult;
    @BindView(R.id.iv_voice_sow_code)
    ImageView ivVoiceSowCode;
    @BindView(R.id.iv_voice_count)
    ImageView ivVoiceCount;
    @BindView(R.id.btn_input_treat)
    Button btnInputTreat;

    private TreatPigListAdapter treatAdapter;
    /**
     * Records shown in the slide list; treatAdapter holds this same list instance, so it is
     * cleared and appended in place and never reassigned, with notifyDataSetChanged after each
     * change.
     */
    private List<TreatPigListResult.ListBean> mData;
    /**
     * An empty mUnitId means no unit is chosen; submit and batch lookup test for empty before
     * deciding whether a unit is required.
     */
    private String mUnitId = "", mFarmId;
    public static final int PIGHOUSE_REQUESTCODE = 99;
    private String mCompanyId, mHouseId, mHouseName;
    /**
     * page is reset to 1 whenever the date or the self/all filter changes, which makes updateList
     * replace rather than append; mQueryBatchCount is the stock of the picked batch and caps the
     * head count, and it is 0 after a reset.
     */
    private int page = 1, totalPage, mPosition = 0, mQueryBatchCount;
    // uid of the record whose delete was confirmed; updateDelete removes the row with this uid.
    private String deleteUid = null;
    //周期事件的弹出框
    private TimeDialog showTimeDialog;
    //猪舍选择的弹出
    private PermissionPopupWindow mHousePop;
    /**
     * House and unit lists handed to PermissionPopupWindow; a non-empty pigUnitModels combined
     * with isUnitMust makes a unit mandatory.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> pigHouseModels = new ArrayList<>();
    private ArrayList<PigUnitListResultEntity.PigUnitResult> pigUnitModels = new ArrayList<>();
    /**
     * The five treatment lists below are replaced wholesale by the input screen's result; code
     * lists fill the request, and name lists are both displayed and sent.
     */
    private List<String> mSymCode = new ArrayList<>();//症状编码
    private List<String> mSymList = new ArrayList<>();//症状名字
    private List<String> mDiagCode = new ArrayList<>();//诊断编码
    private List<String> mDiagList = new ArrayList<>();//诊断数据字典名称
    private ArrayList<TreatPigAddReq.PharmacysBean> mPhaList = new ArrayList<>();//用药
    private ArrayList<MedicineQueryResult.MaterialItemsBean> mMedicineList = new ArrayList<>();

    /**
     * Set when a batch is picked from the popup so that writing its code into etBatch does not
     * start another lookup; doQuery consumes the flag once and resets it.
     */
    private boolean isSowClickTag;
    private ArrayAdapter queryAdapter;
    private PopupWindow sowPopWindow;
    /**
     * Backs queryAdapter; it must keep the same instance, because the adapter built in
     * initSowPopupwindow wraps it.
     */
    private List<TreatPigQueryBatchResult.ListBean> mQueryList;
    /**
     * Non-null only after a batch is picked from the popup; submit refuses without it, and a house
     * change or a successful add sets it back to null.
     */
    private TreatPigAddReq.SalesPigbatchItemsBean mBatchParam;
    private View emptyView;
    /**
     * Data permission filter sent with the list request, either "self" or "all".
     */
    private String selfOrAll = "self";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_pig);
        // mInitListener is a field initializer, so it already exists when this runs.
        iatDialog = new ListenDialog(this, mInitListener);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
        // Both lists must exist before initSowPopupwindow and initAdapter, which bind adapters to
        // these exact instances.
        mQueryList = new ArrayList<>();
        mData = new ArrayList<>();
        initSowPopupwindow();
        tvTitle.setText("商品猪诊疗");
        // A caller may replace the default title; the title later also decides the pig type sent
        // on submit.
        Intent intent1 = getIntent();
        if(intent1 != null){
            String title = intent1.getStringExtra("title");
            if(title != null && !"".equals(title)){
                tvTitle.setText(title);
            }
        }

        // The date defaults to today; both the list query and the submit read the date straight
        // from this text view, so its display format is also the request format.
        tvTime.setText(DoDate.getFormatDateNYR(new Date()));
        setListener();
        // TimeDialog writes the picked date into tvTime; a confirmed pick reloads page 1 for that
        // date, and browsing to another date fetches the event markers for its year.
        showTimeDialog = new TimeDialog(this, tvTime, 0, null);
        showTimeDialog.setTitle("选择商品猪诊疗日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                page = 1;
                getTreatList();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        treatAdapter = new TreatPigListAdapter(this, mData);
        lvTreatPig.setSelector(new ColorDrawable());
        lvTreatPig.setAdapter(treatAdapter);
        // Rows slide open from the right to reveal the actions handled by the listener below.
        lvTreatPig.initSlideMode(SlideListView.MOD_RIGHT);
        treatAdapter.setOnSlideItemClickListenr(new TreatPigListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {

            }

            @Override
            public void slideDeleteClick(final int position) {
                lvTreatPig.slideBack();
                // Only rows flagged canEdit "1" can be deleted; other rows get an information
                // dialog with an empty cancel label and no delete call.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    mPosition = position;
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("删除后不可恢复，请确认是否删除? ");
                    alertMsg.setCancel("取消");
                    alertMsg.setOk("确认");
                    alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The uid is read when the user confirms and kept in deleteUid, so
                            // updateDelete removes the matching row by uid instead of relying on
                            // the position.
                            String uid = mData.get(position).getUid();
                            deleteUid = uid;
                            getPresenter().deleteTreatPig(uid);
                        }
                    });
                    showAlertMsg(alertMsg);
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });
    }

    @Override
    protected ITreatPigPresenter initPresenter() {
        return new TreatPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty dailyTime extra switches to the daily view: the date comes from the extra,
        // the self/all filter may be preset, and the submit control, entry area and input button
        // are hidden.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            String s = getIntent().getStringExtra("dailyTime");
            tvTime.setText(s);
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
            rbSubmit.setVisibility(View.GONE);
            llDailyHide.setVisibility(View.GONE);
            btnInputTreat.setVisibility(View.GONE);
        } else {
            btnInputTreat.setVisibility(View.VISIBLE);
            rbSubmit.setVisibility(View.VISIBLE);
            llDailyHide.setVisibility(View.VISIBLE);
        }
        // First load, using the date and filter settled above.
        getTreatList();
        // Only the exact string "true" makes a unit mandatory for houses that have units.
        isUnitMust = "true".equals(IAppState.Factory.build().getUnit_manager_setting());
        etBatch.requestFocus();//初始化默认的光标停留的位置
    }

    @Override
    protected void onPause() {
        // Cancels the delayed batch query that AutoEndEditText schedules while typing, so it
        // cannot run after the screen leaves the foreground.
        if (etBatch.getHandler() != null && etBatch.getDelayRun() != null) {
            etBatch.getHandler().removeCallbacks(etBatch.getDelayRun()); //取消执行runnable
        }
        super.onPause();
    }

    /**
     * Sizes the house popup to a third of the screen width and 37.8% of its height, shifted 16dp
     * left; on a 1080x1920 display that gives 359 by 725 pixels.
     */
    private void showPermissionDialog(TextView view) {
        if (mHousePop != null) {
            Display display = getWindowManager().getDefaultDisplay();
            int i = (int) (display.getWidth() * 0.333);
            int i2 = (int) (display.getHeight() * 0.378);
            mHousePop.setWidth(i);
            mHousePop.setHeight(i2);
            int padding = DensityUtil.dip2px(this, -16);
            mHousePop.showAsDropDown(view, padding, 0);
        }
    }

    @OnClick({R.id.img_back, R.id.ll_selectHouse, R.id.btn_input_treat, R.id.rb_submit, R.id.txt_time, R.id.iv_voice_sow_code, R.id.iv_voice_count, R.id.ll_treat_input_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_selectHouse:
                // House and unit selection happens in another activity; the current house id lets
                // it preselect, and the result returns under PIGHOUSE_REQUESTCODE.
                Intent intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "event_cure_sale_pig");
                intent.putExtra("pigHouseId", mHouseId);
                startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                break;
            case R.id.btn_input_treat:
                // The input screen receives houseId, so a house must be chosen first.
                if (mHouseId == null || mHouseId.equals("")) {
                    showMsg("请选择舍");
                    return;
                }
                // The current selections are passed so the input screen opens prefilled; its
                // result comes back under INPUT.
                Intent intentTreat = new Intent(mContext, TreatInputOldActivity.class);
                intentTreat.putStringArrayListExtra("symList", (ArrayList<String>) mSymList);
                intentTreat.putStringArrayListExtra("symCode", (ArrayList<String>) mSymCode);
                intentTreat.putStringArrayListExtra("diagList", (ArrayList<String>) mDiagList);
                intentTreat.putStringArrayListExtra("diagCode", (ArrayList<String>) mDiagCode);
                intentTreat.putExtra("sale_pig", "sale_pig_symptom");
                intentTreat.putParcelableArrayListExtra("phaList", mPhaList);
                intentTreat.putExtra("houseId", mHouseId);
                startActivityForResult(intentTreat, INPUT);
                break;
            case R.id.ll_treat_input_result:
                if (mHouseId == null || mHouseId.equals("")) {
                    showMsg("请选择猪舍");
                    return;
                }
                // Same launch as the input button, plus the medicine list, used when the result
                // panel is tapped to change an existing entry.
                Intent intentTreat1 = new Intent(mContext, TreatInputOldActivity.class);
                intentTreat1.putStringArrayListExtra("symList", (ArrayList<String>) mSymList);
                intentTreat1.putStringArrayListExtra("symCode", (ArrayList<String>) mSymCode);
                intentTreat1.putStringArrayListExtra("diagList", (ArrayList<String>) mDiagList);
                intentTreat1.putStringArrayListExtra("diagCode", (ArrayList<String>) mDiagCode);
                intentTreat1.putParcelableArrayListExtra("phaList", mPhaList);
                intentTreat1.putParcelableArrayListExtra("medicine", mMedicineList);
                intentTreat1.putExtra("sale_pig", "sale_pig_symptom");
                intentTreat1.putExtra("houseId", mHouseId);
                startActivityForResult(intentTreat1, INPUT);
                break;
            case R.id.rb_submit:
                if (!checkSubmit()) return; //防止重复提交
                // Checks run in this order: count, house, unit (only when the house has units and
                // the setting requires one), batch, stock, symptoms, drugs; the first failure
                // shows a message and sends nothing.
                if (etCount.getText() == null || "".equals(etCount.getText().toString())) {
                    showMsg("请填入诊疗头数");
                    return;
                }
                TreatPigAddReq treatPigAddReq = new TreatPigAddReq();
                if (!(mHouseId != null && !"".equals(mHouseId))) {
                    showMsg("请选择舍");
                    return;
                }
                // pigUnitModels is filled by setPigUnitListData for the house chosen through the
                // popup.
                if (pigUnitModels.size() > 0 && isUnitMust) {
                    if ((mUnitId == null) || "".equals(mUnitId)) {
                        showMsg("请选择单元");
                        return;
                    }
                }
                treatPigAddReq.setUnitId(mUnitId);
                treatPigAddReq.setHouseId(mHouseId);
                treatPigAddReq.setCureDate(tvTime.getText().toString());
                if (mBatchParam != null) {
                    // The count text is parsed as a decimal int; with a stock of 20, a count of 25
                    // is refused and 20 goes into the batch item.
                    if (Integer.valueOf(etCount.getText().toString()) > mQueryBatchCount) {
                        showMsg("诊疗头数不能超过库存");
                        return;
                    }
                    mBatchParam.setQuantity(Integer.valueOf(etCount.getText().toString()));
                    // The request takes a list, but this screen always sends exactly one batch
                    // item.
                    List<TreatPigAddReq.SalesPigbatchItemsBean> salesPigbatchItemsBeanList = new ArrayList<>();
                    salesPigbatchItemsBeanList.add(mBatchParam);
                    treatPigAddReq.setSalesPigbatchItems(salesPigbatchItemsBeanList);
                } else {
                    showMsg("请填写批次号");
                    return;
                }
                treatPigAddReq.setFarmId(mFarmId);
                if (mSymCode == null || mSymCode.size() == 0) {
                    showMsg("请选择症状");
                    return;
                }
                treatPigAddReq.setSymptoms(mSymCode);
                if (mPhaList == null || mPhaList.size() == 0) {
                    showMsg("请选择用药");
                    return;
                }
                treatPigAddReq.setPharmacys(mPhaList);
                // Diagnoses are optional here, unlike symptoms and drugs, which were required
                // above.
                treatPigAddReq.setDiagnosis(mDiagCode);
                // A title containing the piglet wording sends "piglet"; any other title, the
                // default included, sends "sale_pig".
                if (tvTitle.getText().toString().contains("仔猪")) {
                    treatPigAddReq.setPigBigType("piglet");
                } else {
                    treatPigAddReq.setPigBigType("sale_pig");
                }
                treatPigAddReq.setDiagnosisNames(mDiagList);

                treatPigAddReq.setSymptomNames(mSymList);
                getPresenter().addTreatPig(treatPigAddReq);
                break;
            case R.id.txt_time:
                // Tapping the date first fetches the year's events; the dialog opens in
                // setEventsCalendar once they arrive.
                loadEventsCalendar(DoDate.getStringToDate(tvTime.getText().toString()));
                break;
            case R.id.iv_voice_sow_code: //语音识别批次号
                // Speech input is written into the batch field or the count field.
                iatDialog.showListenDialog(etBatch);
                break;
            case R.id.iv_voice_count://语音识别数量
                iatDialog.showListenDialog(etCount);
                break;
        }
    }

    private ListenDialog iatDialog;
    /**
     * Read once in onCreate; when true and the chosen house has units, both submit and batch
     * lookup require a unit.
     */
    private boolean isUnitMust;

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int errorCode) {
            // Any non-success code from speech engine setup is shown in a toast with the code.
            if (errorCode != ErrorCode.SUCCESS) {
                Toast.makeText(mContext, "初始化失败，错误码：" + errorCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void initSowPopupwindow() {
        // simple_list_item_1 shows the toString text of each batch bean.
        queryAdapter = new ArrayAdapter<TreatPigQueryBatchResult.ListBean>(this, android.R.layout.simple_list_item_1, mQueryList);
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView lvPigItem = (ListView) contentView.findViewById(R.id.lv_pigItem);
        emptyView = contentView.findViewById(R.id.emptyview);
        TextView tv_tips = (TextView) emptyView.findViewById(R.id.tv_tips);
        tv_tips.setText("没有搜索到该批次号,\n请检查是否输入正确.");
        lvPigItem.setAdapter(queryAdapter);
        lvPigItem.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The flag is set before setText so the resulting text change does not query
                // again; the batch id, code and stock are kept, then the suggestions are cleared
                // and the popup closed.
                isSowClickTag = true;
                mBatchParam = new TreatPigAddReq.SalesPigbatchItemsBean();
                mBatchParam.setBatchId(mQueryList.get(i).getBatchId());
                mBatchParam.setBatchCode(mQueryList.get(i).getBatchCode());
                etBatch.setText(mQueryList.get(i).getBatchCode());
                mQueryBatchCount = mQueryList.get(i).getQuantity();
                mQueryList.clear();
                queryAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // 布局完成后按批次栏宽度创建弹窗
        etBatch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llBatch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = llBatch.getWidth();
                sowPopWindow = new PopupWindow(contentView, llBatch.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Giving the window a background is what lets setOutsideTouchable dismiss it on
                // outside touches; the white drawable set last is the one that stays.
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                sowPopWindow.setOutsideTouchable(true);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });
    }

    /**
     * Asks for the events of the whole calendar year containing date; in a leap year the range
     * runs from day 1 to day 366, because getActualMaximum follows the year.
     */
    private void loadEventsCalendar(Date date) { //时间轴事件查询
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);  //first day of the year
        Date firstDayOfYear = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDayOfYear = calendar.getTime();
        // Parameter order is farm, first day, last day, event type, and a null last entry.
        String[] param = {mFarmId, DoDate.getFormatDateNYR(firstDayOfYear), DoDate.getFormatDateNYR(endDayOfYear), "event_cure_sale_pig", null};
        getPresenter().loadEventsCalendar(param);
    }


    private void setListener() {
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching between self and all restarts paging at page 1 before reloading.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        getTreatList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        getTreatList();
                        break;
                }
            }
        });
        etBatch.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // AutoEndEditText calls doQuery after typing pauses; a pending pick flag swallows
                // exactly one call.
                if (isSowClickTag) {
                    isSowClickTag = false;
                } else {
                    if ((mHouseId != null && !"".equals(mHouseId))) {
                        if (pigUnitModels.size() > 0 && isUnitMust) {
                            if ((mUnitId == null || "".equals(mUnitId))) {
                                showMsg("请选择单元");
                                return;
                            }
                        }
                        // Non-empty text sends a batch lookup scoped to farm, house and unit;
                        // empty text closes the popup and clears old suggestions.
                        if (s.length() > 0) {
                            String sSowCode = s.toString();
                            TreatPigQueryBatchReq req = new TreatPigQueryBatchReq();
                            req.setFarmId(mFarmId);
                            req.setHouseId(mHouseId);
                            req.setBatchCode(s.toString());
                            req.setUnitId(mUnitId);
                            getPresenter().queryTreatPigBatch(req);
                        } else {
                            sowPopWindow.dismiss();
                            mQueryList.clear();
                            queryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showMsg("请选择舍");
                    }
                }
            }
        });

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down only shows a message and does not reload the list.
                showMsg("重新刷新数据");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up loads the next page until the last page; on page 3 of 3 it stops and
                // ends the refresh animation itself, since no request will call onRefreshComplete.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                    return;
                }
                page++;
                getTreatList();
            }
        });
    }

    private void getTreatList() {
        TreatPigListReq treatPigListReq = new TreatPigListReq();
        // Pages of 100 records, filtered by company, farm, the date text and the self/all filter.
        treatPigListReq.setPageSize(100);
        treatPigListReq.setPage(page);
        treatPigListReq.setCompanyId(mCompanyId);
        treatPigListReq.setFarmId(mFarmId);
        treatPigListReq.setCureDate(tvTime.getText().toString());
        treatPigListReq.setDataPermissions(selfOrAll);
        getPresenter().getTreatPigList(treatPigListReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIGHOUSE_REQUESTCODE:
                if (resultCode == RESULT_OK && data != null) {
                    // A new house invalidates the picked batch and its stock, so both are reset
                    // and the batch field is emptied; a missing id or unit id becomes an empty
                    // string.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    mBatchParam = null;
                    mQueryBatchCount = 0;
                    etBatch.setText("");
                    removeDelay(etBatch);
                    String house_name = data.getStringExtra("houseName");
                    if (house_name != null && !house_name.isEmpty()) {
                        tvSelectHouse.setText(house_name);
                    }
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvUnit.setText(unitName);
                    } else {
                        // A house without a unit clears the unit label, so no label from an
                        // earlier house remains.
                        tvUnit.setText("");
                    }
                }
                break;
            case INPUT:
                if (resultCode == RESULT_OK && data != null) {
                    // The returned lists replace the old ones, and each summary joins names with
                    // "、"; symptoms A, B and C show as "A、B、C".
                    llTreatInputResult.setVisibility(View.VISIBLE);
                    btnInputTreat.setVisibility(View.GONE);
                    mSymList = data.getStringArrayListExtra("symList");
                    mSymCode = data.getStringArrayListExtra("symCode");
                    mDiagList = data.getStringArrayListExtra("diagList");
                    mDiagCode = data.getStringArrayListExtra("diagCode");
                    mPhaList = data.getParcelableArrayListExtra("pha");
                    mMedicineList = data.getParcelableArrayListExtra("medicine");
                    ArrayList<String> medicineDisplay = data.getStringArrayListExtra("medicine_display");
                    tvSymptomsInput.setText("");
                    if (mSymList != null && mSymList.size() > 0) {
                        tvSymptomsInput.setText(mSymList.get(0));
                        if (mSymList.size() > 1) {
                            for (int i = 1; i < mSymList.size(); i++) {
                                tvSymptomsInput.append("、" + mSymList.get(i));
                            }
                        }
                    }
                    tvDiagnosisInput.setText("");
                    if (mDiagList != null && mDiagList.size() > 0) {
                        tvDiagnosisInput.setText(mDiagList.get(0));
                        if (mDiagList.size() > 1) {
                            for (int i = 1; i < mDiagList.size(); i++) {
                                tvDiagnosisInput.append("、" + mDiagList.get(i));
                            }
                        }
                    }
                    tvPharmacyInput.setText("");
                    if (medicineDisplay != null && medicineDisplay.size() > 0) {
                        tvPharmacyInput.setText(medicineDisplay.get(0));
                        if (mPhaList.size() > 1) {
                            for (int i = 1; i < medicineDisplay.size(); i++) {
                                tvPharmacyInput.append("、" + medicineDisplay.get(i));
                            }
                        }
                    }
                    // When symptom, diagnosis and drug codes all come back empty, the result panel
                    // is hidden and the input button shown again.
                    if (mDiagCode.size() == 0 && mSymCode.size() == 0 && mPhaList.size() == 0) {
                        llTreatInputResult.setVisibility(View.GONE);
                        btnInputTreat.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void updateList(TreatPigListResult result) {
        // Stops the pull-to-refresh animation for both first loads and next pages.
        scrollView.onRefreshComplete();
        // Page 1 replaces the list and later pages append; an empty response leaves page and
        // totalPage unchanged.
        if (page == 1) {
            mData.clear();
        }
        if (result.getList() != null && result.getList().size() > 0) {
            page = result.getPage();
            totalPage = result.getTotalPage();
            mData.addAll(result.getList());
        }
        treatAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAdd() {
        etBatch.setText("");
        etCount.setText("");
        mBatchParam = null;
        mQueryBatchCount = 0;
        mMedicineList.clear();
        mPhaList.clear();
        mSymCode.clear();
        mSymList.clear();
        mDiagCode.clear();
        mDiagList.clear();
        llTreatInputResult.setVisibility(View.GONE);
        btnInputTreat.setVisibility(View.VISIBLE);
        page = 1;
        getTreatList();
    }

    @Override
    public void updateEdit() {

    }

    @Override
    public void updateDelete() {
        showMsg("删除成功");
        // Removes the row whose delete was confirmed (found by uid, if still listed) rather than
        // reloading the list.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            treatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateQuery(TreatPigQueryBatchResult treatPigQueryBatchResult) {
        // The suggestion list is replaced by the latest lookup, and the empty view shows the
        // not-found tip when it has no entries.
        mQueryList.clear();
        if (treatPigQueryBatchResult.getList() != null && treatPigQueryBatchResult.getList().size() > 0) {
            mQueryList.addAll(treatPigQueryBatchResult.getList());
        }
        queryAdapter.notifyDataSetChanged();
        if (mQueryList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        // Repeated lookups update the open popup in place instead of showing it again.
        if (!(sowPopWindow.isShowing())) {  //当popwindow没有弹出的时候才需要弹出
            sowPopWindow.showAsDropDown(llBatch, 0, 0);
        }
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        // The dialog opens only when an events list is present; a null result does nothing.
        if (result != null && result.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(result.getLstEvents());
        }
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity result) {
        if (result != null) {
            // With several houses the user is prompted to choose; with exactly one, it is selected
            // automatically and its units are loaded.
            if (result.getHousetList() != null && result.getHousetList().size() > 0) {
                pigHouseModels.clear();
                if (result.getHousetList().size() > 1) {
                    PigHouseListResultEntity.PigHouseModel pigHouseModelAll = new PigHouseListResultEntity.PigHouseModel();
                    pigHouseModels.addAll(result.getHousetList());
                    mHousePop = new PermissionPopupWindow(mContext, pigHouseModels);
                    tvSelectHouse.setText("请选择猪舍");
                } else if (result.getHousetList().size() == 1) {
                    mHouseName = result.getHousetList().get(0).getName();
                    pigHouseModels.addAll(result.getHousetList());
                    mHousePop = new PermissionPopupWindow(mContext, pigHouseModels);
                    tvSelectHouse.setText(mHouseName + "");
                    mHouseId = mHousePop.getPigHouseModel().getUid();
                    getPresenter().loadPigUnitListData(pigHouseModels.get(0));
                }
                mHousePop.setOnFirstClickListener(new PermissionPopupWindow.OnFirstItemClick() {
                    @Override
                    public void firstItemClick(int position) {
                        mHouseName = pigHouseModels.get(position).getName();
                        tvSelectHouse.setText(mHouseName + "");
                        mHouseId = mHousePop.pigHouseModel.getUid();
                        mUnitId = "";
                        tvUnit.setText("");
                        if (mHousePop.pigHouseModel.getUid() != null && !TextUtils.isEmpty(mHousePop.pigHouseModel.getUid())) {
                            getPresenter().loadPigUnitListData(mHousePop.pigHouseModel);
                        } else {
                            tvUnit.setText("");
                            pigUnitModels.clear();
                            mHousePop.setSecondAdapter(pigUnitModels);
                        }
                    }

                    @Override
                    public void secondItemCLick(int position) {
                        tvSelectHouse.setText(mHouseName);
                        tvUnit.setText(mHousePop.getPigUnitModel().getName());
                        mUnitId = mHousePop.getPigUnitModel().getUid();
                        mHousePop.dismiss();
                    }
                });

            } else {
                showMsg("没有找到猪舍...");
            }
        } else {
            showMsg("没有找到猪舍...");
        }
    }

    @Override
    public void setPigUnitListData(PigUnitListResultEntity result) {
        // A house with no units leaves the unit level empty and closes the popup, so the house
        // alone is the choice; otherwise its units are shown for a second pick.
        pigUnitModels.clear();
        tvUnit.setText("");
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            mHousePop.setSecondAdapter(pigUnitModels);
            tvUnit.setText("");
            mHousePop.dismiss();
        } else {
            pigUnitModels.addAll(result.getList());
            mHousePop.setSecondAdapter(pigUnitModels);
        }
    }
}
