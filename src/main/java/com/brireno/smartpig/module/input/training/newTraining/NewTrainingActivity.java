/*
 * Screen for entering or editing one boar training record: date, boar, weight and success or
 * failure. A boar can come from the search screen, a scanned QR code or an electronic ear tag
 * reader. Each route ends by filling the shared earnock, animalId and houseId fields and the info
 * line. The presenter loads the year's events for the date dialog and runs boar lookups, then
 * calls the view methods here with the results. When a list item arrives in the intent the screen
 * edits that record and closes after saving. Otherwise it creates a new record and clears the form
 * after each save.
 */
package com.brireno.smartpig.module.input.training.newTraining;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining.QueryEarnockForTrainingActivity;
import com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy.QueryTrainingHistroyActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewTrainingActivity extends AppBaseActivity<INewTrainingPresenter> implements INewTrainingView {

    private final static String TAG = "NewTrainingActivity";
    /**
     * Record being edited, read from the "item" intent extra. When it is non-null, submit calls
     * editTrainingData and the record's uid is sent with the request.
     */
    private TrainingResultEntity.TrainingListItem item;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_earBrand)
    TextView mTvEarBrand;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.tv_liveNumber)
    TextView mTvLiveNumber;
    @BindView(R.id.ll_batch)
    LinearLayout mLlBatch;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.et_weight)
    ClearEditText mEtWeight;
    @BindView(R.id.rb_success)
    RadioButton mRbSuccess;
    @BindView(R.id.rb_fail)
    RadioButton mRbFail;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;

    /**
     * Identity of the selected boar. getTrainingReqEntity builds a request only when earnock and
     * animalId are both non-empty, and reloadUI clears those two but leaves houseId.
     */
    private String earnock = "";
    private String animalId = "";
    private String houseId = "";

    /**
     * Farm and company are read once, when the activity object is built, and may be null.
     * loadEarnock turns null into empty ids, while getTrainingReqEntity rejects a null farm.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private TimeDialog showTimeDialog;

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_bluetooth)
    RelativeLayout rlBluetooth;



    private BuletoothUtil buletoothUtil = new BuletoothUtil(getContext());
    /**
     * Last tag delivered by a reader callback, sent as the lookup key by loadEarnockWithElec.
     */
    private String electronicEarnock = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_training);
    }

    @Override
    protected INewTrainingPresenter initPresenter() {
        return new NewTrainingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edit mode keeps the date fixed to the record's date and hides the history link, so the
        // boar, weight and result are the fields that can change.
        if (getIntent() != null && getIntent().getParcelableExtra("item") != null) {
            mTxtTitle.setText("编辑调教历史记录");
            item = getIntent().getParcelableExtra("item");
            mTvDate.setText(DoDate.getFormatDateNYR(item.getTrainingDate()));
            mTvDate.setEnabled(false);
            mTvHistory.setVisibility(View.GONE);
            // initData runs after the date is set and fills the rest of the form from the record.
            initData();
        } else {
            mTxtTitle.setText("调教");
            mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        }
        Tools.setEditTextFilters(mEtWeight, 2, 7);


        // Both run in either mode. The text watchers are attached only after initData, so
        // initData's own checkEnabled call sets the first submit state.
        initTimeDialog();
        initListener();

        // Reader setup runs only when the electronic earnock setting is on. The "MElec" preference
        // picks the reader. The two named types share a callback that stores the tag and looks the
        // boar up. Any other value uses the Bluetooth path with buletoothTips and tagReaderData.
        if (IAppState.Factory.build()!=null && IAppState.Factory.build().isElectronic_earnocks_setting()) {

            rlBluetooth.setVisibility(View.VISIBLE);

            if ("fuhua".equals(getPreferenceString("MElec"))){
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initConnectionM();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronic_earnock) {
                        electronicEarnock = electronic_earnock;
                        loadEarnockWithElec();
                    }
                });
            }else if ("anlefu".equals(getPreferenceString("MElec"))){
                setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                initAnLefu();
                setFuhua_elecCallBack(new FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String electronic_earnock) {
                        electronicEarnock = electronic_earnock;
                        loadEarnockWithElec();
                    }
                });
            } else {
                // Bluetooth status is reported through buletoothTips, and tags that are read
                // arrive through tagReaderData.
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                setTagReaderDataInterface(new tagReaderData());
                canElec();
            }
        }else{
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the edited record into the fields and views the same way onActivityResult does for a
     * picked boar. For the result buttons, only the exact text 成功 checks success; any other value,
     * null included, checks fail.
     */
    private void initData() {
        if (item != null) {
            animalId = item.getAnimalId();
            houseId = item.getHouseId();
            earnock = item.getEarnock();
            mTvBatch.setText(item.getEarnock());
            StringBuffer stringBuffer = new StringBuffer();
            if(!TextUtils.isEmpty(item.getHouseName())){
                stringBuffer.append(item.getHouseName());
            }
            if(!TextUtils.isEmpty(item.getUnitName())){
                stringBuffer.append(item.getUnitName());
            }
            // The info line is the house and unit names joined with no separator, then the type
            // and the age; e.g. house A1, unit 2, type 公猪 and age 300 give "A12      公猪
            // 日龄300".
            mTvLiveNumber.setText(stringBuffer.toString() + "      " + item.getPigTypeName() + "      日龄" + item.getAgeDay());
            mTvLiveNumber.setVisibility(View.VISIBLE);
            mTvEarBrand.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            // The weight is turned into text. The watchers are not attached yet, so checkEnabled
            // must be called explicitly afterwards.
            mEtWeight.setText(item.getWeight() + "");
            if ("成功".equals(item.getSuccessed())) {
                mRbSuccess.setChecked(true);
            } else {
                mRbFail.setChecked(true);
            }
            checkEnabled();
        }
    }

    private void initTimeDialog() {
        // The dialog writes the chosen date into mTvDate. When it reports a new date through
        // onUpdateEventDataClick, the events calendar is reloaded for that date's year.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择调教日期");

        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }

    private void initListener() {
        // Both watchers keep the submit button in step with the boar and weight fields, whether
        // these change by typing, by a lookup or through reloadUI.
        mTvBatch.addTextChangedListener(new TextWatcher() {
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
        mEtWeight.addTextChangedListener(new TextWatcher() {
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
     * Asks for the events of the whole calendar year that contains date, in the app time zone.
     * DAY_OF_YEAR 1 gives the first day, and getActualMaximum gives 365, or 366 in a leap year,
     * for the last. The dialog opens only later, from setEventsCalendar.
     */
    private void loadEventsCalendar(Date date) {
        Calendar mCal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        mCal.setTime(date);
        mCal.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDate = mCal.getTime();
        mCal.set(Calendar.DAY_OF_YEAR, mCal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date lastDate = mCal.getTime();

        // Sent in this order: farm uid, the first and last day as formatted date text, the event
        // type "event_guide", and an empty final value.
        String[] params = {
                farmInfo.getUid(),
                DoDate.getFormatDateNYR(firstDate),
                DoDate.getFormatDateNYR(lastDate),
                "event_guide",
                ""};
        getPresenter().loadEventsCalendar(params);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_date, R.id.tv_earBrand, R.id.iv_del, R.id.tv_batch, R.id.tv_submit, R.id.img_QRCode,R.id.tv_open})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                startActivity(new Intent(NewTrainingActivity.this, QueryTrainingHistroyActivity.class));
                break;
            case R.id.tv_date:
                // The events query needs a farm uid, so without one the user is told to log in
                // again and no dialog opens.
                if (farmInfo == null || farmInfo.getUid().isEmpty()) {
                    showMsg("数据异常,请重新登录..");
                    return;
                }
                // The calendar is loaded for the year of the date currently shown, parsed back
                // from the text of mTvDate.
                loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                break;
            case R.id.tv_earBrand:
            case R.id.tv_batch:
                // Both the empty prompt and the shown earnock open the search, restricted to
                // "not_all". Its result comes back under request code 149 in onActivityResult.
                Intent intent = new Intent(NewTrainingActivity.this, QueryEarnockForTrainingActivity.class);
                intent.putExtra("editHint", "公猪耳牌号");
                intent.putExtra("searchType", "not_all");
                startActivityForResult(intent, 149);
                break;
            case R.id.iv_del:
                // Clears the boar and the weight so that a different boar can be picked.
                reloadUI();
                break;
            case R.id.tv_submit:
                // checkSubmit gates the request. getTrainingReqEntity then returns null and shows
                // a message when a field is invalid, and in that case nothing is sent.
                if (checkSubmit()) {
                    TrainingReqEntity trainingReqEntity = getTrainingReqEntity();
                    if (item != null) {
                        if (trainingReqEntity != null) {
                            getPresenter().editTrainingData(trainingReqEntity);
                        }
                    } else {
                        if (trainingReqEntity != null) {
                            getPresenter().saveTrainingData(trainingReqEntity);
                        }
                    }
                }
                break;
            case R.id.img_QRCode:
                // The scanner's result comes back under request code 153.
                startActivityForResult(new Intent(NewTrainingActivity.this, CaptureActivity.class), 153);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
        }
    }

    /**
     * Builds the request from the form and validates in this order: boar chosen, weight typed,
     * farm known, then weight range. The date is sent as the text shown in mTvDate.
     */
    private TrainingReqEntity getTrainingReqEntity() {
        TrainingReqEntity trainingReqEntity = new TrainingReqEntity();
        if (TextUtils.isEmpty(earnock) || TextUtils.isEmpty(animalId)) {
            showMsg("请输入公猪耳牌号");
            return null;
        }
        if (mEtWeight.getText() == null || TextUtils.isEmpty(mEtWeight.getText().toString())) {
            showMsg("请输入体重.");
            return null;
        }
        if (farmInfo == null) {
            showMsg("没有获取到猪场信息.");
            return null;
        }
        trainingReqEntity.setTrainingDate(mTvDate.getText().toString());
        trainingReqEntity.setAnimalId(animalId);
        trainingReqEntity.setEarnock(earnock);
        trainingReqEntity.setFarmId(farmInfo.getUid());
        trainingReqEntity.setHouseId(houseId);
        trainingReqEntity.setWeight(Double.parseDouble(mEtWeight.getText().toString()));
        // The weight must be above 0 and at most 1000, so 0 and 1000.5 are rejected while 1000
        // passes.
        if (trainingReqEntity.getWeight() <= 0 || trainingReqEntity.getWeight() > 1000) {
            showMsg("体重必须大于0并小于等于1000");
            return null;
        }
        // successed is true only when the success button is checked; if neither button is checked
        // the record counts as a failure.
        trainingReqEntity.setSuccessed(mRbSuccess.isChecked());
        // In edit mode the record's uid tells the presenter which record to change.
        if (item != null) {
            trainingReqEntity.setUid(item.getUid());
        }
        return trainingReqEntity;
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    @Override
    public void saveTrainingData(String msg) {
        showMsg(msg);
        reloadUI();
    }

    @Override
    public void editTrainingData(String msg) {
        showMsg(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns the form to its no-boar state. houseId and the result buttons are left as they are.
     * The watchers then disable submit because the batch text becomes empty.
     */
    private void reloadUI() {
        earnock = "";
        animalId = "";
        mTvBatch.setText("");
        mEtWeight.setText("");
        mTvEarBrand.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
        mTvLiveNumber.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled search or scan, leave the form
        // unchanged.
        if (RESULT_OK == resultCode) {
            //获取公猪耳牌号或耳号回调
            if (149 == requestCode && data != null) {
                // Fills the same fields and info line as setBoarListData, here from the extras the
                // search screen returns. A missing ageDays extra shows as 0.
                earnock = data.getStringExtra("earnock");
                animalId = data.getStringExtra("animalId");
                houseId = data.getStringExtra("houseId");
                String houseName = data.getStringExtra("houseName");
                String unitName = data.getStringExtra("unitName");
                int ageDays = data.getIntExtra("ageDays", 0);
                String pigTypeName = data.getStringExtra("pigTypeName");
                StringBuffer stringBuffer = new StringBuffer();
                if(!TextUtils.isEmpty(houseName)){
                    stringBuffer.append(houseName);
                }
                if(!TextUtils.isEmpty(unitName)){
                    stringBuffer.append(unitName);
                }
                mTvLiveNumber.setText(stringBuffer.toString() + "      " + pigTypeName + "      日龄" + ageDays);
                mTvLiveNumber.setVisibility(View.VISIBLE);
                mTvBatch.setText(earnock);
                mTvEarBrand.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mLlBatch.setVisibility(View.VISIBLE);
                checkEnabled();
            }
            //二维码回调
            if (requestCode == 153) {
                if (data != null) {
                    String contents = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    // The scanned text is split by Tools.compileEarTag. The parts are taken only
                    // when both are non-empty: element 0 becomes earnock and element 1 becomes
                    // animalId. The boar is then looked up by earnock, so houseId and the info
                    // line are filled by setBoarListData.
                    String[] animalIdEarnock = Tools.compileEarTag(contents);
                    if (animalIdEarnock != null && animalIdEarnock.length >= 2 && !TextUtils.isEmpty(animalIdEarnock[0]) && !TextUtils.isEmpty(animalIdEarnock[1])) {
                        earnock = animalIdEarnock[0];
                        animalId = animalIdEarnock[1];
                        loadEarnock(earnock);
                    }
                } else {
                    Toast.makeText(NewTrainingActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }

            //请求码152回调时清空界面
            if(requestCode == 152){
                reloadUI();
            }
        }
    }

    /**
     * Requests the first page of up to 10 boars that match the earnock for the guide event.
     * setBoarListData uses only the first match.
     */
    private void loadEarnock(String code) {
        QueryPigsPageReq queryPigsPageReq = new QueryPigsPageReq();
        queryPigsPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        queryPigsPageReq.setEarnock(code);
        queryPigsPageReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        queryPigsPageReq.setSearchType("not_all");
        queryPigsPageReq.setEventType("event_guide");
        queryPigsPageReq.setPage(1);
        queryPigsPageReq.setPageSize(10);
        getPresenter().loadTrainingBoarList(queryPigsPageReq);
    }

    /**
     * Same query as loadEarnock, keyed by the electronic tag instead of the earnock.
     */
    private void loadEarnockWithElec() {
        QueryPigsPageReq queryPigsPageReq = new QueryPigsPageReq();
        queryPigsPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        queryPigsPageReq.setElectronicEarnock(electronicEarnock);
        queryPigsPageReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        queryPigsPageReq.setSearchType("not_all");
        queryPigsPageReq.setEventType("event_guide");
        queryPigsPageReq.setPage(1);
        queryPigsPageReq.setPageSize(10);
        getPresenter().loadTrainingBoarList(queryPigsPageReq);
    }

    /**
     * Submit is enabled only when an earnock is shown, ignoring whitespace, and some weight text
     * is present. The weight value itself is checked on submit.
     */
    private void checkEnabled() {
        boolean isEnabled = !TextUtils.isEmpty(mTvBatch.getText().toString().trim()) &&
                !TextUtils.isEmpty(mEtWeight.getText().toString());
        if (isEnabled) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void setBoarListData(PigInfoPageResult pigInfoPageResult) {
        if (pigInfoPageResult != null && pigInfoPageResult.getList() != null && pigInfoPageResult.getList().size() > 0) {
            PigHealthDataBase.PigInfoResult item = pigInfoPageResult.getList().get(0);
            houseId = item.getHouseId();
            earnock = item.getEarnock();
            animalId = item.getAnimalId();
            int ageDay = item.getAgeDay();
            String pigTypeName = item.getPigTypeName();
            StringBuffer sb = new StringBuffer();
            if(!TextUtils.isEmpty(item.getHouseName())){
                sb.append(item.getHouseName());
            }
            if(!TextUtils.isEmpty(item.getUnitName())){
                sb.append(item.getUnitName());
            }

            mTvBatch.setText(earnock);
            mTvLiveNumber.setText(sb.toString() + "      " + pigTypeName + "      日龄" + ageDay);
            mTvEarBrand.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
            mTvLiveNumber.setVisibility(View.VISIBLE);
        } else {
            showMsg("没有找到猪只信息.");
            reloadUI();
        }
        // Runs in both branches so that the submit button matches the new form state.
        checkEnabled();
    }

    /**
     * Reports Bluetooth availability, and the saved device name, in tvTips.
     */
    class buletoothTips implements  BuletoothUtil.BuletoothUtilInterface{

        @Override
        public void isEnabled(final ArrayList<BluetoothDevice> mDevices) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");

            // A saved tagInfoName preference replaces the not-connected text with that device's
            // name.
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
    
    /**
     * Receives tags and device details from the Bluetooth tag reader path.
     */
    class tagReaderData implements TagReaderDataInterface{

        @Override
        public void showEarTag(ArrayList<String> earnocks) {
            // Only the first tag of a read batch is used to look up the boar.
            electronicEarnock = earnocks.get(0);
            loadEarnockWithElec();
        }

        @Override
        public void showTagInfo(String []deviceInfo) {
            // The first device info entry is shown as the connected device's name; a null or empty
            // array means no device is connected.
            if ( deviceInfo!=null && deviceInfo.length!=0){
                tvTips.setText("当前连接设备:" + deviceInfo[0]);
            } else {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }
        }
    }
}
