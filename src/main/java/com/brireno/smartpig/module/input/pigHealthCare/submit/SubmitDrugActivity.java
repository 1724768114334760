/*
 * Lets the user build and submit one medication record for a batch of pigs chosen on the previous
 * screen. initView copies the batch request, pig count and include/exclude pig lists from the
 * Intent into submitDrugReq. onCreate then requests health types and either loads an existing
 * record (when a uid is passed) or seeds one blank drug row. Rows live in drugDataList, which the
 * adapter displays. Each row's drug is picked in TreatQueryActivity under request code 3 and
 * written back in onActivityResult at positionClick. On submit, usages are checked, summed per
 * drug in primary units against stock, converted to both units and sent through the presenter's
 * addHealth.
 */
package com.brireno.smartpig.module.input.pigHealthCare.submit;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SubmitHealthCareAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCareMedRecordsListItem;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.NoSlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubmitDrugActivity extends AppBaseActivity<ISubmitDrugPresenter> implements ISubmitDrugView {
    private static final String PRIMARYUNIT = "primaryUnit";
    TextView txtTitle;
    TextView tvHistory;
    TextView typeTv;
    ImageView typeIv;
    LinearLayout typeLayout;
    NoSlideListView drugList;
    TextView allNumTv;
    View emptyView;
    private SubmitHealthCareAdapter adapter;
    /**
     * Rows shown by the adapter and sent as the medication list. It is passed to the adapter at
     * construction, and every change here is followed by notifyDataSetChanged.
     */
    private List<HealthCareNewReq.MedRecordsListBean> drugDataList = new ArrayList<>();
    private List<DataDefineExResult> dataDefineListCareType = new ArrayList<>();
    /**
     * Choices for the health-type popup. setHealthcareType replaces this with the loaded list and
     * inserts a placeholder entry with an empty ddCode at index 0.
     */
    List<DataDefineExResult> boarItems = new ArrayList<>();
    private AutoEndEditText earBrand;
    PopupWindow boarPopWindow1;
    private ArrayAdapter boarAdapter;
    private String typeId = "";
    private int positionMain = -1;
    private LinearLayout itemLayout;
    private BatchSearchPigsPageReq reqData;
    private int allNum;
    private List<PigHealthDataBase.PigInfoResult> addDataList = new ArrayList<>();
    private List<PigHealthDataBase.PigInfoResult> dataDelList = new ArrayList<>();
    private HealthCareNewReq submitDrugReq = new HealthCareNewReq();
    private String uid;
    private boolean con = false;
    /**
     * Row whose drug the next code-3 result overwrites. A value of -1, or any index past the end,
     * makes that result append a new row instead.
     */
    private int positionClick = -1;

    public boolean isCon() {
        return con;
    }

    public void setCon(boolean con) {
        this.con = con;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_drug);
        txtTitle.setText("种猪保健");
        tvHistory.setVisibility(View.GONE);
        adapter = new SubmitHealthCareAdapter(this, drugDataList);
        drugList.setAdapter(adapter);
        // reqData is read without a null check here and in every picker launch, so the caller must
        // pass a "request" extra.
        reqData = getIntent().getParcelableExtra("request");
        allNum = getIntent().getIntExtra("allNum", 0);
        addDataList = getIntent().getParcelableArrayListExtra("addList");
        dataDelList = getIntent().getParcelableArrayListExtra("delList");
        // The pigs to include and exclude are taken from the previous screen's extras and set on
        // the request as they are.
        submitDrugReq.setExcludePigInfos(dataDelList);
        submitDrugReq.setPigInfos(addDataList);
        submitDrugReq.setFarmId(reqData.getFarmId());
        // Health date falls back to today when the batch request has no business date, formatted
        // as yyyy-MM-dd in the app's shared time zone rather than the device's.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(CommonData.sTimeZones);
        Date date = new Date(System.currentTimeMillis());
        submitDrugReq.setHealthDate(TextUtils.isEmpty(reqData.getBizDate()) ? simpleDateFormat.format(date) : reqData.getBizDate());
        submitDrugReq.setHouseId(reqData.getHouseId());
        submitDrugReq.setQuantity(allNum);
        submitDrugReq.setSearchRedisKey(reqData.getSearchRedisKey());
        submitDrugReq.setUnitIds(reqData.getUnitIds());
        allNumTv.setText("" + allNum);
        // Row callbacks: enterListener and itemClick both open the drug picker for the tapped row,
        // and delClcik removes the row at once.
        adapter.setClickCallBack(new SubmitHealthCareAdapter.clickCallBack() {
            @Override
            public void enterListener(int position) {
                // Same as itemClick, except that the picker also receives a "type" extra.
                positionClick = position;
                Intent intent = new Intent(SubmitDrugActivity.this, TreatQueryActivity.class);
                intent.putExtra("type", "用药");
                intent.putExtra("code", 3);
                intent.putExtra("houseId", reqData.getHouseId());
                startActivityForResult(intent, 3);
            }

            @Override
            public void delClcik(int position) {
                // Removing a row shifts the later rows up one index.
                drugDataList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void itemClick(int position) {
                // Remembering the tapped row makes onActivityResult replace that row's drug.
                positionClick = position;
                Intent intent = new Intent(SubmitDrugActivity.this, TreatQueryActivity.class);
                intent.putExtra("code", 3);
                intent.putExtra("houseId", reqData.getHouseId());
                startActivityForResult(intent, 3);
            }
        });
    }

    @Override
    protected ISubmitDrugPresenter initPresenter() {
        return new SubmitDrugPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setShowKeyboard(false);
        initDDSource();
        // A non-empty uid means editing an existing record. Its rows arrive in
        // resultOfGetHealthList, and the uid goes on the request so the save refers to that
        // record. Without a uid, one blank row is shown to fill in.
        uid = getIntent().getStringExtra("uid");
        if (!TextUtils.isEmpty(uid)) {
            getPresenter().queryHealthList(uid);
            submitDrugReq.setUid(uid);
        } else {
            HealthCareNewReq.MedRecordsListBean medRecordsListBean = new HealthCareNewReq.MedRecordsListBean();
            drugDataList.add(medRecordsListBean);
            // This null check skips the refresh if the adapter does not exist yet; the row is
            // still in drugDataList.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Requests stock of drug and other materials in this house for the current farm. queryMedicine
     * copies the returned quantities onto rows by materiel id.
     */
    private void getDrug() {
        MedicineQueryReq medicineQueryReq = new MedicineQueryReq();
        medicineQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        medicineQueryReq.setMaterialName("");
        medicineQueryReq.setHouseId(reqData.getHouseId());
        medicineQueryReq.setWarehouseType("material");
        List<String> type = new ArrayList<>();
        type.add("materiel_drug");
        type.add("materiel_other");
        medicineQueryReq.setMaterialTypes(type);
        if (getPresenter() != null) {
            getPresenter().queryMedicine(medicineQueryReq);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as leaving the picker with back, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //用药
                case 3:
                    MedicineQueryResult.MaterialItemsBean tagBean = data.getParcelableExtra("medicine");
                    //加号添加的药品
                    HealthCareNewReq.MedRecordsListBean medRecordsListBean;
                    // Builds a new row with usage 0 when positionClick is -1 or past the end, for
                    // example after rows were deleted. Otherwise the tapped row is reused, and its
                    // entered usage is kept while its drug fields are replaced.
                    if (positionClick == -1 || positionClick > drugDataList.size() - 1) {
                        medRecordsListBean = new HealthCareNewReq.MedRecordsListBean();
                        medRecordsListBean.setNowNum(0d);
                    } else {
                        medRecordsListBean = drugDataList.get(positionClick);
                    }
                    medRecordsListBean.setDrugName(tagBean.getName());
                    medRecordsListBean.setSecondUnitName(tagBean.getSecondUnitName());
                    medRecordsListBean.setFactor(tagBean.getUnitFactor());
                    // Unit resets to primary, so a reused row's kept usage is now read in primary
                    // units.
                    medRecordsListBean.setUnit("primaryUnit");
                    medRecordsListBean.setMaterielId(tagBean.getUid());
                    medRecordsListBean.setMspMaterialId(tagBean.getMspMaterialId());
                    // Stock is stored in quantity, which the submit check compares against.
                    // secondUnitQuantity is recomputed from usage at submit time.
                    medRecordsListBean.setSecondUnitQuantity(String.valueOf(tagBean.getQuantity()));
                    medRecordsListBean.setQuantity(tagBean.getQuantity());

                    // Unit choices: the primary unit always comes first, and the secondary unit is
                    // added only when the material has one. The submit dialog reads index 0 as the
                    // primary unit name.
                    List<HealthCareNewReq.UnitBean> beans = new ArrayList<>();
                    HealthCareNewReq.UnitBean unitBean = new HealthCareNewReq.UnitBean();
                    unitBean.setId(tagBean.getPrimaryUnit());
                    unitBean.setName(tagBean.getPrimaryUnitName());
                    beans.add(unitBean);
                    if (!TextUtils.isEmpty(tagBean.getSecondUnit())) {
                        HealthCareNewReq.UnitBean unitBeanSecondary = new HealthCareNewReq.UnitBean();
                        unitBeanSecondary.setId(tagBean.getSecondUnit());
                        unitBeanSecondary.setName(tagBean.getSecondUnitName());
                        beans.add(unitBeanSecondary);
                    }
                    medRecordsListBean.setUnitList(beans);
                    // Append only in the new-row case; an existing row has already been edited in
                    // place.
                    if (positionClick == -1 || positionClick > drugDataList.size() - 1) {
                        drugDataList.add(medRecordsListBean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    /**
     * Handles clicks on the back arrow, type selector, add button and submit button, as wired by
     * the binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.type_layout:
                initBoarPopupwindow();
                // initBoarPopupwindow builds a new popup on every tap, sized to typeLayout's
                // current width.
                if (!boarPopWindow1.isShowing()) {
                    boarPopWindow1.showAsDropDown(typeLayout, 0, 0);
                }
                break;
            case R.id.add_btn:
                if (drugDataList != null && drugDataList.size() > 0) {
                    HealthCareNewReq.MedRecordsListBean medRecordsListBean = drugDataList.get(drugDataList.size() - 1);
                    if (!TextUtils.isEmpty(medRecordsListBean.getUid())) {
                    }
                }
                // -1 makes the picker's result append a new row rather than replace one.
                positionClick = -1;
                Intent intent = new Intent(this, TreatQueryActivity.class);
                intent.putExtra("type", "用药");
                intent.putExtra("code", 3);
                intent.putExtra("houseId", reqData.getHouseId());
                startActivityForResult(intent, 3);
                break;
            case R.id.submit_btn:
                if (!checkSubmit()) return;
                // A health type must come from the popup or from a loaded record before anything
                // is sent.
                if (TextUtils.isEmpty(submitDrugReq.getHealthType())) {
                    showMsg("请先选择保健类型");
                    return;
                }
                if (drugDataList != null && drugDataList.size() > 0) {
                    // "not" maps each materiel id to the total usage in primary units across all
                    // rows. Two rows of the same drug are therefore checked against stock
                    // together.
                    Map<String, Double> not = new HashMap<>();
                    boolean con = false;
                    for (HealthCareNewReq.MedRecordsListBean bean : drugDataList) {
                        // The first row with usage 0 shows a prompt naming its drug and stops the
                        // submit.
                        if (bean.getNowNum() == 0) {
                            showMsg("请先填写" + bean.getDrugName() + "药品的用量");
                            con = true;
                            break;
                        }
                        //按药品累计用量（换算为主单位）
                        boolean isAdd = true;
                        // Linear scan of the keys. A matching id adds this row's amount to that
                        // drug's running total.
                        Iterator iterator = not.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            Double aDouble = not.get(key);
                            if (key.equals(bean.getMaterielId())) {
                                // Secondary-unit amounts are divided by the factor. For example,
                                // 500 in secondUnit with factor 1000 adds 0.5 primary units.
                                Double s = bean.getUnit().equals("secondUnit") ? (bean.getNowNum() / bean.getFactor()) : bean.getNowNum();
                                not.put(bean.getMaterielId(), s + aDouble);
                                isAdd = false;
                                break;
                            }
                        }
                        if (isAdd) {
                            Double s = bean.getUnit().equals("secondUnit") ? (bean.getNowNum() / bean.getFactor()) : bean.getNowNum();
                            not.put(bean.getMaterielId(), s);
                        }
                    }
                    // Each row compares its drug's combined total with its own stock quantity. For
                    // example, two rows of one drug at 3 and 4 primary units against a stock of 6
                    // give 7 > 6. The first such excess shows a confirm-only dialog, with stock
                    // and input in the first unit's name, and stops the submit.
                    if (!con) {
                        for (HealthCareNewReq.MedRecordsListBean bean : drugDataList) {
                            if (not.size() > 0) {
                                if (not.get(bean.getMaterielId()) > bean.getQuantity()) {
                                    CustomizeDialogData data = new CustomizeDialogData();
                                    data.setCancel("");
                                    String nameStr = "";
                                    if (bean.getUnitList() != null && bean.getUnitList().size() > 0) {
                                        nameStr = bean.getUnitList().get(0).getName();
                                    }
                                    data.setTitle(bean.getDrugName() + "超出当前库存量，当前库存量：" + bean.getQuantity() + nameStr + "输入总量：" + not.get(bean.getMaterielId()) + nameStr);
                                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                        }
                                    });
                                    showNewAlertMsg(data);
                                    con = true;
                                    break;
                                }
                            }
                        }

                    }
                    if (con) return;
                    // Each row gets both unit quantities, formatted by toDecimalFormat3. With
                    // factor 1000, a usage of 2 in primary gives 2 and 2000, and a usage of 500 in
                    // secondary gives 0.5 and 500.
                    for (HealthCareNewReq.MedRecordsListBean bean : drugDataList) {
                        if (bean.getUnit().equals("primaryUnit")) {
                            bean.setPrimaryUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum()));
                            bean.setSecondUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum() * bean.getFactor()));
                        } else {
                            bean.setPrimaryUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum() / bean.getFactor()));
                            bean.setSecondUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum()));
                        }
                    }
                    // Excluded pigs flagged as new items are removed from the exclude list before
                    // sending.
                    Iterator<PigHealthDataBase.PigInfoResult> iterator = submitDrugReq.getExcludePigInfos().iterator();
                    while (iterator.hasNext()) {
                        PigHealthDataBase.PigInfoResult pig = iterator.next();
                        if (pig.isNewItem()) {
                            iterator.remove();
                        }
                    }
                    submitDrugReq.setMedRecordsList(drugDataList);
                    submitDrugReq.setPigBigType("pig");
                    getPresenter().addHealth(submitDrugReq);
                } else {
                    showMsg("请先选择药品");
                }
                break;
        }
    }

    /**
     * Asks for the company's "health_type" definitions, which fill the type popup's list through
     * setHealthcareType.
     */
    private void initDDSource() {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        List<String> codeList = new ArrayList<>();
        codeList.add("health_type");
        ddSourceReqEntity.setCodeList(codeList);
        getPresenter().loadDdSourceData3(ddSourceReqEntity);
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> result) {
        // A null result keeps the current list. In both cases the placeholder entry is inserted at
        // index 0 as the popup's first choice.
        if (result != null) {
            boarItems = result;
        }
        DataDefineExResult dataDefineExResult = new DataDefineExResult();
        dataDefineExResult.setDdCode("");
        dataDefineExResult.setName1("请选择保健类型");
        boarItems.add(0, dataDefineExResult);
    }

    @Override
    public void resultOfAddHealth(String msg) {
        showMsg("成功");
        // RESULT_OK tells the caller that the save succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void resultOfGetHealthList(HealthCareListItem item) {
        // In edit mode onCreate added no blank row, so a null item or one without med records
        // leaves the list empty.
        if (item != null) {
            typeTv.setText(item.getHealthTypeName());
            submitDrugReq.setHealthType(item.getHealthType());
            if (item.getMedRecordsList() != null && item.getMedRecordsList().size() > 0) {
                // Each saved medication becomes an editable row with the same drug, units, factor
                // and quantities.
                for (HealthCareMedRecordsListItem healthCareMedRecordsListItem : item.getMedRecordsList()) {
                    HealthCareNewReq.MedRecordsListBean medRecordsListItem = new HealthCareNewReq.MedRecordsListBean();
                    medRecordsListItem.setSecondUnitQuantity(String.valueOf(healthCareMedRecordsListItem.getSecondUnitQuantity()));
                    medRecordsListItem.setPrimaryUnitQuantity(String.valueOf(healthCareMedRecordsListItem.getPrimaryUnitQuantity()));
                    medRecordsListItem.setDrugName(healthCareMedRecordsListItem.getMaterielName());
                    medRecordsListItem.setMaterielId(healthCareMedRecordsListItem.getMaterielId());
                    medRecordsListItem.setMspMaterialId(healthCareMedRecordsListItem.getMspMaterialId());
                    List<HealthCareNewReq.UnitBean> beans = new ArrayList<>();
                    HealthCareNewReq.UnitBean unitBean = new HealthCareNewReq.UnitBean();
                    unitBean.setId(healthCareMedRecordsListItem.getPrimaryUnitId());
                    unitBean.setName(healthCareMedRecordsListItem.getPrimaryUnitName());
                    beans.add(unitBean);
                    if (!TextUtils.isEmpty(healthCareMedRecordsListItem.getSecondUnitId())) {
                        HealthCareNewReq.UnitBean unitBeanSecondary = new HealthCareNewReq.UnitBean();
                        unitBeanSecondary.setId(healthCareMedRecordsListItem.getSecondUnitId());
                        unitBeanSecondary.setName(healthCareMedRecordsListItem.getSecondUnitName());
                        beans.add(unitBeanSecondary);
                    }
                    medRecordsListItem.setUnitList(beans);
                    medRecordsListItem.setUnit(healthCareMedRecordsListItem.getUnit());
                    medRecordsListItem.setFactor(healthCareMedRecordsListItem.getFactor());
                    // Usage is read from the quantity in the saved unit. For example, unit
                    // secondUnit with 500 secondary and 0.5 primary loads 500.
                    String loadedNum = String.valueOf("secondUnit".equals(healthCareMedRecordsListItem.getUnit()) ? healthCareMedRecordsListItem.getSecondUnitQuantity() : healthCareMedRecordsListItem.getPrimaryUnitQuantity());
                    medRecordsListItem.setNowNum(Double.valueOf(loadedNum));
                    drugDataList.add(medRecordsListItem);
                }
                // Stock is requested only after the rows exist, so queryMedicine can match them by
                // materiel id.
                getDrug();
            }
        }
    }

    @Override
    public void queryMedicine(MedicineQueryResult data) {
        // Only a non-empty answer updates anything. Each material's stock is copied onto every row
        // with the same materiel id.
        if (data != null && data.getMaterialItems() != null && data.getMaterialItems().size() > 0) {
            for (MedicineQueryResult.MaterialItemsBean materialItemsBean : data.getMaterialItems()) {
                for (int i = 0; i < drugDataList.size(); i++) {
                    if (drugDataList.get(i).getMaterielId().equals(materialItemsBean.getUid())) {
                        drugDataList.get(i).setQuantity(materialItemsBean.getQuantity());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 保健类型pop
     */
    private void initBoarPopupwindow() {
        // ArrayAdapter renders each DataDefineExResult with its toString in a simple_list_item_1
        // row.
        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);

        View boarView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView boarListView = boarView.findViewById(R.id.lv_pigItem);
        emptyView = boarView.findViewById(R.id.emptyview);

        boarListView.setAdapter(boarAdapter);
        boarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking an entry sets the shown name, typeId, the health type (the entry's uid)
                // and ddCode, then closes the popup.
                typeTv.setText(boarItems.get(i).getName1());
                typeId = boarItems.get(i).getDdCode();
                submitDrugReq.setHealthType(boarItems.get(i).getUid());
                submitDrugReq.setDdCode(boarItems.get(i).getDdCode());
                boarPopWindow1.dismiss();
            }
        });
        // Width follows typeLayout. The transparent background together with outside touch lets a
        // tap elsewhere dismiss the popup.
        boarPopWindow1 = new PopupWindow(boarView, typeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        boarPopWindow1.setBackgroundDrawable(new ColorDrawable(0));
        boarPopWindow1.setOutsideTouchable(true);
        boarPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

}
