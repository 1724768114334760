/*
 * Moves breeding pigs from the current farm to another farm, either by a filter request minus
 * exclusions (type "1") or by an explicit list of animals. onCreate reads the intent extras and
 * asks the presenter for the farm list. Picking a destination in queryFarmListView starts a
 * same-owner check. Its callback, setFarmerDifferenceView, decides whether an out plan is required
 * and, if so, loads plans and deviation reasons. On submit, onViewClicked compares the chosen plan
 * with the destination, date and head count, opens a reason dialog when they differ, and otherwise
 * builds the request in submitResult; updateSubmit handles success.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DialogItemDefaultAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.resp.GetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.brireno.smartpig.module.input.difcompany.difoutboar.adapter.PlanInfoAdapter;
import com.brireno.smartpig.module.input.difcompany.difoutboar.query.DifBoarQueryActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.DifBoarRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.CustomPopWindow;
import com.brireno.smartpig.view.WeightInputView;

import fj.edittextcount.lib.FJEditTextCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

/**
 * Implements the view callbacks the presenter calls back into: farm list, plan list, dictionary
 * reasons, same-owner result, error mark and submit success.
 */
public class DifTransBoarOutActivity extends AppBaseActivity<IDifTransBoarOutPresenter> implements IDifTransBoarOutView {

    private static final String TAG = "DifTransBoarOutActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.sp_farm)
    Spinner spFarm;
    @BindView(R.id.rb_submit)
    TextView rbSubmit;
    @BindView(R.id.tv_farmStr)
    TextView tvFarmStr;
    @BindView(R.id.fl_to_farm)
    FrameLayout flToFarm;
    /**
     * Transfer mode from the intent. "1" selects by the mReq filter minus excludeList; any other
     * value takes the animals from addNewEarnockList, and submitResult fills animal items only for
     * "2".
     */
    private String type;
    /**
     * Transfer date as yyyy-MM-dd; it is sent as the enter date and compared with the plan start
     * date.
     */
    private String date;
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    private List<String> excludeList;
    /**
     * Destination farm uid. It is empty while the placeholder row is selected, and submit rejects
     * that.
     */
    private String mToFarmId;
    private List<DifOutBoarFarmListResult.OrganizesBean> farmList;
    private ArrayAdapter farmAdapter;
    /**
     * Filter request handed over in mode "1"; submitResult copies its house, unit, status, pig
     * type and batch fields.
     */
    private DifOutBoarEarnockReq mReq;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_singleSelectedCount)
    TextView tvSingleSelectedCount;
    @BindView(R.id.weightInputView)
    WeightInputView weightInputView;
    // 是否需要重量信息
    private boolean isNeedWeightInput = false;

    /**
     * Head count being moved, taken from the intent count in mode "1" or the earnock list size
     * otherwise. It feeds the weight view and the plan quantity check.
     */
    private int pigCount = 0;// 选择转猪只头数.
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.ll_fl_batchCode_handOver)
    LinearLayout ll_fl_batchCode_handOver;
    @BindView(R.id.fl_batchCode_handOver)
    FrameLayout fl_batchCode_handOver;


    @BindView(R.id.ll_batchCode_handOver)
    LinearLayout ll_batchCode_handOver;

    @BindView(R.id.tv_batchCode_handOver_str)
    TextView tv_batchCode_handOver_str;


    @BindView(R.id.tv_batchCode_handOver_result)
    TextView tv_batchCode_handOver_result;
    /**
     * Read from the intent. Together with the plan switch in AppUtils, it decides whether the
     * out-plan section and its checks apply at all.
     */
    private boolean isNeedOutPlans = false;
    CustomPopWindow customPopWindow;
    /**
     * Plan chosen from the pop-up list; it is reset to null whenever the owner check result
     * arrives or special cull is confirmed.
     */
    GetOptionalOutPlansBean mSelectedPlan;
    /**
     * Backing list shared with PlanInfoAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<GetOptionalOutPlansBean> mOutPlansDatas = new ArrayList<>();
    PlanInfoAdapter planInfoAdapter;
    @BindView(R.id.cb_check_sale)
    CheckBox cb_check_sale;
    //是否需要选择引种计划
    private boolean isNeedSelectedPlan = true;
    private RespGetOptionalOutPlansBean mRespGetOptionalOutPlansBean;
    /**
     * Becomes true once the special-cull warning has been shown. From then on, checking the box
     * applies checkBoxChecked directly without asking again.
     */
    private boolean hasShowConfirmWindow = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_boar_out);
        txtTitle.setText("种猪跨场转出");
        initCbCheck();
    }

    @Override
    protected IDifTransBoarOutPresenter initPresenter() {
        return new DifTransBoarOutPresenter();
    }

    /**
     * Reads the intent, starts the farm-list query and sets the pig count before the weight view
     * needs it. Outside mode "1" the earnocks extra must be present, because its size is read
     * unconditionally.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");

        isNeedWeightInput = getIntent().getBooleanExtra("intent_extra_booleanweight", false);
        // 是否需要引种计划
        isNeedOutPlans = intent.getBooleanExtra("intent_extra_boolean", false);

        farmList = new ArrayList<>();
        // The farm list arrives later through queryFarmListView.
        getPresenter().queryFarmList(IAppState.Factory.build().getCompanyInfo().getUid());
        if ("1".equals(type)) {
            excludeList = intent.getStringArrayListExtra("exclude");
            mReq = intent.getParcelableExtra("req");
            pigCount = intent.getIntExtra("count", 0);
            tvSingleSelectedCount.setText("转群猪只:" + pigCount);
        } else {
            addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
            pigCount = addNewEarnockList.size();
            tvSingleSelectedCount.setText("转群猪只:" + pigCount);
        }
        // Shows the plan section up front but keeps its row non-clickable until the destination's
        // owner check enables it.
        if (AppUtils.checkSowFarmTransferPlanFarmsOpen() && isNeedOutPlans) {
            showPlanInfo();
            // 暂不可选择引种计划
            fl_batchCode_handOver.setClickable(false);
        }
        // 展示重量信息
        if (isNeedWeightInput) {
            weightInputView.setVisibility(View.VISIBLE);
            weightInputView.setPigCount(pigCount);
        } else {
            weightInputView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the dictionary of deviation reasons for the current farm, sending an empty company
     * id when there is no farm info. The answer comes back through setDdSource.
     */
    private void loadDbSourceData() {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("deviantPlan_reason");
        ddSourceReqEntity.setCodeList(codeList);
        String farmId = AppUtils.getAppFarmInfo() == null ? "" : AppUtils.getAppFarmInfo().getUid();
        ddSourceReqEntity.setCompanyId(farmId);
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * Routes the bound clicks. Submit requires a destination, then applies the plan checks when
     * the plan section is visible, and finally calls submitResult.
     */
    @OnClick({R.id.fl_to_farm, R.id.img_back, R.id.rb_submit,
            R.id.fl_batchCode_handOver, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_to_farm:
                spFarm.performClick();
                break;
            case R.id.rb_submit:
                if (mToFarmId == null || mToFarmId.equals("")) {
                    ToastUtil.show(mContext, "请选择转入猪场");
                    return;
                }
                // 展示了引种计划
                if (ll_fl_batchCode_handOver.getVisibility() == View.VISIBLE) {
                    // Blocks only when a plan is required, none has been picked, and the special
                    // cull box is not both visible and checked. Checking the box lets the transfer go out
                    // without a plan.
                    if (mSelectedPlan == null && isNeedSelectedPlan && !(cb_check_sale.isChecked()
                            && cb_check_sale.getVisibility() == View.VISIBLE)) {
                        ToastUtil.show(mContext, "请先选择引种计划.");
                        return;
                    }

                    // Special cull counts only while the box is both checked and visible;
                    // hideSpecialSales unchecks and hides it.
                    int checkedSpecialSales = 0;
                    if (cb_check_sale.isChecked() && cb_check_sale.getVisibility() == View.VISIBLE) {
                        checkedSpecialSales = 1;
                    }
                    // This branch is reached only after the guard above passed with a plan
                    // required and no special cull, so mSelectedPlan is non-null here.
                    if (isNeedSelectedPlan && checkedSpecialSales == 0) {
                        // 异常校验：同一管理权或勾选了专项淘汰销售时不校验
                        StringBuffer str = new StringBuffer("异常提示：");
                        // Each mismatch appends a line after the prefix. If nothing is appended,
                        // the string still equals the bare prefix and the transfer is submitted
                        // directly.
                        if (!mSelectedPlan.getFarmId().equals(mToFarmId)) {
                            str.append("转出猪场与引种计划不符；\n");
                        }

                        AppConfigData instance = AppConfigData.getInstance();
                        Integer intConfigByName = instance.getInterConfigByName("introductionplan_over_days");
                        if (intConfigByName == null) {
                            intConfigByName = 0;
                        }
                        // Absolute difference in days between the transfer date and the plan start
                        // date.
                        long timeSpan = Math.abs(TimeUtils.getTimeSpan(date, mSelectedPlan.getStartDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"), TimeConstants.DAY));
                        // The threshold is the config minus one when the config is positive. With
                        // a config of 3, a 3-day gap exceeds 2 and is flagged, while a 2-day gap
                        // passes. A missing or zero config flags any nonzero gap.
                        if (timeSpan > (intConfigByName > 0 ? (intConfigByName - 1) : intConfigByName))
                            str.append("引种日期与引种计划相差超过" + intConfigByName + "天；\n");

                        // A plan quantity that fails to parse stays 0. getNumPercentage then
                        // returns infinity for any nonzero count, so the quantity line is added
                        // whenever the percentage config exists.
                        int quantity = 0;
                        try {
                            quantity = Integer.parseInt(mSelectedPlan.getPlanQuantity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        double percentage = getNumPercentage(pigCount, quantity);
                        Double aDouble = AppConfigData.getInstance().getDoubleConfigByName("introductionplan_quantity_diff_percentage");
                        // No quantity check is made when the percentage config is absent.
                        if (aDouble != null && percentage > aDouble)
                            str.append("转出头数与排苗计划相差超过" + aDouble + "%");
                        String s = str.toString();
                        // When there are deviations, the text is kept in tips, and the reason
                        // dialog collects a reason and a remark before it calls submitResult.
                        if ("异常提示：".equals(s)) {
                            submitResult();
                        } else {
                            tips = s.toString();
                            showDialogView();
                        }
                        return;
                    }
                }
                // Reached when no plan section is shown, when no plan is required, or when special
                // cull is checked.
                submitResult();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, DifBoarRecordActivity.class));
                break;
            case R.id.fl_batchCode_handOver:
                // There is nothing to choose until setPlanInfo has filled the list.
                if (mOutPlansDatas.isEmpty()) {
                    ToastUtil.show(mContext, "请先在生猪计划运营系统配置引种计划");
                    return;
                }
                showPlanInfoWindow();
                break;
        }
    }

    /**
     * Builds and sends the submit request; both the submit button and the reason dialog call it.
     * It returns without sending when the weight is missing or rejected, or when mode "2" has no
     * animals.
     */
    private void submitResult() {
        DifOutBoarSubmitReq req = new DifOutBoarSubmitReq();
        // 是否需要重量信息
        if (isNeedWeightInput) {
            // The weight must be non-empty and parse to a positive value before the totals are
            // read.
            if (TextUtils.isEmpty(weightInputView.getEditTextWeight()) || !(weightInputView.getEditTextWeightFormat() > 0)) {
                AppUtils.centerToast("请录入重量信息");
                return;
            }
            req.setTotalWeight(String.valueOf(weightInputView.getTotalWeight()));
            req.setAvgWeight(String.valueOf(weightInputView.getAvgWeight()));
            // 数据提交 检测合理性
            if (!weightInputView.checkAvgWeightShow()) {
                // When checkAvgWeightShow returns false the submit stops here; the weight view
                // owns any message shown.
                return;
            }
        }
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setType(type);
        req.setEventType("cross_field_out");
        req.setEnterDate(date);
        req.setToFarmId(mToFarmId);
        req.setBeginAgeDay(0);
        req.setEndAgeDay(9999);
        // The unqualified flag comes from the filter request when it has one; otherwise it comes
        // from the first listed animal, parsed as an int.
        if (mReq != null && mReq.getUnqualifiedFlag() != null) {
            req.setUnqualifiedFlag(mReq.getUnqualifiedFlag());
        } else if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
            req.setUnqualifiedFlag(Integer.parseInt(addNewEarnockList.get(0).getUnqualifiedFlag()));
        }
        // Mode "1" sends the filter and the exclusions. Mode "2" sends one map per animal with its
        // house, unit, batch, type and status, plus the list of ids.
        if ("1".equals(type)) {
            req.setExcludeAnimalIds(excludeList);
            req.setHouseIDs(mReq.getHouseIDs());
            req.setUnitIDs(mReq.getUnitIDs());
            req.setStatus(mReq.getStatus());
            req.setPigtype(mReq.getPigtype());
            req.setBatchID(mReq.getBatchID());
        } else if ("2".equals(type)) {
            List<Map<String, Object>> animalItems = new ArrayList<>();
            List<String> addNewAnimalIds = new ArrayList<>();
            for (int i = 0; i < addNewEarnockList.size(); i++) {
                DifOutBoarEarnockResult.ListBean earnockItem = addNewEarnockList.get(i);
                Map<String, Object> item = new HashMap<>();
                item.put("houseId", earnockItem.getHouseId());
                item.put("unitId", earnockItem.getUnitId());
                item.put("batchId", earnockItem.getBatchId());
                item.put("pigType", earnockItem.getPigType());
                item.put("status", earnockItem.getStatus());
                item.put("animalId", earnockItem.getAnimalId());
                addNewAnimalIds.add(earnockItem.getAnimalId());
                animalItems.add(item);
            }
            // An empty animal list in mode "2" stops the submit with a message.
            if (animalItems.size() <= 0) {
                showMsg("没有添加正确的耳牌号，返回检查");
                return;
            }
            req.setAnimalItems(animalItems);
            req.setAddNewAnimalIds(addNewAnimalIds);
        }
        // Plan fields are sent only while a plan is required. With the same owner, or after
        // special cull is confirmed, mSelectedPlan has been cleared anyway.
        if (mSelectedPlan != null && isNeedSelectedPlan) {
            req.setOutPlanId(mSelectedPlan.getPlanId());
            req.setOutPlanNo(mSelectedPlan.getPlanNo());
            req.setOutPlanQuantity(mSelectedPlan.getPlanQuantity() + "");
        }
        // Reason and remark are sent whenever they are set. setDdSource resets errorReasonUid to
        // the placeholder's empty uid, so only a real selection from the dialog is sent.
        if (!TextUtils.isEmpty(reasonRemark)) {
            req.setDeviantRemark(reasonRemark);
        }
        if (!TextUtils.isEmpty(errorReasonUid)) {
            req.setDeviantReasonId(errorReasonUid);
        }
        // Special cull is flagged only when the box is visible and checked, matching the test in
        // onViewClicked.
        if (cb_check_sale.getVisibility() == View.VISIBLE && cb_check_sale.isChecked()) {
            req.setSpecialCull(true);
        } else {
            req.setSpecialCull(false);
        }
        // Success comes back through updateSubmit.
        getPresenter().transferOutBoarSubmit(req);
    }

    /**
     * Builds the plan pop-up once, bound to mOutPlansDatas, and on later calls only refreshes the
     * adapter before anchoring the window below the plan row. Choosing an item stores it in
     * mSelectedPlan, shows its message in place of the prompt and dismisses the window.
     */
    private void showPlanInfoWindow() {
        if (null == customPopWindow) {
            //处理popWindow 显示内容
            View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_recylerview, null, false);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv_popWindow);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            planInfoAdapter = new PlanInfoAdapter(mOutPlansDatas);
            planInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mSelectedPlan = mOutPlansDatas.get(position);
                    setPlanText(mSelectedPlan.getShowMessage());
                    if (customPopWindow != null) customPopWindow.dissmiss();
                }
            });
            recyclerView.setAdapter(planInfoAdapter);
            //创建popWindow
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .setBgDarkAlpha(0f)
                    .setOutsideTouchable(true)
                    .size(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32), WindowManager.LayoutParams.WRAP_CONTENT)
                    .create();
        } else {
            planInfoAdapter.notifyDataSetChanged();
        }
        customPopWindow.showAsDropDown(ll_fl_batchCode_handOver);
    }


    /**
     * On success, hides the keyboard, opens the query screen and closes the activities on the
     * stack.
     */
    @Override
    public void updateSubmit() {
        KeyboardUtils.hideSoftInput(imgBack);
        showMsg("转出成功");
        startActivity(new Intent(this, DifBoarQueryActivity.class));
        destroyActivities();
    }

    /**
     * Rebuilds the destination spinner with a placeholder row of empty uid at index 0, followed by
     * the returned farms minus the current farm. A null response or null organize list leaves the
     * previous list as it was.
     */
    @Override
    public void queryFarmListView(DifOutBoarFarmListResult bean) {
        if (bean == null || bean.getOrganizes() == null) {
            return;
        }
        farmList.clear();
        List<DifOutBoarFarmListResult.OrganizesBean> results = new ArrayList<>();
        DifOutBoarFarmListResult.OrganizesBean organizesBean = new DifOutBoarFarmListResult.OrganizesBean();
        organizesBean.setName("请选择转入猪场");
        organizesBean.setUid("");
        results.add(organizesBean);
        results.addAll(bean.getOrganizes());
        // 排除当前猪场
        for (int i = 0; i < results.size(); i++) {
            if (IAppState.Factory.build().getFarmInfo().getUid().equals(results.get(i).getUid())) {
                results.remove(i);
            }
        }
        farmList.addAll(results);
        farmAdapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, farmList);
        spFarm.setAdapter(farmAdapter);
        // Selecting a row sets the destination and the submit button style. Any row with a
        // non-empty uid also starts the same-owner check when plans are enabled.
        spFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mToFarmId = farmList.get(position).getUid();
                tvFarmStr.setText(farmList.get(position).getName());
                if (position != 0) {
                    rbSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
                } else {
                    rbSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
                }

                if (AppUtils.checkSowFarmTransferPlanFarmsOpen() && isNeedOutPlans && !TextUtils.isEmpty(mToFarmId)) {
                    // 检查转出、转入猪场是否相同
                    checkIsSameFarmer(mToFarmId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Asks the presenter whether the current farm and the destination share an owner, sending
     * source HEALTH and the two uids in that order. The result arrives in setFarmerDifferenceView.
     */
    private void checkIsSameFarmer(String mToFarmId) {
        String source = "HEALTH";
        List<String> uidList = Arrays.asList(AppUtils.getAppFarmInfo().getUid(), mToFarmId);
        SameFarmerReq sameFarmerReq = new SameFarmerReq();
        sameFarmerReq.setSource(source);
        sameFarmerReq.setUidList(uidList);
        getPresenter().isSameFarmUId(sameFarmerReq);
    }

    /**
     * A null or empty plan list keeps the section and hint visible but does not clear
     * mOutPlansDatas. A non-empty list replaces the contents in place.
     */
    @Override
    public void setPlanInfo(RespGetOptionalOutPlansBean respGetOptionalOutPlansBean) {
        if (respGetOptionalOutPlansBean == null || respGetOptionalOutPlansBean.getList() == null || respGetOptionalOutPlansBean.getList().isEmpty()) {
            emptyPlanInfo();
        } else {
            mRespGetOptionalOutPlansBean = respGetOptionalOutPlansBean;
            mOutPlansDatas.clear();
            mOutPlansDatas.addAll(respGetOptionalOutPlansBean.getList());
            showPlanInfo();
        }
    }

    private void emptyPlanInfo() {
        ll_fl_batchCode_handOver.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
    }

    private void hidePlanInfo() {
        ll_fl_batchCode_handOver.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);
    }

    private void showPlanInfo() {
        ll_fl_batchCode_handOver.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the prompt text for the result row that shows the chosen plan; setFarmerDifferenceView
     * and checkBoxChecked swap them back.
     */
    private void setPlanText(String text) {
        ll_batchCode_handOver.setVisibility(View.VISIBLE);
        tv_batchCode_handOver_str.setVisibility(View.GONE);
        tv_batchCode_handOver_result.setText(text);
    }

    /**
     * Only the first dictionary entry's definitions are used. A placeholder with empty uid is
     * inserted at index 0 and errorReasonUid is reset to it, so the dialog's confirm button stays
     * blocked until a real reason is picked.
     */
    @Override
    public void setDdSource(DdSourceResultEntity resultEntity) {
        if (resultEntity == null || resultEntity.getDdSourceList() == null || resultEntity.getDdSourceList().size() <= 0) {
            showMsg("数据字典中没有找到排苗计划的异常原因,请到服务器配置.");
            return;
        }
        if (errorReasons != null) errorReasons.clear();
        errorReasons.addAll(resultEntity.getDdSourceList().get(0).getDataDefineList());
        DataDefineExResult exResult = new DataDefineExResult();
        exResult.setUid("");
        exResult.setName1("请选择异常原因");
        errorReasons.add(0, exResult);
        errorReasonUid = errorReasons.get(0).getUid();
    }

    /**
     * Shared by setDdSource and the dialog spinner. The spinner position indexes straight into
     * this list, placeholder included.
     */
    private List<DataDefineExResult> errorReasons = new ArrayList<>();
    private View view;
    private AlertDialog dialog;
    CustomDialog customDialog;
    String reasonRemark;
    /**
     * Selected deviation reason uid. It is kept after the dialog closes and sent by submitResult
     * when non-empty.
     */
    String errorReasonUid = "";
    /**
     * Deviation message built in onViewClicked and shown by the dialog.
     */
    String tips;

    private void initDialogView() {
        view = View.inflate(this, R.layout.dialog_reasons_handover, null);
        dialog = new AlertDialog.Builder(mContext).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Inflates a new dialog on every call, shows the deviation text, and lets the user pick a
     * reason and type a remark. Confirm requires both to be non-empty and then calls submitResult;
     * cancel only dismisses. After show, the window width is set to the display width.
     */
    private void showDialogView() {
        initDialogView();
        TextView tips = view.findViewById(R.id.tv_tips);
        NiceSpinner spinner = view.findViewById(R.id.spinner);
        FJEditTextCount fjEdit = view.findViewById(R.id.fjEdit);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        TextView go = view.findViewById(R.id.tv_go);
        tips.setText(this.tips);
        DialogItemDefaultAdapter dialogItemDefaultAdapter = new DialogItemDefaultAdapter(errorReasons, this);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                errorReasonUid = errorReasons.get(position).getUid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setAdapter(dialogItemDefaultAdapter);
        // Preselects the placeholder row.
        if (errorReasons != null && errorReasons.size() > 0) {
            spinner.setSelectedIndex(0);
        }
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonRemark = fjEdit.getText();
                if (TextUtils.isEmpty(errorReasonUid)) {
                    ToastUtil.show(mContext, "请先选择异常原因.");
                    return;
                }
                if (TextUtils.isEmpty(reasonRemark)) {
                    ToastUtil.show(mContext, "请填写备注说明.");
                    return;
                }
                submitResult();

            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point size = new Point();
        defaultDisplay.getSize(size);
        attributes.width = size.x;
        window.setAttributes(attributes);
    }

    /**
     * Returns the absolute difference as a percentage of the plan, truncated to six decimals
     * before scaling. For example, 12 pigs against a plan of 10 gives 2/10 = 0.200000, which is
     * 20.0. A zero plan yields 0 for zero pigs and infinity for any other count.
     */
    private double getNumPercentage(int selectPigCount, int planQuantity) {
        int result = Math.abs(selectPigCount - planQuantity);
        if (planQuantity == 0) {
            return result == 0 ? 0 : Double.POSITIVE_INFINITY;
        }
        BigDecimal bigDecimal = new BigDecimal(Double.toString(result));
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(planQuantity));
        BigDecimal divide = bigDecimal.divide(bigDecimal1, 6, BigDecimal.ROUND_DOWN);
        double v = divide.doubleValue();
        double v1 = v * 100;
        return v1;
    }

    /**
     * Shows a two-button dialog with the given ear-mark message. One button copies to the
     * clipboard the text after the first full-width colon, minus its last character. A message
     * without that colon ends in the failure toast. The dialog reference is cleared on dismiss.
     */
    @Override
    public void showErrorWindow(String eaMark) {
        showLoadingView(false);
        customDialog = CustomDialog.build(this, R.layout.dialog_with_two_button, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String[] split = eaMark.split("：");
                            ClipboardUtils.copyText(null, split[1].substring(0, split[1].length() - 1));
                            ToastUtils.showShort("耳牌号已复制到粘贴板");
                        } catch (Exception e) {
                            ToastUtils.showShort("耳牌号复制失败");
                        }
                        dialog.doDismiss();
                    }
                });
                tv_title.setText(eaMark);
            }
        }).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                customDialog = null;
            }
        });
        if (customDialog != null) customDialog.show();
    }

    /**
     * Handles the owner check; both branches clear the chosen plan and restore the prompt. With
     * the same owner, no plan is needed, so the plan row is disabled and special cull hidden. With
     * different owners, a plan is required: the row is enabled, plans and reasons are loaded, and
     * the special cull box is reset to visible and unchecked.
     */
    @Override
    public void setFarmerDifferenceView(RespSameFarmerResultBean sameFarmUid) {
        tv_batchCode_handOver_str.setVisibility(View.VISIBLE);
        ll_batchCode_handOver.setVisibility(View.GONE);
        mSelectedPlan = null;
        if (sameFarmUid.isSameFarmUid()) {
            // isNeedSelectedPlan drives both the checks in onViewClicked and whether plan fields
            // go into the request.
            isNeedSelectedPlan = false;
            tv_hint.setText("请选择生猪计划运营系统里待引种、待进场的引种计划\n(同猪场跨场线无需填写)");
            fl_batchCode_handOver.setClickable(false);
            // 隐藏专项淘汰销售
            hideSpecialSales();
            showPlanInfo();
        } else {
            isNeedSelectedPlan = true;
            tv_hint.setText("请选择生猪计划运营系统里待引种、待进场的引种计划");
            fl_batchCode_handOver.setClickable(true);
            queryPlanInfo();
            // 展示专项淘汰销售
            showSpecialSales();
        }
    }

    /**
     * Clears the tag and unchecks the box each time. If the box was checked, setChecked(false)
     * fires the listener, which makes the plan row clickable again.
     */
    private void showSpecialSales() {
        cb_check_sale.setTag(null);
        cb_check_sale.setVisibility(View.VISIBLE);
        cb_check_sale.setChecked(false);
    }

    /**
     * Same reset as showSpecialSales, but the box is hidden, so submit ignores it.
     */
    private void hideSpecialSales() {
        cb_check_sale.setTag(null);
        cb_check_sale.setVisibility(View.GONE);
        cb_check_sale.setChecked(false);
    }

    /**
     * Checking the box records the destination in its tag, applies checkBoxChecked and asks for
     * confirmation the first time. Unchecking makes the plan row clickable again.
     */
    private void initCbCheck() {
        cb_check_sale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_check_sale.setTag(mToFarmId);
                    // 控制引种计划
                    checkBoxChecked();
                    // 控制提示框
                    showConfirmWindow();
                } else {
                    fl_batchCode_handOver.setClickable(true);
                }
            }
        });
    }

    /**
     * Does nothing until the warning has been shown once. On the first check, showConfirmWindow
     * raises the flag and its OK button calls this again to apply it; later checks apply it at
     * once, clearing the plan, restoring the prompt and disabling the plan row.
     */
    private void checkBoxChecked() {
        // 确认专项淘汰销售后，禁用引种计划选择
        if (!hasShowConfirmWindow) return;

        tv_batchCode_handOver_str.setVisibility(View.VISIBLE);
        ll_batchCode_handOver.setVisibility(View.GONE);
        tv_hint.setText("请选择生猪计划运营系统里待引种、待进场的引种计划");
        mSelectedPlan = null;
        fl_batchCode_handOver.setClickable(false);
    }

    /**
     * Shows the special-cull warning at most once per screen. The flag is set as soon as show
     * returns, so the OK handler's checkBoxChecked goes ahead. Cancel unchecks the box, which
     * re-enables the plan row through the listener.
     */
    private void showConfirmWindow() {
        if (hasShowConfirmWindow) return;

        CustomDialog.show(this, R.layout.dialog_two_button, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_top_title = (TextView) v.findViewById(R.id.tv_top_title);
                TextView cancel_btn = (TextView) v.findViewById(R.id.cancel_btn);
                TextView ok_btn = (TextView) v.findViewById(R.id.ok_btn);
                ok_btn.setText("确认");
                cancel_btn.setText("取消");
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBoxChecked();
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cb_check_sale.setChecked(false);
                        dialog.doDismiss();
                    }
                });
                tv_title.setText("只有过账猪才选择专项淘汰销售，\n请慎重选择");
                tv_top_title.setText("异常提示");
            }
        });
        hasShowConfirmWindow = true;
    }

    /**
     * Runs only when plans are switched on and required. It loads deviation reasons and requests
     * plans for the current farm with the pending-introduction status; the plans arrive in
     * setPlanInfo.
     */
    private void queryPlanInfo() {
        // 开启了跨场转出引种计划配置且需要引种计划
        if (AppUtils.checkSowFarmTransferPlanFarmsOpen() && isNeedOutPlans) {
            String farmId = AppUtils.getAppFarmInfo().getUid();
            GetOptionalOutPlansReq getOptionalOutPlansReq = new GetOptionalOutPlansReq();
            getOptionalOutPlansReq.setCrossCompanyFlag("0");
            getOptionalOutPlansReq.setSourceFarmId(farmId);
            getOptionalOutPlansReq.setOffset("3");
            getOptionalOutPlansReq.setPlanId("");
            getOptionalOutPlansReq.setPlanStatusList(Arrays.asList("IN_COMPANY_INTRODUCTION_PENDING"));
            loadDbSourceData();
            getPresenter().queryPlan(getOptionalOutPlansReq);
        }
    }
}
