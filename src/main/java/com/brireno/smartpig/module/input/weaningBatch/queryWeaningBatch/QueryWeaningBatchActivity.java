/*
 * Lets the user search weaning batches by batch code for a weaning date given in the intent, pages
 * through the matches in a pull-to-refresh list and returns the chosen batch. Each change of the
 * search text reaches doQuery. doQuery restarts at page 1 and sends a request built from the
 * trimmed field text, the date and the farm id; the presenter replies through setData. The search
 * callback, both refresh gestures and setData share the page and totalPage fields, so page 1
 * replaces the rows and later pages append. A row tap finishes the screen with RESULT_OK and the
 * batch id, code and quantity.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WeaningBatchsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchResponse;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchResponse;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryWeaningBatchActivity extends AppBaseActivity<IQueryWeaningBatchPresenter> implements IQueryWeaningBatchView, WeaningBatchsAdapter.OnItemClickListen {
    private static final String TAG = QueryWeaningBatchActivity.class.getSimpleName();

    /**
     * Read in onCreate; if null, requests carry an empty farm id.
     */
    private FarmInfo mFarmInfo = null;
    /**
     * The adapter receives this instance, so it is only cleared and refilled in place.
     */
    private ArrayList<WeanBatchResponse> items = new ArrayList<>();
    private WeaningBatchsAdapter mAdapter;
    /**
     * Weaning date from the intent, sent unchanged with every request; it is null when the extra
     * is absent.
     */
    private String date;

    /**
     * 1-based page of the latest request; pull-up increments it and a failed later page decrements
     * it.
     */
    private int page = 1;
    /**
     * From the last successful response; while it is still 0, any pull-up stops at the
     * no-more-data message.
     */
    private int totalPage = 0;

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_weaning_batch);
    }

    @Override
    protected IQueryWeaningBatchPresenter initPresenter() {
        return new QueryWeaningBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFarmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            String editHint = getIntent().getStringExtra("editHint");
            // getStringExtra gives null if the caller passed no hint.
            mTvTips.setText(editHint);
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The list shows this view whenever the adapter has no rows, for example before the first
        // search or after the text is cleared.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(noDataView);
        mAdapter = new WeaningBatchsAdapter(mContext, items);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);

        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // Empty text sends nothing and empties the list, so older batches are not left
                // visible.
                if (!TextUtils.isEmpty(earnock)) {
                    // 关键字查询
                    if (getPresenter() != null) {
                        // A changed keyword restarts at page 1, so setData replaces the current
                        // rows.
                        page = 1;
                        quantityByBatchId();
                    }
                } else {
                    items.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reads the field again instead of using the doQuery argument, so refresh gestures repeat the
     * current search; "  A12 " is sent as "A12". Each page holds 10 rows.
     */
    private void quantityByBatchId() {
        WeanBatchReq req = new WeanBatchReq();
        req.setFarmId(mFarmInfo == null? "":mFarmInfo.getUid());
        req.setBatchCode(mEtSearch.getText().toString().trim());
        req.setWeanDate(date);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().loadQuantityByBatchId(req);
    }

    @Override
    public void setData(PageDataResultOfWeanBatchResponse result) {
        // Stops the refresh indicator whether the response is a result or null.
        mLvData.onRefreshComplete();
        // Rows are dropped before the null check, so a failed first page shows the empty view.
        if (page == 1)
            items.clear();
        if (result != null) {
            // Kept even if the data list is empty, so pull-up still knows where to stop.
            totalPage = result.getTotalPage();
            if (result.getDataList() != null && result.getDataList().size() > 0) {
                items.addAll(result.getDataList());
            }
        } else if (page > 1) {
            // The requested page did not load, so the next pull-up asks for it again.
            page -= 1;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-down restarts at page 1. Pull-up requests page + 1 while page < totalPage; with
     * totalPage 2 and page 2 it shows the message instead.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            quantityByBatchId();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // Nothing will call setData in this branch, so the indicator must be ended here.
                mLvData.onRefreshComplete();
                return;
            }

            page += 1;
            quantityByBatchId();
        }
    };

    /**
     * Only the cancel view is handled, by calling the base activity's closed().
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.tv_cancel:
                closed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Cancels the search field's pending delayed runnable on its handler so it cannot run
        // after the screen pauses.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null)
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    /**
     * Returns the batch id, batch code and quantity of the tapped row with RESULT_OK and finishes;
     * a null row keeps the screen open.
     */
    private void goBack(int position) {
        if (items != null && items.get(position) != null){
            Intent intent = new Intent();
            intent.putExtra("batchId",items.get(position).getBatchId());
            intent.putExtra("batchCode",items.get(position).getBatchCode());
            intent.putExtra("quantity",items.get(position).getQuantity());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
