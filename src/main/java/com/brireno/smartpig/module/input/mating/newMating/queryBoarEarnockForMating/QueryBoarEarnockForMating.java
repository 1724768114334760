/*
 * Search screen for picking a boar by ear tag during mating entry. Typing in the search box or
 * pulling down requests page 1, and pulling up requests the next page. The presenter answers
 * through setBoarListData, which replaces or extends the boarItems list behind the adapter.
 * Tapping a row sends that boar's details back to the calling screen as a RESULT_OK intent and
 * then finishes. The house, date, hint and search type come from the launching intent, and every
 * query sends them along.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToMatingBoarAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * @desc 配种耳牌号页面
 */
public class QueryBoarEarnockForMating extends AppBaseActivity<IQueryBoarEarnockForMating2Presenter>
        implements IQueryBoarEarnockForMating2View, EarNumberToMatingBoarAdapter.OnItemClickListen {
    private static final String TAG = "QueryBoarEarnockForMating";

    /**
     * These fields are package-private so that the view binding can assign them once the layout is
     * set.
     */
    TextView mTxtTitle;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    private FarmInfo farmInfo;


    private ArrayList<PigItemResultEntity.PigItem> boarItems;
    private EarNumberToMatingBoarAdapter mAdapter;
    private int page;
    private int totalPage;
    private String houseId;
    private String date;
    private String searchType;
    /**
     * This class only ever sets the flag to false, so every query sends false.
     */
    private boolean mixSemenFlag;

    /**
     * It is inflated once in initData and attached only when the first response arrives, so the
     * empty placeholder does not appear before any search has run.
     */
    View emptyView = null;

    public QueryBoarEarnockForMating() {
        farmInfo = null;
        boarItems = new ArrayList<>();
        page = 1;
        totalPage = 0;
        mixSemenFlag = false;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_boar_earnock_for_mating);
    }

    @Override
    protected IQueryBoarEarnockForMating2Presenter initPresenter() {
        return new QueryBoarEarnockForMating2Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("公猪耳牌号");

        if (getIntent() != null) {
            houseId  = getIntent().getStringExtra("houseId");
            date = getIntent().getStringExtra("date");
            String hint = getIntent().getStringExtra("editHint");
            searchType = getIntent().getStringExtra("searchType");
            mEtSearch.setHint(hint);
        }

        setListeners();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        mAdapter = new EarNumberToMatingBoarAdapter(mContext, boarItems);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    /**
     * 给各控件添加监听事件
     */
    private void setListeners() {

        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String kw) {
                // A non-empty keyword restarts paging at page 1, so the result replaces the list.
                // An empty keyword clears the list locally without sending a request.
                if (!TextUtils.isEmpty(kw)) {
                    if (getPresenter() != null) {
                        page = 1;
                        queryEarlist();
                    }
                } else {
                    //查询框为空时初始化列表
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void queryEarlist() {
        PigItemReqEntity req = new PigItemReqEntity();
        // Without farm info, the request carries an empty farm id rather than failing. Results
        // come back 10 per page.
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setEarnock(mEtSearch.getText().toString().trim());
        req.setSearchType(searchType);
        req.setHouseId(houseId);
        req.setEventDate(date);
        req.setMixSemenFlag(mixSemenFlag);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().loadBoarListData(req);
    }

    @Override
    public void setBoarListData(PigItemResultEntity ret) {
        // The empty view is attached and refresh-complete is called for every answer, failures
        // included, so the pull spinner is ended after each response.
        mLvData.setEmptyView(emptyView);
        mLvData.onRefreshComplete();

        // Page 1 means a new search or a pull-down, so the old rows are discarded. Later pages are
        // appended.
        if (page == 1) {
            boarItems.clear();
        }

        if (ret != null) {
            totalPage = ret.getTotalPage();
            if (ret.getPigItems() != null && ret.getPigItems().size() > 0) {
                boarItems.addAll(ret.getPigItems());
            }
        } else if (page > 1) {
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
        }
    }

    @Override
    protected void onPause() {
        // This cancels a search that the edit box has scheduled with a delay, so it does not fire
        // after the screen is paused. The handler is null while the view is detached.
        if (mEtSearch.getHandler() != null) {
            if (mEtSearch.getDelayRun() != null) {
                mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
            }
        }
        super.onPause();
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // totalPage starts at 0 and is taken from the last response, so before any successful
            // result a pull-up only shows the message. With totalPage 3 and page 3, no request is
            // sent.
            if (page >= totalPage) {
                showMsg("没有更多数据");
                mLvData.onRefreshComplete();
                return;
            }
            page++;
            queryEarlist();
        }
    };

    @Override
    public void intoPage(int mPosition) {
        goBack(mPosition);
    }

    /**
     * 点击返回，返回到配种页面
     */
    private void goBack(int mPosition) {
        // A null row leaves the screen open. Otherwise the boar's ear tag, id, house, unit, age
        // and type are returned as extras.
        if (boarItems != null && boarItems.get(mPosition) != null) {
            Intent intent = new Intent();
            intent.putExtra("earnock", boarItems.get(mPosition).getEarnock());
            intent.putExtra("animalId", boarItems.get(mPosition).getAnimalId());
            intent.putExtra("houseId", boarItems.get(mPosition).getHouseId());
            intent.putExtra("houseName", boarItems.get(mPosition).getHouseName());
            intent.putExtra("unitName", boarItems.get(mPosition).getUnitName());
            intent.putExtra("ageDays", boarItems.get(mPosition).getAgeDays());
            intent.putExtra("pigTypeName", boarItems.get(mPosition).getPigTypeName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
