/*
 * Shows sale-herd data grouped by pig type: a one-row horizontal strip of per-type summary items
 * above a list of records for the selected type. onActivityCreated wires both adapters over lists
 * that are only refilled in place, then requests the summary. setCommodityListData selects the
 * first type, sums all quantities for an optional listener and requests that type's records, which
 * arrive in setCommodityInfoData. Tapping a strip item moves currentPos and repeats the record
 * request. The record request is filtered by pig type rather than by house.
 */
package com.brireno.smartpig.module.query.commodityPig.pigtype;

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

public class PigTypeFragment extends AppBaseFragment<IPigTypePresenter> implements IPigTypeView {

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
     * Index into resultList of the selected type. It picks the pig type for record requests and
     * the item with the arrow, and it is reset to 0 on every non-empty summary.
     */
    private int currentPos=0;
    /**
     * Optional receiver of the summed quantity. It stays null unless setmListener is called and is
     * checked before each use.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pig_type, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists are created before the adapters and afterwards only cleared and refilled, so
        // the objects given to the adapter constructors stay the ones updated before each
        // notifyDataSetChanged.
        resultList=new ArrayList<>();
        commodityList=new ArrayList<>();
        // Passes 1 as the last argument, where HouseFragment passes 0.
        listAdapter=new CommodityPigListAdapter(mContext,commodityList,1);
        listview.setAdapter(listAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the chart screen only when the app state check passes and the tapped
                // record's pig type is exactly "finishing_pig", passing a fixed title and the
                // record's batch id; any other tap does nothing.
                if (IAppState.Factory.build().isFarmListWithWeighDeviceName()) {
                    SalePigHerdsPageListResult.SalePigHerdsResult result = commodityList.get(i);
                    if ("finishing_pig".equals(result.getPigType())) {
                        Intent intent = new Intent(getActivity(), WebChartActivity.class);
                        intent.putExtra("title", "批次采食、增重数据分析");
                        intent.putExtra("batchId", result.getBatchId());
                        startActivity(intent);
                    }
                }
            }
        });

        recyclerAdapter=new CommodityPigRecyclerAdapter(mContext,resultList);
        recyclerAdapter.setOnItemClickListener(new CommodityPigRecyclerAdapter.IOnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Moves the single arrow to the tapped item and reloads records. For example, with
                // item 0 selected, tapping item 1 clears item 0, sets item 1 and requests item 1's
                // pig type records.
                resultList.get(currentPos).setShowArrow(false);
                currentPos = pos;
                resultList.get(pos).setShowArrow(true);
                loadCommodityInfoData();
                recyclerAdapter.notifyDataSetChanged();
            }
        });
        // Attached before setAdapter; a span of 1 with horizontal orientation gives one scrolling
        // row.
        mLayoutManager = new GridLayoutManager(mContext,1, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        // Starts the chain: summary request, then setCommodityListData, then the record request
        // for the first type.
        loadData();
    }

    public static PigTypeFragment newInstance() {
        PigTypeFragment fragment = new PigTypeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IPigTypePresenter initPresenter() {
        return new PigTypePresenter();
    }

    /**
     * Sends nothing while the summary list is empty. Otherwise it asks for page 1 with a page size
     * of 1000 for the selected pig type, so at most 1000 records come back per type.
     */
    public void loadCommodityInfoData(){
        if(resultList!=null && resultList.size()>0){
            FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
            SalePigHerdsReq req = new SalePigHerdsReq();
            req.setPigType(resultList.get(currentPos).getPigType());
            // Uses an empty farm id when the app state holds no FarmInfo.
            req.setFarmId(farmInfo==null?"":farmInfo.getUid());
            req.setPage(1);
            req.setPageSize(1000);
            getPresenter().loadCommodityInfoData(req);
        }

    }

    public void loadData(){
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        CountSalePigHerdsReq req = new CountSalePigHerdsReq();
        // The count type "pigType" selects the per-type summary, where HouseFragment sends
        // "house".
        req.setCountType("pigType");
        req.setFarmId(farmInfo==null?"":farmInfo.getUid());
        getPresenter().loadData(req);
    }

    @Override
    public void setCommodityListData(CountSalePigHerdsListResult listData) {
        resultList.clear();
        if(listData!=null && listData.getResultList()!=null){
            resultList.addAll(listData.getResultList());
        }
        if(resultList.size()>0){
            currentPos=0;
            resultList.get(0).setShowArrow(true);
        }else{
            commodityList.clear();
            listAdapter.notifyDataSetChanged();
        }
        // Sums getQuantity over every summary item; for example, quantities 3, 5 and 2 give 10. An
        // empty summary gives 0, and the listener still receives that 0.
        int count=0;
        for(int i=0;i<resultList.size();i++){
            CountSalePigHerdsListResult.CountSalePigHerdsResult result = resultList.get(i);
            count += result.getQuantity();
        }
        if(mListener!=null){
            mListener.onFragmentInteraction(count);
        }
        // Runs after the selection reset, so the request uses the first item's pig type.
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

    /**
     * Lets a host receive the summed summary quantity each time a summary result is applied.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int count);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setmListener(OnFragmentInteractionListener listener){
        mListener = listener;
    }
}
