/*
 * Lets the user search pigs by earnock and return the chosen pig's details to the screen that
 * started it. Typing in the search box resets paging and asks the presenter for page 1, and
 * pulling the list down does the same. Pulling it up asks for the next page until the known total
 * is reached. The presenter answers through setSowListData, which adds to the shared list and
 * rolls the page number back when a request fails. Tapping a row puts that pig's fields into a
 * RESULT_OK intent and closes the screen.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToGestationAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

//查询耳号界面
public class QueryEarnockForGestationActivity extends AppBaseActivity<IQueryEarnockForGestationPresenter>
        implements IQueryEarnockForGestationView, EarNumberToGestationAdapter.OnItemClickListen {
    private static final String TAG = QueryEarnockForGestationActivity.class.getSimpleName();

    /**
     * Read once in onCreate; when it is null, requests are sent with an empty farm id.
     */
    private FarmInfo farmInfo = null;
    private EarNumberToGestationAdapter mAdapter;
    /**
     * Backing list shared with the adapter, so any change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    /**
     * Page numbers start at 1; totalPage stays 0 until the first reply arrives.
     */
    private int page = 1;//当前页
    private int totalPage = 0;//总页数
    private String searchType;
    private String batchId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_for_gestation);

    }

    @Override
    protected IQueryEarnockForGestationPresenter initPresenter() {
        return new QueryEarnockForGestationPresenter();
    }

    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() == null) {
        } else {
            // The hint, search type and batch id all come from the caller's intent, and the last
            // two are sent with every query.
            String editHint = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            batchId = getIntent().getStringExtra("batchId");
            // mTvTips must already be bound at this point, after super.onCreate, or this call
            // throws.
            mTvTips.setText(editHint);
        }

        setListeners();
        initData();

    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        // The adapter reads boarItems directly, and row taps come back through intoPage.
        mAdapter = new EarNumberToGestationAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String key) {
                // The query reads the trimmed box text, not this key, and starting again at page 1
                // makes the reply replace the list.
                if (!TextUtils.isEmpty(key)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    // An emptied search box clears the rows without sending a request.
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
            // For example, with totalPage 3 a pull-up on page 3 only shows the message and ends
            // the refresh animation.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            } else {
                page++;
                queryEarlist();
            }
        }
    };

    /**
     * Builds a request from the current farm, the search text, the caller's type and batch, and
     * the current page, with a page size of 10.
     */
    private void queryEarlist() {
        PigItemReqEntity pigItemReqEntity = new PigItemReqEntity();
        pigItemReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        pigItemReqEntity.setEarnock(mEtSearch.getText().toString().trim());
        pigItemReqEntity.setSearchType(searchType);
        pigItemReqEntity.setBatchId(batchId);
        pigItemReqEntity.setPage(page);
        pigItemReqEntity.setPageSize(10);
        getPresenter().loadSowListData(pigItemReqEntity);
    }

    /**
     * Called on both success and failure, so the refresh animation always stops here.
     */
    @Override
    public void setSowListData(PigItemResultEntity pigItemResultEntity) {
        mLvData.onRefreshComplete();
        // Page 1 replaces the list, and later pages add to it.
        if (page == 1) {
            boarItems.clear();
        }
        if (null != pigItemResultEntity) {
            totalPage = pigItemResultEntity.getTotalPage();
            if (pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
                boarItems.addAll(pigItemResultEntity.getPigItems());
            }
        } else if (page > 1) {
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }


    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            closed();

        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed query so that it cannot fire once the screen is
        // paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    /**
     * The caller reads these extras by key, so any change to the keys must be made on both sides.
     */
    private void goBack(int position) {
        if (boarItems != null && boarItems.get(position) != null) {
            Intent it = new Intent();
            it.putExtra("earnock", boarItems.get(position).getEarnock());
            it.putExtra("animalId", boarItems.get(position).getAnimalId());
            it.putExtra("houseId", boarItems.get(position).getHouseId());
            it.putExtra("houseName", boarItems.get(position).getHouseName());
            it.putExtra("unitName", boarItems.get(position).getUnitName());
            it.putExtra("penName", boarItems.get(position).getPenName());
            it.putExtra("days", boarItems.get(position).getDays());
            it.putExtra("currentStatusName", boarItems.get(position).getCurrentStatusName());
            setResult(Activity.RESULT_OK, it);
            finish();

        }
    }

}
