/*
 * Shows sale-herd data grouped by pig house: a one-row horizontal strip of per-house summary items
 * above a list of herd records for the selected house. onActivityCreated builds both adapters over
 * lists that are only ever refilled in place, then asks the presenter for the house summary. The
 * summary arrives in setCommodityListData, which selects the first house and requests that house's
 * records; those arrive in setCommodityInfoData. Tapping a strip item moves the selection and
 * repeats the record request. currentPos is the selection index that both the arrow flag and the
 * record request read.
 */
package com.brireno.smartpig.module.query.commodityPig.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CommodityPigListAdapter;
import com.brireno.smartpig.adapter.CommodityPigRecyclerAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.module.WebChartActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HouseFragment extends AppBaseFragment<com.brireno.smartpig.module.query.commodityPig.house.IHousePresenter> implements com.brireno.smartpig.module.query.commodityPig.house.IHouseView {

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CommodityPigListAdapter listAdapter;
    private List<SalePigHerdsPageListResult.SalePigHerdsResult> commodityList;

    private CommodityPigRecyclerAdapter recyclerAdapter;
    private List<CountSalePigHerdsListResult.CountSalePigHerdsResult> resultList;
    private GridLayoutManager mLayoutManager;
    /**
     * Index into resultList of the selected summary item. It picks the houseId for record requests
     * and the item that shows the arrow, and it is reset to 0 whenever a non-empty summary
     * arrives.
     */
    private int currentPos=0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists are created here and afterwards only cleared and refilled, never reassigned,
        // so the list objects passed to the adapter constructors below stay the ones this fragment
        // updates before each notifyDataSetChanged.
        resultList=new ArrayList<>();
        commodityList=new ArrayList<>();
        // The last argument is 0 here, while PigTypeFragment passes 1 to the same adapter.
        listAdapter=new CommodityPigListAdapter(mContext,commodityList,0);
        listview.setAdapter(listAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row opens the chart screen only when the app state's
                // isFarmListWithWeighDeviceName check passes and the tapped record's pig type is
                // exactly "finishing_pig"; any other tap does nothing. Position i indexes
                // commodityList directly because the list adapter was built over that list.
                if (IAppState.Factory.build().isFarmListWithWeighDeviceName()) {
                    SalePigHerdsPageListResult.SalePigHerdsResult result = commodityList.get(i);
                    if ("finishing_pig".equals(result.getPigType())) {
                        Intent intent = new Intent(getActivity(), WebChartActivity.class);
                        // The chart screen receives a fixed title string and the tapped record's
                        // batch id as extras.
                        intent.putExtra("title", "批次采食、增重数据分析");
                        intent.putExtra("batchId", result.getBatchId());
                        startActivity(intent);
                    }
                }
            }
        });


        // A span count of 1 with horizontal orientation lays the summary items out as a single
        // horizontally scrolling row.
        mLayoutManager = new GridLayoutManager(mContext,1, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerAdapter=new CommodityPigRecyclerAdapter(mContext,resultList);
        recyclerAdapter.setOnItemClickListener(new CommodityPigRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Clears the arrow on the old selection before moving currentPos, so one item
                // carries it. For example, with item 0 selected, tapping item 2 clears item 0,
                // sets item 2 and requests item 2's house records. Tapping the item that is
                // already selected reloads its records.
                resultList.get(currentPos).setShowArrow(false);
                currentPos = pos;
                resultList.get(pos).setShowArrow(true);
                loadCommodityInfoData();
                recyclerAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(recyclerAdapter);
        // Starts the chain: summary request, then setCommodityListData, then the record request
        // for the first house.
        loadData();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house, container, false);
    }

    /**
     * Sends nothing while the summary list is empty, so no record request goes out until a summary
     * with at least one item has arrived. Only page 1 with a page size of 1000 is requested, so at
     * most 1000 records are asked for per house.
     */
    public void loadCommodityInfoData(){
        if(resultList!=null && resultList.size()>0){
            FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
            SalePigHerdsReq req = new SalePigHerdsReq();
            req.setHouseId(resultList.get(currentPos).getHouseId());
            // Uses an empty farm id when the app state holds no FarmInfo.
            req.setFarmId(farmInfo==null?"":farmInfo.getUid());
            req.setPage(1);
            req.setPageSize(1000);
            getPresenter().loadCommodityInfoData(req);
        }

    }

    public void loadData(){
        CountSalePigHerdsReq req = new CountSalePigHerdsReq();
        // The count type "house" makes this the per-house summary; PigTypeFragment sends "pigType"
        // through the same request type.
        req.setCountType("house");
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        getPresenter().loadData(req);
    }

    public static HouseFragment newInstance(String param1, String param2) {
        HouseFragment fragment = new HouseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected com.brireno.smartpig.module.query.commodityPig.house.IHousePresenter initPresenter() {
        return new HousePresenter();
    }

    @Override
    public void setCommodityListData(CountSalePigHerdsListResult result) {
        resultList.clear();
        if(result!=null && result.getResultList()!=null){
            resultList.addAll(result.getResultList());
        }
        if(resultList.size()>0){
            currentPos=0;
            resultList.get(0).setShowArrow(true);
        }else{
            commodityList.clear();
            listAdapter.notifyDataSetChanged();
        }

        // Runs after the selection reset, so the record request uses the new first item's houseId.
        loadCommodityInfoData();
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommodityInfoData(SalePigHerdsPageListResult result) {
        commodityList.clear();
        if(result!=null && result.getResultList()!=null){
            commodityList.addAll(result.getResultList());
        }
        listAdapter.notifyDataSetChanged();

        if(commodityList.size()>0){
            listview.setSelection(0);
        }

    }
}
