/*
 * Screen that lists selection-breeding registration records page by page and lets the user filter,
 * open and delete them. Filter state lives in fields: the date range, own or all data, a sow or
 * piglet uid picked on a search screen, and the page. Every change sets that state and calls
 * queryPiglets, which copies it into one reused request and hands it to the presenter. The
 * presenter answers through setPiglets, which replaces or appends rows, and through
 * deletePigletRlt, which drops the row named by currentDeleteUid. Pull-down reloads page 1,
 * pull-up asks for the next page until totalPage is reached, and tapping a row opens
 * ResultDetailActivity with that record.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingPigletAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletRegisterItem;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.request.PigletListReq;
import com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy.QueryEarNumberToBreeding2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;

/**
 * 选育猪记录历史记录
 * */
public class QueryBreedingHistroyActivity extends AppBaseActivity<IQueryBreedingHistroyPresenter> implements IQueryBreedingHistroyView{
    private static final String TAG = "QueryBreedingHistroyActivity";

    TextView mTxtTitle;
    TextView mTvDate;
    TextView mTvTotalCount;
    RadioButton mRbSelf;
    RadioButton mRbAll;
    RadioGroup mRgSelfAll;
    LinearLayout mLlNoData;
    SlideListView mLvMain;
    PullToRefreshScrollView mScrollView;
    TextView mTvSearch;
    ImageView mIvDel;

    TextView mTvCountSelected;

    /**
     * Data-permission value sent with each query, either "self" or "all". The radio group or the
     * dailySelfOrAll extra switches it.
     */
    private String selfOrAll = "self";
    /**
     * One request object is reused by every query, and queryPiglets overwrites its filter fields
     * before each send.
     */
    private PigletListReq mPigletListReq = new PigletListReq();
    /**
     * Farm taken from the current app state; when it is null, the request's farm id is left as it
     * was.
     */
    private FarmInfo farmInfo = null;
    private String beginDate = "";
    private String endDate = "";
    /**
     * 1-based page last asked for. Every filter change resets it to 1, and the page number the
     * server reports replaces it.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty answer. A fresh page-1 load sets it to 0 until data
     * arrives, which makes pull-up stop at once.
     */
    private int totalPage = 0;
    /**
     * Total record count from the server. It is shown after the slash in mTvCountSelected and
     * lowered by one on each delete.
     */
    private int totalCount = 0;
    private BreedingPigletAdapter mBreedingPigletAdapter;
    /**
     * Uid of the pending delete. deletePigletRlt removes the row with this uid once the server
     * confirms.
     */
    private String currentDeleteUid = "";
    /**
     * Backing list shared with the adapter. The row-click and slide-delete handlers index it
     * directly, so list positions match row positions.
     */
    private ArrayList<PigletRegisterItem> mPigletRegisterItems = new ArrayList<>();
    /**
     * Search filters from the ear-tag search screen. onActivityResult fills at most one of them,
     * and the clear icon empties both.
     */
    private String sowAnimalId = "";
    private String pigletId = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_breeding_histroy);
    }

    @Override
    protected IQueryBreedingHistroyPresenter initPresenter() {
        return new QueryBreedingHistroyPresenter();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("选育猪登记历史记录");
        mTvTotalCount.setVisibility(View.GONE);
        // Clear icon: drops the sow or piglet search filter and reloads from page 1 with the
        // remaining filters.
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                pigletId = "";
                sowAnimalId = "";
                page = 1;
                queryPiglets();
            }
        });
        // Both ends of the range start at today's date, so the first query covers one day unless
        // the intent supplies another.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // initData must run before any query, because it builds the adapter that setPiglets
        // notifies and installs the radio-group listener.
        initData();
        //传入了日期时,按传入的日期和数据权限(自己或所有)查询
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(this.getIntent().getStringExtra("dailyTime"));
            beginDate = this.getIntent().getStringExtra("dailyTime");
            endDate = this.getIntent().getStringExtra("dailyTime");
            setDailyDate(this.getIntent().getStringExtra("dailyTime"));
            // initData has already installed the group listener, so a change of checked button
            // here also runs it, which resets page and sends a query of its own.
            if (this.getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = this.getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
        // Loads page 1 with the date range and scope settled above.
        queryPiglets();
    }

    private void initData() {
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                page = 1;
                // Only the unchecked option stays visible, so the visible button acts as a switch
                // to the other scope.
                switch (i) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        queryPiglets();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        queryPiglets();
                        break;
                }
            }
        });
        // Inflated without a parent and given to the list as its empty view.
        View nullView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(nullView);
        mBreedingPigletAdapter = new BreedingPigletAdapter(this, mPigletRegisterItems);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);

        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped record as a Parcelable under "item", the same key
                // ResultDetailActivity reads.
                Intent intent = new Intent(mContext, ResultDetailActivity.class);
                intent.putExtra("item", (Parcelable) mPigletRegisterItems.get(i));
                startActivity(intent);
            }
        });
        mBreedingPigletAdapter.setOnSlideItemClickListenr(new BreedingPigletAdapter.OnSlideItemClickListener() {
            @Override
            public void slideEditClick(int position) {

            }

            @Override
            public void slideDeleteClick(int position) {
                if (mPigletRegisterItems != null) {
                    PigletRegisterItem item = mPigletRegisterItems.get(position);
                    //判断是否是本人、是否可操作
                    if (item.getCanEdit() == 1) {
                        final String uid = item.getUid();
                        CustomizeDialogData data = new CustomizeDialogData();
                        // The confirmation names the record by its formatted creation time and the
                        // sow's ear tag.
                        data.setTitle("确定删除" + DoDate.getFormatDate(item.getCreateTimeString()) + "录入的母猪" + item.getSowEarnock() + "的选育猪登记记录? ");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is stored before the request so that deletePigletRlt can
                                // find the row once the server answers.
                                currentDeleteUid = uid;
                                getPresenter().deletePiglet(uid);
                            }
                        });
                        showNewAlertMsg(data);
                    } else {
                        // Any canEdit value other than 1 blocks deletion here, so only a notice is
                        // shown.
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("不能操作他人录入的数据");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确认");
                        showAlertMsg(alertMsg);
                    }
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("数据异常,无法操作");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });
        mLvMain.setAdapter(mBreedingPigletAdapter);
        // refreshListener handles both pull directions of the scroll view that hosts the list.
        mScrollView.setOnRefreshListener(refreshListener);

    }

    /**
     * 查询选育报数记录数据
     */
    private void queryPiglets() {
        // The farm id is overwritten only when the app state has a farm.
        if (farmInfo != null) {
            mPigletListReq.setFarmId(farmInfo.getUid());
        }
        mPigletListReq.setSowAnimalId(sowAnimalId);
        mPigletListReq.setPigletUid(pigletId);
        mPigletListReq.setBeginDateString(beginDate);
        mPigletListReq.setEndDateString(endDate);
        // Pages hold 10 rows each; for example, page 3 asks for the third block of ten under the
        // current filters.
        mPigletListReq.setPage(page);
        mPigletListReq.setPageSize(10);
        mPigletListReq.setDataPermissions(selfOrAll);
        // The answer arrives later through setPiglets, or as setPiglets(null) when the load fails.
        getPresenter().queryPiglets(mPigletListReq);
    }


    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                // The picker's begin and end dates become the new range, and paging restarts at
                // page 1.
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String selectedDate, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        queryPiglets();
                    }
                });
                break;

            case R.id.rv_batch:
                // Opens the search screen for sow or piglet ear tags; the pick comes back in
                // onActivityResult under request code 0x95.
                Intent intent_query_search = new Intent(this,QueryEarNumberToBreeding2Activity.class);
                intent_query_search.putExtra("editHint","母猪或选育猪耳牌号");
                startActivityForResult(intent_query_search,0x95);
                break;
        }
    }


    /**
     * 下拉刷新、加载更多
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            queryPiglets();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // No request is sent on this branch, so the refresh spinner has to be closed directly.
            // For example, totalPage 3 with page 3 stops here, and after an empty page 1,
            // totalPage 0 stops at once.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
            } else {
                page++;
                queryPiglets();
            }
        }
    };

    @Override
    public void setPiglets(PigletRegisterResult result) {
        // Closed first because this runs on both success and failure, ending whichever pull
        // started the load.
        mScrollView.onRefreshComplete();
        // A page-1 answer replaces the list instead of appending to it, and clears the counters
        // until data arrives.
        if (page == 1) {
            mPigletRegisterItems.clear();
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText("0/0");
        }
        // A null or empty result to a later page steps page back, so that page is asked for again;
        // on page 1 totalPage and the counter are reset above.
        if (result != null && result.getPigletRegisterItems() != null && result.getPigletRegisterItems().size() > 0) {
            mPigletRegisterItems.addAll(result.getPigletRegisterItems());
            // The server's page number and totals replace the local ones. The counter shows
            // loaded/total; for example, 20 rows loaded of 35 gives "20/35".
            page = result.getPage();
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
            mTvCountSelected.setText(mPigletRegisterItems.size() + "/" + totalCount);
        } else if (page > 1) {
            // For example, an empty answer to page 3 sets page back to 2, so the next pull-up asks
            // for page 3 again.
            page--;
        }
        mBreedingPigletAdapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    @Override
    public void deletePigletRlt(String s) {
        showMsg(s);
        // Removes the row whose uid was confirmed for deletion, if it is still in the list.
        for (int i = 0; i < mPigletRegisterItems.size(); i++) {
            if (TextUtils.equals(mPigletRegisterItems.get(i).getUid(), currentDeleteUid)) {
                mPigletRegisterItems.remove(i);
                break;
            }
        }
        showNoDataLayout();
        mLvMain.slideBack();
        mBreedingPigletAdapter.notifyDataSetChanged();
        // Pre-decrement: a counter reading "10/35" before the delete reads "9/34" after it.
        mTvCountSelected.setText(mPigletRegisterItems.size() + "/" + --totalCount);
    }

    /**
     * 显示暂无数据界面
     */
    private void showNoDataLayout() {
        // Shows the no-data panel whenever the backing list is empty, after loads and deletes
        // alike.
        if (mPigletRegisterItems == null || mPigletRegisterItems.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the ear-tag search (request 0x95) changes the filter.
        if(RESULT_OK== resultCode && 0x95==requestCode){
            if (data == null) {
                return;
            }
            String earnock = data.getStringExtra("earnock");
            String pigUid = data.getStringExtra("pigUid");
            String resultType = data.getStringExtra("resultType");
            // A "sow" result filters by sow uid, and any other type filters by piglet uid. The
            // other filter is cleared, so only one applies.
            if (resultType.equals("sow")) {
                sowAnimalId = pigUid;
                pigletId = "";
            } else {
                sowAnimalId = "";
                pigletId = pigUid;
            }
            mTvSearch.setText(earnock);
            // The clear icon appears whenever a search filter is active.
            mIvDel.setVisibility(View.VISIBLE);
            page = 1;
            queryPiglets();
        }
    }
}
