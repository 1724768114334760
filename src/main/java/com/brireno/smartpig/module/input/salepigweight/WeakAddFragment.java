/*
 * Collects a weekly sale-plan entry for one pig batch and sends it through the presenter as a
 * SalePlanApplyAddReq. The user picks a sale week from a three-year week picker, a batch from
 * SelectBatchActivity, a pig type from a popup list and an opening date limited to the chosen
 * week. The user then enters an average weight, a head count and that count split over seven
 * fields. Picking a batch stores its id, code and herd size and asks the presenter for an
 * estimated average weight, whose reply fills the weight field. The fields year, weakBean, batchId
 * and pigType are shared by the pickers, checkState and submit, and the state "notsell" needs only
 * the week and the batch.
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
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BatchEstAvgWgtItem;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionItem;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.module.input.salepigweight.bean.WeakBean;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeakAddFragmentView;
import com.brireno.smartpig.module.input.salepigweight.presenter.IWeakAddFragmentPresenter;
import com.brireno.smartpig.module.input.salepigweight.presenter.WeakAddFragmentPresenterImpl;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter callbacks batchSelection, salePlanApplyAdd and batchEstAvgWgt write their results back
 * into the same fields that the click handlers read.
 */
public class WeakAddFragment extends AppBaseFragment<IWeakAddFragmentPresenter> implements IWeakAddFragmentView {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et_120)
    EditText et_120;
    @BindView(R.id.et_110)
    EditText et_110;
    @BindView(R.id.et_100)
    EditText et_100;
    @BindView(R.id.et_90)
    EditText et_90;
    @BindView(R.id.et_80)
    EditText et_80;
    @BindView(R.id.et_60)
    EditText et_60;
    @BindView(R.id.et_0)
    EditText et_0;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvBatchInfo)
    TextView tvBatchInfo;
    FrameLayout fl_container;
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
    @BindView(R.id.ll_moreInfo)
    LinearLayout ll_moreInfo;
    /**
     * Parallel to optionsWeek: optionYear.get(i) labels the year whose weeks are
     * optionsWeek.get(i), so both lists are filled together and keep the same length.
     */
    private List<WeakBean> optionYear = new ArrayList<>();
    private ArrayList<List<WeakBean>> optionsWeek = new ArrayList<>();
    /**
     * The selected sale week. Its start and end are month-day text without a year, and they are
     * combined with year when building requests and the date range.
     */
    private WeakBean weakBean;

    /**
     * Year of the selected week's start. getWeekEndYear adds one when the week's end falls in the
     * next January.
     */
    private Integer year;

    private String batchId;//批次ID
    private String batchCode;//批次号
    private String pigType;//猪只类型(编码)
    /**
     * Stock count of the selected batch. While it is null, the submit check against the planned
     * head count is skipped.
     */
    private Integer herds;//当前存栏
    /**
     * Switched by rgType. It decides which fields checkState requires and which request branch
     * onClick builds.
     */
    private String applyState="normal";//正常:normal,不出售:notsell

    /**
     * Rebuilt on each tv4 click, so its allowed range follows whichever week is selected at that
     * moment.
     */
    private TimePickerView mTimePickerView;
    private TimePickerView mTimePickerViewMonth;
    /**
     * Built once in initTimePickWeek and reused. onClick shows it only when it is non-null.
     */
    private OptionsPickerView mTimePickerViewWeek;
    private ViewGroup decorView;

    /**
     * Created on the first showPigType call and reused afterwards.
     */
    private SelectValuePopupWindow generationTypeWindow = null;//选择猪只类型的弹窗
    private SelectedItemWithWindowAdapter adapterList = null;

    /**
     * The arguments bundle is empty. Starting state comes from onCreateView and from static fields
     * of SalePigWeightMainActivity.
     */
    public static WeakAddFragment newInstance(){
        Bundle args = new Bundle();
        WeakAddFragment fragment = new WeakAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IWeakAddFragmentPresenter initPresenter() {
        return new WeakAddFragmentPresenterImpl();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_weak_add,null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Tools.setEditTextFilters(et1,2,7);//限制
        // The default week is the one after the current week. Its start and end keep only the text
        // after the first hyphen, and year is taken from the start date through DoDate.
        String nextWeekFirstDay = new CalendarModel().getNextWeekFirstDay();
        String nextWeekLastDay = new CalendarModel().getNextWeekLastDay();
        int week = DoDate.getWeekOfYearWithCPlan(DoDate.getStringToDate(nextWeekFirstDay));
        String substringStart = nextWeekFirstDay.substring(nextWeekFirstDay.indexOf("-") + 1);
        String substringEnd = nextWeekLastDay.substring(nextWeekLastDay.indexOf("-") + 1);
        // The default is filled only when no week is held yet, so a week already kept on the
        // instance survives a view recreation.
        if (weakBean==null){
            year = DoDate.getYearWithCPlan(DoDate.getStringToDate(nextWeekFirstDay));
            weakBean = new WeakBean();
            weakBean.setWeek(week);
            weakBean.setWeekStartTime(substringStart);
            weakBean.setWeekEndTime(substringEnd);
        }
        tv1.setText("第"+weakBean.getWeek()+"周("+weakBean.getWeekStartTime()+"至"+weakBean.getWeekEndTime()+")");
        // Adapter rows come from the activity's static pigTypeWeek list. SelectedGenerations
        // indexes the same list by position.
        adapterList = new SelectedItemWithWindowAdapter(mContext, SalePigWeightMainActivity.pigTypeWeek);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_default and rb_no are handled. For not-sell, the pig type, date and
                // weight rows and the extra block are hidden, and checkState reruns because the
                // required fields change with the state.
                switch (checkedId) {
                    case R.id.rb_default:
                        applyState = "normal";
                        rl3.setVisibility(View.VISIBLE);
                        rl4.setVisibility(View.VISIBLE);
                        rl5.setVisibility(View.VISIBLE);
                        rl6.setVisibility(View.VISIBLE);
                                ll_moreInfo.setVisibility(View.VISIBLE);
                        checkState();
                        break;
                    case R.id.rb_no:
                        applyState = "notsell";
                        rl3.setVisibility(View.GONE);
                        rl4.setVisibility(View.GONE);
                        rl5.setVisibility(View.GONE);
                        rl6.setVisibility(View.GONE);
                         ll_moreInfo.setVisibility(View.GONE);
                        checkState();
                        break;
                }
            }
        });

        // Each watcher on the six inputs only reruns checkState. This keeps the submit button's
        // enabled state in step with every edit, including setText calls made from code.
        tv1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        tv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        tv3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        tv4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkState();
            }
        });
        // The week picker is built after weakBean is set, because it looks up the index of
        // weakBean's week to preselect it.
        initTimePickWeek();//初始化周选择器
        // initData may then replace weakBean and year with a week passed in by the activity, and
        // it loads that batch.
        initData();
        // Looked up in the activity rather than the fragment, so the pickers attach to the
        // activity's container.
        decorView = ((ViewGroup) getView(R.id.fl_container_weight_main));//获取当前的界面
        return view;
    }

    private void initData() {
        // Runs only when the activity supplies both a batch id and a sale week. The first four
        // characters give the year and the number after the first hyphen gives the week, e.g. a
        // tail of "9" gives week 9, whose bounds come from DoDate.
        if (!TextUtils.isEmpty(SalePigWeightMainActivity.woBatchId)&&
                !TextUtils.isEmpty(SalePigWeightMainActivity.saleWeek)){
            String year1 = SalePigWeightMainActivity.saleWeek.substring(0, 4);
            year = Integer.parseInt(year1);
            String substring = SalePigWeightMainActivity.saleWeek.substring(SalePigWeightMainActivity.saleWeek.indexOf("-")+1);
            int weekNumber = Integer.parseInt(substring);
            String startOfWeek = DoDate.getStartOfWeek(weekNumber,year);
            String endOfWeek = DoDate.getEndOfWeek(weekNumber,year);
            tv1.setText("第"+weekNumber+"周("+startOfWeek+"至"+endOfWeek+")");
            weakBean = new WeakBean();
            weakBean.setWeek(weekNumber);
            weakBean.setWeekStartTime(startOfWeek);
            weakBean.setWeekEndTime(endOfWeek);
            // The reply arrives in batchSelection, which fills the batch fields the same way a
            // manual pick does.
            loadData(SalePigWeightMainActivity.woBatchId);
        }
    }

    //查询指定批次信息
    private void loadData(String batchId) {
        // Asks for page 1 with at most 10 rows, filtered by batch id, current farm and
        // non-history. batchSelection uses only the first row.
        SalePlanApplyBatchSelectionReq req = new SalePlanApplyBatchSelectionReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchId(batchId);
        req.setHistoryFlag(false);
        req.setPage(1);
        req.setPageSize(10);
        getPresenter().batchSelection(req);
    }

    /**
     * One handler for the five clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_submit})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_submit) {//提交
            // A normal submit checks the fields in screen order and stops at the first problem
            // with a message, so only one error shows at a time.
            if ("normal".equals(applyState)) {
                if (TextUtils.isEmpty(tv1.getText().toString())){
                    showMsg("请选择销售周");
                    return;
                }
                if (TextUtils.isEmpty(tv2.getText().toString())){
                    showMsg("请选择当前批次");
                    return;
                }
                if (TextUtils.isEmpty(tv3.getText().toString())){
                    showMsg("请选择猪只类型");
                    return;
                }
                if (TextUtils.isEmpty(tv4.getText().toString())){
                    showMsg("请选择预计开栏时间");
                    return;
                }
                if (TextUtils.isEmpty(et1.getText().toString())){
                    showMsg("请填写预估均重(kg/头)");
                    return;
                }else{
                    try{
                        // Accepts weights above 0 up to and including 500. Text that fails to
                        // parse as a double gets the same message.
                        if (Double.parseDouble(et1.getText().toString())>500||Double.parseDouble(et1.getText().toString())<=0){
                            showMsg("预估均重需大于0并且小于500");
                            return;
                        }
                    }catch (Exception e){
                        showMsg("预估均重需大于0并且小于500");
                        return;
                    }
                }
                if (TextUtils.isEmpty(et2.getText().toString())){
                    showMsg("请填写计划销售头数(头)");
                    return;
                }
                // This cap applies only after a batch has supplied herds.
                if (herds!=null&&Integer.parseInt(et2.getText().toString())>herds){
                    showMsg("计划销售头数不能大于当前批次的存栏量.");
                    return;
                }
                // The seven split fields are read in order from et_120 to et_0 and map to
                // weight6Num down to weight0Num. An empty field counts as 0.
                String sellNumWeek0 = et_120.getText().toString();
                String sellNumWeek1 = et_110.getText().toString();
                String sellNumWeek2 = et_100.getText().toString();
                String sellNumWeek3 = et_90.getText().toString();
                String sellNumWeek4 = et_80.getText().toString();
                String sellNumWeek5 = et_60.getText().toString();
                String sellNumWeek6 = et_0.getText().toString();
                String saleMonthWeekStr = "";
                saleMonthWeekStr = tv1.getText().toString();
                int weight6Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek0)) {
                    weight6Num = Integer.parseInt(sellNumWeek0);
                }
                int weight5Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek1)) {
                    weight5Num = Integer.parseInt(sellNumWeek1);

                }
                int weight4Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek2)) {
                    weight4Num = Integer.parseInt(sellNumWeek2);

                }
                int weight3Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek3)) {
                    weight3Num = Integer.parseInt(sellNumWeek3);

                }
                int weight2Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek4)) {
                    weight2Num = Integer.parseInt(sellNumWeek4);

                }
                int weight1Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek5)) {
                    weight1Num = Integer.parseInt(sellNumWeek5);

                }
                int weight0Num = 0;
                if (!TextUtils.isEmpty(sellNumWeek6)) {
                    weight0Num = Integer.parseInt(sellNumWeek6);
                }

                // The split must add up exactly to the planned head count. For example, et_120 =
                // 3, et_110 = 2 and the rest 0 give 5, which passes only when et2 is 5.
                int totalDown = weight6Num + weight5Num + weight4Num + weight3Num + weight2Num + weight1Num + weight0Num;
                if (totalDown != Integer.parseInt(et2.getText().toString())) {
                    showMsg("区间计划销售头数总和与计划销售头数不一致,请重新填写.");
                    return;
                }


                SalePlanApplyAddReq req = new SalePlanApplyAddReq();
                req.setApplyPigType(pigType);
                req.setApplyState(applyState);
                req.setApplyType("week");
                req.setBatchId(batchId);

                // Week begin and end are rebuilt as year-month-day text. The end uses
                // getWeekEndYear, so a week crossing into January gets the following year.
                req.setSaleWeek(weakBean.getWeek());
                req.setWeekBegin(year+"-"+weakBean.getWeekStartTime());
                req.setWeekEnd(getWeekEndYear()+"-"+weakBean.getWeekEndTime());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setPlanAvgWeight(Double.parseDouble(et1.getText().toString()));//计划平均重量
                req.setPlanSellTotal(Double.parseDouble(et2.getText().toString()));//销售头数
                req.setSaleYear(year);
                req.setSaleMonthWeekStr(saleMonthWeekStr);
                req.setStartSellDate(tv4.getText().toString());
                //区间计划销售头数数据填充
                req.setWeight6Num(weight6Num);
                req.setWeight5Num(weight5Num);
                req.setWeight4Num(weight4Num);
                req.setWeight3Num(weight3Num);
                req.setWeight2Num(weight2Num);
                req.setWeight1Num(weight1Num);
                req.setWeight0Num(weight0Num);
                getPresenter().salePlanApplyAdd(req);
            }else if ("notsell".equals(applyState)) {
                String salMouthWeekStr = "";
                salMouthWeekStr = tv1.getText().toString();
                if (TextUtils.isEmpty(tv1.getText().toString())){
                    showMsg("请选择销售周");
                    return;
                }
                if (TextUtils.isEmpty(tv2.getText().toString())){
                    showMsg("请选择当前批次");
                    return;
                }
                SalePlanApplyAddReq req = new SalePlanApplyAddReq();
                req.setApplyPigType("NOTSELL");
                req.setApplyState(applyState);
                req.setApplyType("week");
                req.setBatchId(batchId);
                req.setSaleWeek(weakBean.getWeek());
                req.setWeekBegin(year+"-"+weakBean.getWeekStartTime());
                req.setWeekEnd(getWeekEndYear()+"-"+weakBean.getWeekEndTime());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setSaleYear(year);
                req.setSaleMonthWeekStr(salMouthWeekStr);
                getPresenter().salePlanApplyAdd(req);
            }
        } else if (i == R.id.tv1) {//选择周
            // The reused week picker has its container margins cleared and its dialog window set
            // to slide in from the bottom before each show.
            if (mTimePickerViewWeek != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTimePickerViewWeek.getDialogContainerLayout().getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                mTimePickerViewWeek.getDialog().getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                mTimePickerViewWeek.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                mTimePickerViewWeek.show();
            }
        } else if (i == R.id.tv2) {//选择批次
            // Request code 149 is matched again in onActivityResult. The current batchCode is
            // passed along as an extra.
            Intent intent = new Intent(mContext, SelectBatchActivity.class);
            intent.putExtra("batchCode", batchCode);
            intent.putExtra("historyFlag",false);
            startActivityForResult(intent, 149);
        } else if (i == R.id.tv3) {//选择猪只类型
            showPigType(v);
        } else if (i == R.id.tv4) {//预计开栏时间
            // The date picker is rebuilt on every click so its range matches the week chosen at
            // that moment.
            initTimePicker();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTimePickerView.getDialogContainerLayout().getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialog().getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            mTimePickerView.getDialog().getWindow().setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            mTimePickerView.show();
        }
    }

    /**
     * Compares the zero-padded month-day texts. A start of "12-30" and an end of "01-05" compare
     * as less, so the end gets year + 1; otherwise both share year.
     */
    private int getWeekEndYear() {
        return weakBean.getWeekEndTime().compareTo(weakBean.getWeekStartTime()) < 0 ? year + 1 : year;
    }

    /*监听各控件,做状态修改/判断提交按钮是否可用**/
    private void checkState() {
        // Checks only that the fields are non-empty; the range, herd and sum checks run on submit.
        // An applyState other than the two known values leaves the button unchanged.
        if ("normal".equals(applyState)) {
            if ( !TextUtils.isEmpty(tv1.getText().toString())
                    && !TextUtils.isEmpty(tv2.getText().toString())
                    && !TextUtils.isEmpty(tv3.getText().toString())
                    && !TextUtils.isEmpty(tv4.getText().toString())
                    && !TextUtils.isEmpty(et1.getText().toString())
                    && !TextUtils.isEmpty(et2.getText().toString())
                    ) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        }else if ("notsell".equals(applyState)) {
            if ( !TextUtils.isEmpty(tv1.getText().toString())
                    && !TextUtils.isEmpty(tv2.getText().toString())) {
                tvSubmit.setEnabled(true);
            } else {
                tvSubmit.setEnabled(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes. The chosen batch comes back as the
        // parcelable extra "bean".
        if (resultCode == Activity.RESULT_OK && 149 == requestCode && data!=null){
            SalePlanApplyBatchSelectionItem item = data.getParcelableExtra("bean");
            initBatchInfo(item);
        }
    }

    /**
     * Shared by a manual selection and by the activity-supplied batch. It stores the herd count,
     * code and id (the id also as tv2's tag) and shows age and stock. It then requests the batch's
     * estimated average weight with DoDate.getLocalDate as the search date, and batchEstAvgWgt
     * fills et1 with the reply.
     */
    private void initBatchInfo(SalePlanApplyBatchSelectionItem item) {
        herds = item.getHerds();//当前存栏量
        batchCode =item.getBatchCode();//当前批次Code
        tv2.setText(batchCode);
        batchId = item.getBatchId();
        tv2.setTag(batchId);
        tvBatchInfo.setVisibility(View.VISIBLE);
        tvBatchInfo.setText("当前日龄"+item.getAgeDay()+"    当前存栏"+item.getHerds());
        //网络请求 预估均重
        ArrayList<String> batchIdList = new ArrayList<>();
        batchIdList.add(batchId);
        BatchEstAvgWgtReq req = new BatchEstAvgWgtReq();
        req.setBatchIdList(batchIdList);
        req.setSearchDate(DoDate.getLocalDate());
        getPresenter().batchEstAvgWgt(req);
    }

    /**************************************************************************
     *                Time picker 选择开栏时间
     ***************************************************************************/
    private void initTimePicker() {//Dialog 模式下,在底部弹出

        // The picker opens on the current time, while setRangDate limits the choice to the
        // selected week's first through last day.
        Calendar nowDate = Calendar.getInstance();
        String startweek = year+"-"+weakBean.getWeekStartTime();
        String endweek = year+"-"+weakBean.getWeekEndTime();
        // Splitting "year-MM-dd" gives year, month and day at indices 0, 1 and 2.
        String[] split1 = startweek.split("-");
        int startMouth = Integer.parseInt(split1[1]);
        String[] split2 = endweek.split("-");
        int endMouth = Integer.parseInt(split2[1]);
        int startday = Integer.parseInt(split1[2]);
        int endday = Integer.parseInt(split2[2]);
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 3 from the text becomes 2 here. The range end
        // uses the next year when the week runs into January.
        startCalendar.set(year,startMouth-1, startday);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(getWeekEndYear(),endMouth-1, endday);
        //时间选择器
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked day is written back as yyyy-MM-dd and is sent unchanged as
                // startSellDate.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tv4.setText(TimeUtils.date2String(date, sdf));
            }
        })
                .setDate(nowDate)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.dialog_custom_date_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText("选择预计开栏时间");
                        Button btn_commit = (Button) v.findViewById(R.id.btn_commit);
                        btn_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the selection to onTimeSelect, so it runs
                                // before dismiss closes the dialog.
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
                })
                .setContentTextSize(16)
                .setDecorView(decorView)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(" 年", " 月", " 日", " 时", " 分", " 秒")
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#CFD6E6"))
                .setTextColorCenter(Color.parseColor("#3D424D"))
                .isDialog(true)
                .build();

    }

    /**************************************************************************
     *                选择周
     ***************************************************************************/
    private void initTimePickWeek() {

        // Offers three years: the year before, the current one and the next, each with its own
        // week list from getNaturalWeeksForYear.
        Calendar cal =  Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        optionYear.clear();
        optionsWeek.clear();
        for (int i = 0; i < 3; i++) {
             int y =currentYear -1+i;
            optionYear.add(new WeakBean(y+"年"));
            List<WeakBean> week = getNaturalWeeksForYear(y);
            optionsWeek.add(week);
        }

        mTimePickerViewWeek = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Takes the week bean from the chosen year's list and reads year from the first
                // four characters of the label built above as y + "年".
                weakBean = optionsWeek.get(options1).get(option2);
                tv1.setText(optionsWeek.get(options1).get(option2).getPickerViewText());
                String yearText = optionYear.get(options1).getPickerViewText();
                year = !TextUtils.isEmpty(yearText)? Integer.parseInt(yearText.substring(0,4)):0;
            }
        })
                .setLayoutRes(R.layout.dialog_week_select, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        tv_title.setText("选择销售周");
                        Button btn_commit = (Button) v.findViewById(R.id.btn_commit);
                        btn_commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerViewWeek.returnData();
                                mTimePickerViewWeek.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mTimePickerViewWeek.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)//是否显示为对话框样式
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setLineSpacingMultiplier(2f)
                        .setContentTextSize(16)
                        .setDecorView(decorView)
                        .isDialog(true)
                        .setDividerColor(Color.parseColor("#CFD6E6"))
                        .setTextColorCenter(Color.parseColor("#3D424D"))
                        .build();
        // Finds the position of the entry whose week number equals weakBean's. Each list numbers
        // its weeks from 1 upward, so week n sits at index n - 1.
        int t=0;
        for (List<WeakBean> list2:optionsWeek){
            for (int j=0;j<list2.size();j++){
            if (list2.get(j).getWeek()==weakBean.getWeek()){
                t=j;
                break;
            }
            }
        }
        mTimePickerViewWeek.setPicker(optionYear, optionsWeek);
        // Index 1 preselects the middle year, which is the current calendar year.
        mTimePickerViewWeek.setSelectOptions(1,t);
    }

    /**
     * 获取指定年份的所有自然周
     * @param year 年份
     * @return 自然周列表
     */
    public static List<WeakBean> getNaturalWeeksForYear(int year) {
        // Weeks run from Monday to Sunday, starting with the year's first Monday; days before that
        // Monday belong to no week here. The last week that starts in the year is kept even when
        // its Sunday falls in January, e.g. start "12-30" and end "01-05".
        List<WeakBean> weeks = new ArrayList<>();

        // 创建日历对象
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.JANUARY, 1);

        // 第一周最少包含一天
        calendar.setMinimalDaysInFirstWeek(1);

        // 找到第一个周一
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Week numbers are counted here from 1 and do not depend on the Calendar's own
        // WEEK_OF_YEAR.
        int weekCount = 1;
        // Stops once the next Monday lies in the following year.
        while (calendar.get(Calendar.YEAR) < year + 1) {
            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            String startDate = sdf.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 6); // 本周的最后一天
            String endDate = sdf.format(calendar.getTime());

            // 第52周的最后一天不是周日时结束
            if (weekOfYear == 52 && calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                break;
            }
            WeakBean week = new WeakBean();
            week.setWeek(weekCount++);
            week.setWeekStartTime(startDate);
            week.setWeekEndTime(endDate);
            weeks.add(week);
            // Steps from Sunday to the next Monday.
            calendar.add(Calendar.DATE, 1); // 移动到下一周
        }

        return weeks;
    }

    /**
     * Looks the id up in the hosting activity's layout rather than in the fragment's own view.
     */
    private View getView(int id){
        if (getActivity()!=null){
            return getActivity().findViewById(id);
        }else {
            return fl_container;
        }
    }
    private void showPigType(View view) {
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择猪只类型", adapterList,new SelectedGenerations());
        }
        // Shown anchored at the bottom of the screen and centred horizontally.
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterList.setSelected(position);
            // The chosen entry's key is stored as pigType for the request, and its value is shown
            // in tv3.
            pigType = SalePigWeightMainActivity.pigTypeWeek.get(position).getKey();
            tv3.setText(SalePigWeightMainActivity.pigTypeWeek.get(position).getValue());
            generationTypeWindow.dismiss();
            checkState();
        }
    }

    @Override
    public void batchSelection(SalePlanApplyBatchSelectionRsp rsp) {
        // Uses only the first matching batch. An empty or missing list shows an error message
        // instead.
        if (rsp!=null&&rsp.getList()!=null&&rsp.getList().size()>0){
            SalePlanApplyBatchSelectionItem item = rsp.getList().get(0);
            initBatchInfo(item);
        }else{
            showMsg("当前批次信息异常(无存栏),请联系后台管理员.");
        }
    }

    //销售计划申请 添加
    @Override
    public void salePlanApplyAdd(String data){
        // After a successful add, the type selection, batch, type, date and weight inputs are
        // cleared, and the seven split fields reset to "0" so they sum to zero. The sale week and
        // applyState are left as they were.
        showMsg("添加成功.");
        adapterList.setSelected(-1);
        adapterList.notifyDataSetChanged();
        batchId="";
        batchCode="";
        tvBatchInfo.setVisibility(View.GONE);
        tvBatchInfo.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        et1.setText("");
        et2.setText("");
        et_120.setText("0");
        et_110.setText("0");
        et_100.setText("0");
        et_90.setText("0");
        et_80.setText("0");
        et_60.setText("0");
        et_0.setText("0");

    }

    //批次预估均重
    @Override
    public void batchEstAvgWgt(BatchEstAvgWgtRsp rsp) {
        if (rsp!=null&&rsp.getList()!=null&&rsp.getList().size()>0){
            BatchEstAvgWgtItem item = rsp.getList().get(0);//获取当前的 预估均重
            String s = String.valueOf(item.getAvgWeight());//返回的当前均重
            String str = s;
            // More than two digits after the point are reformatted with
            // NumberUnits.toDecimalFormat2. For example, 105.5 is shown as is, while 105.125 has
            // three decimals and is reformatted.
            if (s.indexOf(".") != -1 && s.substring(s.indexOf(".") + 1, s.length()).length() > 2 ) {
                str = NumberUnits.toDecimalFormat2(item.getAvgWeight());
            }
            et1.setText(String.valueOf(str));
            if (!TextUtils.isEmpty(et1.getText().toString())) {
                et1.setSelection(et1.getText().toString().length());//光标移到末尾
            }
        }
    }
}
