/*
 * Records one heat (estrus) event for a sow. The sow can be chosen in four ways: from a search
 * screen, by QR scan, by a hardware RFID or barcode read, or from a Bluetooth electronic ear tag
 * reader. Each route fills the shared sow fields (earnock, animalId, houseId, pigTypeName,
 * pigStatus, lastHeatDate), and reloadUI clears them. Behaviour and abnormal-cause options come
 * from two data-dictionary lists loaded at start-up. Submitting validates the form, builds a
 * HeatReqEntity and passes it to the presenter. The presenter answers through the INewHeatView
 * callbacks, and a successful save clears the sow so the next one can be entered.
 */
package com.brireno.smartpig.module.input.heat.newHeat;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat.QueryEarnockForHeatActivity;
import com.brireno.smartpig.module.input.heat.newHeat.queryHeatHistroy.QueryHeatHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the view for INewHeatPresenter and also as the listener for hardware scan and RFID
 * reads, which both end in addTag.
 */
public class NewHeatActivity extends AppBaseActivity<INewHeatPresenter> implements INewHeatView, IScanRead, IRfidRead {
    private static final String TAG = "NewHeatActivity";
    @BindView(R.id.img_QRCode)
    ImageView mImgQRCode;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.et_weight)
    ClearEditText mEtWeight;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_eartag)
    RecyclerView mRvData;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rv_reason)
    RecyclerView rvEstrusExceptionCause;
    @BindView(R.id.tv_earnock)
    TextView mTvEarnock;
    @BindView(R.id.tv_live_number)
    TextView mTvLiveNumber;
    @BindView(R.id.ll_batch)
    LinearLayout mLlBatch;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_selected_operator)
    TextView tvSelectedOperator;
    @BindView(R.id.ll_operator)
    LinearLayout llOperator;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;

    /**
     * earnock and animalId identify the selected sow; getHeatReqEntity refuses to build a request
     * while either is empty, and reloadUI resets both to empty.
     */
    private String earnock = "";
    private String animalId = "";
    /**
     * houseId must be set before an operator can be chosen, either from the list screen or by a
     * worker tag read in addTag.
     */
    private String houseId = "";
    /**
     * When pigTypeName contains "后备", getHeatReqEntity demands a non-zero weight.
     */
    private String pigTypeName = "";
    /**
     * mBehaveCode and mCauseCode hold the dictionary codes of the last tapped grid items; reloadUI
     * does not clear them, so they carry over to the next sow after a save.
     */
    private String mBehaveCode = "";
    private String mCauseCode = "";

    /**
     * Read once when the activity object is created; it may be null, so each use checks it first.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    private TestingReasonAdapter mTestingReasonAdapter;
    private TestingReasonAdapter causeReasonAdapter;
    private List<DataDefineExResult> dataCauseReasons = new ArrayList<>();
    private TimeDialog showTimeDialog;
    private String operatorId;
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last tag string read from an electronic reader; loadEarnockWithElec sends it whenever no pen
     * tip is given.
     */
    private String electronicEarnock = "";
    /**
     * Marks whether the pending sow lookup came from an electronic read, so that setSowListData
     * plays the success or failure sound only for those lookups.
     */
    boolean withElec = false;
    /**
     * pigStatus and lastHeatDate are set with each sow selection and used only by the
     * heat-interval check at submit.
     */
    private String pigStatus;

    /**
     * Zero means no previous heat is known, which skips the interval check.
     */
    private long lastHeatDate;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_heat);
    }

    @Override
    protected INewHeatPresenter initPresenter() {
        return new NewHeatPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tools.setEditTextFilters(mEtWeight, 2, 7);
        // The event date defaults to today; the text of mTvDate is later sent as the heat date and
        // used as the lookup date for sow searches.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initListener();
        initTimeDialog();

        // Tapping an item only stores its code; checkEnabled ignores the codes, so their presence
        // is checked later in getHeatReqEntity.
        mTestingReasonAdapter = new TestingReasonAdapter(this, dataReasons, true);
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                mBehaveCode = dataReasons.get(position).getDdCode();
                checkEnabled();
            }
        });
        // Three-column grid with auto-measure so the list sizes to its content.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setAutoMeasureEnabled(true);
        mRvData.setLayoutManager(manager);
        mRvData.setAdapter(mTestingReasonAdapter);

        causeReasonAdapter = new TestingReasonAdapter(this, dataCauseReasons, true);
        causeReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                mCauseCode = dataCauseReasons.get(position).getDdCode();
                checkEnabled();
            }
        });
        GridLayoutManager causeLayoutManager = new GridLayoutManager(mContext, 3);
        causeLayoutManager.setAutoMeasureEnabled(true);
        rvEstrusExceptionCause.setLayoutManager(causeLayoutManager);
        rvEstrusExceptionCause.setAdapter(causeReasonAdapter);

        mTxtTitle.setText("发情");
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // Both dictionary lists are requested in one call; setDdSource reads the answer by
        // position.
        loadDdsource();

        // Electronic ear tag support is shown only when the app state enables it. The stored
        // "MElec" preference picks one of two reader integrations, both of which feed the read
        // string into loadEarnockWithElec with an empty pen tip. Any other value falls back to the
        // Bluetooth path through BuletoothUtil.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String recordString) {
                        electronicEarnock = recordString;
                        loadEarnockWithElec("");
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String recordString) {
                        electronicEarnock = recordString;
                        loadEarnockWithElec("");
                    }
                });
            } else {
                // Default path: BuletoothUtil reports adapter state to buletoothTips, and tag
                // reads arrive in tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }

        // The same hand-over flag also makes an operator mandatory in getHeatReqEntity and limits
        // who may change the event date.
        if (IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }

    /**
     * Receives tag reads and connection info from the Bluetooth reader.
     */
    class tagReaderData implements TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> arrayList) {
            // Only the first tag of each delivered list is looked up.
            electronicEarnock = arrayList.get(0);
            loadEarnockWithElec("");
        }

        @Override
        public void showTagInfo(String[] deviceInfoArray) {
            // A null or empty info array means no reader is connected; otherwise the first entry
            // is shown as the device name.
            if (null == deviceInfoArray || deviceInfoArray.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + deviceInfoArray[0]);
            }
        }
    }

    /**
     * Turns Bluetooth adapter states into status text in tvTips, adding a toast for the states
     * that need the user's attention.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> deviceList) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // Shows the device name saved under "tagInfoName" if there is one, replacing the "not
            // connected" text set just before.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName")))
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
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

    /**
     * Any change to the sow text or the weight re-evaluates the submit button.
     */
    private void initListener() {
        mTvBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEnabled();
            }
        });


        mEtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // checkEnabled looks only at the sow text, so weight edits never change the button
                // state by themselves.
                checkEnabled();
            }
        });
    }

    /**
     * 选择日期
     */
    private void initTimeDialog() {
        // The dialog is bound to mTvDate. Choosing a date through it reloads the event calendar
        // for that date's year.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择发情日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date dateTime) {
                loadEventsCalendar(dateTime);
            }

            @Override
            public void onTimeDialogClick() {

            }
        });
    }

    private void loadDdsource() {
        DdSourceReqEntity reqEntity = new DdSourceReqEntity();
        List<String> scodeList = new ArrayList<>();
        // Order matters: setDdSource takes index 0 as the behaviour list and index 1 as the cause
        // list.
        scodeList.add("heat_behave");
        scodeList.add("estrus_exception_cause");
        reqEntity.setCodeList(scodeList);
        // Without company info an empty company id is sent.
        reqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(reqEntity);
    }

    /**
     * Loads the farm's event calendar for the whole year of the given date, from day 1 to the
     * year's last day (365 or 366). The date dialog opens only when the presenter answers in
     * setEventsCalendar. Without a farm uid it shows a re-login message and requests nothing.
     */
    private void loadEventsCalendar(Date date) {
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
            showMsg("数据异常,请重新登录..");
            return;
        }
        Calendar ca = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        ca.setTime(date);
        ca.set(Calendar.DAY_OF_YEAR, 1);// 当年的第一天
        Date first = ca.getTime();
        // getActualMaximum gives the real year length, so a leap year ends on day 366.
        ca.set(Calendar.DAY_OF_YEAR, ca.getActualMaximum(Calendar.DAY_OF_YEAR));// 当年的最后一天
        Date last = ca.getTime();
        // Parameters in order: farm uid, first day, last day, the "event_guide" type and an empty
        // string.
        String[] params = new String[]{farmInfo.getUid(), DoDate.getFormatDateNYR(first), DoDate.getFormatDateNYR(last), "event_guide", ""};
        getPresenter().loadEventsCalendar(params);
    }

    @OnClick({R.id.tv_open, R.id.img_back, R.id.img_QRCode, R.id.iv_del, R.id.tv_submit, R.id.tv_earnock, R.id.tv_batch, R.id.tv_date, R.id.tv_history, R.id.tv_selected_operator})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.img_QRCode:
                // Request code 153 marks the QR scan result in onActivityResult.
                startActivityForResult(new Intent(NewHeatActivity.this, CaptureActivity.class), 153);
                break;
            case R.id.tv_earnock:
            case R.id.tv_batch:
                // Opens the sow search, which excludes departed pigs; its result comes back with
                // code 149.
                Intent intent = new Intent(NewHeatActivity.this, QueryEarnockForHeatActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "not_include_departure");
                startActivityForResult(intent, 149);
                break;
            case R.id.iv_del:
                reloadUI();
                break;
            case R.id.tv_date:

                // In hand-over mode the date may be changed only when update_date_flag is set or
                // canDate allows it; otherwise a message explains the restriction. Outside
                // hand-over mode the date can always be changed.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().isUpdate_date_flag()) {
                        loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    } else {
                        if (IAppState.Factory.build().canDate()) {
                            loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                        } else {
                            showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                        }
                    }
                } else {
                    loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                }

                break;
            case R.id.tv_submit:
                // getHeatReqEntity shows its own message and returns null on the first failed
                // check, which ends the click here.
                if (checkSubmit()) {
                    HeatReqEntity reqEntity = getHeatReqEntity();
                    if (null == reqEntity) {
                        return;
                    }

                    // The interval check runs only when a previous heat date is known and the sow
                    // status is "reserved_sow". The day span between the chosen date (parsed as
                    // yyyy-MM-dd) and lastHeatDate is compared with the configured min and max.
                    // For example, with min 18 and max 24, a span of 30 days opens the
                    // confirmation dialog.
                    if (lastHeatDate != 0) {

                        long day = TimeUtils.getTimeSpan(TimeUtils.string2Millis(mTvDate.getText().toString(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), lastHeatDate, TimeConstants.DAY);

                        int min = AppUtils.getReservedSowHeatMinDays();
                        int max = AppUtils.getReservedSowHeatMaxDays();
                        if ((day < min || day > max) && "reserved_sow".equals(pigStatus)) {
                            // The message names the sow's ear tag (empty if there is none) and the
                            // allowed day range.
                            final String message = String.format("母猪%s" +
                                            " 发情间隔未在" +
                                            "%d-%d天内，请核对猪只信息和发情信息是否正确？",
                                    TextUtils.isEmpty(reqEntity.getEarnock()) ? "" : reqEntity.getEarnock(),
                                    min,
                                    max);
                            CustomDialog.show(this, R.layout.dialog_newheat_confirm, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    TextView tv_title = v.findViewById(R.id.tv_title);
                                    tv_title.setText(message);
                                    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.doDismiss();
                                        }
                                    });
                                    // Only the OK button saves, so an out-of-range interval is
                                    // stored only after the user confirms it.
                                    v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (null != reqEntity) {
                                                getPresenter().saveHeatData(reqEntity);
                                            }
                                            dialog.doDismiss();
                                        }
                                    });
                                }
                            });

                            // Returning here stops the direct save below, so the data is saved at
                            // most once: either from the dialog or straight away.
                            return;
                        }

                    }

                    if (null != reqEntity) {
                        getPresenter().saveHeatData(reqEntity);
                    }
                }
                break;

            case R.id.tv_history:
                startActivity(new Intent(NewHeatActivity.this, QueryHeatHistroyActivity.class));
                break;
            case R.id.tv_selected_operator:
                Intent intent1 = new Intent(view.getContext(), QueryOperatorActivity.class);
                intent1.putExtra("editHint", "输入用户姓名查询");

                // An operator list needs a pen, so a sow must be selected first; the single
                // houseId is passed as a one-element list and the choice returns with code 2456.
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                } else {
                    intent1.putStringArrayListExtra("houseId", new ArrayList<String>() {
                        {
                            add(houseId);
                        }
                    });
                    startActivityForResult(intent1, 2456);
                }
                break;
            case R.id.tv_open:
                // Lets the user pick the reader device for the electronic ear tag integrations.
                selectDevice();
                break;
        }
    }

    /**
     * Checks, in this order: sow, farm, behaviour, cause, weight for reserve sows, then operator
     * in hand-over mode. The first failure shows a message and returns null. A weight that is
     * empty or not a number parses to 0. For example, "abc" is rejected for a sow whose type
     * contains "后备", but is sent as 0 for any other sow.
     */
    public HeatReqEntity getHeatReqEntity() {
        HeatReqEntity reqEntity = new HeatReqEntity();
        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入母猪耳牌号.");
            return null;
        }
        if (null == farmInfo) {
            showMsg("没有获取到猪场信息.");
            return null;
        }
        if (TextUtils.isEmpty(mBehaveCode)) {
            showMsg("请选择母猪表现.");
            return null;
        }
        if (TextUtils.isEmpty(mCauseCode)) {
            showMsg("请选择异常原因.");
            return null;
        }
        double dWeight = 0;
        try {
            dWeight = Double.parseDouble(mEtWeight.getText().toString());
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(pigTypeName) && pigTypeName.contains("后备") && (TextUtils.isEmpty(mEtWeight.getText().toString()) || dWeight == 0)) {
            showMsg("请输入正确的体重.");
            return null;
        }

        if (IAppState.Factory.build().isHand_over()) {
            if (TextUtils.isEmpty(operatorId)) {
                showMsg("请选择操作人.");
                return null;
            }
        }

        // Outside hand-over mode operatorId may still be unset and is passed as it is.
        reqEntity.setFarrUserId(operatorId);
        reqEntity.setHeatDate(mTvDate.getText().toString());
        reqEntity.setAnimalId(animalId);
        reqEntity.setEarnock(earnock);
        reqEntity.setFarmId(farmInfo.getUid());
        reqEntity.setHouseId(houseId);
        reqEntity.setBehave(mBehaveCode);
        reqEntity.setEstrusExceptionCause(mCauseCode);
        reqEntity.setWeight(dWeight);
        return reqEntity;
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult resultEntity) {
        // Without an event list the dialog is not opened and nothing is shown.
        if (null != resultEntity && null != resultEntity.getLstEvents()) {
            showTimeDialog.showTimeDialog(resultEntity.getLstEvents());
        }
    }

    @Override
    public void setDdSource(DdSourceResultEntity resultEntity) {
        if (null != resultEntity && resultEntity.getDdSourceList() != null && resultEntity.getDdSourceList().size() > 0) {
            dataReasons.addAll(resultEntity.getDdSourceList().get(0).getDataDefineList());
            mTestingReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到母猪表现.");
        }

        if (null != resultEntity && resultEntity.getDdSourceList() != null && resultEntity.getDdSourceList().size() > 1) {
            dataCauseReasons.addAll(resultEntity.getDdSourceList().get(1).getDataDefineList());
            causeReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到异常原因.");
        }
    }

    @Override
    public void saveHeatData(String msg) {
        showMsg(msg);
        reloadUI();
    }

    @Override
    public void editHeatData(String msg) {
        showMsg(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Clears the sow fields and switches the layout back to the "pick a sow" hint. pigStatus,
     * lastHeatDate and operatorId are left as they are and are replaced by the next selection.
     */
    private void reloadUI() {
        pigTypeName = "";
        houseId = "";
        earnock = "";
        animalId = "";
        mTvBatch.setText("");
        mEtWeight.setText("");

        mTvEarnock.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
        mTvLiveNumber.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (RESULT_OK == resultCode) {
            // The search screen returns all sow fields directly, so no server lookup follows. A
            // missing lastHeatDate becomes 0, which skips the interval check.
            if (149 == requestCode && null != data) {

                withElec = false;

                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                int ageDays = data.getIntExtra("ageDays", 0);
                String pigTypeDesc = data.getStringExtra("pigTypeDesc");
                pigStatus = data.getStringExtra("pigStatus");
                lastHeatDate = data.getLongExtra("lastHeatDate", 0);

                pigTypeName = pigTypeDesc;

                StringBuffer sbLiveNumber = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    sbLiveNumber.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    sbLiveNumber.append(unitName);
                }
                // Label layout: house and unit names joined, then the type and the age in days.
                // For example, house "A", unit "1", type "X" and 120 days give "A1      X
                // 日龄120".
                mTvLiveNumber.setText(sbLiveNumber.toString() + "      " + pigTypeDesc + "      日龄" + ageDays);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                mTvBatch.setText(earnock);
                mTvEarnock.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mLlBatch.setVisibility(View.VISIBLE);


                checkEnabled();
            }

            // Tools.compileEarTag must yield at least two non-empty parts: the first is taken as
            // the ear tag and the second as the animal id. loadEarnock then replaces the sow
            // fields with the first match the server returns.
            if (requestCode == 153) {
                if (null != data) {

                    String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] result = Tools.compileEarTag(codedContent);
                    if (null == result || result.length < 2 || TextUtils.isEmpty(result[0]) || TextUtils.isEmpty(result[1])) {
                        return;
                    }
                    earnock = result[0];
                    animalId = result[1];
                    loadEarnock(earnock);

                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            // A result with code 152 simply resets the sow selection.
            if (requestCode == 152) {
                reloadUI();
            }

            // The operator returned from the list screen sets operatorId and shows the operator's
            // name with the last four ID digits.
            if (requestCode == 2456) {
                GetOperatorItemResult item = data.getParcelableExtra("operatorItem");
                if (null != item) {
                    operatorId = item.getUserId();
                    tvSelectedOperator.setText("选择操作人(" + item.getName() + "-" + item.getIdCardLast4No() + ")");
                }
            }
        }
    }

    /**
     * Fuzzy search (like=true) for the ear tag on the current event date: first page, 10 rows,
     * departed pigs excluded. setSowListData uses only the first row.
     */
    private void loadEarnock(String earnock) {

        withElec = false;

        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setEarnock(earnock);
        reqEntity.setTrainingDate(mTvDate.getText().toString());
        reqEntity.setSearchType("not_include_departure");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);

        getPresenter().loadHeatSowListData(reqEntity);
    }

    /**
     * Looks up a sow by an electronic read. A non-empty pen tip is sent instead of the electronic
     * ear tag, and an empty one sends the last stored electronicEarnock.
     */
    private void loadEarnockWithElec(String penTip) {

        withElec = true;

        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        if (!TextUtils.isEmpty(penTip)) {
            reqEntity.setPenTip(penTip);
        } else {
            reqEntity.setElectronicEarnock(electronicEarnock);
        }
        reqEntity.setTrainingDate(mTvDate.getText().toString());
        reqEntity.setSearchType("not_include_departure");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);

        getPresenter().loadHeatSowListData(reqEntity);
    }

    /**
     * The button is enabled exactly when the sow text is non-blank after trimming.
     */
    private void checkEnabled() {
        if (!TextUtils.isEmpty(mTvBatch.getText().toString().trim())) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void setSowListData(PigItemResultEntity resultEntity) {
        if (resultEntity != null && resultEntity.getPigItems() != null && resultEntity.getPigItems().size() > 0) {
            PigItemResultEntity.PigItem pigItem = resultEntity.getPigItems().get(0);
            houseId = pigItem.getHouseId();
            pigTypeName = pigItem.getPigTypeName();
            earnock = pigItem.getEarnock();
            animalId = pigItem.getAnimalId();
            mTvBatch.setText(pigItem.getEarnock());
            this.lastHeatDate = pigItem.getLastHeatDate();
            this.pigStatus = pigItem.getCurrentStatus();

            StringBuffer sbLiveNumber = new StringBuffer();
            if (!TextUtils.isEmpty(pigItem.getHouseName())) {
                sbLiveNumber.append(pigItem.getHouseName());
            }
            if (!TextUtils.isEmpty(pigItem.getUnitName())) {
                sbLiveNumber.append(pigItem.getUnitName());
            }
            mTvLiveNumber.setText(sbLiveNumber.toString() + "      " + pigItem.getPigTypeDesc() + "      日龄" + pigItem.getAgeDays());
            mTvEarnock.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            mTvLiveNumber.setVisibility(View.VISIBLE);

            if (withElec) {
                playSuccessVoice();
            }

        } else {
            showMsg("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            reloadUI();
            if (withElec) {
                playFailVoice();
            }
        }
        checkEnabled();
    }

    @Override
    public void setOperatorListData(GetOperatorResult result) {
        if (null != result) {
            if (result.getList() == null || result.getList().size() <= 0) {
                playFailVoice();
            } else {
                if (result.getList().get(0) != null) {
                    operatorId = result.getList().get(0).getUserId();
                    tvSelectedOperator.setText("选择操作人(" + result.getList().get(0).getName() + "-" + result.getList().get(0).getIdCardLast4No() + ")");
                    playSuccessVoice();
                }
            }
        } else {
            playFailVoice();
        }
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        // Reads are handled only while this activity is in the foreground. The nation code and
        // data are joined into one tag string.
        if (Tools.isActivityForeground(mContext, NewHeatActivity.class.getName())) {
            if (null != bean && !TextUtils.isEmpty(bean.getData())) {
                addTag(bean.getNation() + bean.getData());
            }
        }
    }

    @Override
    public void readScan(String barcode) {
        if (Tools.isActivityForeground(mContext, NewHeatActivity.class.getName())) {
            if (!TextUtils.isEmpty(barcode)) {
                addTag(barcode);
            }
        }
    }

    /**
     * Sorts a tag by its first three characters (or the whole string if it is shorter). A worker
     * tag prefix triggers an operator lookup. A field tag prefix looks up the sow by pen tip. Any
     * other tag is treated as the sow's electronic ear tag. For example, "AB" is tested as "AB".
     */
    private void addTag(String eleEarNock) {
        String code = eleEarNock.substring(0, Math.min(3, eleEarNock.length()));
        if (Constants.WORKER_TAG_PRE.contains(code)) {
            playSuccessVoice();
            // Worker tags are accepted only in hand-over mode with a sow already chosen; outside
            // that mode they are reported as the wrong tag type.
            if (IAppState.Factory.build().isHand_over()) {
                if (!TextUtils.isEmpty(houseId)) {
                    GetOperatorReq req = new GetOperatorReq();

                    if (farmInfo != null) {

                        req.setFarmId(farmInfo.getUid());
                    }

                    req.setHouseIdList(new ArrayList<String>() {
                        {
                            add(houseId);
                        }
                    });
                    // The full tag is sent as the band number; the pen of the selected sow narrows
                    // the operator search.
                    req.setBandNumber(eleEarNock);
                    getPresenter().loadOperatorData(req);
                } else {
                    AppUtils.centerToast("请先选择母猪耳牌号.");
                }

            } else {

                AppUtils.centerToast("电子标类型错误，请重试");
            }
        } else if (Constants.FIELD_TAG_PRE.contains(code)) {
            playSuccessVoice();
            loadEarnockWithElec(eleEarNock);
        } else {
            // The tag is stored first because loadEarnockWithElec sends electronicEarnock when the
            // pen tip is empty.
            electronicEarnock = eleEarNock;
            loadEarnockWithElec("");
            playSuccessVoice();
        }
    }
}
