/*
 * Registers selected breeding pigs from one sow's litter. The user picks a registration date,
 * picks a sow through the search screen or a QR scan, and enters sow and boar counts, a
 * two-character batch value and a starting ear tag, then submits to the detail screen. Each server
 * call goes through the presenter, and the answers come back through the view callbacks
 * setEarlist, setWeekCycles, queryPigletGeneration and setEventsCalendar. Those callbacks fill the
 * shared state currPigletParentInfo, pigletGenerateResult and the four generation fields, which
 * doseInfo checks and reloadUI clears. A sow must be chosen first, because that choice starts the
 * generation lookup and fills the batch value.
 */
package com.brireno.smartpig.module.input.newBreeding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletParentInfo;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail.NewBreedingDetailActivity;
import com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy.QueryBreedingHistroyActivity;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SelectValuePopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 选育登记
 */
public class NewBreedingActivity extends AppBaseActivity<INewBreedingPresenter> implements INewBreedingView {
    private static final String TAG = "NewBreedingActivity";
    /**
     * Read once, when the activity object is built; the date click, queryEarlist, initEditBatch
     * and getWeekCycles check it for null before use.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    @Bind(R.id.tv_title_approval)
    TextView mTvTitleApproval;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_earBrand)
    TextView mTvEarBrand;
    @Bind(R.id.edit_earBrand2)
    ClearEditText mEditEarBrand2;
    @Bind(R.id.img_QRCode)
    ImageView mImgQRCode;
    @Bind(R.id.iv_del)
    ImageView mIvDel;
    @Bind(R.id.tv_liveNumber)
    TextView mTvLiveNumber;
    @Bind(R.id.v_line1)
    View mVLine1;
    @Bind(R.id.tv_generationsBoar)
    TextView mTvGenerationsBoar;
    @Bind(R.id.tv_generationsSow)
    TextView mTvGenerationsSow;
    /**
     * The litter chosen from the search result (request 149) or from a scan lookup; null means no
     * sow is chosen, and doseInfo refuses to submit.
     */
    private PigletParentInfo currPigletParentInfo = null;
    @Bind(R.id.tv_batch)
    TextView mTvBatch;
    @Bind(R.id.input_batch)
    TextInputLayout tinputBatch;
    @Bind(R.id.edit_batch)
    ClearEditText editBatch;
    @Bind(R.id.ll_batch)
    LinearLayout mLlBatch;
    @Bind(R.id.edit_numMu)
    ClearEditText mEditNumMu;
    @Bind(R.id.edit_numGong)
    ClearEditText mEditNumGong;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.txt_title)
    TextView mTxtTitle;

    private TimeDialog showTimeDialog;
    /**
     * A configured farm list; initEditBatch uses a substring check against it to decide where the
     * batch value comes from.
     */
    public String farmIds;
    /**
     * Set to "sow" or "boar" by a tap on a generation label, so the shared popup's click handler
     * knows which side to update.
     */
    private String vTag;
    /**
     * Dropdown arrow shown next to a generation label whose code is "cs", to mark that the label
     * can be tapped to pick another generation.
     */
    private Drawable drawableRight;
    private SelectValuePopupWindow pigTypeWindow = null;
    private SelectedItemWithWindowAdapter adapterList = null;

    /**
     * Generation codes from the server, possibly replaced through the popup; the messages treat
     * "cs" as the commercial generation, which cannot be registered.
     */
    private String boarGenerate;
    private String boarGenerateName;
    private String sowGenerate;
    private String sowGenerateName;

    /**
     * Last answer of the generation lookup; null until it arrives, and null again after reloadUI.
     */
    private PigletGenerateResult pigletGenerateResult;

    public NewBreedingActivity() {
        // The config lookup runs in the constructor, before onCreate, so farmIds is ready by the
        // time any sow is chosen.
        farmIds = AppConfigData.getInstance().getConfigInfoByName("piglet_register_farr_farmList");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_breeding);
    }

    @Override
    protected INewBreedingPresenter initPresenter() {
        return new NewBreedingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // once here to the drawable's minimum size.
        drawableRight = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        Tools.setEditTextFilters(mEditEarBrand2, 0, 4);
        mTxtTitle.setText("选育猪登记");
        // The registration date defaults to today, in the same format that the date dialog and
        // doseInfo read back.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initTimeDialog();
        initListener();
    }

    private void initTimeDialog() {
        // The dialog writes the chosen date straight into mTvDate; when the user moves to another
        // date inside it, the event calendar is reloaded for that date's year.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择登记日期");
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

    /**
     * Each of these four fields re-evaluates the submit button on every edit; checkEnabled also
     * reads editBatch.
     */
    private void initListener() {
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
        mEditNumMu.addTextChangedListener(new TextWatcher() {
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
        mEditNumGong.addTextChangedListener(new TextWatcher() {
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
        mEditEarBrand2.addTextChangedListener(new TextWatcher() {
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

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @OnClick({R.id.img_back, R.id.iv_del, R.id.tv_date, R.id.tv_earBrand, R.id.img_QRCode, R.id.tv_batch, R.id.tv_submit, R.id.tv_history})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.iv_del:
                reloadUI();
                break;
            case R.id.tv_date:
                // The calendar request needs the farm uid, so a missing farm or an empty uid shows
                // a message instead.
                if ((null != farmInfo) && (!farmInfo.getUid().isEmpty())) {
                    loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                } else {
                    showMsg("数据异常,请重新登录..");
                }
                break;
            case R.id.img_QRCode:
                startActivityForResult(new Intent(this, CaptureActivity.class), 153);
                break;
            case R.id.tv_batch:
            case R.id.tv_earBrand:
                Intent intent = new Intent(this, QueryEarNumberToBreedingActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, QueryBreedingHistroyActivity.class));
                break;
            case R.id.tv_submit:
                doseInfo();
                break;
            default:
                break;
        }
    }

    private void doseInfo() {
        // The checks run in this order, and the first failure shows its message and stops; passing
        // all of them is the only way the detail screen opens.
        if (null == currPigletParentInfo) {
            showMsg("请输入正确的母猪耳牌号.");
            return;
        }
        // && binds tighter than ||, so this fails on a null result or when breed and strain are
        // both empty; one of them alone is enough.
        if (null == pigletGenerateResult || TextUtils.isEmpty(pigletGenerateResult.getPigletBreed()) && TextUtils.isEmpty(pigletGenerateResult.getPigletStrain())) {
            showMsg("仔猪的品种/品系查询失败,请检查配置信息或者联系管理员.");
            return;
        }
        if (0 == currPigletParentInfo.getPigletCount()) {
            showMsg("当前窝的活仔数为0.");
            return;
        }
        if (mEditNumMu.getText().toString().isEmpty() && mEditNumGong.getText().toString().isEmpty()) {
            showMsg("选育母猪数量和选育公猪数量不能都为空.");
            return;
        }
        // The batch must be exactly two characters after trimming; the hint text, which names the
        // mode chosen in initEditBatch, is used in the message.
        if (editBatch.getText().toString().isEmpty() || editBatch.getText().toString().trim().length() != 2) {
            showMsg("请输入" + tinputBatch.getHint() + ".");
            return;
        }
        if (mEditEarBrand2.getText().toString().isEmpty()) {
            showMsg("请输入初始选育猪耳牌号.");
            return;
        }
        int muNum = 0;
        int gongNum = 0;
        int sNum = 0;
        // Any non-numeric count or starting ear tag jumps to the catch block and shows one general
        // message. Example: live count 10, sows 6, boars 5 gives 11 > 10 and is rejected; sows 6,
        // boars 0 passes.
        try {
            if (!mEditNumMu.getText().toString().isEmpty()) {
                muNum = Integer.parseInt(mEditNumMu.getText().toString());
            }
            if (!mEditNumGong.getText().toString().isEmpty()) {
                gongNum = Integer.parseInt(mEditNumGong.getText().toString());
            }
            sNum = Integer.parseInt(mEditEarBrand2.getText().toString());
            if (0 == muNum && 0 == gongNum) {
                showMsg("选育母猪和选育公猪的数量不能都为0.");
                return;
            }
            if (muNum + gongNum > currPigletParentInfo.getPigletCount()) {
                showMsg("选育母猪数量+选育公猪数量不能大于窝产活仔数.");
                return;
            }
        } catch (Exception e) {
            showMsg("数据异常,无法生成.");
            return;
        }
        if (TextUtils.isEmpty(boarGenerate) && TextUtils.isEmpty(sowGenerate)) {
            showMsg("选育代次为空.");
            return;
        }
        // When both sides are "cs" there is nothing to register; a side changed through the popup
        // is checked here with its new code.
        if (boarGenerate.toLowerCase().equals("cs") && sowGenerate.toLowerCase().equals("cs")) {
            showMsg("选育代次都是商品代,不支持选育.");
            return;
        }
        // The detail screen gets the counts, the starting tag, breed and strain data, generation
        // names and the parcelable litter; request 152 makes its OK result reset this form.
        Intent intent = new Intent(this, NewBreedingDetailActivity.class);
        intent.putExtra("registerDate", mTvDate.getText().toString());
        intent.putExtra("muNum", muNum);
        intent.putExtra("gongNum", gongNum);
        intent.putExtra("sNum", sNum);
        intent.putExtra("pigletBreed", pigletGenerateResult.getPigletBreed());
        intent.putExtra("pigletStrain", pigletGenerateResult.getPigletStrain());
        intent.putExtra("pigletBreedCode", pigletGenerateResult.getPigletBreedCode());
        intent.putExtra("pigletStrainCode", pigletGenerateResult.getPigletStrainCode());

        intent.putExtra("boarGenerateName", boarGenerateName);
        intent.putExtra("sowGenerateName", sowGenerateName);
        intent.putExtra("currPigletParentInfo", currPigletParentInfo);
        intent.putExtra("editBatch", editBatch.getText().toString());
        startActivityForResult(intent, 152);
    }

    private void loadEventsCalendar(Date date) {
        // Builds a range from day 1 to the last day of the given date's year; getActualMaximum
        // gives 366 in a leap year and 365 otherwise. The result arrives in setEventsCalendar.
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDay = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date lastDay = calendar.getTime();
        ImmuneDateStatusReq mReq = new ImmuneDateStatusReq();
        mReq.setFarmId(farmInfo.getUid());
        mReq.setStartDate(DoDate.getFormatDateNYR(firstDay));
        mReq.setEndDate(DoDate.getFormatDateNYR(lastDay));
        getPresenter().loadDatestatus(mReq);
    }

    private void reloadUI() {
        // Clears the sow choice and the generation state and brings back the ear tag prompt; the
        // count and starting tag fields are left as they are, and only the 152 branch clears them
        // too.
        currPigletParentInfo = null;
        mTvBatch.setText("");
        mTvGenerationsSow.setText("");
        mTvGenerationsBoar.setText("");
        mTvEarBrand.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
        mTvLiveNumber.setVisibility(View.GONE);
        boarGenerate = "";
        sowGenerate = "";
        boarGenerateName = "";
        sowGenerateName = "";
        pigletGenerateResult = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled search, scan or detail screen leaves the form
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 149:
                    if (null != data) {
                        String animalId = data.getStringExtra("animalId");
                        String sowEarnock = data.getStringExtra("sowEarnock");
                        // A missing extra reads as 0, which hides the live count label; doseInfo
                        // then refuses to submit for a zero count.
                        int pigletCount = data.getIntExtra("pigletCount", 0);
                        if (pigletCount > 0) {
                            mTvLiveNumber.setText("窝产活仔数" + pigletCount + "头");
                            mTvLiveNumber.setVisibility(View.VISIBLE);
                        } else {
                            mTvLiveNumber.setVisibility(View.GONE);
                        }
                        mTvEarBrand.setVisibility(View.GONE);
                        mIvDel.setVisibility(View.VISIBLE);
                        mLlBatch.setVisibility(View.VISIBLE);
                        currPigletParentInfo = data.getParcelableExtra("currPigletParentInfo");
                        mTvBatch.setText(sowEarnock);
                        // Both calls answer later through the presenter: the batch value either
                        // locally or through setWeekCycles, and the generations through
                        // queryPigletGeneration.
                        initEditBatch();
                        getPresenter().queryPigletGeneration(animalId);
                    }
                    break;
                case 153:
                    if (null != data) {
                        String result = "";
                        if (null != data.getStringExtra("codedContent")) {
                            result = data.getStringExtra("codedContent");
                        }
                        // 编译耳标
                        String[] earTagArr = Tools.compileEarTag(result);
                        if (null != earTagArr && earTagArr.length >= 2 && !TextUtils.isEmpty(earTagArr[0]) && !TextUtils.isEmpty(earTagArr[1])) {
                            queryEarlist(earTagArr[1]);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 152:
                    // OK from the detail screen means the registration finished, so the whole form
                    // is cleared, including the fields that reloadUI leaves.
                    reloadUI();
                    mEditNumMu.setText("");
                    mEditNumGong.setText("");
                    mEditEarBrand2.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    private void checkEnabled() {
        // This is only a presence check (sow label, at least one count, batch, starting tag);
        // doseInfo does the value checks at submit time.
        if (!TextUtils.isEmpty(mTvBatch.getText().toString().trim()) && (!TextUtils.isEmpty(mEditNumMu.getText().toString()) || !TextUtils.isEmpty(mEditNumGong.getText().toString()))
                && !TextUtils.isEmpty(editBatch.getText().toString()) && !TextUtils.isEmpty(mEditEarBrand2.getText().toString())) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    private void queryEarlist(String earTagNumber) {
        // Asks for the first page of up to 10 matches for the scanned sow id; setEarlist uses only
        // the first match.
        SemenQueryBoarReq mReq = new SemenQueryBoarReq();
        mReq.setSowAnimalId(earTagNumber);
        mReq.setFarmId(null == farmInfo ? "" : farmInfo.getUid());
        mReq.setPage(1);
        mReq.setPageSize(10);
        getPresenter().queryEarlist(mReq);
    }

    @Override
    public void setEarlist(PigletParentInfoResult mPigletParentInfoResult) {
        // A null result is ignored with no message; an empty list shows an error.
        if (null != mPigletParentInfoResult) {
            if (null != mPigletParentInfoResult.getPigletParentInfoList() && mPigletParentInfoResult.getPigletParentInfoList().size() > 0) {
                reloadInfo(mPigletParentInfoResult.getPigletParentInfoList().get(0));
            } else {
                showMsg("母猪信息异常,请后后台确认.");
            }
        }
    }

    private void reloadInfo(PigletParentInfo mPigletParentInfo) {
        // Does the same UI work as the 149 branch, but from a lookup result, starting the
        // generation query before the batch setup.
        this.currPigletParentInfo = mPigletParentInfo;
        if (mPigletParentInfo.getPigletCount() > 0) {
            mTvLiveNumber.setText("窝产活仔数" + mPigletParentInfo.getPigletCount() + "头");
            mTvLiveNumber.setVisibility(View.VISIBLE);
        } else {
            mTvLiveNumber.setVisibility(View.GONE);
        }
        mTvEarBrand.setVisibility(View.GONE);
        mIvDel.setVisibility(View.VISIBLE);
        mLlBatch.setVisibility(View.VISIBLE);
        mTvBatch.setText(mPigletParentInfo.getSowEarnock());
        getPresenter().queryPigletGeneration(mPigletParentInfo.getSowAnimalId());
        initEditBatch();
    }

    private void initEditBatch() {
        // If the farm is in the configured list, the batch is the last two characters of the
        // litter's batch code, for example "B2318" gives "18"; otherwise the server's week cycle
        // for the sow's birth date is requested.
        if (!TextUtils.isEmpty(farmIds) && null != farmInfo && farmIds.contains(farmInfo.getUid())) {
            tinputBatch.setHint("分娩批次号(后2位)");
            if (null != currPigletParentInfo && !TextUtils.isEmpty(currPigletParentInfo.getBatchCode())) {
                editBatch.setText(currPigletParentInfo.getBatchCode().substring(currPigletParentInfo.getBatchCode().length() - 2));
            } else {
                editBatch.setText("");
            }
        } else {
            getWeekCycles();
        }
    }

    private void getWeekCycles() {
        // Farm and birth date are each set only when present, so the request can go out without
        // them.
        GetWeekCyclesReq mReq = new GetWeekCyclesReq();
        if (null != farmInfo) {
            mReq.setFarmId(farmInfo.getUid());
        }
        if (null != currPigletParentInfo) {
            mReq.setSearchDate(DoDate.getFormatDateNYR(currPigletParentInfo.getBirthDate()));
        }
        getPresenter().getWeekCycles(mReq);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult mPigEventsCalendarResult) {
        // The dialog opens only when an event list arrived; a null result does nothing.
        if ((null != mPigEventsCalendarResult) && (null != mPigEventsCalendarResult.getLstEvents())) {
            showTimeDialog.showTimeDialog(mPigEventsCalendarResult.getLstEvents());
        }
    }

    @Override
    public void setWeekCycles(String weekCycles) {
        // Takes characters 2 and 3 of the returned value, for example "xx1742" gives "17", and
        // renames the hint to the week mode; an empty value opens an alert instead of filling the
        // field.
        if (!TextUtils.isEmpty(weekCycles)) {
            weekCycles = weekCycles.substring(2, 4);
            tinputBatch.setHint("分娩时周次(后2位)");
            editBatch.setText(weekCycles);
        } else {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setContent("从服务器获取母猪分娩时周次失败,请联系管理员.");
            alertMsg.setCancel("");
            alertMsg.setOk("确定");
            showAlertMsg(alertMsg);
        }
    }

    @Override
    public void queryPigletGeneration(PigletGenerateResult mPigletGenerateResult) {
        // Stored even when null, so doseInfo sees a failed lookup and blocks submission.
        pigletGenerateResult = mPigletGenerateResult;
        if (null != mPigletGenerateResult) {
            boarGenerate = mPigletGenerateResult.getBoarGenerate();
            sowGenerate = mPigletGenerateResult.getSowGenerate();
            boarGenerateName = mPigletGenerateResult.getBoarGenerateName();
            sowGenerateName = mPigletGenerateResult.getSowGenerateName();
            // A "cs" side clears and locks its count field and shows a red label with an arrow;
            // tapping the label opens the generation popup so the user can pick another generation
            // for that side.
            if (mPigletGenerateResult.getSowGenerate().toLowerCase().equals("cs")) {
                mEditNumMu.setText("");
                mEditNumMu.setEnabled(false);
                mTvGenerationsSow.setText("母仔猪:" + mPigletGenerateResult.getSowGenerateName() + "(不支持登记)");
                mTvGenerationsSow.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                mTvGenerationsSow.setCompoundDrawables(null, null, drawableRight, null);
                mTvGenerationsSow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vTag = "sow";
                        showGenerations(v);
                    }
                });
            } else {
                // For a non-"cs" side the field is unlocked and the arrow and click handler are
                // removed, so a stale handler from an earlier sow cannot open the popup.
                mEditNumMu.setEnabled(true);
                mTvGenerationsSow.setText("母仔猪:" + mPigletGenerateResult.getSowGenerateName());
                mTvGenerationsSow.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF65758D));
                mTvGenerationsSow.setCompoundDrawables(null, null, null, null);
                mTvGenerationsSow.setOnClickListener(null);
            }
            if (mPigletGenerateResult.getBoarGenerate().toLowerCase().equals("cs")) {
                mEditNumGong.setText("");
                mEditNumGong.setEnabled(false);
                mTvGenerationsBoar.setText("公仔猪:" + mPigletGenerateResult.getBoarGenerateName() + "(不支持登记)");
                mTvGenerationsBoar.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                mTvGenerationsBoar.setCompoundDrawables(null, null, drawableRight, null);
                mTvGenerationsBoar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vTag = "boar";
                        showGenerations(v);
                    }
                });
            } else {
                mEditNumGong.setEnabled(true);
                mTvGenerationsBoar.setText("公仔猪:" + mPigletGenerateResult.getBoarGenerateName());
                mTvGenerationsBoar.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF65758D));
                mTvGenerationsBoar.setCompoundDrawables(null, null, null, null);
                mTvGenerationsBoar.setOnClickListener(null);
            }
            if (mPigletGenerateResult.getSowGenerate().toLowerCase().equals("cs") && mPigletGenerateResult.getBoarGenerate().toLowerCase().equals("cs")) {
                ToastUtil.show(mContext, "母仔猪和公仔猪都为商品代,不允许做选育猪登记.");
            }
        } else {
            // With no generation data the counts are cleared and both labels lose their arrows and
            // handlers; the enabled state of the count fields is not changed here.
            mTvGenerationsSow.setText("选育仔猪代次为空.");
            mTvGenerationsBoar.setText("");
            mEditNumMu.setText("");
            mEditNumGong.setText("");
            mTvGenerationsSow.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            mTvGenerationsSow.setCompoundDrawables(null, null, null, null);
            mTvGenerationsBoar.setCompoundDrawables(null, null, null, null);
            mTvGenerationsSow.setOnClickListener(null);
            mTvGenerationsBoar.setOnClickListener(null);
        }
        // Re-evaluated after the branches, because the count fields may have been cleared or
        // locked above.
        checkEnabled();
    }

    private void showGenerations(View view) {
        // The popup and its adapter are created on first use and reused for both sides, so the
        // highlighted row carries over between sow and boar.
        if (null == pigTypeWindow) {
            this.adapterList = new SelectedItemWithWindowAdapter(mContext, CommonData.generationsP1);
            this.pigTypeWindow = new SelectValuePopupWindow(mContext, "选育代次", this.adapterList, new SelectedGenerations());
        }
        this.pigTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Writes the chosen generation key and name into the side recorded in vTag and unlocks that
     * side's count field; pigletGenerateResult stays unchanged, so doseInfo and the detail screen
     * use these fields. The label keeps its click handler, so the choice can be changed again.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterList.setSelected(position);
            pigTypeWindow.dismiss();
            if ("sow".equals(vTag)) {
                sowGenerate = CommonData.generationsP1.get(position).getKey();
                sowGenerateName = CommonData.generationsP1.get(position).getValue();
                mTvGenerationsSow.setText("母仔猪:" + CommonData.generationsP1.get(position).getValue());
                mTvGenerationsSow.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF65758D));
                mEditNumMu.setEnabled(true);
            } else if ("boar".equals(vTag)) {
                boarGenerate = CommonData.generationsP1.get(position).getKey();
                boarGenerateName = CommonData.generationsP1.get(position).getValue();
                mTvGenerationsBoar.setText("公仔猪:" + CommonData.generationsP1.get(position).getValue());
                mTvGenerationsBoar.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF65758D));
                mEditNumGong.setEnabled(true);
            }
        }
    }
}
