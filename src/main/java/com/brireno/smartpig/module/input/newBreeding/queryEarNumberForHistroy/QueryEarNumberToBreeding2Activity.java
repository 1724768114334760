/*
 * Lets the user search ear tag numbers by typing, page through the matches ten at a time with
 * pull-to-refresh, and return the tapped item to the caller. Typing or a pull-down resets page to
 * 1 and asks the presenter. The presenter answers through setQueryHistoryEarnock, which replaces
 * or extends the items list that the adapter displays. A pull-up advances page only while it is
 * below totalPage, which each non-null result updates. Tapping an item finishes the activity with
 * RESULT_OK and that item's earnock, pigUid and resultType.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToBreeding3Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryItem;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 *乳猪耳牌号 - 选择被配母猪
 */
public class QueryEarNumberToBreeding2Activity extends AppBaseActivity<IQueryEarNumberToBreeding2Presenter>
        implements IQueryEarNumberToBreeding2View, EarNumberToBreeding3Adapter.OnItemClickListen {
    private static final String TAG = "QueryEarNumberToBreeding2Activity";

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;

    /**
     * Read once in onCreate; when it is null, requests go out with an empty farm id.
     */
    private FarmInfo farmInfo = null;
    //适配器
    private EarNumberToBreeding3Adapter mAdapter;

    /**
     * Passed to the adapter when it is created; each change here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private ArrayList<PigletRegisteredEarnockQueryItem> items =
                                                     new ArrayList<PigletRegisteredEarnockQueryItem>();
    /**
     * Page most recently requested, counting from 1; totalPage starts at 0, so a pull-up before
     * any result has arrived reports that there is no more data.
     */
    private int page = 1;
    private int totalPage = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_ear_number_to_breeding3);
    }

    @Override
    protected IQueryEarNumberToBreeding2Presenter initPresenter() {
        return new QueryEarNumberToBreeding2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (this.getIntent() != null) {
            String hint = getIntent().getStringExtra("editHint"); //获取editText 的提示信息
            mTvTips.setText(hint);
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The list shows this no-data layout whenever the adapter has no rows.
        View h = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(h);
        mAdapter = new EarNumberToBreeding3Adapter(mContext, items);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        //设置刷新回调
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String param) {
                // Non-empty text starts a fresh query from page 1. Empty text only clears the list
                // and sends no request.
                if (!TextUtils.isEmpty(param)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    items.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void queryEarlist() {
        SemenQueryBoarReq q = new SemenQueryBoarReq();
        // The earnock is read from the box when the request is built, so pull-to-refresh reuses
        // whatever the user last typed.
        String s = mEtSearch.getText().toString();
        q.setEarnock(s);
        q.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        q.setPage(page);
        // Fixed at 10 rows per page; the totalPage from the reply is compared against page in
        // onPullUpToRefresh.
        q.setPageSize(10);

        getPresenter().queryHistoryEarnock(q);
    }

    /**
     * 搜索历史耳牌 返回 回调 处理
     */
    @Override
    public void setQueryHistoryEarnock(PigletRegisteredEarnockQueryResult earnockQueryResult) {
        // Stop any pull animation first. Page 1 replaces the list and later pages append to it. A
        // null result keeps the previous totalPage; on a later page it steps page back.
        mLvData.onRefreshComplete();
        if (page == 1) {
            items.clear();
        }
        if (earnockQueryResult != null) {
            totalPage = earnockQueryResult.getTotalPage();
            if (earnockQueryResult.getItemList() != null && earnockQueryResult.getItemList().size() > 0 ){
                items.addAll(earnockQueryResult.getItemList());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载下拉更多监听事件
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase
            .OnRefreshListener2<ListView>() {
        //触发下拉刷新
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            //请求下拉刷新数据：
            queryEarlist();
        }

        //触发上拉加载更多
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: with totalPage 3 and page 3, no request is sent. The animation must be
            // stopped here because no result will arrive to stop it.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete(); //关闭加载动画
                return;
            }
            // Raised before sending, because queryEarlist reads page when it builds the request.
            page++;
            //请求上拉加载更多数据
            queryEarlist();
        }
    };

    @OnClick(R.id.tv_cancel)
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            //退出
            closed();
        }
    }

    @Override
    protected void onPause() {
        //移除 edittext 文本变化触发的延迟查询（有可能在刚进行搜索时就退出activity）
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() !=null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    /**
     * 页面回调
     */
    @Override
    public void intoPage(int position) {
        // Sends the chosen item back to the starting activity as extras and closes this screen.
        if (this.items != null && this.items.get(position) !=null) {
            Intent intent = new Intent();
            intent.putExtra("earnock", items.get(position).getEarnock());
            intent.putExtra("pigUid", items.get(position).getPigUid());
            intent.putExtra("resultType", items.get(position).getResultType());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }





}
