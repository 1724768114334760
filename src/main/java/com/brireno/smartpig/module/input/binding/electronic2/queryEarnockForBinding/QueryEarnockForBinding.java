/*
 * Lets the user search pig ear tags by keyword and pick one, returning its details to the calling
 * screen as the activity result. Typing a keyword starts a page-1 query. Pull-down reloads page 1,
 * and pull-up asks for the next page until totalPage is reached. Each query is built from the
 * search text, the "type" intent extra and the current farm, then passed to the presenter. The
 * answer comes back through bothQuery(EarnocksPageResult), which replaces or extends the items
 * list behind the adapter. A row click reaches intoPage from the adapter and ends the activity
 * with that row's fields.
 */
package com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToBindingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarnockForBinding extends AppBaseActivity<IQueryEarnockForBindingPresenter> implements IQueryEarnockForBindingView
        , EarNumberToBindingAdapter.OnItemClickListen {

    private static final String TAG = "QueryEarnockForBinding";

    TextView mTxtTitle;

    AutoEndEditText2 mEtSearch;

    PullToRefreshListView mLvData;

    private EarNumberToBindingAdapter mAdapter;

    private FarmInfo farmInfo = null;
    /**
     * Rows shown in the list. This list is given to the adapter when it is created and is then
     * changed in place, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<EarnocksItem> items = new ArrayList<>();
    /**
     * page is the page last asked for and starts at 1. totalPage comes from the latest response
     * and is 0 until one arrives, so a pull-up before any reply only shows the no-more-data
     * message.
     */
    private int page = 1;
    private int totalPage = 0;

    /**
     * Read from the intent's "type" extra and sent unchanged in each request; it stays null when
     * the extra is absent.
     */
    private String type;

    View emptyView = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_boar_earnock_for_mating);
    }

    @Override
    protected IQueryEarnockForBindingPresenter initPresenter() {
        return new QueryEarnockForBindingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // farmInfo must be set before any query, because bothQuery() reads its uid.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("猪只耳牌号");
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        setListeners();
        initData();
    }

    private void initData() {
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        mAdapter = new EarNumberToBindingAdapter(mContext, items);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(doQueryListener);
    }

    AutoEndEditText2.OnEditChangeToQuery doQueryListener = new AutoEndEditText2.OnEditChangeToQuery() {
        @Override
        public void doQuery(String keyword) {
            // An empty keyword sends no request and only empties the list; page and totalPage keep
            // their old values.
            if (!TextUtils.isEmpty(keyword)) {
                if (getPresenter() != null) {
                    page = 1;
                    bothQuery();
                }
            } else {
                items.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        //下拉刷新
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            bothQuery();
        }

        //加载更多上拉
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: with totalPage 3, pull-ups ask for pages 2 and then 3. A further pull-up on
            // page 3 only shows the message and ends the refresh animation, which would otherwise
            // keep spinning.
            if (page >= totalPage) {
                showMsg("没有更多数据");
                mLvData.onRefreshComplete();
            } else {
                page++;
                bothQuery();
            }
        }
    };

    //按耳牌号查询
    private void bothQuery() {
        EarnocksQueryPageReq req = new EarnocksQueryPageReq();
        // Each call reads the current search text and page; the page size is fixed at 1000.
        req.setEarnock(mEtSearch.getText().toString());
        req.setType(type);
        req.setFarmId(farmInfo.getUid());
        req.setPage(page);
        req.setPageSize(1000);
        req.setDataPermissions("all");
        this.getPresenter().bothQuery(req);
    }

    @Override
    public void bothQuery(EarnocksPageResult response) {
        // The empty view is attached here rather than in initData, so it can only appear once a
        // reply has arrived.
        mLvData.setEmptyView(emptyView);
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append to it. A response with a null or empty
        // list adds no rows but still updates totalPage.
        if (page == 1) {
            items.clear();
        }
        if (response != null) {
            totalPage = response.getTotalPage();
            if (response.getList() != null && response.getList().size() > 0) {
                items.addAll(response.getList());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Removes the edit's delayed runnable from its handler so that it does not run while the
        // activity is paused. Either value can be null, hence the checks.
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
     * Some result keys differ from the getters: getAgeDay goes under "ageDays" and getPigTypeDesc
     * under "pigTypeName", so the caller must read these keys.
     */
    private void goBack(int position) {
        if (items != null && items.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("earnock", items.get(position).getEarnock());
            intent.putExtra("animalId", items.get(position).getAnimalId());
            intent.putExtra("pigletId", items.get(position).getPigletId());
            intent.putExtra("houseId", items.get(position).getHouseId());
            intent.putExtra("houseName", items.get(position).getHouseName());
            intent.putExtra("unitName", items.get(position).getUnitName());
            intent.putExtra("ageDays", items.get(position).getAgeDay());
            intent.putExtra("pigTypeName", items.get(position).getPigTypeDesc());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
