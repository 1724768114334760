package com.brireno.smartpig.module.input.childbirth.newChildbirth;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.adapter.DialogNewChildAwaitAdapter;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy.QueryChildbirthHistroyActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth.QueryEarnockForChildbirthActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.StatisticalUtils;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.nfcTools.INfcRead;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the four reader interfaces so that serial RFID, barcode scanner, hardware QR and NFC
 * reads are delivered to this screen. Each handler first checks that this activity is in the
 * foreground, so a read made while another screen is on top is ignored here.
 */
public class NewChildbirthActivity extends AppBaseActivity<INewChildbirthPresenter> implements INewChildbirthView
        , IRfidRead, IScanRead, IQrScanRead, INfcRead {

    private static final String TAG = "NewChildbirthActivity";

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.input_weight)
    InputView input_weight;
    @BindView(R.id.tv_tittle_record)
    TextView mTvHistory;

    @BindView(R.id.ll_content1)
    LinearLayout ll_content1;
    @BindView(R.id.ll_content2)
    LinearLayout ll_content2;

    @BindView(R.id.input_healthyCount_2)
    InputView input_healthyCount_2;
    /**
     * The EditText fields without BindView are taken from their InputView wrappers in
     * checkFarmSettings. Only the set that belongs to the active layout is assigned, so the other
     * set stays null. Any new code must follow the same config test before touching a field.
     */
    EditText mEtHealthyCount2;
    @BindView(R.id.input_puninessCount_2)
    InputView input_puninessCount_2;
    EditText mEtPuninessCount2;
    @BindView(R.id.input_deformityCount_2)
    InputView input_deformityCount_2;
    EditText mEtDeformityCount2;
    @BindView(R.id.input_deathCount_2)
    InputView input_deathCount_2;
    EditText mEtDeathCount2;
    @BindView(R.id.input_mummyCount_2)
    InputView input_mummyCount_2;
    EditText mEtMummyCount2;

    @BindView(R.id.llOperator)
    LinearLayout llOperator;
    @BindView(R.id.et_operator_man)
    TextView et_operator_man;

    @BindView(R.id.ll_blackPigCount)
    LinearLayout ll_blackPigCount;
    @BindView(R.id.ll_blackPigCount1)
    LinearLayout ll_blackPigCount1;
    @BindView(R.id.ll_blackPigCount2)
    LinearLayout ll_blackPigCount2;

    /**
     * Black-pig inputs. The valid-teat field is shared by both layouts, the plain black and
     * non-black fields belong to the new layout, and the fields ending in 2 belong to the old
     * layout. All are assigned only when the farm is listed in black_pig_manage_config.
     */
    @BindView(R.id.input_valid_piglets)
    InputView input_valid_piglets;
    EditText inputValidPiglets;
    @BindView(R.id.input_black_pig)
    InputView input_black_pig;
    EditText inputBlackPig;
    @BindView(R.id.input_non_black_pig)
    InputView input_non_black_pig;
    EditText inputNonBlackPig;

    @BindView(R.id.input_black_pig_2)
    InputView input_black_pig2;
    EditText inputBlackPig2;
    @BindView(R.id.input_non_black_pig_2)
    InputView input_non_black_pig2;
    EditText inputNonBlackPig2;

    @BindView(R.id.input_healthyCount)
    InputView input_healthyCount;
    EditText mEtHealthyCount;
    @BindView(R.id.input_puninessCount)
    InputView input_puninessCount;
    EditText mEtPuninessCount;
    @BindView(R.id.input_deformityCount)
    InputView input_deformityCount;
    EditText mEtDeformityCount;
    @BindView(R.id.input_deathCount)
    InputView input_deathCount;
    EditText mEtDeathCount;
    @BindView(R.id.input_mummyCount)
    InputView input_mummyCount;
    EditText mEtMummyCount;
    /**
     * Per-piglet average weights used only by the new layout. countTotalWeight multiplies them by
     * the matching counts, and queryFarrAvgweight prefills them with positive values returned by
     * the server.
     */
    @BindView(R.id.input_healthyCountWeight)
    InputView input_healthyCountWeight;
    @BindView(R.id.input_puninessCountWeight)
    InputView input_puninessCountWeight;
    @BindView(R.id.input_deformityCountWeight)
    InputView input_deformityCountWeight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Grid of abnormal-record reasons filled by setDdSourceData. Choosing one stores its uid in
     * mBehaveCode, which both checkEnabled and getFarrReqEntity require to be non-empty.
     */
    @BindView(R.id.grid_choose_reason)
    GridChooseReasonViewGroup grid_choose_reason;

    @BindView(R.id.tv_open)
    TextView tvOpen;

    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;

    @BindView(R.id.view_input_qr)
    InputAndQrScanView viewinputqr;

    @BindView(R.id.tv_farr_count)
    TextView tvFarrCount;
    @BindView(R.id.tv_abnormalitys)
    TextView tvAbnormalitys;
    @BindView(R.id.tv_healthy_piglets)
    TextView tvHealthyPiglets;
    @BindView(R.id.tv_live_piglets)
    TextView tvLivePiglets;
    @BindView(R.id.tv_mummified_piglets)
    TextView tvMummifiedPiglets;
    @BindView(R.id.tv_stillborns)
    TextView tvStillborns;
    @BindView(R.id.tv_total_litter_weight)
    TextView tvTotalLitterWeight;
    @BindView(R.id.tv_total_piglets)
    TextView tvTotalPiglets;
    @BindView(R.id.tv_weak_piglets)
    TextView tvWeakPiglets;
    @BindView(R.id.tv_blackPigTotal)
    TextView tv_blackPigTotal;
    @BindView(R.id.tv_nonBlackPigTotal)
    TextView tv_nonBlackPigTotal;

    @BindView(R.id.txt_live_number)
    TextView mTvLiveNumber;

    /**
     * Litter weight field, assigned in both branches of checkFarmSettings. In the old layout the
     * user types it. In the new layout it cannot be focused and only countTotalWeight writes it.
     */
    EditText mEtWeight;

    /**
     * Label passed with each statistics event and page-time report from this screen.
     */
    private final String page_name = "分娩";
    /**
     * Identity of the selected sow. earnock and animalId must both be non-empty for
     * getFarrReqEntity to build a request, and houseId is needed before an operator can be chosen.
     */
    private String earnock = "";
    private String animalId = "";
    private String houseId = "";
    private String mBehaveCode = "";
    /**
     * Gestation days of the selected sow, taken from the pig info in initData, onActivityResult or
     * setFarrSowListData. Submit compares it with the configured delivery and due days, and it
     * stays 0 until a sow is loaded.
     */
    private int days = 0;

    /**
     * Farm and company are read once, when the activity object is created. Requests that need a
     * farm return early or send an empty uid when farmInfo is null.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
    private ArrayList<WaitListResultEntity.ToDoList> waitList = new ArrayList<>();
    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    /**
     * Bluetooth helper used only when electronic ear tags are enabled and no named reader type is
     * set in the MElec preference. Its state callbacks go to buletoothTips.
     */
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Start time in milliseconds for earEventTime. Each sow-selection entry point resets it, so
     * each report measures from the tap that opened that entry point.
     */
    private long earInputTime;
    /**
     * Non-null only in edit mode. It decides between editFarrData and saveFarrData on submit, and
     * its uid is copied into the request.
     */
    private FarrResultEntity.FarrInfoEntity item;
    /**
     * Stays null until the wait-list menu is first shown. setWaitData uses this to open the menu
     * automatically only once when the screen is launched from a plan.
     */
    com.kongzue.dialog.v3.BottomMenu bottomMenu;

    /**
     * Last electronic ear tag number delivered by a reader callback. loadEarnockWithElec sends it
     * as the query key.
     */
    private String electronicEarnock = "";
    /**
     * Set when the current sow came from an electronic ear tag or pen tag lookup, and cleared by
     * loadEarnock and reloadUI. saveFarrData reads it, before resetting the form, to send an extra
     * statistics event.
     */
    private boolean isElecEarTagForSow = false;
    /**
     * Upper bound on total piglets per litter, read from config in onCreate. getFarrReqEntity
     * rejects every submission when it is empty or above 30.
     */
    private String farr_max_25 = null;
    private TimeDialog showTimeDialog;
    DialogNewChildAwaitAdapter dialogNewChildAwaitAdapter;
    /**
     * Operator for the record, filled from the sow lookup, the operator picker, a worker card read
     * or the search result. It is required when the hand-over setting is on.
     */
    private String operatorId;
    private String operatorName;

    @Override
    protected void initView() {
        // The BindView fields refer to views in this layout.
        setContentView(R.layout.activity_new_childbirth);
    }

    @Override
    protected INewChildbirthPresenter initPresenter() {
        return new NewChildbirthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticalClickEvent("种猪", page_name);

        // Must run first: it assigns every EditText that the listeners and the later calls read,
        // and in the new layout it also attaches the watchers and requests the default average
        // weights.
        checkFarmSettings();
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // Read here and not at class load, so a missing value shows up as an error on submit
        // rather than as a crash.
        farr_max_25 = AppConfigData.getInstance().getConfigInfoByName("farr_max_25");
        initTimeDialog();
        // Only starts the wait-list request. The menu itself is built later, in
        // showBottomAwaitDialog.
        initBottomMenu();

        // A null choice clears the reason code. checkEnabled then re-evaluates the submit button,
        // so deselecting a reason disables submit at once.
        grid_choose_reason.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo dataInfo) {
                DataDefineExResult temp = (DataDefineExResult) dataInfo;
                if (temp != null) {
                    mBehaveCode = temp.getUid();
                } else {
                    mBehaveCode = null;
                }
                checkEnabled();
            }
        });

        // The reason dictionary is requested before edit data is applied. When the response is
        // handled, setDdSourceData marks the reason that equals the mBehaveCode held at that
        // moment.
        loadSowActions();
        // Edit mode: the date is fixed to the stored farrowing date and locked, the form is filled
        // from the record, and the history link is hidden because editing starts from that
        // history.
        if (getIntent() != null && getIntent().getParcelableExtra("item") != null) {
            mTxtTitle.setText("编辑分娩历史记录");
            item = getIntent().getParcelableExtra("item");
            mTvDate.setText(DoDate.getFormatDateNYR(item.getFarrDate()));
            mTvDate.setEnabled(false);
            initData();
            mTvHistory.setVisibility(View.GONE);
        } else {
            mTxtTitle.setText("分娩");
            // New record for a given sow. The date comes from the optional "date" extra, or else
            // today, and the sow's averages and details are requested straight away.
            if (getIntent() != null && getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID) != null) {
                earnock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
                animalId = getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
                if (getIntent().getStringExtra("date") != null) {
                    String date = getIntent().getStringExtra("date");
                    Date date1 = DoDate.getStringToDate(date);
                    mTvDate.setText(DoDate.getFormatDateNYR(date1));
                } else {
                    mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
                }
                queryFarrAvgweight(animalId);
                loadEarnock(earnock);
            } else {
                mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
            }
        }
        if (getIntent() != null && getIntent().getStringExtra(Constants.INTENT_COME_FROM_PLAN) != null) {
            // The wait-list menu opens in setWaitData, once the list has loaded.
            // Starts the timer that earEventTime reports against.
            earInputTime = System.currentTimeMillis();
        }
        // This check does not depend on the edit/new branch above. Whenever both the animal id and
        // the ear tag extras are present, the sow is queried again with those values.
        if (getIntent() != null && getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID) != null && getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK) != null) {
            earnock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
            animalId = getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
            queryFarrAvgweight(animalId);
            loadEarnock(earnock);
        }
        // Loads the day's totals for the date now shown, which may be the record date, the date
        // extra or today.
        queryTodaySumData();
        // With electronic ear tags enabled, the MElec preference picks the reader. Two named
        // values use the base-class connection routines and a callback that stores the number and
        // queries the sow by electronic tag. Any other value uses the Bluetooth helper and the
        // tagReaderData callbacks.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronic) {
                        electronicEarnock = electronic;
                        loadEarnockWithElec();
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronic) {
                        electronicEarnock = electronic;
                        loadEarnockWithElec();
                    }
                });
            } else {
                buletoothUtil.setBuletoothUtilInterface(new NewChildbirthActivity.buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new NewChildbirthActivity.tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
        // The operator row is shown only with the hand-over setting. getFarrReqEntity requires
        // operatorId under the same setting, so the two must stay in step.
        if (IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
        initViewinputqr();
    }

    /**
     * Substring tests against the two config strings choose the layout. A farm uid that appears
     * anywhere in a string counts as listed, so the string is never split into entries. The old
     * layout gets simple emptiness watchers, and the new layout gets initListener, which also
     * recomputes the weight.
     */
    private void checkFarmSettings() {
        String old_farr_farms = AppConfigData.getInstance().getConfigInfoByName("old_farr_farms");
        String bpbpm = AppConfigData.getInstance().getConfigInfoByName("black_pig_manage_config");
        if (old_farr_farms != null && old_farr_farms.contains(AppUtils.getAppFarmInfo().getUid())) {
            mEtWeight = input_weight.getEditText();
            input_weight.setTopHint("活仔总重(kg)-手动填写");
            input_weight.setCenterHint("活仔总重(kg)-手动填写");
            ll_content1.setVisibility(View.GONE);
            ll_content2.setVisibility(View.VISIBLE);
            mEtHealthyCount2 = input_healthyCount_2.getEditText();
            mEtPuninessCount2 = input_puninessCount_2.getEditText();
            mEtDeformityCount2 = input_deformityCount_2.getEditText();
            mEtDeathCount2 = input_deathCount_2.getEditText();
            mEtMummyCount2 = input_mummyCount_2.getEditText();
            // The old layout re-checks submit only when the weight, the healthy count or a
            // black-pig field changes. Weak, deformed, stillborn and mummified counts have no
            // watcher because checkEnabled does not read them.
            addCheckEnabledWatcher(mEtWeight);
            addCheckEnabledWatcher(mEtHealthyCount2);
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                //使用黑猪管理
                ll_blackPigCount.setVisibility(View.VISIBLE);
                ll_blackPigCount1.setVisibility(View.GONE);
                ll_blackPigCount2.setVisibility(View.VISIBLE);
                input_valid_piglets.setVisibility(View.VISIBLE);
                inputBlackPig = input_black_pig.getEditText();
                inputNonBlackPig = input_non_black_pig.getEditText();
                inputBlackPig2 = input_black_pig2.getEditText();
                inputNonBlackPig2 = input_non_black_pig2.getEditText();
                inputValidPiglets = input_valid_piglets.getEditText();
                addCheckEnabledWatcher(inputValidPiglets);
                addCheckEnabledWatcher(inputBlackPig2);
                addCheckEnabledWatcher(inputNonBlackPig2);
            } else {
                ll_blackPigCount.setVisibility(View.GONE);
                ll_blackPigCount1.setVisibility(View.GONE);
                ll_blackPigCount2.setVisibility(View.GONE);
                input_valid_piglets.setVisibility(View.GONE);
            }
        } else {
            //使用新UI
            mEtWeight = input_weight.getEditText();
            input_weight.setTopHint("活仔总重(kg)-自动计算");
            input_weight.setCenterHint("活仔总重(kg)-自动计算");
            ll_content1.setVisibility(View.VISIBLE);
            ll_content2.setVisibility(View.GONE);
            // Not clickable or focusable, so the user cannot overwrite the total that
            // countTotalWeight derives from the count and average fields.
            mEtWeight.setClickable(false);
            mEtWeight.setFocusable(false);
            mEtHealthyCount = input_healthyCount.getEditText();
            mEtPuninessCount = input_puninessCount.getEditText();
            mEtDeformityCount = input_deformityCount.getEditText();
            mEtHealthyCount_weight = input_healthyCountWeight.getEditText();
            mEtPuninessCount_weight = input_puninessCountWeight.getEditText();
            mEtDeformityCount_weight = input_deformityCountWeight.getEditText();
            mEtDeathCount = input_deathCount.getEditText();
            mEtMummyCount = input_mummyCount.getEditText();
            // One filter instance is shared by all three average-weight fields, which keeps their
            // limits identical.
            InputFilter[] filters2 = new InputFilter[1];
            filters2[0] = new InputFilterMinMax("0", "99.99", 2);
            mEtHealthyCount_weight.setFilters(filters2);
            mEtPuninessCount_weight.setFilters(filters2);
            mEtDeformityCount_weight.setFilters(filters2);
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                //使用黑猪管理
                ll_blackPigCount.setVisibility(View.VISIBLE);
                ll_blackPigCount1.setVisibility(View.VISIBLE);
                ll_blackPigCount2.setVisibility(View.GONE);
                input_valid_piglets.setVisibility(View.VISIBLE);
                inputBlackPig = input_black_pig.getEditText();
                inputNonBlackPig = input_non_black_pig.getEditText();
                inputBlackPig2 = input_black_pig2.getEditText();
                inputNonBlackPig2 = input_non_black_pig2.getEditText();
                inputValidPiglets = input_valid_piglets.getEditText();
            } else {
                ll_blackPigCount.setVisibility(View.GONE);
                ll_blackPigCount1.setVisibility(View.GONE);
                ll_blackPigCount2.setVisibility(View.GONE);
                input_valid_piglets.setVisibility(View.GONE);
            }
            // The new layout's text watchers are attached here. The old layout attaches its own
            // watchers above, which re-evaluate submit availability.
            initListener();
            queryFarrAvgweight("");
        }
        // Applies to both layouts. mEtWeight is assigned in each branch above, so it is never null
        // here.
        InputFilter[] filters1 = new InputFilter[1];
        filters1[0] = new InputFilterMinMax("0", "99999.99", 2);
        mEtWeight.setFilters(filters1);
    }

    /**
     * Three ways to pick a sow from the ear-tag view: the camera returns under request code 153
     * and the search screen under 149, both handled in onActivityResult, while the right button
     * opens the wait-list menu directly.
     */
    private void initViewinputqr() {
        viewinputqr.setInnerClickListener(new InputAndQrScanView.InnerClickListener() {
            @Override
            public void scanClick() {
                earInputTime = System.currentTimeMillis();
                statisticalClickEvent(page_name, "母猪二维码按钮");
                //点击二维码
                Intent openCameraIntent = new Intent(NewChildbirthActivity.this, CaptureActivity.class);
                startActivityForResult(openCameraIntent, 153);
            }

            @Override
            public void contentClick() {
                earInputTime = System.currentTimeMillis();
                statisticalClickEvent(page_name, "母猪耳牌号");
                //手动录入
                Intent intent = new Intent(NewChildbirthActivity.this, QueryEarnockForChildbirthActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "not_all");
                startActivityForResult(intent, 149);
            }

            @Override
            public void rightClick() {
                earInputTime = System.currentTimeMillis();
                statisticalClickEvent(page_name, "待分娩母猪");
                showBottomAwaitDialog();
            }
        });
        viewinputqr.statusSelected(true);
    }

    /**
     * 请求字段
     */
    private void loadSowActions() {
        // Requests the dictionary entries for the farrowing abnormal record code. The company id
        // is sent empty when no company is set. The reply arrives in setDdSourceData.
        DdSourceReqEntity list = new DdSourceReqEntity();
        List<String> codelist = new ArrayList<>();
        codelist.add("farr_abnormal_record");
        list.setCodeList(codelist);
        list.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(list);
    }

    /**
     * 更新分娩数据
     */
    private void queryTodaySumData() {
        // Skips the request when no farm is known. The date is sent as the text shown in mTvDate,
        // so it must stay in the format that DoDate.getFormatDateNYR produces.
        if (farmInfo == null || farmInfo.getUid().isEmpty()) return;
        ToDaySumRequest to = new ToDaySumRequest();
        to.setFarrDate(mTvDate.getText().toString());
        to.setFarmId(farmInfo.getUid());
        getPresenter().queryTodaySumData(to);
    }

    /**
     * 查询活仔均重
     */
    private void queryFarrAvgweight(String animalId) {
        // animalId may be empty, which onCreate relies on to fetch default averages. The reply
        // goes to queryFarrAvgweight(FarrAvgWeightResult).
        if (farmInfo == null || farmInfo.getUid().isEmpty()) return;
        ToDaySumRequest to = new ToDaySumRequest();
        to.setFarrDate(mTvDate.getText().toString());
        to.setFarmId(farmInfo.getUid());
        to.setAnimalId(animalId);
        getPresenter().queryFarrAvgweight(to);
    }

    /**
     * 页面赋值 初始化数据
     */
    private void initData() {
        // Fills the form from the record being edited and loads the sow identity into the shared
        // fields that getFarrReqEntity reads. It fills only the count fields of the layout chosen
        // by the same config tests as checkFarmSettings, since the other layout's EditTexts were
        // never assigned.
        if (item == null) {
            return;
        }

        animalId = item.getAnimalId();
        if (item.getSowPigInfo() != null) {
            houseId = item.getSowPigInfo().getHouseId();
        }
        earnock = item.getEarnock();
        mBehaveCode = item.getAbnormalId();

        viewinputqr.setContent(item.getEarnock());
        if (item.getSowPigInfo() != null) {
            StringBuffer strb = new StringBuffer();
            if (!TextUtils.isEmpty(item.getHouseName())) {
                strb.append(item.getHouseName());
            }
            if (!TextUtils.isEmpty(item.getUnitName())) {
                strb.append(item.getUnitName());
            }
            if (!TextUtils.isEmpty(item.getPenName())) {
                strb.append(" " + item.getPenName());
            }
            // days is assigned inside the concatenation, so the gestation range check on submit
            // uses the stored sow's days. Without sow info, days stays 0.
            mTvLiveNumber.setText(strb.toString() + "  " + item.getSowPigInfo().getFpar() + "胎" + "  " + item.getSowPigInfo().getCurrentStatusName() + (days = item.getSowPigInfo().getDays()) + "天");
        }
        mTvLiveNumber.setVisibility(View.VISIBLE);
        //总活仔重
        input_weight.setContent(new StringBuffer().append(item.getLitterWeight()).toString());
        String old_farr_farms = AppConfigData.getInstance().getConfigInfoByName("old_farr_farms");
        String bpbpm = AppConfigData.getInstance().getConfigInfoByName("black_pig_manage_config");
        if (old_farr_farms != null && old_farr_farms.contains(AppUtils.getAppFarmInfo().getUid())) {
            //健仔
            input_healthyCount_2.setContent(new StringBuffer().append(item.getHealthyPiglets()).toString());
            //弱仔
            input_puninessCount_2.setContent(new StringBuffer().append(item.getWeakPiglets()).toString());
            //畸形
            input_deformityCount_2.setContent(new StringBuffer().append(item.getAbnormalitys()).toString());
            //死仔
            input_deathCount_2.setContent(new StringBuffer().append(item.getStillborns()).toString());
            //木乃伊
            input_mummyCount_2.setContent(new StringBuffer().append(item.getMummifiedPiglets()).toString());
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                input_valid_piglets.setContent(new StringBuffer().append(item.getValidPiglets()).toString());
                input_black_pig2.setContent(new StringBuffer().append(item.getBlackPiglets()).toString());
                input_non_black_pig2.setContent(new StringBuffer().append(item.getNonBlackPiglets()).toString());
            }
        } else {
            //健仔
            input_healthyCount.setContent(new StringBuffer().append(item.getHealthyPiglets()).toString());
            //弱仔
            input_puninessCount.setContent(new StringBuffer().append(item.getWeakPiglets()).toString());
            //畸形
            input_deformityCount.setContent(new StringBuffer().append(item.getAbnormalitys()).toString());
            //死仔
            input_deathCount.setContent(new StringBuffer().append(item.getStillborns()).toString());
            //木乃伊
            input_mummyCount.setContent(new StringBuffer().append(item.getMummifiedPiglets()).toString());
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                input_valid_piglets.setContent(new StringBuffer().append(item.getValidPiglets()).toString());
                input_black_pig.setContent(new StringBuffer().append(item.getBlackPiglets()).toString());
                input_non_black_pig.setContent(new StringBuffer().append(item.getNonBlackPiglets()).toString());
            }
        }
        // Called at the end so that the submit button reflects the prefilled values.
        checkEnabled();
    }

    /**
     * Used only by the new layout, after checkFarmSettings has assigned the fields. Count and
     * average watchers write the weight before calling checkEnabled, so the emptiness check sees
     * the new total. Black-pig fields are null unless the farm uses black-pig management, hence
     * the null guards.
     */
    private void initListener() {
        // Clearing or setting the ear tag view re-evaluates submit, since checkEnabled requires
        // non-empty content.
        viewinputqr.addContentTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });

        mEtHealthyCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the total from all three pairs. With healthy 10 at 1.45 the
                // weight becomes 14.50, and adding weak 2 at 0.80 makes it 16.10.
                countTotalWeight();
                checkEnabled();
            }
        });

        mEtPuninessCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotalWeight();
                checkEnabled();
            }
        });

        mEtDeformityCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotalWeight();
                checkEnabled();
            }
        });

        mEtHealthyCount_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotalWeight();
                checkEnabled();
            }
        });

        mEtPuninessCount_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotalWeight();
                checkEnabled();
            }
        });

        mEtDeformityCount_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countTotalWeight();
                checkEnabled();
            }
        });

        // Non-null only for black-pig farms. Without the guard, adding a listener would throw on
        // other farms.
        if (inputValidPiglets != null) {
            inputValidPiglets.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkEnabled();
                }
            });
        }

        if (inputBlackPig != null) {
            inputBlackPig.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkEnabled();
                }
            });
        }

        if (inputNonBlackPig != null) {
            inputNonBlackPig.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkEnabled();
                }
            });
        }

        if (inputBlackPig2 != null) {
            inputBlackPig2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkEnabled();
                }
            });
        }

        if (inputNonBlackPig2 != null) {
            inputNonBlackPig2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkEnabled();
                }
            });
        }
    }

    /**
     * Old-layout watcher that only re-checks the submit button, with no weight arithmetic because
     * the weight is typed there.
     */
    private void addCheckEnabledWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });
    }

    /**
     * The dialog writes the chosen date into mTvDate. After a pick the day's totals are reloaded,
     * and when the dialog moves to another date the event calendar for that date's year is
     * requested again.
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(NewChildbirthActivity.this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择发情日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                queryTodaySumData();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }

    /**
     * Calendar events are requested for the whole year that contains the given date. Day 1 of that
     * year is the start, and getActualMaximum gives the end, day 365 or 366. The dialog opens only
     * when setEventsCalendar receives the reply.
     */
    private void loadEventsCalendar(Date mVureDate) {
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
            ToastUtil.show(mContext, "数据异常,请重新登录");
            return;
        }
        Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        cal.setTime(mVureDate);
        // 当前年的第一天和最后一天
        cal.set(Calendar.DAY_OF_YEAR, 1);
        Date first = cal.getTime();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date end = cal.getTime();

        // Positional arguments for the presenter: farm uid, start, end, event type and an empty
        // final value. The order must match what loadEventsCalendar expects.
        String[] data = new String[]{farmInfo.getUid(),
                DoDate.getFormatDateNYR(first),
                DoDate.getFormatDateNYR(end), "event_farr", ""};
        getPresenter().loadEventsCalendar(data);
    }

    /**
     * Requests the sows awaiting farrowing for this farm. It runs on start and after each save,
     * and setWaitData replaces the list from the reply.
     */
    private void loadWaitListData() {
        WaitListReqEntity req = new WaitListReqEntity();
        req.setEventType("event_farr");
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(req);
    }

    @OnClick({R.id.img_back, R.id.tv_open, R.id.tv_submit, R.id.tv_tittle_record, R.id.tv_date, R.id.llOperator})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                statisticalClickEvent(page_name, "返回");
                closed();
                break;
            case R.id.tv_date:
                // With hand-over on, changing the date needs the update-date flag or canDate,
                // otherwise a message says only certain accounts may backfill. Without hand-over
                // the date can always be changed. Every allowed path first loads the calendar.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().isUpdate_date_flag()) {
                        loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    } else if (IAppState.Factory.build().canDate()) {
                        loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                } else {
                    loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                }
                statisticalClickEvent(page_name, "配种日期");
                break;
            case R.id.llOperator:
                statisticalClickEvent(page_name, "选择操作人");
                // The operator picker is scoped to the selected sow's house, so a sow must be
                // chosen first. houseId is filled by the sow lookup, the search result or
                // initData, and the picked operator returns under request code 2456.
                Intent intent_queryOp = new Intent(v.getContext(), QueryOperatorActivity.class);
                intent_queryOp.putExtra("editHint", "输入用户姓名查询");
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                    return;
                }
                ArrayList<String> houseIds = new ArrayList<String>() {
                    {
                        add(houseId);
                    }
                };
                intent_queryOp.putStringArrayListExtra("houseId", houseIds);
                startActivityForResult(intent_queryOp, 2456);
                break;

            case R.id.tv_tittle_record:
                //母猪分娩历史记录
                statisticalClickEvent(page_name, "查询历史");
                Intent Recordintent = new Intent(NewChildbirthActivity.this, QueryChildbirthHistroyActivity.class);
                startActivity(Recordintent);
                break;
            case R.id.tv_open:
                // 链接电子耳标录入设备
                selectDevice();
                break;
            // Edit and new submissions follow the same steps and differ only in the presenter
            // call. A gestation period outside the configured range asks for confirmation first,
            // for example days 105 with delivery days 110 and due days 120. getFarrReqEntity
            // returns null after showing its own message, in which case nothing is sent.
            case R.id.tv_submit:
                //提交
                if (checkSubmit()) {
                    statisticalClickEvent(page_name, "提交");
                    if (item != null) {
                        //编辑
                        int deliveryDays = IAppState.Factory.build().getDeliveryDays();
                        if (deliveryDays > days || days > IAppState.Factory.build().getSowDueDays()) {
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setCancel("取消");
                            msg.setOk("确定,继续");
                            msg.setContent("该母猪的妊娠天数不在正常分娩日期范围内，请确认是否需要分娩？");
                            msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FarrReqEntity farrReqEntity1 = getFarrReqEntity();
                                    if (farrReqEntity1 != null) {
                                        // Live piglets are healthy, weak and deformed. The litter
                                        // weight is divided by their count to 2 decimals, so 16.10
                                        // kg over 12 piglets gives 1.34. A result outside the
                                        // configured min and max asks a second confirmation. With
                                        // no live piglets the division is skipped and the record
                                        // is sent.
                                        int thisCount = farrReqEntity1.getHealthyPiglets() + farrReqEntity1.getWeakPiglets() + farrReqEntity1.getAbnormalitys();
                                        if (thisCount > 0) {
                                            double per_weight = NumberUnits.div(farrReqEntity1.getLitterWeight(), thisCount, 2);
                                            if (IAppState.Factory.build().getMax_litter_weight() < per_weight || per_weight < IAppState.Factory.build().getMin_litter_weight()) {
                                                AlertMsg msg = new AlertMsg();
                                                msg.setTitle("系统提示");
                                                msg.setCancel("取消");
                                                msg.setOk("确定,继续");
                                                msg.setContent("窝均活仔重为" + per_weight + "kg" + " ，超过标准区间（" + IAppState.Factory.build().getMin_litter_weight() + "kg -" + IAppState.Factory.build().getMax_litter_weight() + "kg），请确认是否需要分娩？");
                                                msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        getPresenter().editFarrData(farrReqEntity1);
                                                    }
                                                });
                                                showAlertMsg(msg);
                                            } else {
                                                getPresenter().editFarrData(farrReqEntity1);
                                            }
                                        } else {
                                            getPresenter().editFarrData(farrReqEntity1);
                                        }
                                    }
                                }
                            });
                            showAlertMsg(msg);
                        } else {
                            // With gestation days in range the request goes straight to the
                            // presenter, without the per-piglet weight comparison made in the
                            // confirmation path.
                            FarrReqEntity farrReqEntity1 = getFarrReqEntity();
                            if (farrReqEntity1 != null) {
                                getPresenter().editFarrData(farrReqEntity1);
                            }
                        }
                    } else {
                        //新增
                        int deliveryDays = IAppState.Factory.build().getDeliveryDays();
                        if (deliveryDays > days || days > IAppState.Factory.build().getSowDueDays()) {
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setCancel("取消");
                            msg.setOk("确定,继续");
                            msg.setContent("该母猪的妊娠天数不在正常分娩日期范围内，请确认是否需要分娩？");
                            msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FarrReqEntity farrReqEntity = getFarrReqEntity();
                                    if (farrReqEntity != null) {
                                        int thisCount = farrReqEntity.getHealthyPiglets() + farrReqEntity.getWeakPiglets() + farrReqEntity.getAbnormalitys();
                                        if (thisCount > 0) {
                                            double per_weight = NumberUnits.div(farrReqEntity.getLitterWeight(), thisCount, 2);
                                            if (IAppState.Factory.build().getMax_litter_weight() < per_weight || per_weight < IAppState.Factory.build().getMin_litter_weight()) {
                                                AlertMsg msg = new AlertMsg();
                                                msg.setTitle("系统提示");
                                                msg.setCancel("取消");
                                                msg.setOk("确定,继续");
                                                msg.setContent("窝均活仔重为" + per_weight + "kg" + " ，超过标准区间（" + IAppState.Factory.build().getMin_litter_weight() + "kg -" + IAppState.Factory.build().getMax_litter_weight() + "kg），请确认是否需要分娩？");
                                                msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        getPresenter().saveFarrData(farrReqEntity);
                                                    }
                                                });
                                                showAlertMsg(msg);
                                            } else {
                                                getPresenter().saveFarrData(farrReqEntity);
                                            }
                                        } else {
                                            getPresenter().saveFarrData(farrReqEntity);
                                        }
                                    }
                                }
                            });
                            showAlertMsg(msg);
                        } else {
                            FarrReqEntity farrReqEntity = getFarrReqEntity();
                            if (farrReqEntity != null) {
                                getPresenter().saveFarrData(farrReqEntity);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the request, or null after showing a message for the first rule that fails. The
     * order is: sow chosen, farm known, the layout's counts parsed (empty means 0), black-pig
     * fields, count/average pairs, weight against live count, reason, configured maximum, total
     * count, operator, then the black-pig total. The litter weight is parsed directly, so it
     * relies on checkEnabled having required a non-empty field.
     */
    public FarrReqEntity getFarrReqEntity() {
        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入母猪耳牌号.");
            return null;
        }

        if (farmInfo == null) {
            showMsg("没有获取到猪场信息.");
            return null;
        }
        FarrReqEntity req = new FarrReqEntity();
        req.setFarrDate(mTvDate.getText().toString());
        String old_farr_farms = AppConfigData.getInstance().getConfigInfoByName("old_farr_farms");
        String bpbpm = AppConfigData.getInstance().getConfigInfoByName("black_pig_manage_config");
        if (old_farr_farms != null && old_farr_farms.contains(AppUtils.getAppFarmInfo().getUid())) {
            if (TextUtils.isEmpty(mEtHealthyCount2.getText().toString())) {
                req.setHealthyPiglets(0);
            } else {
                req.setHealthyPiglets(Integer.parseInt(mEtHealthyCount2.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtPuninessCount2.getText().toString())) {
                req.setWeakPiglets(0);
            } else {
                req.setWeakPiglets(Integer.parseInt(mEtPuninessCount2.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtDeformityCount2.getText().toString())) {
                req.setAbnormalitys(0);
            } else {
                req.setAbnormalitys(Integer.parseInt(mEtDeformityCount2.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtDeathCount2.getText().toString())) {
                req.setStillborns(0);
            } else {
                req.setStillborns(Integer.parseInt(mEtDeathCount2.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtMummyCount2.getText().toString())) {
                req.setMummifiedPiglets(0);
            } else {
                req.setMummifiedPiglets(Integer.parseInt(mEtMummyCount2.getText().toString()));
            }

            req.setLitterWeight(Double.parseDouble(mEtWeight.getText().toString()));
            // Valid teats, black piglets and non-black piglets are required in that order. The
            // first empty one ends the build with its own message, which is why the zero assigned
            // just before it is never sent.
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                if (TextUtils.isEmpty(inputValidPiglets.getText().toString())) {
                    req.setValidPiglets(0);
                    showMsg("请填写母猪有效乳头数.");
                    return null;
                } else {
                    req.setValidPiglets(Integer.parseInt(inputValidPiglets.getText().toString()));
                    if (TextUtils.isEmpty(inputBlackPig2.getText().toString())) {
                        req.setBlackPiglets(0);
                        showMsg("请填写黑猪总仔数.");
                        return null;
                    } else {
                        req.setBlackPiglets(Integer.parseInt(inputBlackPig2.getText().toString()));
                        if (TextUtils.isEmpty(inputNonBlackPig2.getText().toString())) {
                            req.setNonBlackPiglets(0);
                            showMsg("请填写非黑猪总仔数.");
                            return null;
                        } else {
                            req.setNonBlackPiglets(Integer.parseInt(inputNonBlackPig2.getText().toString()));
                        }
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(mEtHealthyCount.getText().toString())) {
                req.setHealthyPiglets(0);
            } else {
                req.setHealthyPiglets(Integer.parseInt(mEtHealthyCount.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtPuninessCount.getText().toString())) {
                req.setWeakPiglets(0);
            } else {
                req.setWeakPiglets(Integer.parseInt(mEtPuninessCount.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtDeformityCount.getText().toString())) {
                req.setAbnormalitys(0);
            } else {
                req.setAbnormalitys(Integer.parseInt(mEtDeformityCount.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtDeathCount.getText().toString())) {
                req.setStillborns(0);
            } else {
                req.setStillborns(Integer.parseInt(mEtDeathCount.getText().toString()));
            }

            if (TextUtils.isEmpty(mEtMummyCount.getText().toString())) {
                req.setMummifiedPiglets(0);
            } else {
                req.setMummifiedPiglets(Integer.parseInt(mEtMummyCount.getText().toString()));
            }

            req.setLitterWeight(Double.parseDouble(mEtWeight.getText().toString()));

            if (TextUtils.isEmpty(mEtHealthyCount_weight.getText().toString())) {
                req.setHealthyAvgWeight(0D);
            } else {
                req.setHealthyAvgWeight(Double.parseDouble(mEtHealthyCount_weight.getText().toString()));
            }
            if (TextUtils.isEmpty(mEtPuninessCount_weight.getText().toString())) {
                req.setWeakAvgWeight(0D);
            } else {
                req.setWeakAvgWeight(Double.parseDouble(mEtPuninessCount_weight.getText().toString()));
            }
            if (TextUtils.isEmpty(mEtDeformityCount_weight.getText().toString())) {
                req.setAbnormalitysAvgWeight(0D);
            } else {
                req.setAbnormalitysAvgWeight(Double.parseDouble(mEtDeformityCount_weight.getText().toString()));
            }
            if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                if (TextUtils.isEmpty(inputValidPiglets.getText().toString())) {
                    req.setValidPiglets(0);
                    showMsg("请填写母猪有效乳头数.");
                    return null;
                } else {
                    req.setValidPiglets(Integer.parseInt(inputValidPiglets.getText().toString()));
                    if (TextUtils.isEmpty(inputBlackPig.getText().toString())) {
                        req.setBlackPiglets(0);
                        showMsg("请填写黑猪总仔数.");
                        return null;
                    } else {
                        req.setBlackPiglets(Integer.parseInt(inputBlackPig.getText().toString()));
                        if (TextUtils.isEmpty(inputNonBlackPig.getText().toString())) {
                            req.setNonBlackPiglets(0);
                            showMsg("请填写非黑猪总仔数.");
                            return null;
                        } else {
                            req.setNonBlackPiglets(Integer.parseInt(inputNonBlackPig.getText().toString()));
                        }
                    }
                }
            }

            // A nonzero healthy count needs a nonzero healthy average, while a zero healthy count
            // with an average still passes. For weak and deformed piglets both directions are
            // checked: 2 weak piglets with no average fail, and so do 0 weak piglets with an
            // average of 0.8.
            if (req.getHealthyPiglets() != 0) {
                if (req.getHealthyAvgWeight() == 0) {
                    showMsg("健仔数不为空,健仔均重不能为空.");
                    return null;
                }
            } else if (req.getHealthyAvgWeight() != 0) {
                if (req.getHealthyAvgWeight() == 0) {
                    showMsg("健仔数不为空,健仔均重不能为空.");
                    return null;
                }
            }
            if (req.getWeakPiglets() != 0) {
                if (req.getWeakAvgWeight() == 0) {
                    showMsg("弱仔数不为空,弱仔均重不能为空.");
                    return null;
                }
            } else if (req.getWeakPiglets() == 0) {
                if (req.getWeakAvgWeight() != 0) {
                    showMsg("弱仔数不为空,弱仔均重不能为空.");
                    return null;
                }
            }
            if (req.getAbnormalitys() != 0) {
                if (req.getAbnormalitysAvgWeight() == 0) {
                    showMsg("畸形数不为空,畸形均重不能为空.");
                    return null;
                }
            } else if (req.getAbnormalitys() == 0) {
                if (req.getAbnormalitysAvgWeight() != 0) {
                    showMsg("畸形数不为空,畸形均重不能为空.");
                    return null;
                }
            }
        }

        if (req.getHealthyPiglets() + req.getWeakPiglets() + req.getAbnormalitys() != 0) {
            if (TextUtils.isEmpty(mEtWeight.getText().toString()) && Double.parseDouble(mEtWeight.getText().toString()) == 0) {
                showMsg("请填写活仔总重.");
                return null;
            }
        }
        // With no live piglets the weight must be empty or 0. For example, all counts 0 with a
        // weight of 1.5 is rejected.
        if (req.getHealthyPiglets() + req.getWeakPiglets() + req.getAbnormalitys() == 0) {
            if (!TextUtils.isEmpty(mEtWeight.getText().toString()) && Double.parseDouble(mEtWeight.getText().toString()) != 0) {
                showMsg("活仔数为0,活仔总重必须0.");
                return null;
            }
        }
        // With any live piglets the weight must be above 0 and at most 50 kg. For example, 12 live
        // piglets at 16.10 kg pass, and 12 at 60 kg are rejected.
        if (
            req.getHealthyPiglets() + req.getWeakPiglets() + req.getAbnormalitys() > 0 &&
                (TextUtils.isEmpty(mEtWeight.getText().toString()) || Double.parseDouble(mEtWeight.getText().toString()) == 0 || Double.parseDouble(mEtWeight.getText().toString()) > 50)
        ) {
            showMsg("活仔数大于0，则总重需大于0，小于等于50kg.");
            return null;
        }

        if (TextUtils.isEmpty(mBehaveCode)) {
            showMsg("请选择母猪异常记录.");
            return null;
        }
        // The configured maximum must be present and no greater than 30. Otherwise every
        // submission stops, and the message shows the value that was read.
        if (TextUtils.isEmpty(farr_max_25) || Integer.parseInt(farr_max_25) > 30) {
            showMsg("获取总仔猪数配置项失败,请退出页面重新操作或者联系运维人员." + (TextUtils.isEmpty(farr_max_25) ? "" : Integer.parseInt(farr_max_25)));
            return null;
        }
        // The total includes stillborn and mummified piglets and must lie between 1 and the
        // maximum. With a maximum of 25, the counts 10, 2, 0, 1 and 0 give 13 and pass, while all
        // zeros fail.
        int allCount = req.getHealthyPiglets() + req.getWeakPiglets() + req.getAbnormalitys() + req.getStillborns() + req.getMummifiedPiglets();
        if (!(allCount > 0 && allCount <= Integer.parseInt(farr_max_25))) {
            showMsg("总仔猪数需大于0,小于等于" + Integer.parseInt(farr_max_25));
            return null;
        }

        if (IAppState.Factory.build().isHand_over() && TextUtils.isEmpty(this.operatorId)) {
            showMsg("请选择操作人.");
            return null;
        }
        // Black-pig farms must split the full total exactly. With a total of 13, 8 black plus 4
        // non-black gives 12, so a one-button dialog blocks the submission until the counts are
        // corrected.
        if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())
            && (req.getBlackPiglets() + req.getNonBlackPiglets()) != allCount) {
            CustomDialog.build(mContext, R.layout.layout_dialog_one_button, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tvTitle = v.findViewById(R.id.tv_title);
                            TextView tvContent = v.findViewById(R.id.tv_content);
                            tvTitle.setText("总仔猪头数不正确");
                            tvContent.setText("黑猪总仔数+非黑猪总仔数≠健仔+弱仔数+畸形数+死胎数+木乃伊数，请检查并修改再提交。");
                            v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    })
                    .show();
            return null;
        }
        // The shared selection fields are copied in last, after all validation has passed. The uid
        // is set only in edit mode, which tells an edit apart from a new record.
        req.setFarrUserId(this.operatorId);
        req.setAnimalId(animalId);
        req.setAbnormalId(mBehaveCode);
        req.setEarnock(earnock);
        req.setFarmId(farmInfo.getUid());
        req.setHouseId(houseId);
        req.setLitterWeight(Double.parseDouble(mEtWeight.getText().toString()));
        if (item != null) {
            req.setUid(item.getUid());
        }
        return req;
    }


    /**
     * The date dialog opens only when the reply carries an event list. Otherwise tapping the date
     * shows nothing.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult t) {
        if (t != null && t.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(t.getLstEvents());
        }
    }

    /**
     * After a new record is saved: the electronic-tag flag is read before reloadUI clears it, the
     * wait list is reloaded so the sow can leave it, the page time since entering is reported, and
     * the day's totals are refreshed. The date and operator stay in place for the next sow.
     */
    @Override
    public void saveFarrData(String msg) {

        setUpdate(true);

        showMsg(msg);

        if (isElecEarTagForSow) {
            statisticalClickEvent_BU(page_name, "扫取电子耳标进行耳牌号录入");
        }

        //待分娩列表
        loadWaitListData();
        statisticalPageTime(String.valueOf(System.currentTimeMillis() - entertime), page_name);
        //清空
        reloadUI();
        queryTodaySumData();
    }

    /**
     * An edit ends the screen with RESULT_OK, so the screen that launched it can refresh its list.
     */
    @Override
    public void editFarrData(String msg) {
        showMsg(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The list is cleared before refilling, so the reload after each save does not add duplicates.
     * A null response leaves the list empty and the right-hand title unchanged. A launch from a
     * plan opens the wait-list menu with the first list that arrives.
     */
    @Override
    public void setWaitData(WaitListResultEntity list) {
        waitList.clear();
        if (list != null && list.getList() != null) {
            waitList.addAll(list.getList());
            viewinputqr.setRightTitle("待分娩\n" + list.getList().size());
            if (bottomMenu == null && getIntent() != null && getIntent().getStringExtra(Constants.INTENT_COME_FROM_PLAN) != null) {
                showBottomAwaitDialog();
            }
        }
    }

    /**
     * A null reply is replaced by an empty result so the labels are still rewritten. The black and
     * non-black totals are boxed integers that may be null, and they are shown as 0 in that case.
     */
    @Override
    public void setFarrTodaySumData(FarrTodaySumResult farrTodaySumResult) {
        if (farrTodaySumResult == null) {
            farrTodaySumResult = new FarrTodaySumResult();
        }
        tvFarrCount.setText(String.format("今日分娩母猪头数  %d", farrTodaySumResult.getFarrCount()));
        tvAbnormalitys.setText(String.format("畸形头数  %d", farrTodaySumResult.getAbnormalitys()));
        tvHealthyPiglets.setText(String.format("健仔头数  %d", farrTodaySumResult.getHealthyPiglets()));
        tvLivePiglets.setText(String.format("分娩活仔头数  %d", farrTodaySumResult.getLivePiglets()));
        tvMummifiedPiglets.setText(String.format("木乃伊头数  %d", farrTodaySumResult.getMummifiedPiglets()));
        tvStillborns.setText(String.format("死胎头数  %d", farrTodaySumResult.getStillborns()));
        tvTotalLitterWeight.setText(String.format("活仔重量  %skg", String.valueOf(farrTodaySumResult.getTotalLitterWeight())));
        tvTotalPiglets.setText(String.format("总仔猪头数  %d", farrTodaySumResult.getTotalPiglets()));
        tvWeakPiglets.setText(String.format("弱仔头数  %d", farrTodaySumResult.getWeakPiglets()));
        tv_blackPigTotal.setText(String.format("黑猪总仔数  %d", farrTodaySumResult.getBlackPiglets() == null ? 0 : farrTodaySumResult.getBlackPiglets()));
        tv_nonBlackPigTotal.setText(String.format("非黑猪总仔数  %d", farrTodaySumResult.getNonBlackPiglets() == null ? 0 : farrTodaySumResult.getNonBlackPiglets()));
    }

    /**
     * Only the first dictionary entry is used. Its reasons are appended to dataReasons, which is
     * requested once, from onCreate. At most one reason is pre-selected, the first whose uid
     * equals mBehaveCode.
     */
    @Override
    public void setDdSourceData(DdSourceResultEntity t) {
        if (t != null && t.getDdSourceList() != null && t.getDdSourceList().size() > 0) {
            dataReasons.addAll(t.getDdSourceList().get(0).getDataDefineList());
            for (DataDefineExResult r : dataReasons) {
                if (!TextUtils.isEmpty(mBehaveCode)) {
                    if (mBehaveCode.equals(r.getUid())) {
                        r.setSelected(true);
                        break;
                    }
                }
            }
            grid_choose_reason.setNewViewData(dataReasons);
        } else {
            showMsg("数据字典中没有找到异常记录.");
        }
    }

    /**
     * 重置除日期和操作人以外的录入内容
     */
    private void reloadUI() {
        // Clears the sow, the reason and the counts of both layouts. earnock, animalId, days, the
        // operator and the three average-weight fields are kept, so prefilled averages carry over
        // to the next sow.
        houseId = "";
        mBehaveCode = "";
        isElecEarTagForSow = false;
        viewinputqr.resetContent();
        input_weight.resetContent();
        input_valid_piglets.resetContent();
        input_puninessCount.resetContent();//弱仔
        input_deformityCount.resetContent();//畸形
        //非健仔（死胎、木乃伊）
        input_deathCount.resetContent();  //死胎
        input_mummyCount.resetContent();  //木乃伊
        input_healthyCount.resetContent();//健仔
        input_black_pig.resetContent();
        input_non_black_pig.resetContent();
        input_puninessCount_2.resetContent();//弱仔
        input_deformityCount_2.resetContent();//畸形
        //非健仔（死胎、木乃伊）
        input_deathCount_2.resetContent();  //死胎
        input_mummyCount_2.resetContent();  //木乃伊
        input_healthyCount_2.resetContent();//健仔
        input_black_pig2.resetContent();
        input_non_black_pig2.resetContent();

        mTvLiveNumber.setVisibility(View.GONE);

        grid_choose_reason.resetStatus();
    }

    /**
     * Request codes: 149 is the ear-tag search, 153 the camera scan, 152 resets the form, and 2456
     * is the operator picker. Cancelled searches and scans are still timed as returns with no
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode && RESULT_CANCELED == resultCode) {
            if (153 == requestCode) {
                earEventTime("返回_无_母猪二维码扫描");
            } else if (149 == requestCode) {
                earEventTime("返回_无_母猪耳牌号");
            }
        }

        if (RESULT_OK == resultCode) {
            if (149 == requestCode) {
                if (data != null) {
                    // A search result replaces the whole selection, including the operator. The
                    // operator name is shown only when both the id and the name came back, while
                    // the id is stored even if only it is present.
                    isElecEarTagForSow = false;
                    earnock = data.getStringExtra("earnock");
                    animalId = data.getStringExtra("animalId");
                    houseId = data.getStringExtra("houseId");
                    operatorId = data.getStringExtra("operatorId");
                    operatorName = data.getStringExtra("operatorName");
                    if (!TextUtils.isEmpty(operatorId) && !TextUtils.isEmpty(operatorName)) {
                        et_operator_man.setText(operatorName);
                    }
                    String houseName = data.getStringExtra("houseName");
                    String unitName = data.getStringExtra("unitName");
                    String penName = data.getStringExtra("penName");
                    // Defaults to 0 when the extra is missing, which then falls below any positive
                    // delivery-day setting and triggers the gestation confirmation on submit.
                    days = data.getIntExtra("days", 0);
                    String currentStatusName = data.getStringExtra("currentStatusName");

                    StringBuffer strb = new StringBuffer();
                    if (!TextUtils.isEmpty(houseName)) {
                        strb.append(houseName);
                    }
                    if (!TextUtils.isEmpty(unitName)) {
                        strb.append(unitName);
                    }
                    if (!TextUtils.isEmpty(penName)) {
                        strb.append(" " + penName);
                    }

                    mTvLiveNumber.setText(strb.toString() + "  " + currentStatusName + "  " + days + "天");
                    mTvLiveNumber.setVisibility(View.VISIBLE);
                    viewinputqr.setContent(earnock);
                    earEventTime("返回_有_母猪耳牌号");
                    queryFarrAvgweight(animalId);
                    checkEnabled();
                } else {
                    earEventTime("返回_无_母猪耳牌号");
                }
            }

            if (requestCode == 153) {
                if (data != null) {
                    String code_content = data.getStringExtra("codedContent");
                    if (code_content == null) {
                        code_content = "";
                    }

                    // The scan must split into at least two parts, used as ear tag then animal id.
                    // When either part is empty nothing happens. The ear-tag view is filled later
                    // by setFarrSowListData.
                    String[] code = Tools.compileEarTag(code_content);
                    if (code == null || code.length < 2) {
                        ToastUtil.show(mContext, "二维码数据异常,请检查二维码");
                        return;
                    }
                    if (!(TextUtils.isEmpty(code[0]))) {
                        if (!(TextUtils.isEmpty(code[1]))) {
                            statisticalClickEvent_BU(page_name, "扫档案卡录入分娩");
                            earnock = code[0];
                            animalId = code[1];
                            queryFarrAvgweight(animalId);
                            loadEarnock(earnock);
                        }
                    }

                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }

            if (requestCode == 152) {
                reloadUI();
            }
            // The operator picker returns a parcelable item, shown as name, dash and the last four
            // ID-card digits.
            if (requestCode == 2456) {
                GetOperatorItemResult d = data.getParcelableExtra("operatorItem");
                if (d != null) {
                    this.operatorId = d.getUserId();
                    this.et_operator_man.setText(d.getName() + "-" + d.getIdCardLast4No());
                }
            }
        }
    }

    /**
     * Fuzzy search for the first 10 sows matching the ear tag on the shown date.
     * setFarrSowListData then takes the first match. Clearing the electronic flag marks the
     * selection as a manual one.
     */
    private void loadEarnock(String earnock) {
        isElecEarTagForSow = false;
        PigItemReqEntity req = new PigItemReqEntity();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setCompanyId(mCompanyInfo != null ? mCompanyInfo.getUid() : "");
        req.setEarnock(earnock);
        req.setTrainingDate(mTvDate.getText().toString());
        req.setSearchType("not_all");
        req.setPage(1);
        req.setLike(true);
        req.setPageSize(10);
        getPresenter().loadFarrSowListData(req);
    }

    /**
     * The same query as loadEarnock, but keyed by the last electronic ear tag number and with the
     * electronic flag set.
     */
    private void loadEarnockWithElec() {
        isElecEarTagForSow = true;
        PigItemReqEntity req = new PigItemReqEntity();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setCompanyId(mCompanyInfo != null ? mCompanyInfo.getUid() : "");
        req.setElectronicEarnock(electronicEarnock);
        req.setTrainingDate(mTvDate.getText().toString());
        req.setSearchType("not_all");
        req.setPage(1);
        req.setLike(true);
        req.setPageSize(10);
        getPresenter().loadFarrSowListData(req);
    }

    /**
     * Enables submit only when the sow, the weight, the healthy count and a reason are non-empty,
     * plus the healthy average in the new layout and the three black-pig fields on black-pig
     * farms. Zero values pass here, because the numeric rules are applied only on submit in
     * getFarrReqEntity.
     */
    private void checkEnabled() {
        boolean isEnabled = false;
        if (!(TextUtils.isEmpty(viewinputqr.getContentString().trim()))
                && !(TextUtils.isEmpty(mEtWeight.getText().toString()))) {
            String old_farr_farms = AppConfigData.getInstance().getConfigInfoByName("old_farr_farms");
            String bpbpm = AppConfigData.getInstance().getConfigInfoByName("black_pig_manage_config");
            if (old_farr_farms != null && old_farr_farms.contains(AppUtils.getAppFarmInfo().getUid())) {
                isEnabled = !TextUtils.isEmpty(mEtHealthyCount2.getText().toString())
                        && !TextUtils.isEmpty(mBehaveCode);
                if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                    //使用黑猪管理
                    isEnabled = isEnabled
                            && !TextUtils.isEmpty(inputValidPiglets.getText().toString())
                            && !TextUtils.isEmpty(inputBlackPig2.getText().toString())
                            && !TextUtils.isEmpty(inputNonBlackPig2.getText().toString());
                }
            } else {
                isEnabled = !TextUtils.isEmpty(mEtHealthyCount.getText().toString())
                        && !TextUtils.isEmpty(mEtHealthyCount_weight.getText().toString())
                        && !TextUtils.isEmpty(mBehaveCode);
                if (bpbpm != null && bpbpm.contains(AppUtils.getAppFarmInfo().getUid())) {
                    //使用黑猪管理
                    isEnabled = isEnabled
                            && !TextUtils.isEmpty(inputValidPiglets.getText().toString())
                            && !TextUtils.isEmpty(inputBlackPig.getText().toString())
                            && !TextUtils.isEmpty(inputNonBlackPig.getText().toString());
                }
            }
        }
        if (isEnabled) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * 计算活仔总重
     * 计算公式是：活仔总重=健仔数*健仔均重+弱仔数*弱仔均重+畸形数*畸形均重。
     */
    EditText mEtHealthyCount_weight;
    EditText mEtPuninessCount_weight;
    EditText mEtDeformityCount_weight;

    /**
     * Only used by the new layout. BigDecimal keeps the typed decimals exact: for example 10 ×
     * 1.45 + 2 × 0.80 + 0 deformed = 14.50 + 1.60 = 16.10, shown as "16.10". A pair with an empty
     * count or an empty weight adds nothing. In this layout mEtWeight has no watcher, so writing
     * the result does not re-enter this method.
     */
    private void countTotalWeight() {
        String healthyCount = mEtHealthyCount.getText().toString();
        String puninessCount = mEtPuninessCount.getText().toString();
        String deformityCount = mEtDeformityCount.getText().toString();

        String healthyWeight = mEtHealthyCount_weight.getText().toString();
        String puninessWeight = mEtPuninessCount_weight.getText().toString();
        String deformityWeight = mEtDeformityCount_weight.getText().toString();

        BigDecimal totalWeight = new BigDecimal(0);
        if (!TextUtils.isEmpty(healthyCount) && !TextUtils.isEmpty(healthyWeight)) {
            BigDecimal health = new BigDecimal(healthyCount).multiply(new BigDecimal(healthyWeight));
            totalWeight = totalWeight.add(health);
        }

        if (!TextUtils.isEmpty(puninessCount) && !TextUtils.isEmpty(puninessWeight)) {
            BigDecimal punines = new BigDecimal(puninessCount).multiply(new BigDecimal(puninessWeight));
            totalWeight = totalWeight.add(punines);
        }

        if (!TextUtils.isEmpty(deformityCount) && !TextUtils.isEmpty(deformityWeight)) {
            BigDecimal deformity = new BigDecimal(deformityCount).multiply(new BigDecimal(deformityWeight));
            totalWeight = totalWeight.add(deformity);
        }

        // BigDecimal keeps the scale of its operands, so 10 times 1.45 prints as 14.50. With every
        // pair empty the text is 0, which is non-empty and so still satisfies checkEnabled's
        // weight test.
        input_weight.setContent(totalWeight.toString());
    }

    /**
     * Takes the first pig of the fuzzy result and overwrites the shared selection, including
     * operatorId, with the pig's obstetric user even when that is empty. No match shows an error
     * and clears the form. Either way submit availability is re-checked.
     */
    @Override
    public void setFarrSowListData(PigItemResultEntity t) {
        if (t != null && t.getPigItems() != null && t.getPigItems().size() > 0) {
            PigItemResultEntity.PigItem pigItem = t.getPigItems().get(0);
            this.operatorName = pigItem.getObstetricUserName();
            this.operatorId = pigItem.getObstetricUserId();
            if( !TextUtils.isEmpty(this.operatorId) && !TextUtils.isEmpty(this.operatorName) ){
                this.et_operator_man.setText(this.operatorName);
            }
            houseId = pigItem.getHouseId();
            animalId = pigItem.getAnimalId();
            earnock = pigItem.getEarnock();

            viewinputqr.setContent(pigItem.getEarnock());
            StringBuffer strb = new StringBuffer();
            if (!TextUtils.isEmpty(pigItem.getHouseName())) {
                strb.append(pigItem.getHouseName());
            }
            if (!TextUtils.isEmpty(pigItem.getUnitName())) {
                strb.append(pigItem.getUnitName());
            }
            if (!TextUtils.isEmpty(pigItem.getPenName())) {
                strb.append(" " + pigItem.getPenName());
            }
            // days is assigned inside the concatenation and later drives the gestation range check
            // on submit.
            mTvLiveNumber.setText(strb.toString() + "  " + pigItem.getCurrentStatusName() + "  " + (days = pigItem.getDays()) + "天");
            mTvLiveNumber.setVisibility(View.VISIBLE);
        } else {
            showMsg("数据异常,猪只信息失败.");
            reloadUI();
        }
        checkEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports the milliseconds since earInputTime, tagged with this class name, the page label and
     * the event label.
     */
    private void earEventTime(String event) {
        String spendSeconds = String.valueOf(System.currentTimeMillis() - earInputTime);
        StatisticalUtils.getInstance().statisticalEventTime(spendSeconds, this.getClass().getCanonicalName(), page_name, event);
    }

    //分娩-底部弹窗
    private void initBottomMenu() {
        loadWaitListData();
    }

    /**
     * Clears every check mark, then builds a new menu with a new adapter over waitList itself.
     * Sorting therefore reorders the adapter's data in place. Confirming loads the chosen sow
     * exactly as a manual search would, and assigning bottomMenu stops setWaitData from opening
     * the menu again.
     */
    private void showBottomAwaitDialog() {
        for (WaitListResultEntity.ToDoList toDoList : waitList) {
            toDoList.setCheck(false);
        }
        bottomMenu = BottomMenu.build(this)
                .setCustomView(R.layout.dialog_bottom_menu_newchild_await, new BottomMenu.OnBindView() {
                    @Override
                    public void onBind(com.kongzue.dialog.v3.BottomMenu dialog, View v) {
                        TextView tv_top_title = v.findViewById(R.id.tv_top_title);
                        tv_top_title.setText("待分娩母猪" + waitList.size() + "头");
                        CheckBox rb_earTag = v.findViewById(R.id.rb_earTag);
                        CheckBox rb_attribute = v.findViewById(R.id.rb_attribute);
                        rb_attribute.setText("妊娠天数");

                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogNewChildAwaitAdapter.clearAllSelected();
                                dialogNewChildAwaitAdapter.notifyDataSetChanged();
                            }
                        });
                        v.findViewById(R.id.ll_op).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LogUtils.d("测试点击");
                            }
                        });

                        v.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WaitListResultEntity.ToDoList resultEntityTodo = dialogNewChildAwaitAdapter.getSelectWaitListResultEntityTodo();
                                if (resultEntityTodo == null) {
                                    ToastUtils.showShort("请先选择耳牌号");
                                } else {
                                    animalId = resultEntityTodo.getAnimalId();
                                    earnock = resultEntityTodo.getEarNock();
                                    earEventTime("返回_有_待分娩母猪");
                                    queryFarrAvgweight(animalId);
                                    loadEarnock(earnock);
                                    dialog.doDismiss();
                                }
                            }
                        });

                        rb_earTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                //排序
                                if (isChecked) {
                                    //升序
                                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    rb_earTag.setCompoundDrawables(null, null, drawable, null);
                                    // Checked sorts ear tags ascending with sortEarTagList, and
                                    // unchecked sorts them descending with sortEarTagUpList,
                                    // whatever the method names suggest.
                                    sortEarTagList(waitList);
                                } else {
                                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    rb_earTag.setCompoundDrawables(null, null, drawable, null);
                                    sortEarTagUpList(waitList);
                                }
                                dialogNewChildAwaitAdapter.notifyDataSetChanged();
                            }
                        });

                        // The ear-tag header starts with the ascending arrow, even though the list
                        // keeps the server order until the header is toggled.
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        rb_earTag.setCompoundDrawables(null, null, drawable, null);

                        rb_attribute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                //排序
                                if (isChecked) {
                                    //天数升序
                                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    rb_attribute.setCompoundDrawables(null, null, drawable, null);
                                    // Checked sorts by gestation days ascending with sortDaysList,
                                    // and unchecked sorts descending with sortDaysUpList.
                                    sortDaysList(waitList);
                                } else {
                                    //天数降序
                                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    rb_attribute.setCompoundDrawables(null, null, drawable, null);
                                    sortDaysUpList(waitList);
                                }
                                dialogNewChildAwaitAdapter.notifyDataSetChanged();
                            }
                        });
                        RecyclerView rv_content = v.findViewById(R.id.rv_content);
                        rv_content.setLayoutManager(new LinearLayoutManager(NewChildbirthActivity.this));
                        dialogNewChildAwaitAdapter = new DialogNewChildAwaitAdapter(waitList);
                        dialogNewChildAwaitAdapter.setContent("妊娠");
                        rv_content.setAdapter(dialogNewChildAwaitAdapter);
                    }
                })
                .setCancelable(true)
                .setShowCancelButton(false)//是否显示取消按钮
                .setStyle(DialogSettings.STYLE.STYLE_KONGZUE);
        bottomMenu.show();
    }

    private void sortDaysList(List<WaitListResultEntity.ToDoList> resultList) {
        Collections.sort(resultList, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                // The difference of the two day counts gives ascending order, so a sow at 108 days
                // comes before one at 114.
                return o1.getDays() - o2.getDays();
            }
        });
    }

    private void sortDaysUpList(List<WaitListResultEntity.ToDoList> resultList) {
        Collections.sort(resultList, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                // The operands are reversed, so this sorts by days descending.
                return o2.getDays() - o1.getDays();
            }
        });
    }

    /**
     * Ascending ear-tag order: a shorter tag comes first, and tags of equal length compare as
     * strings. So "99" comes before "100", and "A09" before "A12".
     */
    private void sortEarTagList(List<WaitListResultEntity.ToDoList> resultList) {
        Collections.sort(resultList, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                if (o1 == null || o2 == null) {
                    return -1;
                } else {
                    if (o1.getEarNock().length() > o2.getEarNock().length()) {
                        return 1;
                    } else if (o1.getEarNock().length() < o2.getEarNock().length()) {
                        return -1;
                    } else {
                        if (o1.getEarNock().compareTo(o2.getEarNock()) > 0) {
                            return 1;
                        } else if (o1.getEarNock().compareTo(o2.getEarNock()) < 0) {
                            return -1;
                        } else if (o1.getEarNock().compareTo(o2.getEarNock()) == 0) {

                        }
                    }
                }
                return 0;
            }
        });
    }

    //降序
    private void sortEarTagUpList(List<WaitListResultEntity.ToDoList> resultList) {
        Collections.sort(resultList, new Comparator<WaitListResultEntity.ToDoList>() {
            @Override
            public int compare(WaitListResultEntity.ToDoList o1, WaitListResultEntity.ToDoList o2) {
                if (o1 == null || o2 == null) {
                    return 1;
                } else {
                    if (o1.getEarNock().length() > o2.getEarNock().length()) {
                        return -1;
                    } else if (o1.getEarNock().length() < o2.getEarNock().length()) {
                        return 1;
                    } else {
                        if (o1.getEarNock().compareTo(o2.getEarNock()) > 0) {
                            return -1;
                        } else if (o1.getEarNock().compareTo(o2.getEarNock()) < 0) {
                            return 1;
                        } else if (o1.getEarNock().compareTo(o2.getEarNock()) == 0) {

                        }
                    }
                }
                return 0;
            }
        });
    }

    /**
     * A worker-card lookup takes the first operator returned and shows them as name, dash and the
     * last four ID-card digits. An empty reply leaves the current operator unchanged and shows a
     * toast.
     */
    @Override
    public void setOperatorListData(GetOperatorResult t) {
        if (t != null && t.getList() != null && t.getList().size() > 0) {
            this.operatorId = t.getList().get(0).getUserId();
            this.et_operator_man.setText(t.getList().get(0).getName() + "-" + t.getList().get(0).getIdCardLast4No());
        }else{
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    /**
     * 回填查询到的健仔、弱仔、畸形均重与有效乳头数
     * @param res
     */
    @Override
    public void queryFarrAvgweight(FarrAvgWeightResult res) {
        if (res != null) {
            // Only positive values overwrite a field. A null or zero average leaves whatever the
            // field already holds, and the valid-teat count is written even when that field is
            // hidden.
            if (res.getHealthyAvgWeight() != null && res.getHealthyAvgWeight() > 0) {
                input_healthyCountWeight.setContent(String.valueOf(res.getHealthyAvgWeight()));
            }
            if (res.getWeakAvgWeight() != null && res.getWeakAvgWeight() > 0) {
                input_puninessCountWeight.setContent(String.valueOf(res.getWeakAvgWeight()));
            }
            if (res.getAbnormalitysAvgWeight() != null && res.getAbnormalitysAvgWeight() > 0) {
                input_deformityCountWeight.setContent(String.valueOf(res.getAbnormalitysAvgWeight()));
            }
            if (res.getValidPiglets() != null && res.getValidPiglets() > 0) {
                input_valid_piglets.setContent(String.valueOf(res.getValidPiglets()));
            }
        }
    }

    /**
     * 猪只档案查询结果，回填耳牌号并加载母猪信息
     * @param res
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes res) {
        if (res == null || TextUtils.isEmpty(res.getEarnock())) {
            AppUtils.centerToast("查询猪只信息失败.");
        } else {
            earnock = res.getEarnock();
            animalId = res.getAnimalId();
            viewinputqr.setContent(res.getEarnock());
            queryFarrAvgweight(animalId);
            // loadEarnock clears the electronic flag, so it is saved first and restored
            // afterwards. Without this, a sow found by an electronic tag would be counted as a
            // manual entry in the statistics sent after saving.
            boolean elecEarTagFlag = this.isElecEarTagForSow;
            loadEarnock(earnock);
            if (elecEarTagFlag) {
                this.isElecEarTagForSow = true;
            }
        }
    }

    /**
     * The foreground check compares against this class's full name as a string, so moving or
     * renaming the class would silently stop the reads.
     */
    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity")) {
            rfidBack(rfidReadBean);
        }
    }

    @Override
    public void readScan(String s) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity")) {
            // The first three characters are used as the nation prefix and the rest as data, the
            // same split rfidBack expects from RFID reads.
            // A read shorter than three characters has no prefix and goes on as an ear tag.
            String nation = s.substring(0, Math.min(3, s.length()));
            String data = s.substring(nation.length());
            RfidReadBean rfidReadBean = new RfidReadBean();
            rfidReadBean.setNation(nation);
            rfidReadBean.setData(data);

            rfidBack(rfidReadBean);
        }
    }

    /**
     * Unlike the camera route, a hardware QR read fills the ear-tag view at once, before the sow
     * query replies.
     */
    @Override
    public void readQrScan(Barcode barcode) {
        if (!Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity")) {
            return;
        }
        String[] code = Tools.compileEarTag(barcode.barcode);
        if (code == null || code.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (!(TextUtils.isEmpty(code[0]))) {
            if (!(TextUtils.isEmpty(code[1]))) {
                statisticalClickEvent_BU(page_name, "扫档案卡录入分娩");
                earnock = code[0];
                animalId = code[1];
                viewinputqr.setContent(code[0]);
                queryFarrAvgweight(animalId);
                loadEarnock(earnock);
            }
        }
    }

    /**
     * An NFC read is accepted only as a pen tag. The first three characters must be one of the
     * pen-tag prefixes, and a shorter or unknown value shows a pen-tag error.
     */
    @Override
    public void readNfc(String NFCNum) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity")) {
            if (TextUtils.isEmpty(NFCNum) || NFCNum.length() < 3) {
                AppUtils.centerToast("栏位标异常.");
                return;
            }
            String prefix = NFCNum.substring(0, 3);
            if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(prefix)) {
                playSuccessVoice();
                searchPigDocInfo(null, NFCNum);
                statisticalClickEvent_BU(page_name, "扫栏位标录入分娩");
            } else {
                AppUtils.centerToast("栏位标异常.");
            }
        }
    }

    /**
     * 处理读卡结果：员工卡查询操作人，栏位标或电子耳标查询猪只档案
     * @param rfidReadBean 前缀与数据拼接后，员工卡是员工卡前缀+数字，栏位标是栏位编码，其它为电子耳标号
     */
    private void rfidBack(RfidReadBean rfidReadBean) {
        String nation = rfidReadBean.getNation();
        String data = rfidReadBean.getData();
        String value = nation + data;

        // The prefix is matched against worker cards first, then pen tags, and anything else is
        // treated as an electronic ear tag. The full read, prefix plus data, is sent as the value.
        if (com.brireno.smartpig.constants.Constants.WORKER_TAG_PRE.contains(nation)) {
            //播放读卡声
            playSuccessVoice();
            // Worker cards only set the operator in hand-over mode, and only after a sow has given
            // a house to scope the search. Without hand-over the sound plays and nothing else
            // happens.
            if (IAppState.Factory.build().isHand_over()) {
                if (TextUtils.isEmpty(houseId)) {
                    AppUtils.centerToast("请先选择母猪耳牌号.");
                    return;
                }
                GetOperatorReq req = new GetOperatorReq();
                req.setBandNumber(value);
                ArrayList<String> houseIds = new ArrayList<>();
                houseIds.add(houseId);
                req.setHouseIdList(houseIds);
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(req);
            }
        } else if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(nation)) {
            //扫描栏位标
            playSuccessVoice();
            searchPigDocInfo(null, value);
            statisticalClickEvent_BU(page_name, "扫栏位标录入分娩");
        } else {
            //扫描电子耳标
            playSuccessVoice();
            searchPigDocInfo(value, null);
        }
    }

    /**
     * Marks the selection as electronic and looks the pig up by whichever of the two numbers is
     * non-null. The callers here always pass exactly one. The reply arrives in the public
     * searchPigDocInfo.
     */
    private void searchPigDocInfo(String electronicNo, String penRfidNo) {
        isElecEarTagForSow = true;
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicNo);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }

    /**
     * Bluetooth tag-reader callbacks registered in onCreate. A batch of ear tags loads only its
     * first entry, and device info updates the connection tip shown in the title.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(final ArrayList<String> Earnock) {
            electronicEarnock = Earnock.get(0);
            loadEarnockWithElec();
        }

        @Override
        public void showTagInfo(final String[] info) {
            if (info != null && info.length != 0) {
                tvTips.setText("当前连接设备:" + info[0]);
            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }

        }
    }

    /**
     * Reports Bluetooth state in the tip text. When Bluetooth is enabled, the device name saved
     * under the tagInfoName preference, if any, replaces the not-connected message.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {
        @Override
        public void isEnabled(ArrayList<BluetoothDevice> arrayList) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }

        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
