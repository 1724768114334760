/*
 * Records how many sick or weak pigs a batch has and their smallest weight, then hands the record
 * to the presenter to save. The batch comes in as a RespWeakBatchBean extra. onCreate reads the
 * batch, fills the header and ties both text fields to the commit button through two
 * PublishSubjects. It also sets up a date picker that only accepts dates in the current
 * Monday-to-Sunday week. On commit the inputs must pass a weight rule and then a 5%-of-herd check,
 * which either saves at once or asks for confirmation first. A successful save posts Boolean true
 * on the default EventBus and closes the screen.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.ipresenter.IWeakPigAddActivityPresenter;
import com.brireno.smartpig.module.input.weakpig.ipresenter.WeakPigAddActivityPresenterImpl;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigAddActivityView;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.TimeDialog;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class WeakPigAddActivity extends AppBaseActivity<IWeakPigAddActivityPresenter> implements IWeakPigAddActivityView {
    /**
     * Callers must pass a non-null batch, because onCreate finishes the activity straight away
     * when the "intent_extra_data" extra is missing.
     */
    public static void startWeakPigAddActivity(Context mContext, RespWeakBatchBean respWeakBatchBean) {
        Intent intent = new Intent(mContext, WeakPigAddActivity.class);
        intent.putExtra("intent_extra_data", respWeakBatchBean);
        mContext.startActivity(intent);
    }

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_tittle_record)
    TextView tv_history;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_batch_code)
    TextView tv_batch_code;
    @BindView(R.id.tv_batch_count)
    TextView tv_batch_count;
    @BindView(R.id.tv_batch_days)
    TextView tv_batch_days;
    @BindView(R.id.et_weight_min)
    EditText et_weight_min;
    @BindView(R.id.et_weak_pig_count)
    EditText et_weak_pig_count;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Built in initDateInfo during onCreate, and selectDateInfo relies on it already being set.
     */
    private TimeDialog timeDialog;
    /**
     * These subjects carry the latest text of the count and weight fields, and the combineLatest
     * in initAfterSetContent joins them to drive the commit button.
     */
    PublishSubject<String> publishSubjectCount = PublishSubject.create();
    PublishSubject<String> publishSubjectWeight = PublishSubject.create();

    private RespWeakBatchBean respWeakBatchBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weak_pig_add);
    }

    @Override
    protected IWeakPigAddActivityPresenter initPresenter() {
        return new WeakPigAddActivityPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step (header text, input limits, request fields) reads this bean, so without
        // it the screen closes before any of that runs.
        respWeakBatchBean = getIntent().getParcelableExtra("intent_extra_data");
        if (null == respWeakBatchBean) {
            finish();
            return;
        }
        initAfterSetContent();
        initDateInfo();
    }

    private void initDateInfo() {
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so this steps back to the Monday on or before today. For
        // Wednesday (4) that is -2, which gives Monday. The time of day is kept.
        cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // startDate still holds the current time of day, and the click listener below strips it
        // before comparing.
        Date startDate = cal.getTime();// 获得当前自然周开始时间

        // Six days after that Monday is the Sunday that closes the week.
        cal.add(Calendar.DATE, 6);
        Date endDate = cal.getTime();// 获得当前自然周的结束时间
        Log.d("当前自然周", "当前自然周的开始日期：" + startDate);
        Log.d("当前自然周", "当前自然周的结束日期：" + endDate);

        // The field starts at today in yyyy-MM-dd, the same pattern that the week check and
        // commitResultToServer read back.
        tv_date.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));

        // The listener below reads tv_date's text, so the check sees whatever date the field holds
        // when the dialog reports a click.
        timeDialog = new TimeDialog(this, tv_date, 0, null);
        timeDialog.setTitle("选择日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the bounds
                // and the pick compare as whole days. Without this, picking Monday would sort
                // before a Monday bound taken mid-morning and be rejected.
                Date startValidDate = TimeUtils.string2Date(TimeUtils.date2String(startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                Date endValidDate = TimeUtils.string2Date(TimeUtils.date2String(endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                Date selectDate = TimeUtils.string2Date(tv_date.getText().toString(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // A date outside the week is rejected and the field is reset to today. The bounds
                // were captured when the screen opened and are not recomputed, so a screen left
                // open across Sunday midnight keeps the old week.
                if (selectDate.compareTo(startValidDate) == -1 || selectDate.compareTo(endValidDate) == 1) {
                    showMsg("只能填写自然周当周的数据,请重新选择");
                    tv_date.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                }
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
            }
        });
    }

    private void initAfterSetContent() {
        txt_title.setText("病弱猪记录");
        tv_history.setVisibility(View.VISIBLE);
        tv_history.setText("记录曲线");
        tv_batch_code.setText(respWeakBatchBean.getBatchCode());
        tv_batch_count.setText("存栏头数" + respWeakBatchBean.getHerdQuantity());
        tv_batch_days.setText("批次日龄" + respWeakBatchBean.getAgeDay());
        // combineLatest emits only once both subjects have emitted, then again on every change to
        // either field. The button is enabled only while both strings are non-empty.
        Observable.combineLatest(publishSubjectCount, publishSubjectWeight, new BiFunction<String, String, Boolean>() {
            @Override
            public Boolean apply(String s, String s2) throws Exception {
                return !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                btn_commit.setEnabled(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        // InputFilterMinMax gets 1f as its first argument when the herd has 100 or more head and
        // 0f otherwise, with the herd quantity as the second in both cases. The weight field below
        // gets 0f, 200f and 2.
        if (respWeakBatchBean.getHerdQuantity() >= 100) {
            et_weak_pig_count.setFilters(new InputFilter[]{new InputFilterMinMax(1f, respWeakBatchBean.getHerdQuantity(), 0)});
        } else {
            et_weak_pig_count.setFilters(new InputFilter[]{new InputFilterMinMax(0f, respWeakBatchBean.getHerdQuantity(), 0)});
        }
        et_weight_min.setFilters(new InputFilter[]{new InputFilterMinMax(0f, 200f, 2)});
        // Each edit of either field is pushed into its subject in afterTextChanged, so the button
        // state follows the text.
        et_weight_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishSubjectWeight.onNext(s.toString());
            }
        });
        et_weak_pig_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishSubjectCount.onNext(s.toString());
            }
        });
    }

    @Override
    public void addWeakPigSuccess() {
        com.blankj.utilcode.util.ToastUtils.showShort("病弱猪添加成功");
        EventBus.getDefault().post(true);
        finish();
    }

    @OnClick({R.id.img_back, R.id.tv_date, R.id.tv_tittle_record, R.id.btn_commit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                selectDateInfo();
                break;
            // Opens the full chart screen with only the batch id under "intent_extra_string". The
            // detail screen instead passes a chart result under "intent_extra_data".
            case R.id.tv_tittle_record:
                Intent intent = new Intent(WeakPigAddActivity.this, WeakPigDetailFullActivity.class);
                intent.putExtra("intent_extra_string", respWeakBatchBean.getBatchId());
                startActivity(intent);
                break;
            case R.id.btn_commit:
                commit();
                break;

        }
    }

    private void goHistoryFullChart() {
    }

    private void selectDateInfo() {
        // Each opening of the dialog preselects today, not the date currently shown in tv_date.
        timeDialog.setSelectDate(TimeUtils.getNowDate());
        timeDialog.showTimeDialog(null);
    }

    private void commit() {
        // Both fields are parsed as numbers here, and the button that leads here is enabled only
        // while both fields hold text.
        Float weightMin = Float.parseFloat(et_weight_min.getText().toString());
        int count = Integer.parseInt(et_weak_pig_count.getText().toString());
        // A zero count must come with a zero weight, and any other count needs a weight of at
        // least 4.5. For example, count 3 with 4.2 stops here with a toast, while count 3 with 4.5
        // goes on to the herd check.
        if (0 == count) {
            if (weightMin != 0) {
                ToastUtils.showShort("数量为0时，体重也必须为0");
                return;
            }
        } else if (weightMin < 4.5f) {
            ToastUtils.showShort("最小体重必须大于等于4.5kg，请确认病弱猪只的最小体重后填写");
            return;
        }

        // Counts within 5% of the herd save at once. Larger ones go through showConfirmDialog,
        // whose OK button calls the same save path.
        if (checkInputCount()) {
            commitResultToServer();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * Reads the fields again at send time, so the request holds what they show after any dialog.
     * The weight is sent as the raw text, while the count is parsed to int.
     */
    private void commitResultToServer() {
        String countsStr = et_weak_pig_count.getText().toString();
        String weightStr = et_weight_min.getText().toString();
        String dateStr = tv_date.getText().toString();
        AddWeakReqBean addWeakReqBean = new AddWeakReqBean();
        addWeakReqBean.setWeakDate(dateStr);
        addWeakReqBean.setBatchId(respWeakBatchBean.getBatchId());
        addWeakReqBean.setAgeDay(respWeakBatchBean.getAgeDay());
        addWeakReqBean.setMinWeight(weightStr);
        addWeakReqBean.setWeakQuantity(Integer.parseInt(countsStr));
        addWeakReqBean.setHerdQuantity(respWeakBatchBean.getHerdQuantity());
        addWeakReqBean.setFarmId(AppUtils.getAppFarmInfo().getUid());
        // Saving is handed to the presenter, and this screen closes only in addWeakPigSuccess.
        getPresenter().saveWeakPig(addWeakReqBean);
    }


    /**
     * Returns true when the entered count is at most 5% of the herd, worked in BigDecimal so the
     * limit keeps its fraction. A herd of 250 gives 12.50, so 12 passes and 13 does not; a herd of
     * 40 gives 2.00, so 2 passes and 3 asks for confirmation.
     */
    private boolean checkInputCount() {
        int countInt = respWeakBatchBean.getHerdQuantity();
        BigDecimal countBigDecimal = new BigDecimal(String.valueOf(countInt));
        BigDecimal countCheckLimit = countBigDecimal.multiply(new BigDecimal("0.05"));
        String countsPigStr = et_weak_pig_count.getText().toString();
        BigDecimal countPigBigDecimal = new BigDecimal(countsPigStr);
        return countPigBigDecimal.compareTo(countCheckLimit) <= 0;
    }

    /**
     * Cancel only dismisses, leaving the inputs open for editing. OK sends the record and then
     * dismisses.
     */
    private void showConfirmDialog() {
        CustomDialog.show(this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) (v.findViewById(R.id.tv_title))).setText("当前填写的病弱猪数量大于存栏头数5%，请确认数据准确后再提交");
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitResultToServer();
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
}
