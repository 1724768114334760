/*
 * Lets the user type an earnock, searches the farm's pigs page by page, and returns the tapped pig
 * to the calling screen. Typing in the search box or pulling down resets to page 1 and sends a
 * request through the presenter. Pulling up asks for the next page until totalPage is reached.
 * Results arrive in setSowListData, which replaces or extends the list shared with the adapter.
 * Tapping a row packs that pig's fields into a result intent and finishes.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToHeatAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarnockForHeatActivity extends AppBaseActivity<IQueryEarnockForHeatPresenter> implements
        IQueryEarnockForHeatView, EarNumberToHeatAdapter.OnItemClickListen {
    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_heat_for_training);
    }

    @Override
    protected IQueryEarnockForHeatPresenter initPresenter() {
        return new QueryEarnockForHeatPresenter();
    }

    private final static String TAG = "QueryHeatForTrainingActivity";

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    /**
     * Farm whose uid scopes every query; it is read once in onCreate from the shared app state and
     * may be null.
     */
    private FarmInfo farmInfo = null;
    private EarNumberToHeatAdapter mAdapter;
    /**
     * Taken from the launching intent and passed unchanged into each request.
     */
    private String searchType;
    /**
     * Backing list shared with the adapter; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    private String date;

    /**
     * Current 1-based page. It is advanced before a load-more request and stepped back if that
     * request yields null.
     */
    private int page = 1;
    /**
     * Page count from the last non-null response. It stays 0 until one arrives, so a pull-up
     * before any result only shows the no-more-data message.
     */
    private int totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            // mTvTips is dereferenced here, so the view fields must already be bound by the time
            // super.onCreate returns.
            mTvTips.setText(editHint);
        }
        setListeners();

        initData();
    }

    private void initData() {
        // Inflated without a parent and shown by the list whenever the adapter is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);
        // The adapter receives the same list instance, so clearing or adding to boarItems changes
        // what it shows once notified.
        mAdapter = new EarNumberToHeatAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Non-empty text starts a fresh search from page 1; clearing the box empties the
                // list locally without sending a request.
                if (!TextUtils.isEmpty(content)) {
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
        PigItemReqEntity entity = new PigItemReqEntity();
        // Without farm info the farm id is sent as an empty string rather than null.
        entity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        entity.setEarnock(mEtSearch.getText().toString().trim());
        entity.setSearchType(searchType);
        entity.setPage(page);
        // The page size is fixed at 10 while page changes, so each load-more asks for the next
        // block of the same size.
        entity.setPageSize(10);
        getPresenter().loadHeatSowListData(entity);
    }

    @Override
    public void setSowListData(PigItemResultEntity entity) {
        // Ends the pull-to-refresh spinner for every result, including failures, which arrive as
        // null.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append. A null entity on page 1 leaves the list
        // empty; on later pages it steps the page back and totalPage keeps its old value.
        if (page == 1) {
            boarItems.clear();
        }
        if (entity != null) {
            totalPage = entity.getTotalPage();
            if (entity.getPigItems() != null && entity.getPigItems().size() > 0) {
                boarItems.addAll(entity.getPigItems());
            }
        } else if (page > 1) {
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Stops at the last known page: with totalPage 3 and page 3 no request is sent.
            // onRefreshComplete is still needed because the pull gesture started a refresh.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
                return;
            }
            // The page is advanced before the request; setSowListData steps it back if the
            // response is null.
            page++;
            queryEarlist();
        }
    };

    /**
     * Click handler wired by the view binding for the cancel button.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed runnable, when both a handler and a runnable
        // exist, so it does not run while the screen is paused.
        if (mEtSearch.getHandler() != null)
            if (mEtSearch.getDelayRun() != null)
                mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    private void goBack(int position) {
        // A result is returned only for a non-null item at the position.
        if (boarItems != null && null != boarItems.get(position)) {
            Intent intent = new Intent();
            // These extra keys are what the calling screen reads from the result; pigStatus
            // carries getCurrentStatus.
            intent.putExtra("earnock", boarItems.get(position).getEarnock());
            intent.putExtra("animalId", boarItems.get(position).getAnimalId());
            intent.putExtra("houseId", boarItems.get(position).getHouseId());
            intent.putExtra("houseName", boarItems.get(position).getHouseName());
            intent.putExtra("unitName", boarItems.get(position).getUnitName());
            intent.putExtra("ageDays", boarItems.get(position).getAgeDays());
            intent.putExtra("pigTypeDesc", boarItems.get(position).getPigTypeDesc());
            intent.putExtra("pigStatus", boarItems.get(position).getCurrentStatus());
            intent.putExtra("currentStatusName", boarItems.get(position).getCurrentStatusName());
            intent.putExtra("lastHeatDate", boarItems.get(position).getLastHeatDate());
            // RESULT_OK with the extras goes back to the caller, then this screen finishes.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
