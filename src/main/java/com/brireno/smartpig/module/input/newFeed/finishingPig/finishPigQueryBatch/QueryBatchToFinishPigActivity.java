/*
 * Lets the user pick a batch for the finishing-pig feeding query by typing part of a batch code.
 * Typing a non-empty text in the search field starts a fuzzy, paged search through the presenter,
 * and clearing the text empties the list. The search is limited to the current farm and to batch
 * types chosen by the feedingType extra. Results refill the shared batchs list behind the adapter.
 * Tapping a row returns that batch's code and uid to the caller with RESULT_OK and closes the
 * screen.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BatchFeeding2Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BatchInfo;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * 肥猪饲喂查询-批次查询列表
 */

public class QueryBatchToFinishPigActivity extends AppBaseActivity<IQueryBatchToFinishPigPresenter> implements IQueryBatchToFinishPigView, BatchFeeding2Adapter.OnItemClickListen {
    private static final String TAG = "QueryBatchToFinishPigActivity";
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    TextView mTvCancel;
    PullToRefreshListView mLvData;

    private BatchFeeding2Adapter mBatchFeeding2Adapter;
    private FarmInfo farmInfo = null;
    private List<BatchInfo> batchs = new ArrayList<>();
    /**
     * Comes from the "feedingType" intent extra. The value "sale_pig" selects nursery and
     * finishing batches, and anything else selects weaning batches.
     */
    private String feedingType = "";//饲喂类型，销售猪：sale_pig
    /**
     * Page to request. Every new search resets it to 1, and page 1 replaces the list instead of
     * appending to it.
     */
    private int page = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_to_finish_pig);
    }

    @Override
    protected IQueryBatchToFinishPigPresenter initPresenter() {
        return new QueryBatchToFinishPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no farm is set, the search sends an empty org id instead of failing.
        farmInfo = IAppState.Factory.build().getFarmInfo();

        if (getIntent() != null) {
            feedingType = getIntent().getStringExtra("feedingType");
            String editHint = getIntent().getStringExtra("editHint");
            // mTvTips is used here, so the views must already be bound by the time super.onCreate
            // returns.
            mTvTips.setText(editHint);
        }

        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mBatchFeeding2Adapter = new BatchFeeding2Adapter(mContext, batchs);
        mBatchFeeding2Adapter.setOnItemClickListen(this);
        mLvData.setAdapter(mBatchFeeding2Adapter);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String searScreen) {
                // An empty query clears the list locally and makes no request, so old results do
                // not stay on screen after the text is erased.
                if (!TextUtils.isEmpty(searScreen)) {
                    if (getPresenter() != null) {
                        page = 1;
                        getFeedingRangeBatchs();
                    }
                } else {
                    batchs.clear();
                    mBatchFeeding2Adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /*
   *获取饲喂可操作范围内的批次
   * */
    private void getFeedingRangeBatchs() {
        FuzzySearchBatchByPageReq req = new FuzzySearchBatchByPageReq();
        // The request reads the field's current text rather than the doQuery argument.
        req.setBatchCode(mEtSearch.getText().toString());
        req.setOrgId(farmInfo == null ? "" : farmInfo.getUid());
        List<String> lists = new ArrayList<>();
        //育肥批次
        if (feedingType.equals("sale_pig")) {
            lists.add("nursery_batch");
            lists.add("finishing_batch");

        } else {
            //妊娠批次
            lists.add("weaning_batch");
        }
        req.setBatchTypeList(lists);
        req.setPage(page);
        // At most 50 batches are requested per page.
        req.setPageSize(50);
        getPresenter().fuzzySearchBatchByPage(req);
    }


    @Override
    public void setFuzzySearchBatchByPage(BatchInfoResult2 result) {
        // The pull-to-refresh indicator is stopped before anything else, including when the result
        // is null.
        mLvData.onRefreshComplete();
        // Page 1 replaces the old results, while later pages add to them. A null or empty result
        // leaves the list as it was, and the adapter is refreshed either way.
        if (page == 1) {
            batchs.clear();
        }
        if (result != null && result.getLstBatchInfo() != null && result.getLstBatchInfo().size() > 0) {
            batchs.addAll(result.getLstBatchInfo());
        }
        mBatchFeeding2Adapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
            default:
                break;
        }
    }

    private void goBack(int position) {
        if (batchs == null || batchs.get(position) == null) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen batch from the "batchCode" and "uid" extras.
        intent.putExtra("batchCode", batchs.get(position).getBatchCode());
        intent.putExtra("uid", batchs.get(position).getUid());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        // Removes the edit field's pending delayed query, so a search typed just before leaving
        // does not fire while the screen is paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }
}
