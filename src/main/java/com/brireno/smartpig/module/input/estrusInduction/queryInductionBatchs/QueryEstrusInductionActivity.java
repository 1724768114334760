/*
 * Searches introduction and reserve batches by a typed batch code and returns the tapped one to
 * the calling screen. Text changes reach doQuery, quantityByBatchId builds the request for the
 * presenter, and the presenter calls setData, which refills the items list the adapter shows. A
 * row tap arrives through intoPage and finishes the activity with that batch as its result.
 */
package com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EstrusInductionBatchsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 发情引种--查询引种批次
 */
public class QueryEstrusInductionActivity extends AppBaseActivity<IQueryEstrusInductionPresenter> implements IQueryEstrusInductionView, EstrusInductionBatchsAdapter.OnItemClickListen {

    private static final String TAG = "QueryEstrusInductionActivity";

    TextView mTvTips;

    AutoEndEditText2 mEtSearch;

    PullToRefreshListView mLvData;

    private EstrusInductionBatchsAdapter mAdapter;

    /**
     * Read once in onCreate; when it is null, searches send an empty farm id.
     */
    private FarmInfo mFarmInfo = null;

    /**
     * Shared with the adapter, so it is cleared and refilled in place before each
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<SearchSeedBatchResult.LstBatchInfoBean> items = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_estrus_induction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFarmInfo = IAppState.Factory.build().getFarmInfo();

        mTvTips.setText("后备/引种批次号");

        setListeners();

        initData();

    }

    private void initData() {

        // Shown whenever the adapter has no rows, such as before any search or after a search with
        // no match.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);

        mAdapter = new EstrusInductionBatchsAdapter(mContext, items);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
    }

    private void setListeners() {

        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Non-empty text starts a search unless no presenter is attached; empty text
                // clears the rows without sending a request.
                if (!TextUtils.isEmpty(content)) {
                    if (getPresenter() != null) {
                        quantityByBatchId();
                    }
                } else {
                    items.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void quantityByBatchId() {
        SearchSeedBatchReq req = new SearchSeedBatchReq();
        // Example: with no farm info the farm id is "", and box text "  B12 " gives fuzzy code
        // "B12".
        req.setFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        req.setFuzzyBatchCode(mEtSearch.getText().toString().trim());
        req.setGtQuantity(false);

        ArrayList<String> list = new ArrayList<>();
        list.add("introduction_batch");
        list.add("reserve_batch");
        req.setBatchTypeList(list);
        req.setPigType("reserved_sow");
        req.setUnqualifiedFlag(1);

        getPresenter().loadQuantityByBatchId(req);
    }

    /**
     * Used for success and error alike: it stops the refresh indicator, then replaces all rows,
     * and a null result or a null or empty batch list leaves the list empty.
     */
    @Override
    public void setData(SearchSeedBatchResult result) {
        mLvData.onRefreshComplete();
        items.clear();
        if (result != null && result.getLstBatchInfo() != null && result.getLstBatchInfo().size() > 0) {
            items.addAll(result.getLstBatchInfo());
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            closed();
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's getDelayRun runnable from its handler, so a pending search
        // cannot run after the activity pauses.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected IQueryEstrusInductionPresenter initPresenter() {
        return new QueryEstrusInductionPresenter();
    }

    @Override
    public void intoPage(int index) {
        goBack(index);
    }

    /**
     * Hands back the bean at position as the extra LstBatchInfoBean with RESULT_OK, then closes
     * the screen.
     */
    private void goBack(int position) {
        if (items != null && items.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("LstBatchInfoBean", items.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
