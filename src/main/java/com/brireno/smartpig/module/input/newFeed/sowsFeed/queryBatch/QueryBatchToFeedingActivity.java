/*
 * Lets the user search batches by code within a fixed house, tower, pig type and date range, and
 * returns the chosen batch to the caller. The filters come from the launching intent. Typing in
 * the search box, pulling down and pulling up each build a request from those filters plus the
 * current text and page, and the presenter hands the resulting page back through
 * setFeedingRangeBatchs. page and totalPage are shared by all of these paths: page 1 replaces the
 * list and later pages append to it. Tapping a row puts its batch code and uid in the result and
 * finishes the screen.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BatchFeedingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BatchInfo;
import com.brireno.smartpig.entity.BatchInfoPageResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.GetFeedingRangeBatchsReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class QueryBatchToFeedingActivity extends AppBaseActivity<IQueryBatchToFeedingPresenter> implements IQueryBatchToFeedingView, BatchFeedingAdapter.OnItemClickListen {
    private static final String TAG = "QueryBatchToFeedingActivity";
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    TextView mTvCancel;
    PullToRefreshListView mLvData;
    private FarmInfo farmInfo = null;
    /**
     * Shared with the adapter, which is built on this same list; the screen only clears it or
     * appends to it and then notifies the adapter.
     */
    private List<BatchInfo> batchs = new ArrayList<>();
    private BatchFeedingAdapter mBatchFeedingAdapter;
    private String pigHouseId = "";
    private String towerId = "";
    private String pigType = "";
    private String beginDate = "";
    private String endDate = "";
    /**
     * Page to request next; a new search or a pull-down resets it to 1, and a pull-up raises it by
     * one.
     */
    private int page = 1;
    /**
     * Total pages reported by the last response. It is 0 until a response arrives, so a pull-up
     * before any result stops at once because 1 >= 0.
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
        // The farm is read once here; if none is set, every request carries an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
            // An extra the caller did not supply comes back null, replaces the empty default, and
            // is sent as null in the request.
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            towerId = getIntent().getStringExtra("towerId");
            pigType = getIntent().getStringExtra("pigType");
            beginDate = getIntent().getStringExtra("beginDate");
            endDate = getIntent().getStringExtra("endDate");
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The no-data layout is shown by the list whenever the adapter has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mBatchFeedingAdapter = new BatchFeedingAdapter(mContext, batchs);
        mBatchFeedingAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mBatchFeedingAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String data) {
                // Non-empty text starts a fresh search from page 1. Empty text clears the list
                // locally without sending a request.
                if (!TextUtils.isEmpty(data)) {
                    if (getPresenter() == null) return;
                    page = 1;
                    getFeedingRangeBatchs();
                } else {
                    batchs.clear();
                    mBatchFeedingAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Builds the request from the search text, the intent filters, the farm and the current page,
     * with 50 rows per page, and hands it to the presenter.
     */
    private void getFeedingRangeBatchs() {
        GetFeedingRangeBatchsReq req = new GetFeedingRangeBatchsReq();
        req.setBatchCode(mEtSearch.getText().toString());
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setTowerId(towerId);
        req.setPigType(pigType);
        req.setBeginDate(beginDate);
        req.setEndDate(endDate);
        req.setHouseId(pigHouseId);
        req.setPage(page);
        req.setPageSize(50);
        getPresenter().getFeedingRangeBatchs(req);
    }

    @Override
    public void setFeedingRangeBatchs(BatchInfoPageResult pageResult) {
        // The pull indicator is closed first, whichever gesture started the request.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append to it; for example, after pages 1 and 2
        // with 50 rows each, the list holds 100 rows.
        if (page == 1) {
            batchs.clear();
        }
        // A null result leaves totalPage unchanged and adds nothing, but on page 1 the list has
        // already been cleared.
        if (null != pageResult) {
            totalPage = pageResult.getTotalPage();
            if (null != pageResult.getLstBatchInfo() && pageResult.getLstBatchInfo().size() > 0) {
                batchs.addAll(pageResult.getLstBatchInfo());
            }
        }
        mBatchFeedingAdapter.notifyDataSetChanged();
    }

    private PullToRefreshListView.OnRefreshListener2<ListView> refreshListener = new PullToRefreshListView.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            getFeedingRangeBatchs();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Stops once the last known page is loaded. With totalPage 3 and page 3, a message is
            // shown and no request is sent; with page 2, it asks for page 3.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // The indicator must be closed here because no response will arrive to close it.
                mLvData.onRefreshComplete();
                return;
            }
            page += 1;
            getFeedingRangeBatchs();
        }
    };

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    public void intoPage(int position) {// 返回批次选择的内容
        goBack(position);
    }

    private void goBack(int position) {
        // Returns the tapped row's batchCode and uid with RESULT_OK; position indexes the same
        // list the adapter shows.
        if (null != batchs && batchs.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("batchCode", batchs.get(position).getBatchCode());// 猪批次名称
            intent.putExtra("uid", batchs.get(position).getUid());// 猪批次ID
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed runnable from its handler so it cannot run
        // while the screen is paused.
        if (null != mEtSearch.getHandler() && null != mEtSearch.getDelayRun()) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

}
