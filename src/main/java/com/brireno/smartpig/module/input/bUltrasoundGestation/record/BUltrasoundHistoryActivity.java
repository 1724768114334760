/*
 * Shows the ultrasound gestation records for the current farm from the last 12 months in a paged
 * RecyclerView. onCreate runs loadData, which sets the date range and asks for page 1 through the
 * presenter. Results come back to bultrasoundList(BUltrasoundPageResult), which replaces or
 * appends rows and takes the paging numbers from the server. Pull to refresh starts again at page
 * 1. Load more moves to the next page until page reaches totalPage.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BUltrasoundHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BUltrasoundItem;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy.QueryGestationHistroyActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BUltrasoundHistoryActivity extends AppBaseActivity<IBUltrasoundHistoryPresenter> implements IBUltrasoundHistoryView {
    TextView txtTitle;
    RecyclerView rv_weight_list;
    SmartRefreshLayout smart_refresh;
    TextView tv_history;

    private BUltrasoundHistoryAdapter bUltrasoundHistoryAdapter;
    private List<BUltrasoundItem> items = new ArrayList<>();
    /**
     * Sent as the data permissions value on every request; nothing in this activity changes it.
     */
    private String selfOrAll = "all";
    private int page = 1;
    /**
     * Stays 0 until a non-empty page arrives, so a load more before then only shows the
     * no-more-data message.
     */
    private int totalPage = 0;
    private int totalCount = 0;
    private String beginDate;
    private String endDate;
    private int itemPosition = 0;

    public static void startBUltrasoundHistoryActivity(Context context) {
        Intent starter = new Intent(context, BUltrasoundHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected void initView() {
        AppUtils.initStatusBar(this);
        setContentView(R.layout.activity_bultrasound_history);
        // Must run after setContentView, because it sets text on views from that layout and
        // attaches their listeners.
        setviewAfterSetContent();
    }

    private void setviewAfterSetContent() {
        txtTitle.setText("批次孕检记录");
        tv_history.setText("孕检详情");
        initSmartRefreshLayout();
        initRecylerView();
    }

    private void initSmartRefreshLayout() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                bultrasoundList();
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    smart_refresh.finishLoadMore();
                } else {
                    // page is raised before the request is made; the response then sets it to the
                    // page number the server reports.
                    page += 1;
                    bultrasoundList();
                }
            }
        });
    }

    private void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        bUltrasoundHistoryAdapter = new BUltrasoundHistoryAdapter(items);
        rv_weight_list.setLayoutManager(manager);
        rv_weight_list.setAdapter(bUltrasoundHistoryAdapter);
        bUltrasoundHistoryAdapter.setEmptyView(emptyView);
    }

    private void loadData() {
        // query the last 12 months up to today
        beginDate = new CalendarModel().getSomeMonthDay(12);
        endDate = new CalendarModel().currentDay();
        page = 1;
        bultrasoundList();
    }

    @Override
    protected IBUltrasoundHistoryPresenter initPresenter() {
        return new BUltrasoundHistoryPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, QueryGestationHistroyActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void bultrasoundList(BUltrasoundPageResult pageResult) {
        smart_refresh.finishRefresh();
        // Both indicators are stopped because this method serves pull to refresh and load more
        // alike.
        smart_refresh.finishLoadMore();
        if (page == 1) {
            items.clear();
        }
        if (pageResult != null && pageResult.getList() != null && pageResult.getList().size() > 0) {
            items.addAll(pageResult.getList());
            // Paging values are taken only from a non-empty result. After an empty load more, page
            // keeps its raised value. For example, after asking for page 3 and getting nothing,
            // page stays 3 and totalPage keeps its old value.
            page = pageResult.getPage();
            totalPage = pageResult.getTotalPage();
            totalCount = pageResult.getTotalCount();
        }
        bUltrasoundHistoryAdapter.notifyDataSetChanged();
    }

    private void bultrasoundList() {
        BUltrasoundQueryReq mReq = new BUltrasoundQueryReq();
        // The farm is read again on each request, so a farm change elsewhere is picked up on the
        // next refresh.
        FarmInfo info = IAppState.Factory.build().getFarmInfo();
        mReq.setFarmId(info.getUid());
        mReq.setUltrasoundStartDate(beginDate);
        mReq.setUltrasoundEndDate(endDate);
        mReq.setDataPermissions(selfOrAll);
        mReq.setPage(page);
        // Each page is fixed at 50 rows; totalPage from the server is the page count for that
        // size.
        mReq.setPageSize(50);
        getPresenter().bultrasoundList(mReq);
    }
}
