/*
 * Lets the user pick a pen by drilling down from pig house to unit to pen, then returns the chosen
 * pen to the caller. The activity asks the presenter for the farm's houses and groups them by
 * house type into an expandable list. Tapping a group loads that house's units, and tapping a
 * child loads that unit's pens, which are shown in a bottom popup. Each presenter call comes back
 * asynchronously through one of the three view setters. Picking a pen sets RESULT_OK with the pen
 * under the extra "item" and finishes the activity.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitPen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseBaseExAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class SelectPigHouseWithUnitPenActivity extends AppBaseActivity<ISelectPigHouseWithUnitPenPresenter> implements ISelectPigHouseWithUnitPenView {

    private static final String TAG = SelectPigHouseWithUnitPenActivity.class.getSimpleName();

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView  mTxtTitle;
    @BindView(R.id.exlist_data)
    ExpandableListView mExlistData;

    /**
     * Read once when the activity object is constructed. It is used only as the fallback farm when
     * no farmId extra is given.
     */
    private FarmInfo mFarmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * Holds the last house response; setPigUnitListData checks that it is non-empty before
     * attaching units.
     */
    private PigHouseListResultEntity resultPigHouse =  null;
    
    /**
     * House type definitions from the app state. Their order sets the order of the groups, and a
     * null list stops the list from being built.
     */
    private List<DataDefineExResult> 					houseType = new ArrayList<>();
    private String 										eventType = "";
    private String 										type = "";
    /**
     * The selected house id. It starts from the caller's extra, is passed to the adapter to mark
     * the selection, and is replaced on each group tap.
     */
    private String 										pigHouseId = "";
    private String 										unitId = "";

    /**
     * The group whose units were last requested. setPigUnitListData attaches the response to this
     * group, so it must be set before the unit request goes out.
     */
    private int 										currGroupPosition = 0;
    
    private SelecteHouseBaseExAdapter 					mBaseExAdapter = null;
    /**
     * Houses shown as groups, in house-type order. This list backs the adapter and is indexed by
     * both click handlers.
     */
    private ArrayList<PigHouseListResultEntity.PigHouseModel> baseList = new ArrayList<>();

    /**
     * Index preselected in the pen popup, updated to the pen picked last.
     */
    private int 										currPosition = 0;

    /**
     * Pens of the current unit. It is cleared and refilled on each response so that popup
     * positions map onto it.
     */
    private ArrayList<PigPenResult> list = new ArrayList<>();
    /**
     * Short names of the pens, index for index with list, shown as the popup's rows.
     */
    private String[] areaInfo = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_pig_house_with_unit_pen);
        mTxtTitle.setText("选择猪舍/单元/栏位");
    }
    @Override
    protected ISelectPigHouseWithUnitPenPresenter initPresenter() {
        return new SelectPigHouseWithUnitPenPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取猪舍类型列表
        houseType = IAppState.Factory.build().getResultHouseType();

        // Extras are copied as given. A missing extra yields null, which replaces the empty
        // default.
        if(getIntent() != null) {
            eventType = getIntent().getStringExtra("eventType");
	        pigHouseId = getIntent().getStringExtra("pigHouseId");
	        unitId = getIntent().getStringExtra("unitId");
        }
        queryPigHouse();
        
    }
    
    // 请求猪舍信息，进行分组
    private void queryPigHouse(){
        PigHouseReqEntity houseReq = new PigHouseReqEntity();
        houseReq.setEventType(eventType);
        // A non-empty farmId extra takes precedence. Otherwise the current farm's uid is used, or
        // an empty id when no farm info is available.
        if(TextUtils.isEmpty(getIntent().getStringExtra("farmId"))){
	        houseReq.setPigFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        }else {
	        houseReq.setPigFarmId(getIntent().getStringExtra("farmId"));
        }
        getPresenter().loadPigHouserListData(houseReq);
    }

    // 请求指定猪舍下的单元信息
    private void loadPigUnitListData(String mHouseId){
        // The unit request only needs the house uid, so a bare model carrying just that uid is
        // sent.
        PigHouseListResultEntity.PigHouseModel pigHouse = new PigHouseListResultEntity.PigHouseModel();
        pigHouse.setUid(mHouseId);
        getPresenter().loadPigUnitListData(pigHouse);
    }
    
    // 请求指定单元下的栏位信息
    private void loadPigUnitPenListData(String unitId){
        // An empty unit id stops here with an error message, and no request is made.
        if(TextUtils.isEmpty(unitId)){
            showErrorMsg("请选择转入单元.");
            return;
        }
        TransferPenPageReq pagePenReq = new TransferPenPageReq();
        pagePenReq.setUnitId(unitId);
        getPresenter().loadPigUnitPenListData(pagePenReq);
    }
    
    @Override
    public void setPigHouserListData(PigHouseListResultEntity result) {
	    // Stored before the checks, so it holds the response even when no list gets built.
	    resultPigHouse = result;
        // Without house types the houses cannot be grouped, so only a message is shown.
        if(houseType == null){
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        if(result == null || result.getHousetList() == null || result.getHousetList().size() == 0){
            showMsg("当前角色,暂无猪舍信息.");
            return;
        }
        // 类型循环
        for(int i = 0; i < houseType.size(); i++){
            List<PigHouseListResultEntity.PigHouseModel> pchouseType = getHouseTypeWithLetter(houseType.get(i).getUid(), houseType.get(i).getShortName1(), result);
            for(int j = 0; j < pchouseType.size(); j++) {
                  baseList.add(pchouseType.get(j));
            }
        }
        // Passing pigHouseId lets the adapter mark the preselected house.
        mBaseExAdapter = new SelecteHouseBaseExAdapter(mContext, baseList, pigHouseId);
        mExlistData.setAdapter(mBaseExAdapter);
        // Passing null removes the default expand indicator.
        mExlistData.setGroupIndicator(null);
        // 猪舍－点击事件
        mExlistData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Recorded before the unit request so that the response is attached to this group.
                currGroupPosition = groupPosition;
                pigHouseId = baseList.get(currGroupPosition).getUid();
                mBaseExAdapter.setPigHouseId(pigHouseId);
                mBaseExAdapter.notifyDataSetChanged();
                if(baseList != null && baseList.size() > 0) {
                    // 请求猪舍下单元数据
                    loadPigUnitListData(baseList.get(groupPosition).getUid());
                }
                // Returning false lets the list perform its normal expand or collapse for the
                // tapped group.
                return false;
            }
        });
        // 子元素－单元－点击事件
        mExlistData.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The first child is the entry added in setPigUnitListData, which carries the
                // house's own uid. Tapping that entry requests nothing, while any real unit
                // requests its pens.
                if(!baseList.get(groupPosition).getUid().equals(baseList.get(groupPosition).getUnitList().get(childPosition).getUid())){
                    String unitIdNew = baseList.get(groupPosition).getUnitList().get(childPosition).getUid();
                    String  unitName = baseList.get(groupPosition).getUnitList().get(childPosition).getName();
                    loadPigUnitPenListData(unitIdNew);
                }
                return false;
            }
        });
    }
    

    @Override
    public void setPigUnitListData(PigUnitListResultEntity result) {
        // An empty unit list only shows a message and leaves the group's children unchanged.
        if(result == null || result.getList() == null || result.getList().size() <= 0) {
            showMsg("当前猪舍下没有更多单元.");
        } else if(resultPigHouse != null && resultPigHouse.getHousetList().size() > 0){
            // 构造猪舍单元实体
            PigHouseListResultEntity.PigHouseModel temp = (PigHouseListResultEntity.PigHouseModel) mBaseExAdapter.getGroup(currGroupPosition);
            PigUnitListResultEntity.PigUnitResult pigUnit = new PigUnitListResultEntity.PigUnitResult();
            pigUnit.setUid(temp.getUid());
            pigUnit.setName(temp.getName());
            // Inserts an entry with the house's uid and name at index 0, making the house itself
            // the first child. onChildClick recognises this entry by its matching uid.
            result.getList().add(0,pigUnit);
            ((PigHouseListResultEntity.PigHouseModel)mBaseExAdapter.getGroup(currGroupPosition)).setUnitList(result.getList());
            mBaseExAdapter.notifyDataSetChanged();
            // Expands the group and moves the selection to it once its units are in place.
            mExlistData.expandGroup(currGroupPosition);
            mExlistData.setSelectedGroup(currGroupPosition);
        }
    }

    @Override
    public void setPigUnitPenListData(PigPenListResult result) {
        // A missing or empty pen list returns silently, so no popup appears.
        if(result == null || result.getList() == null || result.getList().size() <= 0) {
            return;
        }
        list.clear();
        list.addAll(result.getList());
        // areaInfo is rebuilt from list so that popup position i is pen i.
        areaInfo = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            areaInfo[i] = list.get(i).getShortName();
        }
        XPopup.get(this)
                .asBottomList("选择栏位", areaInfo, null, currPosition,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                currPosition = position;
                                PigPenResult pigPen = list.get(position);
                                Intent intent = new Intent();
                                intent.putExtra("item",pigPen);
                                // The caller receives the whole pen object under "item", and the
                                // activity then closes.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        })
                .dismissOnTouchOutside(true)
                .show();
    }

    /**
     * Returns the houses in result whose type equals type, in response order, stamping each one
     * with the type uid and otherName. This changes the response's own models in place, and
     * baseList then shares those same objects.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String type ,String otherName, PigHouseListResultEntity result){
        List<PigHouseListResultEntity.PigHouseModel> pigList = new ArrayList<>();
        if(result.getHousetList().size() > 0) {
            for (PigHouseListResultEntity.PigHouseModel pigHouseModel : result.getHousetList()) {
                if (pigHouseModel.getType().equals(type)) {
                    pigHouseModel.setTypeUid(type);
                    pigHouseModel.setTypeName1(otherName);
                    pigList.add(pigHouseModel);
                }
            }
        }
        return pigList;
    }
}
