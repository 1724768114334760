/*
 * Records drug use against a prescription in one of three modes picked by a radio group: single,
 * group, or disinfection. Disinfection mode hands all work to DrugUsedDisinfectFragment. In the
 * other two modes the user first picks a prescription, whose details set the batch, the purpose
 * and the allowed drug codes. The user then picks a house and unit, which set the head count limit
 * and start a stock query that fills the drug list, and finally enters amounts and a head count.
 * Submit builds a healthcare or a treatment request, chosen by the purpose text, and checkState is
 * re-run after each change to enable or disable submit.
 */
package com.brireno.smartpig.module.input.prescription.used;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DrugUsedInfoItemAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PigEventPrescriptionDrugModel;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.entity.PrescriptionItem;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan.SelectPigHouseWithUnitCunlanActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.input.prescription.used.applyList.ApplyListSearchActivity;
import com.brireno.smartpig.module.input.prescription.used.disinfect.DrugUsedDisinfectFragment;
import com.brireno.smartpig.module.input.prescription.used.record.DrugUsedHistoryActivity;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity works through IDrugUsedPresenter; its IDrugUsedView methods take loaded data
 * (prescription details, stock, health types) and reset the form after a save.
 */
public class DrugUsedActivity extends AppBaseActivity<IDrugUsedPresenter> implements IDrugUsedView {
    private static final String TAG = "DrugUsedActivity";
    /**
     * These three values are stored in expendType and sent as each request's expend type;
     * DISINFECT also sends clicks, picker results and state checks to the fragment.
     */
    public static final String SINGLE = "single";//单次
    public static final String GROUP = "group";//群体
    public static final String DISINFECT = "disinfect_expend";//消毒用药
    /**
     * Starts as SINGLE and is changed only by the radio group listener set in onCreate.
     */
    private String expendType = SINGLE;
    TextView mTxtTitle;
    LinearLayout llDefault;
    TextView tvHistory;
    TextView tvDate;
    TextView tvChoice;
    TextView tv3;
    RelativeLayout rl_batch;
    TextView tvChoiceBatch;
    TextView tvBatchInfo;
    RelativeLayout rl_batch_new;
    TextView tvLocation;
    TextView tv_yymd;
    RelativeLayout rl_bjlx;
    TextView tv_bjlx;
    RelativeLayout rl_zz;
    TextView tv_zz;
    RelativeLayout rl_zdjg;
    TextView tv_zdjg;
    RadioGroup rgType;
    ListView lvItem;
    TextView tvSubmit;
    EditText et1;

    private String mUnitId;//单元id
    private String mHouseId;//舍id
    /**
     * The head count limit for the entered number. Whichever of these ran last sets it: the batch
     * picker, the prescription's pig herd, the house pick, or the unit pick when a unit name comes
     * back. A prescription without a batch and each successful save reset it to 0.
     */
    private Integer quantity;//可用存栏
    private String mFarmId;//农厂
    private String batchCode;//传给批次页面的code
    private String batchId;//提交批次描述的id
    private String healthCode;//保健类型编码
    /**
     * Request code for the drug search screen. The codes 148, 149 and 152 below belong to the
     * batch, prescription and house/unit pickers started in onViewClicked.
     */
    public static final int QUERY_DRUG = 0x33;
    private DrugUsedInfoItemAdapter detailAdapter;
    private String healthTypeId;

    private PrescriptionDetailResult prescriptionDetailResult;
    private PrescriptionItem prescriptionItem;
    private TimeDialog timeDialog;

    private List<PigEventPrescriptionDrugModel> mData = new ArrayList<>();//处方笺药品
    /**
     * Keyed by prescription medication code, each with the value 0.0. Only its keys are read, as
     * the set of codes a searched drug must belong to.
     */
    private Map<String, Double> map = new HashMap<>();
    /**
     * Keyed by prescription drug uid, holding the applied amount. The adapter receives this same
     * map.
     */
    private Map<String, Double> mapSQYL = new HashMap<>();
    /**
     * Given to the adapter, which records the entered amount per drug uid. Submission reads it
     * back through detailAdapter.getMapNowNum(), and it is cleared only after a successful save.
     */
    private Map<String, Double> mapNowNum = new HashMap<>();

    /**
     * Health type entries from the dictionary. A picked popup row's uid is looked up here to find
     * its dd code.
     */
    private List<DataDefineExResult> bjlxItems = new ArrayList<>();
    private SelectValuePopupWindow generationTypeWindow = null;
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Popup rows built from bjlxItems as uid/name pairs; a clicked row's position indexes this
     * list directly.
     */
    private ArrayList<SimpleModel> data = new ArrayList<>();

    /**
     * Drugs listed and submitted. The adapter holds this same list, so each change here is
     * followed by notifyDataSetChanged.
     */
    private List<MedicineQueryResult.MaterialItemsBean> materialItems = new ArrayList<>();
    /**
     * Created with the activity and added hidden in initFragment; shown only while disinfect mode
     * is checked.
     */
    private DrugUsedDisinfectFragment disinfectFragment = new DrugUsedDisinfectFragment();

    /**
     * Medication codes of the current prescription. They go to the drug search screen as an extra
     * and are used to query stock once a house is picked.
     */
    private ArrayList<String> drugCodes = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_drug_used);
    }

    @Override
    protected IDrugUsedPresenter initPresenter() {
        return new DrugUsedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("药品耗用");
        tvHistory.setText("历史记录");
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        // Leaving disinfect mode hides the fragment and shows the default form again. Moving
        // between single and group keeps the form as it is and changes only the mode value sent on
        // submit.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_default:
                        if (expendType.equals(DISINFECT)) {
                            getSupportFragmentManager().beginTransaction().hide(disinfectFragment).commit();
                            llDefault.setVisibility(View.VISIBLE);
                        }
                        expendType = SINGLE;
                        break;
                    case R.id.rb_no:
                        if (expendType.equals(DISINFECT)) {
                            getSupportFragmentManager().beginTransaction().hide(disinfectFragment).commit();
                            llDefault.setVisibility(View.VISIBLE);
                        }
                        expendType = GROUP;
                        break;
                    case R.id.rb_disinfect:
                        // The default form is hidden before the fragment is shown, so only one of
                        // the two is visible at a time.
                        llDefault.setVisibility(View.GONE);
                        getSupportFragmentManager().beginTransaction().show(disinfectFragment).commit();
                        expendType = DISINFECT;
                        break;
                }
            }
        });

        // The date starts as today. The TimeDialog is bound to this same TextView, and its text is
        // what both request types send as the date.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        timeDialog = new TimeDialog(this, tvDate, 90, null);
        timeDialog.setTitle("选择用药日期");
        // The fragment is added before any click can be sent to it, the adapter is set up before
        // drug results can arrive, and the health type request goes out last.
        initFragment();
        initAdapter();
        initDDSource();
    }

    private void initFragment() {
        // Add and hide run in one transaction, so the fragment exists for the calls sent to it
        // while staying invisible until disinfect mode is chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_disinfect, disinfectFragment)
                .hide(disinfectFragment)//hide添加的fragment默认不显示
                .commit();
    }

    private void initAdapter() {
        // Each edit of the head count re-runs checkState so the submit button follows the field;
        // the other two callbacks do nothing.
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
        // The adapter gets materialItems and the two amount maps by reference. Filling or clearing
        // them here changes what it shows and what it has recorded.
        detailAdapter = new DrugUsedInfoItemAdapter(mContext, materialItems, mapSQYL, mapNowNum);
        detailAdapter.setClickCallBack(new DrugUsedInfoItemAdapter.ClickCallBack() {
            @Override
            public void remove(final int position) {
                //弹出确认移除的弹窗
                CustomizeDialogData data1 = new CustomizeDialogData();
                data1.setTitle("确定移除当前药品?");
                data1.setCancel("否");
                data1.setOk("确定");
                data1.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Only the list entry is removed and its amount stays in mapNowNum, but
                        // submission reads amounts only for drugs still in materialItems.
                        materialItems.remove(position);
                        //更新adapter
                        detailAdapter.notifyDataSetChanged();
                    }
                });
                showNewAlertMsg(data1);
            }
        });
        lvItem.setAdapter(detailAdapter);
    }

    private void initDDSource() {
        //请求保健类型
        DdSourceReqEntity entity = new DdSourceReqEntity();
        // Requests the company's health_type dictionary through the presenter; setHealthcareType
        // is where such a list becomes popup options.
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        List<String> list = new ArrayList<>();
        list.add("health_type");
        entity.setCodeList(list);
        getPresenter().loadDdSourceData3(entity);
    }

    /**
     * One click handler for all clickable views, chosen by view id; ids not listed here do
     * nothing.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_choice:
                Intent intent2 = new Intent(mContext, ApplyListSearchActivity.class);
                // The current mode goes to the prescription search, and the picked prescription
                // returns under request code 149.
                intent2.putExtra("expendType", expendType);
                startActivityForResult(intent2, 149);
                break;
            case R.id.tv_choice_batch:
                //选择批次
                Intent stateIntent = new Intent(mContext, SelectBatchActivity.class);
                // The current batch code is passed along, and the chosen batch returns under 148.
                stateIntent.putExtra("batchCode", batchCode);
                startActivityForResult(stateIntent, 148);
                break;

            case R.id.tv_add_batch:
                //添加耗用时根据选择的单元仓库加载对应的药品地址
                if (expendType.equals(DISINFECT)) {
                    disinfectFragment.addDrug();
                } else {
                    if (TextUtils.isEmpty(mHouseId)) {
                        showMsg("请选择舍/单元");
                        return;
                    }

                    // The prescription's drug codes and the house id go to the search screen, and
                    // a picked drug returns under QUERY_DRUG.
                    Intent intent = new Intent(mContext, TreatQueryActivity.class);
                    intent.putExtra("type", "药品名称或编码");
                    intent.putExtra("code", 3);
                    intent.putStringArrayListExtra("drugCodes", drugCodes);
                    intent.putExtra("houseId", mHouseId);
                    startActivityForResult(intent, QUERY_DRUG);
                }
                break;
            case R.id.tv_submit:
                // Disinfect mode hands the whole submission to the fragment, so none of the checks
                // below apply to it.
                if (expendType.equals(DISINFECT)) {
                    disinfectFragment.submit();
                } else {
                    //校验防止表单为空
                    if (!checkSubmit())
                        return;
                    //判断处方笺是否选择
                    if (prescriptionItem == null) {
                        showMsg("请选择处方笺.");
                        return;
                    }
                    // These come either from the prescription details or from the batch picker
                    // result.
                    if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(batchCode)) {
                        showMsg("请选择批次.");
                        return;
                    }
                    if (TextUtils.isEmpty(mHouseId) || TextUtils.isEmpty(mUnitId)) {
                        showMsg("请选择舍/单元.");
                        return;
                    }
                    if (TextUtils.isEmpty(et1.getText().toString())) {
                        showMsg("请填写用药头数.");
                        return;
                    }
                    // The head count must lie in 1..quantity, both ends included. With quantity
                    // 30, an entry of 30 passes, while 0 or 31 shows the message at the end of
                    // this branch.
                    if (Integer.parseInt(et1.getText().toString()) > 0 && (Integer.parseInt(et1.getText().toString()) <= quantity)) {
                        //校验药品列表
                        if (materialItems == null || materialItems.size() == 0) {
                            showMsg("药品信息为空,无法提交.");
                            return;
                        }

                        // The branch follows the purpose text set in prescriptionDetail. The
                        // preventive label builds a healthcare request and the therapeutic label
                        // builds a treatment request. Any other text, such as the empty text left
                        // after a save, sends nothing.
                        if ("预防性用药".equals(tv_yymd.getText().toString())) {
                            // Only the preventive path needs a health type. healthCode is set only
                            // by picking a row in the health type popup.
                            if (TextUtils.isEmpty(healthCode)) {
                                showMsg("请选择保健类型.");
                                return;
                            }

                            // The healthcare request carries batch, house, date, health type and
                            // head count at its top level; the unit goes in separately as a
                            // one-element list after the drug check.
                            HealthySalePigAddReq healthySalePigAddReq = new HealthySalePigAddReq();
                            healthySalePigAddReq.setBatchId(batchId);
                            healthySalePigAddReq.setBatchCode(batchCode);
                            healthySalePigAddReq.setFarmId(mFarmId);
                            healthySalePigAddReq.setHouseId(mHouseId);
                            healthySalePigAddReq.setDdCode(healthCode);
                            healthySalePigAddReq.setHealthDate(tvDate.getText().toString());
                            healthySalePigAddReq.setHealthType(healthTypeId);
                            healthySalePigAddReq.setPigBigType("sale_pig");
                            healthySalePigAddReq.setQuantity(Integer.parseInt(et1.getText().toString()));
                            healthySalePigAddReq.setPrescriptionId(prescriptionItem != null ? prescriptionItem.getUid() : null);
                            healthySalePigAddReq.setDirection("healthcare");
                            healthySalePigAddReq.setExpendType(expendType);
                            //校验用量是否大于库存量
                            for (MedicineQueryResult.MaterialItemsBean bean : materialItems) {
                                // Every drug needs a non-zero entered amount in the adapter's map,
                                // and its stock quantity must not be lower than that amount.
                                // Example: stock 5 and amount 8 is rejected. A failure returns
                                // before the request is sent.
                                if (detailAdapter.getMapNowNum() != null && detailAdapter.getMapNowNum().get(bean.getUid()) != null
                                        && detailAdapter.getMapNowNum().get(bean.getUid()) != 0) {
                                    if (bean.getQuantity() < detailAdapter.getMapNowNum().get(bean.getUid())) {
                                        showMsg("药品:" + bean.getName() + " 的库存不足,请修改使用量.");
                                        return;
                                    }
                                } else {
                                    showMsg("药品:" + bean.getName() + " 的实际用量必填且不能为0,请修改使用量.");
                                    return;
                                }
                            }

                            //保健药品
                            List<HealthCareNewReq.MedRecordsListBean> careData = getHealthSubmitData();
                            healthySalePigAddReq.setMedRecordsList(careData);
                            List<String> unitIds = new ArrayList<>();
                            unitIds.add(mUnitId);
                            healthySalePigAddReq.setUnitIds(unitIds);
                            getPresenter().addHealth(healthySalePigAddReq);
                        } else if ("治疗性用药".equals(tv_yymd.getText().toString())) {
                            // The treatment request puts the batch and head count into a
                            // one-element batch item list, and copies symptoms and diagnoses from
                            // the stored prescription details.
                            TreatPigAddReq addReq = new TreatPigAddReq();
                            addReq.setHouseId(mHouseId);
                            addReq.setUnitId(mUnitId);
                            addReq.setFarmId(mFarmId);
                            addReq.setHouseId(mHouseId);
                            addReq.setCureDate(tvDate.getText().toString());
                            addReq.setPigBigType("sale_pig");
                            addReq.setPrescriptionId(prescriptionItem != null ? prescriptionItem.getUid() : null);
                            addReq.setDirection("cure");
                            addReq.setExpendType(expendType);
                            // prescriptionDetailResult is non-null here, because the purpose text
                            // that chose this branch is set only when prescriptionDetail gets a
                            // non-null result.
                            addReq.setSymptoms(prescriptionDetailResult.getSymptomIdList());
                            addReq.setSymptomNames(prescriptionDetailResult.getSymptomNameList());
                            addReq.setDiagnosis(prescriptionDetailResult.getDiagnosticResultIdList());
                            addReq.setDiagnosisNames(prescriptionDetailResult.getDiagnosticResultNameList());
                            List<TreatPigAddReq.SalesPigbatchItemsBean> salesPigbatchItemsBeanList = new ArrayList<>();
                            TreatPigAddReq.SalesPigbatchItemsBean itemsBean = new TreatPigAddReq.SalesPigbatchItemsBean();
                            itemsBean.setBatchId(batchId);
                            itemsBean.setBatchCode(batchCode);
                            itemsBean.setQuantity(Integer.parseInt(et1.getText().toString()));
                            salesPigbatchItemsBeanList.add(itemsBean);
                            addReq.setSalesPigbatchItems(salesPigbatchItemsBeanList);

                            //校验用量是否大于库存量
                            for (MedicineQueryResult.MaterialItemsBean bean : materialItems) {
                                if (detailAdapter.getMapNowNum() != null && detailAdapter.getMapNowNum().get(bean.getUid()) != null
                                        && detailAdapter.getMapNowNum().get(bean.getUid()) != 0) {
                                    if (bean.getQuantity() < detailAdapter.getMapNowNum().get(bean.getUid())) {
                                        showMsg("药品:" + bean.getName() + " 的库存不足,请修改使用量.");
                                        return;
                                    }
                                } else {
                                    showMsg("药品:" + bean.getName() + " 的实际用量必填且不能为0,请修改使用量.");
                                    return;
                                }
                            }
                            //治疗药品
                            List<TreatPigAddReq.PharmacysBean> pharmacysBeanList = getCareSubmitData();
                            addReq.setPharmacys(pharmacysBeanList);
                            getPresenter().addTreatPig(addReq);
                        }
                    } else {
                        // Reached when the head count is 0, negative, or above quantity.
                        showMsg("用药头数需大于0并且小于存栏量.");
                    }
                }
                break;
            case R.id.tv_location:
                //1.点击舍料位置,跳转到选择舍料位置的页面,用户携带上上个页面传递过来的批次编码,日期和唯一标识
                //判断处方笺是否选择
                if (prescriptionItem == null) {
                    showMsg("请选择处方笺.");
                    return;
                }
                if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(batchCode)) {
                    showMsg("请选择批次.");
                    return;
                }
                //2.仅仅支持选择单个舍料号
                String herdDate = tvDate.getText().toString();
                // For treatment the head count lookup uses today's date; for prevention it uses
                // the date chosen in the form.
                if ("治疗性用药".equals(tv_yymd.getText().toString())) {
                    herdDate = DoDate.getLocalDate();
                }
                // The current house id, batch code and date go to the picker, and the chosen house
                // and unit return under 152.
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitCunlanActivity.class);
                //传给选择舍料位置的舍id,批次编号和存栏日期
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("herdDate", herdDate);
                startActivityForResult(intent, 152);
                break;
            case R.id.tv_history:
                DrugUsedHistoryActivity.startDrugUsedHistoryActivity(mContext);
                break;
            case R.id.tv_bjlx:
                // showPigType does nothing until health types have been loaded.
                showPigType(view);
                break;
        }
    }

    /**
     * 收集保健提交的药品数据
     */
    private List<HealthCareNewReq.MedRecordsListBean> getHealthSubmitData() {
        // In disinfect mode the fragment's records are returned. Submit in that mode goes straight
        // to the fragment, so the submit path never takes this branch.
        if (expendType.equals(DISINFECT)) return disinfectFragment.getHealthSubmitData();
        List<HealthCareNewReq.MedRecordsListBean> medRecordsBeanList = new ArrayList<>();
        for (MedicineQueryResult.MaterialItemsBean bean : materialItems) {
            HealthCareNewReq.MedRecordsListBean recordsBean = new HealthCareNewReq.MedRecordsListBean();
            // Each record takes the entered amount as nowNum and as the primary unit quantity
            // text, while the second unit quantity and the quantity carry the drug's stock.
            // Example: an entered 2.5 gives nowNum 2.5 and primary quantity "2.5".
            recordsBean.setNowNum(detailAdapter.getMapNowNum().get(bean.getUid()));
            recordsBean.setDrugName(bean.getName());
            recordsBean.setPrimaryUnitQuantity(String.valueOf(detailAdapter.getMapNowNum().get(bean.getUid())));
            recordsBean.setSecondUnitName(bean.getSecondUnitName());
            recordsBean.setFactor(bean.getUnitFactor());
            // The unit is always sent as the literal "primaryUnit", whatever units the drug has.
            recordsBean.setUnit("primaryUnit");
            recordsBean.setMaterielId(bean.getUid());
            recordsBean.setMspMaterialId(bean.getMspMaterialId());
            recordsBean.setSecondUnitQuantity(String.valueOf(bean.getQuantity()));
            recordsBean.setQuantity(bean.getQuantity());
            // The unit list always holds the primary unit and gains the second unit only when the
            // drug has a non-empty second unit id.
            List<HealthCareNewReq.UnitBean> unitBeans = new ArrayList<>();
            HealthCareNewReq.UnitBean unitBean = new HealthCareNewReq.UnitBean();
            unitBean.setId(bean.getPrimaryUnit());
            unitBean.setName(bean.getPrimaryUnitName());
            unitBeans.add(unitBean);
            recordsBean.setUnitList(unitBeans);

            if (!TextUtils.isEmpty(bean.getSecondUnit())) {
                HealthCareNewReq.UnitBean unitBean1 = new HealthCareNewReq.UnitBean();
                unitBean1.setId(bean.getSecondUnit());
                unitBean1.setName(bean.getSecondUnitName());
                unitBeans.add(unitBean1);
            }
            recordsBean.setUnitList(unitBeans);
            medRecordsBeanList.add(recordsBean);
        }
        return medRecordsBeanList;
    }

    /**
     * 收集治疗提交的药品数据
     */
    private List<TreatPigAddReq.PharmacysBean> getCareSubmitData() {
        // In disinfect mode the fragment's pharmacy list is returned, although submit in that mode
        // never reaches here.
        if (expendType.equals(DISINFECT)) return disinfectFragment.getCareSubmitData();
        List<TreatPigAddReq.PharmacysBean> careNewReqs = new ArrayList<>();
        for (MedicineQueryResult.MaterialItemsBean bean1 : materialItems) {
            TreatPigAddReq.PharmacysBean pharmacysBean = new TreatPigAddReq.PharmacysBean();
            pharmacysBean.setMaterielId(bean1.getUid());
            pharmacysBean.setMspMaterialId(bean1.getMspMaterialId());
            // Both quantities get the same entered amount from the adapter's map for this drug
            // uid.
            pharmacysBean.setPrimaryUnitQuantity(detailAdapter.getMapNowNum().get(bean1.getUid()));
            pharmacysBean.setSecondaryUnitQuantity(detailAdapter.getMapNowNum().get(bean1.getUid()));
            careNewReqs.add(pharmacysBean);
        }
        return careNewReqs;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String pigHouseId;
        String unitId;
        String houseName;
        int houseQuantity;
        String unitName;
        int unitQuantity;
        switch (requestCode) {
            case QUERY_DRUG:
                if (expendType.equals(DISINFECT)) {
                    disinfectFragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }

                // Ignored unless the search ended with RESULT_OK and carried a medicine extra.
                if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("medicine") != null) {
                    MedicineQueryResult.MaterialItemsBean bean = data.getParcelableExtra("medicine");
                    // Duplicates are found by material code, not uid, and are rejected before the
                    // prescription check runs.
                    for (int i = 0; i < materialItems.size(); i++) {
                        if (bean.getMaterialCode().equals(materialItems.get(i).getMaterialCode())) {
                            showMsg("已添加过此药品,无需出重复添加");
                            return;
                        }
                    }
                    //添加之前判断是否在处方笺中存在,如果存在则添加,如果不存在则不添加
                    if (map.get(bean.getMaterialCode()) == null) {
                        showMsg("仅能对处方笺开具的药品进行选择,不能选择其它药品");
                        return;
                    }

                    // Adding a drug refreshes the list and re-checks submit, since an empty drug
                    // list keeps submit disabled.
                    materialItems.add(bean);
                    detailAdapter.notifyDataSetChanged();
                    checkState();
                }
                break;
            case 148:
                if (expendType.equals(DISINFECT)) {
                    disinfectFragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }

                if (resultCode == RESULT_OK && data != null) {
                    // The chosen batch replaces the batch id, code and head count limit; the id is
                    // also kept as the view's tag.
                    DifCrossHisBatQueryResult.LstBatchInfoBean bean = data.getParcelableExtra("bean");
                    quantity = bean.getQuantity();
                    batchCode = bean.getBatchCode();
                    batchId = bean.getUid();
                    tvChoiceBatch.setText(batchCode);
                    tvChoiceBatch.setTag(batchId);
                    checkState();
                }
                break;
            case 152:
                if (expendType.equals(DISINFECT)) {
                    disinfectFragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }

                if (resultCode == RESULT_OK && data != null) {
                    // Missing ids become empty strings, so the house and unit checks at submit
                    // treat them as not chosen.
                    pigHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    houseName = data.getStringExtra("houseName");
                    houseQuantity = data.getIntExtra("houseQuantity", 0);
                    // quantity takes the house count, then the unit count when a unit name came
                    // back. Example: house 120 and unit 30 give quantity 30 and the location text
                    // "house(存栏120)  unit(存栏30)".
                    quantity = houseQuantity;
                    if (houseName != null && !houseName.isEmpty()) {
                        if (houseQuantity > 0) {
                            tvLocation.setText(houseName + "(存栏" + houseQuantity + ")");
                        } else {
                            tvLocation.setText(houseName);
                        }
                    }
                    mHouseId = pigHouseId;
                    unitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    unitName = data.getStringExtra("unitName");
                    unitQuantity = data.getIntExtra("unitQuantity", 0);
                    if (unitName != null && !unitName.isEmpty()) {
                        tvLocation.setText(tvLocation.getText().toString() + "  " + unitName + "(存栏" + unitQuantity + ")");
                        quantity = unitQuantity;
                    }
                    mUnitId = unitId;
                    // If the prescription has drug codes, the stock for the new house is queried,
                    // and queryMedicine replaces the drug list. Without codes only the submit
                    // state is re-checked.
                    if (drugCodes != null && drugCodes.size() > 0) {
                        queryDrugs(drugCodes);
                    } else {
                        checkState();
                    }
                }
                break;

            case 149:
                if (resultCode == RESULT_OK && data != null) {
                    // A new prescription clears the chosen batch text, the house id and the
                    // location, so the location must be picked again before submit; then its
                    // details are requested.
                    prescriptionItem = data.getParcelableExtra("item");
                    if (prescriptionItem != null) {
                        tvChoice.setText(prescriptionItem.getDocumentNumber());
                        // If the prescription has its own batch code, it is shown in tv3's row.
                        // Without one, the row with the batch picker is shown instead.
                        if (!TextUtils.isEmpty(prescriptionItem.getBatchCode())) {
                            tv3.setText(prescriptionItem.getBatchCode());
                            tvChoiceBatch.setText("");
                            rl_batch.setVisibility(View.VISIBLE);
                            rl_batch_new.setVisibility(View.GONE);
                        } else {
                            tv3.setText("");
                            tvChoiceBatch.setText("");
                            rl_batch.setVisibility(View.GONE);
                            rl_batch_new.setVisibility(View.VISIBLE);
                        }
                        mHouseId = "";
                        tvLocation.setText("");
                        checkState();
                        getPresenter().prescriptionDetail(prescriptionItem.getUid());
                    }
                }
                break;
        }
    }

    @Override
    public void prescriptionDetail(PrescriptionDetailResult result) {
        prescriptionDetailResult = result;
        detailAdapter.setPrescriptionDetailResult(result);
        if (result != null) {
            //判断是否存在批次
            if (TextUtils.isEmpty(result.getBatchCode())) {
                batchId = "";
                batchCode = "";
                quantity = 0;
                tv3.setText("");
            } else {
                batchId = result.getBatchId();
                batchCode = result.getBatchCode();
                quantity = result.getPigHerd();
                tv3.setText(tv3.getText().toString());
            }

            // Only the purpose "healthcare" gives the preventive label and the health type row.
            // Any other value, null included, gives the therapeutic label with the symptom and
            // diagnosis rows filled.
            if ("healthcare".equals(result.getMedicationPurpose())) {
                tv_yymd.setText("预防性用药");
                tv_bjlx.setText("");
                tv_zz.setText("");
                tv_zdjg.setText("");
                rl_bjlx.setVisibility(View.VISIBLE);
                rl_zz.setVisibility(View.GONE);
                rl_zdjg.setVisibility(View.GONE);
            } else {
                tv_yymd.setText("治疗性用药");
                tv_bjlx.setText("");
                tv_zz.setText(result.getSymptom() == null ? "" : result.getSymptom());
                tv_zdjg.setText(result.getDiagnosticResult() == null ? "" : result.getDiagnosticResult());
                rl_bjlx.setVisibility(View.GONE);
                rl_zz.setVisibility(View.VISIBLE);
                rl_zdjg.setVisibility(View.VISIBLE);
            }

            // The lookup tables are rebuilt from the new prescription. mapNowNum and the listed
            // drugs stay until a new house pick replaces the drug list.
            mData.clear();
            drugCodes.clear();
            map.clear();
            mapSQYL.clear();
            if (result.getDrugList() != null && result.getDrugList().size() > 0) {
                mData.addAll(result.getDrugList());
                for (PigEventPrescriptionDrugModel bean : result.getDrugList()) {
                    // map only marks the code as allowed. mapSQYL stores the applied amount under
                    // the drug's uid for the adapter.
                    map.put(bean.getMedicationCode(), 0.0);
                    mapSQYL.put(bean.getUid(), bean.getApplyMedication());
                }
                //存放所有要查询的药品编码
                for (PigEventPrescriptionDrugModel bean1 : result.getDrugList()) {
                    drugCodes.add(bean1.getMedicationCode());
                }

            }
        }
    }

    //查询药品列表
    private void queryDrugs(ArrayList<String> drugCodes) {
        // Stock query for the prescription's codes in the chosen house, limited to the material
        // warehouse and to drug and other material types, with an empty name filter.
        MedicineQueryReq req = new MedicineQueryReq();
        String farmid = IAppState.Factory.build().getFarmInfo().getUid();
        req.setFarmId(farmid);
        req.setMaterialName("");
        req.setHouseId(mHouseId);
        req.setWarehouseType("material");
        req.setMaterialCodeList(drugCodes);
        List<String> types = new ArrayList<>();
        types.add("materiel_drug");
        types.add("materiel_other");
        req.setMaterialTypes(types);
        getPresenter().queryMedicine(req);
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> list) {
        if (list != null) {
            disinfectFragment.setHealthcareType(list);

            bjlxItems.addAll(list);
            //转换成弹窗选项数据
            data.clear();
            for (DataDefineExResult source : bjlxItems) {
                data.add(new SimpleModel(source.getUid(), source.getName1()));
            }
            adapterList = new SelectedItemWithWindowAdapter(mContext, data);
        }
    }

    @Override
    public void queryMedicine(MedicineQueryResult result) {
        materialItems.clear();
        if (result != null && result.getMaterialItems() != null && result.getMaterialItems().size() > 0) {
            materialItems.addAll(result.getMaterialItems());
        }
        detailAdapter.notifyDataSetChanged();
        checkState();
    }

    @Override
    public void updateHealth() {
        showMsg("提交成功");
        tvChoice.setText("");
        tv_yymd.setText("");
        tv3.setText("");
        tvChoiceBatch.setText("");
        et1.setText("");
        tv_zz.setText("");
        tv_zdjg.setText("");
        prescriptionItem = null;
        mHouseId = "";
        tvLocation.setText("");
        quantity = 0;

        mData.clear();
        map.clear();
        mapSQYL.clear();
        mapNowNum.clear();

        materialItems.clear();
        detailAdapter.notifyDataSetChanged();
        disinfectFragment.update();
    }

    @Override
    public void updateTreatPig() {
        showMsg("提交成功");
        tvChoice.setText("");
        tv_yymd.setText("");
        tv3.setText("");
        tvChoiceBatch.setText("");
        et1.setText("");
        tv_zz.setText("");
        tv_zdjg.setText("");
        prescriptionItem = null;
        mHouseId = "";
        tvLocation.setText("");
        quantity = 0;
        mData.clear();
        map.clear();
        mapSQYL.clear();
        mapNowNum.clear();

        materialItems.clear();
        detailAdapter.notifyDataSetChanged();
        disinfectFragment.update();
    }

    /**
     * 校验状态
     */
    public void checkState() {
        if (expendType.equals(DISINFECT)) {
            tvSubmit.setEnabled(disinfectFragment.checkState());
            return;
        }

        // Default form submit needs a house, a batch id, a prescription number, a head count text
        // and at least one drug. The unit, the head count range and the amounts are checked only
        // when submit is pressed.
        if (TextUtils.isEmpty(mHouseId) || TextUtils.isEmpty(batchId) || TextUtils.isEmpty(tvChoice.getText().toString())
                || TextUtils.isEmpty(et1.getText().toString()) || materialItems == null || materialItems.size() <= 0) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    //弹出选择保健类型页面
    private void showPigType(View view) {
        if (adapterList == null) {
            return;
        }
        // The popup is built once, with the adapter that exists at that moment, and reused on
        // later taps.
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择保健类型",
                    adapterList, new SelectedGenerations());
        }

        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Popup row click: marks the row, stores its uid as the health type id, shows its name, closes
     * the popup and looks up the matching dd code.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterList.setSelected(position);
            healthTypeId = data.get(position).getKey();
            tv_bjlx.setText(data.get(position).getValue());
            generationTypeWindow.dismiss();

            // The first entry with that uid sets healthCode. If no entry matches, healthCode keeps
            // its previous value.
            for (DataDefineExResult bean : bjlxItems) {
                if (healthTypeId.equals(bean.getUid())) {
                    healthCode = bean.getDdCode();
                    break;
                }
            }
        }
    }
}
