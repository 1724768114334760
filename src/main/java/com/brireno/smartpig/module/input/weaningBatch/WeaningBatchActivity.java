/*
 * Lets the user start a batch weaning by picking an event date, a weaning batch and, when
 * required, an operator. It then opens WeaningBatchsActivity with those choices. Tapping the date
 * fetches that year's event dates through the presenter, and setEventsCalendar opens the
 * TimeDialog with them. The batch and operator come back from child screens through
 * onActivityResult, keyed by request codes 149 and 2456, and choosing or clearing a batch resets
 * the operator. Submit is enabled only while the batch field has text, and the operator becomes
 * mandatory when the operator row is visible, which onCreate decides from the hand-over flag.
 */
package com.brireno.smartpig.module.input.weaningBatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.weaningBatch.history.QueryWeaningBatchsHistoryActivity;
import com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch.QueryWeaningBatchActivity;
import com.brireno.smartpig.module.input.weaningBatch.weaningBatchs.WeaningBatchsActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeaningBatchActivity extends AppBaseActivity<IWeaningBatchPresenter> implements IWeaningBatchView {
    private static final String TAG = "WeaningBatchActivity";
    /**
     * These views are dereferenced right after super.onCreate, so they must already be assigned
     * when it returns.
     */
    TextView mTxtTitle;
    TextView mTvTitelDate;
    TextView mTvDate;
    ClearEditText mEtWeaningBatch;
    TextView mTvSowNum;
    TextView mTvHistory;
    TextView mTvSubmit;
    LinearLayout llOperator;
    TextView tvSelectedOperator;
    /**
     * batchId and batchCode come from the batch picker (request 149). operatorId comes from the
     * operator picker (2456) and is reset to an empty string whenever the batch changes or is
     * cleared.
     */
    private String batchId, batchCode, operatorId;
    private TimeDialog showTimeDialog;
    private FarmInfo farmInfo;
    /**
     * This is the number of un-weaned sows in the chosen batch, shown in mTvSowNum. It is 0 when
     * the picker does not supply it.
     */
    private int quantity = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weaning_batch);
    }

    @Override
    protected IWeaningBatchPresenter initPresenter() {
        return new WeaningBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The farm uid from farmInfo is needed as the first parameter of every event calendar
        // request.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // The date starts as today in the format produced by DoDate.getFormatDateNYR. The tv_date
        // handler later parses this same text back with getStringToDate.
        mTvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initWatchListener();
        initTimeDialog();
        // The operator row appears only when isHand_over() is true, and with it the mandatory
        // operator check in the tv_submit case.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
        initData();
    }

    private void initData() {
        mTxtTitle.setText("批量断奶");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // When update_date_flag is false, the account must also pass canDate() before the
                // calendar loads; otherwise it loads directly. In both branches a farm uid is
                // required, or the user is asked to log in again. A failed canDate() shows that
                // only branch general-manager accounts may backfill data.
                if (IAppState.Factory.build() != null && !IAppState.Factory.build().isUpdate_date_flag()) {
                    if (IAppState.Factory.build().canDate()) {
                        if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                            loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                        } else {
                            showMsg("数据异常,请重新登录.");
                        }
                    } else
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                } else {
                    if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                        loadEventsCalendar(DoDate.getStringToDate(mTvDate.getText().toString()));
                    } else {
                        showMsg("数据异常,请重新登录.");
                    }
                }
                break;
            case R.id.et_weaningBatch:
                // Request code 149 routes the picked batch to the matching branch of
                // onActivityResult. The current date text and a hint meaning "weaning batch
                // number" go with it.
                Intent queryIntent = new Intent(this, QueryWeaningBatchActivity.class);
                queryIntent.putExtra("date",mTvDate.getText().toString());
                queryIntent.putExtra("editHint", "断奶批次号");
                startActivityForResult(queryIntent, 149);break;
            case R.id.tv_history:
                Intent intent = new Intent(mContext, QueryWeaningBatchsHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_selected_operator:
                Intent operatorIntent = new Intent(this, QueryOperatorActivity.class);
                operatorIntent.putExtra("editHint", "输入用户姓名查询");
                ArrayList<String> houseTypeList = new ArrayList<>();
                // This is a fixed filter value handed unchanged to the operator picker.
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                operatorIntent.putStringArrayListExtra("houseTypeList", houseTypeList);
                // Request code 2456 routes the picked operator to its branch of onActivityResult.
                startActivityForResult(operatorIntent, 2456);
                break;
            case R.id.tv_submit:
                // isShown() is true only when the row and all its ancestors are visible, so the
                // operator is required just in hand-over mode.
                if (llOperator.isShown() && TextUtils.isEmpty(operatorId)) {
                    showMsg("请选择操作人.");
                    return;
                }
                // The date is sent as the displayed text, not as a Date, along with whatever
                // batchId and operatorId currently hold.
                Intent intent1 = new Intent(this, WeaningBatchsActivity.class);
                intent1.putExtra("date", mTvDate.getText().toString());
                intent1.putExtra("batchId", batchId);
                intent1.putExtra("operatorId", operatorId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 时间点击事件处理
     */
    private void initTimeDialog() {
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择发情日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {

            }

            @Override
            public void onUpdateEventDataClick(Date currentDate) {
                // When the dialog reports a new date, that date's year is fetched again, and
                // setEventsCalendar reopens the dialog with the new events.
                loadEventsCalendar(currentDate);
            }
        });
    }

    /**
     * 获取事件日期列表
     */
    private void loadEventsCalendar(Date currentDate) {
        // This computes the first and last day of currentDate's year in CommonData.sTimeZones. For
        // day 166 of a 365-day year it gives day 1 and day 365; in a leap year getActualMaximum
        // returns 366. Only the day changes, and the time of day of currentDate is kept.
        Calendar c = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        c.setTime(currentDate);
        c.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDate = c.getTime();
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = c.getTime();

        // The parameters are, in order: farm uid, year start, year end, the event type, and an
        // empty trailing value. farmInfo must be non-null here.
        String[] params = {farmInfo.getUid(), DoDate.getFormatDateNYR(firstDate), DoDate.getFormatDateNYR(endDate), "event_wean_batch", ""};
        getPresenter().loadEventsCalendar(params);
    }

    private void initWatchListener() {
        mEtWeaningBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the submit button, including the setText made in
                // onActivityResult.
                checkEnabled();
            }
        });

        mEtWeaningBatch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // Clearing the batch text hides the sow count and resets the operator, the same
                // reset done after a new batch is picked.
                mTvSowNum.setText("");
                mTvSowNum.setVisibility(View.GONE);
                operatorId = "";
                tvSelectedOperator.setText("请选择操作人");
            }
        });

    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        // If the result or its event list is null, the dialog does not open and the user sees
        // nothing.
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen closed without RESULT_OK changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            //选择欲断奶母猪 批次号
            if (149 == requestCode && data != null) {
                batchId = data.getStringExtra("batchId");
                batchCode = data.getStringExtra("batchCode");
                // quantity falls back to 0 when the extra is missing.
                quantity = data.getIntExtra("quantity", 0);
                // The field and sow count update only for a non-empty batchCode, for example
                // showing the un-weaned sow count as 12 head. checkEnabled still runs in either
                // case, because setText, and with it the watcher, is skipped when batchCode is
                // empty.
                if (!TextUtils.isEmpty(batchCode)) {
                    mEtWeaningBatch.setText(batchCode);
                    mTvSowNum.setText("未断奶母猪数    " + quantity + "头");
                    mTvSowNum.setVisibility(View.VISIBLE);
                }
                checkEnabled();
                // Picking a batch always clears the earlier operator, so in hand-over mode the
                // operator has to be chosen again.
                operatorId = "";
                tvSelectedOperator.setText("请选择操作人");
            }
            if (requestCode == 2456) {
                // The label shows the operator's name followed by the last four characters of
                // their ID card number.
                GetOperatorItemResult getOperatorItemResult = data.getParcelableExtra("operatorItem");
                if (getOperatorItemResult != null) {
                    operatorId = getOperatorItemResult.getUserId();
                    tvSelectedOperator.setText("请选择操作人(" + getOperatorItemResult.getName() + "-" + getOperatorItemResult.getIdCardLast4No() + ")");
                }
            }
        }
    }

    private void checkEnabled() {
        // trim() makes whitespace-only text count as empty, so a field holding only spaces keeps
        // submit disabled.
        if (TextUtils.isEmpty(mEtWeaningBatch.getText().toString().trim())) {
            mTvSubmit.setEnabled(false);
        } else {
            mTvSubmit.setEnabled(true);
        }
    }

}
