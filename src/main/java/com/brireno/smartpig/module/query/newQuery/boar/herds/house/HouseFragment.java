/*
 * Shows a farm's pig houses as a horizontal index strip and, below it, the pig list of the
 * selected house. On creation and on each updateList call, it sends a count request with the
 * current farm id. pighouseCountView fills the index and then calls clickFirst. A click on an
 * index entry stores that house's name and id and, while isBoar is false, requests its sow list,
 * which boarHouseSowListView shows in lvMain. Tapping a list row starts QueryBoarDetailActivity
 * with the row's item and the stored house name and id.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.house;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.QueryBoarHouseIndexAdapter;
import com.brireno.smartpig.adapter.QueryBoarHouseMainListAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class HouseFragment extends AppBaseFragment<IHousePresenter> implements IHouseView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llTittle;
    @BindView(R.id.lv_main)
    ListView lvMain;

    /**
     * Backing list of the index adapter. It is created once in initAdapter and only cleared and
     * refilled afterwards, so the adapter always holds the same instance.
     */
    private List<BoarHouseTotalResult.PigItemsBean> mIndexList;
    private List<BoarHouseSowListResult.PigItemsBean> sowList;
    private List<BoarHouseBoarListResult.PigItemsBean> boarList;
    private QueryBoarHouseIndexAdapter indexAdapter;


    /**
     * Never assigned here, so it keeps its default false. That selects the sow branch in the index
     * click handler, and the value is also passed to the list adapter.
     */
    private boolean isBoar;
    /**
     * Set by the index click handler together with houseName and read when building detail
     * intents, so both describe the house whose list was last requested.
     */
    private String houseId;
    private String houseName;

    public HouseFragment() {
        // Required empty public constructor
    }



    public static HouseFragment newInstance() {
        HouseFragment fragment = new HouseFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IHousePresenter initPresenter() {
        return new HousePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house2, container, false);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initAdapter dereferences recyclerView, so it must run after the superclass has produced
        // the view and the bound fields exist.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These lists are handed to list adapters later. Creating them here, before any result
        // arrives, keeps the clear calls in the result callbacks from hitting null.
        sowList = new ArrayList<>();
        boarList = new ArrayList<>();
        initAdapter();

        BoarHouseTotalReq boarReq = new BoarHouseTotalReq();
        boarReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().pighouseCount(boarReq);

        return view;
    }

    /**
     * Repeats the initial count request so the index is reloaded; the result arrives through
     * pighouseCountView just like the first load.
     */
    public void updateList() {
        BoarHouseTotalReq totalReq = new BoarHouseTotalReq();
        totalReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().pighouseCount(totalReq);
    }

    private void initAdapter() {
        mIndexList=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the index a sideways-scrolling strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds mIndexList itself, so clear or addAll on that list followed by
        // notifyDataSetChanged is how the strip is refreshed.
        indexAdapter=new QueryBoarHouseIndexAdapter(getActivity(),mIndexList);
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener(new QueryBoarHouseIndexAdapter.IOnItemClickListener() {  // Index 点击事件
            @Override
            public void onClick(int i) {
                // Captured before the request so that detail intents built later carry this
                // house's name and id.
                houseName=mIndexList.get(i).getHouseName();
                houseId=mIndexList.get(i).getHouseId();

                if(!isBoar) {
                    BoarHouseListReq listReq = new BoarHouseListReq();
                    listReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    listReq.setHouseId(mIndexList.get(i).getHouseId());
                    // One page of up to 999 rows, so a house with no more than 999 entries is
                    // loaded in a single request.
                    listReq.setPage(1);
                    listReq.setPageSize(999);
                    getPresenter().boarHouseSowList(listReq);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void pighouseCountView(BoarHouseTotalResult result) {
        // index list
        mIndexList.clear();
        // Clearing and notifying before the null checks means a null or empty result leaves an
        // empty strip instead of the previous houses.
        indexAdapter.notifyDataSetChanged();
        if (result!=null){
            if (result.getPigItems()!=null&&result.getPigItems().size()>0){
                mIndexList.addAll(result.getPigItems());
                indexAdapter.notifyDataSetChanged();
                // Only reached with at least one entry, so clickFirst never runs on an empty
                // index.
                if (mIndexList.size()>0)
                    indexAdapter.clickFirst();
            }
        }
    }

    @Override
    public void boarHouseSowListView(final BoarHouseSowListResult result) {
        sowList.clear();
        // Detaching the adapter first empties the visible list even when result is null and the
        // method returns early.
        lvMain.setAdapter(null);
        if (result==null) return;
        // When pigItems is null, the header row is not made visible and the list stays empty.
        if (result.getPigItems()!=null){
            sowList.addAll(result.getPigItems());

            llTittle.setVisibility(View.VISIBLE);

            tvCodeTitle.setText("批次号");
            tvCountTitle.setText("存栏\n(头)");
            // Sow mode passes the sow list and null for the boar list; boarHouseBoarListView
            // passes them the other way round.
            QueryBoarHouseMainListAdapter adapter= new QueryBoarHouseMainListAdapter((isBoar),sowList,null,getActivity());
            lvMain.setAdapter(adapter);
            lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent it=new Intent(mContext, QueryBoarDetailActivity.class);
                    it.putExtra("type",2);
                    // The tapped row is taken from result by position, which matches sowList's
                    // order because sowList was filled from that same list. The cast requires the
                    // item type to implement Parcelable, otherwise the click throws
                    // ClassCastException.
                    it.putExtra("sowHouseItem", (Parcelable) result.getPigItems().get(position));
                    it.putExtra("houseName",houseName);
                    it.putExtra("houseId",houseId);
                    getActivity().startActivity(it);
                }
            });
        }
    }

    @Override
    public void boarHouseBoarListView(final BoarHouseBoarListResult result) {
        boarList.clear();
        lvMain.setAdapter(null);
        if (result==null) return;
        if (result.getPigItems()!=null){
            boarList.addAll(result.getPigItems());

            llTittle.setVisibility(View.VISIBLE);

            // The code and count column headers get different labels from the sow list, matching
            // the boar list's columns.
            tvCodeTitle.setText("耳牌号");
            tvCountTitle.setText("日龄");
            QueryBoarHouseMainListAdapter adapter= new QueryBoarHouseMainListAdapter((isBoar),null,boarList,getActivity());
            lvMain.setAdapter(adapter);

            lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent it=new Intent(mContext, QueryBoarDetailActivity.class);
                    it.putExtra("type",2);
                    // Uses the same "type" value 2 and "sowHouseItem" key as the sow list, so the
                    // detail screen receives both kinds of item under one key.
                    it.putExtra("sowHouseItem", (Parcelable) result.getPigItems().get(position));
                    it.putExtra("houseName",houseName);
                    it.putExtra("houseId",houseId);
                    getActivity().startActivity(it);
                }
            });
        }
    }
}
