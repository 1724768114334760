/*
 * Screen that searches sows by ear tag as the user types and returns the picked animal to the
 * caller. Typed text, pull-down and pull-up each build a paged request in queryEarlist. The
 * presenter sends it to one of two loaders, chosen by the searchType extra, and answers through
 * setSowListData. That method replaces or appends to boarItems, the list the adapter renders. The
 * page and totalPage fields are shared by these paths and track the page last asked for and how
 * many exist. Tapping a row finishes the screen with RESULT_OK and the row's fields as extras.
 */
package com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToMatingSowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 类描述：查询 母猪耳牌号
 */
public class QuerySowEarnockForMating extends AppBaseActivity<IQuerySowEarnockForMating2Presenter> implements IQuerySowEarnockForMating2View, EarNumberToMatingSowAdapter.OnItemClickListen{
    private static final String TAG = "QuerySowEarnockForMating";

    TextView mTxtTitle;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    private FarmInfo farmInfo = null;
    private EarNumberToMatingSowAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    /**
     * One-based page of the latest request; reset to 1 for a new search or pull-down and raised by
     * one for each pull-up.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; pull-up stops once page reaches it.
     */
    private int totalPage = 0;
    View emptyView = null;
    /**
     * Event date from the launching intent, sent as eventDate with every request.
     */
    private String date;
    /**
     * Search mode from the launching intent; the value "all" routes requests to the history
     * loader, and any other value, null included, goes to the sow list loader.
     */
    private String searchType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_sow_earnock_for_mating);
    }

    @Override
    protected IQuerySowEarnockForMating2Presenter initPresenter() {
        return new QuerySowEarnockForMating2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Farm is read once here; when it is null, queries go out with an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // The bound views are used right after super.onCreate, so they must be bound by the time
        // it returns.
        mTxtTitle.setText("母猪耳牌号");
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            String editHint = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            mEtSearch.setHint(editHint);
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The empty placeholder is inflated here but attached only in setSowListData, so it does
        // not show before any response has arrived.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        mAdapter = new EarNumberToMatingSowAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {

            @Override
            public void doQuery(String query) {
                // Non-empty text starts a fresh search from page 1; cleared text empties the list
                // locally without sending a request.
                if (!TextUtils.isEmpty(query)) {
                    if (getPresenter() != null) {//开始查询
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
        PigItemReqEntity requestEntity = new PigItemReqEntity();
        requestEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        requestEntity.setEarnock(mEtSearch.getText().toString().trim());
        requestEntity.setSearchType(searchType);
        requestEntity.setPage(page);
        requestEntity.setEventDate(date);
        requestEntity.setPageSize(10);
        // Page size is fixed at 10; searchType "all" calls loadEarnockForHistroy, any other value
        // or null calls loadSowListData.
        if ("all".equals(searchType)) {
            getPresenter().loadEarnockForHistroy(requestEntity);
        } else {
            getPresenter().loadSowListData(requestEntity);
        }

    }

    @Override
    public void setSowListData(PigItemResultEntity history) {
        mLvData.setEmptyView(emptyView);
        // Stops the refresh indicator whether the request came from a pull-down, a pull-up or
        // typed text.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append; the clear runs even on failure, so a
        // failed new search leaves the list empty.
        if (page == 1) {
            boarItems.clear();
        }
        if (history != null) {
            totalPage = history.getTotalPage();
            if (history.getPigItems() != null && history.getPigItems().size() > 0) {
                boarItems.addAll(history.getPigItems());
            }
        } else if (page > 1) {
            page -= 1;
        }
        mAdapter.notifyDataSetChanged();
    }


    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // With totalPage 3 and page 3 no request is sent, so the indicator must be stopped
            // here because setSowListData will not be called; before any successful response
            // totalPage is 0 and pull-up never loads.
            if (page >= totalPage) {
                showMsg("没有更多数据");
                mLvData.onRefreshComplete();
            } else {
                page += 1;
                queryEarlist();
            }
        }
    };

    /**
     * The back image, wired up in the view binding, calls closed(); other ids are ignored.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed runnable from its handler, so a query queued by
        // typing does not fire while the screen is paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Adapter row tap callback; position indexes boarItems.
     */
    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    /**
     * 返回耳牌号，代号，畜舍，圈舍,栏位
     */
    private void goBack(int position) {
        // Sends the chosen row's ear tag, animal id, housing location, type and status fields back
        // to the caller as extras and closes; a null row does nothing.
        if (boarItems == null || boarItems.get(position) == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("earnock", boarItems.get(position).getEarnock());
        intent.putExtra("animalId", boarItems.get(position).getAnimalId());
        intent.putExtra("houseId", boarItems.get(position).getHouseId());
        intent.putExtra("houseName", boarItems.get(position).getHouseName());
        intent.putExtra("unitName", boarItems.get(position).getUnitName());
        intent.putExtra("penName", boarItems.get(position).getPenName());
        intent.putExtra("pigType", boarItems.get(position).getPigType());
        intent.putExtra("days", boarItems.get(position).getDays());
        intent.putExtra("currentStatusName", boarItems.get(position).getCurrentStatusName());
        intent.putExtra("ageDays", boarItems.get(position).getAgeDays());
        intent.putExtra("pigTypeName", boarItems.get(position).getPigTypeName());
        intent.putExtra("eventUserName", boarItems.get(position).getEventUserName());
        intent.putExtra("eventUserId", boarItems.get(position).getEventUserId());
        intent.putExtra("breedTypeName", boarItems.get(position).getBreedTypeName());
        intent.putExtra("strainTypeName", boarItems.get(position).getStrainTypeName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
