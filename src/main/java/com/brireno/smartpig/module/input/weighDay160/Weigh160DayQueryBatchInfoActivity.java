/*
 * Lets the user pick a batch for the 160-day weighing from a list fetched through the presenter,
 * returning the chosen row to the caller. onCreate reads a history flag and an optional date from
 * the launching intent, sets up the list, wires the search box and immediately queries with an
 * empty filter. Each query builds a request for the current farm and hands it to the presenter.
 * Results come back through queryBatchSuccess, which refills items, the list the adapter shares.
 * Tapping a row sets RESULT_OK with that row under "LstBatchInfoBean" and finishes.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weighDay160.adapter.QueryBatchInfoAdapter;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.IWeigh160DayQueryBatchInfoActivityPresenter;
import com.brireno.smartpig.module.input.weighDay160.ipresenter.Weigh160DayQueryBatchInfoActivityPresenterImpl;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayQueryBatchInfoActivityView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class Weigh160DayQueryBatchInfoActivity extends AppBaseActivity<IWeigh160DayQueryBatchInfoActivityPresenter> implements IWeigh160DayQueryBatchInfoActivityView {

    AutoEndEditText2 et_search;
    TextView tv_tips;
    TextView tv_cancel;
    SmartRefreshLayout smart_refresh;
    RecyclerView rv_batch_info;

    /**
     * Backing list of the adapter; it is only cleared and refilled in place, never reassigned, so
     * the adapter always sees the current rows.
     */
    private ArrayList<RespBatch160QueryBean> items = new ArrayList<>();
    private QueryBatchInfoAdapter queryBatchInfoAdapter;
    /**
     * Stays false when the launching intent has no boolean extra.
     */
    private boolean historyFlag = false;

    private String date;


    @Override
    protected void initView() {
        // setViewAfterSetContent runs after setContentView because it writes to tv_tips from this
        // layout.
        setContentView(R.layout.activity_weigh160_day_query_batch_info);
        setViewAfterSetContent();
    }

    private void setViewAfterSetContent() {
        tv_tips.setText("后备批次号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields and presenter used below must be ready by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        historyFlag = getIntent().getBooleanExtra("intent_extra_boolean", false);
        date = getIntent().getStringExtra("intent_extra_string");
        initSmartRefreshLayout();
        initRecylerView();
        setListeners();
        //默认执行列表查询
        quantityByBatchId("");
    }


    private void setListeners() {
        et_search.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String editText) {
                // Non-empty text queries by fuzzy batch code; empty text only clears the list
                // locally with no request, so clearing the box shows the empty view rather than
                // the full list.
                if (!TextUtils.isEmpty(editText)) {
                    if (getPresenter() != null)
                        quantityByBatchId(editText);
                } else {
                    items.clear();
                    queryBatchInfoAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    //后备批次号
    private void quantityByBatchId(String lotNumber) {
        // With no farm info the farm id is sent as an empty string.
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        Req160BatchQueryBean reqBean = new Req160BatchQueryBean();
        reqBean.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqBean.setPage(1);
        // Page 1 with a page size of 10000 fetches everything in one page; refresh and load-more
        // are disabled, so no further pages are ever requested.
        reqBean.setPageSize(10000);
        // The initial call passes "", so no fuzzy code is set and the query is unfiltered.
        if (!TextUtils.isEmpty(lotNumber)) {
            reqBean.setFuzzyBatchCode(lotNumber);
        }

        // The event date is sent only when the launching intent supplied a non-empty one.
        if (!TextUtils.isEmpty(date)) {
            reqBean.setEventDate(date);
        }
        reqBean.setHistoryFlag(historyFlag);
        getPresenter().reserveWeigh160GetBatchList(reqBean);
    }


    private void initRecylerView() {

        // Inflated with a null parent; the adapter shows it whenever items is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_record_nodata, null, false);
        queryBatchInfoAdapter = new QueryBatchInfoAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Weigh160DayQueryBatchInfoActivity.this);
        // The click position indexes items directly, since the adapter is built on that same list.
        queryBatchInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                backResult(position);
            }
        });
        rv_batch_info.setLayoutManager(layoutManager);
        queryBatchInfoAdapter.setEmptyView(emptyView);
        rv_batch_info.setAdapter(queryBatchInfoAdapter);
    }

    private void backResult(int position) {
        // items is never null here, so the check that matters is on the element at position.
        if (items != null && items.get(position) != null) {
            Intent it = new Intent();
            // putExtra needs RespBatch160QueryBean to be Serializable or Parcelable for this
            // overload to apply.
            it.putExtra("LstBatchInfoBean",items.get(position));
            setResult(RESULT_OK, it);
            finish();
        }
    }

    private void initSmartRefreshLayout() {
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setEnableLoadMore(false);
    }

    @Override
    protected IWeigh160DayQueryBatchInfoActivityPresenter initPresenter() {
        return new Weigh160DayQueryBatchInfoActivityPresenterImpl();
    }


    @Override
    protected void onPause() {
        // Removes the search box's pending runnable from its handler so a query queued just before
        // pausing does not run while the screen is paused.
        if (et_search.getHandler() != null && et_search.getDelayRun() != null) {
            et_search.getHandler().removeCallbacks(et_search.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Package-private so the binding class in the same package can call it; only tv_cancel is
     * handled, and it closes the screen.
     */
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    public void queryBatchSuccess(BasePageResult<RespBatch160QueryBean> bean) {
        // A null result or null list also clears items, so the screen never keeps rows from an
        // earlier query.
        if (bean != null && bean.getList() != null) {
            items.clear();
            items.addAll(bean.getList());
            queryBatchInfoAdapter.notifyDataSetChanged();
        } else {
            items.clear();
            queryBatchInfoAdapter.notifyDataSetChanged();
        }
    }
}
