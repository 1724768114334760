/*
 * Lists tower weight records for the current farm in a pull-to-refresh list and opens a detail
 * screen for a tapped row. A pull-down calls loadData, which builds a request scoped to the farm
 * uid when one is known and passes it to the presenter. The presenter answers through initData,
 * which replaces the whole list each time and switches between the list and an error text. Pulling
 * up has no action, since there is no paging.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TowerInfoAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.iotEntity.RtWeightList;
import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo.TowerInfoActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

public class TowerInfoFragment extends AppBaseFragment<ItowerInfoPresenter> implements ItowerInfoView {
    /**
     * Argument keys read in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    private TowerInfoAdapter mTowerInfoAdapter;
    PullToRefreshListView mLvPlan;
    TextView mTvError;


    /**
     * Shared with the adapter; initData clears and refills this same list so the adapter keeps a
     * valid reference.
     */
    private List<RtWeightList> data = new ArrayList<>();
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Within this fragment this is the only call to loadData.
            loadData();

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public void loadData(){
        RtWeightListReq req=new RtWeightListReq();
        // Without farm info, or with an empty uid, the request is sent with no org uid set.
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            req.setOrgUid(IAppState.Factory.build().getFarmInfo().getUid());
        }
        // If no presenter is available the request is dropped without any message.
        if (getPresenter() != null) {
            getPresenter().loadData(req);
        }
    }

    @Override
    protected ItowerInfoPresenter initPresenter() {
        return new towerInfoPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tower_info, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call must bind mLvPlan and mTvError, since both are used just below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTowerInfoAdapter=new TowerInfoAdapter(mContext,data);
        mTowerInfoAdapter.setOnItemClickListen(new TowerInfoAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                // position indexes data directly, with no header offset; the detail screen gets
                // the row's device code, device name and sensorDataMax.
                if (data!=null){
                    RtWeightList rtWeightList=data.get(position);
                    Intent intent=new Intent(getActivity(), TowerInfoActivity.class);
                    intent.putExtra("deviceCode",rtWeightList.getDeviceCode());
                    intent.putExtra("deviceName",rtWeightList.getDeviceName());

                    intent.putExtra("sensorDataMax",rtWeightList.getSensorDataMax());
                    startActivity(intent);
                }
            }
        });
        mLvPlan.setAdapter(mTowerInfoAdapter);
        mLvPlan.setOnRefreshListener(refreshListener);
      return view;
    }

    @Override
    public void initData(RtWeightListResult content) {
        // Clearing first means a failed or empty load also empties the list, not just the visible
        // screen.
        data.clear();
        if (null!=content&&null != content.getList()&&content.getList().size()>0) {
            mLvPlan.setVisibility(View.VISIBLE);
            mTvError.setVisibility(View.GONE);
            data.addAll(content.getList());
        }else{
            mLvPlan.setVisibility(View.GONE);
            mTvError.setVisibility(View.VISIBLE);
        }
        mTowerInfoAdapter.notifyDataSetChanged();
        // Ending the refresh last stops the pull-down spinner on every path.
        mLvPlan.onRefreshComplete();
    }


}
