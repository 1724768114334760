/*
 * Lets the user pick a pig house and, if it has any, one of its units, then returns the choice to
 * the calling screen as an activity result. In onCreate it reads the caller's extras and asks the
 * presenter for the houses. The view callback setPigHouserListData turns them into groups of an
 * expandable list. Clicking a group records its position and requests that house's units, and
 * setPigUnitListData either finishes at once or fills and expands that group. baseList,
 * currGroupPosition and mBaseExAdapter are shared by these callbacks, so unit results are always
 * attached to the group clicked last.
 */
package com.brireno.smartpig.module.input.nannypig.selecthouseunite;

import android.content.Intent;
import android.os.Bundle;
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
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigHouseUniteRed;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseUniteActivity extends AppBaseActivity<ISelectHouseUnitePresenter> implements ISelectHouseUniteView {

    private static final String TAG = "SelectPigHouseWithUnitActivity";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.exlist_data)
    ExpandableListView mExlistData;
    /**
     * Read once at construction; its uid is sent as the farm id in both requests, or "" when it is
     * null.
     */
    private FarmInfo farmInfo;

    private NannyPigHouseResult resultPigHouse;
    private List<DataDefineExResult> houseType;
    /**
     * pigHouseId starts from the caller's extra and is overwritten on each group click; unitId is
     * sent in both requests, with null turned into "".
     */
    private String eventType, type, pigHouseId, unitId;
    /**
     * Set by the group click before the unit request, and read by setPigUnitListData to find the
     * group that receives the units.
     */
    private int currGroupPosition;
    private SelecteHouseBaseExAdapter mBaseExAdapter;
    /**
     * Group rows backing the adapter; each row's children are filled in later by
     * setPigUnitListData.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList;

    public SelectHouseUniteActivity() {
        farmInfo = IAppState.Factory.build().getFarmInfo();
        resultPigHouse = null;
        houseType = new ArrayList<>();
        eventType = "";
        type = "";
        pigHouseId = "";
        unitId = "";
        currGroupPosition = 0;
        mBaseExAdapter = null;
        baseList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house_with_unit);
        mTxtTitle.setText("选择猪舍/单元");
    }

    @OnClick(R.id.img_back)
    public void onViewClick(View v) {
        if (v.getId() == R.id.img_back) {
            closed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before queryPigHouse, so the house request already carries the caller's
        // unitId.
        houseType = IAppState.Factory.build().getResultHouseType();
        if (getIntent() != null) {
            eventType = getIntent().getStringExtra("eventType");
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            unitId = getIntent().getStringExtra("unitId");
        }
        queryPigHouse();
    }

    private void queryPigHouse() {
        NannyPigHouseReq pigHouseReq = new NannyPigHouseReq();
        // If the caller passed no "type" extra, a fixed default id is used. Whichever value is
        // chosen is echoed back in every result intent.
        type = getIntent().getStringExtra("type") == null ? "eaeb97fd-b544-11e7-8a9f-0050568d14aa" : getIntent().getStringExtra("type");
        pigHouseReq.setType(type);
        pigHouseReq.setPigFarmId((farmInfo == null) ? "" : farmInfo.getUid());
        // Null becomes "", so the request never carries a null unit id.
        pigHouseReq.setUnitId((unitId == null) ? "" : unitId);
        getPresenter().loadPigHouserListData(pigHouseReq);
    }

    /**
     * Builds the unit request for one house; its answer arrives in setPigUnitListData.
     */
    private void loadPigUnitListData(String houseId) {
        NannyPigHouseUniteRed pigUnitRed = new NannyPigHouseUniteRed();
        pigUnitRed.setHouseId(houseId);
        pigUnitRed.setFarmId((farmInfo == null) ? "" : farmInfo.getUid());
        pigUnitRed.setUnitId((unitId == null) ? "" : unitId);
        getPresenter().loadPigUnitListData(pigUnitRed);
    }

    @Override
    protected ISelectHouseUnitePresenter initPresenter() {
        return new SelectHouseUnitePresenter();
    }

    @Override
    public void setPigHouserListData(NannyPigHouseResult data) {
        resultPigHouse = data;
        // Appends to whatever baseList already holds; the list is not cleared first.
        for (PigHouseListResultEntity.PigHouseModel pigHouseModel : getHouseTypeWithLetter(resultPigHouse)) {
            baseList.add(pigHouseModel);
        }
        mBaseExAdapter = new SelecteHouseBaseExAdapter(mContext, baseList, pigHouseId);
        mExlistData.setAdapter(mBaseExAdapter);
        // Removes the default expand/collapse arrow from the groups.
        mExlistData.setGroupIndicator(null);
        mExlistData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                currGroupPosition = groupPosition;
                // Stores the selection before the unit request is sent, so the adapter can mark
                // this house at once.
                pigHouseId = baseList.get(currGroupPosition).getUid();
                mBaseExAdapter.setPigHouseId(pigHouseId);
                mBaseExAdapter.notifyDataSetChanged();
                if (baseList != null && baseList.size() > 0) {
                    loadPigUnitListData(baseList.get(groupPosition).getUid());
                }
                // Returning false leaves the list's own expand/collapse handling in place.
                return false;
            }
        });
        mExlistData.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.putExtra("pigHouseId", baseList.get(groupPosition).getUid());
                intent.putExtra("houseName", baseList.get(groupPosition).getName());
                // A child whose uid equals its house's uid is the house entry inserted at index 0,
                // which means no specific unit. Example: house H with units U1 and U2 has children
                // [H, U1, U2]. Tapping child 0 returns unitId "" and unitName "", while tapping
                // child 2 returns U2's uid and name.
                if (!baseList.get(groupPosition).getUid().equals(baseList.get(groupPosition).getUnitList().get(childPosition).getUid())) {
                    intent.putExtra("unitId", baseList.get(groupPosition).getUnitList().get(childPosition).getUid());
                    intent.putExtra("unitName", baseList.get(groupPosition).getUnitList().get(childPosition).getName());
                } else {
                    intent.putExtra("unitId", "");
                    intent.putExtra("unitName", "");
                }
                intent.putExtra("type", type);
                // The caller receives pigHouseId, houseName, unitId, unitName and type.
                SelectHouseUniteActivity.this.setResult(RESULT_OK, intent);
                SelectHouseUniteActivity.this.finish();
                return false;
            }
        });
    }

    @Override
    public void setPigUnitListData(NannyPigHouseUniteResult data) {
        // A house without units is chosen straight away: the result holds the clicked house, an
        // empty unitId and no unitName, and the screen closes without expanding anything.
        if (data == null || data.getNurseUnitList() == null || data.getNurseUnitList().size() <= 0) {
            Intent intent = new Intent();
            intent.putExtra("pigHouseId", (baseList.get(currGroupPosition)).getUid());
            intent.putExtra("houseName", (baseList.get(currGroupPosition)).getName());
            intent.putExtra("unitId", "");
            intent.putExtra("type", type);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if (resultPigHouse != null && resultPigHouse.getEventHouseList().size() > 0) {
            // Reads the group through the adapter at currGroupPosition, relying on the adapter's
            // groups having the same order as baseList.
            PigHouseListResultEntity.PigHouseModel pigHouseModel = (PigHouseListResultEntity.PigHouseModel) mBaseExAdapter.getGroup(currGroupPosition);
            PigUnitListResultEntity.PigUnitResult pigUnitResult = new PigUnitListResultEntity.PigUnitResult();
            ArrayList<PigUnitListResultEntity.PigUnitResult> arrayList = new ArrayList<>();
            pigUnitResult.setUid(pigHouseModel.getUid());
            pigUnitResult.setName(pigHouseModel.getName());
            // Only the uid and name of each unit are copied into the child model.
            for (int i = 0; i < data.getNurseUnitList().size(); i++) {
                PigUnitListResultEntity.PigUnitResult pigUnitResult1 = new PigUnitListResultEntity.PigUnitResult();
                pigUnitResult1.setUid(data.getNurseUnitList().get(i).getUid());
                pigUnitResult1.setName(data.getNurseUnitList().get(i).getName());
                arrayList.add(pigUnitResult1);
            }
            // The house itself is the first child, standing for "no specific unit"
            arrayList.add(0, pigUnitResult);
            ((PigHouseListResultEntity.PigHouseModel) mBaseExAdapter.getGroup(currGroupPosition)).setUnitList(arrayList);
            mBaseExAdapter.notifyDataSetChanged();
            // Opens the group and scrolls to it, so the new children are visible without a second
            // tap.
            mExlistData.expandGroup(currGroupPosition);
            mExlistData.setSelectedGroup(currGroupPosition);
        }
    }

    /**
     * 将事件猪舍列表转换为猪舍模型列表
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(NannyPigHouseResult data) {
        // Copies only the uid and name of each event house; an empty event list yields an empty
        // result.
        List<PigHouseListResultEntity.PigHouseModel> arrayList = new ArrayList<>();
        if (data.getEventHouseList().size() > 0) {
            List<NannyPigHouseResult.EventHouseListBean> eventHouseList = data.getEventHouseList();
            for (NannyPigHouseResult.EventHouseListBean eventHouse : eventHouseList) {
                PigHouseListResultEntity.PigHouseModel pigHouseModel = new PigHouseListResultEntity.PigHouseModel();
                pigHouseModel.setUid(eventHouse.getUid());
                pigHouseModel.setName(eventHouse.getName());
                arrayList.add(pigHouseModel);
            }
        }
        return arrayList;
    }
}
