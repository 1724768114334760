/*
 * Records a 160-day reserve-pig weighing for one batch. The user picks an event date, chooses a
 * batch through Weigh160DayQueryBatchInfoActivity, enters weights in the WeightInputView, and
 * submits. The batch can also arrive in the "batch" intent extra, which skips the picker.
 * currentBatch and the date text in mTvDate are the shared state: they decide whether the submit
 * button is enabled, which batches the picker offers, and what goes into the ReqAddWeight160Bean
 * handed to the presenter. The presenter reports success through addWeightSuccess, which closes
 * the screen.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.IWeigh160DayActivityPresenter;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.Weigh160DayActivityPresenterImpl;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayActivityView;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.WeightInputView;

import java.util.Date;

/**
 * 160日后备称重
 */
public class Weigh160DayActivity extends AppBaseActivity<IWeigh160DayActivityPresenter>
        implements IWeigh160DayActivityView {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.et_Batch)
    ClearEditText et_Batch;
    @BindView(R.id.weightInputView)
    WeightInputView weightInputView;
    @BindView(R.id.tv_batchInfo_detail)  //显示批次明细: 存栏头数、批次日龄
    TextView tv_batchInfo_detail;
    @BindView(R.id.tv_submit)
    Button tv_submit;
    /**
     * Writes the picked date into mTvDate, whose text is both the picker's query date and the
     * submitted event date.
     */
    private TimeDialog showTimeDialog;

    /**
     * Null until a batch arrives from the intent or the picker; checkEnable and submit2Server both
     * refuse to proceed while it is null.
     */
    RespBatch160QueryBean currentBatch; //选中的160D后备

    /**
     * Matched in onActivityResult to recognise the batch picker's reply.
     */
    private final int REQUEST_CODE_BATCH = 52;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weigh160_day);
        setAfterSetContentView();
        // Kept hidden until a batch is known; updateUIByCurrentBatch shows it after passing the
        // herd count.
        weightInputView.setVisibility(View.GONE);
    }

    private void setAfterSetContentView() {
        txt_title.setText("160D后备称重");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog and weight listener use bound views, so they come after super.onCreate;
        // initTimeDialog must run before initData because selectBatch refuses to open the picker
        // while the date text is empty.
        initTimeDialog();
        weightInputView.setiWeightInputViewListener(new WeightInputView.IWeightInputViewListener() {
            @Override
            public void onWeightInputComplete(String totalWeight) {
                // Re-evaluates the submit button each time weight entry finishes.
                checkEnable(totalWeight);
            }
        });
        initData();
    }

    private void initData() {
        currentBatch = getIntent().getParcelableExtra("batch");
        if (currentBatch == null) {
            // With no batch passed in, the picker opens immediately, filtered by today's date set
            // in initTimeDialog.
            selectBatch();   //没传参,就让首先的选择批次
        } else {
            updateUIByCurrentBatch();
        }
    }

    private void checkEnable(String avgWeight) {
        // Enabled only when both a weight string and a batch exist; for example, a selected batch
        // with weight "" leaves the button disabled.
        if (TextUtils.isEmpty(avgWeight) || currentBatch == null) {
            tv_submit.setEnabled(false);
        } else {
            tv_submit.setEnabled(true);
        }
    }

    @Override
    protected IWeigh160DayActivityPresenter initPresenter() {
        return new Weigh160DayActivityPresenterImpl();
    }

    private void initTimeDialog() {
        // Defaults to today so a batch query can run at once.
        mTvDate.setText(Tools.getDateString(new Date()));    //初始化 TextView 的显示
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择事件日期");       //选择事件时间
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date date) {
                // Only the displayed date changes here; the already selected batch is kept.
                mTvDate.setText(Tools.getDateString(date));
            }

            @Override
            public void onTimeDialogClick() {
            }
        });
    }

    @OnClick({R.id.et_Batch, R.id.img_back, R.id.tv_date,R.id.tv_submit,R.id.tv_tittle_record})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.et_Batch:        //批次选择
                selectBatch();
                break;  //需要选择批次
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                submit2Server();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(this,Weigh160DayHisActivity.class));
                break;
            default:
                break;
        }
    }


    private void submit2Server() {
        if (currentBatch == null) {
            AppUtils.centerToast("请先选择批次信息");
            return;
        }
        // A zero average or zero total is treated as no weight entered.
        if (weightInputView.getAvgWeight() == 0 || weightInputView.getTotalWeight() == 0) {
            AppUtils.centerToast("请先输入体重信息");
            return;
        }
        // A false result stops submission without a toast from this method.
        if(!weightInputView.checkAvgWeightShow()){
            return;
        }
        ReqAddWeight160Bean req = new ReqAddWeight160Bean();
        req.setFarmId(AppUtils.getAppFarmInfo().getUid());
        // Batch age is turned into a string by concatenation, for example 160 becomes "160".
        req.setBatchAge(currentBatch.getBatchAge() + "");
        req.setBatchHerds(currentBatch.getBatchHerds());
        req.setBatchId(currentBatch.getBatchId());
        // The event date is sent as the displayed text in Tools.getDateString format.
        req.setEventDate(mTvDate.getText().toString());
        req.setAvgWeight(String.valueOf(weightInputView.getAvgWeight()));
        req.setTotalWeight(String.valueOf(weightInputView.getTotalWeight()));
        // Success comes back through addWeightSuccess.
        getPresenter().reserveWeigh160Add(req);
    }

    // 批次选择
    private void selectBatch() {
        Intent intent = new Intent(this, Weigh160DayQueryBatchInfoActivity.class);
        // Passes the event date under "intent_extra_string" so the picker queries by that date;
        // with an empty date only a toast is shown and nothing opens.
        if (!TextUtils.isEmpty(mTvDate.getText().toString())) {
            intent.putExtra("intent_extra_string", mTvDate.getText().toString());  //按事件日期查询
            startActivityForResult(intent, REQUEST_CODE_BATCH);
        } else {
            AppUtils.centerToast("请先选择事件日期");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BATCH && resultCode == RESULT_OK) {  //得到选择的批次
            // A null result intent leaves the previous batch and UI untouched.
            if (data != null) {
                currentBatch = data.getParcelableExtra("LstBatchInfoBean");
                updateUIByCurrentBatch();
            }
        }
    }

    private void updateUIByCurrentBatch() {
        // Called only after currentBatch was assigned from the intent or the picker result.
        et_Batch.setText(currentBatch.getBatchCode());
        // For example, 120 head at age 160 shows "后备批    存栏头数：120    批次日龄：160".
        tv_batchInfo_detail.setText("后备批    存栏头数：" + currentBatch.getBatchHerds() + "    批次日龄：" + currentBatch.getBatchAge());
        // Re-checks the button using the weight text the input view holds right now.
        checkEnable(weightInputView.getEditTextWeight() + "");
        weightInputView.setPigCount(currentBatch.getBatchHerds());
        weightInputView.setVisibility(View.VISIBLE);
        weightInputView.resetEditText();
    }

    @Override
    public void addWeightSuccess() {
        // Signals an update through the base class before closing, so a caller can react to the
        // new record.
        setUpdate(true);
        closed();
    }
}
