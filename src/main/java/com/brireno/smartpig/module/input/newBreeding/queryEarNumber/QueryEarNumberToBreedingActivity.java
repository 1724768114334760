/*
 * Lets the user search animals by ear number within the current farm and pick one, returning its
 * details to the caller. Text typed into the search box resets to page one and asks the presenter
 * for a ten-row page. The presenter answers through setEarlist, which fills the boarItems list
 * that the adapter shows. Pulling down reloads page one, and pulling up loads the next page until
 * totalPage is reached. Tapping a row puts the selected record in a result intent and finishes the
 * activity.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToBreeding2Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletParentInfo;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarNumberToBreedingActivity extends AppBaseActivity<IQueryEarNumberToBreedingPresenter> implements IQueryEarNumberToBreedingView, EarNumberToBreeding2Adapter.OnItemClickListen {
    private static final String TAG = "QueryEarNumberToBreedingActivity";

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    private EarNumberToBreeding2Adapter mAdapter;
    private FarmInfo farmInfo = null;

    private ArrayList<PigletParentInfo> boarItems = new ArrayList<>();

    /**
     * The 1-based page last requested; setEarlist reads it to decide whether to replace or append
     * rows.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply; it stays 0 until one arrives.
     */
    private int totalPage = 0;
    private PigletParentInfo currPigletParentInfo = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_ear_number_to_breeding2);
    }

    @Override
    protected IQueryEarNumberToBreedingPresenter initPresenter() {
        return new QueryEarNumberToBreedingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null, in which case requests carry an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();

        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
        }

        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        // The list shows this view whenever the adapter has no rows, such as before any search.
        mLvData.setEmptyView(emptyView);
        mAdapter = new EarNumberToBreeding2Adapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                // Empty text clears the list without a request; any other text starts over from
                // page one.
                if (!TextUtils.isEmpty(query)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void queryEarlist() {
        SemenQueryBoarReq item = new SemenQueryBoarReq();
        item.setEarnock(mEtSearch.getText().toString());
        item.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        item.setPage(page);
        item.setPageSize(10);

        getPresenter().queryEarlist(item);
    }

    @Override
    public void setEarlist(PigletParentInfoResult result) {
        mLvData.onRefreshComplete();
        // Page one replaces the list even when the result is null, so a failed first load shows
        // the empty view.
        if (page == 1) {
            boarItems.clear();
        }
        if (result != null) {
            totalPage = result.getTotalPage();
            if (result.getPigletParentInfoList() != null && result.getPigletParentInfoList().size() > 0) {
                boarItems.addAll(result.getPigletParentInfoList());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view)  {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Drops a search still waiting in the edit box's handler, so it cannot run after the
        // activity pauses.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            // Example: with totalPage 3 and page 3 loaded, a pull-up shows a message and stops the
            // spinner instead of requesting page 4. Before any reply, page is 1 and totalPage is
            // 0, so a pull-up never loads.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
                return;
            }
            page++;
            queryEarlist();
        }
    };

    @Override
    public void intoPage(int position) {
        // Kept so that goBack can also send the whole record.
        currPigletParentInfo = boarItems.get(position);
        goBack(position);
    }

    private void goBack(int position) {
        if (boarItems == null || boarItems.get(position) == null) return;
        Intent intent = new Intent();
        // The caller receives the sow id, ear number, piglet count and the full record under these
        // keys.
        intent.putExtra("animalId", boarItems.get(position).getSowAnimalId());
        intent.putExtra("sowEarnock", boarItems.get(position).getSowEarnock());
        intent.putExtra("pigletCount", boarItems.get(position).getPigletCount());
        intent.putExtra("currPigletParentInfo", currPigletParentInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
