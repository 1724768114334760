/*
 * A form for entering a monthly sale plan. The user picks a sale month, a batch (through
 * SelectBatchActivity), a pig type from a popup and an expected start date inside that month, then
 * types an average weight and a head count. Submitting builds a SalePlanApplyAddReq and sends it
 * through the presenter, which answers through the IMonthAddFragmentView callbacks at the bottom.
 * A radio group switches applyState between "normal" and "notsell"; the second mode hides four
 * rows and needs only the month and the batch. Every field change re-runs checkState to enable or
 * disable submit. Picking a batch also requests its estimated average weight, which then pre-fills
 * the weight field.
 */
package com.brireno.smartpig.module.input.salepigweight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BatchEstAvgWgtItem;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionItem;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.module.input.salepigweight.bean.WeakBean;
import com.brireno.smartpig.module.input.salepigweight.iview.IMonthAddFragmentView;
import com.brireno.smartpig.module.input.salepigweight.presenter.IMonthAddFragmentPresenter;
import com.brireno.smartpig.module.input.salepigweight.presenter.MonthAddFragmentPresenterImpl;
import com.brireno.smartpig.module.input.salepigweight.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthAddFragment extends AppBaseFragment<IMonthAddFragmentPresenter> implements IMonthAddFragmentView {

    /**
     * tv1 receives the yyyy-MM text from the month picker, tv2 the batch code, tv3 the pig type
     * label and tv4 the yyyy-MM-dd start date. et1 is parsed as the average weight and et2 as the
     * head count; a text watcher on each of these six fields calls checkState.
     */
    TextView tv3;
    TextView tv1;
    TextView tv2;
    TextView tv4;
    EditText et1;
    EditText et2;
    /**
     * rgType sets applyState; rl3 to rl6 are hidden in "notsell" mode and shown again in "normal"
     * mode.
     */
    RadioGroup rgType;
    RelativeLayout rl3;
    RelativeLayout rl4;
    RelativeLayout rl5;
    RelativeLayout rl6;
    TextView tvSubmit;
    TextView tvBatchInfo;
    FrameLayout fl_container;
    RelativeLayout rl1;
    RelativeLayout rl2;

    /**
     * Stock count of the chosen batch. It stays null until a batch is picked, and while it is null
     * the head count cap on submit is skipped.
     */
    private Integer herds;
    /**
     * Sent as the request's batch id, while batchCode is shown in tv2 and handed to
     * SelectBatchActivity.
     */
    private String batchId;
    private String batchCode;
    /**
     * Key of the chosen entry in SalePigWeightMainActivity.pigTypeMonth, sent as applyPigType; tv3
     * shows the matching value.
     */
    private String pigType;//月份计划预出栏猪类型
    /**
     * Starts as the current year and sets the month picker's range. initTimePickMonth runs before
     * initData, so a year taken from saleMonth does not change that range.
     */
    private int year;
    /**
     * Day picker for tv4, rebuilt on every tap so its range follows the month in tv1; the month
     * picker below is built once.
     */
    private TimePickerView mTimePickerView;
    private TimePickerView mTimePickerViewMonth;
    private List<WeakBean> optionYear = new ArrayList<>();
    private ArrayList<List<WeakBean>> optionsWeek = new ArrayList<>();
    private OptionsPickerView mTimePickerViewWeek;
    private ViewGroup decorView;
    /**
     * Either "normal" or "notsell"; it picks the required fields in checkState and the request
     * built on submit.
     */
    private String applyState = "normal";

    /**
     * Created on the first tap on tv3 and reused after that.
     */
    private SelectValuePopupWindow generationTypeWindow = null;

    /**
     * Lists SalePigWeightMainActivity.pigTypeMonth; after a successful add its selected position
     * is reset to -1.
     */
    private SelectedItemWithWindowAdapter adapterList = null;

    public static MonthAddFragment newInstance() {
        Bundle args = new Bundle();
        MonthAddFragment fragment = new MonthAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IMonthAddFragmentPresenter initPresenter() {
        return new MonthAddFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view goes to the base class.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_month_add, null);
        return childView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below works on the widget fields, so it runs only after super.onCreateView
        // has returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Tools.setEditTextFilters(et1, 2, 7);
        year = DoDate.getYear();

        // Defaults tv1 to the year and month of the first day of next month, but only when the
        // conversion gives a value. The watchers are not attached yet, so this does not trigger
        // checkState.
        if (DoDate.getStringToDateYM2(new CalendarModel().getNextMonthFirstDay()) != null) {
            tv1.setText(DoDate.getStringToDateYM2(new CalendarModel().getNextMonthFirstDay()));
        }

        adapterList = new SelectedItemWithWindowAdapter(mContext, SalePigWeightMainActivity.pigTypeMonth);

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets applyState before calling checkState so the enable rule matches
                // the new mode. Only visibility changes, so values typed in normal mode are still
                // there when the user switches back.
                switch (checkedId) {
                    //正常生成
                    case R.id.rb_default:
                        applyState = "normal";
                        rl3.setVisibility(View.VISIBLE);
                        rl4.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                        rl6.setVisibility(View.VISIBLE);
                        checkState();
                        break;
                    //不出栏
                    case R.id.rb_no:
                        applyState = "notsell";
                        rl3.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);
                        rl5.setVisibility(View.GONE);
                        rl6.setVisibility(View.GONE);
                        checkState();
                        break;
                }
            }
        });

        // tv1 to tv4, et1 and et2 all get the same watcher, so the submit button follows every
        // edit, including text set by the pickers and by the batch callbacks.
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

        // Built before initData and before decorView is looked up at the end of this method.
        initTimePickMonth();
        // May set tv1 from the host activity and start a batch lookup.
        initData();

        // The date pickers use this container; getView falls back to fl_container when the
        // fragment has no activity.
        decorView = (ViewGroup) getView(R.id.fl_container_weight_main);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        // Runs only when the host activity has both a batch id and a sale month. The first four
        // characters of saleMonth are read as the year, and the batch is fetched by its id.
        if (!TextUtils.isEmpty(SalePigWeightMainActivity.woBatchId)) {
            if (!TextUtils.isEmpty(SalePigWeightMainActivity.saleMonth)) {
                year = Integer.parseInt(SalePigWeightMainActivity.saleMonth.substring(0, 4));
                tv1.setText(SalePigWeightMainActivity.saleMonth);
                // The answer comes back through batchSelection, which fills the batch fields the
                // same way a manual pick does.
                loadData(SalePigWeightMainActivity.woBatchId);
            }
        }
    }

    /**
     * Asks for the first page of up to 10 current (historyFlag false) batches of the current farm,
     * filtered to the given id.
     */
    private void loadData(String batchId) {
        SalePlanApplyBatchSelectionReq req = new SalePlanApplyBatchSelectionReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchId(batchId);
        req.setHistoryFlag(false);
        req.setPage(1);
        req.setPageSize(10);
        getPresenter().batchSelection(req);
    }

    /**
     * Dispatches taps by view id: the month picker, batch selection, the pig type popup, the start
     * date picker, and submit.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // The month picker is shown at the bottom with zero side margins and a slide
                // animation.
                if (mTimePickerViewMonth != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTimePickerViewMonth.getDialogContainerLayout().getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    mTimePickerViewMonth.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                    mTimePickerViewMonth.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
                    mTimePickerViewMonth.show();
                }
                break;
            case R.id.tv2:
                // Request code 149 is the one onActivityResult checks; the current batchCode is
                // passed along to the selection screen.
                Intent intent = new Intent(mContext, SelectBatchActivity.class);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("historyFlag", false);
                startActivityForResult(intent, 149);
                break;
            case R.id.tv3:
                showPigType(view);
                break;
            case R.id.tv4:
                // Rebuilt here rather than once, so the allowed days always match the month
                // currently in tv1.
                initTimePicker();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTimePickerView.getDialogContainerLayout().getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mTimePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);
                mTimePickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);
                mTimePickerView.show();
                break;
            case R.id.tv_submit:
                // In normal mode the checks run in form order and stop at the first failure, so
                // only one message is shown at a time.
                if ("normal".equals(applyState)) {
                    if (TextUtils.isEmpty(tv1.getText().toString())) {
                        showMsg("请选择销售月");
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
                        try{
                            // Accepts weights above 0 up to and including 500. Text that fails to
                            // parse gets the same message.
                            if(Double.parseDouble(et1.getText().toString())>500||Double.parseDouble(et1.getText().toString())<=0){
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

                    // Head count may not exceed the chosen batch's stock; for example, with herds
                    // 120 an entry of 130 is rejected and 120 is accepted.
                    if (herds != null && Integer.parseInt(et2.getText().toString()) > herds) {
                        showMsg("计划销售头数不能大于当前批次的存栏量.");
                        return;
                    }

                    // tv1 holds yyyy-MM, so splitting on "-" gives the year at index 0 and the
                    // month at index 1; a month part of "07" becomes saleMonth 7.
                    String timeYM = tv1.getText().toString();
                    SalePlanApplyAddReq req = new SalePlanApplyAddReq();
                    req.setApplyPigType(pigType);
                    req.setApplyState(applyState);
                    req.setApplyType("month");
                    req.setBatchId(batchId);
                    req.setSaleMonth(Integer.parseInt(timeYM.split("-")[1]));
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setPlanAvgWeight(Double.parseDouble(et1.getText().toString()));
                    // The head count is sent as a double, even though the cap check above parses
                    // it as an integer.
                    req.setPlanSellTotal(Double.parseDouble(et2.getText().toString()));
                    req.setSaleMonthWeekStr(timeYM);
                    req.setSaleYear(Integer.parseInt(timeYM.split("-")[0]));
                    req.setStartSellDate(tv4.getText().toString());
                    getPresenter().salePlanApplyAdd(req);
                } else if ("notsell".equals(applyState)) {
                    // Not-selling plans need only the month and the batch. The pig type is fixed
                    // to "NOTSELL", and weight, head count and start date are left out of the
                    // request.
                    String timeYM = tv1.getText().toString();
                    if (TextUtils.isEmpty(tv1.getText().toString())) {
                        showMsg("请选择销售月");
                        return;
                    }
                    if (TextUtils.isEmpty(tv2.getText().toString())) {
                        showMsg("请选择当前批次");
                        return;
                    }
                    SalePlanApplyAddReq req = new SalePlanApplyAddReq();
                    req.setApplyPigType("NOTSELL");
                    req.setApplyState(applyState);
                    req.setApplyType("month");
                    req.setBatchId(batchId);
                    req.setSaleMonth(Integer.parseInt(timeYM.split("-")[1]));
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setSaleMonthWeekStr(timeYM);
                    req.setSaleYear(Integer.parseInt(timeYM.split("-")[0]));
                    getPresenter().salePlanApplyAdd(req);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验状态
     */
    private void checkState() {
        // Checks only that the required fields are non-empty; the weight range and the head count
        // cap are checked on submit.
        if ("normal".equals(applyState)) {
            if (!TextUtils.isEmpty(tv1.getText().toString()) && !TextUtils.isEmpty(tv2.getText().toString())
                    && !TextUtils.isEmpty(tv3.getText().toString()) &&
                    !TextUtils.isEmpty(tv4.getText().toString()) && !TextUtils.isEmpty(et1.getText().toString())
                    && !TextUtils.isEmpty(et2.getText().toString()))
                tvSubmit.setEnabled(true);
            else
                tvSubmit.setEnabled(false);
        } else if ("notsell".equals(applyState)) {
            // Only the month and the batch are required in not-selling mode.
            if (!TextUtils.isEmpty(tv1.getText().toString()) && !TextUtils.isEmpty(tv2.getText().toString()))
                tvSubmit.setEnabled(true);
            else
                tvSubmit.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request code 149 is handled. The chosen batch comes back as
        // the parcelable extra "bean".
        if(Activity.RESULT_OK == resultCode){
            switch (requestCode) {
                case 149:
                    if (intent != null) {
                        SalePlanApplyBatchSelectionItem bean = intent.getParcelableExtra("bean");
                        initBatchInfo(bean);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Stores the batch's stock, code and id, then shows its age in days and stock under tv2. It
     * then asks the presenter for the estimated average weight of this single batch as of the
     * local date. That answer overwrites whatever weight is in et1.
     */
    private void initBatchInfo(SalePlanApplyBatchSelectionItem item) {
        herds=item.getHerds();
        batchCode = item.getBatchCode();
        tv2.setText(batchCode);
        batchId = item.getBatchId();
        // The batch id is also kept as tv2's tag.
        tv2.setTag(batchId);
        tvBatchInfo.setVisibility(View.VISIBLE);
        tvBatchInfo.setText("当前日龄" + item.getAgeDay() + "    当前存栏" + item.getHerds());

        ArrayList<String> batchList = new ArrayList<>();
        batchList.add(batchId);
        BatchEstAvgWgtReq batchWeightReq = new BatchEstAvgWgtReq();
        batchWeightReq.setBatchIdList(batchList);
        batchWeightReq.setSearchDate(DoDate.getLocalDate());
        getPresenter().batchEstAvgWgt(batchWeightReq);
    }

    /**
     * 初始化日期选择器空间
     */
    private void initTimePicker() {
        // Builds the allowed range from the first to the last day of the month in tv1. The day
        // numbers come from the third part of the yyyy-MM-dd text; for a 30-day month, startDay is
        // 1 and endDay is 30.
        String timeYM = tv1.getText().toString();
        String time = timeYM + "-01";
        Date dt = DoDate.getStringToDate(time);
        int saleYear = Integer.parseInt(timeYM.split("-")[0]);
        int month = Integer.parseInt(timeYM.split("-")[1]);
        int startDay = Integer.parseInt(DoDate.getFormatDateNYR(DoDate.getFirstDayOfMonth(dt)).split("-")[2]);
        int endDay = Integer.parseInt(DoDate.getFormatDateNYR(DoDate.getEndDayOfMonth(dt)).split("-")[2]);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. The year and the month both come from
        // tv1, the sale month the range lies in.
        startDate.set(saleYear, month - 1, startDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(saleYear, month - 1, endDay);
        // The chosen day is written to tv4 as yyyy-MM-dd, which re-runs checkState through tv4's
        // watcher.
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = TimeUtils.date2String(date, format);
                tv4.setText(time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_custom_date_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText("选择预计开栏时间");
                        Button btnCommit = (Button) v.findViewById(R.id.btn_commit);
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's current value, so
                                // tv4 is set before the dialog closes; the close icon dismisses it
                                // without setting anything.
                                mTimePickerView.returnData();
                                //移除dialog
                                mTimePickerView.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setDecorView(decorView)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(" 年", " 月", " 日", " 时", " 分", " 秒")
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .isDialog(true)//是否显示为对话框样式
                .build();
    }

    /**
     * 初始化滚轮控件
     */
    private void initTimePickMonth() {
        // The range runs from January 1 of the year before to December 31 of the year after year,
        // three calendar years in all. Only the year and month wheels are shown.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 1, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 1, 11, 31);
        mTimePickerViewMonth = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen month is written to tv1 as yyyy-MM. This is the form that submit and
                // initTimePicker split on "-".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String time = TimeUtils.date2String(date, format);
                tv1.setText(time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_custom_date_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText("选择销售月");
                        Button btnCommit = (Button) v.findViewById(R.id.btn_commit);
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same pattern as the day picker: returnData writes tv1, then the
                                // dialog closes.
                                mTimePickerViewMonth.returnData();
                                //移除dialog
                                mTimePickerViewMonth.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerViewMonth.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setDecorView(decorView)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel(" 年", " 月", " 日", " 时", " 分", " 秒")
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .build();
    }

    /**
     * Looks the id up in the activity's view tree, or returns fl_container when the fragment has
     * no activity.
     */
    private View getView(int resId) {
        if (getActivity() != null) {
            return getActivity().findViewById(resId);
        } else {
            return fl_container;
        }
    }

    private void showPigType(View view) {
        // The popup is built once, with SelectedGenerations as its item listener, and reused on
        // later taps.
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择猪只类型", adapterList, new MonthAddFragment.SelectedGenerations());
        }
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Handles a pick in the pig type popup. It marks the row in the adapter, stores the entry's
     * key in pigType and its value in tv3, then closes the popup.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {
        public SelectedGenerations() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterList.setSelected(position);
            pigType = SalePigWeightMainActivity.pigTypeMonth.get(position).getKey();
            tv3.setText(SalePigWeightMainActivity.pigTypeMonth.get(position).getValue());
            generationTypeWindow.dismiss();
            checkState();
        }
    }

    @Override
    public void batchSelection(SalePlanApplyBatchSelectionRsp rsp) {
        // A missing or empty list shows an error and leaves the batch fields unchanged; otherwise
        // only the first item is used.
        if (rsp == null || rsp.getList() == null || rsp.getList().size() <= 0) {
            showMsg("当前批次信息异常(无存栏),请联系后台管理员.");
            return;
        }

        SalePlanApplyBatchSelectionItem item = rsp.getList().get(0);
        initBatchInfo(item);
    }

    @Override
    public void salePlanApplyAdd(String rsp) {
        showMsg("添加成功.");
        adapterList.setSelected(-1);
        adapterList.notifyDataSetChanged();
        batchId = "";
        batchCode = "";
        tvBatchInfo.setVisibility(View.GONE);
        tvBatchInfo.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        et1.setText("");
        et2.setText("");
    }

    @Override
    public void batchEstAvgWgt(BatchEstAvgWgtRsp rsp) {
        // A missing or empty answer leaves et1 unchanged.
        if (rsp == null || rsp.getList() == null || rsp.getList().size() <= 0) {
            return;
        }
        BatchEstAvgWgtItem item = rsp.getList().get(0);
        String jz = String.valueOf(item.getAvgWeight());
        // Values with more than two digits after the point are reformatted through
        // NumberUnits.toDecimalFormat2. For example, 105.456 has three decimals and is
        // reformatted, while 105.5 is shown as it is.
        if (jz.indexOf(".") != -1) {
            if (jz.substring(jz.indexOf(".") + 1, jz.length()).length() > 2)
                jz = NumberUnits.toDecimalFormat2(item.getAvgWeight().doubleValue());
        }
        et1.setText(String.valueOf(jz));
        if (!TextUtils.isEmpty(et1.getText().toString())) {
            // Puts the cursor after the pre-filled weight so the user can edit it at the end.
            et1.setSelection(et1.getText().toString().length());
        }
    }
}
