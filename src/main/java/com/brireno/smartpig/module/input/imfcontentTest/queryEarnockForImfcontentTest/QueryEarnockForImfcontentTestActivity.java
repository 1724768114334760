/*
 * Lets the user search pigs by a partial ear tag for IMF content testing and returns the chosen
 * pig to the calling activity. Each query from the search field starts at page 1 and builds a
 * paged request from the farm, the typed pattern, and the test type and exist flag taken from the
 * launching intent. The presenter answers through setPigSelection, which replaces or extends the
 * earnocks list that backs the adapter. Pull-down reloads page 1 and pull-up fetches the next page
 * until totalPage is reached. Tapping a row copies that pig's fields into a result intent and
 * finishes the activity.
 */
package com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToImfTestAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionItem;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 此页面为IMF含量检测查询猪列表.
 */

public class QueryEarnockForImfcontentTestActivity extends AppBaseActivity<IQueryEarnockForImfcontentTestPresenter>
        implements IQueryEarnockForImfcontentTestView, EarNumberToImfTestAdapter.OnItemClickListen {
    private static final String TAG = "QueryEarnockForImfcontentTestActivity";

    AutoEndEditText2 mEtSearch;

    PullToRefreshListView mLvData;
    private EarNumberToImfTestAdapter mAdapter;
    TextView title;

    TextView tv_tittle_record;

    /**
     * Read once when the activity is built; if it is null, queryEarlist sends an empty farm id.
     */
    private FarmInfo mFarmInfo = IAppState.Factory.build().getFarmInfo();

    /**
     * The adapter is given this same list instance, so results are changed in place and
     * notifyDataSetChanged is called instead of replacing the list.
     */
    private ArrayList<HugeIMFContentTestPigSelectionItem> earnocks = new ArrayList<>();
    /**
     * Pages are 1-based. totalPage stays 0 until a response arrives, so a pull-up before the first
     * response only shows the no-more-data message.
     */
    private int page = 1;
    private int totalPage = 0;

    private String testType;
    /**
     * Defaults to false when the intent has no existFlag extra.
     */
    private boolean existFlag;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_for_imf_test);
    }

    @Override
    protected IQueryEarnockForImfcontentTestPresenter initPresenter() {
        return new QueryEarnockForImfcontentTestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null) {
            testType = getIntent().getStringExtra("testType");
            existFlag = getIntent().getBooleanExtra("existFlag", false);
        }
        // The title and record views are used here, after super.onCreate, so they must already be
        // bound by then.
        title.setText("耳牌号搜索");
        tv_tittle_record.setVisibility(View.INVISIBLE);

        setListeners();
        initData();
    }

    private void initData() {
        View nodata = getLayoutInflater().inflate(R.layout.layout_record_nodata , null);
        mLvData.setEmptyView(nodata);
        mAdapter = new EarNumberToImfTestAdapter(mContext,earnocks);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);

        mLvData.setOnRefreshListener(refreshListener);
    }


    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String patternText) {
                // Clearing the field empties the list locally without sending a request.
                if (TextUtils.isEmpty(patternText)) {
                    earnocks.clear();
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                if(getPresenter() == null){
                    return;
                }
                // A new pattern restarts at page 1, so setPigSelection drops the results of the
                // previous search.
                page = 1;
                queryEarlist();

            }
        });

    }

    private void queryEarlist() {
        HugeIMFContentTestPigSelectionPageReq req = new HugeIMFContentTestPigSelectionPageReq();
        req.setFarmId(mFarmInfo == null ? "" : mFarmInfo.getUid());
        // Uses the field's current text, trimmed, rather than the patternText argument.
        req.setFuzzyEarnock(mEtSearch.getText().toString().trim());
        req.setPage(page);
        req.setPageSize(50);
        req.setTestType(testType);
        req.setExistFlag(existFlag);
        getPresenter().pigSelection(req);
    }


    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;

        }
    }

    @Override
    protected void onPause() {
        // Removes a pending delayed query so it cannot fire a search while the screen is paused.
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
        if(earnocks != null && earnocks.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("earnock", earnocks.get(position).getEarnock());
            intent.putExtra("animalId", earnocks.get(position).getAnimalId());
            intent.putExtra("pigletId", earnocks.get(position).getPigletId());
            intent.putExtra("houseId", earnocks.get(position).getHouseId());
            intent.putExtra("houseName", earnocks.get(position).getHouseName());
            intent.putExtra("unitName", earnocks.get(position).getUnitName());
            intent.putExtra("ageDay", earnocks.get(position).getAgeDay());
            // The caller reads these extras by key, so the key names must match on both sides.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setPigSelection(HugeIMFContentTestPigSelectionPageRsp rsp) {
        mLvData.setVisibility(View.VISIBLE);
        // Stops the refresh indicator on success and on failure alike.
        mLvData.onRefreshComplete();
        // The list is cleared for page 1 even when rsp is null, so a failed first page leaves the
        // list empty.
        if (page == 1) {
            earnocks.clear();
        }
        // Undoes the page++ from a failed pull-up so the same page is asked for again. For
        // example, if page 2 fails, page goes back to 1 and the next pull-up requests 2.
        if (rsp == null && page > 1) {
            page--;
        }
        if( rsp != null){
            totalPage = rsp.getTotalPage();
            if(rsp.getList() != null && rsp.getList().size() > 0){
                earnocks.addAll(rsp.getList());
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // For example, with totalPage 3 and page 3 the user sees the message and no request is
            // sent. Completing the refresh here is needed because no response will arrive to do
            // it.
            if (page >= totalPage) {
                showMsg("没有更多数据.");
                mLvData.onRefreshComplete();
                return;
            }
            page++;
            queryEarlist();
        }
    };
}
