/*
 * Screen that lets the user pick a pig house, or a unit inside one, and returns the choice as an
 * activity result. onCreate reads the launch extras, and when an event type arrives without a
 * house-type filter it fills the filter from a fixed table keyed by event type, then asks the
 * presenter for the farm's houses. setPigHouserListData fills baseList with the houses that pass
 * the filter, ordered by the app state's house types, and shows them as groups of an
 * ExpandableListView. Tapping a group records currGroupPosition and loads that house's units.
 * setPigUnitListData then either returns the house at once when it has no units, or attaches the
 * units as children and expands the group. Tapping a child returns the house together with that
 * unit.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseBaseExAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class SelectPigHouseWithUnitActivity extends AppBaseActivity<ISelectPigHouseWithUnitPresenter> implements ISelectPigHouseWithUnitView {
    private static final String TAG = SelectPigHouseWithUnitActivity.class.getSimpleName();
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.exlist_data)
    ExpandableListView mExlistData;
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * The last house list received; setPigUnitListData stops when it is null or empty.
     */
    private PigHouseListResultEntity resultPigHouse = null;
    private List<DataDefineExResult> houseType = new ArrayList<>();
    private String eventType = "";
    private String type = "";
    private String pigHouseId = "";// 保存当前 列表 默认 选中的 猪舍ID
    private String unitId = "";// 保存当前 列表 默认 选中的 单元ID
    private int currGroupPosition = 0; // 保存当前 回调 setPigUnitListData()函数 选中的 组位置
    /**
     * House-type uids allowed into the list; null or empty means every house is shown.
     */
    private ArrayList<String> pigHouseType;
    private SelecteHouseBaseExAdapter mBaseExAdapter = null;
    /**
     * Group positions reported by the list view index straight into this list.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList = new ArrayList<>();// 列表数据源
    /**
     * When true, setPigUnitListData inserts the house itself as the first child so it can be
     * picked without a unit.
     */
    private boolean onlyShowUnit = true;//是否按照单元分离，默认true

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house_with_unit);
        mTxtTitle.setText("选择猪舍/单元");
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        houseType = IAppState.Factory.build().getResultHouseType();
        if (getIntent() != null) {
            eventType = getIntent().getStringExtra("eventType");
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            pigHouseType = getIntent().getStringArrayListExtra("pigHouseType");
            unitId = getIntent().getStringExtra("unitId");
            // Defaults to true when the extra is absent.
            onlyShowUnit = getIntent().getBooleanExtra("intent_extra_boolean", true);
        }
        // 未指定猪舍类型时，按事件类型限定可选的猪舍类型
        if (!TextUtils.isEmpty(eventType) && (pigHouseType == null || pigHouseType.size() == 0)) {
            pigHouseType = new ArrayList<>();
            // The table only fills the filter; an event type not listed here leaves it empty, and
            // an empty filter lets every house through.
            switch (eventType) {
                case "obstetric_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                    break;
                case "mathouse_transfer_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    break;
                case "isolation_gilt_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    break;
                case "mating_mathouse_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    break;
                case "gestation_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    break;
                case "other_pig_transfer":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                    break;
                case "unqualified_pig_in":
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                    break;
            }
        }

        queryPigHouse();
    }

    private void queryPigHouse() {
        PigHouseReqEntity reqEntity = new PigHouseReqEntity();
        reqEntity.setEventType(eventType);
        // A non-empty farmId extra overrides the stored farm; otherwise the stored farm's uid is
        // used, or an empty id when no farm is stored.
        if (TextUtils.isEmpty(getIntent().getStringExtra("farmId"))) {
            reqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        } else {
            reqEntity.setPigFarmId(getIntent().getStringExtra("farmId"));
        }
        getPresenter().loadPigHouserListData(reqEntity);
    }

    /**
     * Only the uid is filled in on the model sent to the presenter.
     */
    private void loadPigUnitListData(String UID) {
        PigHouseListResultEntity.PigHouseModel pigHouseModel = new PigHouseListResultEntity.PigHouseModel();
        pigHouseModel.setUid(UID);
        getPresenter().loadPigUnitListData(pigHouseModel);
    }


    @Override
    protected ISelectPigHouseWithUnitPresenter initPresenter() {
        return new SelectPigHouseWithUnitPresenter();
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity resultEntity) {
        // Stored before the checks, so a null or empty result is what setPigUnitListData later
        // tests.
        this.resultPigHouse = resultEntity;
        if (houseType == null) {
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        if (resultEntity == null || resultEntity.getHousetList() == null || resultEntity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }

        /***
         * houseTypeResult.getUid(),
         * 猪舍类型UID 对比 传过来的UID，
         * 相同的添加进去
         */
        for (DataDefineExResult houseTypeResult : houseType) {
            // Each matching house is also stamped with its type uid and the type's short name.
            List<PigHouseListResultEntity.PigHouseModel> houseTypeWithLetter = getHouseTypeWithLetter(houseTypeResult.getUid(), houseTypeResult.getShortName1(), resultEntity);
            for (PigHouseListResultEntity.PigHouseModel houseModel : houseTypeWithLetter) {
                // E.g. with filter [A, B], a house of type B is added and a house of type C is
                // skipped.
                if (pigHouseType == null || pigHouseType.size() <= 0) {
                    // 没有传值 过来，list 加所有值
                    baseList.add(houseModel);
                } else {
                    // 有传值过来，在parment传过来的UID 范围里面取值
                    for (String unitID : pigHouseType) {
                        if (unitID.equals(houseModel.getType())) {
                            baseList.add(houseModel);
                        }
                    }
                }
            }
        }
        // The pigHouseId from the intent is the adapter's initially selected house.
        mBaseExAdapter = new SelecteHouseBaseExAdapter(mContext, baseList, pigHouseId);
        mExlistData.setAdapter(mBaseExAdapter);
        mExlistData.setGroupIndicator(null);// 把指示器去掉
        mExlistData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Remembered because the units arrive later through setPigUnitListData, which uses
                // this position to find the house.
                currGroupPosition = groupPosition;
                pigHouseId = baseList.get(currGroupPosition).getUid();
                // The adapter is given the tapped house's id and redrawn.
                mBaseExAdapter.setPigHouseId(pigHouseId);
                mBaseExAdapter.notifyDataSetChanged();

                if (baseList != null && baseList.size() > 0) {
                    loadPigUnitListData(baseList.get(groupPosition).getUid());
                }
                // Returning false leaves the click to the list view's default handling, which
                // expands or collapses the group.
                return false;
            }
        });
        mExlistData.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.putExtra("pigHouseId", baseList.get(groupPosition).getUid());
                intent.putExtra("houseName", baseList.get(groupPosition).getName());
                intent.putExtra("scalage", baseList.get(groupPosition).isScalage());
                // A child whose uid equals the house's uid is the house entry inserted in
                // setPigUnitListData, so empty unit extras are returned for it.
                if (baseList.get(groupPosition).getUid().equals(baseList.get(groupPosition).getUnitList().get(childPosition).getUid())) {
                    // 所选项为猪舍本身，不带单元
                    intent.putExtra("unitId", "");
                    intent.putExtra("unitName", "");
                } else {
                    intent.putExtra("unitId", baseList.get(groupPosition).getUnitList().get(childPosition).getUid());
                    intent.putExtra("unitName", baseList.get(groupPosition).getUnitList().get(childPosition).getName());
                }
                // The result carries the house's type either way, with or without a unit.
                intent.putExtra("type", baseList.get(groupPosition).getType());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }


    @Override
    public void setPigUnitListData(PigUnitListResultEntity resultEntity) {
        // No units: the tapped house is returned at once with an empty unitId, so picking a house
        // that has no units takes one tap.
        if (resultEntity == null || resultEntity.getList() == null || resultEntity.getList().size() <= 0) {
            Intent intent = new Intent();
            intent.putExtra("pigHouseId", baseList.get(currGroupPosition).getUid());
            intent.putExtra("type", baseList.get(currGroupPosition).getType());
            intent.putExtra("houseName", baseList.get(currGroupPosition).getName());
            intent.putExtra("scalage", baseList.get(currGroupPosition).isScalage());
            intent.putExtra("unitId", "");
            intent.putExtra("type", baseList.get(currGroupPosition).getType());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Without a house list there is no group to attach units to.
        if (resultPigHouse == null || resultPigHouse.getHousetList().size() <= 0) {
            return;
        }

        // The group at the remembered position supplies the uid and name for a unit entry that
        // stands for the house itself.
        PigHouseListResultEntity.PigHouseModel pigHouseModel = (PigHouseListResultEntity.PigHouseModel) mBaseExAdapter.getGroup(currGroupPosition);
        PigUnitListResultEntity.PigUnitResult unitResult = new PigUnitListResultEntity.PigUnitResult();
        unitResult.setUid(pigHouseModel.getUid());
        unitResult.setName(pigHouseModel.getName());

        if (onlyShowUnit) {//在list的第一个插入猪舍本身作为一项
            // Inserted at index 0 so the house is the first child; e.g. units [U1, U2] become
            // [house, U1, U2]. This changes the received list in place.
            resultEntity.getList().add(0, unitResult);
        }
        ((PigHouseListResultEntity.PigHouseModel) mBaseExAdapter.getGroup(currGroupPosition)).setUnitList(resultEntity.getList());
        mBaseExAdapter.notifyDataSetChanged();
        // 展开并且指定位置
        mExlistData.expandGroup(currGroupPosition);
        mExlistData.setSelectedGroup(currGroupPosition);

    }

    /**
     * Keeps, in server order, the houses whose type equals typeUid exactly, and writes typeUid and
     * typeName onto each kept model. Those models are changed in place inside resultEntity.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String typeUid, String typeName, PigHouseListResultEntity resultEntity) {
        List<PigHouseListResultEntity.PigHouseModel> letterModelList = new ArrayList<>();
        if (resultEntity.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel model : resultEntity.getHousetList()) {
                if (model.getType().equals(typeUid)) {

                    model.setTypeUid(typeUid);
                    model.setTypeName1(typeName);

                    letterModelList.add(model);
                }
            }
        }
        return letterModelList;
    }
}
