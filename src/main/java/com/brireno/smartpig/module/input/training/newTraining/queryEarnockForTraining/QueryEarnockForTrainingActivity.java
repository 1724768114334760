/*
 * Lets the user find a pig by earnock for a training record and returns the chosen pig to the
 * calling screen. Typing in the search box starts a page-1 query through the presenter. Pull-down
 * reloads page 1, and pull-up asks for the next page until totalPage is reached. Results come back
 * through setBoarListData, which replaces or appends to boarItems, the list the adapter shows.
 * Tapping a row puts the pig's details into a result intent and finishes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToTrainingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

// 耳号查询,调教
public class QueryEarnockForTrainingActivity extends AppBaseActivity<IQueryEarnockForTrainingPresenter> implements IQueryEarnockForTrainingView, EarNumberToTrainingAdapter.OnItemClickListen {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_for_training);
    }

    private static final String TAG = "queryEarnockForTrainingActivity";
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    /**
     * Read once when the activity object is created, so a later farm or company change in app
     * state does not reach this screen; null becomes an empty id in the request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    private EarNumberToTrainingAdapter mAdapter;

    private ArrayList<PigHealthDataBase.PigInfoResult> boarItems = new ArrayList<>();

    /**
     * page is the last page asked for, counted from 1; totalPage comes from the latest non-null
     * result and stays 0 until one arrives, which blocks pull-up before the first load.
     */
    private int page = 1;
    private int totalPage = 0;
    private String searchType = ""; //查询方式
    private String date; //日期

    @Override
    protected IQueryEarnockForTrainingPresenter initPresenter() {
        return new QueryEarnockForTrainingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // The views are used right after super.onCreate, so they must be bound by then; a
            // missing searchType extra replaces the empty default with null.
            searchType = getIntent().getStringExtra("searchType");
            date = getIntent().getStringExtra("date");
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
        }

        setListeners();
        initData();
    }

    private void initData() {
        // The empty view shows whenever boarItems is empty, including after a failed first page.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);

        mAdapter = new EarNumberToTrainingAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);

        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // A non-empty query restarts at page 1; clearing the box only empties the list
                // locally and sends no request, leaving totalPage as it was.
                if (!TextUtils.isEmpty(str)) {
                    if (getPresenter() != null) {
                        page = 1;
                        loadEarnock();
                    }
                } else {
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadEarnock() {
        QueryPigsPageReq reqEntity = new QueryPigsPageReq();
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // The earnock is the trimmed search text read at call time, so pull-to-refresh sends
        // whatever the box holds then, even if it is empty.
        reqEntity.setEarnock(mEtSearch.getText().toString().trim());

        reqEntity.setCompanyId(companyInfo != null ? companyInfo.getUid() : "");

        reqEntity.setSearchType(searchType);
        reqEntity.setEventType("event_guide");
        reqEntity.setPage(page);
        // Ten rows per page, so page 3 covers rows 21 to 30.
        reqEntity.setPageSize(10);

        getPresenter().loadTrainingBoarList(reqEntity);
    }

    @Override
    public void setBoarListData(PigInfoPageResult result) {
        // The refresh indicator is stopped first, for success and failure alike.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append: after pages 1 and 2 of ten rows each,
        // the list holds 20 rows.
        if (page == 1) {
            boarItems.clear();
        }

        if (result != null) {
            // totalPage only changes on a non-null result, so a failure keeps the old bound.
            totalPage = result.getTotalPage();
            if (null != result.getList() && result.getList().size() > 0) {
                boarItems.addAll(result.getList());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }

        mAdapter.notifyDataSetChanged();
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            loadEarnock();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // With totalPage 3, a pull-up on page 3 stops here; onRefreshComplete is still needed
            // to end the pull since no load will call setBoarListData.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
                return;
            } else {
                page++;
                loadEarnock();
            }
        }
    };

    public void onViewClick(View view) {
        // Only the cancel button is routed here by the binding.
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // getHandler is null while the view is detached; removing the search box's pending delayed
        // runnable keeps a typed but not yet fired query from running while paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    private void goBack(int position) {
        // A null row leaves the screen open with no result set.
        if (boarItems != null && boarItems.get(position) != null) {
            Intent data = new Intent();
            // The calling screen reads these extra keys back; ageDays carries the value of
            // getAgeDay.
            data.putExtra("earnock", boarItems.get(position).getEarnock());//耳号
            data.putExtra("animalId", boarItems.get(position).getAnimalId());//动物id
            data.putExtra("houseId", boarItems.get(position).getHouseId());//猪舍id
            data.putExtra("houseName", boarItems.get(position).getHouseName());//猪舍名称
            data.putExtra("unitName", boarItems.get(position).getUnitName());//单元名称
            data.putExtra("ageDays", boarItems.get(position).getAgeDay());//日龄
            data.putExtra("pigTypeName", boarItems.get(position).getPigTypeName());//猪群分类
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
