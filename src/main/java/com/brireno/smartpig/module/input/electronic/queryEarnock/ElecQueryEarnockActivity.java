/*
 * Searches the current farm's ear tags page by page and returns the chosen animal to the caller.
 * Search-box changes, pull-down and pull-up each build a request in queryEarlist. The presenter
 * loads it and hands the page back to loadEarnockListDataRlt, which merges it into boarItems and
 * refreshes the adapter. The listeners and the result callback share the page and totalPage
 * fields, so page must keep its value until that request's result arrives. Tapping a row ends the
 * activity with that row's details as the result.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToElecAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class ElecQueryEarnockActivity extends AppBaseActivity<IElecQueryEarnockPresenter>
        implements IElecQueryEarnockView, EarNumberToElecAdapter.OnItemClickListen{

    private static final String TAG = "ElecQueryEarnockActivity";

    private EarNumberToElecAdapter mAdapter;

    private FarmInfo mFarmInfo = null;
    private CompanyInfo mCompanyInfo = null;

    /**
     * Backing list handed to the adapter by reference. It is only cleared or appended to and then
     * announced with notifyDataSetChanged, never reassigned, so the adapter always sees the
     * current rows.
     */
    private ArrayList<EarnocksItem> boarItems = new ArrayList<>();

    /**
     * 1-based page of the latest request. It is set before each query and read again when the
     * result arrives.
     */
    private int page = 1;

    /**
     * Page count from the last successful result. It is 0 until one arrives, so a pull-up before
     * any search only reports that there is no more data.
     */
    private int totalPage = 0;

    /**
     * Copied into every request unchanged; it is null if the launching intent has no such extra.
     */
    private String eventDate;

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_query_earnock);
    }

    @Override
    protected IElecQueryEarnockPresenter initPresenter() {
        return new ElecQueryEarnockPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFarmInfo = IAppState.Factory.build().getFarmInfo();
        mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
        if(getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            eventDate = getIntent().getStringExtra("eventDate");
            // The views are used right after super.onCreate, so they must already be bound by the
            // time it returns.
            mTvTips.setText(editHint);
        }
        setListeners();
        initData();
    }
    private void initData() {
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);
        mAdapter = new EarNumberToElecAdapter(mContext,boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        // refreshListener is already set here even though it is declared further down, because
        // field initializers run when the activity is constructed.
        mLvData.setOnRefreshListener(refreshListener);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Restart from page 1; the result handler then clears the list before adding the new
            // page.
            page = 1;
            queryEarlist();
        }
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: with totalPage 3, being on page 2 requests page 3, while being on page 3
            // only shows the message. onRefreshComplete is still needed on that path to end the
            // pull-up state.
            if (page >= totalPage){
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            }else {
                page += 1;
                queryEarlist();
            }
        }
    };

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String newText) {
                // Non-empty text starts a fresh search from page 1. Empty text resets paging and
                // empties the list without querying.
                if (!TextUtils.isEmpty(newText)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    page = 1;
                    totalPage = 0;
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void queryEarlist() {
        EarnocksPageReq req = new EarnocksPageReq();
        req.setFarmId(mFarmInfo == null ? "":mFarmInfo.getUid());
        // The search box is read when each request is sent, so paging keeps the current text. A
        // missing farm sends an empty farm id, and the page size is fixed at 10.
        req.setEarnock(mEtSearch.getText().toString().trim());
        req.setEventDate(eventDate);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().loadEarnockListData(req);
    }
    @Override
    public void loadEarnockListDataRlt(EarnocksPageResult result) {
        // Reached on both success and failure, with failure arriving as null.
        mLvData.onRefreshComplete();
        // Page 1 replaces the rows and later pages append to them, so a failed page 1 leaves the
        // list empty.
        if(page == 1){
            boarItems.clear();
        }
        if (null != result){
            totalPage = result.getTotalPage();
            if (null != result.getList() && result.getList().size() > 0){
                boarItems.addAll(result.getList());
            }
        } else if (page > 1) {
            page -= 1;
        }
        mAdapter.notifyDataSetChanged();
    }
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Drops the search box's pending delayed runnable so it cannot run after the pause; the
        // checks skip this when either part is absent.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }
    @Override
    public void intoPage(int position) {
        goBack(position);
    }
    /**
     * Returns the tapped row's ear tag, animal id, house, unit, age in days and status text as
     * RESULT_OK extras, then closes.
     */
    private void goBack(int position) {
        if(boarItems!= null && boarItems.get(position)!=null){
            Intent intent = new Intent();
            intent.putExtra("earnock", boarItems.get(position).getEarnock());
            intent.putExtra("animalId", boarItems.get(position).getAnimalId());
            intent.putExtra("houseId", boarItems.get(position).getHouseId());
            intent.putExtra("houseName", boarItems.get(position).getHouseName());
            intent.putExtra("unitName", boarItems.get(position).getUnitName());
            intent.putExtra("days", boarItems.get(position).getAgeDay());
            intent.putExtra("currentStatusName", boarItems.get(position).getStatusDesc());
            setResult(RESULT_OK,  intent);
            finish();
        }
    }
}
