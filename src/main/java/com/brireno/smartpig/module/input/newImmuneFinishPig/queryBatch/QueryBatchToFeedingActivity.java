/*
 * Lets the user search batches by code, pick one and return it to the calling screen. Typing in
 * mEtSearch triggers doQuery, which resets to page 1 and builds a SalePigHerdsExReq from the
 * search text, the current farm and the intent's pig types and herd date. The presenter answers
 * through setQueryBatchQuery, which either replaces or appends to batchs and then refreshes the
 * adapter. Pull-down reloads page 1, and pull-up asks for the next page until totalPage is
 * reached. Tapping a row puts that batch into a result intent with RESULT_OK and finishes.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BatchImmuneFinishAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsInfo;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class QueryBatchToFeedingActivity extends AppBaseActivity<IQueryBatchToFeedingPresenter>
        implements IQueryBatchToFeedingView, BatchImmuneFinishAdapter.OnItemClickListen {
    private static final String TAG = QueryBatchToFeedingActivity.class.getSimpleName();

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    TextView mTvCancel;
    PullToRefreshListView mLvData;

    private BatchImmuneFinishAdapter mAdapter;
    private FarmInfo farmInfo = null;
    /**
     * The same list object is handed to the adapter in initData, and later it is cleared and
     * filled in place before each notifyDataSetChanged.
     */
    private List<SalePigBatchHouseUnitHerdsInfo> batchs = new ArrayList<>();
    private ArrayList<String> list;
    private String herdDate = "";
    /**
     * One-based page of the current query: it is reset to 1 for a new search or a pull-down and
     * raised by one on pull-up.
     */
    private int page = 1;
    /**
     * Page count from the last response. It stays 0 until a response arrives, so a pull-up before
     * that finds 1 >= 0 and sends nothing.
     */
    private int totalPage = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_to_feeding);
    }

    @Override
    protected IQueryBatchToFeedingPresenter initPresenter() {
        return new QueryBatchToFeedingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. When no farm is set, every request sends an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // mTvTips must already be bound by super.onCreate. Both extras may be absent: herdDate
        // then becomes null instead of its empty default, and list stays null and goes into the
        // request unchanged.
        if (getIntent() != null){
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
            list = getIntent().getStringArrayListExtra("list");
            herdDate = getIntent().getStringExtra("herdDate");
        }
        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mAdapter = new BatchImmuneFinishAdapter(mContext, batchs);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Only a non-empty search starts a request, and it always starts from page 1.
                // Clearing the text empties the list locally without asking the presenter.
                if (!TextUtils.isEmpty(s)) {
                    if (getPresenter() != null) {
                        page = 1;
                        getFeedingRangeBatchs();
                    }
                } else {
                    batchs.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getFeedingRangeBatchs() {
        SalePigHerdsExReq req = new SalePigHerdsExReq();
        // Reads the field's current text rather than the string given to doQuery, so pull-down and
        // pull-up repeat the search that is on screen.
        req.setBatchCode(mEtSearch.getText().toString());
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setGtQuantity(true);
        req.setHerdDate(herdDate);
        req.setPigTypeList(list);
        req.setPage(page);
        // Fixed page size of 50. Example: with totalPage 3, the first search loads page 1, two
        // pull-ups load pages 2 and 3, and a third pull-up only shows the message.
        req.setPageSize(50);

        getPresenter().queryBatchTotalQuery(req);
    }

    @Override
    public void setQueryBatchQuery(SalePigBatchHouseUnitHerdsResult result) {
        // Stops the pull indicator first, so it ends even when the result is null or has no rows.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append to it, so rows from an earlier search
        // never mix with a new one.
        if (page == 1) {
            batchs.clear();
        }
        if (result != null) {
            // A null result keeps the previous totalPage and, on page 1, leaves the list empty.
            totalPage = result.getTotalPage();
            if (result.getResultList() != null && result.getResultList().size() > 0)
                batchs.addAll(result.getResultList());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            getFeedingRangeBatchs();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: on page 2 of a totalPage of 2 it shows the no-more-data message, while on
            // page 1 of 3 it moves to page 2. The indicator is completed here because no response
            // will arrive to complete it.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            } else {
                // Raised before the request is sent, so setQueryBatchQuery sees a page above 1 and
                // appends.
                page += 1;
                getFeedingRangeBatchs();
            }
        }
    };

    @Override
    protected void onPause() {
        // Removes the edit text's pending delayed callback, so a search typed just before pausing
        // does not run while the screen is in the background.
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
        if (batchs != null && batchs.get(position) != null) {
            // The calling screen reads batchId, batchCode, ageDay and the full row object from
            // this intent in its activity result.
            Intent intent = new Intent();
            intent.putExtra("batchId", batchs.get(position).getBatchId());
            intent.putExtra("batchCode", batchs.get(position).getBatchCode());
            intent.putExtra("ageDay", batchs.get(position).getAgeDay());
            intent.putExtra("salePigBatchHouseUnitHerdsInfo", batchs.get(position));
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
