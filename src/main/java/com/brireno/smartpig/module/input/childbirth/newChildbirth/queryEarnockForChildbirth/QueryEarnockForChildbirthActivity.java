/*
 * Screen for picking a sow by ear tag while recording a farrowing: text typed into the search box
 * runs a paged query through the presenter, and the results fill a pull-to-refresh list. The
 * search box and both pull gestures go through queryEarlist, which builds the request from the
 * current farm, company, search text, search type and page. It then uses the history loader for
 * the "all" search type and the farrowing sow loader otherwise. Results come back in
 * setFarrSowListData, which replaces or appends rows by page, and tapping a row returns that pig's
 * details to the caller.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToChildbirthAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarnockForChildbirthActivity extends AppBaseActivity<IQueryEarnockForChildbirthPresenter> implements IQueryEarnockForChildbirthView, EarNumberToChildbirthAdapter.OnItemClickListen {
    private static final String TAG = QueryEarnockForChildbirthActivity.class.getSimpleName();
    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.tv_tittle_record)
    TextView tv_tittle_record;

    private EarNumberToChildbirthAdapter mAdapter;
    private FarmInfo mFarmInfo = null;
    private CompanyInfo mCompanyInfo = null;
    /**
     * Backing list shared with the adapter; it is cleared and filled in place, so the adapter sees
     * the changes after notifyDataSetChanged.
     */
    private ArrayList<PigItemResultEntity.PigItem> boarItems = new ArrayList<>();
    /**
     * Page being requested, starting at 1; reset to 1 for a new search or pull-down, raised on
     * pull-up, and stepped back if a later page fails.
     */
    private int page = 1;
    /**
     * Total page count from the last non-null result; it is zero until then, so a pull-up before
     * any result only shows the no-more-data message.
     */
    private int totalPage = 0;
    /**
     * Read from the launching intent; "all" routes queries to the history loader, and any other
     * value, including null, routes them to the farrowing sow loader.
     */
    private String searchType;
    private String date;

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_query_earnock_for_childbirth);
    }

    @Override
    protected IQueryEarnockForChildbirthPresenter initPresenter() {
        return new QueryEarnockForChildbirthPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Farm and company are read once here; queryEarlist sends empty ids when either is null.
        mFarmInfo = IAppState.Factory.build().getFarmInfo();
        mCompanyInfo = IAppState.Factory.build().getCompanyInfo();

        title.setText("母猪耳牌号");
        tv_tittle_record.setVisibility(View.INVISIBLE);
        // A non-empty editHint extra replaces the default title; a missing searchType extra leaves
        // the field null.
        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            if (!TextUtils.isEmpty(editHint)) {
                title.setText(editHint);
            }
        }
        setListeners();
        initData();

    }

    private void initData() {
        // The list shows this empty layout whenever the adapter has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        mLvData.setEmptyView(view);
        mAdapter = new EarNumberToChildbirthAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Non-empty text starts a fresh search from page 1, skipped when getPresenter
                // returns null; cleared text empties and hides the list instead of querying.
                if (!TextUtils.isEmpty(s)){
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                }else{
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                    // The list stays hidden until setFarrSowListData makes it visible again.
                    mLvData.setVisibility(View.GONE);
                }
            }
        });
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
           queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: with totalPage 3, pull-ups load pages 2 and 3; the next pull-up only shows
            // the message, and the refresh must be ended here because no result callback will do
            // it.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            } else {
                page++;
                queryEarlist();
            }

        }
    };

    private void queryEarlist() {
        PigItemReqEntity defaultReqEntity = new PigItemReqEntity();
        defaultReqEntity.setFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        defaultReqEntity.setCompanyId(mCompanyInfo != null ? mCompanyInfo.getUid() : "");
        // The ear tag is read from the live search text, so pull gestures re-run whatever is typed
        // at that moment; page size is fixed at 10.
        defaultReqEntity.setEarnock(mEtSearch.getText().toString().trim());
        defaultReqEntity.setSearchType(searchType);
        defaultReqEntity.setPage(page);
        defaultReqEntity.setPageSize(10);
        //获取猪列表
        if ("all".equals(searchType)) {
            getPresenter().loadEarnockForHistroy(defaultReqEntity);
        } else {
            getPresenter().loadFarrSowListData(defaultReqEntity);
        }
    }

    @Override
    public void setFarrSowListData(PigItemResultEntity pigItemResultEntity) {
        // Called on success and failure alike, so the list is always made visible and its refresh
        // indicator stopped.
        mLvData.setVisibility(View.VISIBLE);
        mLvData.onRefreshComplete();
        // Page 1 replaces the existing rows, including when its load fails; later pages append.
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

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            default:
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's delayed runnable from its handler, so a pending query does not
        // run while the screen is paused.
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
        // Returns without setting a result when the list or the tapped item is null.
        if (boarItems == null || boarItems.get(position) == null)
            return;
        Intent intent = new Intent();
        // These keys are what the caller reads back; the operator extras come from the item's
        // obstetric user fields.
        intent.putExtra("earnock", boarItems.get(position).getEarnock());
        intent.putExtra("animalId", boarItems.get(position).getAnimalId());
        intent.putExtra("houseId", boarItems.get(position).getHouseId());
        intent.putExtra("houseName", boarItems.get(position).getHouseName());
        intent.putExtra("unitName", boarItems.get(position).getUnitName());
        intent.putExtra("penName", boarItems.get(position).getPenName());
        intent.putExtra("operatorId", boarItems.get(position).getObstetricUserId());
        intent.putExtra("operatorName", boarItems.get(position).getObstetricUserName());
        intent.putExtra("days", boarItems.get(position).getDays());
        intent.putExtra("currentStatusName", boarItems.get(position).getCurrentStatusName());

        // The selection reaches the caller as a RESULT_OK result, and the screen then closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
