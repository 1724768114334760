/*
 * Fills a form from the SalePlanApplyHistoryItem in the "bean" extra and sends the edited entry
 * through the presenter's salePlanApplyModify. The form is either a normal entry or a not-sell
 * entry. Pig types come from SalePigWeightMainActivity.pigTypeMonth, and the start date is limited
 * to the sale month. A shared TextWatcher and the radio listener both call checkState, so the
 * submit button follows which fields hold text. onClick then checks the values themselves before
 * building the request. applyState, pigType, year and herds start from the bean and are changed by
 * the radio group and the pickers. The presenter's success callback closes the screen.
 */
package com.brireno.smartpig.module.input.salepigweight.editMonth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Edits one existing monthly sale plan entry passed in the "bean" extra; the month and batch of
 * the entry stay as they are. Returns RESULT_OK after a successful modify.
 */
public class EditMonthActivity extends AppBaseActivity<IEditMonthPresenter> implements IEditMonthView, View.OnClickListener {

    private static final String TAG = "EditMonthActivity";
    TextView txtTitle;
    RadioGroup rgType;
    RelativeLayout rl3;
    RelativeLayout rl4;
    RelativeLayout rl5;
    RelativeLayout rl6;
    TextView tv1;//销售月
    TextView tv2;//销售批次
    TextView tvBatchInfo;
    TextView tv3;//猪只类型
    TextView tv4;//预计开栏时间
    EditText et1;//预估均重
    EditText et2;//计划销售头数
    TextView tvSubmit;

    private TimePickerView mTimePickerView;
    /**
     * The sale year from the bean; initTimePicker combines it with the month in tv1, so it must be
     * set before tv4 is tapped.
     */
    private Integer year;
    private SalePlanApplyHistoryItem bean;
    /**
     * Either "normal" or "notsell", set by the radio listener; it starts as "normal" so checkState
     * has a state before the bean is read.
     */
    private String applyState = "normal";
    /**
     * The batch's current stock from the bean; when not null, it caps the planned sale count on
     * submit.
     */
    private Integer herds;
    /**
     * The key of the chosen pigTypeMonth entry, which is what the request sends; tv3 only shows
     * its label.
     */
    private String pigType;
    /**
     * Created on the first tap on tv3 and then reused, so the popup keeps showing the adapter's
     * current selection.
     */
    private SelectValuePopupWindow generationTypeWindow = null;
    private SelectedItemWithWindowAdapter adapterList = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sale_pig_edit_month);
        txtTitle = findViewById(R.id.txt_title);
        rgType = findViewById(R.id.rg_type);
        rl3 = findViewById(R.id.rl3);
        rl4 = findViewById(R.id.rl4);
        rl5 = findViewById(R.id.rl5);
        rl6 = findViewById(R.id.rl6);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tvBatchInfo = findViewById(R.id.tv_batchInfo);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.img_back).setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        txtTitle.setText("编辑销售提报");
    }

    @Override
    protected IEditMonthPresenter initPresenter() {
        return new EditMonthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners go in first, so filling the form from the bean sets the rows and the
        // submit state.
        initViewData();
        setIntentData(getIntent());
    }

    private void initViewData() {
        Tools.setEditTextFilters(et1, 2, 7);
        // The adapter wraps the shared pigTypeMonth list, so a popup position is also an index
        // into that list.
        adapterList = new SelectedItemWithWindowAdapter(mContext, SalePigWeightMainActivity.pigTypeMonth);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "notsell" hides rl3 to rl6; in that state neither checkState nor submit looks at
                // tv3, tv4, et1 or et2.
                switch (checkedId) {
                    case R.id.rb_default:
                        applyState = "normal";
                        rl3.setVisibility(View.VISIBLE);
                        rl4.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                        rl6.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_no:
                        applyState = "notsell";
                        rl3.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);
                        rl5.setVisibility(View.GONE);
                        rl6.setVisibility(View.GONE);
                        break;
                }
                // Reruns the check because switching states changes which fields are required.
                checkState();
            }
        });
        // One watcher serves all six fields, so any text change, typed or set in code, reruns
        // checkState.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkState();
            }
        };
        // TextViews fire the watcher on setText too, so the values filled in from the bean and
        // from the pickers also update the button.
        tv1.addTextChangedListener(watcher);
        tv2.addTextChangedListener(watcher);
        tv3.addTextChangedListener(watcher);
        tv4.addTextChangedListener(watcher);
        et1.addTextChangedListener(watcher);
        et2.addTextChangedListener(watcher);
    }

    private void setIntentData(Intent intent) {
        // Without a bean the form stays empty and submit stays disabled, since tv1 and tv2 have no
        // text.
        bean = intent.getParcelableExtra("bean");
        if (bean != null) {
            // Any saved state other than "normal", including null, opens the form in the not-sell
            // state.
            if ("normal".equals(bean.getApplyState())) {
                rgType.check(R.id.rb_default);
            } else {
                rgType.check(R.id.rb_no);
            }
            year = bean.getSaleYear();
            // tv1 holds the month string that initTimePicker splits as yyyy-MM to find the month.
            tv1.setText(bean.getSaleMonthWeekStr());
            tv2.setText(bean.getBatchCode());
            herds = bean.getBatchHerds();
            tvBatchInfo.setVisibility(View.VISIBLE);
            // herds is shown here and also limits the planned count on submit.
            tvBatchInfo.setText("当前日龄" + bean.getBatchAge() + "    当前存栏" + bean.getBatchHerds());
            tv3.setText(bean.getApplyPigTypeName());
            pigType = bean.getApplyPigType();
            // Selects the row of pigTypeMonth whose key is the saved type.
            for (int i = 0; i < SalePigWeightMainActivity.pigTypeMonth.size(); i++) {
                if (SalePigWeightMainActivity.pigTypeMonth.get(i).getKey().equals(pigType)) {
                    adapterList.setSelected(i);
                    adapterList.notifyDataSetChanged();
                    break;
                }
            }
            // A null start date leaves tv4 empty, so a normal entry cannot be submitted until a
            // date is picked.
            if (bean.getStartSellDate() != null) {
                // startSellDate arrives as epoch milliseconds in a string.
                tv4.setText(TimeUtils.millis2String(Long.parseLong(bean.getStartSellDate()), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            }
            if (bean.getPlanAvgWeight() != null) {
                et1.setText(String.valueOf(bean.getPlanAvgWeight()));
            }
            if (bean.getPlanSellTotal() != null) {
                // intValue drops the fraction, so a stored 12.0 shows as "12"; Integer.parseInt on
                // submit would reject "12.0".
                et2.setText(String.valueOf(bean.getPlanSellTotal().intValue()));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv3:
                showPigType(view);
                break;
            case R.id.tv4:
                initTimePicker();
                // With zero margins and bottom gravity the dialog spans the full width at the
                // bottom of the screen, using the slide animation.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTimePickerView.getDialogContainerLayout().getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                mTimePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                mTimePickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
                mTimePickerView.show();
                break;
            case R.id.tv_submit:
                // The month and the batch are required in both states; the remaining checks run
                // only for a normal entry.
                if (TextUtils.isEmpty(tv1.getText().toString())) {
                    showMsg("请选择销售月");
                    return;
                }
                if (TextUtils.isEmpty(tv2.getText().toString())) {
                    showMsg("请选择当前批次");
                    return;
                }
                SalePlanApplyAddReq req = new SalePlanApplyAddReq();
                if ("normal".equals(applyState)) {
                    if (TextUtils.isEmpty(tv3.getText().toString())) {
                        showMsg("请选择猪只类型");
                        return;
                    }
                    if (TextUtils.isEmpty(tv4.getText().toString())) {
                        showMsg("请选择预计开栏时间");
                        return;
                    }
                    if (TextUtils.isEmpty(et1.getText().toString())) {
                        showMsg("请填写预估均重(kg/头)");
                        return;
                    } else {
                        try {
                            // The accepted range is above 0 up to 500. For example "0" and "500.5"
                            // are rejected and "500" passes; text that does not parse, such as
                            // ".", falls into the catch and gets the same message.
                            if (Double.parseDouble(et1.getText().toString()) > 500 || Double.parseDouble(et1.getText().toString()) <= 0) {
                                showMsg("预估均重需大于0并且小于500");
                                return;
                            }
                        } catch (Exception e) {
                            showMsg("预估均重需大于0并且小于500");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(et2.getText().toString())) {
                        showMsg("请填写计划销售头数(头)");
                        return;
                    }
                    // For example, with herds 80 a count of "100" is rejected. When herds is null,
                    // any count is accepted.
                    if (herds != null && Integer.parseInt(et2.getText().toString()) > herds) {
                        showMsg("计划销售头数不能大于当前批次的存栏量.");
                        return;
                    }
                    req.setApplyPigType(pigType);
                    req.setPlanAvgWeight(Double.parseDouble(et1.getText().toString()));
                    // The count is typed as a whole number but is sent as a double.
                    req.setPlanSellTotal(Double.parseDouble(et2.getText().toString()));
                    req.setStartSellDate(tv4.getText().toString());
                } else {
                    // A not-sell entry sends the fixed pig type "NOTSELL" and no weight, count or
                    // start date.
                    req.setApplyPigType("NOTSELL");
                }
                req.setApplyState(applyState);
                req.setApplyType("month");
                // The batch, month, year, week string and uid all come from the bean and not from
                // the form, so an edit cannot move the entry; the uid picks the row to modify.
                req.setBatchId(bean.getBatchId());
                req.setSaleMonth(bean.getSaleMonth());
                req.setSaleYear(bean.getSaleYear());
                req.setSaleMonthWeekStr(bean.getSaleMonthWeekStr());
                // The farm id is taken from the current app state, not from the bean.
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setUid(bean.getUid());
                getPresenter().salePlanApplyModify(req);
                break;
        }
    }

    /**
     * Enables submit only when every field the current state needs has text; values are checked
     * on submit.
     */
    private void checkState() {
        if ("normal".equals(applyState)) {
            tvSubmit.setEnabled(!(TextUtils.isEmpty(tv1.getText().toString()) ||
                    TextUtils.isEmpty(tv2.getText().toString()) ||
                    TextUtils.isEmpty(tv3.getText().toString()) ||
                    TextUtils.isEmpty(tv4.getText().toString()) ||
                    TextUtils.isEmpty(et1.getText().toString()) ||
                    TextUtils.isEmpty(et2.getText().toString())));
        } else if ("notsell".equals(applyState)) {
            tvSubmit.setEnabled(!(TextUtils.isEmpty(tv1.getText().toString()) ||
                    TextUtils.isEmpty(tv2.getText().toString())));
        }
    }

    /**
     * The start date can only be picked inside the sale month ("yyyy-MM" in tv1).
     */
    private void initTimePicker() {
        String timeYM = tv1.getText().toString();
        Date dt = DoDate.getStringToDate(timeYM + "-01");
        // For a February value, month is 2. Calendar.set gets month - 1, since Calendar months
        // count from 0, and the range runs from day 1 to the last day, 28 or 29.
        int month = Integer.parseInt(timeYM.split("-")[1]);
        int startDay = Integer.parseInt(DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(dt)).split("-")[2]);
        int endDay = Integer.parseInt(DoDate.getFormatDateNYR(DoDate.getEndDayOfMonth(dt)).split("-")[2]);
        // The wheels open at the current date; setRangDate bounds what can be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month - 1, startDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, endDay);
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the date in the same yyyy-MM-dd form that setIntentData uses; the watcher
                // then reruns checkState.
                tv4.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_custom_date_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                tv_title.setText("选择预计开栏时间");
                Button btn_commit = (Button) v.findViewById(R.id.btn_commit);
                btn_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the wheel values to onTimeSelect before the dialog
                        // closes; the close icon dismisses without writing a date.
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(" 年", " 月", " 日", " 时", " 分", " 秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .isDialog(true)
                .build();
    }

    private void showPigType(View view) {
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择猪只类型", adapterList, new SelectedGenerations());
        }
        // Opened from the bottom, centered, over the tapped view's window.
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Storing the position in the adapter marks the row as selected the next time the
            // popup opens.
            adapterList.setSelected(position);
            // The key goes into the request, while tv3 gets the shown value; setting tv3 also
            // fires the watcher.
            pigType = SalePigWeightMainActivity.pigTypeMonth.get(position).getKey();
            tv3.setText(SalePigWeightMainActivity.pigTypeMonth.get(position).getValue());
            generationTypeWindow.dismiss();
            checkState();
        }
    }

    @Override
    public void salePlanApplyModify(String uid) {
        showMsg("编辑成功.");
        setUpdate(true);
        closed();
    }
}
