/*
 * Lets the user search pigs by ear number, shows the matches in a paged pull-to-refresh list, and
 * returns the tapped pig's details to the calling screen. Typed text, pull-down and pull-up all go
 * through queryEarlist, which builds a request from the current page, the search box and the
 * intent's searchType, then sends it to one of two presenter methods. Every answer, with failures
 * passed as null, comes back through setSowListData, which replaces or extends the list shared
 * with the adapter. The page and totalPage fields hold the paging state that these paths read and
 * update.
 */
package com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToWeaningAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * description:查询耳号--断奶
 */

public class QueryEarnockForWeaningActivity extends AppBaseActivity<IQueryEarnockForWeaningPresenter>
        implements IQueryEarnockForWeaningView, EarNumberToWeaningAdapter.OnItemClickListen {

    /**
     * Assigned by QueryEarnockForWeaningActivity_ViewBinding and set back to null by its unbind.
     */
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    private EarNumberToWeaningAdapter mAdapter;
    private static final String TAG = "QueryEarnockForWeaningActivity";
    private FarmInfo mFarmInfo = null;
    private CompanyInfo mCompanyInfo = null;
    /**
     * Read from the "searchType" extra; the value "all" selects the history query, and the value
     * is also sent in every request.
     */
    private String searchType;
    /**
     * Backing list handed to the adapter; it is cleared and filled in place so the adapter keeps
     * seeing the same list.
     */
    private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    /**
     * One-based page last requested; totalPage comes from the latest response and stays 0 until
     * one arrives, so a pull-up before then reports no more data.
     */
    private int page = 1;
    private int totalPage = 0;
    private String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_for_weaning);
    }

    @Override
    protected IQueryEarnockForWeaningPresenter initPresenter() {
        return new QueryEarnockForWeaningPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFarmInfo = IAppState.Factory.build().getFarmInfo();
        mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
        if (getIntent() != null) {
            String tips = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            mTvTips.setText(tips);
        }
        setListeners();
        initData();
    }

    private void initData() {
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);
        mAdapter = new EarNumberToWeaningAdapter(mContext, boarItems);
        //设置点击接口
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String queryKey) {
                // A non-empty key starts a fresh search from page 1; clearing the box empties the
                // list locally without a request.
                if (!TextUtils.isEmpty(queryKey)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void queryEarlist() {
        PigItemReqEntity pigReqEntity = new PigItemReqEntity();
        pigReqEntity.setFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        pigReqEntity.setCompanyId(mCompanyInfo == null ? "" : mCompanyInfo.getUid());
        // The box is read at request time, so paging follows whatever text is there now.
        pigReqEntity.setEarnock(mEtSearch.getText().toString().trim());
        pigReqEntity.setSearchType(searchType);
        pigReqEntity.setPage(page);
        pigReqEntity.setPageSize(10);
        // Comparing from the literal means a null searchType falls through to loadEarnockListData.
        if ("all".equals(searchType)) {
            //查询所有的耳号
            getPresenter().loadEarnockForHistroy(pigReqEntity);
        } else {
            getPresenter().loadEarnockListData(pigReqEntity);
        }
    }

    /**
     * 下拉刷新第一页，上拉加载下一页
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // With totalPage 3 and page 3 no request is sent, so onRefreshComplete must be called
            // here or the pull indicator would keep running.
            if (page < totalPage) {
                page++;
                queryEarlist();
            } else {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            }
        }
    };

    @Override
    public void setSowListData(PigItemResultEntity pigItemResultEntity) {
        mLvData.onRefreshComplete();
        // Page 1 replaces the list, even when the result is null; later pages append.
        if (page == 1) {
            boarItems.clear();
        }
        if (pigItemResultEntity != null) {
            totalPage = pigItemResultEntity.getTotalPage();
            if (pigItemResultEntity.getPigItems() != null && pigItemResultEntity.getPigItems().size() > 0) {
                boarItems.addAll(pigItemResultEntity.getPigItems());
            }
        } else if (page > 1) {
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Cancels the edit text's pending delayed query so it cannot send a request after the
        // screen pauses.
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
        // Hands the chosen row's fields back under fixed extra keys with RESULT_OK and closes; the
        // caller reads them by these names.
        if (boarItems != null && boarItems.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("earnock", boarItems.get(position).getEarnock());
            intent.putExtra("animalId", boarItems.get(position).getAnimalId());
            intent.putExtra("houseId", boarItems.get(position).getHouseId());
            intent.putExtra("houseName", boarItems.get(position).getHouseName());
            intent.putExtra("unitName",boarItems.get(position).getUnitName());
            intent.putExtra("days",boarItems.get(position).getDays());
            intent.putExtra("currentStatusName",boarItems.get(position).getCurrentStatusName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
