/*
 * Shows a paged, searchable history of back-fat test records. Each load sends the date range, the
 * self/all permission, the farm id and a page number to the presenter. Pages come back through
 * setBackFatTestList, which adds them to items and rebuilds displayItems by applying the earnock
 * search. Swipe actions either confirm and delete one row or open BackFatTestActivity with the
 * row's values. The server time is fetched at start into currentDate, which the adapter also
 * receives.
 */
package com.brireno.smartpig.module.input.backFatTest.record;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BackFatTestListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.response.BackFatTestPageItem;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class BackFatTestRecordActivity extends AppBaseActivity<IBackFatTestRecordPresenter> implements IBackFatTestRecordView {

    private static final String TAG = BackFatTestRecordActivity.class.getSimpleName();

    @BindView(R.id.txt_title)TextView mTxtTitle;
    @BindView(R.id.ll_filter_view)LinearLayout ll_filter_view;
    @BindView(R.id.tv_tittle_record)TextView tv_tittle_record;
    @BindView(R.id.et_search)EditText mEtSearch;
    @BindView(R.id.rv_batch)RelativeLayout mRvBatch;
    @BindView(R.id.tv_date)CheckBox mTvDate;
    @BindView(R.id.tv_total_count)TextView mTvTotalCount;
    @BindView(R.id.lv_main) RecyclerView mLvMain;
    @BindView(R.id.scrollView)SmartRefreshLayout mScrollView;
    @BindView(R.id.tv_count_selected)TextView mTvCountSelected;
    @BindView(R.id.cb_all_or_self)CheckBox cb_all_or_self;

    /**
     * Sent as the request's data permission; it is "self" while cb_all_or_self is checked and
     * "all" otherwise.
     */
    private String selfOrAll = "self";
    /**
     * Read once when the activity is built; a null farm info sends an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private String beginDate = "";
    private String endDate = "";
    /**
     * Page numbering starts at 1; totalPage and totalCount are updated only by a non-empty
     * response.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    /**
     * The row whose delete was confirmed; deleteBackFatTestDel removes it.
     */
    private BackFatTestPageItem currentItem;

    private BackFatTestListAdapter adapter;
    /**
     * Every row loaded so far, across all pages, before any search filtering.
     */
    private ArrayList<BackFatTestPageItem> items = new ArrayList<>();
    /**
     * The rows actually shown. The adapter receives this list, so it is only cleared and refilled,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<BackFatTestPageItem> displayItems = new ArrayList<>();

    /**
     * Given to the adapter at construction and later changed in place by setCurrentDate via
     * setTime, so the adapter's reference sees the server time.
     */
    private Date currentDate = new Date();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_back_fat_test_record);
    }

    @Override
    protected IBackFatTestRecordPresenter initPresenter() {
        return new BackFatTestRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests the server time; it arrives through setCurrentDate.
        getPresenter().getCurrentDate();

        mTxtTitle.setText("背膘测定历史记录");
        tv_tittle_record.setVisibility(View.GONE);
        mTvTotalCount.setVisibility(View.GONE);
        // Both ends default to today, so the first load covers a single day.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // Runs before the extras are read, so the adapter exists and the cb_all_or_self listener
        // is installed. A change in check state below therefore also sets selfOrAll, resets page
        // to 1 and requests a load.
        initData();
        // A dailyTime extra narrows the range to that one day and shows it on the date box.
        // dailySelfOrAll, if present, chooses the permission.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    cb_all_or_self.setChecked(true);
                } else {
                    cb_all_or_self.setChecked(false);
                }
            }
        }
        // Marks the date filter as active in every case, whether or not an extra was given.
        mTvDate.setChecked(true);
        loadDataList();
    }

    private void initData() {
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page = 1;
                loadDataList();
            }
        });
        // Shown by the adapter when displayItems is empty, whether no rows were loaded or the
        // search matched none.
        View viewEmpty = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        TextView tv1 = (TextView) viewEmpty.findViewById(R.id.tv_nodata_text1);
        tv1.setText("暂无记录");
        TextView tv2 = (TextView) viewEmpty.findViewById(R.id.tv_nodata_text2);
        tv2.setVisibility(View.GONE);

        adapter = new BackFatTestListAdapter(displayItems, currentDate);
        adapter.setEmptyView(viewEmpty);
        adapter.setOnSlideItemClickListenr(new BackFatTestListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Position indexes the filtered displayItems, not items, so the row taken is the
                // one the user sees.
                BackFatTestPageItem item = displayItems.get(position);
                String uid = item.getUid();
                String content = String.format("确定删除%s录入的\n猪只%s的测定记录? ", DoDate.getFormatDateNYR(
                        DoDate.getStringToDate2(item.getCreateTime())), item.getEarnock());
                CustomDialog.show(mContext, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View rootView) {
                        TextView textView = rootView.findViewById(R.id.tv_title);
                        textView.setText(content);
                        View btnOk = rootView.findViewById(R.id.ok_btn);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With an empty uid the OK button does nothing and the dialog
                                // stays open.
                                if (!TextUtils.isEmpty(uid)) {
                                    // Recorded before the request so that deleteBackFatTestDel
                                    // knows which row to remove when the success callback arrives.
                                    currentItem = item;
                                    dialog.doDismiss();
                                    getPresenter().backFatTestDel(uid);
                                }
                            }
                        });
                        View btnCancel = rootView.findViewById(R.id.cancel_btn);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void recommendFeedClick(int position) {
                BackFatTestPageItem item = displayItems.get(position);
                Intent intent = new Intent(mContext, BackFatTestActivity.class);
                intent.putExtra("earnock", item.getEarnock());
                intent.putExtra("animalId", item.getAnimalId());
                intent.putExtra("backFatValue", item.getBackFatValue());
                intent.putExtra("recommendedFeedAmount", item.getRecommendedFeedAmount());
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(layoutManager);
        mLvMain.setAdapter(adapter);

        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; setBackFatTestList then clears items before
                // adding the new page.
                page = 1;
                loadDataList();
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is made once the last page is reached. For example, with totalPage 3
                // and page 3 it stops. Before any non-empty response totalPage is 0, so load-more
                // always stops here.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.finishLoadMore();
                    return;
                }
                // Advanced before the request; setBackFatTestList steps it back if the response
                // brings no rows.
                page++;
                loadDataList();
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters only the rows already loaded, with no request. A row matches when its
                // earnock contains the trimmed text, and rows with a null earnock never match.
                String text = s.toString().trim();
                displayItems.clear();
                if (TextUtils.isEmpty(text)) {
                    displayItems.addAll(items);
                } else {
                    for (BackFatTestPageItem item : items) {
                        if (item.getEarnock() != null && item.getEarnock().contains(text)) {
                            displayItems.add(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void loadDataList() {
        // Despite its name, this is the outgoing page request built from the current filter
        // fields.
        BackFatTestPageReq rsp = new BackFatTestPageReq();
        rsp.setDataPermissions(selfOrAll);
        rsp.setStartDate(beginDate);
        rsp.setEndDate(endDate);
        rsp.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // Fixed at 10 rows per page, so page 3 asks for the third group of 10.
        rsp.setPageSize(10);
        rsp.setPage(page);
        getPresenter().backFatTestList(rsp);
    }

    @OnClick({R.id.img_back, R.id.rv_batch, R.id.tv_date})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                mTvDate.setChecked(true);
                // On confirm, the second and third picked values become the range ends and the
                // list reloads from page 1.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String day, String day1, String day2) {
                        beginDate = day1;
                        endDate = day2;
                        page = 1;
                        loadDataList();
                    }
                });
                break;
        }
    }

    @Override
    public void setBackFatTestList(BackFatTestPageRsp rsp) {
        // Both indicators are stopped because this method ends a refresh and a load-more alike,
        // including the null response the presenter sends on error.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        // Page 1 replaces the list; any later page is appended.
        if (page == 1) {
            items.clear();
        }
        // A null or empty response leaves items, totalPage and totalCount as they were, apart
        // from the page-1 clear above, and steps a load-more page back.
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            items.addAll(rsp.getList());
            // Takes the page number the server reports rather than the one requested.
            page = rsp.getPage();
            totalPage = rsp.getTotalPage();
            totalCount = rsp.getTotalCount();
        } else if (page > 1) {
            page--;
        }
        // The current keyword is applied again, by the same earnock rule as the search watcher, so
        // newly loaded rows follow the active search.
        String keyword = mEtSearch.getText().toString().trim();
        displayItems.clear();
        if (TextUtils.isEmpty(keyword)) {
            displayItems.addAll(items);
        } else {
            for (BackFatTestPageItem item : items) {
                if (item.getEarnock() != null && item.getEarnock().contains(keyword)) {
                    displayItems.add(item);
                }
            }
        }
        // Shown as visible rows over the server total; for example 7 matches out of 42 records
        // reads "7/42".
        mTvCountSelected.setText(displayItems.size() + "/" + totalCount);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteBackFatTestDel(String msg) {
        showMsg(msg);
        // The confirmed row is removed by identity, since the list may have been filtered or
        // reloaded while the delete was pending.
        if (currentItem != null) {
            // Removed from both lists by object identity, so the row goes even if the search has
            // changed since the dialog was shown.
            displayItems.remove(currentItem);
            items.remove(currentItem);
            currentItem = null;
        }
        adapter.notifyDataSetChanged();
        // The total is decremented before display; for example 10 shown of 42 becomes "9/41".
        mTvCountSelected.setText(displayItems.size() + "/" + (--totalCount));
    }

    @Override
    public void setCurrentDate(NowDate rsp) {
        // An empty or missing time leaves currentDate at the device time from construction and
        // only shows a toast.
        if (rsp != null && !TextUtils.isEmpty(rsp.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(rsp.getNow()).getTime());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(mContext, "获取服务器时间失败.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void dateDialogDismiss() {
        super.dateDialogDismiss();
    }
}
