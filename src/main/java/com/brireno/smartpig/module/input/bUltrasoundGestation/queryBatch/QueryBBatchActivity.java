/*
 * A search screen for picking a batch, which hands the chosen batch back to the screen that opened
 * it. Text typed into the search field triggers a query through the presenter. The query is
 * limited to the current farm and to three sow statuses. The presenter's answer returns to
 * bultrasoundMatBatchList(ArrayList), which fills a pull-to-refresh list. Tapping a row sets a
 * RESULT_OK intent with the batch id, code and quantity, then finishes the activity.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BUltrasoundBatchsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryBBatchActivity extends AppBaseActivity<IQueryBBatchPresenter> implements IQueryBBatchView, BUltrasoundBatchsAdapter.OnItemClickListen {
    private static final String TAG = "QueryBBatchActivity";

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    private BUltrasoundBatchsAdapter mAdapter;
    private FarmInfo mFarmInfo = null;
    /**
     * Status filter sent with every query; it is built once in onCreate and reused for each
     * request.
     */
    private ArrayList<String> statusList = null;
    /**
     * Backing list shared with the adapter, so changes here show only after notifyDataSetChanged.
     */
    private ArrayList<BUltrasoundMatBatchItem> items = new ArrayList<BUltrasoundMatBatchItem>();
    /**
     * Page counter; a value of 1 makes the result callback replace the list instead of appending
     * to it.
     */
    private int page = 1;
    private int totalPage = 0;
    private String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_weaning_batch);
    }

    @Override
    protected IQueryBBatchPresenter initPresenter() {
        return new QueryBBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mFarmInfo may be null; the request then sends an empty farm id rather than failing.
        mFarmInfo = IAppState.Factory.build().getFarmInfo();
        statusList = new ArrayList<>();
        statusList.add("nonpregnant_sow");
        statusList.add("mated_sow");
        statusList.add("pregnant_sow");
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            String editHint = getIntent().getStringExtra("editHint");
            // The caller supplies the hint text through the "editHint" extra and it is shown in
            // mTvTips; if the extra is absent, the text is set to null.
            mTvTips.setText(editHint);
        }
        // The listeners and the adapter are set up after the extras are read; no query runs until
        // the user types.
        setListeners();
        initData();
    }

    private void initData() {
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);
        mAdapter = new BUltrasoundBatchsAdapter(mContext, items);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            bultrasoundMatBatchList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // totalPage starts at 0 and nothing in this activity changes it, so this branch runs
            // whenever page is 1 or more.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // The spinner must be stopped by hand here, because no request is made and so no
                // callback will stop it.
                mLvData.onRefreshComplete();
            } else {
                page += 1;
                bultrasoundMatBatchList();

            }
        }
    };

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String key) {
                // An empty key clears the list locally and sends no request; any other key
                // restarts from page 1.
                if (!TextUtils.isEmpty(key)) {
                    if (getPresenter() != null) {
                        page = 1;
                        bultrasoundMatBatchList();
                    }
                } else {
                    items.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void bultrasoundMatBatchList() {
        BUltrasoundBatchQueryReq mRequest = new BUltrasoundBatchQueryReq();
        // The batch code filter is whatever text is in the search field at the moment of the call.
        mRequest.setFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        mRequest.setBatchCode(mEtSearch.getText().toString());
        mRequest.setStatusList(statusList);
        getPresenter().bultrasoundMatBatchList(mRequest);
    }

    @Override
    public void bultrasoundMatBatchList(ArrayList<BUltrasoundMatBatchItem> listBean) {
        // The refresh indicator is stopped first, so it also stops when listBean is null after an
        // error.
        mLvData.onRefreshComplete();
        // On page 1 the old rows are dropped even when the response is empty or null. For example,
        // a failed first-page search leaves an empty list.
        if (page == 1) {
            items.clear();
        }
        if (listBean != null && listBean.size() > 0) {
            items.addAll(listBean);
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
        // Cancels the search field's pending delayed runnable, so a query queued just before the
        // pause does not run while the screen is paused.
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
        // Returns the tapped batch's id, code and quantity to the caller as RESULT_OK extras, then
        // closes this screen.
        if (items != null && items.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("batchId", items.get(position).getBatchId());
            intent.putExtra("batchCode", items.get(position).getBatchCode());
            intent.putExtra("quantity", items.get(position).getQuantity());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
