/*
 * Lists injected records for the current farm in pages of 50 and opens the detail screen for a
 * tapped row. Every query is built in injectListData from shared state: the date range, the
 * all/self choice and the page number. Start-up, pull-to-refresh, a date pick, the all/self toggle
 * and submit each reset page to 1, while load-more advances it until totalPage is reached. The
 * presenter answers through injectList, which clears the list on page 1, appends the results and
 * takes the page counters from the server reply.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FreeInjectionPigHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.module.input.freeinjectionPig.detail.FreeInjectionPigDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FreeInjectionPigHistoryActivity extends AppBaseActivity<IFreeInjectionPigHistoryPresenter> implements IFreeInjectionPigHistoryView {

    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.rv_weight_list) RecyclerView rv_weight_list;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smart_refresh;
    @BindView(R.id.tv_date) CheckBox mTvDate;
    @BindView(R.id.ll_filter_view) LinearLayout ll_filter_view;
    @BindView(R.id.cb_all_or_self) CheckBox cb_all_or_self;
    @BindView(R.id.ll_record_location_query) LinearLayout llRecordLocationQuery;

    private FreeInjectionPigHistoryAdapter freeInjectionPigHistoryAdapter;

    /**
     * Backs the adapter directly; it is changed in place and the adapter is then told to redraw.
     */
    private List<FreeInjectPigItem> items = new ArrayList<>();

    /**
     * Row last tapped; used only to build the detail intent.
     */
    private FreeInjectPigItem item;
    private String beginDate;
    private String endDate;
    /**
     * Sent as the data permission filter: "all" by default, and "self" while cb_all_or_self is
     * checked.
     */
    private String selfOrAll = "all";//self
    private String mHouseId = "";
    private String mUnitId = "";

    /**
     * One-based page of the latest request; injectList replaces it with the page the server
     * reports.
     */
    private int page = 1;
    /**
     * Stays 0 until a non-empty page arrives, so an early load-more sees 1 >= 0 and reports that
     * there is no more data.
     */
    private int totalPage = 0;
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the views bound by super.onCreate, since it sets checkbox states before querying.
        loadData();
    }

    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void startFreeInjectionHistoryActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, FreeInjectionPigHistoryActivity.class));
    }


    @Override
    protected void initView() {
        AppUtils.initStatusBar(this);
        setContentView(R.layout.activity_freeinjection_pig_history);
        // Must follow setContentView, because every step in it touches bound views.
        setviewAfterSetContent();
    }

    private void setviewAfterSetContent() {
        txtTitle.setText("注射历史");
        initSmartRefreshLayout();
        initRecylerView();
        initSelfOrAll();
    }

    private void initSelfOrAll(){
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Fires only when the checked state changes, so setChecked(false) in loadData causes
            // no query when the box is already unchecked.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                // A changed filter starts a fresh result set from page 1, which injectList clears
                // before appending.
                page = 1;
                injectListData();
            }
        });
    }

    private void initSmartRefreshLayout() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                injectListData();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 of totalPage 3 shows the toast, while page 1 of 3 moves to page
                // 2 and requests it.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    // No request is sent on this path, so the load-more spinner must be stopped
                    // here.
                    smart_refresh.finishLoadMore();
                } else {
                    page++;
                    injectListData();
                }
            }
        });
    }

    private void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Inflated without a parent; the adapter shows it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        freeInjectionPigHistoryAdapter = new FreeInjectionPigHistoryAdapter(items);
        freeInjectionPigHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, the same list the adapter renders.
                item = items.get(position);
                switch (view.getId()) {
                    case R.id.ll_main:
                        Intent intent = new Intent(mContext, FreeInjectionPigDetailActivity.class);
                        // "item" is the key the detail screen reads its Parcelable record from.
                        intent.putExtra("item", item);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        rv_weight_list.setLayoutManager(manager);
        rv_weight_list.setAdapter(freeInjectionPigHistoryAdapter);
        freeInjectionPigHistoryAdapter.setEmptyView(emptyView);
    }

    private void loadData() {
        // Start-up defaults are all data, the last seven days up to today, and the first page.
        cb_all_or_self.setChecked(false);
        mTvDate.setText("最近一周");
        mTvDate.setChecked(true);
        // The range comes from CalendarModel as two date strings and is sent unchanged as the
        // start and end date.
        beginDate = new CalendarModel().sevenDayAgo();
        endDate = new CalendarModel().currentDay();
        page = 1;
        injectListData();
    }

    @Override
    protected IFreeInjectionPigHistoryPresenter initPresenter() {
        return new FreeInjectionPigHistoryPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.img_back, R.id.tv_date, R.id.tv_submit_location})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_date:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvDate.setChecked(true);
                // The callback's type argument is ignored; only the chosen start and end dates are
                // kept before re-querying from page 1.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String type, String startDate, String lastDate) {
                        beginDate = startDate;
                        endDate = lastDate;
                        page = 1;
                        injectListData();
                    }
                });

                break;

            case R.id.tv_submit_location:
                // Hides the panel and re-queries from page 1 with the current date and all/self
                // filters.
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                injectListData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void injectList(FreeInjectPigPageResult result) {
        // Both spinners are stopped whichever gesture started the request, and also when the
        // result is null.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        // page still holds the requested page here, so a refresh or a new filter discards the old
        // rows before new ones are appended.
        if (page == 1) {//需要清空。
            items.clear();
        }

        // A null or empty reply appends nothing and leaves page, totalPage and totalCount as they
        // were; on page 1 the list stays cleared and the empty view shows.
        if(result!=null && result.getList()!=null&& result.getList().size() > 0){
            items.addAll(result.getList());

            //更新page 的值 使其可以正常进行刷新
            page =result.getPage();
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
        }
        // Called on every reply, so a cleared list is redrawn even when nothing was added.
        freeInjectionPigHistoryAdapter.notifyDataSetChanged();

    }



    private void injectListData(){
        FreeInjectQueryReq req = new FreeInjectQueryReq();

        // The farm id comes from the shared app state, and the status INJECTED and page size 50
        // are fixed for every query.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setStartDate(beginDate);
        req.setEndDate(endDate);
        req.setInjectStatus("INJECTED");
        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        req.setPageSize(50);
        getPresenter().injectListData(req);
    }

}
