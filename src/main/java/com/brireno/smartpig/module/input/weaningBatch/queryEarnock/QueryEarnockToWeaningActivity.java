/*
 * Lets the user search piglet ear tags by keyword, shows the matches in a paged pull-to-refresh
 * list and returns the chosen piglet to the calling screen. Typing in the search field triggers
 * doQuery. doQuery resets to page 1 and builds a request from the field text, the status filter
 * passed in the intent and the current farm id. The presenter answers through setEarlist. The
 * search callback, both refresh gestures and setEarlist share the page and totalPage fields: page
 * 1 replaces the list, later pages append to it, and pull-up stops once page reaches totalPage.
 * Tapping a row finishes the screen with RESULT_OK, putting that row's ear tag and piglet id in
 * the result extras.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryEarnock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToBreedingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 查询仔猪耳号
 */
public class QueryEarnockToWeaningActivity extends AppBaseActivity<IQueryEarnockToWeaningPresenter> implements IQueryEarnockToWeaningView, EarNumberToBreedingAdapter.OnItemClickListen {
    private static final String TAG = QueryEarnockToWeaningActivity.class.getSimpleName();

    /**
     * Read once in onCreate; when it is null, every request sends an empty farm id.
     */
    private FarmInfo farmInfo = null;
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled in place and
     * never reassigned.
     */
    private ArrayList<PigletEarnockItemList> data = new ArrayList<>();
    private EarNumberToBreedingAdapter mAdapter;

    private String pigletStatusList = ""; // 查询列表耳号条件

    /**
     * 1-based page last requested; pull-up raises it before sending, and setEarlist lowers it
     * again if that page fails.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so a pull-up before any
     * result only shows the no-more-data message because 1 >= 0.
     */
    private int totalPage = 0;

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_to_weaning);
    }

    @Override
    protected IQueryEarnockToWeaningPresenter initPresenter() {
        return new QueryEarnockToWeaningPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before listeners are set, since every request built later takes the farm id from
        // it.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            // getStringExtra yields null for an absent extra, so the status filter or the hint
            // text can be null here.
            pigletStatusList = getIntent().getStringExtra("pigletStatusList");
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
        }
        setListeners();
        initData();
    }

    private void initData() {
        // The list shows this view whenever the adapter has no rows, for example before the first
        // search or after the text is cleared.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(noDataView);
        mAdapter = new EarNumberToBreedingAdapter(mContext, data);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // An empty keyword sends no request; it empties the list so earlier matches do not
                // stay on screen.
                if (!TextUtils.isEmpty(earnock)) {
                    // 关键字查询
                    if (getPresenter() != null) {
                        // A new keyword always starts from the first page, which makes setEarlist
                        // replace the rows instead of appending.
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Takes the keyword from the field's current text, not from the doQuery argument, so both
     * refresh gestures reuse whatever is typed; each page holds 10 rows.
     */
    private void queryEarlist() {
        SemenQueryBoarReq req = new SemenQueryBoarReq();
        req.setEarnock(mEtSearch.getText().toString());
        req.setPigletStatusList(pigletStatusList);
        req.setFarmId(farmInfo==null? "":farmInfo.getUid());
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryEarlist(req);
    }

    @Override
    public void setEarlist(PigletEarnockResult result) {
        // Ends the refresh indicator first, whether a result arrived or the query failed.
        mLvData.onRefreshComplete();
        // Clearing happens before the null check, so a failed first page leaves an empty list; a
        // later page, e.g. page 3, appends after the rows of pages 1 and 2.
        if (page == 1)
            data.clear();
        if (result != null) {
            // Updated even when the page has no items, so an empty result still limits further
            // pull-ups.
            totalPage = result.getTotalPage();
            if (result.getPigItems() != null && result.getPigItems().size() > 0) {
                data.addAll(result.getPigItems());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-down reloads from page 1; pull-up asks for page + 1 only while page < totalPage. For
     * example, with totalPage 3 and page 3 it shows the message and sends nothing.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // No response will arrive to call setEarlist, so the indicator has to be ended
                // here.
                mLvData.onRefreshComplete();
                return;
            }
            page += 1;
            queryEarlist();
        }
    };

    /**
     * The cancel view is the only id handled; it calls the base activity's closed().
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.tv_cancel:
                closed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Removes the search field's pending delayed runnable from its handler so it does not run
        // after the screen is paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null)
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        super.onPause();
    }

    @Override
    public void intoPage(int position) {
        goBack(position);
    }

    /**
     * Sends the chosen row's ear tag and piglet id back with RESULT_OK and finishes; a null row
     * leaves the screen open.
     */
    private void goBack(int position) {
        if (data != null && data.get(position) != null){
            Intent intent = new Intent();
            intent.putExtra("earnock",data.get(position).getEarnock());
            intent.putExtra("pigletId",data.get(position).getPigletId());
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
