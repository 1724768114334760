/*
 * Form for recording a disinfection-type healthcare use of drugs on a sale-pig batch, hosted by a
 * DrugUsedActivity. The user picks a date, a batch (request 148), then a house and unit for that
 * batch (request 152), a healthcare type from a popup filled by the presenter, a head count in
 * et1, and drugs through addDrug (QUERY_DRUG). onActivityResult stores the returned ids, the stock
 * count in quantity and the drug list, and after each change asks the host to recheck its state.
 * The drug list and the mapSQYL and mapNowNum maps are shared with DrugUsedInfoItemAdapter, which
 * holds the per-drug amounts. submit validates everything, builds a HealthySalePigAddReq and hands
 * it to the presenter, and update() clears the form afterwards.
 */
package com.brireno.smartpig.module.input.prescription.used.disinfect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DrugUsedInfoItemAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan.SelectPigHouseWithUnitCunlanActivity;
import com.brireno.smartpig.module.input.prescription.apply.selectBatch.SelectBatchActivity;
import com.brireno.smartpig.module.input.prescription.used.DrugUsedActivity;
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

public class DrugUsedDisinfectFragment extends AppBaseFragment<IDrugUsedDisinfectPresenter> implements IDrugUsedDisinfectView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.lv_item)
    ListView lvItem;
    @BindView(R.id.tv_choice_batch)
    TextView tvChoiceBatch;
    @BindView(R.id.tv_bjlx)
    TextView tv_bjlx;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Created in onViewCreated with tvDate; the text of tvDate is what submit sends as the health
     * date and what the house screen receives as herdDate.
     */
    private TimeDialog timeDialog;
    /**
     * Keyed by material uid and shared with detailAdapter; the submit-data builders read it
     * through detailAdapter.getMapNowNum(), so a drug without an entry yields a null quantity.
     */
    private Map<String, Double> mapNowNum = new HashMap<>();
    private List<MedicineQueryResult.MaterialItemsBean> materialItems = new ArrayList<>();
    /**
     * Stock count of the latest selection: set from the batch, replaced by the house count, then
     * by the unit count when a unit name comes back. Example: batch 200, house 80, unit 30 leaves
     * 30, the upper limit submit allows for the head count.
     */
    private Integer quantity;
    /**
     * Request code shared by addDrug and onActivityResult; batch and house/unit selection use the
     * literal codes 148 and 152 instead.
     */
    public static final int QUERY_DRUG = 51;
    /**
     * Set in onAttach; used for checkState, checkSubmit, updateHealth and updateTreatPig, so it
     * must be attached before any of those paths run.
     */
    private DrugUsedActivity activity;
    private String batchId;
    private String batchCode;

    /**
     * healthTypeId and healthCode are set together in SelectedGenerations: the id is the chosen
     * type's uid and the code its ddCode; submit refuses to send without healthCode.
     */
    private String healthTypeId;
    private String healthCode;
    /**
     * Type definitions received in setHealthcareType; searched by uid to find the ddCode of the
     * chosen type.
     */
    private List<DataDefineExResult> bjlxItems = new ArrayList<>();
    /**
     * Per-drug amount keyed by material uid, filled through the adapter; submit rejects any drug
     * whose entry is missing or zero.
     */
    private Map<String, Double> mapSQYL = new HashMap<>();//实际用量
    private DrugUsedInfoItemAdapter detailAdapter;
    /**
     * Rows of the type popup as (uid, name1) pairs in bjlxItems order; a popup click position
     * indexes straight into this list.
     */
    private ArrayList<SimpleModel> data = new ArrayList<>();
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow generationTypeWindow = null;
    /**
     * mHouseId and mUnitId are null after a batch change and "" after a reset or when the result
     * lacks the extra; every check uses TextUtils.isEmpty, so both count as not chosen.
     */
    private String mHouseId;
    private String mUnitId;
    @Override
    protected IDrugUsedDisinfectPresenter initPresenter() {
        return new DrugUsedDisinfectPresenter();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drug_used_disinfect, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means any other host activity throws ClassCastException at attach time.
        this.activity = (DrugUsedActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date field starts at today's date.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        timeDialog = new TimeDialog(getContext(), tvDate, 90, null);
        timeDialog.setTitle("选择用药日期");
        initAdapter();
    }

    private void initAdapter() {
        // Every edit of the head count makes the host recheck the form state in afterTextChanged;
        // the other two callbacks are intentionally empty.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.checkState();
            }
        });

        // The adapter gets these very list and map instances, so adding, removing or clearing here
        // shows after notifyDataSetChanged without handing data over again.
        detailAdapter = new DrugUsedInfoItemAdapter(mContext, materialItems, mapSQYL, mapNowNum);
        detailAdapter.setClickCallBack(new DrugUsedInfoItemAdapter.ClickCallBack() {
            @Override
            public void remove(final int position) {
                // Removal only happens when the user confirms in the dialog.
                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                customizeDialogData.setTitle("确定移除当前药品?");
                customizeDialogData.setCancel("否");
                customizeDialogData.setOk("确定");
                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Only the list entry at the position captured when the row was clicked is
                        // removed; the redraw follows.
                        materialItems.remove(position);
                        detailAdapter.notifyDataSetChanged();
                    }
                });
                showNewAlertMsg(customizeDialogData);
            }
        });
        lvItem.setAdapter(detailAdapter);
    }

    /**
     * One handler for the four clickable views, wired by the generated ViewBinding.
     */
    @OnClick({R.id.tv_bjlx, R.id.tv_date, R.id.tv_choice_batch, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bjlx:
                showPigType(view);
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_choice_batch:
                Intent intent = new Intent(mContext, SelectBatchActivity.class);
                // The current batch code goes to the selection screen; the chosen batch comes back
                // under request code 148.
                intent.putExtra("batchCode", batchCode);
                startActivityForResult(intent, 148);
                break;
            case R.id.tv_location:
                // A house/unit can only be chosen after a batch, because the batch code and the
                // date are passed to that screen; the result returns under 152.
                if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(batchCode)) {
                    showMsg("请选择批次.");
                    return;
                }
                String date = tvDate.getText().toString();
                Intent it = new Intent(mContext, SelectPigHouseWithUnitCunlanActivity.class);
                it.putExtra("pigHouseId", mHouseId);
                it.putExtra("batchCode", batchCode);
                it.putExtra("herdDate", date);
                startActivityForResult(it, 152);
                break;
        }
    }

    /**
     * One MedRecordsListBean per drug in list order. The primary quantity comes from mapNowNum
     * both as a number and as text, so a missing entry gives null and the string "null".
     */
    public List<HealthCareNewReq.MedRecordsListBean> getHealthSubmitData() {
        List<HealthCareNewReq.MedRecordsListBean> data = new ArrayList<>();
        for (MedicineQueryResult.MaterialItemsBean item : materialItems) {
            HealthCareNewReq.MedRecordsListBean info = new HealthCareNewReq.MedRecordsListBean();
            info.setNowNum(detailAdapter.getMapNowNum().get(item.getUid()));
            info.setDrugName(item.getName());
            info.setPrimaryUnitQuantity(String.valueOf(detailAdapter.getMapNowNum().get(item.getUid())));
            info.setSecondUnitName(item.getSecondUnitName());
            info.setFactor(item.getUnitFactor());
            //入参unit固定为"primaryUnit"
            info.setUnit("primaryUnit");
            info.setMaterielId(item.getUid());
            info.setMspMaterialId(item.getMspMaterialId());

            //第二个单位
            info.setSecondUnitQuantity(String.valueOf(item.getQuantity()));
            info.setQuantity(item.getQuantity());
            // The unit list always starts with the primary unit; the second unit is added only
            // when its id is non-empty.
            List<HealthCareNewReq.UnitBean> unitBeans = new ArrayList<>();
            HealthCareNewReq.UnitBean unitBean = new HealthCareNewReq.UnitBean();

            unitBean.setId(item.getPrimaryUnit());
            unitBean.setName(item.getPrimaryUnitName());
            unitBeans.add(unitBean);
            info.setUnitList(unitBeans);

            if (!TextUtils.isEmpty(item.getSecondUnit())) {
                HealthCareNewReq.UnitBean secondUnit = new HealthCareNewReq.UnitBean();
                secondUnit.setId(item.getSecondUnit());
                secondUnit.setName(item.getSecondUnitName());
                unitBeans.add(secondUnit);
            }
            info.setUnitList(unitBeans);
            data.add(info);
        }
        return data;
    }

    /**
     * One PharmacysBean per drug with its ids; both quantity fields receive the same mapNowNum
     * value, null if no amount is stored.
     */
    public List<TreatPigAddReq.PharmacysBean> getCareSubmitData() {
        List<TreatPigAddReq.PharmacysBean> data = new ArrayList<>();
        for (MedicineQueryResult.MaterialItemsBean item : materialItems) {
            TreatPigAddReq.PharmacysBean info = new TreatPigAddReq.PharmacysBean();
            info.setMaterielId(item.getUid());
            info.setMspMaterialId(item.getMspMaterialId());
            info.setPrimaryUnitQuantity(detailAdapter.getMapNowNum().get(item.getUid()));
            info.setSecondaryUnitQuantity(detailAdapter.getMapNowNum().get(item.getUid()));
            data.add(info);
        }
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 152:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Missing id extras become "" so later isEmpty checks behave the same as for
                    // null.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    // Location text is the house name, plus the stock in parentheses when it is
                    // above 0, e.g. a house with 80 shows its name followed by (存栏80).
                    int houseQuantity = data.getIntExtra("houseQuantity", 0);
                    quantity = houseQuantity;
                    // With no house name the label keeps its earlier text, and a returned unit
                    // name is appended to that text.
                    if (houseName != null && !houseName.isEmpty()) {
                        if (houseQuantity > 0) {
                            tvLocation.setText(houseName + "(存栏" + houseQuantity + ")");
                        } else {
                            tvLocation.setText(houseName);
                        }
                    }
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    int unitQuantity = data.getIntExtra("unitQuantity", 0);
                    if (unitName != null && !unitName.isEmpty()) {
                        // A returned unit name makes the unit count the limit, even when the count
                        // is 0.
                        quantity = unitQuantity;
                        tvLocation.setText(tvLocation.getText().toString() + "  " + unitName + "(存栏" + unitQuantity + ")");
                    }
                    activity.checkState();
                }
                break;
            case 148:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The selected batch arrives as a parcelable bean under "bean"; its stock
                    // becomes the limit until a house is picked.
                    DifCrossHisBatQueryResult.LstBatchInfoBean info = data.getParcelableExtra("bean");
                    quantity = info.getQuantity();
                    batchCode = info.getBatchCode();
                    batchId = info.getUid();
                    tvChoiceBatch.setText(batchCode);
                    tvChoiceBatch.setTag(batchId);
                    //批次变化需要重新清空已选单元
                    activity.checkState();
                    // The label is cleared along with the ids, so the user must pick a house/unit
                    // again; quantity keeps the batch count meanwhile.
                    mHouseId = null;
                    mUnitId = null;
                    tvLocation.setText("");
                    activity.checkState();
                }
                break;
            case QUERY_DRUG:
                // Drugs are compared by materialCode; a repeat shows a message and returns without
                // adding or refreshing.
                if (resultCode == Activity.RESULT_OK && data != null && data.getParcelableExtra("medicine") != null) {
                    MedicineQueryResult.MaterialItemsBean materialItemsBean = data.getParcelableExtra("medicine");
                    for (int i = 0; i < materialItems.size(); i++) {
                        if (materialItemsBean.getMaterialCode().equals(materialItems.get(i).getMaterialCode())) {
                            showMsg("已添加过此药品,无需出重复添加");
                            return;
                        }
                    }
                    materialItems.add(materialItemsBean);
                    detailAdapter.notifyDataSetChanged();
                    activity.checkState();
                }
                break;
        }
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> results) {
        if (results != null) {
            bjlxItems.addAll(results);
            data.clear();
            for (DataDefineExResult item : bjlxItems) {
                data.add(new SimpleModel(item.getUid(), item.getName1()));
            }
            adapterList = new SelectedItemWithWindowAdapter(mContext, data);
            generationTypeWindow = null;
        }
    }

    /**
     * 添加保健记录
     */
    @Override
    public void updateHealth() {
        // Forwards to the host activity.
        activity.updateHealth();
    }

    /**
     * 添加治疗用药记录
     */
    @Override
    public void updateTreatPig() {
        // Forwards to the host activity.
        activity.updateTreatPig();
    }

    @Override
    public void prescriptionDetail(PrescriptionDetailResult data) {
    }

    @Override
    public void queryMedicine(MedicineQueryResult result) {
    }

    /**
     * Resets the form after a successful submit, including batchId, batchCode and mUnitId.
     */
    public void update() {
        showMsg("提交成功");
        tv3.setText("");
        tvChoiceBatch.setText("");
        batchId = null;
        batchCode = null;
        mUnitId = "";
        et1.setText("");
        mHouseId = "";
        tvLocation.setText("");
        quantity = 0;
        mapSQYL.clear();
        mapNowNum.clear();
        materialItems.clear();
        tv_bjlx.setText("");
        healthTypeId = null;
        healthCode = null;
        adapterList.setSelected(-1);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * True only when a house, a batch, a head count text and at least one drug are present; unit
     * and healthcare type are checked only in submit.
     */
    public boolean checkState() {
        if (TextUtils.isEmpty(mHouseId) || TextUtils.isEmpty(batchId) || TextUtils.isEmpty(et1.getText().toString())) {
            return false;
        } else if (materialItems == null || materialItems.size() <= 0) {
            return false;
        }
        return true;
    }

    private void showPigType(View thisOne) {
        // The popup keeps the adapter it was given on open. It is rebuilt after a new adapterList
        // is set.
        if (generationTypeWindow == null) {
            // Built lazily with the current adapterList and SelectedGenerations as the row click
            // listener.
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择保健类型", adapterList, new SelectedGenerations());
        }
        // Opened at the bottom centre of the window holding the clicked view.
        generationTypeWindow.showAtLocation(thisOne, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Marks the clicked row, stores its uid and shows its name, closes the popup, then searches
     * bjlxItems for that uid to take its ddCode; if no item matches, healthCode keeps its earlier
     * value.
     */
    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            adapterList.setSelected(position);
            healthTypeId = data.get(position).getKey();
            tv_bjlx.setText(data.get(position).getValue());
            generationTypeWindow.dismiss();
            for (DataDefineExResult item : bjlxItems) {
                if (healthTypeId.equals(item.getUid())) {
                    healthCode = item.getDdCode();
                    break;
                }
            }
        }
    }

    public void submit() {
        // Checks run in a fixed order: host checkSubmit, batch, house and unit, head count, its
        // range, drugs, healthcare type, then per-drug amounts; the first failure shows its
        // message and nothing is sent.
        if (!activity.checkSubmit())
            return;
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
        // The head count must be from 1 to quantity inclusive: with quantity 30, "0" and "31" are
        // rejected and "30" passes.
        if (Integer.parseInt(et1.getText().toString()) <= 0 || Integer.parseInt(et1.getText().toString()) > quantity) {
            showMsg("用药头数需大于0并且小于存栏量.");
            return;
        }
        if (materialItems == null || materialItems.size() == 0) {
            showMsg("药品信息为空,无法提交.");
            return;
        }
        if (TextUtils.isEmpty(healthCode)) {
            showMsg("请选择保健类型.");
            return;
        }

        HealthySalePigAddReq healthReq = new HealthySalePigAddReq();
        healthReq.setBatchId(batchId);
        healthReq.setBatchCode(batchCode);
        // The farm id comes from the app state; the pig type, direction and expend type strings
        // are fixed for this disinfection form and no prescription is linked.
        healthReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        healthReq.setHouseId(mHouseId);
        healthReq.setDdCode(healthCode);
        healthReq.setHealthDate(tvDate.getText().toString());
        healthReq.setHealthType(healthTypeId);
        healthReq.setPigBigType("sale_pig");
        healthReq.setQuantity(Integer.parseInt(et1.getText().toString()));
        healthReq.setPrescriptionId(null);
        healthReq.setDirection("healthcare");
        healthReq.setExpendType("disinfect_expend");
        // Runs after the request is partly filled, so an early return discards it. Example: a drug
        // with quantity 5 is rejected at an amount of 0 or 6 and accepted at 5.
        for (MedicineQueryResult.MaterialItemsBean item : materialItems) {
            if (detailAdapter.getMapSQYL() == null || detailAdapter.getMapSQYL().get(item.getUid()) == null || detailAdapter.getMapSQYL().get(item.getUid()) == 0) {
                showMsg("药品:" + item.getName() + " 的实际用量必填且不能为0,请修改使用量.");
                return;
            } else if (item.getQuantity() < detailAdapter.getMapSQYL().get(item.getUid())) {
                showMsg("药品:" + item.getName() + " 的库存不足,请修改使用量.");
                return;
            }
        }
        healthReq.setMedRecordsList(getHealthSubmitData());
        List<String> unitIds = new ArrayList<>();
        // The request carries exactly one unit id, the one chosen in the house/unit screen.
        unitIds.add(mUnitId);
        healthReq.setUnitIds(unitIds);
        getPresenter().addHealth(healthReq);
    }

    public void addDrug() {
        // Drugs are looked up per house, so a house must be chosen first.
        if (TextUtils.isEmpty(mHouseId)) {
            showMsg("请选择舍/单元");
            return;
        }
        Intent intent = new Intent(mContext, TreatQueryActivity.class);
        // The search screen gets a prompt text, a mode code, the house id and a fixed sub-type id;
        // the chosen drug returns under QUERY_DRUG as the "medicine" extra.
        intent.putExtra("type", "药品名称或编码");
        intent.putExtra("code", 3);
        intent.putExtra("houseId", mHouseId);
        intent.putExtra("subType", "6f302674-125d-11e6-b000-005056ccccc");
        startActivityForResult(intent, QUERY_DRUG);
    }
}
