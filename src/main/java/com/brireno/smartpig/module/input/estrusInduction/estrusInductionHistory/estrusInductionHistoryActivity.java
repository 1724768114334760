/*
 * Shows a paged list of estrus induction records for the current farm, filtered by a date range, a
 * self/all choice and an optional batch. Every filter change, pull-down, delete or detail-screen
 * change sets page to 1 and calls loadWeanBatchList, which builds a request from the shared fields
 * startStr, endStr, batchId, selfOrAll and page and passes it to the presenter. Results come back
 * through setResult for records, setData for batch searches and recordDeleteView after a delete.
 * Typing in the batch field runs a fuzzy batch search whose hits fill a dropdown popup, or fill
 * the field directly when there is exactly one. Rows open a detail screen, and a right slide
 * offers deletion.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EstrusInductionHistoryListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.EstrusInductionResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo.EstrusInductionHistoryItemInfoActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The presenter answers through the view methods setData, setResult and recordDeleteView, which
 * all change the shared list and paging fields below.
 */
public class estrusInductionHistoryActivity extends AppBaseActivity<IEstrusInductionHistoryPresenter> implements IEstrusInductionHistoryView {

    private static final String TAG = "estrusInductionHistoryActivity";
    //tv_title
    @BindView(R.id.tv_title)
    TextView mTxtTitle;
    //tv_tatol_count
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    //tv_count_selected
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    //pull_refresh_scrollview
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView mScrollView;
    //tv_date
    @BindView(R.id.tv_date)
    TextView mTvDate;
    //rb_self
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    //rb_all
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    //rg_self_all
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    //tv_earnock
    @BindView(R.id.tv_earnock)
    TextView mTvEarnock;
    //ll_record_batch_query
    @BindView(R.id.ll_record_batch_query)
    LinearLayout mLlRecordBatchQuery;
    //fl_farm_record_first_query
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout mFlFarmRecordFirstQuery;
    //fl_farm_record_query
    @BindView(R.id.fl_farm_record_query)
    FrameLayout mFlFarmRecordQuery;
    //fl_house_query
    @BindView(R.id.fl_house_query)
    FrameLayout mFlHouseQuery;
    //ll_no_data
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    //lv_slideList
    @BindView(R.id.lv_slideList)
    SlideListView mLvMain;
    //tl_batch_hint
    @BindView(R.id.tl_batch_hint)
    TextInputLayout mTlBatchHint;
    //et_batch_code
    @BindView(R.id.et_batch_code)
    AutoEndEditText mEtBatchCode;
    /**
     * 猪只批次号集合
     */
    private List<SearchSeedBatchResult.LstBatchInfoBean> mEarnockList;
    /**
     * 日期查询起始字符串
     */
    private String startStr;
    /**
     * 日期查询结束字符串
     */
    private String endStr;
    /**
     * 批次号
     */
    private String batchId;
    /**
     * Wraps the same mData instance that setResult fills, so notifyDataSetChanged after changing
     * mData is enough to redraw the rows.
     */
    private EstrusInductionHistoryListAdapter recordAdapter;
    //批次号弹窗
    private PopupWindow sowPopWindow;
    //猪只批次下拉框适配器
    private ArrayAdapter earnockAdapter;
    //是否显示猪只批次弹窗
    private boolean isBatchShow;
    //是否选中猪只批次号
    private boolean isSowClickTag;
    //数据源
    private ArrayList<EstrusInductionResult> mData;
    //猪只批次弹窗-->>emptyView
    private View emptyView;
    // 农场信息
    private FarmInfo farmInfo;
    //当前页，默认为1
    private int page = 1;
    //总共几页
    private int totalPage = 0;
    //点击条目位置
    private int mPosition;
    /**
     * self/all
     */
    private String selfOrAll = "self";

    @Override
    protected IEstrusInductionHistoryPresenter initPresenter() {
        return new EstrusInductionHistoryPresenter();
    }

    /**
     * Creates the empty lists that the adapters wrap and sets both date bounds to today's date as
     * formatted by DoDate.getFormatDateNYR, so an unfiltered first load covers one day, matching
     * the "今天" label set in onCreate.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_estrus_induction_history);
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mEarnockList = new ArrayList<>();
        mData = new ArrayList<>();
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        mFlFarmRecordQuery.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        mFlHouseQuery.setVisibility(View.GONE);
        mFlFarmRecordFirstQuery.setVisibility(View.VISIBLE);
        mTxtTitle.setText("诱情历史记录");
        mTlBatchHint.setHint("后备/引种批次号");
        mTvDate.setText("今天");
        // Listeners are registered before the intent is read, so the setChecked calls below go
        // through the radio group listener, which sets selfOrAll, swaps button visibility and
        // starts its own load, but only when the checked button actually changes.
        setOnListener();
        // A non-empty dailyTime extra becomes both date bounds and the date label, so the list
        // opens on that single day.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // A null dailySelfOrAll leaves the buttons as they are; "self" checks self, and any
            // other value, including an empty string, checks all.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                String dailySelfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (!TextUtils.isEmpty(dailySelfOrAll) && dailySelfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
        // The popup adapter and the record adapter are built before the first load because setData
        // and setResult notify them.
        initSowPopupwindow();
        initAdapter();
        loadWeanBatchList();
    }

    @Override
    protected void onPause() {
        removeDelay(mEtBatchCode);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        recordAdapter = new EstrusInductionHistoryListAdapter(mContext, mData);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mLvMain.setAdapter(recordAdapter);
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Request code 0x95 is matched in onActivityResult, where RESULT_OK reloads from
                // page 1.
                Intent intent = new Intent(estrusInductionHistoryActivity.this, EstrusInductionHistoryItemInfoActivity.class);
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("batchCode", mData.get(position).getBatchCode());
                intent.putExtra("batchType", mData.get(position).getBatchType());
                startActivityForResult(intent, 0x95);
            }
        });

        recordAdapter.setOnSlideItemClickListenr(new EstrusInductionHistoryListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Closes the slid-open row before the dialog appears.
                mLvMain.slideBack();
                mPosition = position;
                // Only a canEdit value of 1 allows deletion; any other value shows the message
                // that other users' entries cannot be changed.
                if (1 == mData.get(position).getCanEdit()) {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    // Default wording for unknown batch types; introduction_batch and
                    // reserve_batch replace it with the batch-specific wording, and the date comes
                    // from the record's createTime.
                    customizeDialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "对批次号" + mData.get(position).getBatchCode() + "的诱情记录? ");
                    if ("introduction_batch".equals(mData.get(mPosition).getBatchType())) {
                        customizeDialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "对引种批次号" + mData.get(position).getBatchCode() + "的诱情记录? ");
                    } else if ("reserve_batch".equals(mData.get(mPosition).getBatchType())) {
                        customizeDialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "对后备批次号" + mData.get(position).getBatchCode() + "的诱情记录? ");
                    }
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The row is read again through mPosition when "是" is tapped; on
                            // success recordDeleteView reloads from page 1.
                            getPresenter().deleteRecord(mData.get(mPosition).getUid());
                        }
                    });
                    showNewAlertMsg(customizeDialogData);
                } else {
                    CustomizeDialogData mdialog = new CustomizeDialogData();
                    mdialog.setTitle("不能操作他人录入的数据.");
                    mdialog.setOk("确认");
                    showNewAlertMsg(mdialog);
                }
            }
        });

    }


    private void setOnListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Page 1 makes setResult clear mData before adding, so a pull-down replaces the
                // list instead of appending.
                page = 1;
                loadWeanBatchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // totalPage starts at 0 and is only set by a non-empty result, so pull-up stops
                // until rows have loaded. With totalPage 3, page 3 stops here, while page 2 loads
                // page 3 and appends it. onRefreshComplete is called here because no request is
                // sent and setResult will not end the indicator.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                page++;
                loadWeanBatchList();
            }
        });

        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of scope restarts paging before the reload.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        // Hides the button just checked and shows the other, so only the choice
                        // that would switch scope is visible.
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadWeanBatchList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadWeanBatchList();
                        break;
                }
            }
        });

        mEtBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                if (s != null && s.length() > 0) {
                    // isSowClickTag is true only right after a popup pick set the text, so that
                    // change closes the popup instead of searching again for the picked code.
                    if (!isSowClickTag) {
                        // Typed text no longer matches the picked batch until a new pick.
                        batchId = null;
                        if (!TextUtils.isEmpty(s)) {
                            SearchSeedBatchReq searchSeedBatchReq = new SearchSeedBatchReq();
                            // With no farm info the farm id is sent as an empty string.
                            searchSeedBatchReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                            // The search uses the field's trimmed current text rather than the
                            // value passed in.
                            searchSeedBatchReq.setFuzzyBatchCode(mEtBatchCode.getText().toString().trim());
                            searchSeedBatchReq.setGtQuantity(true);
                            ArrayList<String> list = new ArrayList<>();
                            //引种批次
                            list.add("introduction_batch");
                            //后备批次
                            list.add("reserve_batch");
                            // Limits hits to introduction and reserve batches, the two kinds named
                            // by the field hint.
                            searchSeedBatchReq.setBatchTypeList(list);
                            getPresenter().queryBatchCodeList(searchSeedBatchReq);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                // Cleared after every call, including empty text, so only the first text change
                // after a pick is skipped.
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // ArrayAdapter with simple_list_item_1 shows each batch bean through its toString(),
        // backed by the same mEarnockList that setData fills.
        earnockAdapter = new ArrayAdapter<SearchSeedBatchResult.LstBatchInfoBean>(this, android.R.layout.simple_list_item_1, mEarnockList);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lv_pig = (ListView) view.findViewById(R.id.lv_pigItem);
        emptyView = view.findViewById(R.id.emptyview);
        TextView tv_tips = (TextView) emptyView.findViewById(R.id.tv_tips);
        tv_tips.setText("没有搜到该批次号");
        // 数据显示适配
        lv_pig.setAdapter(earnockAdapter);
        // 给批次号选项设置监听
        lv_pig.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setText so the text change it causes does not start another search.
                isSowClickTag = true;
                mEtBatchCode.setText(mEarnockList.get(position).getBatchCode());
                // batchId, not the visible text, is what loadWeanBatchList filters by.
                batchId = mEarnockList.get(position).getUid();
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Full-width popup 260dp high, converted to pixels by Tools.dip2px and shown below the
        // batch field by setData.
        sowPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    @OnClick({R.id.fl_date, R.id.fl_earnock_code, R.id.img_back,
            R.id.tv_clear_batch, R.id.v_batch_query, R.id.tv_submit_batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date, String startDate, String endDate) {
                        startStr = startDate;
                        endStr = endDate;
                        // Reloads from page 1 only when the picker returned both bounds.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            loadWeanBatchList();
                        }
                    }
                });
                break;
            case R.id.fl_earnock_code:
                //显示猪只批次号
                if (isBatchShow) {
                    dismissEarnockQuery();
                } else {
                    // The blue text and up arrow mark the panel as open; dismissEarnockQuery
                    // restores grey and the down arrow.
                    mLlRecordBatchQuery.setVisibility(View.VISIBLE);
                    mTvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvEarnock.setCompoundDrawables(null, null, drawable, null);
                    isBatchShow = true;
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear_batch://清空批次号
                // Clearing the text also fires doQuery with empty text, which only resets
                // isSowClickTag. No reload happens here; the next load runs without a batch
                // filter.
                mEtBatchCode.setText("");
                batchId = null;
                mTvEarnock.setText("后备/引种批次号");
                break;
            // The label shows the typed text, and the request filters by batchId. batchId is set by
            // a popup pick or a single-match fill, and cleared by typing, an empty field or the
            // clear button.
            case R.id.tv_submit_batch:
                if (TextUtils.isEmpty(mEtBatchCode.getText().toString())) {
                    mTvEarnock.setText("后备/引种批次号");
                    batchId = null;
                } else {
                    mTvEarnock.setText(mEtBatchCode.getText().toString());
                }
                // Paging restarts before the panel closes, so the first page matches the new batch
                // filter.
                page = 1;
                loadWeanBatchList();
                dismissEarnockQuery();
                break;
            case R.id.v_batch_query://关闭批次号查询
                dismissEarnockQuery();
                break;
            default:
                break;
        }
    }

    /**
     * 加载诱情历史记录
     */
    private void loadWeanBatchList() {
        // Both date bounds are sent twice, as the stored strings and as dates parsed by
        // DoDate.getStringToDate. batchId is null when no batch is chosen, and a farm id of "" is
        // sent when no farm info exists.
        EstrusInductionPageReq req = new EstrusInductionPageReq();
        req.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
        req.setBatchId(batchId);
        req.setEstrusStartDateStr(startStr);
        req.setEstrusEndDateStr(endStr);
        req.setEstrusStartDate(DoDate.getStringToDate(startStr));
        req.setEstrusEndDate(DoDate.getStringToDate(endStr));
        req.setPage(page);
        // Fixed page size of 10; onPullUpToRefresh compares page against the totalPage returned
        // for this size.
        req.setPageSize(10);
        req.setDataPermissions(selfOrAll);
        getPresenter().queryEstrusInductionHistory(req);
    }

    private void dismissEarnockQuery() {
        // Also runs on the submit and close paths, with the same removeDelay call that onPause
        // makes.
        removeDelay(mEtBatchCode);
        mTvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvEarnock.setCompoundDrawables(null, null, drawable, null);
        isBatchShow = false;
        mLlRecordBatchQuery.setVisibility(View.GONE);
    }

    /**
     * Traced cases: null data or a null list shows the empty view and the popup; an empty list
     * shows the popup with its empty view; one hit fills the field and sets batchId with no popup;
     * two or more hits fill the list and show the popup.
     */
    @Override
    public void setData(SearchSeedBatchResult data) {
        //根据查询到的批次号刷新下拉列表，仅一条时直接填入
        mEarnockList.clear();
        // Clears old hits first, so a search whose response has no list still leaves the popup
        // empty.
        earnockAdapter.notifyDataSetChanged();
        if (null != data && data.getLstBatchInfo() != null) {
            if (data.getLstBatchInfo().size() > 0) {
                mEarnockList.addAll(data.getLstBatchInfo());
                earnockAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (data.getLstBatchInfo().size() == 1) {
                mEtBatchCode.setText(data.getLstBatchInfo().get(0).getBatchCode());
                batchId = data.getLstBatchInfo().get(0).getUid();
                // Puts the cursor after the filled-in code so further typing appends to it.
                mEtBatchCode.setSelection(data.getLstBatchInfo().get(0).getBatchCode().length());
                // Removes the field's pending delayed runnable, as returned by getDelayRun, from
                // its handler, guarding against either being null.
                if (mEtBatchCode.getHandler() != null && mEtBatchCode.getDelayRun() != null) {
                    mEtBatchCode.getHandler().removeCallbacks(mEtBatchCode.getDelayRun());
                }
            } else {
                sowPopWindow.showAsDropDown(mEtBatchCode);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(mEtBatchCode);
        }
    }

    @Override
    public void recordDeleteView(String result) {
        // The result string is not used; reloading page 1 drops the deleted row and refreshes both
        // counters.
        showMsg("删除成功");
        page = 1;
        loadWeanBatchList();
    }

    @Override
    public void setResult(EstrusInductionPageResult result) {
        // Ends the pull indicator before any branch, whether the result has rows or not.
        mScrollView.onRefreshComplete();
        if (result != null) {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                mData.clear();
            }
            // An empty or missing list shows the no-data view and zero counters and leaves
            // totalPage unchanged.
            if (result.getList() == null || result.getList().size() == 0) {
                mLlNoData.setVisibility(View.VISIBLE);
                mTvTotalCount.setText("共0条记录");
                mTvCountSelected.setText("0/0");
                recordAdapter.notifyDataSetChanged();
            } else {
                mLlNoData.setVisibility(View.GONE);
                mData.addAll(result.getList());
                // A reported total of 0 pages becomes 1, so pull-up stops after this page.
                totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
                mTvTotalCount.setText("共" + result.getTotalCount() + "条记录");
                // Shows loaded over total; after two pages of a 23-record total, mData holds 20
                // rows and the text reads "20/23".
                mTvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
                recordAdapter.notifyDataSetChanged();
            }
        } else {
            // A null result shows no-data and zero counters but leaves mData and the adapter
            // unchanged.
            mLlNoData.setVisibility(View.VISIBLE);
            mTvTotalCount.setText("共0条记录");
            mTvCountSelected.setText("0/0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x95:
                // Only RESULT_OK from the detail screen, started with 0x95, reloads from page 1;
                // other results keep the current list.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    loadWeanBatchList();
                }
            default:
                break;
        }
    }
}
