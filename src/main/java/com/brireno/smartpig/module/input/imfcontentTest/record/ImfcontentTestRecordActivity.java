/*
 * Shows a paged, pull-to-refresh list of live intramuscular fat content test records and lets the
 * user delete the ones they may edit. Each reload builds a request from the shared filter fields
 * (search text, self/all flag, date range, farm id, test type) plus `page`, and sends it through
 * the presenter. Results come back in `setHugeIMFContentTestList`, which replaces or extends
 * `items`, the list the adapter draws. A confirmed swipe-delete records `deleteUid` first, so the
 * delete callback can find and drop that row. The server time fetched at start is written into
 * `currentDate` for the adapter.
 */
package com.brireno.smartpig.module.input.imfcontentTest.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImfContentTestListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HugeIMFContentTestPageItem;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest.QueryEarnockForImfcontentTestActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;

/**
 * 活体肌内脂肪含量测定历史记录
 */
public class ImfcontentTestRecordActivity extends AppBaseActivity<IImfcontentTestRecordPresenter> implements IImfcontentTestRecordView {
    private static final String TAG = "ImfcontentTestRecordActivity";

    TextView mTxtTitle;
    LinearLayout ll_filter_view;
    TextView tv_tittle_record;
    TextView mTvSearch;
    ImageView mIvDel;
    RelativeLayout mRvBatch;
    CheckBox mTvDate;
    TextView mTvTotalCount;
    RecyclerView mLvMain;
    SmartRefreshLayout mScrollView;
    TextView mTvCountSelected;
    CheckBox cb_all_or_self;

    /**
     * Sent as the request's data permission: "self" while the checkbox is checked, "all" after it
     * is unchecked.
     */
    private String selfOrAll = "self";  //全部或个人数据   cb_all_or_self 标识  选中：个人，未选中：全部

    private FarmInfo farmInfo;
    private String beginDate = "";
    private String endDate = "";
    private String testType = "";

    /**
     * `page` is 1-based and reset to 1 on every filter change; `totalPage` and `totalCount` come
     * from the last non-empty response.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    /**
     * Uid of the record whose delete request is pending; a later confirmation overwrites it, so
     * only the latest delete is matched on response.
     */
    private String deleteUid;
    private ArrayList<HugeIMFContentTestPageItem> items = new ArrayList<>();
    private ImfContentTestListAdapter adapter;
    /**
     * Updated in place with setTime rather than replaced, so the object passed to the adapter
     * constructor is the one that receives the server time.
     */
    private Date currentDate = new Date();


    public ImfcontentTestRecordActivity() {
        // The farm is read once, at construction; if it is null, loadDataList sends an empty farm
        // id.
        this.farmInfo = IAppState.Factory.build().getFarmInfo();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_imf_test_histroy);
    }

    @Override
    protected IImfcontentTestRecordPresenter initPresenter() {
        return new ImfcontentTestRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, `testType` becomes null and is passed into every request as is.
        if (getIntent() != null)
            testType = getIntent().getStringExtra("testType");//获取上个页面带过来的测定类型

        // Asynchronous; the server time arrives later in setCurrentDate.
        getPresenter().getCurrentDate();

        mTxtTitle.setText("活体肌内脂肪含量测定历史记录");
        tv_tittle_record.setVisibility(View.GONE);
        mTvTotalCount.setVisibility(View.GONE);

        // The default range is a single day, today, for both ends.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();

        // Must run before any load, because it creates the adapter that setHugeIMFContentTestList
        // notifies, and installs the checkbox listener that the lines below can trigger.
        initData();

        // A `dailyTime` extra narrows the range to that one day, e.g. begin = end = the passed
        // date. With the listener already installed, a setChecked call that changes the box state
        // also starts a load through it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // Any value other than "self" unchecks the box.
                if (selfOrAll.equals("self")) {
                    cb_all_or_self.setChecked(true);
                } else {
                    cb_all_or_self.setChecked(false);
                }
            }
        }
        mTvDate.setChecked(true);
        // Initial load of page 1 with the filters set above.
        loadDataList();
    }

    private void initData() {
        // Toggling switches the data scope and restarts from page 1.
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

        // Shown by the adapter when `items` is empty; only the first text line is used.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        ((TextView) emptyView.findViewById(R.id.tv_nodata_text1)).setText("暂无记录");
        ((TextView) emptyView.findViewById(R.id.tv_nodata_text2)).setVisibility(View.GONE);
        adapter = new ImfContentTestListAdapter(items, currentDate);
        adapter.setEmptyView(emptyView);
        adapter.setOnSlideItemClickListenr(new ImfContentTestListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Position of the swiped row.
                HugeIMFContentTestPageItem item = items.get(position);
                // Only rows flagged "1" may be deleted; any other value shows a notice instead of
                // the confirm dialog.
                if (item.getCanEdit().equals("1")) {
                    final String uid=item.getUid();

                    String title;
                    // The prompt names the record's creation date, reformatted from its stored
                    // string, and its earnock.
                    title = String.format("确定删除%s录入的\n猪只%s的登记记录? ", DoDate.getFormatDateNYR(DoDate.getStringToDate2(item.getCreateTime())), item.getEarnock());

                    CustomDialog.show(mContext, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            ((TextView) v.findViewById(R.id.tv_title)).setText(title);

                            v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // With an empty uid the dialog stays open and no request is
                                    // sent.
                                    if (!TextUtils.isEmpty(uid)) {
                                        dialog.doDismiss();
                                        // Stored before the request so deleteHugeIMFContentTestDel
                                        // can match the row when the response returns.
                                        deleteUid = uid;
                                        getPresenter().hugeIMFContentTestDel(uid);
                                    }
                                }
                            });

                            v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.doDismiss();
                                }
                            });
                        }
                    });
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    // An empty cancel label leaves only the confirm button.
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(layoutManager);
        mLvMain.setAdapter(adapter);
        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads from the first page.
                page = 1;
                loadDataList();
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops once the last known page is loaded, e.g. page 3 of totalPage 3. While
                // `totalPage` is still 0, nothing more is requested.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.finishLoadMore();
                } else {
                    page++;
                    loadDataList();
                }
            }
        });
    }

    /**
     * Builds a request from the current filter fields. The trimmed search text is sent as a fuzzy
     * earnock match, with a fixed page size of 10.
     */
    private void loadDataList() {
        HugeIMFContentTestPageReq req = new HugeIMFContentTestPageReq();

        req.setFuzzyEarnock(mTvSearch.getText().toString().trim());

        req.setDataPermissions(selfOrAll);

        req.setEventDateBegin(beginDate);
        req.setEventDateEnd(endDate);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());

        req.setPageSize(10);
        req.setPage(page);
        req.setTestType(testType);
        getPresenter().hugeIMFContentTestList(req);
    }

    /**
     * Click handler wired by the view binding for the back, clear-search, earnock-search and date
     * views.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.iv_del:
                // Clearing the search text and hiding the clear icon widens the query again,
                // starting at page 1.
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                page = 1;
                loadDataList();
                break;
            case R.id.rv_batch:
                Intent intentUp = new Intent(this, QueryEarnockForImfcontentTestActivity.class);
                intentUp.putExtra("testType", testType);  //传递测定类型给QueryEarnockForImfcontentTestActivity
                intentUp.putExtra("existFlag", true);
                // Request code 149 is matched in onActivityResult, which puts the chosen earnock
                // into the search field.
                startActivityForResult(intentUp, 149);
                break;
            case R.id.tv_date: //日期选择
                mTvDate.setChecked(true);
                // The chosen range replaces both dates; the key argument is not used.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String key, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        loadDataList();
                    }
                });
        }
    }

    @Override
    public void setHugeIMFContentTestList(HugeIMFContentTestPageRsp rsp) {
        // Both indicators are stopped whatever the response, including the null sent on error.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        // A first-page response replaces the list: old rows and counters are cleared before
        // appending. A null or empty first page therefore leaves the empty view and "0/0".
        if (page == 1) {
            items.clear();
            totalPage = 0;
            totalCount = 0;
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        }
        // An empty or failed later page leaves page, totalPage, totalCount and the counter text
        // unchanged.
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            items.addAll(rsp.getList());
            // The page number is taken from the response rather than kept from the request.
            page = rsp.getPage();
            totalPage = rsp.getTotalPage();
            totalCount = rsp.getTotalCount();
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteHugeIMFContentTestDel(String message) {
        showMsg(message);
        if (items.size() > 0) {
            // Removes the row whose delete was confirmed. The total drops by one to match,
            // e.g. "20/37" becomes "19/36".
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getUid(), deleteUid)) {
                    items.remove(i);
                    break;
                }
            }
        }
        // Runs even when no row matched `deleteUid`.
        adapter.notifyDataSetChanged();
        totalCount--;
        mTvCountSelected.setText(items.size() + "/" + totalCount);
    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        // The server's time string is parsed and written into the shared date. A null or empty
        // value shows a toast and keeps the device time set at construction.
        if (nowDate != null && !TextUtils.isEmpty(nowDate.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(mContext, "获取服务器时间失败.");
        }
    }

    /**
     * startActivityForResult 后的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            // Result of the earnock search started from rv_batch: the chosen earnock becomes the
            // search text, the clear icon is shown and page 1 is reloaded.
            if (149 == requestCode && data != null) {
                String earnock = data.getStringExtra("earnock");
                mTvSearch.setText(earnock);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                loadDataList();
            }

            // For this request code, any OK result, even without data, reloads page 1 with the
            // current filters.
            if (151 == requestCode) {
                page = 1;
                loadDataList();
            }
        }
    }

    @Override
    protected void dateDialogDismiss() {
        super.dateDialogDismiss();
    }
}
