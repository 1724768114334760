/*
 * Records one pig mating event, either as a new record or as an edit of an existing one when the
 * intent carries an "item". The sow and boar can be picked from search screens, read from
 * archive-card QR codes, or looked up through RFID, low-frequency, NFC and Bluetooth ear-tag
 * readers. Every input path writes into the same sow and boar fields, which getMatReqEntity reads.
 * Presenter callbacks (set*, saveMatingData, editMatingData) fill the screen. checkEnabled decides
 * whether the submit button is enabled. Submitting runs validation and an optional first-mating
 * age and weight check. It then queries the server for the first boar of the heat cycle, and only
 * after that does saveData send the record.
 */
package com.brireno.smartpig.module.input.mating.newMating;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.ToastUtils;
import com.common.zxing.CaptureActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.CountOfToDo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigFarmTechnicianResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.request.BaseQueryC;
import com.brireno.smartpig.entity.request.NeedFarrPigItem;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity;
import com.brireno.smartpig.module.input.mating.DoMatingMore.MatingMoreActivity;
import com.brireno.smartpig.module.input.mating.doMatingFirstNew.DoMatingFirstNewActivity;
import com.brireno.smartpig.module.input.mating.newMating.beforeMating.NewMatingBeforeActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating.QueryBoarEarnockForMating;
import com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating.QuerySowEarnockForMating;
import com.brireno.smartpig.module.input.mating.pigFarms.ChoosePigFarmsActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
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

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Besides the presenter view contract, the class implements four reader callbacks: RFID,
 * low-frequency scan, QR scan and NFC. Each reader feeds either rfidBack or a boar lookup, so a
 * tag read mid-form replaces whatever sow or boar was chosen before.
 */
public class NewMatingActivity extends AppBaseActivity<INewMatingPresenter> implements INewMatingView, IRfidRead, IScanRead, IQrScanRead, INfcRead {

    private static final String TAG = "NewMatingActivity";
    /**
     * Used as the page label for every statisticalClickEvent, statisticalClickEvent_BU and
     * statisticalPageTime call in this screen.
     */
    private final String page_name = "配种";
    InputAndQrScanView mTvEarnock;
    TextView mTvDate;
    TextView mTxtTitle;
    /**
     * The visibility of this weight input is what the screen treats as "first mating". It is shown
     * for a sow whose pig type is not "producted_sow", or in edit mode when the record has a
     * positive first-mating weight. When visible, checkEnabled and getMatReqEntity require a
     * positive weight, and the submit tap runs the age and weight range check. When hidden, submit
     * goes straight to the repeat-mating path.
     */
    InputView mEditWeight;//首配体重
    TextView mTvShouPei;
    TextView mTvFupei;
    TextView mTvMatingTitle;
    TextView mTvYipeiNum;
    LinearLayout mLlShouPei;
    RoundCornerProgressBar mProgressPeizhong;
    TextView mTvSowState;
    TextView mTvMax;
    TextView mTvMin;
    LinearLayout mLlMating;
    LinearLayout mLlTips;
    ImageView mImgGift;
    TextView mTvMatingResult;


    /**
     * Semen-portion grid, built in onCreate with three options. The uid of the checked option is
     * stored in mBehaveCodeBoar.
     */
    GridChooseReasonViewGroup grid_choose_reason_boar;//公猪

    LinearLayout llJsy;
    LinearLayout llOperator;
    public static final int REQUEST_CODE_QR_CODE_PIG_EARTAG = 33;
    public  static final int REQUEST_CODE_QR_CODE_EARTAG = 146;
    public static final int PIGFARM_CHOOSE =99;
    /**
     * Non-null only in edit mode, taken from the "item" intent extra. It makes saveData call
     * editMatingData instead of saveMatingData, and makes getMatReqEntity copy its uid into the
     * request.
     */
    private MatResultEntity.MatListItem item;
    /**
     * Set by setMatPlans from list index 1 (first matings) and index 0 (repeat matings). Their
     * to-do counts are passed as "theNum" to the task screens, falling back to 0 while no plan has
     * arrived.
     */
    private CountOfToDo itemMatingFirst;
    private CountOfToDo itemMatingMore;
    /**
     * Sow selection state. earnock and animalId are required by getMatReqEntity. houseId gates
     * boar lookup, operator picking and worker-tag reads. mBehaveCode holds the name1 text of the
     * checked remark, not its uid. reloadUI clears houseId and earnock but leaves animalId and
     * mBehaveCode in place.
     */
    private String earnock = "", animalId = "", houseId = "", mBehaveCode = "";
    TextView mTvLiveNumber;
    /**
     * Boar selection state. mBehaveCodeBoar holds the semen-portion uid, which getMatReqEntity
     * turns into an int with Integer.parseInt, so it must stay a plain number string.
     */
    private String earnockBoar = "", animalIdBoar = "", houseIdBoar = "", mBehaveCodeBoar = "";
    InputAndQrScanView mTvEarnockBoar;
    TextView mTvLiveNumberBoar;
    TextView mTvHistory;
    TextView mTvSubmit;
    /**
     * Read once when the activity object is created. Every request below takes the farm uid from
     * this snapshot.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    TextView tvAllsum;
    TextView tvPrdsum;
    TextView tvRessum;
    TextView tvSemenTimes;
    TextView tvSemenUseQuantity;
    private TimeDialog showTimeDialog;
    /**
     * Set in onCreate from the "semen_mix_setting" app setting. It is only forwarded in the boar
     * lookup request built by loadEarnockBoar.
     */
    private boolean mixSemenFlag = false;//是否允许混合精液输入

    RelativeLayout rlBluetooth;
    TextView tvOpen;
    TextView tvTips;
    /**
     * Remark options for the sow grid. In edit mode they come from the intent; otherwise
     * setDdSourceData appends the dictionary result. The same list is forwarded as "sowShows" to
     * the first-mating and repeat-mating task screens.
     */
    private ArrayList<DataDefineExResult> dataReasons = new ArrayList<>();
    private List<DataDefineExResult> dataReasonsBoar = new ArrayList<>();
    GridChooseReasonViewGroup grid_choose_reason;//母猪异常记录
    EditText etSelectedJsy;
    EditText etOperatorMan;
    /**
     * Uid of the chosen technician. It is filled from the ChoosePigFarmsActivity result, a
     * technician tag lookup or the edited item. It is sent as the technician id only when
     * non-empty.
     */
    private String farm_uid;
    private String farm_technicianName;
    /**
     * User id of the operator. It is required before submit only when the hand-over setting is on,
     * and is prefilled from a sow's last event user when the sow lookup returns one.
     */
    private String operatorId;
    /**
     * Cleared on each submit tap and filled only by the OK button of the out-of-range dialog.
     * saveData attaches it to the request only when non-empty, so a reason cannot carry over to
     * the next submission.
     */
    private String reasonContent;//首配异常原因
    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last electronic ear tag read. loadEarnockWithElec sends it in every sow lookup, including
     * pen-tag lookups, so it can still hold a value from an earlier read.
     */
    private String electronicEarnock = "";
    /**
     * Configuration string read in onCreate. After a successful save, the next-sow auto-advance in
     * saveMatingData runs only when this string contains the current farm uid.
     */
    public String dzeb_mat_and_farr ;
    /**
     * -1 means no age is known. It is set to the sow's age in days when a non-production sow is
     * selected or a first-mating record is edited. The first-mating range check in onViewClick
     * runs only when it is not -1.
     */
    private int firstMattingAgeDay = -1;//首配日龄
    /**
     * True when the current sow came from an electronic ear tag or pen tag. It is used only to log
     * an extra statistics event after a successful save.
     */
    private boolean isElecEarTagForSow = false;//母猪扫描身份是否是电子耳标
    /**
     * Set by loadEarnockWithElec when a pen tag was given. setSowListData then keeps only
     * candidates from the breeding house and plays a fail voice if none match.
     */
    private boolean boolpenTip;//是否按栏位标查询

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_mating);
    }

    @Override
    protected INewMatingPresenter initPresenter() {
        return new NewMatingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after super.onCreate, so they must already be bound when
        // it returns.
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        mEditWeight.setContentFilter(2);
        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        dzeb_mat_and_farr = configData.getConfigInfoByName("dzeb_mat_and_farr");
        AppSettingsResult mixSemenSetting = IAppState.Factory.build().getAppSettings("semen_mix_setting");
        // Mixed semen is allowed only when the setting exists and its value is exactly "true"; a
        // missing setting or any other text leaves the flag false.
        if (mixSemenSetting != null && "true".equals(mixSemenSetting.getValue())) {
            mixSemenFlag = true;
        } else {
            mixSemenFlag = false;
        }
        // Today's date is the default. Both branches below may replace it, and queryTodaySumData
        // further down reads whatever this text ends up holding.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initListener();
        initTimeDialog();
        // Checking a remark stores its name1, and unchecking it (a null item) clears the code. In
        // both cases the submit button is re-evaluated.
        grid_choose_reason.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo mData) {
                DataDefineExResult dataDefineResultEntity = (DataDefineExResult) mData;
                if (dataDefineResultEntity != null) {
                    mBehaveCode = dataDefineResultEntity.getName1();
                } else {
                    mBehaveCode = null;
                }
                checkEnabled();
            }
        });
        //精液份数
        DataDefineExResult exResult = new DataDefineExResult();
        // The semen-portion options are built locally with uids "1", "2" and "3". The uid, not the
        // label, is what gets stored and later parsed as the quantity, so any new option needs a
        // numeric uid.
        exResult.setUid("1");
        exResult.setName1("1份");
        dataReasonsBoar.add(exResult);

        DataDefineExResult exResult2 = new DataDefineExResult();
        exResult2.setUid("2");
        exResult2.setName1("2份");
        dataReasonsBoar.add(exResult2);

        DataDefineExResult exResult3 = new DataDefineExResult();
        exResult3.setUid("3");
        exResult3.setName1("3份");
        dataReasonsBoar.add(exResult3);
        grid_choose_reason_boar.setNewViewData(dataReasonsBoar);
        // Same pattern as the remark grid, but it stores the option's uid. A null item clears the
        // selection and disables submit through checkEnabled.
        grid_choose_reason_boar.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo mData) {
                DataDefineExResult dataDefineResultEntity = (DataDefineExResult) mData;
                if (dataDefineResultEntity != null) {
                    mBehaveCodeBoar = dataDefineResultEntity.getUid();
                } else {
                    mBehaveCodeBoar = null;
                }
                checkEnabled();
            }
        });

        // Edit mode: the title changes and the date is locked. Remark options come from the intent
        // instead of the dictionary request, and the history link and task panel are hidden.
        // loadSowActions and queryMatPlans are skipped here, and onResume also skips the plan
        // refresh for this mode.
        if (getIntent() != null && getIntent().getParcelableExtra("item") != null) {
            mTxtTitle.setText("编辑配种历史记录");
            item = getIntent().getParcelableExtra("item");
            mTvDate.setText(DoDate.getFormatDateNYR(item.getMatDate()));
            mTvDate.setEnabled(false);
            ArrayList<DataDefineExResult> reasons = getIntent().getParcelableArrayListExtra("reasons");
            if (reasons != null && reasons.size() > 0) {
                // The reasons must be in dataReasons before initData runs, because initData
                // preselects the stored remark by matching it against this list.
                dataReasons.addAll(reasons);
                grid_choose_reason.setNewViewData(dataReasons);
            }
            initData();
            mTvHistory.setVisibility(View.GONE);
            mLlMating.setVisibility(View.GONE);
            // A positive stored first-mating weight marks the record as a first mating. The weight
            // is shown and the age is kept so submit can run the range check. Otherwise the weight
            // is set to "0" and hidden, which sends submit down the repeat-mating path.
            if (item.getFirstMatWeight() > 0) {//首配
                mEditWeight.getEditText().setText(String.valueOf(item.getFirstMatWeight()));
                mEditWeight.setVisibility(View.VISIBLE);
                //获取日龄
                firstMattingAgeDay = item.getAgeDay();
            } else {//复配
                mEditWeight.setContent("0");
                mEditWeight.setVisibility(View.GONE);
            }
        } else {
            mTxtTitle.setText("配种");
            //生产数据联动过来
            if (getIntent() != null && getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID) != null) {
                // Opened from production data with a sow already known. loadEarnock searches by
                // ear number, and setSowListData then overwrites animalId and houseId with the
                // first match from the server.
                earnock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
                animalId = getIntent().getStringExtra(Constants.INTENT_STRING_ANIMALID);
                if (getIntent().getStringExtra("date") != null) {
                    // An optional "date" extra is parsed with DoDate.getStringToDate and
                    // reformatted for display. Without it, today's date is used.
                    String dateMaybe = getIntent().getStringExtra("date");
                    mTvDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate(dateMaybe)));
                } else {
                    mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
                }
                loadEarnock(earnock);
            } else {
                mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
            }
            // For new records, the remark dictionary and today's mating plan are requested here.
            // Their answers arrive in setDdSourceData and setMatPlans.
            loadSowActions();
            queryMatPlans();
        }
        // The daily totals use the date text set just above, so this call has to stay after both
        // branches have settled the date.
        queryTodaySumData();
        // The ear-tag reader panel is hidden unless the electronic ear-tag setting is on. The
        // "MElec" preference then picks the reader. Two named reader types share one callback that
        // stores the tag and looks the sow up by electronic ear tag. Any other value uses the
        // Bluetooth helper with tagReaderData and buletoothTips.
        if (IAppState.Factory.build() == null || IAppState.Factory.build().isElectronic_earnocks_setting() == false) {
            rlBluetooth.setVisibility(View.GONE);
        } else {
            rlBluetooth.setVisibility(View.VISIBLE);
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String s) {
                        electronicEarnock = s;
                        loadEarnockWithElec("");
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String s) {
                        electronicEarnock = s;
                        loadEarnockWithElec("");
                    }
                });
            } else {
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new NewMatingActivity.tagReaderData());
                canElec();
            }
        }
        // The technician row follows the manual-choice setting, but the hand-over check runs
        // afterwards. So in hand-over mode the technician row is hidden and the operator row
        // shown, whatever the first setting says.
        if (IAppState.Factory.build().isManual_choose_technician()){//选择技术员
            llJsy.setVisibility(View.VISIBLE);
        }else {
            llJsy.setVisibility(View.GONE);
        }
        if (IAppState.Factory.build().isHand_over()) {
            llJsy.setVisibility(View.GONE);
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }

    private void queryTodaySumData() {
        // Totals are requested only when a farm uid is present. Otherwise the counters keep their
        // previous text.
        if (farmInfo != null && !farmInfo.getUid().isEmpty()) {
            ToDaySumRequest request = new ToDaySumRequest();
            request.setMatDate(mTvDate.getText().toString());
            request.setFarmId(farmInfo.getUid());
            getPresenter().queryTodaySumData(request);
        }
    }

    private void queryMatPlans() {
        // When no farm info is available, the plan request is still sent, just without a farm id.
        QueryPlansRequest request = new QueryPlansRequest();
        if (farmInfo != null && !farmInfo.getUid().isEmpty()) {
            request.setFarmId(farmInfo.getUid());
        }
        getPresenter().queryMatPlans(request);
    }

    /**
     * Copies the edited record into the selection fields and shows the stored sow and boar details
     * in place of the input boxes. houseIdBoar is not filled here.
     */
    private void initData() {
        if (item != null) {
            houseId = item.getHouseId();
            animalId = item.getAnimalId();
            earnock = item.getSowEarnock();
            animalIdBoar = item.getMsireId();
            earnockBoar = item.getBoarEarnock();
            mTvEarnock.setContent(item.getSowEarnock());
            mTvEarnockBoar.setContent(item.getBoarEarnock());
            // The location line joins house and unit names directly and puts a space before the
            // pen name. For example, house "A", unit "1" and pen "3" give "A1 3". Status and days
            // are added, and the next setText appends breed and strain.
            StringBuffer sb = new StringBuffer();
            if(item.getSowPigInfo() != null){
                if (!TextUtils.isEmpty(item.getSowPigInfo().getHouseName())) {
                    sb.append(item.getSowPigInfo().getHouseName());
                }
                if (!TextUtils.isEmpty(item.getSowPigInfo().getUnitName())) {
                    sb.append(item.getSowPigInfo().getUnitName());
                }
                if (!TextUtils.isEmpty(item.getSowPigInfo().getPenName())) {
                    sb.append(" " + item.getSowPigInfo().getPenName());
                }
                mTvLiveNumber.setText(sb.toString() + "  " + item.getSowPigInfo().getCurrentStatusName() + "  " + item.getSowPigInfo().getDays() + "天");
                String less = item.getSowPigInfo().getBreedTypeName();
                String strain = item.getSowPigInfo().getStrainTypeName();
                mTvLiveNumber.setText(mTvLiveNumber.getText().toString() + "  " + less + "  " + strain);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                mTvEarnock.setVisibility(View.GONE);
            }


            // The stored remark is matched by name1. The first match is checked and the grid
            // redrawn. With no match nothing is checked, but mBehaveCode still holds the stored
            // text, so submit can proceed.
            mBehaveCode = item.getRemarks();
            for (DataDefineExResult o : dataReasons) {
                if (mBehaveCode.equals(o.getName1())) {
                    o.setSelected(true);
                    grid_choose_reason.refresh();
                    break;
                }
            }
            if(item.getBoarPigInfo() != null){
                sb.setLength(0);
                if (!TextUtils.isEmpty(item.getBoarPigInfo().getHouseName())) {
                    sb.append(item.getBoarPigInfo().getHouseName());
                }
                if (!TextUtils.isEmpty(item.getBoarPigInfo().getUnitName())) {
                    sb.append(item.getBoarPigInfo().getUnitName());
                }
                mTvLiveNumberBoar.setText(sb.toString() + "  " + item.getBoarPigInfo().getPigTypeName() + "  " + item.getBoarPigInfo().getAgeDays() + "天");
                mTvLiveNumberBoar.setVisibility(View.VISIBLE);
                mTvEarnockBoar.setVisibility(View.GONE);
            }

            // The stored quantity is turned into text to match a uid. For example, 2 becomes "2"
            // and checks the second option. A value outside 1–3 checks nothing but is still kept
            // and resubmitted.
            mBehaveCodeBoar = "" + item.getSemenUseQuantity();
            for (DataDefineExResult o : dataReasonsBoar) {
                if (mBehaveCodeBoar.equals(o.getUid())) {
                    o.setSelected(true);
                    grid_choose_reason_boar.refresh();
                    break;
                }
            }
            // The technician and operator ids are restored so an unchanged edit resubmits them.
            // The name boxes show an empty string when the stored name is null.
            farm_uid = item.getTechId();
            operatorId = item.getMatUserId();
            etSelectedJsy.setText(null == item.getTechnicianName() ? "" : item.getTechnicianName());
            etOperatorMan.setText(null == item.getMatUserName() ? "" : item.getMatUserName());
            checkEnabled();
        }
    }

    private void initListener() {
        // Sow input. The scan icon opens the QR capture screen (result 153). Tapping the text
        // opens the sow search (result 149) with the current date and the "not_all" search type.
        mTvEarnock.setInnerClickListener(new InputAndQrScanView.InnerClickListener() {
            @Override
            public void scanClick() {
                statisticalClickEvent(page_name, "母猪二维码按钮");
                Intent i = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(i, 153);
            }

            @Override
            public void contentClick() {
                statisticalClickEvent(page_name, "母猪耳牌号");
                Intent i = new Intent(mContext, QuerySowEarnockForMating.class);
                i.putExtra("editHint", "母猪耳牌号");
                i.putExtra("searchType", "not_all");
                i.putExtra("date", mTvDate.getText().toString());
                startActivityForResult(i, 149);

            }

            @Override
            public void rightClick() {

            }
        });
        // Boar input. Scanning returns under code 256. The text search needs houseId, because the
        // boar search is filtered by the sow's house and date; it returns under code 148.
        mTvEarnockBoar.setInnerClickListener(new InputAndQrScanView.InnerClickListener() {
            @Override
            public void scanClick() {
                statisticalClickEvent(page_name, "公猪二维码按钮");
                Intent i = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(i, 256);
            }

            @Override
            public void contentClick() {
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                } else {
                    statisticalClickEvent(page_name, "公猪耳牌号");
                    Intent i = new Intent(mContext, QueryBoarEarnockForMating.class);
                    i.putExtra("editHint", "公猪耳牌号");
                    i.putExtra("houseId", houseId);
                    i.putExtra("date", mTvDate.getText().toString());
                    i.putExtra("searchType", "not_all");
                    startActivityForResult(i, 148);
                }
            }

            @Override
            public void rightClick() {

            }
        });
        // These watchers only re-run checkEnabled, so the button follows every edit of the sow,
        // boar and weight boxes.
        mTvEarnock.addContentTextWatcher(new TextWatcher() {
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
        mTvEarnockBoar.addContentTextWatcher(new TextWatcher() {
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
        mEditWeight.setTextWatcher(new TextWatcher() {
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

    private void initTimeDialog() {
        // The dialog writes the picked date into mTvDate itself. Confirming refreshes the daily
        // totals for the new date, and changing the displayed period reloads the event calendar.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择配种日期");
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
     * Requests the "mat_remarks" dictionary. Its first returned list becomes the remark options in
     * setDdSourceData.
     */
    private void loadSowActions() {
        DdSourceReqEntity req = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("mat_remarks");
        req.setCodeList(codeList);
        // The company uid is sent only when company info is present. Otherwise it is sent empty.
        String companyId = IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid();
        req.setCompanyId(companyId);
        getPresenter().loadDdSourceData(req);
    }

    /**
     * Requests mating events for the whole calendar year of the given date. DAY_OF_YEAR is set to
     * 1 and then to getActualMaximum, so a leap year ends on day 366. The parameters are farm uid,
     * start date, end date, the event code "event_mat" and an empty string. The date dialog opens
     * only when setEventsCalendar receives events.
     */
    private void loadEventsCalendar(Date date) {
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
            showMsg("数据异常,请重新登录.");
            return;
        }
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date start = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date end = calendar.getTime();
        String[] params = {farmInfo.getUid(), DoDate.getFormatDateNYR(start), DoDate.getFormatDateNYR(end), "event_mat", ""};
        getPresenter().loadEventsCalendar(params);
    }

    /**
     * Click handler for the screen's views, dispatched by view id.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_operator_man:
            // Choosing an operator needs the sow's house, because the operator search is limited
            // to a single-element houseId list. The result comes back under code 2456.
            case R.id.rl_operator: {
                statisticalClickEvent(page_name, "选择操作人");
                Intent intent = new Intent(view.getContext(), QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                if (TextUtils.isEmpty(houseId)) {
                    showMsg("请先选择母猪耳牌号.");
                    return;
                }
                ArrayList<String> houseIds = new ArrayList<>();
                houseIds.add(houseId);
                intent.putStringArrayListExtra("houseId", houseIds);
                startActivityForResult(intent, 2456);
                break;
            }
            case R.id.et_selected_jsy:
            case R.id.rl_jsy:
                startActivityForResult(new Intent(view.getContext(), ChoosePigFarmsActivity.class), PIGFARM_CHOOSE);
                break;
            case R.id.img_back:
                statisticalClickEvent(page_name, "返回");
                closed();
                break;
            case R.id.tv_date:
                // In hand-over mode, the date can change only if either the update-date flag or
                // canDate allows it; otherwise a message is shown. Without hand-over mode the
                // calendar always opens. The click is logged in every case, including when the
                // change is refused.
                if (IAppState.Factory.build().isHand_over()) {//是否查询交接班
                    if (IAppState.Factory.build().isUpdate_date_flag()) {//是否可以修改事件日期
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
                statisticalClickEvent(page_name, "配种日期");
                break;
            // The label of this button is written by setMatPlans. Text containing the
            // repeat-mating word opens MatingMoreActivity, and text with the first-mating word
            // opens DoMatingFirstNewActivity. Each gets the remark list, the date, the sow's house
            // and the matching to-do count; any other label does nothing.
            case R.id.tv_fupei: {
                String content = mTvFupei.getText().toString();
                if (content.indexOf("复配") > -1) {
                    Intent intent = new Intent(mContext, MatingMoreActivity.class);
                    intent.putParcelableArrayListExtra("sowShows", dataReasons);
                    intent.putExtra("theDate", mTvDate.getText().toString());
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("theNum", itemMatingMore != null ? itemMatingMore.getToDoCount() : 0);
                    startActivity(intent);
                } else if (content.indexOf("首配") > -1) {
                    Intent intent = new Intent(mContext, DoMatingFirstNewActivity.class);
                    intent.putParcelableArrayListExtra("sowShows", dataReasons);
                    intent.putExtra("theDate", mTvDate.getText().toString());
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("theNum", itemMatingFirst != null ? itemMatingFirst.getToDoCount() : 0);
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_history:
                statisticalClickEvent(page_name, "查询历史");
                startActivity(new Intent(NewMatingActivity.this, QueryMatingHistroyActivity.class));
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_shouPei: {
                statisticalClickEvent(page_name, "去完成首配");
                // Unlike the shared button above, this one always opens the first-mating task
                // screen and sends no houseId.
                Intent intent = new Intent(mContext, DoMatingFirstNewActivity.class);
                intent.putParcelableArrayListExtra("sowShows", dataReasons);
                intent.putExtra("theDate", mTvDate.getText().toString());
                intent.putExtra("theNum", itemMatingFirst != null ? itemMatingFirst.getToDoCount() : 0);
                startActivity(intent);
                break;
            }
            case R.id.tv_submit: {
                // The previous dialog reason is dropped first. The entity built here only supplies
                // the weight for the range check; saveData builds a fresh one from the fields as
                // they stand when the server answer arrives.
                reasonContent = null;
                if (checkSubmit()) {
                    statisticalClickEvent(page_name, "提交");
                    MatReqEntity entity = getMatReqEntity();
                    if (entity != null) {
                        // First-mating path. Weight limits come from app state, with the maximum
                        // truncated to an int. Age limits default to 180–330 days unless
                        // configuration overrides them. Example with limits 180–330 and 110–150:
                        // age 200 and weight 120 go straight to the server check; age 200 and
                        // weight 100, or age 350 with any weight, open the reason dialog first.
                        if (mEditWeight.getVisibility() == View.VISIBLE) {
                            double reserved_sow_first_mat_weight_min = IAppState.Factory.build().getReserved_sow_first_mat_weight_min();
                            int reserved_sow_first_mat_weight_max = (int) IAppState.Factory.build().getReserved_sow_first_mat_weight_max();
                            double feiShuWeight = entity.getFirstMatWeight();
                            int days_for_feishu_min = 180;//首配日龄最小 180
                            int days_for_feishu_max = 330;//首配日龄最大 330
                            AppConfigData configData = AppConfigData.getInstance();
                            if (configData.getInterConfigByName("reserved_sow_first_matting_days_for_feishu_min") != null) {
                                days_for_feishu_min = configData.getInterConfigByName("reserved_sow_first_matting_days_for_feishu_min");
                            }
                            if (configData.getInterConfigByName("reserved_sow_first_matting_days_for_feishu_max") != null) {
                                days_for_feishu_max = configData.getInterConfigByName("reserved_sow_first_matting_days_for_feishu_max");
                            }
                            if (firstMattingAgeDay != -1) {//有首配日龄时校验日龄和体重
                                // The message is built before branching. The weight is shown via
                                // String.valueOf, so 120 appears as "120.0", and the minimum is
                                // cast to int, so 110.5 appears as 110.
                                String msgStr = String.format("当前猪只首配日龄%d天，首配体重%skg，不符合首配日龄(d)%d~%d日龄/首配体重(kg)%d~%d，需填写原因且通知场长。", firstMattingAgeDay, String.valueOf(feiShuWeight), days_for_feishu_min, days_for_feishu_max, (int) reserved_sow_first_mat_weight_min, reserved_sow_first_mat_weight_max);
                                if (firstMattingAgeDay >= days_for_feishu_min && firstMattingAgeDay <= days_for_feishu_max) {//日龄合格
                                    if (feiShuWeight < reserved_sow_first_mat_weight_min || feiShuWeight > reserved_sow_first_mat_weight_max) {//体重不合格
                                        showIllegalDialog(msgStr, entity);
                                    } else {//体重合格
                                        // Both limits are met, so the server is asked for the heat
                                        // cycle's first boar; the answer arrives in
                                        // setGestationAbnormalMore, which continues to saveData.
                                        GestationAbnormalReq req = new GestationAbnormalReq();
                                        req.setFarmId(farmInfo.getUid());
                                        req.setSowId(animalId);
                                        req.setMatDate(mTvDate.getText().toString());
                                        req.setBoarId(animalIdBoar);
                                        getPresenter().gestationAbnormalMore(req);
                                    }
                                } else {//日龄不合格
                                    if (feiShuWeight < reserved_sow_first_mat_weight_min || feiShuWeight > reserved_sow_first_mat_weight_max) {//体重不合格
                                        showIllegalDialog(msgStr, entity);
                                    } else {//体重合格
                                        showIllegalDialog(msgStr, entity);
                                    }
                                }
                            }
                        } else {
                            //复配
                            GestationAbnormalReq req = new GestationAbnormalReq();
                            // Repeat mating has no age or weight check and goes directly to the
                            // first-boar comparison.
                            req.setFarmId(farmInfo.getUid());
                            req.setSowId(animalId);
                            req.setMatDate(mTvDate.getText().toString());
                            req.setBoarId(animalIdBoar);
                            getPresenter().gestationAbnormalMore(req);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 不合理的弹框提示
     */
    private void showIllegalDialog(String tips, MatReqEntity entity) {
        // Dialog asking why the age or weight is out of range. OK requires a non-blank remark,
        // stores the untrimmed text as reasonContent and sends the same first-boar query as the
        // in-range path. Cancel only closes the dialog, so no request is sent and the reason stays
        // empty.
        CustomDialog.show(this, R.layout.dialog_first_matting_out, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                FJEditTextCount etRemark = v.findViewById(R.id.fjEdit);
                TextView tvTip = v.findViewById(R.id.tv_sub_title);
                tvTip.setText(tips);
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(etRemark.getText().trim())) {
                            ToastUtils.showShort("请先填写备注说明");
                        } else {
                            reasonContent = etRemark.getText();
                            if (entity != null) {
                                GestationAbnormalReq req = new GestationAbnormalReq();
                                req.setFarmId(farmInfo.getUid());
                                req.setSowId(animalId);
                                req.setMatDate(mTvDate.getText().toString());
                                req.setBoarId(animalIdBoar);
                                dialog.doDismiss();
                                getPresenter().gestationAbnormalMore(req);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks the form in a fixed order and shows the first failing message, returning null. The
     * order is sow, remark, boar, semen portions, farm, weight (when visible), then operator (in
     * hand-over mode). It runs twice per submission, on the tap and again in saveData, so the
     * second run reflects any change made while waiting.
     */
    public MatReqEntity getMatReqEntity() {
        MatReqEntity entity = new MatReqEntity();
        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入母猪耳牌号.");
            return null;
        }
        if (TextUtils.isEmpty(mBehaveCode)) {
            showMsg("请选择母猪异常记录.");
            return null;
        }
        if (TextUtils.isEmpty(earnockBoar) || TextUtils.isEmpty(animalIdBoar)) {
            showMsg("请输入公猪耳牌号.");
            return null;
        }
        if (TextUtils.isEmpty(mBehaveCodeBoar)) {
            showMsg("请输入选择公猪精液份数.");
            return null;
        }
        if (farmInfo == null) {
            showMsg("没有获取到猪场信息.");
            return null;
        }
        if (mEditWeight.getVisibility() == View.VISIBLE) {//首配体重
            if (TextUtils.isEmpty(mEditWeight.getEditText().getText().toString().trim())) {
                showMsg("请输入首配体重");
                return null;
            }
            try {
                // The check is written as !(weight > 0D), so zero, negative numbers and a parsed
                // NaN are all rejected. Text that does not parse lands in the catch and gets the
                // same message.
                double weight = Double.parseDouble(mEditWeight.getEditText().getText().toString());
                if (!(weight > 0D)) {
                    showMsg("请输入首配体重");
                    return null;
                }
                entity.setFirstMatWeight(weight);
            } catch (Exception e) {
                showMsg("请输入首配体重");
                return null;
            }
        }
        // The operator is mandatory only when the hand-over setting is on, matching the visibility
        // of the operator row set in onCreate.
        if (IAppState.Factory.build().isHand_over() && TextUtils.isEmpty(operatorId)) {
            showMsg("请选择操作人");
            return null;
        }
        entity.setMatUserId(operatorId);
        // The mating date is parsed back from the displayed text, so it carries whatever the date
        // dialog or an intent extra last wrote there.
        entity.setMatDate(DoDate.getStringToDate(mTvDate.getText().toString()));
        entity.setAnimalId(animalId);
        entity.setSowEarNock(earnock);
        entity.setRemarks(mBehaveCode);
        entity.setFarmId(farmInfo.getUid());
        entity.setBoarEarNock(earnockBoar);
        entity.setMsireId(animalIdBoar);
        // mBehaveCodeBoar holds either a grid uid ("1"–"3") or the stored quantity of an edited
        // record, so the parse gets a plain integer string.
        entity.setSemenUseQuantity(Integer.parseInt(mBehaveCodeBoar));
        if (!TextUtils.isEmpty(farm_uid)) {
            entity.setTechnicianId(farm_uid);
        }
        // Carrying the record uid is what lets editMatingData update the existing record rather
        // than add a new one.
        if (item != null) {
            entity.setUid(item.getUid());
        }
        return entity;
    }

    /**
     * The date dialog opens only when the calendar answer has an event list; otherwise the tap on
     * the date has no visible effect.
     */
    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        if (result != null && result.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(result.getLstEvents());
        }
    }

    /**
     * When the server reports that this boar differs from the heat cycle's first boar, a
     * confirmation shows both ear numbers. Only the continue button goes on to saveData. A null
     * result, or a matching boar, saves straight away.
     */
    @Override
    public void setGestationAbnormalMore(GestationAbnormalResult result) {
        if (result != null && result.getSameBoar() == false) {
            AlertMsg msg = new AlertMsg();
            msg.setTitle("系统提示");
            msg.setCancel("取消");
            msg.setOk("继续提交");
            msg.setContent("复配公猪耳号:" + earnockBoar + " 与该情期首配公猪耳号:" + result.getBoarEarnock() + " 不一致.请确认.");
            msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    saveData();
                }
            });
            showAlertMsg(msg);
        } else {
            saveData();
        }
    }

    /**
     * Rebuilds the request from the current fields and adds the dialog reason when there is one.
     * With an edited item present it updates; otherwise it saves a new record. A failed rebuild
     * sends nothing.
     */
    private void saveData() {
        MatReqEntity entity = getMatReqEntity();
        if (entity != null && !TextUtils.isEmpty(reasonContent)) {
            entity.setReasonForAgeDayOrWeight(reasonContent);
        }
        if (item != null) {
            if (entity != null) {
                getPresenter().editMatingData(entity);
            }
        } else {
            if (entity != null) {
                getPresenter().saveMatingData(entity);
            }
        }
    }

    /**
     * Only the first dictionary in the answer is used. Its entries are appended to dataReasons
     * rather than replacing them, and the grid is redrawn with the whole list.
     */
    @Override
    public void setDdSourceData(DdSourceResultEntity data) {
        if (data != null && data.getDdSourceList() != null && data.getDdSourceList().size() > 0) {
            dataReasons.addAll(data.getDdSourceList().get(0).getDataDefineList());
            grid_choose_reason.setNewViewData(dataReasons);
        } else {
            showMsg("数据字典中没有找到异常记录.");
        }
    }

    /**
     * The server's message is compared with one fixed warning text: more than four days since the
     * last mating, suggesting a pregnancy check first. On that exact text an alert is shown whose
     * confirm opens NewGestationActivity for the same sow and date, and the form is kept. Any
     * other message is treated as success: the sow part of the form is reset while the boar stays.
     * In both cases the daily totals are refreshed at the end.
     */
    @Override
    public void saveMatingData(String msg) {
        String warnningNumStr = "该母猪距上次配种时间已超过4天，建议先做妊检后再进行配种";
        if (warnningNumStr.equals(msg)) {
            AlertMsg msgAlert = new AlertMsg();
            msgAlert.setTitle("系统提示");
            msgAlert.setCancel("取消");
            msgAlert.setContent(msg);
            msgAlert.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IAppState.Factory.build().addCurrentMenu("event_gestation");
                    Intent i = new Intent(mContext, NewGestationActivity.class);
                    i.putExtra("earnock", earnock);
                    i.putExtra("animalId", animalId);
                    i.putExtra("houseId", houseId);
                    i.putExtra("date", mTvDate.getText().toString());
                    startActivity(i);
                }
            });
            showAlertMsg(msgAlert);
        } else {
            showMsg(msg);
            if (isElecEarTagForSow){
                statisticalClickEvent_BU(page_name,"扫取电子耳标进行耳牌号录入");
            }
            // The ear number is copied before reloadUI clears earnock, because the auto-advance
            // below looks the saved sow up by it.
            String s_earnock = earnock;
            reloadUI();
            setUpdate(true);
            //按配置的猪场依次加载待配种母猪列表中的下一头
            if(!TextUtils.isEmpty(dzeb_mat_and_farr)){
                // The auto-advance runs when the configuration contains this farm's uid. It finds
                // the saved sow in the shared NewMatingBeforeActivity.items list, loads the next
                // entry if one exists, then removes every entry with the saved ear number. For
                // example, with [A, B, C] and B saved, C is loaded and the list becomes [A, C].
                // Saving C loads nothing and leaves [A, B].
                if(farmInfo != null && dzeb_mat_and_farr.contains(farmInfo.getUid())){//在时启用
                    if(NewMatingBeforeActivity.items != null && NewMatingBeforeActivity.items.size()>0){
                        int indexNow = -1;
                        for (int i = 0; i < NewMatingBeforeActivity.items.size(); i++) {
                            NeedFarrPigItem needFarrPigItem = NewMatingBeforeActivity.items.get(i);
                            if(needFarrPigItem!=null && s_earnock.equals(needFarrPigItem.getEarnock())){
                                indexNow = i;
                                break;
                            }
                        }
                        if(indexNow != -1){//定位到
                            if((indexNow+1) < NewMatingBeforeActivity.items.size()){// +1 没有越界显示下一个
                                //显示下一个
                                String earnock = NewMatingBeforeActivity.items.get(indexNow + 1).getEarnock();
                                // Loading the next sow starts a new search, whose answer in
                                // setSowListData fills the form for that sow.
                                loadEarnock(earnock);
                            }
                        }
                        //删除本条记录
                        Iterator<NeedFarrPigItem> iterator = NewMatingBeforeActivity.items.iterator();
                        // The removal uses the iterator so entries can be dropped while walking
                        // the list. Removing after the index search keeps indexNow pointing at the
                        // right neighbour.
                        while (iterator.hasNext()){
                            NeedFarrPigItem next = iterator.next();
                            if(next != null && s_earnock.equals(next.getEarnock())){
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }
        //查询当日汇总
        queryTodaySumData();
    }

    /**
     * A successful edit returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void editMatingData(String msg) {
        showMsg(msg);
        setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Shows the sow's status text from the gestation-abnormal query, or hides the line when the
     * text is empty.
     */
    @Override
    public void setGestationAbnormal(String data) {
        if (!TextUtils.isEmpty(data)) {
            mTvSowState.setText(data);
            mTvSowState.setVisibility(View.VISIBLE);
        } else {
            mTvSowState.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the sow side of the form and hides the weight box, so the next sow's type decides
     * again whether it appears. animalId, the remark and the operator are left as they are.
     */
    private void reloadUI() {
        houseId = "";
        earnock = "";
        isElecEarTagForSow = false;
        mTvEarnock.setContent("");
        mTvEarnock.setVisibility(View.VISIBLE);
        mTvLiveNumber.setVisibility(View.GONE);
        mTvSowState.setVisibility(View.GONE);
        mEditWeight.setVisibility(View.GONE);
    }

    /**
     * Clears the boar text and ear number and shows the input box again. animalIdBoar is left
     * unchanged.
     */
    private void reloadUIBoar() {
        mTvEarnockBoar.setContent("");
        earnockBoar = "";
        mTvEarnockBoar.setVisibility(View.VISIBLE);
        mTvLiveNumberBoar.setVisibility(View.GONE);
    }

    /**
     * Dispatches screen results by request code; nothing here runs unless the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Sow chosen in the search screen, with its details passed in the extras, so no extra
            // server lookup is made. A production sow hides the weight box; any other type shows
            // it and records its age for the first-mating check. A non-empty last event user
            // becomes the operator, and the gestation-abnormal query then fills the status line.
            if (149 == requestCode && data != null) {
                isElecEarTagForSow = false;
                firstMattingAgeDay = -1;
                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                String penName = data.getStringExtra("penName");
                String pigType = data.getStringExtra("pigType");
                // Missing age or day extras read as 0. For a non-production sow, 0 becomes
                // firstMattingAgeDay, so the range check still runs.
                int ageDays = data.getIntExtra("ageDays", 0);
                int days = data.getIntExtra("days", 0);
                String pigTypeName = data.getStringExtra("pigTypeName");
                String currentStatusName = data.getStringExtra("currentStatusName");
                String eventUserId = data.getStringExtra("eventUserId");
                String eventUserName = data.getStringExtra("eventUserName");
                String less = data.getStringExtra("breedTypeName");
                String strain = data.getStringExtra("strainTypeName");

                if(!TextUtils.isEmpty(eventUserId)){
                    operatorId = eventUserId;
                    etOperatorMan.setText(eventUserName);
                }

                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    sb.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    sb.append(unitName);
                }
                if (!TextUtils.isEmpty(penName)) {
                    sb.append(" " + penName);
                }
                if ("producted_sow".equals(pigType)) {//生产母猪
                    mTvLiveNumber.setText(sb.toString() + "  " + currentStatusName + "  " + days + "天");
                    mEditWeight.setVisibility(View.GONE);
                } else {//后备母猪
                    mTvLiveNumber.setText(sb.toString() + "  " + pigTypeName + "  日龄" + ageDays);
                    mEditWeight.setVisibility(View.VISIBLE);
                    firstMattingAgeDay = ageDays;
                }
                mTvLiveNumber.setText(mTvLiveNumber.getText().toString() + "  " + less + "  " + strain);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                mTvEarnock.setContent(earnock);
                BaseQueryC gCommentC = new BaseQueryC();
                gCommentC.setAnimalId(animalId);
                gCommentC.setEarnock(earnock);
                getPresenter().gestationAbnormal(gCommentC);
                checkEnabled();
            }
            // Sow archive-card QR. A null payload becomes an empty string before
            // Tools.compileEarTag splits it. At least two parts, both non-empty, are needed: ear
            // number and animal id. The ear number is then searched again, and the server result
            // replaces both fields.
            if (153 == requestCode) {//母猪二维码
                if (data != null) {
                    String contents = data.getStringExtra("codedContent");
                    contents = contents == null ? "" : contents;
                    String[] arr = Tools.compileEarTag(contents);
                    if (arr == null || arr.length < 2) {
                        ToastUtil.show(mContext, "二维码数据异常,请检查二维码");
                        return;
                    }
                    if (!TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
                        statisticalClickEvent_BU(page_name, "扫档案卡录入配种");
                        earnock = arr[0];//耳号
                        animalId = arr[1];//animalId
                        loadEarnock(earnock);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            // Boar chosen in the search screen. The house, unit, type and age come from the
            // extras, and a null type name is shown as empty.
            if (148 == requestCode && data != null) {
                earnockBoar = data.getStringExtra("earnock");
                animalIdBoar = data.getStringExtra("animalId");
                houseIdBoar = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                int ageDays = data.getIntExtra("ageDays", 0);
                String pigTypeName = data.getStringExtra("pigTypeName");
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(houseName)) {
                    sb.append(houseName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    sb.append(unitName);
                }
                mTvLiveNumberBoar.setText(sb.toString() + "  " + (pigTypeName == null ? "" : pigTypeName) + "  日龄" + ageDays);
                mTvLiveNumberBoar.setVisibility(View.VISIBLE);
                mTvEarnockBoar.setContent(earnockBoar);
                checkEnabled();
            }
            // Boar archive-card QR, parsed the same way as the sow code. The lookup goes through
            // loadEarnockBoar, which needs a sow house first.
            if (256 == requestCode) {//公猪二维码
                if (data != null) {
                    String contents = data.getStringExtra("codedContent");
                    contents = contents == null ? "" : contents;
                    String[] arr = Tools.compileEarTag(contents);
                    if (arr == null || arr.length < 2) {
                        ToastUtil.show(mContext, "二维码数据异常,请检查二维码");
                        return;
                    }
                    if (!TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
                        statisticalClickEvent_BU(page_name, "扫档案卡录入配种");
                        earnockBoar = arr[0];//耳号
                        animalIdBoar = arr[1];//animalId
                        loadEarnockBoar(earnockBoar);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
            // Result code 152 clears both the sow and the boar selections.
            if (152 == requestCode) {
                reloadUI();
                reloadUIBoar();
            }
            // The technician id comes from "f_uid". When the id-card extra is longer than four
            // characters, only its last four are shown after the name; otherwise the name alone is
            // shown.
            if(PIGFARM_CHOOSE == requestCode){
                farm_uid = data.getStringExtra("f_uid");
                farm_technicianName = data.getStringExtra("f_name");
                String s_idCard = data.getStringExtra("f_id_card");
                if(!TextUtils.isEmpty(s_idCard) && s_idCard.length() > 4){
                    etSelectedJsy.setText(farm_technicianName + "-" + s_idCard.substring(s_idCard.length() - 4, s_idCard.length()));
                }else {
                    etSelectedJsy.setText(farm_technicianName);
                }
            }
            // The picked operator is stored, shown as name and last four id digits, and the submit
            // button re-evaluated.
            if (2456 == requestCode){
                GetOperatorItemResult item = data.getParcelableExtra("operatorItem");
                if(item != null){
                    operatorId = item.getUserId();
                    etOperatorMan.setText(item.getName()+"-"+item.getIdCardLast4No());
                    checkEnabled();
                }
            }
        }
    }

    /**
     * 根据耳号获取母猪详细信息
     */
    private void loadEarnock(String earnock) {
        // Looks a sow up by ear number with a fuzzy match on the first page of ten results for the
        // displayed date. setSowListData uses the first hit.
        isElecEarTagForSow = false;
        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setEarnock(earnock);
        reqEntity.setTrainingDate(mTvDate.getText().toString());
        reqEntity.setSearchType("not_all");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);
        getPresenter().loadSowListData(reqEntity);
    }

    //按电子耳标查询母猪详细信息
    private void loadEarnockWithElec(String penTipLu) {
        // Looks a sow up by tag. A non-empty pen tag is sent as the pen tip and turns on pen mode;
        // an empty argument means an electronic ear-tag lookup. In both cases the stored
        // electronicEarnock is included, and the answer goes to setSowListData.
        isElecEarTagForSow = true;
        boolpenTip = false;
        PigItemReqEntity reqEntity = new PigItemReqEntity();
        if (!TextUtils.isEmpty(penTipLu)){
            reqEntity.setPenTip(penTipLu);
            boolpenTip = true;
        }
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setElectronicEarnock(electronicEarnock);
        reqEntity.setTrainingDate(mTvDate.getText().toString());
        reqEntity.setSearchType("not_all");
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);
        getPresenter().loadSowListData(reqEntity);
    }

    /**
     * Boar lookup needs the sow's house, and sends the house, the event date and the mixed-semen
     * flag along with a fuzzy ear-number match. Without a house it only shows a message.
     */
    private void loadEarnockBoar(String earnock) {
        if (TextUtils.isEmpty(houseId)) {
            showMsg("请选择母猪耳牌号.");
            return;
        }
        PigItemReqEntity reqEntity = new PigItemReqEntity();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setEarnock(earnock);
        reqEntity.setTrainingDate(mTvDate.getText().toString());
        reqEntity.setSearchType("not_all");
        reqEntity.setHouseId(houseId);
        reqEntity.setEventDate(mTvDate.getText().toString());
        reqEntity.setMixSemenFlag(mixSemenFlag);
        reqEntity.setPage(1);
        reqEntity.setLike(true);
        reqEntity.setPageSize(10);
        getPresenter().loadBoarListData(reqEntity);
    }

    /**
     * Submit is enabled only when all three hold. The sow and boar boxes must hold non-blank text
     * and both grids must have a selection. A visible weight must parse to a positive number, so
     * "0" or "abc" disables it and a hidden box is ignored. A visible operator row needs an
     * operator id.
     */
    private void checkEnabled() {
        boolean enabled = true;
        enabled = !TextUtils.isEmpty(mTvEarnock.getContentString().trim()) && !TextUtils.isEmpty(mTvEarnockBoar.getContentString().trim()) && !TextUtils.isEmpty(mBehaveCode) && !TextUtils.isEmpty(mBehaveCodeBoar) ? true : false;
        boolean weightEnabled = true;
        if (mEditWeight.getVisibility() == View.VISIBLE) {
            Boolean boo = true;
            if (!TextUtils.isEmpty(mEditWeight.getEditText().getText().toString().trim())) {
                try {
                    if (Double.parseDouble(mEditWeight.getEditText().getText().toString()) > 0D) {
                        boo = true;
                    } else {
                        boo = false;
                    }
                } catch (Exception e) {
                    boo = false;
                }
            } else {
                boo = false;
            }
            weightEnabled = boo;
        } else {
            weightEnabled = true;
        }
        boolean operatorFlag = true;
        if (llOperator.getVisibility() == View.VISIBLE) {
            operatorFlag = !TextUtils.isEmpty(operatorId) ? true : false;
        } else {
            operatorFlag = true;
        }
        if (enabled == true && weightEnabled == true && operatorFlag ==true) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * Handles sow search results for ear-number, pen-tag and electronic-tag lookups. A null answer
     * only plays the fail voice. With items, the first hit is used, or in pen mode the first hit
     * whose house name is the breeding house. The fields, operator, location line and weight box
     * are then filled as in result 149. An empty ear-number result clears the sow form instead.
     */
    @Override
    public void setSowListData(PigItemResultEntity data) {
        if (data != null ) {
            if(data.getPigItems() == null || data.getPigItems().size() == 0 && boolpenTip){
                AppUtils.centerToast("无存栏猪只或猪只状态不正确，请重试");
                return;
            }

            if(data.getPigItems() != null && data.getPigItems().size() > 0 ){
                PigItemResultEntity.PigItem item = data.getPigItems().get(0);
                if (boolpenTip){
                    List<PigItemResultEntity.PigItem> list = data.getPigItems();
                    List<PigItemResultEntity.PigItem> listLu = new ArrayList<>();
                    for (int a = 0; a < list.size(); a++) {
                        if ("配怀舍".equals(list.get(a).getHouseName())){
                            listLu.add(list.get(a));
                        }
                    }
                    if (listLu.size() <= 0 ){
                        AppUtils.centerToast("匹配猪只状态不正确，请重试");
                        playFailVoice();
                        return;
                    }else {
                        item = listLu.get(0);
                    }
                }
                // These overwrite any ear number and animal id set earlier, for example from a QR
                // code, with the server's values.
                houseId = item.getHouseId();
                animalId = item.getAnimalId();
                earnock = item.getEarnock();
                mTvEarnock.setContent(item.getEarnock());

                if(!TextUtils.isEmpty(item.getEventUserId())){
                    operatorId = item.getEventUserId();
                    String eventUserName = item.getEventUserName();
                    etOperatorMan.setText(eventUserName);
                }

                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(item.getHouseName())) {
                    sb.append(item.getHouseName());
                }
                if (!TextUtils.isEmpty(item.getUnitName())) {
                    sb.append(item.getUnitName());
                }
                if (!TextUtils.isEmpty(item.getPenName())) {
                    sb.append(" " + item.getPenName());
                }
                // Same split as the search-screen result: production sows skip the weight, other
                // sows show it and record their age.
                if ("producted_sow".equals(item.getPigType())) {//生产母猪
                    mTvLiveNumber.setText(sb.toString() + "  " + item.getCurrentStatusName() + "  " + item.getDays() + "天");
                    mEditWeight.setVisibility(View.GONE);
                } else {//后备母猪
                    mTvLiveNumber.setText(sb.toString() + "  " + item.getPigTypeName() + "  日龄" + item.getAgeDays());
                    mEditWeight.setVisibility(View.VISIBLE);
                    firstMattingAgeDay = item.getAgeDays();
                }
                String less = item.getBreedTypeName();
                String strain = item.getStrainTypeName();
                mTvLiveNumber.setText(mTvLiveNumber.getText().toString() + "  " + less + "  " + strain);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                // Follow-up query for the sow's status line; its text arrives in
                // setGestationAbnormal.
                BaseQueryC gCommentC = new BaseQueryC();
                gCommentC.setAnimalId(item.getAnimalId());
                gCommentC.setEarnock(item.getEarnock());
                getPresenter().gestationAbnormal(gCommentC);
            }
            else {
                reloadUI();
                AppUtils.centerToast("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            }
            checkEnabled();
        } else {
            playFailVoice();
        }
    }

    /**
     * Takes the first boar returned. An empty or failed answer shows a toast and clears the boar
     * side, and the button state is re-evaluated either way.
     */
    @Override
    public void setBoarListData(PigItemResultEntity data) {
        if (data != null && data.getPigItems() != null && data.getPigItems().size() > 0) {
            PigItemResultEntity.PigItem item = data.getPigItems().get(0);
            houseIdBoar = item.getHouseId();
            animalIdBoar = item.getAnimalId();
            earnockBoar = item.getEarnock();
            mTvEarnockBoar.setContent(item.getEarnock());
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(item.getHouseName())) {
                sb.append(item.getHouseName());
            }
            if (!TextUtils.isEmpty(item.getUnitName())) {
                sb.append(item.getUnitName());
            }
            mTvLiveNumberBoar.setText(sb.toString() + "  " + item.getPigTypeName() + "  日龄" + item.getAgeDays());
            mTvLiveNumberBoar.setVisibility(View.VISIBLE);
        } else {
            AppUtils.centerToast("数据异常,查询失败.");
            reloadUIBoar();
        }
        checkEnabled();
    }

    /**
     * The plan list carries repeat matings at index 0 and first matings at index 1. The panel
     * shows repeat matings when present and first matings when they are the only ones, with a
     * separate first-mating button when both exist. A null list or two zero counts hide it.
     * Example: repeat 5 to do with 2 done, first 0, gives a "5" maximum, a bar at 2 of 5 and the
     * tip bubble placed by doOffect. When done equals to-do, the result text and gift replace the
     * tip.
     */
    @Override
    public void setMatPlans(List<CountOfToDo> list) {
        // The first-mating button label is reset on each call, so the count suffix from an earlier
        // answer does not stay.
        mTvShouPei.setText("去完成首配任务");
        if (list == null) {
            mLlMating.setVisibility(View.GONE);
        } else {
            mLlMating.setVisibility(View.VISIBLE);
            itemMatingMore = list.get(0);//复配
            itemMatingFirst = list.get(1);//首配
            if (itemMatingMore.getToDoCount() > 0 && itemMatingFirst.getToDoCount() == 0) {//只有复配
                mLlShouPei.setVisibility(View.GONE);
                mTvMax.setText("" + itemMatingMore.getToDoCount());
                mTvMatingTitle.setText("本日复配任务");
                mTvFupei.setText("去完成复配");
                mTvYipeiNum.setText("已配" + itemMatingMore.getProcessed() + "头");
                mProgressPeizhong.setProgress(itemMatingMore.getProcessed());
                mProgressPeizhong.setMax(itemMatingMore.getToDoCount());
                if (itemMatingMore.getProcessed() == itemMatingMore.getToDoCount()) {
                    mLlTips.setVisibility(View.GONE);
                    mTvMatingResult.setVisibility(View.VISIBLE);
                    mImgGift.setVisibility(View.VISIBLE);
                } else {
                    mLlTips.setVisibility(View.VISIBLE);
                    mTvMatingResult.setVisibility(View.GONE);
                    mImgGift.setVisibility(View.GONE);
                    doOffect(itemMatingMore.getProcessed(), itemMatingMore.getToDoCount());
                }
            } else if (itemMatingMore.getToDoCount() == 0 && itemMatingFirst.getToDoCount() > 0) {//只有首配
                mLlShouPei.setVisibility(View.GONE);
                mTvMax.setText("" + itemMatingFirst.getToDoCount());
                mTvMatingTitle.setText("本日首配任务");
                mTvFupei.setText("去完成首配");
                mTvYipeiNum.setText("已配 " + itemMatingFirst.getProcessed() + " 头");
                mProgressPeizhong.setProgress(itemMatingFirst.getProcessed());
                mProgressPeizhong.setMax(itemMatingFirst.getToDoCount());
                if (itemMatingFirst.getProcessed() == itemMatingFirst.getToDoCount()) {
                    mLlTips.setVisibility(View.GONE);
                    mTvMatingResult.setVisibility(View.VISIBLE);
                    mImgGift.setVisibility(View.VISIBLE);
                } else {
                    mLlTips.setVisibility(View.VISIBLE);
                    mTvMatingResult.setVisibility(View.GONE);
                    mImgGift.setVisibility(View.GONE);
                    doOffect(itemMatingFirst.getProcessed(), itemMatingFirst.getToDoCount());
                }

            } else if (itemMatingMore.getToDoCount() > 0 && itemMatingFirst.getToDoCount() > 0) {//复配首配都有
                mLlShouPei.setVisibility(View.VISIBLE);
                mTvMax.setText("" + itemMatingMore.getToDoCount());
                mTvYipeiNum.setText("已配 " + itemMatingMore.getProcessed() + " 头");
                mTvMatingTitle.setText("本日复配任务");
                mTvFupei.setText("去完成复配");
                mTvShouPei.setText("去完成首配任务(" + itemMatingFirst.getToDoCount() + ")");
                mProgressPeizhong.setProgress(itemMatingMore.getProcessed());
                mProgressPeizhong.setMax(itemMatingMore.getToDoCount());
                if (itemMatingMore.getProcessed() == itemMatingMore.getToDoCount()) {
                    mLlTips.setVisibility(View.GONE);
                    mTvMatingResult.setVisibility(View.VISIBLE);
                    mImgGift.setVisibility(View.VISIBLE);
                } else {
                    mLlTips.setVisibility(View.VISIBLE);
                    mTvMatingResult.setVisibility(View.GONE);
                    mImgGift.setVisibility(View.GONE);
                    doOffect(itemMatingMore.getProcessed(), itemMatingMore.getToDoCount());
                }
            } else {//都没有
                mLlMating.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null answer is replaced by an empty result object, so the counters show its default values
     * instead of keeping stale text.
     */
    @Override
    public void setToDaySumData(MatToDaySumResult data) {
        if (data == null) {
            data = new MatToDaySumResult();
        }
        tvAllsum.setText("今日配种头数 " + data.getMatAllSum());//今日配种头数
        tvPrdsum.setText("生产母猪头数 " + data.getMatPrdSum());//生产母猪头数
        tvRessum.setText("后备母猪头数 " + data.getMatResSum());//后备母猪头数
        tvSemenTimes.setText("输精次数 " + data.getSemenTimes());//输精次数
        tvSemenUseQuantity.setText(" 精液耗用份数 " + data.getSemenUseQuantity());//精液耗用份数
    }

    /**
     * Places the progress tip over the bar. The done/to-do ratio is taken to five decimals, scaled
     * by the bar's pixel width and shifted right by 18dp. For example, 2 of 5 on a 500-pixel bar
     * gives 200 pixels plus 18dp. Before the bar has been laid out its width is 0, so the tip sits
     * at the 18dp margin.
     */
    private void doOffect(int nowNum, int numMax) {
        double number = NumberUnits.div(nowNum, numMax, 5);
        double offect = number * (mProgressPeizhong.getWidth());
        int px3 = DensityUtil.dip2px(mContext, 18);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins((int) offect + px3, 0, 0, 0);
        mLlTips.setLayoutParams(params1);
    }

    /**
     * New-record mode reloads the plan on each return to the screen, so counts change after
     * finishing tasks elsewhere. This includes the first resume right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() == null || getIntent().getParcelableExtra("item") == null) {
            queryMatPlans();
        }
    }

    /**
     * Logs the time spent on the page, measured from entertime, before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        statisticalPageTime(String.valueOf(System.currentTimeMillis() - entertime), page_name);
        super.onDestroy();
    }

    /**
     * Takes the first technician returned by a worker-tag lookup and shows the name with the last
     * four characters of the identity number when it is longer than four.
     */
    @Override
    public void setPigFarmTechnician(PigFarmTechnicianPageResult res) {
        if (res != null && res.getList() != null && res.getList().size() >0){
            PigFarmTechnicianResult item = res.getList().get(0);
            if (item != null){
                farm_uid = item.getUid();
                farm_technicianName = item.getTechnicianName();
                String idCard = item.getIdentityNo();
                if(!TextUtils.isEmpty(idCard) && idCard.length() > 4){
                    idCard = idCard.substring(idCard.length() - 4);
                    etSelectedJsy.setText(farm_technicianName + "-" + idCard);
                }else {
                    etSelectedJsy.setText(farm_technicianName);
                }
            }
        } else {
            AppUtils.centerToast("未查询到相关技术员信息");
        }
    }

    /**
     * Takes the first operator returned by a worker-tag lookup in hand-over mode, and enables
     * submit once an operator is set.
     */
    @Override
    public void setOperatorListData(GetOperatorResult res) {
        if (res != null && res.getList() != null && res.getList().size() > 0 ) {
            GetOperatorItemResult item = res.getList().get(0);
            if (item != null){
                operatorId = item.getUserId();
                etOperatorMan.setText(item.getName()+"-"+item.getIdCardLast4No());
                checkEnabled();
            }
        } else {
            AppUtils.centerToast("未查询到相关操作人信息");
        }
    }

    //按标签前缀区分人员、栏位标和电子耳标
    private void rfidBack(RfidReadBean bean) {
        // The tag prefix decides the meaning, and the full code is the prefix plus the data. A
        // worker prefix looks up the operator, limited to the sow's house and so needing a
        // selected sow, in hand-over mode, or otherwise the technician with a page size of 100. A
        // pen-tag prefix looks the sow up by pen. Any other prefix is treated as an electronic ear
        // tag.
        String tag = bean.getNation();
        String earTagNum = bean.getData();
        earTagNum = tag + earTagNum;
        if (com.brireno.smartpig.constants.Constants.WORKER_TAG_PRE.contains(tag)) {//人员
            playSuccessVoice();
            if (IAppState.Factory.build().isHand_over()) {
                GetOperatorReq req = new GetOperatorReq();
                req.setBandNumber(earTagNum);
                if (TextUtils.isEmpty(houseId)) {
                    AppUtils.centerToast("请先选择母猪信息");
                    return;
                } else {
                    req.setHouseIdList(Arrays.asList(new String[]{houseId}));
                }
                if (farmInfo != null) {
                    req.setFarmId(farmInfo.getUid());
                }
                getPresenter().loadOperatorData(req);
            } else {
                PigFarmTechnicianReq req = new PigFarmTechnicianReq();
                req.setBandNumber(earTagNum);
                req.setPage(1);
                req.setPageSize(100);
                if (farmInfo != null) {
                    req.setFarmId(farmInfo.getUid());
                }
                getPresenter().queryPigFarmTechnician(req);
            }
        } else if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(tag)) {//栏位标
            playSuccessVoice();
            loadEarnockWithElec(earTagNum);
        } else {//电子耳标
            electronicEarnock = earTagNum;
            loadEarnockWithElec("");
            playSuccessVoice();
        }
    }

    /**
     * 高频设备接口
     */
    @Override
    public void readRfid(RfidReadBean bean) {
        // Reads are ignored unless this screen is in front. The check uses the class name as a
        // string, so it must change if the class is renamed or moved.
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity")) {
            rfidBack(bean);
        }
    }

    /**
     * 低频接口
     *
     * @param data
     */
    @Override
    public void readScan(String data) {
        // Splits the raw code into a prefix of up to three characters and the rest, then reuses
        // rfidBack. For example, "ABC123" gives the prefix "ABC" and data "123", while "AB" gives
        // the prefix "AB" and empty data.
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity")) {
            String tag = data.substring(0, Math.min(3, data.length()));
            String earTagNum = data.substring(tag.length());
            RfidReadBean bean = new RfidReadBean();
            bean.setNation(tag);
            bean.setData(earTagNum);
            rfidBack(bean);
        }
    }

    /**
     * 扫描接口
     *
     * @param bar
     */
    @Override
    public void readQrScan(Barcode bar) {
        // Hardware QR scans are read as boar archive cards only, and unlike the other readers
        // there is no foreground check.
        String[] arr = Tools.compileEarTag(bar.barcode);
        if (arr == null || arr.length < 2) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (!TextUtils.isEmpty(arr[0]) && !TextUtils.isEmpty(arr[1])) {
            statisticalClickEvent_BU(page_name, "扫档案卡录入配种");
            earnockBoar = arr[0];//耳号
            animalIdBoar = arr[1];//animalId
            loadEarnockBoar(earnockBoar);
        }
    }

    /**
     * NFC reads are accepted only as pen tags. The whole string, prefix included, becomes the pen
     * tip of the lookup; anything shorter than three characters or with another prefix is
     * rejected.
     */
    @Override
    public void readNfc(String data) {
        if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity")) {
            if (TextUtils.isEmpty(data) || data.length() < 3) {
                AppUtils.centerToast("栏位标异常.");
                return;
            }
            String tag = data.substring(0, 3);
            if(com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(tag)){
                playSuccessVoice();
                loadEarnockWithElec(data);
            }else {
                AppUtils.centerToast("栏位标异常.");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bluetooth reader callbacks. Of a batch of tags, only the first is looked up, as an
     * electronic ear tag.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> data) {
            electronicEarnock = data.get(0);
            loadEarnockWithElec("");
        }

        @Override
        public void showTagInfo(String[] arrs) {
            // An empty or null device list shows the "no reader connected" text; otherwise the
            // first device name is shown.
            if(arrs == null || arrs.length ==0 ){
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }else {
                tvTips.setText("当前连接设备:" + arrs[0]);
            }
        }
    }

    /**
     * Turns Bluetooth helper states into status text under the reader panel. When Bluetooth is on,
     * a device name saved under "tagInfoName" is shown as the connected reader.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> list) {//蓝牙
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
