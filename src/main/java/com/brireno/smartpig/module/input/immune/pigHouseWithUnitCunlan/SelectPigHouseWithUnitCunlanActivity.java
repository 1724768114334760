/*
 * Lets the user pick a pig house, or one unit in it, from a batch's stock at a herd date, and
 * returns the choice to the caller with RESULT_OK. onCreate reads the pigHouseId, batchCode and
 * herdDate extras and sends one query. The presenter then calls setQueryBatchQuery, which fills
 * housetList from the first result entry, builds the adapter and installs the group and child
 * click listeners. A group click records currGroupPosition and, if needed, puts a row for the
 * house itself first in its unit list. If the house has no units, the group click returns the
 * house at once. A child click returns the house and the chosen unit.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseBaseCunlanAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HouseUnitHerdsInfo;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.UnitHerdsInfo;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPigHouseWithUnitCunlanActivity extends AppBaseActivity<ISelectPigHouseWithUnitCunlanPresenter> implements ISelectPigHouseWithUnitCunlanView {
    private final static String TAG = "SelectPigHouseWithUnitActivity";


    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.exlist_data)
    ExpandableListView mExlistData;

    /**
     * This is read once when the activity is constructed; if it is null, the request is sent with
     * an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    private String batchCode = "";      //批次号

    private String herdDate = "";

    private String pigHouseId = "";
    /**
     * Shared by the group click listener and loadPigUnitListData, so it must be set before that
     * method runs.
     */
    private int currGroupPosition = 0; //当前选中的位置

    private SelecteHouseBaseCunlanAdapter mBaseExAdapter = null;

    /**
     * Backs the adapter, so an index here matches the list's group position. setQueryBatchQuery
     * appends to it and never clears it.
     */
    private ArrayList<HouseUnitHerdsInfo> housetList=new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house_with_unit);
        mTxtTitle.setText("选择猪舍/单元");
    }

    /**
     * Wired up by the generated view binding. Back finishes without calling setResult, so the
     * caller receives no selection.
     */
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.img_back) {
            finish();

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null for a missing extra, so the "" defaults are replaced by null
        // when the caller leaves one out.
        if (getIntent() != null) {
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            batchCode = getIntent().getStringExtra("batchCode");
            herdDate = getIntent().getStringExtra("herdDate");
        }
        queryPigHouse();
    }

    private void queryPigHouse() {
        SalePigHerdsExReq reqEntity = new SalePigHerdsExReq();
        reqEntity.setBatchCode(batchCode);
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // Only the first page of at most 50 records, limited to these two pig types, is requested,
        // and no further page is fetched here.
        reqEntity.setGtQuantity(true);
        reqEntity.setHerdDate(herdDate);
        List<String> pigTypeList = new ArrayList<>();
        pigTypeList.add("nursery_pig");
        pigTypeList.add("finishing_pig");
        reqEntity.setPigTypeList(pigTypeList);
        reqEntity.setPage(1);
        reqEntity.setPageSize(50);
        getPresenter().queryBatchTotalQuery(reqEntity);
    }


    /**
     * For a non-empty list, this puts a synthetic row for the house first and stores the list on
     * the current group. That row carries the house uid and name, and houseQuantity as its
     * unitQuantity. For example, house H with units [U1, U2] gets [H, U1, U2], so child 0 later
     * means the whole house. The group is then expanded and selected. For an empty list the screen
     * finishes with the house alone.
     */
    private void loadPigUnitListData(ArrayList<UnitHerdsInfo> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            // mBaseExAdapter is set only in setQueryBatchQuery, and this method is only called
            // from the group listener that is installed there.
            HouseUnitHerdsInfo modelEx = (HouseUnitHerdsInfo) mBaseExAdapter.getGroup(currGroupPosition);
            UnitHerdsInfo unitHerdsInfoModel = new UnitHerdsInfo();//list  的第一项是 猪舍 的基本信息
            unitHerdsInfoModel.setUid(modelEx.getUid());
            unitHerdsInfoModel.setName(modelEx.getName());
            unitHerdsInfoModel.setUnitQuantity(modelEx.getHouseQuantity());
            arrayList.add(0, unitHerdsInfoModel);
            ((HouseUnitHerdsInfo) mBaseExAdapter.getGroup(currGroupPosition)).setPigUnitExModelList(arrayList);
            mBaseExAdapter.notifyDataSetChanged();
            mExlistData.expandGroup(currGroupPosition);
            mExlistData.setSelectedGroup(currGroupPosition);
        } else {
            Intent intent = new Intent();
            intent.putExtra("pigHouseId", housetList.get(currGroupPosition).getUid());
            intent.putExtra("houseName",housetList.get(currGroupPosition).getName());
            intent.putExtra("houseQuantity",housetList.get(currGroupPosition).getHouseQuantity());
            // No unitName or unitQuantity extra is put in this branch, unlike a child click.
            intent.putExtra("unitId", "");
            setResult(Activity.RESULT_OK, intent);
            finish();

        }
    }

    @Override
    protected ISelectPigHouseWithUnitCunlanPresenter initPresenter() {
        return new SelectPigHouseWithUnitCunlanPresenter();
    }

    @Override
    public void setQueryBatchQuery(SalePigBatchHouseUnitHerdsResult resultEntity) {
        // Only the first result entry is used; any other entries are ignored.
        if(resultEntity.getResultList()!=null&&resultEntity.getResultList().size()>0){
            if(resultEntity.getResultList().get(0).getHousetList()!=null){
                housetList.addAll(resultEntity.getResultList().get(0).getHousetList());
                // The adapter starts with the pigHouseId from the intent, and the group listener
                // updates it through setPigHouseId.
                mBaseExAdapter = new SelecteHouseBaseCunlanAdapter(mContext, housetList, pigHouseId);
                mExlistData.setAdapter(mBaseExAdapter);
                // A null indicator removes the list's default expand/collapse arrow from each
                // group.
                mExlistData.setGroupIndicator(null);

                mExlistData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        currGroupPosition = groupPosition; //记录当前点击的猪舍
                        pigHouseId = housetList.get(currGroupPosition).getUid();
                        mBaseExAdapter.setPigHouseId(pigHouseId);
                        mBaseExAdapter.notifyDataSetChanged();
                        // The list is copied so that inserting the house row does not change the
                        // house's own list until loadPigUnitListData stores the copy back.
                        ArrayList<UnitHerdsInfo> units = housetList.get(groupPosition).getPigUnitExModelList() == null
                                ? new ArrayList<UnitHerdsInfo>()
                                : new ArrayList<UnitHerdsInfo>(housetList.get(groupPosition).getPigUnitExModelList());
                        // A first element whose uid equals the house uid is the row inserted
                        // earlier. Example: on the first click of house H with units [U1], U1 is
                        // not H, so the row is added, the group is expanded in code and true
                        // consumes the click. On the second click, [H, U1] starts with H, so the
                        // method returns false.
                        if (units.isEmpty() || !housetList.get(groupPosition).getUid().equals(units.get(0).getUid())) {
                            // Adds the house row first, or returns the house when it has no units.
                            loadPigUnitListData(units);
                            return true;
                        }
                        // Once the house row is in place, returning false lets the list still
                        // expand or collapse the group after the selection is recorded.
                        return false;
                    }
                });

                // 当单元列表条目点击时
                mExlistData.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("pigHouseId", housetList.get(groupPosition).getUid());
                        intent.putExtra("houseName",housetList.get(groupPosition).getName());
                        intent.putExtra("houseQuantity",housetList.get(groupPosition).getHouseQuantity());
                        // A child whose uid matches the house is the inserted house row, so the
                        // whole house is returned with an empty unitId and unitName and no
                        // unitQuantity.
                        if (housetList.get(groupPosition).getUid().equals(housetList.get(groupPosition).getPigUnitExModelList().get(childPosition).getUid())) {
                            intent.putExtra("unitId", "");
                            intent.putExtra("unitName", "");

                        } else {
                            intent.putExtra("unitId", housetList.get(groupPosition).getPigUnitExModelList().get(childPosition).getUid());
                            intent.putExtra("unitName", housetList.get(groupPosition).getPigUnitExModelList().get(childPosition).getName());
                            intent.putExtra("unitQuantity", housetList.get(groupPosition).getPigUnitExModelList().get(childPosition).getUnitQuantity());
                        }
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        return false;
                    }
                });

            }else {
                // In both empty cases only a toast is shown; no adapter is set and the screen
                // stays open.
                ToastUtil.show(mContext,"当前批次对应的舍/单元信息为空.");
            }

        }else {
            ToastUtil.show(mContext,"当前批次信息为空.");
        }

    }

}
