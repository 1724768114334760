/*
 * Lets the user pick a pig house, or units inside it, from an expandable list and returns the
 * choice as an activity result. onCreate reads the caller's extras; given a ready house list it
 * builds the adapter at once, otherwise it asks the presenter for the farm's houses and builds it
 * in setPigHouserListData. There each house's unit list gets the house itself inserted first as a
 * selectable entry. On submit, onViewClick reads the adapter's checked map, rejects a house mixed
 * with units, and returns the ids and names.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseMultBaseExAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HouseUnitHerdsInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.UnitHerdsInfo;
import com.brireno.smartpig.module.share.IAppState;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectPigHouseWithUnitMultActivity extends AppBaseActivity<ISelectPigHouseWithUnitMultPresenter> implements ISelectPigHouseWithUnitMultView {

    private static final String TAG="SelectPigHouseWithUnitMultActivity";
    ImageView mImgBack;
    TextView mTxtTitle;
    ExpandableListView mExlistData;
    TextView mTvSubmit;

    /**
     * Read once when the activity object is created; if it is null the house query is sent with an
     * empty farm id.
     */
    private FarmInfo farmInfo= IAppState.Factory.build().getFarmInfo();
    private PigHouseListResultEntity resultPigHouse=null;
    /**
     * House types from app state; their order decides the order of groups in the list, and houses
     * whose type is not among them are never shown.
     */
    private List<DataDefineExResult> houseType=new ArrayList<>();
    private List<PigHouseListResultEntity.PigHouseModel> data;
    private String eventType="";
    private String pigHouseId="";
    private String unitId="";
    private int currGroupPosition=0;
    private SelecteHouseMultBaseExAdapter mBaseExAdapter=null;
    /**
     * Groups handed to the adapter, one house each, with the house's own pseudo-entry at unit
     * index 0 on the server-loaded path.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList=new ArrayList<>();
    private ArrayList<String> pigHouseType;
    /**
     * Ids to show as already checked; may hold unit ids or, for older callers, just the house id.
     */
    private ArrayList<String> unitIdOld=new ArrayList<>();
    private ArrayList<HouseUnitHerdsInfo> housetList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house_with_unit_mult);
        // mTxtTitle is only usable here if the view binding has run by this point.
        mTxtTitle.setText("选择猪舍/单元");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the extras so setPigHouserListData can tell a missing type list (null)
        // from an empty one.
        houseType= IAppState.Factory.build().getResultHouseType();
        if(getIntent()!=null){
            eventType=getIntent().getStringExtra("eventType");
            pigHouseId=getIntent().getStringExtra("pigHouseId");
            pigHouseType=getIntent().getStringArrayListExtra("pigHouseType");

            unitId=getIntent().getStringExtra("unitId");
            unitIdOld=getIntent().getStringArrayListExtra("unitIds");
            housetList=getIntent().getParcelableArrayListExtra("housetList");

            //旧数据处理
            if((unitIdOld==null||unitIdOld.size()==0)&&!TextUtils.isEmpty(pigHouseId)){
                unitIdOld=new ArrayList<>();
                unitIdOld.add(pigHouseId);
            }

        }

        /*
        合格品入库限定 -- 数据写死
        */
        if (!TextUtils.isEmpty(eventType) && (pigHouseType == null || pigHouseType.size() == 0)) {
            pigHouseType = new ArrayList<>();
            switch (eventType) {
                case "qualified_add": // 合格品入库
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                    pigHouseType.add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                    break;
            }
        }

        // A caller-supplied list skips the network round trip entirely; the models are rebuilt
        // from HouseUnitHerdsInfo copying only uid, name and quantity fields.
        if(housetList==null){
            queryPigHouse();
        }else {
            for(HouseUnitHerdsInfo entity:housetList){
                PigHouseListResultEntity.PigHouseModel model=new PigHouseListResultEntity.PigHouseModel();
                model.setUid(entity.getUid());
                model.setName(entity.getName());
                model.setHouseQuantity(entity.getHouseQuantity());
                List<PigHouseListResultEntity.PigUnitExModelList> list=new ArrayList<>();
                for(UnitHerdsInfo entity1:entity.getPigUnitExModelList()){
                    PigHouseListResultEntity.PigUnitExModelList ipml=new PigHouseListResultEntity.PigUnitExModelList();
                    ipml.setUid(entity1.getUid());
                    ipml.setName(entity1.getName());
                    ipml.setUnitQuantity(entity1.getUnitQuantity());
                    list.add(ipml);
                }
                model.setPigUnitExModelList(list);
                baseList.add(model);
            }
            mBaseExAdapter= new SelecteHouseMultBaseExAdapter(mContext,baseList,pigHouseId,unitIdOld);

            mBaseExAdapter.setShowTips(new SelecteHouseMultBaseExAdapter.ShowTips() {
                @Override
                public void showTips(String msg) {
                    showMsg(msg);
                }
            });

            mExlistData.setAdapter(mBaseExAdapter);
            WindowManager wm =getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            // Puts the expand indicator in a 60-pixel band near the right edge; for a
            // 1080-pixel-wide display that is 1000 to 1060.
            mExlistData.setIndicatorBounds(width - 80, width - 20);
        }
    }

    /**
     * Builds the request from the event type and current farm; the answer arrives later through
     * setPigHouserListData.
     */
    private void queryPigHouse() {
        PigHouseReqEntity requestPram=new PigHouseReqEntity();
        requestPram.setEventType(eventType);
        requestPram.setPigFarmId(farmInfo==null?"":farmInfo.getUid());
        getPresenter().loadPigHouserListData(requestPram);
    }

    /**
     * Click target for both the back icon and the submit text, as wired by the view binding.
     */
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_submit:
                // Before the adapter exists (houses still loading or none found) submit does
                // nothing.
                if (mBaseExAdapter!=null) {
                    // Shadows the field: the result carries the house the adapter reports, not the
                    // one passed in.
                    String pigHouseId=mBaseExAdapter.getPigHouseId();
                    String pigHouseName = mBaseExAdapter.getPigHouseName();
                    ArrayList<String> unitIds=new ArrayList<>();
                    ArrayList<String> unitNames=new ArrayList<>();
                    boolean isPigHouse=false;
                    Map<String,PigHouseListResultEntity.PigUnitExModelList> checkedMap= mBaseExAdapter.getCheckedMap();

                    boolean allHouse=false;
                    // Collects every checked entry; the house pseudo-entry shares the house uid,
                    // so it shows up here like a unit.
                    for (Map.Entry<String,PigHouseListResultEntity.PigUnitExModelList> entry : checkedMap.entrySet()) {
                        PigHouseListResultEntity.PigUnitExModelList entity=entry.getValue();
                        unitIds.add(entity.getUid());
                        // If the house entry is checked together with anything else, the selection
                        // is rejected; e.g. {house H, unit U1} has size 2 and contains H, so the
                        // alert shows.
                        if(entity.getUid().equals(pigHouseId)){
                            if(checkedMap.size()>1){
                                allHouse=true;
                            }
                        }
                        unitNames.add(entity.getName());
                    }
                    if(allHouse){
                        AlertMsg alertMsg=new AlertMsg();
                        alertMsg.setContent("舍和单元无法同时选中");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确定");
                        showAlertMsg(alertMsg);
                        return;
                    }
                    Intent intent=new Intent();
                    intent.putExtra("pigHouseId", pigHouseId);
                    intent.putExtra("houseName", pigHouseName);
                    // Only the house entry checked gives unitIds == [H], so no unit extras are
                    // sent and the caller gets just the house id and name; any other set, such as
                    // {U1, U2}, sends both lists in checked-map order.
                    if(unitIds.size()==1&&unitIds.get(0).equals(pigHouseId)){
                        isPigHouse=false;

                    }else {
                        isPigHouse=true;
                    }
                    if(isPigHouse){
                        intent.putStringArrayListExtra("unitIds", unitIds);
                        intent.putStringArrayListExtra("unitNames", unitNames);
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }

    }

    //展开二级列表
    public void unfold(int groupPosition) {
        if (mExlistData.isGroupExpanded(groupPosition)) {

            mExlistData.collapseGroup(groupPosition);

        } else {
            mExlistData.expandGroup(groupPosition);
        }
        // getCount() counts visible rows, including expanded children, so the loop covers every
        // group index.
        for (int i = 0; i < mExlistData.getCount(); i++){
            if (i != groupPosition) {
                mExlistData.collapseGroup(i);
            }
        }
    }

    @Override
    protected ISelectPigHouseWithUnitMultPresenter initPresenter() {
        return new SelectPigHouseWithUnitMultPresenter();
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity resultPigHouse) {
        this.resultPigHouse=resultPigHouse;
        if(houseType==null){
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        if(resultPigHouse==null||resultPigHouse.getHousetList()==null||resultPigHouse.getHousetList().size()==0){
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }
        // Groups houses by type in houseType order; when pigHouseType is non-empty, only houses of
        // a listed type are kept.
        for(DataDefineExResult result:houseType){
            List<PigHouseListResultEntity.PigHouseModel> groupList=
                    getHouseTypeWithLetter(result.getUid(),result.getShortName1(),resultPigHouse);
            for(int i=0;i<groupList.size();i++){
                PigHouseListResultEntity.PigHouseModel model=groupList.get(i);
                if(pigHouseType!=null&&pigHouseType.size()>0){
                    for(String type:pigHouseType){
                        if(type.equals(model.getType())){
                            // Inserts a pseudo-unit carrying the house's name and uid at index 0,
                            // so the whole house can be checked like a unit and matched by uid on
                            // submit.
                            PigHouseListResultEntity.PigUnitExModelList m=new PigHouseListResultEntity.PigUnitExModelList();
                            m.setName(model.getName());
                            m.setUid(model.getUid());
                            model.getPigUnitExModelList().add(0,m);
                            baseList.add(model);

                        }
                    }
                }else {
                    PigHouseListResultEntity.PigUnitExModelList m=new PigHouseListResultEntity.PigUnitExModelList();
                    m.setName(model.getName());
                    m.setUid(model.getUid());
                    model.getPigUnitExModelList().add(0,m);
                    baseList.add(model);
                }
            }
        }

        // The adapter receives the preselected house and ids so it can start with those entries
        // checked.
        mBaseExAdapter= new SelecteHouseMultBaseExAdapter(mContext,baseList,pigHouseId,unitIdOld);

        mBaseExAdapter.setShowTips(new SelecteHouseMultBaseExAdapter.ShowTips() {
            @Override
            public void showTips(String msg) {
                showMsg(msg);
            }
        });

        // Group taps go through unfold, which keeps a single group expanded.
        mBaseExAdapter.setGroupExpandedClick(new SelecteHouseMultBaseExAdapter.GroupExpandedClick() {
            @Override
            public void doGroupExpanded(int groupPosition) {
                unfold(groupPosition);
            }
        });

        mExlistData.setAdapter(mBaseExAdapter);
        WindowManager wm =getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        mExlistData.setIndicatorBounds(width - 80, width - 20);
    }

    @Override
    public void setPigUnitListData(PigUnitListResultEntity entity) {
        if(entity!=null&&entity.getList()!=null&&entity.getList().size()>0 &&
                        resultPigHouse!=null&&resultPigHouse.getHousetList().size()>0){
            List<PigUnitListResultEntity.PigUnitModel> unitList=entity.getList();
            PigHouseListResultEntity.PigHouseModel data=
                    (PigHouseListResultEntity.PigHouseModel)mBaseExAdapter.getGroup(currGroupPosition);
            data.setUnitList(unitList);
            mBaseExAdapter.notifyDataSetChanged();
            mExlistData.expandGroup(currGroupPosition);
            mExlistData.setSelectedGroup(currGroupPosition);

        }
    }


    /*
通过猪舍类型获取此类型猪舍
typeUid 猪舍类型UID
typeName 猪舍类型名称
pigHouseListResultEntity 服务器返回所有猪舍
*/
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(
            String typeUid, String typeName, PigHouseListResultEntity pigHouseListResultEntity){

        // Sets typeUid and typeName1 on each matching server model in place, so those fields are
        // filled on the objects later placed in baseList.
        List<PigHouseListResultEntity.PigHouseModel> list=new ArrayList<>();

        if(pigHouseListResultEntity.getHousetList().size()>0){
            for(PigHouseListResultEntity.PigHouseModel model:pigHouseListResultEntity.getHousetList()){
                // Every house model needs a non-null type, since equals is called on it.
                if(model.getType().equals(typeUid)){
                    model.setTypeUid(typeUid);
                    model.setTypeName1(typeName);
                    list.add(model);
                }
            }

        }
        return list;
    }

}
