/*
 * Records a back-fat measurement for one pig on a chosen test date. A pig is set either straight
 * from the query screen's result or by a paged query handed to the presenter, built from a scanned
 * QR code or from a scan or RFID tag read. Once a pig and a value are set, the edit field's query
 * callback asks the presenter for a feed amount adjustment, and showFeedAmount stores it, shows
 * the tip and re-evaluates the submit button. Submission sends the chosen pig, a value within 1 to
 * 30 and any stored recommendation; a successful submit or a null pig lookup resets the screen
 * through reloadUI.
 */
package com.brireno.smartpig.module.input.backFatTest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.brireno.smartpig.entity.response.BackFatTestPigItem;
import com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest.QueryEarnockForTestActivity;
import com.brireno.smartpig.module.input.backFatTest.record.BackFatTestRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.Date;

public class BackFatTestActivity extends AppBaseActivity<IBackFatTestPresenter> implements IBackFatTestView, IScanRead, IRfidRead {

    private static final String TAG = "BackFatTestActivity";

    /**
     * 耳牌号标签
     */
    private String earnock = "";
    /**
     * 猪只Id
     */
    private String animalId = "";
    /**
     * 圈舍Id
     */
    private String houseId = "";
    /**
     * 标题
     **/
    TextView mTxtTitle;
    /**
     * 测定日期
     **/
    TextView mTvDate;
    ImageView mImgQRCode;
    /**
     * Placeholder shown while no pig is chosen; it is hidden whenever mLlBatch with the chosen ear
     * tag is shown.
     */
    TextView mTvEarnock;
    LinearLayout mLlBatch;
    /**
     * 耳牌号内容
     **/
    TextView mTvBatch;
    /**
     * 猪只位置、品种及配种天数
     **/
    TextView mTvLiveNumber;
    /**
     * Shown only while a pig is chosen; clicking it resets the screen through reloadUI.
     */
    ImageView mIvDel;
    /**
     * 测定数值内容
     **/
    AutoEndEditText2 mEtTestNumber;
    /**
     * Holds the feed amount tip; it is made INVISIBLE rather than GONE, so its space in the layout
     * stays reserved.
     */
    TextView mTvTips;
    TextView mTvFeedAmountDesc;

    /**
     * Enabled or disabled only by checkEnabled.
     */
    TextView mTvSubmit;

    /**
     * 选择日历
     **/
    private TimeDialog showTimeDialog;
    /**
     * 养殖场、公司信息
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Both are read once when the activity object is built and may be null, in which case requests
     * send an empty id.
     */
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();

    /**
     * The pig the screen works on; null means none is chosen, which blocks feed amount lookups and
     * submission.
     */
    private BackFatTestPigItem mCurrentPigItem;
    /**
     * Last feed amount reply for the current reading; null when there is none or after any edit,
     * and sent as is with the submission.
     */
    private Float mRecommendedFeedAmount;
    /**
     * 是否正在校正输入框，用于屏蔽TextWatcher
     **/
    private boolean isCorrecting = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_back_fat_test);
        mTxtTitle.setText("背膘测定");
        // The date label starts at today; its text is the test date used by every pig query, by
        // the picker screen and by the submission.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        Tools.setEditTextFilters(mEtTestNumber, 2, 5);
    }

    @Override
    protected IBackFatTestPresenter initPresenter() {
        return new BackFatTestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dialog and the listeners touch mTvDate and mEtTestNumber, so they are set up after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        initTimeDialog();
        initListener();
    }

    private void initTimeDialog() {
        // Nothing reacts to a date change here; the date only takes effect where mTvDate's text is
        // read when a query or submission is built.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择测定日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {

            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
    }

    private void initListener() {
        mEtTestNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while validateTestNumber rewrites the text, so the setText it makes does
                // not re-enter this method.
                if (!isCorrecting) {
                    validateTestNumber(s);
                    // Any edit drops the previous recommendation, so a reading typed after a reply
                    // is not submitted together with that reply.
                    mRecommendedFeedAmount = null;
                }
            }
        });
        // Feed amount lookups run from this callback, with the field's text, rather than from
        // afterTextChanged.
        mEtTestNumber.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String searchStr) {
                queryFeedAmount(searchStr);
            }
        });
    }

    public void onViewClicked(View view) {
        // Reached through the click listeners set in BackFatTestActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.tv_date://选择测定日期
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.img_QRCode://扫描耳标
                Intent intent1 = new Intent(this, CaptureActivity.class);
                // Request code 153 must match the scan branch in onActivityResult.
                startActivityForResult(intent1, 153);
                break;
            case R.id.tv_earnock:
            case R.id.tv_batch:
                //调用查询耳牌的页面
                Intent intent = new Intent(this, QueryEarnockForTestActivity.class);
                // The picker gets the current test date text and a hint; its answer comes back
                // under request code 149.
                intent.putExtra("date", mTvDate.getText().toString().trim());
                intent.putExtra("editHint", "耳牌号");
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.iv_del://重置页面
                reloadUI();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, BackFatTestRecordActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 处理界面返回内容
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //页面返回，resultCode = -1
        if (RESULT_OK == resultCode) {
            //选择耳牌，requestCode = 149
            if (149 == requestCode && data != null) {
                // The picker returns the whole pig as a Serializable extra named pigItem; the
                // field and view updates below mirror showPigInfo.
                BackFatTestPigItem pigItem = (BackFatTestPigItem) data.getSerializableExtra("pigItem");
                if (pigItem != null) {
                    mCurrentPigItem = pigItem;
                    earnock = pigItem.getEarnock();
                    animalId = pigItem.getAnimalId();
                    houseId = pigItem.getHouseId();
                    // Joins house, unit and pen each with a trailing space, then four spaces,
                    // breed and strain with no separator, then the mating days; e.g. house A, unit
                    // U1, pen P3, breed B, strain S and 40 days give "A U1 P3     BS    配种40天".
                    StringBuffer liveNumberString = new StringBuffer();
                    if (!TextUtils.isEmpty(pigItem.getHouseName())) {
                        liveNumberString.append(pigItem.getHouseName()).append(" ");
                    }
                    if (!TextUtils.isEmpty(pigItem.getUnitName())) {
                        liveNumberString.append(pigItem.getUnitName()).append(" ");
                    }
                    if (!TextUtils.isEmpty(pigItem.getPenName())) {
                        liveNumberString.append(pigItem.getPenName()).append(" ");
                    }
                    liveNumberString.append("    ");
                    if (!TextUtils.isEmpty(pigItem.getBreedTypeName())) {
                        liveNumberString.append(pigItem.getBreedTypeName());
                    }
                    if (!TextUtils.isEmpty(pigItem.getStrainTypeName())) {
                        liveNumberString.append(pigItem.getStrainTypeName());
                    }
                    if (pigItem.getMatDays() != null) {
                        liveNumberString.append("    配种").append(pigItem.getMatDays()).append("天");
                    }
                    mTvLiveNumber.setText(liveNumberString.toString());
                    mTvLiveNumber.setVisibility(View.VISIBLE);

                    mTvBatch.setText(earnock);
                    mTvEarnock.setVisibility(View.GONE);
                    mIvDel.setVisibility(View.VISIBLE);
                    mLlBatch.setVisibility(View.VISIBLE);
                    // Re-runs the feed amount lookup for the value already typed, since a new pig
                    // brings a new breed and mating day count.
                    queryFeedAmount(mEtTestNumber.getText().toString());
                }
            }

            //扫一扫，requestCode = 153
            if (requestCode == 153) {
                if (data != null) {
                    // A missing codedContent becomes an empty string before parsing.
                    String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String ids[] = Tools.compileEarTag(codedContent);
                    // The parsed result is used only with at least two non-empty parts, the first
                    // taken as the ear tag and the second as the animal id; any other scan content
                    // is ignored without a message.
                    if (ids != null && ids.length >= 2 && !TextUtils.isEmpty(ids[0]) && !TextUtils.isEmpty(ids[1])) {
                        earnock = ids[0];
                        animalId = ids[1];
                        // Only the ear tag goes into the query; the pig details come from the
                        // presenter's lookup.
                        loadPigInfoByEarnock(earnock);
                    }
                } else {
                    // Shown only for a RESULT_OK scan without data; a cancelled scan shows
                    // nothing.
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * 重置界面
     */
    private void reloadUI() {
        earnock = "";
        animalId = "";
        houseId = "";
        mCurrentPigItem = null;
        mRecommendedFeedAmount = null;
        mTvBatch.setText("");
        // Clearing the field passes through the TextWatcher, which again sets
        // mRecommendedFeedAmount to null.
        mEtTestNumber.setText("");
        // Removes the edit field's pending delayed runnable so a lookup queued by earlier typing
        // does not run against the cleared screen.
        mEtTestNumber.getHandler().removeCallbacks(mEtTestNumber.getDelayRun());
        mTvEarnock.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);

        mTvLiveNumber.setVisibility(View.GONE);

        mTvTips.setVisibility(View.INVISIBLE);
        mTvFeedAmountDesc.setVisibility(View.INVISIBLE);

        // With the ear tag text cleared, this always disables submit.
        checkEnabled();
    }

    /**
     * 校验测定数值
     */
    private void validateTestNumber(Editable s) {
        // Enforces only the upper bound: a value above 30 is rewritten to 30 at once, e.g. typing
        // 35 leaves "30" with the cursor at the end. Values below 1 stay and are caught by
        // checkEnabled and doSubmit; an empty field, a lone dot or text that fails to parse is
        // left alone.
        String str = s.toString().trim();
        if (!str.isEmpty() && !".".equals(str)) {
            try {
                double num = Double.parseDouble(str);
                if (num > 30) {
                    // isCorrecting must stay true across setText and setSelection so the
                    // TextWatcher skips this rewrite.
                    isCorrecting = true;
                    mEtTestNumber.setText("30");
                    mEtTestNumber.setSelection(mEtTestNumber.getText().length());
                    isCorrecting = false;
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    private void checkEnabled() {
        // Submit needs a shown ear tag and a value parsing into 1 to 30 inclusive; e.g. 0.5 or 31
        // disables it and 12.5 enables it. Only reloadUI and showFeedAmount call this, so the
        // button follows the last reset or feed amount reply.
        boolean submitEnabled = false;
        if (!TextUtils.isEmpty(mTvBatch.getText().toString().trim())) {
            String numStr = mEtTestNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(numStr)) {
                try {
                    double num = Double.parseDouble(numStr);
                    if (num >= 1 && num <= 30) {
                        submitEnabled = true;
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
        mTvSubmit.setEnabled(submitEnabled);
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // Reads are dropped unless this activity is in the foreground; the check names the class
        // as a string, so the string must change if the class is moved or renamed.
        if (!Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity")) {
            return;
        }
        if (rfidReadBean == null || TextUtils.isEmpty(rfidReadBean.getData())) {
            return;
        }
        // The nation code is prefixed to the data to form the tag passed to addTag.
        addTag(rfidReadBean.getNation() + rfidReadBean.getData());
    }

    @Override
    public void readScan(String s) {
        if (!Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity")) {
            return;
        }

        if (TextUtils.isEmpty(s)) {
            return;
        }
        addTag(s);
    }

    /**
     * Routes by the first three characters. A worker prefix is rejected with the fail sound, a
     * field-tag prefix is looked up as a pen sign, and anything else is treated as an electronic
     * ear tag. A tag shorter than three characters is rejected with the fail sound.
     */
    private void addTag(String tag) {
        if (tag.length() < 3) {
            playFailVoice();
            return;
        }
        String frontThreeTag = tag.substring(0, 3);
        // Worker prefixes are tested first, so a prefix found in both lists is rejected.
        if (Constants.WORKER_TAG_PRE.contains(frontThreeTag)) {
            playFailVoice();
        } else if (Constants.FIELD_TAG_PRE.contains(frontThreeTag)) {
            //按栏位牌查询猪只信息
            playSuccessVoice();
            loadPigInfoByPenTip(tag);
        } else {
            playSuccessVoice();
            loadPigInfoByElec(tag);
        }
    }

    private void loadPigInfoByEarnock(String earnock) {
        // Each of the three lookups asks for page 1 with 10 items for the farm on the shown test
        // date, differing only in which key is set; with no farm the id is empty.
        BackFatTestPigQueryPageReq pageReq = new BackFatTestPigQueryPageReq();
        pageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pageReq.setEarnock(earnock);
        pageReq.setTestDate(mTvDate.getText().toString());
        pageReq.setPage(1);
        pageReq.setPageSize(10);
        getPresenter().loadPigInfo(pageReq);
    }

    private void loadPigInfoByElec(String electronicEarnock) {
        BackFatTestPigQueryPageReq pageReq = new BackFatTestPigQueryPageReq();
        pageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pageReq.setElectronicEarnock(electronicEarnock);
        pageReq.setTestDate(mTvDate.getText().toString());
        pageReq.setPage(1);
        pageReq.setPageSize(10);
        getPresenter().loadPigInfo(pageReq);
    }

    private void loadPigInfoByPenTip(String penTip) {
        BackFatTestPigQueryPageReq pageReq = new BackFatTestPigQueryPageReq();
        pageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pageReq.setPenTip(penTip);
        pageReq.setTestDate(mTvDate.getText().toString());
        pageReq.setPage(1);
        pageReq.setPageSize(10);
        getPresenter().loadPigInfo(pageReq);
    }

    private void queryFeedAmount(String searchStr) {
        // A lookup needs a chosen pig, a value, a breed name and mating days; missing any one
        // clears the tip through showFeedAmount(null), which also clears the stored recommendation
        // and re-checks submit. The strain name is passed even when empty.
        if (mCurrentPigItem == null || TextUtils.isEmpty(searchStr) || TextUtils.isEmpty(mCurrentPigItem.getBreedTypeName())
                || mCurrentPigItem.getMatDays() == null) {
            mTvTips.setVisibility(View.INVISIBLE);
            mTvFeedAmountDesc.setVisibility(View.INVISIBLE);
            showFeedAmount(null);
            return;
        }
        try {
            // Text that is not a float, such as a lone dot, only hides the tip and leaves
            // mRecommendedFeedAmount and the submit state as they were.
            Float backFat = Float.parseFloat(searchStr);
            FeedAmountQueryReq feedAmountQueryReq = new FeedAmountQueryReq();
            feedAmountQueryReq.setBackFatValue(backFat);
            feedAmountQueryReq.setBreedTypeName(mCurrentPigItem.getBreedTypeName());
            feedAmountQueryReq.setMatDays(mCurrentPigItem.getMatDays());
            feedAmountQueryReq.setStrainTypeName(mCurrentPigItem.getStrainTypeName());
            getPresenter().queryFeedAmount(feedAmountQueryReq);
        } catch (NumberFormatException e) {
            mTvTips.setVisibility(View.INVISIBLE);
            mTvFeedAmountDesc.setVisibility(View.INVISIBLE);
        }
    }

    private void doSubmit() {
        // Checks in order a chosen pig, a non-empty value and a parseable value within 1 to 30;
        // each failure shows a centred toast and sends nothing.
        if (mCurrentPigItem == null) {
            AppUtils.centerToast("请选择猪只.");
            return;
        }
        String testValue = mEtTestNumber.getText().toString().trim();
        if (TextUtils.isEmpty(testValue)) {
            AppUtils.centerToast("请输入测定值.");
            return;
        }
        try {
            double testNumber = Double.parseDouble(testValue);
            if (testNumber < 1 || testNumber > 30) {
                AppUtils.centerToast("测定值范围为1~30.");
                return;
            }
            BackFatTestReq backFatTestReq = new BackFatTestReq();
            // The animal id and mating days come from mCurrentPigItem, not from the earnock and
            // animalId fields.
            backFatTestReq.setAnimalId(mCurrentPigItem.getAnimalId());
            backFatTestReq.setBackFatValue(testNumber);
            backFatTestReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
            backFatTestReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
            backFatTestReq.setMatDays(mCurrentPigItem.getMatDays());
            // A missing recommendation is sent as null rather than zero.
            backFatTestReq.setRecommendedFeedAmount(mRecommendedFeedAmount == null ? null : mRecommendedFeedAmount.doubleValue());
            backFatTestReq.setTestDate(mTvDate.getText().toString());
            getPresenter().submitTest(backFatTestReq);
        } catch (NumberFormatException e) {
            AppUtils.centerToast("测定值格式不正确.");
        }
    }

    @Override
    public void showPigInfo(BackFatTestPigItem pigItem) {
        // A null item means the lookup gave no usable pig: a message is shown and the screen is
        // reset, dropping any pig chosen before.
        if (pigItem != null) {
            // Same field and view updates as the picker branch of onActivityResult; a change to
            // one should be made to both.
            mCurrentPigItem = pigItem;
            earnock = pigItem.getEarnock();
            animalId = pigItem.getAnimalId();
            houseId = pigItem.getHouseId();

            StringBuffer liveNumberString = new StringBuffer();
            if (!TextUtils.isEmpty(pigItem.getHouseName())) {
                liveNumberString.append(pigItem.getHouseName()).append(" ");
            }
            if (!TextUtils.isEmpty(pigItem.getUnitName())) {
                liveNumberString.append(pigItem.getUnitName()).append(" ");
            }
            if (!TextUtils.isEmpty(pigItem.getPenName())) {
                liveNumberString.append(pigItem.getPenName()).append(" ");
            }
            liveNumberString.append("    ");
            if (!TextUtils.isEmpty(pigItem.getBreedTypeName())) {
                liveNumberString.append(pigItem.getBreedTypeName());
            }
            if (!TextUtils.isEmpty(pigItem.getStrainTypeName())) {
                liveNumberString.append(pigItem.getStrainTypeName());
            }
            if (pigItem.getMatDays() != null) {
                liveNumberString.append("    配种").append(pigItem.getMatDays()).append("天");
            }
            mTvLiveNumber.setText(liveNumberString.toString());
            mTvLiveNumber.setVisibility(View.VISIBLE);

            mTvBatch.setText(earnock);
            mTvEarnock.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);

            queryFeedAmount(mEtTestNumber.getText().toString());
        } else {
            showMsg("查询猪只信息异常，请检查猪只状态是否正确或耳标是否绑定.");
            reloadUI();
        }
    }

    @Override
    public void showFeedAmount(Float feedAmount) {
        // Stored before the null check, so a null reply also clears the value sent on submit.
        mRecommendedFeedAmount = feedAmount;
        if (feedAmount != null) {
            //显示提示消息
            String amountStr = String.valueOf(feedAmount);
            // Positive amounts get an explicit plus; e.g. 1.5 shows "+1.5kg", -0.5 shows "-0.5kg"
            // and 0 shows "0.0kg".
            if (feedAmount > 0 && !amountStr.contains("+")) {
                amountStr = "+" + amountStr;
            }
            mTvTips.setText("饲喂量相对标准体况增减(kg): " + amountStr + "kg");
            mTvTips.setVisibility(View.VISIBLE);
            mTvFeedAmountDesc.setVisibility(View.VISIBLE);
        } else {
            //不显示提示消息
            mTvTips.setVisibility(View.INVISIBLE);
            mTvFeedAmountDesc.setVisibility(View.INVISIBLE);
        }
        // Every reply, including null, re-evaluates the submit button.
        checkEnabled();
    }

    @Override
    public void onSubmitSuccess() {
        // A successful submit clears the pig and the value so the next pig can be measured.
        showMsg("提交成功");
        reloadUI();
    }
}
