/*
 * Shows a paged, filterable list of injection records with status INJECTED for the current farm,
 * and opens a detail screen when a row's main area is tapped. The filters (date range, batch id,
 * house id, self-or-all scope) live in fields that injectListData reads to build each request. The
 * presenter sends that request and answers through injectList. Every filter change and every
 * pull-to-refresh first sets page back to 1, which tells injectList to replace the list instead of
 * appending to it; load-more advances page until it reaches totalPage. Batch and house choices
 * come back from other screens through onActivityResult, keyed by request codes 146 and 152.
 */
package com.brireno.smartpig.module.input.freeinjection.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FreeInjectionHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FreeInjectItem;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.module.input.freeinjection.detail.FreeInjectionDetailActivity;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch.QueryBatchToFinishPigActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史注射记录
 */
public class FreeInjectionHistoryActivity extends AppBaseActivity<IFreeInjectionHistoryPresenter> implements IFreeInjectionHistoryView {

    /**
     * These fields, through tvHouseQuery, are filled by the view-binding class and are null before
     * binding and again after unbind. mTvDate and mTvResult are the two filter tabs, kept mutually
     * exclusive by their check listeners.
     */
    TextView txtTitle;
    TextView mTvSearch;
    RelativeLayout mRvBatch;
    ImageView mIvDel;
    RecyclerView rv_weight_list;
    SmartRefreshLayout smart_refresh;
    CheckBox mTvDate;
    LinearLayout ll_filter_view;
    CheckBox cb_all_or_self;
    CheckBox mTvResult;
    LinearLayout llRecordLocationQuery;
    TextView tvHouseQuery;

    private FreeInjectionHistoryAdapter freeInjectionHistoryAdapter;
    /**
     * The adapter is given this same list object, so it must be changed in place (clear, addAll)
     * and followed by notifyDataSetChanged rather than being reassigned.
     */
    private List<FreeInjectItem> items = new ArrayList<>();
    /**
     * Together with itemPosition, this records the row and position on each child click, before
     * the click is dispatched by view id.
     */
    private FreeInjectItem item;
    /**
     * The date range is sent as the start and end date. loadData sets it to the last seven days,
     * and the date filter window's callback overwrites it.
     */
    private String beginDate;
    private String endDate;
    /**
     * Batch filter: null until a batch is picked, then set from the picker's uid extra, and
     * emptied by the delete icon.
     */
    private String batchId;
    /**
     * Data-permission value sent with each request, either all or self, following cb_all_or_self.
     */
    private String selfOrAll = "all";
    private String batchCode;
    /**
     * House filter: an empty value means no house, in which case injectListData sends an empty
     * house list.
     */
    private String mHouseId = "";
    private String mUnitId = "";

    /**
     * The 1-based page to request next. injectList treats page 1 as a fresh load and otherwise
     * overwrites this with the page the server reports.
     */
    private int page = 1;
    /**
     * Server-reported totals, zeroed on each page-1 response. When totalPage is 0, load-more stops
     * at once.
     */
    private int totalPage = 0;
    private int totalCount = 0;
    private int itemPosition = 0;

    /**
     * Starts the screen with no extras, so every filter begins from loadData's defaults.
     */
    public static void startFreeInjectionHistoryActivity(Context context) {
        Intent it = new Intent(context, FreeInjectionHistoryActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData touches bound views such as cb_all_or_self and mTvDate, so it has to run after
        // those views are bound.
        loadData();
    }

    @Override
    protected void initView() {
        AppUtils.initStatusBar(this);
        // setContentView must come before setviewAfterSetContent, which configures views from this
        // layout.
        setContentView(R.layout.activity_freeinjection_history);
        setviewAfterSetContent();
    }

    private void setviewAfterSetContent() {
        txtTitle.setText("注射历史");

        initSmartRefreshLayout();
        initRecylerView();
        initSelfOrAll();
    }

    private void initSelfOrAll() {
        // Checked sends self and unchecked sends all; either way the list reloads from page 1 so
        // the old rows are replaced.
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selfOrAll = "self";
                }else {
                    selfOrAll = "all";
                }
                page = 1;
                injectListData();
            }
        });
        // The two tabs act like radio buttons: checking one unchecks the other. Unchecking does
        // nothing, so both can be unchecked at once.
        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvResult.setChecked(false);
                }
            }
        });
        mTvResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvDate.setChecked(false);
                }
            }
        });
    }

    private void initSmartRefreshLayout() {

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                injectListData();
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, pages 1 to 3 load and the fourth pull only shows the
                // message. finishLoadMore is called here because no request will end the spinner.
                // After an empty page-1 result totalPage is 0, so this branch is taken at once.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    smart_refresh.finishLoadMore();
                } else {
                    // page is advanced before the request, so injectList sees a page other than 1
                    // and appends the rows.
                    page++;
                    injectListData();
                }
            }
        });
    }

    private void initRecylerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        // Empty-state view, shown by the adapter while items is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        freeInjectionHistoryAdapter = new FreeInjectionHistoryAdapter(items);
        freeInjectionHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, int position) {
                itemPosition = position;
                // The position comes from the adapter and indexes the same items list that it
                // displays.
                item = items.get(position);
                switch (view.getId()) {
                    case R.id.ll_main:
                        Intent intent = new Intent(mContext, FreeInjectionDetailActivity.class);
                        // putExtra accepts the item only because FreeInjectItem is Serializable or
                        // Parcelable; the detail screen reads it under the key item.
                        intent.putExtra("item",item);
                        startActivity(intent);
                        break;

                    default:

                        break;
                }
            }
        });

        rv_weight_list.setLayoutManager(mLayoutManager);
        rv_weight_list.setAdapter(freeInjectionHistoryAdapter);
        freeInjectionHistoryAdapter.setEmptyView(view);
    }

    private void loadData() {
        // Default filters: all records, the date tab checked with a one-week range ending today,
        // and page 1.
        cb_all_or_self.setChecked(false);
        mTvDate.setText("最近一周");
        mTvDate.setChecked(true);
        beginDate = new CalendarModel().sevenDayAgo();
        endDate = new CalendarModel().currentDay();
        page = 1;
        injectListData();
    }

    @Override
    protected IFreeInjectionHistoryPresenter initPresenter() {
        return new FreeInjectionHistoryPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click handler for the views wired by the binding class. Each branch that changes a filter
     * resets page to 1 before reloading.
     */
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The house row and its label both open the house picker with the current house
            // preselected; the result comes back under request code 152.
            case R.id.rl_house_query:
            case R.id.tv_house_query:
                Intent intent = new Intent(mContext, SelectPigHouseActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                startActivityForResult(intent, 152);
                break;
            // Clearing the house removes the filter, restores the placeholder label, hides the
            // panel and reloads.
            case R.id.tv_clear_location:
                mHouseId = "";
                tvHouseQuery.setText("选择舍");
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                injectListData();
                break;
            // Applies whatever mHouseId onActivityResult last stored; picking a house alone does
            // not reload the list.
            case R.id.tv_submit_location:
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                injectListData();
                break;
            case R.id.iv_del:
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                batchId = "";
                page = 1;
                injectListData();
                break;
            // Opens the batch query screen. Its result returns under request code 146 and reloads
            // the list immediately.
            case R.id.rv_batch:
                Intent intent2 = new Intent(FreeInjectionHistoryActivity.this, QueryBatchToFinishPigActivity.class);
                intent2.putExtra("editHint", "批次号");
                intent2.putExtra("feedingType", "sale_pig");
                startActivityForResult(intent2, 146);
                break;
            // Opening the date window hides the house panel. The list reloads only when the
            // window's okClick supplies a new range.
            case R.id.tv_date:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvDate.setChecked(true);
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date, String beginD, String endD) {
                        beginDate = beginD;
                        endDate = endD;
                        page = 1;
                        injectListData();
                    }
                });
                break;
            // Shows the house panel without reloading; the filter takes effect through
            // tv_submit_location or tv_clear_location.
            case R.id.tv_result:
                mTvResult.setChecked(true);
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves every filter
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (152 == requestCode) {
                if (data != null) {
                    // The house id is stored even when no name comes back, but the early return
                    // then keeps the old label. This branch never reloads the list.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (null == houseName || houseName.isEmpty()) {
                        return;
                    }
                    tvHouseQuery.setText(houseName);
                }
            } else if (146 == requestCode) {
                if (data != null) {
                    // Unlike the house result, a batch result applies at once: the id becomes the
                    // filter, the code is shown with the delete icon, and the list reloads from
                    // page 1.
                    batchId = data.getStringExtra("uid");
                    String batchCode = data.getStringExtra("batchCode");
                    mTvSearch.setText(batchCode);
                    mIvDel.setVisibility(View.VISIBLE);
                    page = 1;
                    injectListData();
                }
            }
        }
    }

    /**
     * Called by the presenter on success. Both the refresh and load-more indicators are finished,
     * whichever one started the request. A page-1 response clears items and totals first, so a new
     * filter with no results leaves an empty list and the empty view. On later pages, a null or
     * empty response changes nothing. Example: page 2 returning 50 rows with totalPage 4 appends
     * them, keeps page at 2, and allows two more load-more calls.
     */
    @Override
    public void injectList(FreeInjectPageResult data) {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        if (page == 1) {
            items.clear();
            totalPage = 0;
            totalCount = 0;
        }
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                items.addAll(data.getList());
                page = data.getPage();
                totalPage = data.getTotalPage();
                totalCount = data.getTotalCount();
            }
        }
        freeInjectionHistoryAdapter.notifyDataSetChanged();
    }

    //注射记录
    private void injectListData(){

        // Builds the query from the current filter fields; the farm id comes from the shared app
        // state's current farm.
        FreeInjectQueryReq req = new FreeInjectQueryReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        ArrayList<String> houses = new ArrayList<>();
        // An empty house id sends an empty list rather than a list holding an empty string.
        if (!TextUtils.isEmpty(mHouseId)) {
            houses.add(mHouseId);
        }
        req.setHouseIdList(houses);
        req.setBatchId(batchId);

        req.setStartDate(beginDate);
        req.setEndDate(endDate);
        // Only records with status INJECTED are requested, 50 per page, and the answer arrives
        // later in injectList.
        req.setInjectStatus("INJECTED");
        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        req.setPageSize(50);
        getPresenter().injectListData(req);
    }
}
