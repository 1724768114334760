/*
 * Lists the bracelet bindings for the current farm in pages of 50, filtered by the user name typed
 * in the search box, and lets the user release a binding from a row. getRecord builds each request
 * from the shared page counter. Search changes, clearing the box and pull-down reset the page to
 * 1, while pull-up advances it until totalPage. bUserGetList merges each answer into mData and
 * updates the loaded/total counter. Releasing a row asks for confirmation and records the row's
 * uid in deleteUid, and bUserDelete later removes that row and lowers totalCount by one.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgehistroy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BBHistroyRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BraceletListItem;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class BraceletbadgehistroyActivity extends AppBaseActivity<IBraceletbadgehistroyPresenter>
        implements IBraceletbadgehistroyView {

    private static final String TAG = BraceletbadgehistroyActivity.class.getSimpleName();

    TextView txtTitle;

    AutoEndEditText2 etSearch;

    TextView tvTotalCount;

    RadioGroup rgSelfAll;

    LinearLayout llNoData;

    SlideListView lvMain;

    PullToRefreshScrollView mScrollView;

    TextView tvCountSelected;

    private BBHistroyRecordAdapter mAdapter;

    /**
     * This is the list handed to the adapter. It is changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<BraceletListItem> mData;

    /**
     * 1-based page of the last request. bUserGetList overwrites it with the page the server
     * returns and steps it back when a later page comes back empty.
     */
    private int page = 1;

    /**
     * Total pages from the last non-empty answer; onPullUpToRefresh stops paging once page reaches
     * it.
     */
    private int totalPage;

    /**
     * The server's total row count, shown after the slash in tvCountSelected and lowered by one on
     * each release.
     */
    private int totalCount = 0;

    // uid of the binding whose release was confirmed; bUserDelete removes the row with this uid.
    private String deleteUid = null;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_bb_histroy);
        mData = new ArrayList<>();
        txtTitle.setText("手环绑定关系");
        // This screen hides the total-count view and the radio group and shows counts in
        // tvCountSelected instead.
        tvTotalCount.setVisibility(View.GONE);
        rgSelfAll.setVisibility(View.GONE);
    }


    @Override
    protected IBraceletbadgehistroyPresenter initPresenter() {
        return new BraceletbadgehistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: setListener registers the unbinding listener on mAdapter, so
        // initAdapter must run first, and the first page is requested last.
        super.onCreate(savedInstanceState);
        initAdapter();
        setListener();
        getRecord();
    }

    private void initAdapter() {
        mAdapter = new BBHistroyRecordAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * Requests the current page with the trimmed search text as the user name, a fixed page size
     * of 50 and data permission "all". An unset farm sends an empty farm id. IAppState is read on
     * every call, unlike on the bind screen.
     */
    private void getRecord() {
        BraceletListReq braceletListReq = new BraceletListReq();
        braceletListReq.setPage(page);
        braceletListReq.setUserName(etSearch.getText().toString().trim());
        braceletListReq.setPageSize(50);
        braceletListReq.setDataPermissions("all");
        braceletListReq.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? ""
                : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().bUserGetList(braceletListReq);
    }

    private void setListener() {

        // Each search change restarts from page 1, and bUserGetList then drops the old rows
        // because page is 1.
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String msg) {
                page = 1;
                getRecord();
            }
        });

        // Clearing the box likewise reloads page 1, now with an empty name filter.
        etSearch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                page = 1;
                getRecord();
            }
        });

        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with totalPage 3 and page 3, no request is sent and the indicator is
                // stopped here, because bUserGetList, which normally stops it, will not run.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    mScrollView.onRefreshComplete();
                } else {
                    // page is raised before the request, so a failed or empty answer relies on
                    // bUserGetList to step it back.
                    page++;
                    getRecord();
                }
            }
        });

        mAdapter.setOnUnbindingClickListenr(new BBHistroyRecordAdapter.OnUnbindingClickListenr() {
            @Override
            public void unbindingClick(int position) {
                // position indexes mData, so the adapter's rows must keep the same order as mData.
                final BraceletListItem braceletListItem = mData.get(position);
                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                customizeDialogData.setTitle("请确认是否解除 " + braceletListItem.getUserName()
                        + " 与 " + braceletListItem.getBandNumber() + " 的绑定关系");
                customizeDialogData.setCancel("否");
                customizeDialogData.setOk("确认");
                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {

                    @Override
                    public void onYesClick() {
                        // The uid is stored before the request because bUserDelete receives only
                        // the server's reply, not the uid.
                        deleteUid = braceletListItem.getUid();
                        getPresenter().bUserDelete(braceletListItem.getUid());
                    }
                });
                showNewAlertMsg(customizeDialogData);
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void bUserGetList(ListResultOfBraceletListItem listResultOfBlueTreeListItem) {
        // Every answer stops the pull indicator first, including the null the presenter passes on
        // error.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages are appended to it.
        if (page == 1) {
            mData.clear();
        }
        // A null or empty result steps page back after a pull-up, or clears the totals on page 1,
        // and shows the no-data view only when no rows remain.
        if (listResultOfBlueTreeListItem != null
                && listResultOfBlueTreeListItem.getDataList() != null
                && listResultOfBlueTreeListItem.getDataList().size() > 0) {
            mData.addAll(listResultOfBlueTreeListItem.getDataList());
            page = listResultOfBlueTreeListItem.getPage();
            totalPage = listResultOfBlueTreeListItem.getTotalPage();
            totalCount = listResultOfBlueTreeListItem.getTotalCount();
            // Example: 50 rows loaded of a total of 120 shows 50/120.
            tvCountSelected.setText(mData.size() + "/" + totalCount);
        } else {
            // Example: a pull-up from page 2 to page 3 that returns nothing puts page back to 2
            // and keeps the rows already shown.
            if (page > 1) {
                page--;
            } else {
                totalPage = 0;
                totalCount = 0;
                tvCountSelected.setText(mData.size() + "/" + totalCount);
            }
            if (mData.isEmpty()) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes only the first row whose uid equals deleteUid, then shows the total after
     * decrementing it, so 50/120 becomes 49/119.
     */
    @Override
    public void bUserDelete(String data) {
        showMsg("绑定关系解除成功");
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        tvCountSelected.setText(mData.size() + "/" + (--totalCount));
    }

    @Override
    protected void onDestroy() {
        // Removes the search box's pending delayed query so it does not fire after the activity is
        // destroyed. The handler and the runnable are each checked for null first.
        if (etSearch.getHandler() != null && etSearch.getDelayRun() != null) {
            etSearch.getHandler().removeCallbacks(etSearch.getDelayRun());
        }
        super.onDestroy();
    }

}
