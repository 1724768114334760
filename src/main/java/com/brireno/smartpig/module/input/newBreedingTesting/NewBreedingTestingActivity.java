/*
 * Records an unqualified test for one piglet. The user picks a piglet by ear-tag search or QR
 * scan, ticks one or more reasons in a three-column grid, and submits with the server's current
 * date. On start the screen asks the presenter for today's date and the configured reason list.
 * The results arrive through the view callbacks, which fill the date label, build the date dialog
 * and load the grid. The chosen piglet is held in earnock, pigletId and bthDate, which the result
 * handlers, the checks in getPigletTestReq and the reset in reloadUI all share. Submit is enabled
 * only while an ear tag is shown and a reason is ticked.
 */
package com.brireno.smartpig.module.input.newBreedingTesting;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy.BreedingTestHistroyActivity;
import com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 不合格测定
 */
public class NewBreedingTestingActivity extends AppBaseActivity<INewBreedingTestingPresenter> implements INewBreedingTestingView {

    private static final String TAG = "NewBreedingTestingActivity";
    /**
     * These view fields are filled by the binding class, not by this class, and stay null until
     * binding has run.
     */
    ImageView mImgQRCode;
    TextView mTvBatchShow;
    TextView mTvBatch;
    RecyclerView mRvData;
    ImageView mIvDel;
    LinearLayout mLlBatch;
    TextView mTxtTitle;
    TextView mTvDate;
    TextView mTvSubmit;

    private TestingReasonAdapter mTestingReasonAdapter;
    /**
     * Read once when the activity object is created; either can be null, which later code meets
     * with an empty-id fallback or a message.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private String earnock;
    private String pigletId;
    /**
     * Created only when a server date arrives in setLoadToday; setEventsCalendar shows it.
     */
    private TimeDialog showTimeDialog;
    /**
     * Backing list shared with mTestingReasonAdapter; setPigletUnqualifiedReason appends to it in
     * place so the adapter sees the new rows.
     */
    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    /**
     * Birth date, set by the ear-tag search result (request 149) or a scanned pig's record. It is
     * needed for the 160-day-age rule.
     */
    private String bthDate;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_breeding_testing);
    }

    @Override
    protected INewBreedingTestingPresenter initPresenter() {
        return new NewBreedingTestingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields must already be set when super.onCreate returns, since they are
        // used directly from here on.
        mTxtTitle.setText("不合格测定");

        // Every tap on a reason rechecks whether submit may be enabled.
        mTestingReasonAdapter = new TestingReasonAdapter(this, dataReasons, false);
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int pos) {
                checkEnabled();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRvData.setLayoutManager(gridLayoutManager);
        mRvData.setAdapter(mTestingReasonAdapter);

        // Any change to the ear-tag text re-evaluates the submit button, including the clearing
        // done by reloadUI.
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

        // The date is requested first; search, calendar and submit all refuse to run while mTvDate
        // is empty.
        loadToday();

        // 获取不合格原因.
        DdSourceReqEntity ddSourceRequest = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        // Asks for the dictionary under this one code only; setPigletUnqualifiedReason reads just
        // the first source in the reply.
        codeList.add("piglet_unqualified_reason");
        ddSourceRequest.setCodeList(codeList);
        // A missing company is sent as an empty id rather than causing an exception.
        ddSourceRequest.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        getPresenter().queryPigletUnqualifiedReason(ddSourceRequest);
    }

    private void loadToday() {
        getPresenter().loadToday();
    }

    /**
     * 获取时间dialog
     */
    private void initTimeDialog() {

        // The dialog writes the picked date into mTvDate, and it calls back into
        // loadEventsCalendar whenever it needs event markers for a date.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择测定日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {

            @Override
            public void onTimeDialogClick() {
            }

            /**
             * 更新中间时间显示view上的数据
             */
            @Override
            public void onUpdateEventDataClick(Date date) {

                loadEventsCalendar(date);
            }
        });

    }

    /**
     * Requests the test events for the whole calendar year that contains date; the answer reaches
     * setEventsCalendar, which opens the dialog.
     */
    private void loadEventsCalendar(Date date) {
        //获取今年的所有有事件日期
        Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        cal.setTime(date);
        // Setting day 1 and then getActualMaximum gives both ends of the year in the given time
        // zone; in a leap year lastDayOfYear is 366, otherwise it is 365.
        cal.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDayOfYear = cal.getTime();
        int lastDayOfYear = cal.getActualMaximum(Calendar.DAY_OF_YEAR);
        cal.set(Calendar.DAY_OF_YEAR, lastDayOfYear);
        Date lastDay = cal.getTime();

        // The order is farm id, first day, last day, event code, then an empty last value, and the
        // presenter reads them by position.
        String[] params = new String[]{farmInfo.getUid(), DoDate.getFormatDateNYR(firstDayOfYear),
                DoDate.getFormatDateNYR(lastDay), "piglet_event_test", ""};

        getPresenter().loadEventsCalendar(params);
    }

    @Override
    public void setPigletUnqualifiedReason(DdSourceResultEntity ddSourceResultEntity) {

        // No source at all means nothing is configured, so the user is told to contact an
        // administrator.
        if (ddSourceResultEntity == null || ddSourceResultEntity.getDdSourceList() == null || ddSourceResultEntity.getDdSourceList().size() <= 0) {
            showMsg("不合格测定不合格原因为空,请联系管理员进行配置.");
            return;
        }

        // A source with no entries leaves the grid empty and shows no message.
        if (ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList() == null || ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList().size() <= 0) {
            // 无 数据.
            return;
        }

        // 有数据
        dataReasons.addAll(ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList());

        mTestingReasonAdapter.notifyDataSetChanged();
    }

    /**
     * A single click handler serves every bound view and dispatches on the view id.
     */
    public void onViewClick(View paramView) {
        switch (paramView.getId()) {

            case R.id.img_QRCode:
                // 153 marks the scanner; onActivityResult handles its result.
                startActivityForResult(new Intent(this, CaptureActivity.class), 153);
                break;

            case R.id.img_back:
                closed();
                break;

            case R.id.iv_del:
                reloadUI();
                break;

            case R.id.tv_batch:
            case R.id.tv_batch_show:
                // The search screen receives the test date as eventDay, so it cannot open until
                // the server date is known.
                if (TextUtils.isEmpty(mTvDate.getText().toString())) {
                    ToastUtil.show(mContext, "获取服务器时间失败,请检查网络!");
                    return;
                }
                Intent butteringIntent = new Intent(this, QueryEarNumberToBreedingActivity.class);
                butteringIntent.putExtra("editHint", "选育猪耳牌号");
                butteringIntent.putExtra("pigletStatusList", "piglet_pig");
                butteringIntent.putExtra("eventDay", mTvDate.getText().toString());
                // 149 marks the ear-tag search; onActivityResult reads earnock, pigletId and
                // bthDate from its result.
                startActivityForResult(butteringIntent, 149);
                break;

            case R.id.tv_date:
                // Both guards must pass before the year's events are requested, because the
                // request needs the farm id and a date parsed from mTvDate.
                if (farmInfo == null || farmInfo.getUid().isEmpty()) {
                    showMsg("数据异常,请重新登录..");
                    return;
                }
                if (TextUtils.isEmpty(mTvDate.getText().toString())) {
                    ToastUtil.show(mContext, "获取服务器时间失败,请检查网络!");
                    return;
                }
                loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                break;
            case R.id.tv_history:
                startActivity(new Intent(this,BreedingTestHistroyActivity.class));

                break;

            case R.id.tv_submit:
                // A null request means a check in getPigletTestReq failed and has already shown
                // its own message.
                if (checkSubmit()) {
                    // 请求保存事件数据
                    PigletTestReq pigletTestReq = getPigletTestReq();
                    if (pigletTestReq != null)
                        getPresenter().savePigletTest(pigletTestReq);
                }

                break;

            default:

                break;
        }
    }

    /**
     * Checks the screen state in a fixed order and builds the save request; at the first failure
     * it shows a toast or message and returns null. An empty ear tag is reported before a missing
     * id, and the age rule runs only after both dates are known to be present.
     */
    private PigletTestReq getPigletTestReq() {

        if (TextUtils.isEmpty(mTvBatch.getText().toString())) {
            ToastUtil.show(mContext, "请输入不合格耳牌号.");
            return null;
        }

        if (pigletId.isEmpty()) {
            ToastUtil.show(mContext, "请输入正确的不合格耳牌号.");
            return null;
        }

        String testDate = mTvDate.getText().toString();

        if (TextUtils.isEmpty(testDate)) {
            ToastUtil.show(mContext, "获取服务器时间失败,请检查网络!");
            return null;
        }

        if (TextUtils.isEmpty(bthDate)) {
            ToastUtil.show(mContext, "当前猪只出生日期异常,请检查数据!");
            return null;
        }

        // The age limit applies only when this config entry exists; a farm whose id is found in
        // that value is exempt, and every other farm is checked. The day gap between test date and
        // birth date is taken as an absolute value, so 159 days passes and 160 or more is
        // rejected.
        if (AppConfigData.getInstance().getConfigInfoByName("piglet_test_day160_farms") != null) {
            // 需要控制.
            if (AppConfigData.getInstance().getConfigInfoByName("piglet_test_day160_farms").indexOf(IAppState.Factory.build().getFarmInfo().getUid())
                    == -1) {

                // 160
                if (Math.abs(DoDate.getTwoDay(testDate, bthDate)) >= 160) {
                    ToastUtil.show(mContext, "当前猪只日龄已达或超过160日龄，不允许做不合格测定!");
                    return null;
                }
            }
        }

        if (farmInfo == null) {
            ToastUtil.show(mContext, "没有获取到猪场信息,请切换猪场或者重新登录.");
            return null;
        }

        // Each checked entry is copied into the request's reasons exactly as the adapter stores
        // it; an empty selection stops the submit.
        List<String> selectData = new ArrayList<>();
        if (mTestingReasonAdapter != null && mTestingReasonAdapter.getCheckedSet() != null && mTestingReasonAdapter.getCheckedSet().size() > 0) {
            for (String codeAndValue :
                    mTestingReasonAdapter.getCheckedSet()) {
                selectData.add(codeAndValue);
            }
        } else {
            showMsg("请选择不合格原因.");
            return null;
        }

        PigletTestReq pigletTestReq = new PigletTestReq();
        pigletTestReq.setEarnock(mTvBatch.getText().toString());
        pigletTestReq.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        pigletTestReq.setTestDate(testDate);
        pigletTestReq.setPigletId(pigletId);
        pigletTestReq.setReasons(selectData);
        // An empty uid is sent with every test record built here.
        pigletTestReq.setUid("");
        pigletTestReq.setFarmId(farmInfo != null ? farmInfo.getUid() : "");

        return pigletTestReq;
    }

    @Override
    public void savePigletTestRlt(String msg) {
        // After a save the piglet is cleared and every reason unticked; clearing the ear-tag text
        // also disables submit through the text watcher.
        showMsg(msg);
        reloadUI();

        mTestingReasonAdapter.checkedSet.clear();
        mTestingReasonAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the chosen piglet and brings back the placeholder layout; bthDate is not cleared here
     * and is replaced on the next selection.
     */
    private void reloadUI() {
        mTvBatch.setText("");
        earnock = "";
        pigletId = "";
        mTvBatchShow.setVisibility(View.VISIBLE);
        mIvDel.setVisibility(View.GONE);
        mLlBatch.setVisibility(View.GONE);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {

        if (result == null || result.getLstEvents() == null) {
            return;
        }

        // The event list is handed to the dialog, which then opens.
        showTimeDialog.showTimeDialog(result.getLstEvents());
    }

    @Override
    public void setPigletDetailById(PigPigletDetailResult result, String... params) {
        // Only a record in status piglet_pig is accepted. params[0] becomes the shown ear tag and
        // params[1] the piglet id. Unlike the search path, this leaves earnock and the visibility
        // of the batch views unchanged.
        if (result == null || result.getPigPigletDocExModel() == null || !result.getPigPigletDocExModel().getStatus().equals("piglet_pig")) {
            showMsg("当前猪只非选育状态,请换一头猪.");
        } else {
            mTvBatch.setText(params[0]);
            pigletId = params[1];
            // The birth date is put in the same day format as mTvDate, so the age check in
            // getPigletTestReq compares like with like.
            bthDate = DoDate.getFormatDateNYR(result.getPigPigletDocExModel().getBthDate());
        }
    }

    @Override
    public void setLoadToday(NowDate result) {
        if (result != null) {
            // The server time string is parsed and reduced to a day, and the date dialog is built
            // only after that.
            mTvDate.setText(DoDate.getFormatDateNYR(DoDate.getStringToDate2(result.getNow())));
            initTimeDialog();
        } else {
            // With an empty date, search, calendar and submit all refuse to proceed.
            mTvDate.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (149 == requestCode && data != null) {
            earnock = data.getStringExtra("earnock");
            pigletId = data.getStringExtra("pigletId");
            bthDate = data.getStringExtra("bthDate");


            // The search path also swaps the placeholder for the selected-piglet row with its
            // delete icon.
            mTvBatch.setText(earnock);
            mTvBatchShow.setVisibility(View.GONE);
            mIvDel.setVisibility(View.VISIBLE);
            mLlBatch.setVisibility(View.VISIBLE);
        }
        if (requestCode == 153) {
            if (data != null) {
                String scanResult = data.getStringExtra("codedContent");
                if (scanResult == null) scanResult = "";
                // The scanned text must split into at least two non-empty parts; otherwise the
                // scan is dropped without a message.
                String[] earTag = Tools.compileEarTag(scanResult);
                if (earTag != null && earTag.length >= 2 && !TextUtils.isEmpty(earTag[0]) && !TextUtils.isEmpty(earTag[1])) {
                    String earnockOrSaleUnitIdOrFarmPigId = earTag[0];
                    String earNockOrFarmId = earTag[1];
                    // The second part is used as the lookup id and both parts are echoed as
                    // params, so setPigletDetailById gets earTag[0] as the ear tag and earTag[1]
                    // as the piglet id.
                    getPresenter().pigletDetailById(earNockOrFarmId, earnockOrSaleUnitIdOrFarmPigId, earNockOrFarmId);
                }
            } else
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Enables submit only with a non-blank ear tag and at least one ticked reason; the text
     * watcher and the reason taps both call it.
     */
    private void checkEnabled() {

        boolean enabled = !TextUtils.isEmpty(mTvBatch.getText().toString().trim()) && mTestingReasonAdapter != null
                && mTestingReasonAdapter.getCheckedSet() != null && mTestingReasonAdapter.getCheckedSet().size() > 0;
        if (enabled) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

}
