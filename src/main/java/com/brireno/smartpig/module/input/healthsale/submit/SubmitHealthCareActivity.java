/*
 * Records a health-care medication entry for the batch and house passed in the launching Intent.
 * The user picks a health-care type from a popup, builds a list of medicine rows and submits them.
 * The "req" parcelable is changed in place: the type choice writes its health type and dd code,
 * and submit writes the converted row quantities, the pig big type and the record list before
 * passing it to the presenter. Each medicine row is filled by starting TreatQueryActivity with
 * request code 3, and positionClick says which row the result belongs to, with -1 meaning append.
 * The type list is requested in onCreate and arrives through setHealthcareType, and updateAdd
 * closes the screen with RESULT_OK after a successful save.
 */
package com.brireno.smartpig.module.input.healthsale.submit;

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

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SubmitHealthCareAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.NoSlideListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubmitHealthCareActivity extends AppBaseActivity<ISubmitHealthCarePresenter> implements ISubmitHealthCareView {
    /**
     * These views are package-visible because the generated view binding class in this package
     * assigns them directly.
     */
    TextView txtTitle;
    TextView tvHistory;
    TextView batchNoTv;
    TextView houseNameTv;
    TextView typeTv;
    ImageView typeIv;
    LinearLayout typeLayout;
    NoSlideListView drugList;

    /**
     * Backing data for the type popup; boarItems starts empty and is replaced when
     * setHealthcareType receives a non-null list.
     */
    ArrayAdapter boarAdapter;
    List<DataDefineExResult> boarItems = new ArrayList<>();
    View emptyView;
    PopupWindow boarPopWindow;
    private SubmitHealthCareAdapter adapter;
    private HealthySalePigAddReq req1;
    private String typeId;
    /**
     * Index of the row whose medicine is being chosen, set before every TreatQueryActivity launch;
     * -1 makes the next result append a new row.
     */
    private int positionClick = -1;
    /**
     * Rows handed to the adapter at construction; each change here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<HealthCareNewReq.MedRecordsListBean> submitData = new ArrayList<>();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_submit_health_care);
        tvHistory.setVisibility(View.GONE);
        txtTitle.setText(getIntent().getStringExtra("title"));
        // The "req" extra is required, because the labels, the query launches and submit all
        // dereference req1.
        req1 = getIntent().getParcelableExtra("req");
        batchNoTv.setText("批次号" + req1.getBatchCode());
        houseNameTv.setText(req1.getHouseName() + "             " + req1.getQuantity() + "头");
        // The list starts with one blank row, so there is an entry to tap before any medicine is
        // picked; a query result fills it in.
        HealthCareNewReq.MedRecordsListBean bean = new HealthCareNewReq.MedRecordsListBean();
        submitData.add(bean);
        adapter = new SubmitHealthCareAdapter(this, submitData);
        drugList.setAdapter(adapter);
        adapter.setClickCallBack(new SubmitHealthCareAdapter.clickCallBack() {
            @Override
            public void enterListener(int position) {
                // Remembering the tapped row makes onActivityResult overwrite that row instead of
                // appending.
                positionClick = position;
                Intent intent = new Intent(SubmitHealthCareActivity.this, TreatQueryActivity.class);
                intent.putExtra("code", 3);
                intent.putExtra("houseId", req1.getHouseId());
                // Only request code 3 is handled in onActivityResult, so the code passed here must
                // stay 3.
                startActivityForResult(intent, 3);
            }

            @Override
            public void delClcik(int position) {
                // After the row is removed, every later row's index shifts down by one.
                submitData.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void itemClick(int position) {
                positionClick = position;
                Intent intent = new Intent(SubmitHealthCareActivity.this, TreatQueryActivity.class);
                intent.putExtra("code", 3);
                intent.putExtra("houseId", req1.getHouseId());
                startActivityForResult(intent, 3);
            }
        });
    }

    /**
     * Asks for the "health_type" data-definition list of the current company; the presenter
     * answers through setHealthcareType.
     */
    private void initDDSource() {
        DdSourceReqEntity entity = new DdSourceReqEntity();
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        List<String> list = new ArrayList<>();
        list.add("health_type");
        entity.setCodeList(list);
        getPresenter().loadDdSourceData3(entity);
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> result) {
        if (result != null) {
            boarItems = result;
        }
        DataDefineExResult defaultResult = new DataDefineExResult();
        defaultResult.setDdCode("");
        defaultResult.setName1("请选择保健类型");
        boarItems.add(0, defaultResult);
    }

    @Override
    public void updateAdd() {
        showMsg("成功");

        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected ISubmitHealthCarePresenter initPresenter() {
        return new SubmitHealthCarePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        initDDSource();

    }

    private void initSowPopupwindow() {
        // Rebuilt each time the type menu is opened. The width comes from typeLayout, which is only
        // non-zero once laid out, as it is by the time it can be tapped.
        boarAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, boarItems);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);

        ListView listView = view.findViewById(R.id.lv_pigItem);
        emptyView = view.findViewById(R.id.emptyview);

        listView.setAdapter(boarAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A selection sets the label, stores the ddCode in typeId and copies the uid and
                // ddCode into req1; submit later checks the health type set here.
                typeTv.setText(boarItems.get(position).getName1());
                typeId = boarItems.get(position).getDdCode();
                req1.setHealthType(boarItems.get(position).getUid());
                req1.setDdCode(boarItems.get(position).getDdCode());
                boarPopWindow.dismiss();

            }
        });

        // The popup is as wide as typeLayout, so the dropdown lines up under it.
        boarPopWindow = new PopupWindow(view, typeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        boarPopWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        // 设置点击popupwindow外屏幕其它地方消失
        boarPopWindow.setOutsideTouchable(true);
        boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 3:
                    MedicineQueryResult.MaterialItemsBean medicine = data.getParcelableExtra("medicine");

                    HealthCareNewReq.MedRecordsListBean bean;
                    // A tapped index inside 0..size-1 reuses that row. For example, with two rows,
                    // positionClick 1 overwrites row 1, while -1 or 2 creates a new row with
                    // nowNum 0.
                    if (positionClick != -1 && positionClick <= submitData.size() - 1) {
                        bean = submitData.get(positionClick);
                    } else {
                        bean = new HealthCareNewReq.MedRecordsListBean();
                        bean.setNowNum(0);
                    }
                    bean.setDrugName(medicine.getName());
                    bean.setSecondUnitName(medicine.getSecondUnitName());
                    bean.setFactor(medicine.getUnitFactor());
                    // The unit resets to "primaryUnit", so submit reads nowNum as a primary-unit
                    // amount until the row's unit is changed.
                    bean.setUnit("primaryUnit");
                    bean.setMaterielId(medicine.getUid());
                    bean.setMspMaterialId(medicine.getMspMaterialId());
                    // Both fields start from the medicine's quantity; quantity is later the stock
                    // limit in submit's overuse check.
                    bean.setSecondUnitQuantity(String.valueOf(medicine.getQuantity()));
                    bean.setQuantity(medicine.getQuantity());
                    // The primary unit always comes first; the secondary unit is added only when
                    // the medicine has one. Both setUnitList calls pass this same list.
                    List<HealthCareNewReq.UnitBean> units = new ArrayList<>();
                    HealthCareNewReq.UnitBean u = new HealthCareNewReq.UnitBean();
                    u.setId(medicine.getPrimaryUnit());
                    u.setName(medicine.getPrimaryUnitName());
                    units.add(u);
                    bean.setUnitList(units);

                    if (!TextUtils.isEmpty(medicine.getSecondUnit())) {
                        HealthCareNewReq.UnitBean uBean = new HealthCareNewReq.UnitBean();
                        uBean.setId(medicine.getSecondUnit());
                        uBean.setName(medicine.getSecondUnitName());
                        units.add(uBean);
                    }
                    bean.setUnitList(units);

                    // This is the negation of the reuse test above, so a bean is appended only
                    // when no existing row was reused.
                    if (positionClick == -1 || positionClick > submitData.size() - 1) {
                        submitData.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        }


    }

    /**
     * Receives clicks for the type layout, back, add and submit views through the binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_layout:

                // Tapping toggles the popup: if it was never built or is hidden, it is rebuilt and
                // shown under typeLayout; if it is showing, it is dismissed.
                if (boarPopWindow == null || !boarPopWindow.isShowing()) {
                    initSowPopupwindow();
                    boarPopWindow.showAsDropDown(typeLayout, 0, 0);// 設置彈出窗體顯示位置
                } else if (boarPopWindow.isShowing()) {
                    boarPopWindow.dismiss();// 關閉
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.add_btn:
                if (submitData != null && submitData.size() > 0) {
                    {
                        if (TextUtils.isEmpty(submitData.get(submitData.size() - 1).getUid())) {

                        }
                    }
                }
                // Resetting positionClick makes the coming result append a new row instead of
                // overwriting one.
                positionClick = -1;
                Intent intent = new Intent(SubmitHealthCareActivity.this, TreatQueryActivity.class);

                intent.putExtra("type", "用药");
                intent.putExtra("code", 3);
                intent.putExtra("houseId", req1.getHouseId());
                startActivityForResult(intent, 3);
                break;
            case R.id.submit_btn:
                // Submission goes ahead only while this is false; each validation stage below sets
                // it.
                boolean isFlase = true;
                // A health type must be chosen before anything else is checked.
                if (TextUtils.isEmpty(req1.getHealthType())) {
                    showMsg("请先选择保健类型");
                    break;
                }
                if (submitData != null && submitData.size() > 0) {
                    // This loop turns each row's nowNum into both unit quantities. With factor 10:
                    // primary unit and nowNum 2 gives primary "2" and secondary "20"; secondary
                    // unit and nowNum 20 gives primary "2" and secondary "20". Both are formatted
                    // by NumberUnits.toDecimalFormat3.
                    for (HealthCareNewReq.MedRecordsListBean bean : submitData) {
                        if (bean.getUnit() != null && bean.getUnit().equals("primaryUnit")) {
                            bean.setPrimaryUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum()));
                            bean.setSecondUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum() * bean.getFactor()));

                        } else {
                            bean.setPrimaryUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum() / bean.getFactor()));

                            bean.setSecondUnitQuantity(NumberUnits.toDecimalFormat3(bean.getNowNum()));

                        }
                    }

                    // 按物料汇总主单位用量
                    Map<String, Double> drugCountMap = new HashMap<>();
                    boolean newMateriel = true;
                    for (HealthCareNewReq.MedRecordsListBean bean : submitData) {
                        // The first row with a zero amount shows a message, sets the blocking flag
                        // and stops the loop; later rows are not checked.
                        if (bean.getNowNum() == 0) {
                            showMsg("请先填写" + bean.getDrugName() + "药品的用量");
                            isFlase = true;
                            break;
                        } else {
                            isFlase = false;
                        }
                        // Primary quantities are summed per materielId, parsed back from the
                        // formatted strings. For example, two rows of the same medicine with 1.5
                        // and 2 give 3.5.
                        newMateriel = true;
                        for (Iterator iterator1 = drugCountMap.keySet().iterator(); iterator1.hasNext(); ) {
                            String key = (String) iterator1.next();
                            Double value = drugCountMap.get(key);
                            if (key.equals(bean.getMaterielId())) {
                                drugCountMap.put(bean.getMaterielId(), Double.valueOf(bean.getPrimaryUnitQuantity()) + value);
                                newMateriel = false;
                                break;
                            }
                        }

                        if (newMateriel) {
                            drugCountMap.put(bean.getMaterielId(), Double.valueOf(bean.getPrimaryUnitQuantity()));
                        }

                    }
                    if (!isFlase) {
                        for (HealthCareNewReq.MedRecordsListBean bean : submitData) {
                            // Each row's medicine total is compared with that row's stock
                            // quantity. The first total over stock shows a dialog and blocks
                            // submission.
                            if (drugCountMap.size() > 0 && drugCountMap.get(bean.getMaterielId()) > bean.getQuantity()) {
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setCancel("");
                                customizeDialogData.setTitle("药品" + bean.getDrugName() + "超出当前库存量，当前库存量：" + bean.getQuantity() + "输入总量：" + drugCountMap.get(bean.getMaterielId()));
                                // The dialog only informs; its confirm handler does nothing and
                                // submission stays blocked.
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {

                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                                isFlase = true;
                                break;
                            } else {
                                isFlase = false;
                            }

                        }
                    }

                    if (!isFlase) {
                        // The pig big type comes from the screen title passed in the Intent:
                        // "piglet" when it contains the marker, otherwise "sale_pig".
                        if (txtTitle.getText().toString().contains("仔猪")) {
                            req1.setPigBigType("piglet");
                        } else {
                            req1.setPigBigType("sale_pig");
                        }
                        // req1 now carries the converted rows; the presenter saves it and calls
                        // updateAdd on success.
                        req1.setMedRecordsList(submitData);
                        getPresenter().addHealth(req1);
                    }

                } else {
                    // There are no rows at all, so nothing can be submitted.
                    showMsg("请先选择药品");
                }

                break;
        }
    }


}
