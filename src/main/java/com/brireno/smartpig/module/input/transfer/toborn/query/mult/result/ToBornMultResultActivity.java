/*
 * Shows the ear-tag list of sows matched by the incoming request, lets the user exclude single
 * rows, and passes the request and the excluded animal IDs on to the next transfer screen. Queries
 * go through the presenter and come back in queryResult. The full list is fetched by page with
 * page size 1000 and the chosen sort. A typed or scanned ear tag switches to search mode with page
 * size 50. Deleted rows move from mData to mRemoveList after a short delay, restored rows move
 * back, and queryResult filters excluded ear tags out of each reload, while updateCount keeps the
 * counts in step. On confirm, the farrowing event first asks the presenter for warnings and then
 * opens TransToBornActivity, and the mating event goes straight to TransToMateActivity.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult.result;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.remove.DifBoarRemoveActivity;
import com.brireno.smartpig.module.input.transfer.toborn.TransToBornActivity;
import com.brireno.smartpig.module.input.transfer.tomate.TransToMateActivity;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ToBornMultResultActivity extends AppBaseActivity<IToBornMultResultPresenter> implements IToBornMultResultView {
    private static final String TAG = "ToBornMultResultActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    @BindView(R.id.tv_query_count)
    TextView tvQueryCount;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;

    /**
     * Request received from the previous screen. It is changed in place for every query (earnock,
     * page, page size, sort) and then forwarded on confirm.
     */
    private DifOutBoarEarnockReq req;
    /**
     * One-based page of the current list or search. A value of 1 makes queryResult replace mData
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Page count reported by the last full-list query. Load-more stops once page reaches it.
     */
    private int totalPage;
    /**
     * Rows shown in the list. The adapter is built with this list, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    /**
     * Rows the user excluded. Their animal IDs go out as exclusions on confirm, and their ear tags
     * are filtered out of query results.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * True while the list shows an ear-tag search rather than the full sorted list. It decides how
     * paging works and whether totals are refreshed.
     */
    private boolean isDoQuery;
    /**
     * Total reported by the last full-list query. The selected count shown and forwarded is this
     * value minus the size of mRemoveList.
     */
    private int totalCount;

    /**
     * Request codes for startActivityForResult, told apart in onActivityResult.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;
    /**
     * Direction each sort button last applied, so the next tap on the same button flips it.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean statusUp;
    /**
     * Sort sent with full-list queries. The default is ear tag, ascending.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    /**
     * Date taken from the launching intent and passed unchanged to the next screen.
     */
    private String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_mult_result);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the content view, so it relies on the layout set in
        // initView.
        ButterKnife.bind(this);
        addActivityToStack(this);
        Intent intent = getIntent();
        // The caller must supply the request as a Parcelable extra that carries an event type. The
        // switch below adapts the title and the day-column labels, and other types keep the
        // layout's texts.
        req = intent.getParcelableExtra("req");
        String eventType = req.getEventType();
        switch (eventType) {
            case "event_cull_pig_transfer_obstetric":
                txtTitle.setText("待产母猪上产床");
                tvDayTittle.setText("妊娠天数");
                rbStatusDay.setText("按妊娠天数排序");
                break;
            case "event_cull_pig_transfer_mathouse":
                txtTitle.setText("断奶母猪转配怀");
                tvDayTittle.setText("断奶天数");
                rbStatusDay.setText("按断奶天数排序");
                break;
        }
        date = intent.getStringExtra("date");
        // Starts the list shifted 74dp to the left, which matches the unchecked state of
        // tvRemoveStatus handled in setListener.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        setListener();
        initAdapter();

        // First load is the full list from page 1 with the default sort.
        getEarnock();


    }

    @Override
    protected IToBornMultResultPresenter initPresenter() {
        return new ToBornMultResultPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeDelay(etEarnock);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private void getEarnock() {
        // Clears any ear-tag filter left by a search, so this is always a full-list query with
        // page size 1000 and the current page and sort. The result arrives in queryResult.
        req.setEarnock(null);
        req.setPage(page);
        req.setPageSize(1000);
        req.setOrderByRule(sortRule);
        req.setOrderByType(sortType);
        getPresenter().queryEarnock(req);
    }

    // build the adapter; deletes are applied after a short delay
    private synchronized void initAdapter() {
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mData, "retrun");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                // Cancels the posted removal so that, if one is pending, it can be run at once
                // below instead.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // The position was taken before the pending row was removed. Tapping that same
                    // row again ends here because it is already gone, and a later row shifts up by
                    // one. Example: row 2 is pending and row 5 is tapped, so row 2 is removed and
                    // row 4 is scheduled.
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                // The removal happens 309 ms later in runnable, which reads deletePosition and
                // clears movePending.
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 309);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        // edit to do query
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // A non-empty text starts a search from page 1 with page size 50. The earnock
                // filter stays on req, so load-more continues the same search.
                if (earnock.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(earnock);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryEarnock(req);
                } else if (earnock.length() == 0){
                    // Clearing the text leaves search mode and reloads the full list with the
                    // current sort from page 1.
                    isDoQuery = false;
                    page = 1;
                    getEarnock();
                }
            }
        });

        tvRemoveStatus.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the list sits at zero margin and the trash space keeps its room
                // (INVISIBLE still takes space). When unchecked, the -74dp shift returns and GONE
                // collapses the space.
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        // Only pull-up paging is used; pull-down refresh is turned off.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPage is only refreshed by non-search queries, so in search mode the next
                // page of the current search is requested with its own filter and page size.
                if (isDoQuery) {
                    page++;
                    req.setPage(page);
                    getPresenter().queryEarnock(req);
                } else if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    getEarnock();
                }
            }
        });
    }

    /**
     * Handler created with the activity and used to delay row removals.
     */
    private Handler handler = new Handler();
    /**
     * Index in mData of the row the pending runnable will move.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    /**
     * Moves the row at deletePosition from mData to mRemoveList, then refreshes the list and the
     * counts. Clearing movePending first lets onDelete tell whether a removal is still
     * outstanding.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            mRemoveList.add(mData.get(deletePosition));
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            updateCount();
        }
    };
    // reset the arrow beside the rb's drawable
    private void recoverDrawable() {
        // setCompoundDrawables uses bounds as given, so they are set here. The same neutral arrow
        // goes on all three buttons before the tapped one gets its direction arrow.
        Drawable nor = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        nor.setBounds(0, 0, nor.getMinimumWidth(), nor.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, nor, null);
        rbDayOfYear.setCompoundDrawables(null, null, nor, null);
        rbStatusDay.setCompoundDrawables(null, null, nor, null);
    }


    @OnClick({R.id.img_back, R.id.iv_scanner, R.id.iv_cancel, R.id.ll_removed_list,
            R.id.tv_query_btn, R.id.tv_sort_btn, R.id.rb_earnock, R.id.rb_day_of_year,
            R.id.tv_confirm, R.id.rb_status_day})
    public void onViewClicked(View view) {
        // Both direction arrows are prepared with bounds on every click, although only the sort
        // cases use them.
        Drawable dUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        int minimumWidth = dUp.getMinimumWidth();
        int minimumHeight = dUp.getMinimumHeight();
        dUp.setBounds(0, 0, minimumWidth, minimumHeight);
        Drawable dDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        int minimumWidth1 = dDown.getMinimumWidth();
        int minimumHeight1 = dDown.getMinimumHeight();
        dDown.setBounds(0, 0, minimumWidth1, minimumHeight1);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.iv_cancel:
                // Cancel leaves search mode by clearing the text, and it closes the panel back to
                // the two buttons.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_query_btn:
                // The query and sort buttons share one panel, which shows either the ear-tag field
                // or the sort radio group.
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                // Each tap toggles the direction. Example: with earnockUp false the tap sorts
                // ascending with an up arrow and sets the flag; the next tap sorts descending with
                // a down arrow and clears it. The unchecked branch falls back to descending.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, dDown, null);
                        sortRule = "desc";
                        sortType = "earnock";
                        // down
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, dUp, null);
                        // up
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    // down
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                recoverDrawable();
                // Same toggle as the ear-tag button, sorting by ageDay.
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, dDown, null);
                        // down
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, dUp, null);
                        // up
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    // down
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }


                break;
            case R.id.rb_status_day:
                recoverDrawable();
                // Same toggle again, sorting by eventDay; the button's label was set per event
                // type in onCreate.
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, dDown, null);
                        // down
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, dUp, null);
                        // up
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    // down
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            case R.id.ll_removed_list:
                // With no excluded rows there is nothing to review, so the tap does nothing.
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent intentRemoveList = new Intent(mContext, DifBoarRemoveActivity.class);
                // Sends the excluded rows and the current day-column label. Rows the user restores
                // come back under REMOVE_LIST.
                intentRemoveList.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                intentRemoveList.putExtra("dayTittle", tvDayTittle.getText().toString());
                startActivityForResult(intentRemoveList, REMOVE_LIST);
                break;
            case R.id.tv_confirm:
                String eventType = req.getEventType();
                switch (eventType) {
                    case "event_cull_pig_transfer_obstetric":
                        // The excluded animal IDs are set on req, and the screen waits for the
                        // warning check. Navigation happens in sowUnableToFarrWarnResult.
                        if (checkSubmit() && req != null) {
                            if (mRemoveList != null && mRemoveList.size() > 0) {
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < mRemoveList.size(); i++) {
                                    list.add(mRemoveList.get(i).getAnimalId());
                                }
                                req.setExcludeAnimalIds(list);
                            }
                            getPresenter().sowUnableToFarrWarn(req);
                        }
                        break;
                    case "event_cull_pig_transfer_mathouse":
                        // The mating event skips the warning check and passes the exclusions as a
                        // separate string-list extra instead of setting them on req.
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, TransToMateActivity.class);
                        intent1.putExtra("req", req);
                        if (mRemoveList != null && mRemoveList.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < mRemoveList.size(); i++) {
                                list.add(mRemoveList.get(i).getAnimalId());
                            }
                            intent1.putStringArrayListExtra("exclude", (ArrayList<String>) list);
                        }
                        intent1.putExtra("date", date);
                        intent1.putExtra("type", "1");
                        // The count handed on is the full total minus the excluded rows, for
                        // example 40 - 3 = 37.
                        intent1.putExtra("count", totalCount - mRemoveList.size());
                        startActivity(intent1);

                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case EARNOCK_SCANNER:
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    // Missing scan text becomes an empty string before parsing, and only the first
                    // parsed tag is used.
                    content = content != null ? content : "";
                    String[] earnocks = Tools.compileEarTag(content);
                    if (earnocks != null && earnocks.length > 0) {
                        etEarnock.setText(earnocks[0]);
                        removeDelay(etEarnock);
                        // The search is sent directly from here with page 1 and page size 50, the
                        // same as for a typed ear tag.
                        isDoQuery = true;
                        page = 1;
                        req.setEarnock(earnocks[0]);
                        req.setPage(page);
                        req.setPageSize(50);
                        getPresenter().queryEarnock(req);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
                break;
            case REMOVE_LIST:
                // 把Data添加
                if (data != null) {
                    List<DifOutBoarEarnockResult.ListBean> listBeanList = data.getParcelableArrayListExtra("return");
                    if (listBeanList != null && listBeanList.size() > 0) {
                        // Restored rows are appended to the end of mData rather than put back at
                        // their old places. They are then matched by ear tag and dropped from
                        // mRemoveList before the counts update.
                        mData.addAll(listBeanList);
                        mEarnockAdapter.notifyDataSetChanged();

                        // 删掉remove里对应的Item
                        for (int i = 0; i < listBeanList.size(); i++) {
                            for (int j = 0; j < mRemoveList.size(); j++) {
                                if (mRemoveList.get(j).getEarnock().equals(listBeanList.get(i).getEarnock())) {
                                    mRemoveList.remove(j);
                                }
                            }
                        }
                        updateCount();
                    }
                }
                break;
        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Ends the load-more and refresh indicators whatever the outcome.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        if (result != null && result.getList() != null) {
            // Totals come only from full-list queries, so during a search the footer keeps showing
            // the full-list numbers.
            if (!isDoQuery) {
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();
                updateCount();
            }

            if (page == 1) {
                // new
                mSmartRefreshLayout.setNoMoreData(false);
                mData.clear();
                mData.addAll(result.getList());
            } else {
                // more
                mData.addAll(result.getList());
            }

            // 筛掉mRemoveList里有的
            for (int i = 0; i < mRemoveList.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    // Rows are matched by ear tag, so excluded rows stay out after a reload, a new
                    // page or a new sort.
                    if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                        mData.remove(j);
                    }
                }
            }

            mEarnockAdapter.notifyDataSetChanged();
            // The empty panel appears when the filtering leaves no rows.
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A null result or list shows the empty panel but leaves the current rows in mData.
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sowUnableToFarrWarnResult(final SowUnableToFarrWarnEntity rlt) {
        // A dialog appears only when the result flags a warning and carries at least one message.
        // Otherwise the user goes straight on.
        if (rlt != null && rlt.isNeedWarn() && rlt.getWarnMsgList() != null && rlt.getWarnMsgList().size() > 0) {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setCancel("去调整");
            alertMsg.setOk("继续选择");
            alertMsg.setContent(rlt.getWarnMsgList().get(0));
            // Only the continue button is wired here. If a second message exists it is shown in a
            // second dialog, and only that dialog's continue button proceeds. Messages after the
            // second are not shown.
            alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (rlt.getWarnMsgList().size() > 1) {
                        AlertMsg alertMsg1 = new AlertMsg();
                        alertMsg1.setTitle("系统提示");
                        alertMsg1.setCancel("去调整");
                        alertMsg1.setOk("继续选择");
                        alertMsg1.setContent(rlt.getWarnMsgList().get(1));
                        alertMsg1.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toNextActivity();
                            }
                        });
                        showAlertMsg(alertMsg1);
                    } else {
                        toNextActivity();
                    }
                }
            });
            showAlertMsg(alertMsg);
        } else {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        // Forwards req with the same extras as the mating path. The exclusion IDs go only when
        // some row was excluded, followed by the date, type "1" and the selected count.
        Intent intent = new Intent();
        intent.setClass(mContext, TransToBornActivity.class);
        intent.putExtra("req", req);
        if (mRemoveList != null && mRemoveList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mRemoveList.size(); i++) {
                list.add(mRemoveList.get(i).getAnimalId());
            }
            intent.putStringArrayListExtra("exclude", (ArrayList<String>) list);
        }
        intent.putExtra("date", date);
        intent.putExtra("type", "1");
        intent.putExtra("count", totalCount - mRemoveList.size());
        startActivity(intent);
    }

    private void sortEarnockUp() {
        // Each sort helper sets the rule and the column, restarts from page 1 and reloads the full
        // list, so queryResult replaces the rows instead of appending.
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    private void sortEarnockDown() {
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    private void sortDayOfYearUp() {
        // The ageDay column is used by the day-of-year button.
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    private void sortDayOrYearDown() {
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    private void sortStatusUp() {
        // The eventDay column backs the third button, labelled with gestation or weaning days
        // depending on the event.
        sortRule = "asc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    private void sortStatusDown() {
        sortRule = "desc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    // 更新一次 已排除 和 查询 和 选中 的数量
    private void updateCount() {
        // The selected count is totalCount minus the excluded rows; for example, a total of 40
        // with 3 excluded shows 37.
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int selectCount = totalCount - mRemoveList.size();
        tvConfirm.setText("确定选择" + selectCount + "只");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

}
