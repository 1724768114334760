/*
 * Searches pigs by earnock for a back-fat test and returns the chosen one to the caller. Typing a
 * non-empty query or pulling down resets to page 1 and asks the presenter for ten rows. Pulling up
 * fetches the next page until totalPage is reached. setBoarListData merges each reply into the
 * backFatTestPigItems list that the adapter shows, and tapping a row finishes with that item under
 * the "pigItem" extra and RESULT_OK.
 */
package com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToTestAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.response.BackFatTestPigItem;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 猪背膘测定（耳号查询）
 */
public class QueryEarnockForTestActivity extends AppBaseActivity<IQueryEarnockForTestPresenter> implements IQueryEarnockForTestView, EarNumberToTestAdapter.OnItemClickListen {
    private static final String TAG = "QueryEarnockForTestActivity";

    /**
     * Assigned directly by QueryEarnockForTestActivity_ViewBinding, which is why these fields are
     * package-visible and null after unbind.
     */
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData; //耳号列表

    /**
     * Test date from the "date" extra, sent as testDate in every query; null if the extra is
     * absent.
     */
    private String date;//日期

    /**
     * Read once when the activity is constructed; if it is null, queries carry an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();//登录人 基础信息
    /**
     * Backing list shared with the adapter: it is only cleared or appended in place and then
     * followed by notifyDataSetChanged, never replaced.
     */
    private ArrayList<BackFatTestPigItem> backFatTestPigItems = new ArrayList<>();
    private EarNumberToTestAdapter mAdapter;
    /**
     * page is the last requested 1-based page; totalPage comes from the latest non-null result and
     * stays 0 until one arrives.
     */
    private int page = 1;
    private int totalPage = 0;


    @Override
    protected void initView() {

        setContentView(R.layout.activity_query_earnock_for_training);
    }

    @Override
    protected IQueryEarnockForTestPresenter initPresenter() {
        return new QueryEarnockForTestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            date = getIntent().getStringExtra("date");
            String tips = getIntent().getStringExtra("editHint");
            // mTvTips is used here, so views must already be bound by the time super.onCreate
            // returns.
            mTvTips.setText(tips);
        }

        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        // Shown by the list whenever the adapter is empty, including after an empty query clears
        // it.
        mLvData.setEmptyView(emptyView);

        mAdapter = new EarNumberToTestAdapter(mContext,backFatTestPigItems);
        // The activity itself handles row taps through intoPage.
        mAdapter.setOnItemClickListen(this );
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }


    /**
     * 初始化监听器（搜索输入）
     */
    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                if (!TextUtils.isEmpty(query)) {
                    if(getPresenter() != null){
                        // A new search restarts from page 1 so setBoarListData replaces rows
                        // rather than appending.
                        page = 1;
                        loadEarnock();
                    }
                } else {
                    // An empty query clears the rows locally without sending a request.
                    backFatTestPigItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 刷新监听器
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
            page = 1;
            loadEarnock();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
            // Example: with totalPage 3 and page 3 no request is made, so the spinner is stopped
            // here because setBoarListData will not run.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
                return;
            }
            // page advances before the request; setBoarListData steps it back if the reply is
            // null.
            page++;
            loadEarnock();
        }
    };

    /**
     * 加载耳号请求实体 及数据（分页）
     */
    private void loadEarnock() {
        BackFatTestPigQueryPageReq backFatTestPigQueryPageReq = new BackFatTestPigQueryPageReq();
        backFatTestPigQueryPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // The box text is re-read for every page, so paging follows what it holds now.
        backFatTestPigQueryPageReq.setEarnock(mEtSearch.getText().toString().trim());
        backFatTestPigQueryPageReq.setTestDate(date);
        backFatTestPigQueryPageReq.setPage(page);
        // Page size is fixed at 10 rows per request.
        backFatTestPigQueryPageReq.setPageSize(10);

        getPresenter().loadPigInfoForTest(backFatTestPigQueryPageReq);
    }




    @Override
    public void setBoarListData(BackFatTestPigPageResult backFatTestPigPageResult) {
        // Stops the pull spinner for every reply, success or failure.
        mLvData.onRefreshComplete();
        // Page 1 replaces the rows and later pages append. A null result keeps the previous
        // totalPage and steps a load-more page back.
        if(page == 1){
            // Rows are cleared on page 1 even when the result is null, so a failed refresh leaves
            // the list empty.
            backFatTestPigItems.clear();
        }
        if (backFatTestPigPageResult != null) {
            // Example: on page 2 a reply with totalPage 2 and 10 items grows the rows from 10 to
            // 20, and the next pull-up stops at the page check.
            totalPage = backFatTestPigPageResult.getTotalPage();
            if (backFatTestPigPageResult.getList() != null && backFatTestPigPageResult.getList().size()>0) {
                backFatTestPigItems.addAll(backFatTestPigPageResult.getList());
            }
        } else if (page > 1) {
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // Only tv_cancel is routed here by the view binding.
        if (id == R.id.tv_cancel) {
            closed();
        }
    }

    @Override
    protected void onPause() {
        // Drops a pending delayed query from the search box's handler so it does not fire while
        // the activity is paused.
        if(mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null){
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    private void goBack(int position) {
        // position indexes backFatTestPigItems, the same list the adapter displays.
        if(backFatTestPigItems != null && backFatTestPigItems.get(position) != null){
            Intent intent = new Intent();
            // putExtra only accepts the item because it is Serializable or Parcelable; the caller
            // reads it back under "pigItem".
            intent.putExtra("pigItem", backFatTestPigItems.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
