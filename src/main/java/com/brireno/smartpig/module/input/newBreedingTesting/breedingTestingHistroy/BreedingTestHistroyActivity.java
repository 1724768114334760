/*
 * Shows a paged, filterable list of unqualified-test records and lets the user delete their own
 * entries. Every filter change (the self/all radio, the date range, an ear tag picked in
 * QueryEarNumberToBreedingActivity, clearing the ear tag, pull-down) sets page to 1 and calls
 * queryTestings. That method copies the filters into one shared PigletTestListReq and asks the
 * presenter. Pull-up asks for the next page only while page is below totalPage. The presenter
 * answers through setPigletTests, which replaces or extends mPigletTestListItems, and through
 * deletePigletTestRlt, which removes the row whose uid was stored when the delete was confirmed.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.request.PigletTestListReq;
import com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber.QueryEarNumberToBreedingActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;

public class BreedingTestHistroyActivity extends AppBaseActivity<IBreedingTestHistroyPresenter> implements IBreedingTestHistroyView {
    private static final String TAG = "BreedingTestHistroyActivity";
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.lv_main)
    SlideListView mLvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;

    /**
     * Sent as the data-permissions filter; only "self" and "all" are assigned here.
     */
    private String selfOrAll = "self";
    private TestingItemAdapter mTestingItemAdapter;
    /**
     * One request object is reused by every query, so any field that queryTestings does not set
     * keeps its earlier value.
     */
    private PigletTestListReq mPigletTestListReq = new PigletTestListReq();
    private FarmInfo farmInfo = null;
    /**
     * Both dates start as the local date in onCreate, giving a one-day range, and are later
     * replaced by the intent or the date picker.
     */
    private String beginDate = "";
    private String endDate = "";
    /**
     * page is 1-based. totalPage and totalCount come from the last non-empty response, and are
     * reset to 0 when a fresh query returns nothing.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Uid of the pending delete. deletePigletTestRlt removes the row with this uid.
     */
    private String currentDeleteUid = "";
    private int totalCount = 0;
    private ArrayList<PigletTestListItem> mPigletTestListItems = new ArrayList<PigletTestListItem>();
    /**
     * Empty means no ear-tag filter. It is set from the picker result and cleared by the delete
     * icon.
     */
    private String pigletId = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_breeding_test_histroy);
    }

    @Override
    protected IBreedingTestHistroyPresenter initPresenter() {
        return new BreedingTestHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; if null, queries go out without a farm id being set.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTxtTitle.setText("不合格测定历史记录");
        // The header count view stays hidden, and the running count is shown in mTvCountSelected
        // instead.
        mTvTotalCount.setVisibility(View.GONE);

        //清除查询条件
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                // Resetting page to 1 makes setPigletTests replace the list instead of appending
                // to it.
                pigletId = "";
                page = 1;
                queryTestings();
            }
        });
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        // initData must run before the intent is handled below, because it registers the radio
        // listener and creates the adapter that setPigletTests needs.
        initData();

        // A "dailyTime" extra narrows the range to that single day and may preset the self/all
        // filter.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // A setChecked that changes the group's selection fires the listener from
                // initData. That listener sets selfOrAll and queries by itself, on top of the
                // query at the end of onCreate.
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
        queryTestings();
    }

    private void initData() {
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Whichever filter is chosen, the list restarts from the first page.
                page = 1;
                switch (i) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        // The chosen button is hidden and the other is shown, so the group works
                        // as a single toggle offering the option not in use.
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        //请求网络,查询自己所有的
                        queryTestings();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);

                        //请求网络,查询所有的
                        queryTestings();

                        break;
                    default:
                }
            }
        });

        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(view);

        mTestingItemAdapter = new TestingItemAdapter(this, mPigletTestListItems);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mTestingItemAdapter.setOnSlideItemClickListenr(new TestingItemAdapter.OnSlideItemClickListenr() {

            @Override
            public void slideEditClick(final int position) {

            }

            @Override
            public void slideDeleteClick(final int position) {
                // position indexes mPigletTestListItems directly, the same list the adapter was
                // built on.
                if (mPigletTestListItems != null) {
                    PigletTestListItem pigletTestListItem = mPigletTestListItems.get(position);
                    // Only rows with canEdit equal to 1 get the confirm dialog. Other rows get a
                    // notice that another user's data cannot be changed.
                    if (pigletTestListItem.getCanEdit() == 1) {
                        final String uid = pigletTestListItem.getUid();
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除" +
                                DoDate.getFormatDate(pigletTestListItem.getCreateTimeString()) + "录入的选育猪" +
                                pigletTestListItem.getEarnock() + "的不合格测定记录? ");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is recorded only on confirmation, just before the delete
                                // request, so deletePigletTestRlt removes the confirmed row.
                                currentDeleteUid = uid;
                                getPresenter().deletePigletTest(uid);
                            }
                        });

                        showNewAlertMsg(customizeDialogData);
                    } else {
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

        mLvMain.setAdapter(mTestingItemAdapter);

        // refreshListener is a field initializer, so it already exists when initData runs.
        mScrollView.setOnRefreshListener(refreshListener);

    }

    private void queryTestings() {
        // Without farm info, the farm id on the shared request is left as it was.
        if (farmInfo!=null){
            mPigletTestListReq.setFarmId(farmInfo.getUid());
        }
        mPigletTestListReq.setDataPermissions(selfOrAll);
        mPigletTestListReq.setPigletUid(pigletId);
        mPigletTestListReq.setPigletTestBeginDateString(beginDate);
        mPigletTestListReq.setPigletTestEndDateString(endDate);
        mPigletTestListReq.setPage(page);
        // Each request asks for 10 rows.
        mPigletTestListReq.setPageSize(10);
        getPresenter().queryPigletTests(mPigletTestListReq);
    }

    @OnClick({R.id.img_back, R.id.tv_date, R.id.rv_batch})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String beginDateStr, String beginDateApi, String endDateApi) {
                        // The picker supplies API-format dates; its display string is not kept
                        // here.
                        beginDate = beginDateApi;
                        endDate = endDateApi;
                        page = 1;
                        queryTestings();
                    }
                });

                break;
            case R.id.rv_batch:
                Intent intent = new Intent(this, QueryEarNumberToBreedingActivity.class);
                intent.putExtra("editHint", "选育猪耳牌号");
                intent.putExtra("pigletStatusList", "reserved_pig,un_qualified,departure");
                // Request code 149 is matched in onActivityResult. The extras set the picker's
                // hint and the pig statuses it lists.
                startActivityForResult(intent, 149);

                break;
        }
    }

    /**
     * 刷新回调接口
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            page = 1;
            queryTestings();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Example: after a response with page 2 and totalPage 3, pull-up asks for page 3, and
            // a further pull-up only shows the no-more message. With totalPage 0 after an empty
            // first page, 1 >= 0 holds, so nothing is loaded.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // The refresh indicator is closed here because no request is sent and
                // setPigletTests will not run to close it.
                mScrollView.onRefreshComplete();
            } else {
                page++;
                queryTestings();
            }
        }
    };

    @Override
    public void setPigletTests(PigletTestResult pigletTestResult) {
        // Runs for every response, so the pull indicator stops whether or not rows arrived.
        mScrollView.onRefreshComplete();
        // page is still the page that was requested, so 1 means a fresh query, and the old rows
        // and totals are dropped first.
        if (page == 1) {
            mPigletTestListItems.clear();
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(mPigletTestListItems.size()+"/"+totalCount);
        }
        // On later pages a null or empty result leaves page, totalPage, totalCount and the counter
        // text as they were.
        if (pigletTestResult != null && pigletTestResult.getList() != null && pigletTestResult.getList().size() > 0) {
            mPigletTestListItems.addAll(pigletTestResult.getList());
            // page follows the server's page number, which the next pull-up increments. Example:
            // 10 rows out of 23 show "10/23", and the next page of 10 shows "20/23".
            page = pigletTestResult.getPage();
            totalPage = pigletTestResult.getTotalPage();
            totalCount = pigletTestResult.getTotalCount();
            mTvCountSelected.setText(mPigletTestListItems.size()+"/"+totalCount);
        }
        mTestingItemAdapter.notifyDataSetChanged();
        showNoDataLayout();
    }

    @Override
    public void deletePigletTestRlt(String rlt) {
        showMsg(rlt);
        // Removes the row whose uid was confirmed for deletion, if it is still in the list.
        for (int i = 0; i < mPigletTestListItems.size(); i++) {
            if (TextUtils.equals(mPigletTestListItems.get(i).getUid(), currentDeleteUid)) {
                mPigletTestListItems.remove(i);
                break;
            }
        }
        showNoDataLayout();
        // Closes the slid-open row that the delete came from.
        mLvMain.slideBack();
        mTestingItemAdapter.notifyDataSetChanged();
        // The total drops by one even if no row matched; for example, "10/23" becomes "9/22".
        totalCount = totalCount-1;
        mTvCountSelected.setText(mPigletTestListItems.size()+"/"+totalCount);
    }

    private void showNoDataLayout() {
        if (mPigletTestListItems == null || mPigletTestListItems.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the ear-tag picker started with code 149 is handled.
        if(RESULT_OK == resultCode && 149 == requestCode){
            if(data != null) {
                String earNum = data.getStringExtra("earnock");
                // pigletId becomes the filter. The ear number is only shown in the search field,
                // with the delete icon there to clear it.
                pigletId = data.getStringExtra("pigletId");
                mTvSearch.setText(earNum);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                queryTestings();
            }
        }
    }
}
