/*
 * Edits one weekly pig sale plan entry that arrives as a parcelable extra, then sends the change
 * through the presenter's salePlanApplyModify. On creation it wires listeners, fills the form from
 * that entry and builds the sale-week picker from it. After that, changes to any watched field or
 * to the pig type rerun checkState, which enables submit only when the fields required by the
 * current mode are filled. A radio group switches between two modes. Normal mode needs pig type,
 * start date, average weight, a total head count and seven weight-band counts that must add up to
 * that total; not-selling mode sends only week and batch identifiers. The chosen week and its
 * year, held in weakBean and year, bound the start-date picker.
 */
package com.brireno.smartpig.module.input.salepigweight.editWeek;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;
import com.brireno.smartpig.module.input.salepigweight.SalePigWeightMainActivity;
import com.brireno.smartpig.module.input.salepigweight.bean.WeakBean;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Week and year come from the entry when one is supplied; initTimePicker reads both, so they must
 * be set before the start-date field is tapped.
 */
public class EditWeekActivity extends AppBaseActivity<IEditWeekPresenter> implements IEditWeekView {

    private static final String TAG = "EditWeekActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rg_saleToday_type)
    RadioGroup rgType;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.tv1)
    TextView tv1;//销售周
    @BindView(R.id.tv2)
    TextView tv2;//销售批次
    @BindView(R.id.tv_batch_info)
    TextView tvBatchInfo;
    @BindView(R.id.tv3)
    TextView tv3;//猪只类型
    @BindView(R.id.tv4)
    TextView tv4;//时间选择
    @BindView(R.id.et1)
    EditText et1;//预估均重

    @BindView(R.id.et_120)
    EditText et_120;//计划销售头数
    @BindView(R.id.et_110)
    EditText et_110;//计划销售头数
    @BindView(R.id.et_100)
    EditText et_100;//计划销售头数
    @BindView(R.id.et_90)
    EditText et_90;//计划销售头数
    @BindView(R.id.et_80)
    EditText et_80;//计划销售头数
    @BindView(R.id.et_60)
    EditText et_60;//计划销售头数
    @BindView(R.id.et_0)
    EditText et_0;//计划销售头数
    @BindView(R.id.ll_moreInfo)
    LinearLayout ll_moreInfo;

    @BindView(R.id.et2)
    EditText et2;//计划销售头数
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Rebuilt by initTimePicker on every tap of the start-date field, so it always reflects the
     * current week.
     */
    private TimePickerView mTimePickerView;//日期选择器
    private TimePickerView mTimePickerViewMonth;//日期选择器
    /**
     * Two-level picker: the first level is a year label from optionYear and the second is a week
     * from the matching list in optionsWeek.
     */
    private OptionsPickerView mTimePickerViewWeek;//销售周选择器
    /**
     * Sale year, taken either from the entry or from the first four characters of the picked year
     * label; initTimePicker puts it in front of the week's month-day bounds.
     */
    private Integer year;
    /**
     * Holds the selected week number and its start and end as month-day text, for example 12-30
     * and 01-05.
     */
    private WeakBean weakBean;
    /**
     * Parallel to optionsWeek: index i is a year label and optionsWeek.get(i) holds that year's
     * weeks, so both lists must grow together.
     */
    private List<WeakBean> optionYear = new ArrayList<>();
    private ArrayList<List<WeakBean>> optionsWeek = new ArrayList<>();
    private SalePlanApplyHistoryItem bean;
    /**
     * Mode string, either normal or notsell. It decides which checks run in checkState and on
     * submit, and it is sent unchanged in the request.
     */
    private String applyState = "normal";
    /**
     * Current stock of the batch, taken from the entry; when it is set, the planned total may not
     * exceed it.
     */
    private Integer herds;
    /**
     * Key of the chosen pig type, sent as applyPigType in normal mode, while tv3 shows the
     * matching display value.
     */
    private String pigType;
    private SelectValuePopupWindow generationTypeWindow = null;    // 选择猪只类型
    private SelectedItemWithWindowAdapter adapterList = null;
    private String batchId;
    private String batchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. initViewData creates adapterList and registers the listeners that
        // setIntentData then triggers when it fills the views. initTimePickWeek reads bean, which
        // setIntentData sets, to preselect the entry's year and week.
        initViewData();
        setIntentData(getIntent());
        initTimePickWeek();
    }

    private void initViewData() {
        Tools.setEditTextFilters(et1, 2, 7);
        // The adapter must exist before setIntentData runs, because setIntentData marks the
        // entry's pig type in it.
        adapterList = new SelectedItemWithWindowAdapter(mContext, SalePigWeightMainActivity.pigTypeWeek);
        // Switching mode hides or shows the rows and the extra block that only normal mode uses;
        // the rgType.check call in setIntentData also fires this listener.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_default:
                        applyState = "normal";
                        rl3.setVisibility(View.VISIBLE);
                        rl4.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                        rl6.setVisibility(View.VISIBLE);
                        ll_moreInfo.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_no:
                        applyState = "notsell";
                        rl3.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);
                        rl5.setVisibility(View.GONE);
                        rl6.setVisibility(View.GONE);
                        ll_moreInfo.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Each watcher below reruns checkState after its field changes, so programmatic fills from
        // setIntentData and picker results also update the submit button.
        tv1.addTextChangedListener(new TextWatcher() {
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
        });
        tv2.addTextChangedListener(new TextWatcher() {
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
        });
        tv3.addTextChangedListener(new TextWatcher() {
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
        });
        tv4.addTextChangedListener(new TextWatcher() {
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
        });
        et1.addTextChangedListener(new TextWatcher() {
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
        });
        et2.addTextChangedListener(new TextWatcher() {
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
        });
    }

    /**
     * Without a bean extra nothing is filled, and the form starts empty in normal mode.
     */
    private void setIntentData(Intent intent) {
        bean = intent.getParcelableExtra("bean");
        if (bean != null) {
            // check() fires the radio listener, which sets applyState again and sets row
            // visibility. Any value other than normal checks rb_no, and the listener then turns
            // applyState into notsell.
            applyState = bean.getApplyState();
            if ("normal".equals(applyState)) {
                rgType.check(R.id.rb_default);
            } else {
                rgType.check(R.id.rb_no);
            }
            year = bean.getSaleYear();
            tv1.setText(bean.getSaleMonthWeekStr());
            tv2.setText(bean.getBatchCode());
            int week = bean.getSaleWeek();
            // DoDate supplies the bounds as text that initTimePicker splits on dashes, taking the
            // pieces as month and then day, so they must be month-day strings.
            String weekStartTime = DoDate.getStartOfWeek(week, year);
            String weekEndTime = DoDate.getEndOfWeek(week, year);
            weakBean = new WeakBean();
            weakBean.setWeek(week);
            weakBean.setWeekStartTime(weekStartTime);
            weakBean.setWeekEndTime(weekEndTime);
            herds = bean.getBatchHerds();
            tvBatchInfo.setVisibility(View.VISIBLE);
            tvBatchInfo.setText("当前日龄" + bean.getBatchAge() + "    当前存栏" + bean.getBatchHerds());
            tv3.setText(bean.getApplyPigTypeName());

            pigType = bean.getApplyPigType();
            if (bean.getApplyPigType() != null) {
                // Maps the stored type key to its position in the pig type list: FIRSTPIG 0,
                // COMMON 1, LASTPIG 2, OTHER 3. Any other key leaves the adapter's selection as it
                // was.
                if ("FIRSTPIG".equals(bean.getApplyPigType())) {
                    adapterList.setSelected(0);
                } else if ("COMMON".equals(bean.getApplyPigType())) {
                    adapterList.setSelected(1);
                } else if ("LASTPIG".equals(bean.getApplyPigType())) {
                    adapterList.setSelected(2);
                } else if ("OTHER".equals(bean.getApplyPigType())) {
                    adapterList.setSelected(3);
                }
                adapterList.notifyDataSetChanged();
            }


            if (bean.getStartSellDate() != null) {
                // The stored start date is epoch milliseconds held as text, shown here as
                // yyyy-MM-dd, the same format the date picker writes and submit sends.
                tv4.setText(TimeUtils.millis2String(Long.parseLong(bean.getStartSellDate()), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            }
            if (bean.getPlanAvgWeight() != null) {
                et1.setText(String.valueOf(bean.getPlanAvgWeight()));
            }
            if (bean.getPlanSellTotal() != null) {
                // The total is held as a number with a fraction but shown as a whole count, so
                // 30.0 shows as 30.
                et2.setText(String.valueOf(bean.getPlanSellTotal().intValue()));
            }
            // Weight band fields map from the highest index down: Weight6Num fills et_120,
            // Weight5Num fills et_110, and so on down to Weight0Num in et_0. Submit writes them
            // back in the same order.
            if (bean.getWeight6Num() != null) {
                et_120.setText(String.valueOf(bean.getWeight6Num()));
            }
            if (bean.getWeight5Num() != null) {
                et_110.setText(String.valueOf(bean.getWeight5Num()));
            }
            if (bean.getWeight4Num() != null) {
                et_100.setText(String.valueOf(bean.getWeight4Num()));
            }
            if (bean.getWeight3Num() != null) {
                et_90.setText(String.valueOf(bean.getWeight3Num()));
            }
            if (bean.getWeight2Num() != null) {
                et_80.setText(String.valueOf(bean.getWeight2Num()));
            }
            if (bean.getWeight1Num() != null) {
                et_60.setText(String.valueOf(bean.getWeight1Num()));
            }
            if (bean.getWeight0Num() != null) {
                et_0.setText(String.valueOf(bean.getWeight0Num()));
            }
        }
    }

    @Override
    protected void initView() {
        // Sets the layout whose views the bound fields refer to.
        setContentView(R.layout.activity_sale_pig_edit_week);
        txtTitle.setText("编辑销售提报");
    }

    @Override
    protected IEditWeekPresenter initPresenter() {
        return new EditWeekPresenter();
    }

    @OnClick({R.id.img_back, R.id.tv3, R.id.tv4, R.id.tv_submit})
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
                // Before the picker is shown, its side margins are cleared and its dialog window
                // is pinned to the bottom with the slide animation.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTimePickerView.getDialogContainerLayout().getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                mTimePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                mTimePickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
                mTimePickerView.show();
                break;
            case R.id.tv_submit:
                // Checks run in form order and stop at the first failure with a message; the
                // request is sent only when every check passes.
                if ("normal".equals(applyState)) {
                    if (TextUtils.isEmpty(tv1.getText().toString())) {
                        showMsg("请选择销售周");
                        return;
                    }
                    if (TextUtils.isEmpty(tv2.getText().toString())) {
                        showMsg("请选择当前批次");
                        return;
                    }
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
                            // Accepts an average weight above 0 and up to 500: 0 or 500.5 fail and
                            // 500 passes. Text that is not a number goes to the catch and gets the
                            // same message.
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
                    // With a stock of 100, a planned total of 120 is refused; when the stock is
                    // unknown this check is skipped.
                    if (herds != null && Integer.parseInt(et2.getText().toString()) > herds) {
                        showMsg("计划销售头数不能大于当前批次的存栏量.");
                        return;
                    }
                    // Empty band fields count as 0. For example, bands of 10 and 20 with the rest
                    // empty sum to 30, which must equal a planned total of 30.
                    int sum = 0;
                    String str_120 = et_120.getText().toString();
                    String str_110 = et_110.getText().toString();
                    String str_100 = et_100.getText().toString();
                    String str_90 = et_90.getText().toString();
                    String str_80 = et_80.getText().toString();
                    String str_60 = et_60.getText().toString();
                    String str_0 = et_0.getText().toString();
                    int int_120 = !TextUtils.isEmpty(str_120) ? Integer.parseInt(str_120) : 0;
                    int int_110 = !TextUtils.isEmpty(str_110) ? Integer.parseInt(str_110) : 0;
                    int int_100 = !TextUtils.isEmpty(str_100) ? Integer.parseInt(str_100) : 0;
                    int int_90 = !TextUtils.isEmpty(str_90) ? Integer.parseInt(str_90) : 0;
                    int int_80 = !TextUtils.isEmpty(str_80) ? Integer.parseInt(str_80) : 0;
                    int int_60 = !TextUtils.isEmpty(str_60) ? Integer.parseInt(str_60) : 0;
                    int int_0 = !TextUtils.isEmpty(str_0) ? Integer.parseInt(str_0) : 0;
                    sum = int_120 + int_110 + int_100 + int_90 + int_80 + int_60 + int_0;
                    //如果区间计划销售头数总和与计划销售头数不一致,提示重新填写
                    if (sum != Integer.parseInt(et2.getText().toString())) {
                        showMsg("区间计划销售头数总和与计划销售头数不一致,请重新填写.");
                        return;
                    }
                    SalePlanApplyAddReq salePlanApplyAddReq = new SalePlanApplyAddReq();
                    salePlanApplyAddReq.setApplyPigType(pigType);
                    salePlanApplyAddReq.setApplyState(applyState);
                    salePlanApplyAddReq.setApplyType("week");
                    // Batch, week, week bounds, farm, year and uid all come from the original
                    // entry, so an edit changes only mode, type, date, weight and counts.
                    salePlanApplyAddReq.setBatchId(bean.getBatchId());
                    salePlanApplyAddReq.setSaleWeek(bean.getSaleWeek());
                    salePlanApplyAddReq.setWeekBegin(bean.getWeekBegin());
                    salePlanApplyAddReq.setWeekEnd(bean.getWeekEnd());
                    salePlanApplyAddReq.setFarmId(bean.getFarmId());
                    salePlanApplyAddReq.setPlanAvgWeight(Double.parseDouble(et1.getText().toString()));
                    salePlanApplyAddReq.setPlanSellTotal(Double.parseDouble(et2.getText().toString()));
                    salePlanApplyAddReq.setSaleYear(bean.getSaleYear());
                    salePlanApplyAddReq.setSaleMonthWeekStr(bean.getSaleMonthWeekStr());
                    // The start date is sent as the yyyy-MM-dd text shown in tv4.
                    salePlanApplyAddReq.setStartSellDate(tv4.getText().toString());
                    salePlanApplyAddReq.setWeight6Num(int_120);
                    salePlanApplyAddReq.setWeight5Num(int_110);
                    salePlanApplyAddReq.setWeight4Num(int_100);
                    salePlanApplyAddReq.setWeight3Num(int_90);
                    salePlanApplyAddReq.setWeight2Num(int_80);
                    salePlanApplyAddReq.setWeight1Num(int_60);
                    salePlanApplyAddReq.setWeight0Num(int_0);
                    salePlanApplyAddReq.setUid(bean.getUid());
                    getPresenter().salePlanApplyModify(salePlanApplyAddReq);
                } else if ("notsell".equals(applyState)) {
                    if (TextUtils.isEmpty(tv1.getText().toString())) {
                        showMsg("请选择销售周");
                        return;
                    }
                    if (TextUtils.isEmpty(tv2.getText().toString())) {
                        showMsg("请选择当前批次");
                        return;
                    }
                    SalePlanApplyAddReq salePlanApplyAddReq = new SalePlanApplyAddReq();
                    salePlanApplyAddReq.setApplyPigType("NOTSELL");
                    salePlanApplyAddReq.setApplyState(applyState);
                    salePlanApplyAddReq.setApplyType("week");
                    salePlanApplyAddReq.setBatchId(bean.getBatchId());
                    salePlanApplyAddReq.setSaleWeek(bean.getSaleWeek());
                    salePlanApplyAddReq.setWeekBegin(bean.getWeekBegin());
                    salePlanApplyAddReq.setWeekEnd(bean.getWeekEnd());
                    salePlanApplyAddReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    salePlanApplyAddReq.setSaleYear(bean.getSaleYear());
                    salePlanApplyAddReq.setSaleMonthWeekStr(bean.getSaleMonthWeekStr());
                    salePlanApplyAddReq.setUid(bean.getUid());
                    getPresenter().salePlanApplyModify(salePlanApplyAddReq);
                }
                break;
        }
    }

    /**
     * Only enables or disables the submit view; ranges and the band sum are checked on submit
     * instead. Any applyState other than normal or notsell leaves the button as it was.
     */
    private void checkState() {
        if ("normal".equals(applyState)) {
            if (!(TextUtils.isEmpty(tv1.getText().toString()) ||
                    TextUtils.isEmpty(tv2.getText().toString()) ||
                    TextUtils.isEmpty(tv3.getText().toString()) ||
                    TextUtils.isEmpty(tv4.getText().toString()) ||
                    TextUtils.isEmpty(et1.getText().toString()) ||
                    TextUtils.isEmpty(et2.getText().toString()))) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        } else if ("notsell".equals(applyState)) {
            if (!(TextUtils.isEmpty(tv1.getText().toString()) ||
                    TextUtils.isEmpty(tv2.getText().toString()))) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        }
    }

    /**
     * Limits the start-date picker to the selected week using year and weakBean. For example, with
     * year 2024 and week 12-30 to 01-05, the start is month 12 day 30 and the end is month 1 day
     * 5. Because 1 is less than 12, the end falls in 2025.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        String startTime = year + "-" + weakBean.getWeekStartTime();
        String endTime = year + "-" + weakBean.getWeekEndTime();
        int startMonth = Integer.parseInt(startTime.split("-")[1]);
        int endMonth = Integer.parseInt(endTime.split("-")[1]);
        int startDay = Integer.parseInt(startTime.split("-")[2]);
        int endDay = Integer.parseInt(endTime.split("-")[2]);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so one is subtracted from each month.
        startDate.set(year, (startMonth - 1), startDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endMonth < startMonth ? year + 1 : year, (endMonth - 1), endDay);
        // The current date is given as the initial selection, while the allowed range is the
        // selected week.
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv4.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_custom_date_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                tv_title.setText("选择预计开栏时间");
                Button btn_commit = (Button) v.findViewById(R.id.btn_commit);
                // returnData makes the picker call onTimeSelect with the date on the wheels, which
                // writes tv4; the close icon only dismisses.
                btn_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    }
                });
                View iv_close = v.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerView.dismiss();
                    }
                });
            }
        }).setContentTextSize(16)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(" 年", " 月", " 日", " 时", " 分", " 秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .isDialog(true)
                .build();


    }
    /**
     * Builds a two-level picker of years and their weeks, covering three years: the one before the
     * current year through the one after it.
     */
    private void initTimePickWeek() {
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = nowYear-1; i < nowYear + 2; i++) {
            optionYear.add(new WeakBean(i + "年"));
            optionsWeek.add(getNaturalWeeksForYear(i));
        }
        //条件选择器
        mTimePickerViewWeek = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the year and option2 indexes the week in that year's list. The
                // year is read back from the first four characters of its label, so 2024年 gives
                // 2024.
                weakBean = optionsWeek.get(options1).get(option2);
                tv1.setText(optionsWeek.get(options1).get(option2).getPickerViewText());
                year = !TextUtils.isEmpty(optionYear.get(options1).getPickerViewText()) ? Integer.parseInt(optionYear.get(options1).getPickerViewText().substring(0, 4)) : 0;
                //返回的分别是三个级别的选中位置
            }
        }).setLayoutRes(R.layout.dialog_week_select, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                tv_title.setText("选择销售周");
                Button btn_commit = (Button) v.findViewById(R.id.btn_commit);
                btn_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerViewWeek.returnData();
                        mTimePickerViewWeek.dismiss();
                    }
                });
                View iv_close = v.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTimePickerViewWeek.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier((float) 2)
                .setContentTextSize(16)
                .isDialog(true)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .build();
        // When there is no entry or no match, the preselection defaults to the first year and the
        // first week.
        int position1 = 0;
        int position2 = 0;
        //选择默认的年和周
        if (bean != null) {
            for (int i = 0; i < optionYear.size(); i++) {
                if ((bean.getSaleYear() + "年").equals(optionYear.get(i).getPickerViewText())) {
                    position1 = i;
                    break;
                }
            }
            // Every year list is scanned, and the match in the last list that contains the week
            // wins. Index i holds week i+1, so whenever the week is present the result is the week
            // number minus one.
            for (List<WeakBean> list : optionsWeek) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getWeek() == bean.getSaleWeek()) {
                        position2 = i;
                        break;
                    }
                }
            }
        }
        // setPicker loads the lists that the positions passed to setSelectOptions index into.
        mTimePickerViewWeek.setPicker(optionYear, optionsWeek);
        mTimePickerViewWeek.setSelectOptions(position1, position2);
    }

    /**
     * Lists Monday-to-Sunday weeks whose Monday falls in the given year, numbered from 1 in order,
     * with start and end as MM-dd text. The last week may end in the next year: in 2024, January 1
     * is a Monday, the last Monday is December 30, and that week ends on 01-05.
     */
    public static List<WeakBean> getNaturalWeeksForYear(int year) {
        List<WeakBean> weeks = new ArrayList<WeakBean>();
        Calendar cal = Calendar.getInstance();

        // 设置年份
        cal.set(year, Calendar.JANUARY, 1);
        // 设置周计算的最小天数
        cal.setMinimalDaysInFirstWeek(1);
        // 确定第一周的第一天：从1月1日起向后找到第一个周一
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            // Days before the first Monday belong to no week; for example, if January 1 is a
            // Thursday, the weeks start on January 5.
            cal.add(Calendar.DATE, 1);
        }

        // week counts the entries from 1 and is the number that gets stored; the weekOfYear value
        // from Calendar is read only for the check further down.
        int week = 1;
        // 遍历当年每一周，当到达下一年时终止遍历
        while (cal.get(Calendar.YEAR) < (year + 1)) {
            // 每一年的第几周
            int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            String weekStartTime = sdf.format(cal.getTime());
            // After this step cal sits on the week's Sunday. The extra day added at the end of the
            // loop moves it to the next Monday, which the loop condition then tests.
            cal.add(Calendar.DATE, 6);
            String weekEndTime = sdf.format(cal.getTime());
            if (weekOfYear == 52) {
                if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    break;
                }
            }

            WeakBean weakBean = new WeakBean();
            weakBean.setWeek(week);
            weakBean.setWeekStartTime(weekStartTime);
            weakBean.setWeekEndTime(weekEndTime);

            weeks.add(weakBean);
            week++;
            // 下一周的初始天，当前周的一天后推1天
            cal.add(Calendar.DATE, 1);
        }

        return weeks;
    }

    // 选择猪只类型弹框
    private void showPigType(View view) {
        // The popup is created once and reused; it shares adapterList, so the marked type stays
        // marked between openings.
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择猪只类型", adapterList, new SelectedGenerations());
        }
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * position indexes SalePigWeightMainActivity.pigTypeWeek, the same list the adapter shows. The
     * key goes to pigType for the request and the value goes to tv3 for display.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterList.setSelected(position);
            pigType = SalePigWeightMainActivity.pigTypeWeek.get(position).getKey();
            tv3.setText(SalePigWeightMainActivity.pigTypeWeek.get(position).getValue());
            generationTypeWindow.dismiss();
            checkState();
        }
    }

    /**
     * Presenter success callback; the returned uid is not used here. It reports success, passes
     * true to setUpdate and then calls closed().
     */
    @Override
    public void salePlanApplyModify(String uid) {
        showMsg("编辑成功.");
        setUpdate(true);
        closed();
    }
}
