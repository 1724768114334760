/*
 * Shows a grid of pig units for the houses of one type. onCreate requests the farm's houses;
 * setPigHouserListData keeps only houses whose type matches a fixed type id, fills the spinner
 * with their names and loads the first house's units, and picking another spinner entry loads that
 * house's units. setPigUnitListData fills the grid, and tapping a cell opens LocationInfoActivity
 * with the chosen unit, the selected house and the ids and names of every unit in the grid.
 * mFarrowingHouses and mHouseNames are kept in the same order, so a spinner position is also an
 * index into the house list.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.module.input.lanweiLocation.locationInfo.LocationInfoActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class LanweiLocationActivity extends AppBaseActivity<ILanweiLocationPresenter> implements ILanweiLocationView {
    private static final String TAG = "LanweiLocationActivity";

    ImageView mImgBack;
    TextView mTxtTitle;
    NiceSpinner mSpHouseName;
    GridView mGvUnitList;

    private ArrayAdapter<String> mHouseNameAdapter;
    private ArrayList<String> mHouseNames = new ArrayList<>();
    private List<PigHouseListResultEntity.PigHouseModel> mFarrowingHouses = new ArrayList<>();
    private UnitGridAdapter mUnitGridAdapter;


    @Override
    protected void initView() {
        // The views are used right after setContentView, so they must already be bound by then;
        // the spinner stays hidden until a non-empty filtered house list arrives.
        setContentView(R.layout.activity_lanwei_location);
        mTxtTitle.setText("栏位图");
        mSpHouseName.setVisibility(View.GONE);
        mSpHouseName.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before the first house list arrives the adapter is null, so clicks are ignored;
                // the bounds check keeps a position outside the filtered houses from being used.
                if (mHouseNameAdapter == null)
                    return;
                if (position >= 0 && position < mFarrowingHouses.size()) {
                    String houseId = mFarrowingHouses.get(position).getUid();
                    loadPigUnitListData(houseId);
                }
            }
        });
        mUnitGridAdapter = new UnitGridAdapter(this);
        mGvUnitList.setAdapter(mUnitGridAdapter);
        mGvUnitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell before reading it; a null item stops here without opening
                // the next screen.
                mUnitGridAdapter.setSelectedPosition(position);
                PigUnitListResultEntity.PigUnitResult selectUnitData = mUnitGridAdapter.getItem(position);
                if (selectUnitData != null) {
                    Intent jumpToLoclInfo = new Intent(LanweiLocationActivity.this, LocationInfoActivity.class);
                    jumpToLoclInfo.putExtra("unitId", selectUnitData.getUid());
                    // House id and name come from the spinner's current selection and fall back to
                    // empty strings when that index is outside mFarrowingHouses.
                    int selectedIndex = mSpHouseName.getSelectedIndex();
                    if (selectedIndex >= 0 && selectedIndex < mFarrowingHouses.size()){
                        jumpToLoclInfo.putExtra("houseId", mFarrowingHouses.get(selectedIndex).getUid());
                        jumpToLoclInfo.putExtra("houseName", mFarrowingHouses.get(selectedIndex).getName());
                    }else{
                        jumpToLoclInfo.putExtra("houseId","");
                        jumpToLoclInfo.putExtra("houseName","");
                    }

                    // Collects every non-null grid item in grid order, adding id and name together
                    // so unitIds and unitNames stay the same length and index-aligned.
                    ArrayList<String> unitIds = new ArrayList<>();
                    ArrayList<String> unitNames = new ArrayList<>();
                    for (int i = 0; i < mUnitGridAdapter.getCount(); i++) {
                        PigUnitListResultEntity.PigUnitResult model = mUnitGridAdapter.getItem(i);
                        if (model != null) {
                            unitIds.add(model.getUid());
                            unitNames.add(model.getName());
                        }
                    }
                    jumpToLoclInfo.putStringArrayListExtra("unitIds", unitIds);
                    jumpToLoclInfo.putStringArrayListExtra("unitNames", unitNames);
                    startActivity(jumpToLoclInfo);
                }
            }
        });
    }

    @Override
    protected ILanweiLocationPresenter initPresenter() {
        return new LanweiLocationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticalClickEvent_BU("栏位图","电子栏位图入口点击");
        queryPigHouse();
    }

    private void queryPigHouse(){
        PigHouseReqEntity req = new PigHouseReqEntity();
        // With no farm info the request goes out with an empty farm id instead of failing on null.
        req.setPigFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().loadPigHouserListData(req);
    }

    private void loadPigUnitListData(String houseId) {
        // The presenter takes a house model, so a new one is built carrying only the uid.
        PigHouseListResultEntity.PigHouseModel req = new PigHouseListResultEntity.PigHouseModel();
        req.setUid(houseId);
        getPresenter().loadPigUnitListData(req);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.img_back:
                LanweiLocationActivity.this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty result shows a message and returns before anything is cleared, so earlier
     * houses, names and spinner stay as they were.
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity data) {
        if (data == null || data.getHousetList() == null || data.getHousetList().isEmpty()) {
            showMsg("暂无猪舍数据");
            return;
        }
        // Rebuilt on each call, keeping in result order only the houses whose type equals the
        // fixed type id; for example, five houses with two matching leave two entries.
        mFarrowingHouses.clear();
        for (PigHouseListResultEntity.PigHouseModel model : data.getHousetList()) {
            if ("eaeb97fd-b544-11e7-8a9f-0050568d14aa".equals(model.getType())) {
                mFarrowingHouses.add(model);
            }
        }

        // When nothing matches, a message is shown and no unit load starts.
        if (mFarrowingHouses.isEmpty()) {
            showMsg("暂无产房舍单元数据");
            return;
        }

        mSpHouseName.setVisibility(View.VISIBLE);
        mHouseNames.clear();
        for (PigHouseListResultEntity.PigHouseModel model : mFarrowingHouses) {
            mHouseNames.add(model.getName());
        }
        // The ArrayAdapter is created once over mHouseNames; later calls refill that same list in
        // place and only notify, so the spinner keeps its adapter.
        if (mHouseNameAdapter == null) {
            mHouseNameAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mHouseNames);
            mSpHouseName.setAdapter(mHouseNameAdapter);
        } else {
            mHouseNameAdapter.notifyDataSetChanged();
        }
        // Loads the units of the first matching house so the grid is filled without a spinner
        // selection.
        loadPigUnitListData(mFarrowingHouses.get(0).getUid());
    }

    @Override
    public void setPigUnitListData(PigUnitListResultEntity data) {
        // On an empty result the grid is cleared of the previously loaded house's units.
        if (data == null || data.getList() == null || data.getList().isEmpty()){
            mUnitGridAdapter.setData(new ArrayList<PigUnitListResultEntity.PigUnitResult>());
            showMsg("暂无单元数据");
            return;
        }
        mUnitGridAdapter.setData(data.getList());
    }
}
