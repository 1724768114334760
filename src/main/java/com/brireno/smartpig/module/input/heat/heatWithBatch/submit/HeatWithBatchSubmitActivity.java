/*
 * Collects the details of a batch heat entry for pigs chosen on an earlier screen and posts them
 * through the presenter. Launch extras say whether the pigs came from a filter (type "1", a JSON
 * filter request plus a count) or from a scan (a date plus a list of pig items). At start it
 * requests two dictionary lists, which fill the behaviour grid and the exception-cause grid, and a
 * tap on a grid stores the chosen code. In hand-over mode, a scanner or RFID read with a
 * worker-tag prefix looks up the operator. A successful post opens NewHeatWithBatchActivity and
 * then calls destroyActivities.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.submit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoItem;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.module.input.heat.heatWithBatch.NewHeatWithBatchActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.HeatWithBatchRecordActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class HeatWithBatchSubmitActivity extends AppBaseActivity<IHeatWithBatchSubmitPresenter> implements IHeatWithBatchSubmitView, IScanRead, IRfidRead {

    private static final String TAG = "HeatWithBatchSubmitActivity";

    /**
     * These view fields are assigned by the ViewBinding constructor and set back to null by its
     * unbind, so they can only be used between those two points.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_single_selected_count)
    TextView tvSingleSelectedCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_selected_operator)
    TextView tvSelectedOperator;
    @BindView(R.id.llOperator)
    LinearLayout llOperator;
    @BindView(R.id.rv_estrusExceptionCause)
    RecyclerView rvEstrusExceptionCause;

    // 操作员ID
    private String operatorId;
    // 农场信息
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    // 扫描日期
    private String cullsDate = "";
    // 批量发情选中状态(猪只数)
    private int count;
    // 选中的猪只类型
    private String mPigType = "";
    // 类型：1筛选，2扫描
    private String type;
    //母猪表现
    private String mBehaveCode = "";
    //异常原因
    private String mCauseCode = "";
    // 筛选请求
    private BatchEventPigPageReq mReq;
    // 种猪表现数据
    private List<DataDefineExResult> reasons = new ArrayList<>();
    // 异常原因数据
    private List<DataDefineExResult> causeReasons = new ArrayList<>();
    // 种猪表现适配器
    private TestingReasonAdapter mTestingReasonAdapter;
    // 异常原因适配器
    private TestingReasonAdapter causeReasonAdapter;
    // 均重
    private double avgWeitht;
    // 耳标号数据
    private ArrayList<BatchEventPigInfoItem> addNewEarnockList;
    /**
     * Launch flag. When it is true, a successful submit also logs a statistics click event for ear
     * tag entry by electronic tag.
     */
    private boolean withElec = false;
    /**
     * Filled in onCreate with four fixed ids. It is sent both to the operator picker screen and
     * with every scanned operator lookup.
     */
    private ArrayList<String> houseType = new ArrayList<>();
    /**
     * Supplies this screen's layout and its fixed title text.
     */
    @Override
    protected void initView() {
        setContentView(com.brireno.smartpig.R.layout.activity_heat_with_batch_submit);
        txtTitle.setText("批量发情");
    }

    @Override
    protected IHeatWithBatchSubmitPresenter initPresenter() {
        return new HeatWithBatchSubmitPresenter();
    }

    /**
     * Reads the launch extras, wires up the weight field and both selection grids, then requests
     * dictionary data and shows the operator row only in hand-over mode. The addActivityToStack
     * call here pairs with outStack in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseType.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
        houseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
        houseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
        houseType.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
        Tools.setEditTextFilters(etWeight, 2, 11);
        addActivityToStack(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            mPigType = intent.getStringExtra("pigType");
            withElec = intent.getBooleanExtra("withElec", false);
            // Only the exact string "1" selects the filter path. Any other type, including null,
            // takes the scan branch below. In the filter path the label shows the count extra,
            // which defaults to 0.
            if ("1".equals(type)) {
                String req = getIntent().getStringExtra("req");
                mReq = Helpers.jsonHelper().fromJson(req, BatchEventPigPageReq.class);
                count = intent.getIntExtra("count", 0);
                tvSingleSelectedCount.setText("批量发情猪只:" + intent.getIntExtra("count", 0));
            } else {
                // In this branch the label shows the size of the earnocks list, while count, which
                // submit sends as the total, comes from the count extra.
                count = intent.getIntExtra("count", 0);
                cullsDate = intent.getStringExtra("date");
                addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
                tvSingleSelectedCount.setText("批量发情猪只:" + addNewEarnockList.size());
            }

        }
        // Every edit of the weight re-runs checkCompletely. The weight itself is only parsed and
        // validated when submit is tapped.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCompletely();
            }
        });
        mTestingReasonAdapter = new TestingReasonAdapter(this, reasons, true);
        // The tapped position is looked up in reasons, the list that setDdSource fills, and that
        // entry's ddCode becomes the behaviour code.
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                mBehaveCode = reasons.get(position).getDdCode();
                checkCompletely();
            }
        });
        // Three-column grid with auto-measure enabled, so the list sizes itself to its rows inside
        // the layout.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(manager);
        rvData.setAdapter(mTestingReasonAdapter);

        // Same set-up as the behaviour grid, except that taps set the exception cause code from
        // causeReasons.
        causeReasonAdapter = new TestingReasonAdapter(this, causeReasons, true);
        causeReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                mCauseCode = causeReasons.get(position).getDdCode();
                checkCompletely();
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        manager1.setAutoMeasureEnabled(true);
        rvEstrusExceptionCause.setLayoutManager(manager1);
        rvEstrusExceptionCause.setAdapter(causeReasonAdapter);
        // Dictionary data arrives later through setDdSource. Until then both grids are empty and
        // no code can be chosen.
        loadDdsource();
        // Hand-over mode decides whether the operator row is shown. Submit demands an operator
        // only in this mode, and scanned worker tags are looked up only in this mode.
        if (IAppState.Factory.build().isHand_over())
        {
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the stack it joined in onCreate.
        outStack(this);
    }

    /**
     * Single handler for the back, operator, submit and record views, which the ViewBinding class
     * wires to this method.
     */
    @OnClick({R.id.img_back, R.id.tv_selected_operator, R.id.tv_submit, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_selected_operator:
                Intent intent = new Intent(getContext(), QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                intent.putStringArrayListExtra("houseTypeList", houseType);
                // Request code 2456 is the one onActivityResult checks before it accepts the
                // picked operator.
                startActivityForResult(intent, 2456);
                break;
            case R.id.tv_submit:
                // The checks run in this order and each stops at the first failure with a message:
                // count, weight format, weight required, behaviour, cause, operator.
                if (count == 0) {
                    showMsg("猪只数量为0,无法提交.");
                    return;
                }
                // A blank weight leaves avgWeitht at its previous value (0.0 on the first submit).
                // Non-blank text that cannot be parsed stops the submit with a message.
                try {
                    avgWeitht = Double.parseDouble(etWeight.getText().toString().trim());
                } catch (Exception ignored) {
                    if (!TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                        showMsg("请填写正确的均重.");
                        return;
                    }
                }
                // Weight is required only when the pig type contains reserved_sow. For example, a
                // type of reserved_sow with an empty weight field shows this message.
                if (!TextUtils.isEmpty(mPigType) && mPigType.contains("reserved_sow") && TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    showMsg("请填写均重.");
                    return;
                }
                if (TextUtils.isEmpty(mBehaveCode)) {
                    showMsg("请选择母猪表现.");
                    return;
                }

                if (TextUtils.isEmpty(mCauseCode)) {
                    showMsg("请选择异常原因.");
                    return;
                }
                // The operator is required only in hand-over mode. Outside that mode operatorId
                // can still be null when it is placed in the request.
                if (IAppState.Factory.build().isHand_over() && TextUtils.isEmpty(operatorId)) {
                    showMsg("请选择操作人.");
                    return;
                }

                // The common fields are set first. The farm id is read fresh from app state and is
                // left unset when no farm is set.
                BatchHeatReq req = new BatchHeatReq();
                req.setFarrUserId(operatorId);
                req.setAvgWeitht(avgWeitht);
                req.setBehave(mBehaveCode);
                req.setEstrusExceptionCause(mCauseCode);
                req.setPigType(mPigType);
                req.setUnqualifiedFlag(1);
                if (IAppState.Factory.build().getFarmInfo() != null) {
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                }
                req.setTotalQuantity(count);
                //类型：扫描scaner，筛选match
                if ("1".equals(type) && mReq != null) { //筛选
                    req.setType("match");

                    req.setExcludeAnimalIdList(mReq.getExcludeAnimalIdList());
                    req.setBatchId(mReq.getBatchId());
                    req.setHouseId(mReq.getHouseId());
                    req.setHeatDate(mReq.getEventDate());
                    req.setUnitIDs(mReq.getUnitIDs());
                    if (mReq != null) {
                        req.setStatus(mReq.getStatus());
                    }
                    getPresenter().addHeatBatch(req);
                } else if ("2".equals(type)) { //扫描
                    req.setType("scaner");
                    req.setHeatDate(cullsDate);
                    ArrayList<String> includeAnimalIdList = new ArrayList<>();
                    if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
                        for (int i = 0; i < addNewEarnockList.size(); i++) {
                            includeAnimalIdList.add(addNewEarnockList.get(i).getAnimalId());
                        }
                        req.setInCludeAnimalIdList(includeAnimalIdList);
                        getPresenter().addHeatBatch(req);
                    } else {
                        // An empty or absent pig list blocks the scan submit.
                        showMsg("没有添加正确的耳牌号，请返回检查.");
                        return;
                    }

                }

                break;
            case R.id.tv_tittle_record:
                // Opens the batch heat record list without finishing this screen.
                startActivity(new Intent(mContext, HeatWithBatchRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the operator picker's request is handled. Cancelling
        // keeps the previously chosen operator.
        if (RESULT_OK == resultCode && requestCode == 2456) {
            // The picker returns the chosen operator as a parcelable extra. A null item leaves the
            // current choice unchanged.
            GetOperatorItemResult operatorItem = data.getParcelableExtra("operatorItem");
            if (operatorItem != null) {
                operatorId = operatorItem.getUserId();
                tvSelectedOperator.setText("选择操作人(" + operatorItem.getName() + "-" + operatorItem.getIdCardLast4No() + ")");
            }
        }
    }

    /**
     * 请求数据字典
     */
    private void loadDdsource() {
        // Asks for two dictionary codes in one call. setDdSource reads the result by position,
        // taking entry 0 as behaviours and entry 1 as causes, so this order matters.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("heat_behave");//种猪表现
        codeList.add("estrus_exception_cause");//异常原因
        ddSourceReqEntity.setCodeList(codeList);
        // When there is no company info, an empty company id is sent.
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    /**
     * Receives the dictionary result, or null after a failed load. A null result or an empty list
     * shows both not-found messages. A single entry fills only the behaviour grid and reports the
     * causes as missing. Items are appended, so each call adds to what is already shown.
     */
    @Override
    public void setDdSource(DdSourceResultEntity result) {
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0) {
            reasons.addAll(result.getDdSourceList().get(0).getDataDefineList());
            mTestingReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到母猪表现.");
        }
        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 1) {
            causeReasons.addAll(result.getDdSourceList().get(1).getDataDefineList());
            causeReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到异常原因.");
        }
    }

    /**
     * Called by the presenter only after the batch add succeeds.
     */
    @Override
    public void addHeatBatch() {
        showMsg("提交批量发情成功.");
        if (withElec)
            statisticalClickEvent_BU("批量发情", "扫取电子耳标进行耳牌号录入");
        // Opens a fresh batch heat screen, then calls destroyActivities.
        startActivity(new Intent(this, NewHeatWithBatchActivity.class));
        destroyActivities();
    }

    /**
     * 检测完整性
     */
    private void checkCompletely() {
        // Resets the button to grey and disabled, then re-enables it in blue once a behaviour code
        // is set. Cause, weight and operator are checked only when submit is tapped.
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mBehaveCode)) {
            return;
        }
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    /**
     * Handles the operator lookup started by addTag. The first list item becomes the operator and
     * the success sound plays. A null result, which load errors also pass, or an empty list plays
     * the fail sound. A null first item does nothing.
     */
    @Override
    public void setOperatorListData(GetOperatorResult data) {
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                if (data.getList().get(0) != null) {
                    operatorId = data.getList().get(0).getUserId();
                    tvSelectedOperator.setText("选择操作人(" + data.getList().get(0).getName() + "-" + data.getList().get(0).getIdCardLast4No() + ")");
                    playSuccessVoice();
                }
            } else {
                playFailVoice();
            }
        } else {
            playFailVoice();
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // The nation part is put in front of the tag data before the worker-tag check. Reads with
        // empty data are dropped.
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData())) {
            addTag(rfidReadBean.getNation() + rfidReadBean.getData());
        }
    }

    @Override
    public void readScan(String barCodeValue) {
        if (!TextUtils.isEmpty(barCodeValue)) {
            addTag(barCodeValue);
        }
    }

    /**
     * Only the first three characters, or the whole string if it is shorter, are matched against
     * the worker-tag prefixes; for example, "AB" is checked as "AB". Tags without a worker prefix
     * are ignored without any message.
     */
    private void addTag(String data) {
        String header = data.substring(0, Math.min(3, data.length()));
        if (Constants.WORKER_TAG_PRE.contains(header)) {
            if (IAppState.Factory.build().isHand_over()) {
                GetOperatorReq req = new GetOperatorReq();
                // Uses the farm info captured when the activity object was created. The farm id is
                // left unset when none was present.
                if (farmInfo != null) {
                    req.setFarmId(farmInfo.getUid());
                }
                req.setHouseTypeIdList(houseType);
                req.setBandNumber(data);
                getPresenter().loadOperatorData(req);
            } else {
                // A worker tag read outside hand-over mode only shows a toast.
                AppUtils.centerToast("电子标类型错误，请重试");
            }

        }
    }
}
