/*
 * Lets the user find a pig batch by typing part of its batch code, then returns the chosen batch
 * to the caller. A change in mEtSearch fires OnEditChangeToQuery, which resets page to 1 and sends
 * a FuzzySearchBatchByPageReq through the presenter. setFuzzySearchBatchByPage then fills batchs,
 * the list the adapter shows. Tapping a row reaches intoPage, which returns the row's batch code
 * and uid with RESULT_OK. Cancel sets result code 3 instead. The optional "batchCode" extra
 * pre-fills the search box, and "editHint" fills the tips text.
 */
package com.brireno.smartpig.module.input.healthsale.history.query;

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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 按批次号模糊查询批次，选中后返回批次号和批次id
 * <p>
 */
public class QueryBatchToHistoryDetilsActivity extends AppBaseActivity<IQueryBatchToHistoryDetilsPresenter> implements IQueryBatchToHistoryDetilsView, BatchFeeding2Adapter.OnItemClickListen {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;

    /**
     * Read once in onCreate; when it is null, requests carry an empty org id.
     */
    private FarmInfo farmInfo = null;
    private BatchFeeding2Adapter mBatchFeeding2Adapter;
    private List<BatchInfo> batchs = new ArrayList<>();
    /**
     * The page sent with each request. The search callback resets it to 1, and results replace the
     * old rows only while it is 1.
     */
    private int page = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_to_finish_pig);
    }

    @Override
    protected IQueryBatchToHistoryDetilsPresenter initPresenter() {
        return new QueryBatchToHistoryDetilsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();

        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            String batchCode = getIntent().getStringExtra("batchCode");
            // An empty or absent "batchCode" leaves the search box as the layout set it.
            if (!TextUtils.isEmpty(batchCode)) {
                mEtSearch.setText(batchCode);
                // Cancels any runnable the edit box still has pending on its handler after the
                // pre-fill.
                if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
                    mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
                }
            }
            mTvTips.setText(editHint);
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The empty view shows whenever batchs is empty, such as before the first search.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);

        mBatchFeeding2Adapter = new BatchFeeding2Adapter(mContext, batchs);
        mBatchFeeding2Adapter.setOnItemClickListen(this);
        mLvData.setAdapter(mBatchFeeding2Adapter);
    }

    private void setListeners() {
        // A non-empty keyword starts a first-page search; an empty one clears the rows locally
        // without a request.
        mEtSearch.setOnEditChangeToQuery((AutoEndEditText2.OnEditChangeToQuery) keyWord -> {
            if (!TextUtils.isEmpty(keyWord)) {
                if (getPresenter() != null) {
                    page = 1;
                    getFeedingRangeBatchs();
                }
            } else {
                batchs.clear();
                mBatchFeeding2Adapter.notifyDataSetChanged();
            }
        });
    }


    private void getFeedingRangeBatchs() {
        FuzzySearchBatchByPageReq req = new FuzzySearchBatchByPageReq();
        // The request uses the box's current text, not the keyWord argument.
        req.setBatchCode(mEtSearch.getText().toString());
        req.setOrgId(farmInfo == null ? "" : farmInfo.getUid());
        List<String> list = new ArrayList<>();
        list.add("weaning_batch");//哺乳batch
        list.add("nursery_batch");//保育
        list.add("finishing_batch");//育肥
        req.setBatchTypeList(list);
        req.setPage(page);
        // At most 50 batches are requested per page.
        req.setPageSize(50);
        getPresenter().fuzzySearchBatchByPage(req);
    }


    @Override
    public void setFuzzySearchBatchByPage(BatchInfoResult2 result) {
        // Stops the list's refresh indicator before the rows change.
        mLvData.onRefreshComplete();
        // For example, a page-1 reply with 3 batches leaves exactly those 3 rows. A null or empty
        // reply on page 1 leaves none, so the empty view appears.
        if (page == 1){
            batchs.clear();
        }
        if (result != null && result.getLstBatchInfo() != null && result.getLstBatchInfo().size() > 0) {
            batchs.addAll(result.getLstBatchInfo());
        }
        mBatchFeeding2Adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                // Result code 3 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
                // can tell a cancel apart.
                setResult(3);
                closed();
                break;
        }
    }

    private void goBack(int position) {
        // position indexes batchs, the same list the adapter renders, so it names the tapped row.
        if (batchs != null && batchs.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("batchCode", batchs.get(position).getBatchCode());
            intent.putExtra("uid", batchs.get(position).getUid());
            // The extras "batchCode" and "uid" carry the chosen batch
            // back.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Cancels the edit box's pending runnable so nothing it scheduled runs while the screen is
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
}
