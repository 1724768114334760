/*
 * Shows batch-weaning history records one page at a time. The user can filter them by a date
 * range, by a batch code typed with live suggestions, and by whether only their own records or all
 * records are shown. Each filter change resets page to 1 and calls loadWeanBatchList, which builds
 * one search request from the shared fields startStr, endStr, page and selfOrAll plus the batch
 * field's current text, then hands it to the presenter. Results come back through setResult, which
 * either replaces mData or appends to it. Batch-code suggestions arrive through setData, and a
 * swipe-delete passes several permission checks before the presenter deletes the record.
 */
package com.brireno.smartpig.module.input.weaningBatch.history;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.WeaningBatchHistoryListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.PigEventWeanBatchModel;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;
import com.brireno.smartpig.module.input.weaningBatch.historyItems.WeaningBatchsItemsActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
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
 * Acts as the view for the presenter: the presenter calls setResult, setData, recordDeleteView and
 * setCurrentDate after its requests finish.
 */
public class QueryWeaningBatchsHistoryActivity extends AppBaseActivity<IQueryWeaningBatchsHistoryPresenter> implements IQueryWeaningBatchsHistoryView {
    private static final String TAG = "QueryWeaningBatchsHistoryActivity";
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.fl_date)
    FrameLayout mFlDate;
    @BindView(R.id.tv_farmStr_query)
    TextView mTvFarmStrQuery;
    @BindView(R.id.tv_farm_origin_query)
    Spinner mTvFarmOriginQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout mFlFarmRecordFirstQuery;
    @BindView(R.id.tv_house_query)
    TextView mTvHouseQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout mFlHouseQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout mFlFarmRecordQuery;
    @BindView(R.id.tv_earnock)
    TextView mTvEarnock;
    @BindView(R.id.fl_earnock_code)
    FrameLayout mFlEarnockCode;
    @BindView(R.id.fl_layout_record)
    FrameLayout mFlLayoutRecord;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.lv_main)
    SlideListView mLvMain;
    @BindView(R.id.tv_nodata_text1)
    TextView mTvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView mTvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.et_batch_code)
    AutoEndEditText mEtBatchCode;
    @BindView(R.id.tv_clear_batch)
    TextView mTvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView mTvSubmitBatch;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout mLlRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View mVBatchQuery;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.tv_clear_location)
    TextView mTvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView mTvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout mLlRecordLocationQuery;
    @BindView(R.id.v_location_query)
    View mVLocationQuery;
    @BindView(R.id.tl_batch_hint)
    TextInputLayout mTlBatchHint;

    /**
     * Holds the suggestion rows for the batch field. The list is filled by setData, shown through
     * earnockAdapter inside sowPopWindow, and emptied when a suggestion is picked.
     */
    private List<WeanBatchCodeResponse> mEarnockList;
    private ArrayAdapter earnockAdapter;
    private PopupWindow sowPopWindow;
    private View emptyView;
    /**
     * Is set when a suggestion is picked, so the text change caused by that pick does not start
     * another lookup. doQuery resets it to false after every call.
     */
    private boolean isSowClickTag;
    /**
     * Tracks whether the batch filter panel is open. The fl_earnock_code click sets it and
     * dismissEarnockQuery clears it.
     */
    private boolean isBatchShow;
    /**
     * Together with endStr, gives the date range sent with every search. Both start as today in
     * DoDate.getFormatDateNYR format and may be replaced by a date picker result or by the
     * dailyTime extra.
     */
    private String startStr;
    private String endStr;
    /**
     * Holds the 1-based page for the next request. Every filter change puts it back to 1 so that
     * setResult clears mData instead of appending to it.
     */
    private int page = 1;
    /**
     * Holds the page count from the last non-empty result, never less than 1. While it is still 0,
     * page 1 >= 0 holds, so pulling up does not load a second page before any data has arrived.
     */
    private int totalPage = 0;
    private FarmInfo farmInfo;
    private WeaningBatchHistoryListAdapter recordAdapter;
    private int totalCount = 0;
    /**
     * Supplies the rows of the main list and is shared with recordAdapter. It is therefore cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<PigEventWeanBatchModel> mData;
    /**
     * Records the position of the row whose delete was last requested.
     */
    private int mPosition;

    /**
     * Is either "self" or "all". It is sent as dataPermissions in both the list search and the
     * batch-code lookup.
     */
    private String selfOrAll = "self";
    /**
     * Starts as the device time and is overwritten in place with server time by setCurrentDate.
     * The same Date object is handed to the adapter, so setting its time instead of reassigning
     * the field keeps the adapter and the same-day delete check on server time.
     */
    private Date currentDate = new Date();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_weaning_batchs_history);

        // May be null; loadWeanBatchList then sends an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();

        mEarnockList = new ArrayList<>();
        mData = new ArrayList<>();

        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());

        mFlFarmRecordQuery.setVisibility(View.GONE);
    }

    @Override
    protected IQueryWeaningBatchsHistoryPresenter initPresenter() {
        return new QueryWeaningBatchsHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for server time first, so currentDate can be corrected before the delete checks use
        // it.
        getPresenter().getCurrentDate();
        setShowKeyboard(false);
        mFlHouseQuery.setVisibility(View.GONE);
        mFlFarmRecordFirstQuery.setVisibility(View.VISIBLE);
        mTxtTitle.setText("批量断奶历史记录");
        mTlBatchHint.setHint("请输入断奶批次号");
        mTvDate.setText("今天");
        setOnListener();
        // A dailyTime extra narrows the range to that single day, used as both start and end. It
        // also replaces the "today" label.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // A value of "self" checks the self button; any other non-null value checks the all
            // button. The listeners are already registered, so if this changes the checked button,
            // the radio listener also sets selfOrAll and loads a page.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }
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
        // Dismisses the popup before the activity goes away, so it does not outlive the activity's
        // window.
        if (sowPopWindow != null) {
            sowPopWindow.dismiss();
        }
        super.onDestroy();
    }

    private void initAdapter() {
        recordAdapter = new WeaningBatchHistoryListAdapter(mContext, mData, currentDate);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mLvMain.setAdapter(recordAdapter);

        // A row tap opens the detail screen with the record's uid and batch code. canDelete is
        // true only when canEdit is 1. Request code 149 is matched again in onActivityResult.
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QueryWeaningBatchsHistoryActivity.this, WeaningBatchsItemsActivity.class);
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("batchCode", mData.get(position).getBatchCode());
                if (1 == mData.get(position).getCanEdit()) {
                    intent.putExtra("canDelete", true);
                } else {
                    intent.putExtra("canDelete", false);
                }

                startActivityForResult(intent, 149);
            }
        });

        // Checks run in this order. A row whose dataStatus is "deleting" only gets a notice.
        // Otherwise, when there is no app state or it is not in hand_over mode, a row with canEdit
        // 1 gets a confirm dialog and any other row gets a notice. In hand_over mode, the row
        // needs canDel or a creation date on the same day as currentDate, plus an entity model. A
        // personal data range then still needs canEdit 1, while other ranges confirm directly. If
        // these conditions fail, no dialog is shown.
        recordAdapter.setOnSlideItemClickListenr(new WeaningBatchHistoryListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                mPosition = position;

                if ("deleting".equals(mData.get(position).getDataStatus())) {
                    CustomizeDialogData dialogData = new CustomizeDialogData();
                    dialogData.setTitle("数据提交中,不能删除.");
                    dialogData.setOk("确认");
                    showNewAlertMsg(dialogData);
                } else {
                    if (IAppState.Factory.build() == null || !IAppState.Factory.build().isHand_over()) {
                        if ((1 == mData.get(position).getCanEdit())) {
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            // Builds the confirmation text from the record's creation date and
                            // batch code, so the user can see which record will be removed.
                            dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的断奶批" + mData.get(position).getBatchCode() + "的批量断奶记录? ");
                            dialogData.setCancel("否");
                            dialogData.setOk("是");
                            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    // Sets mPosition again on confirm, because another row may
                                    // have been swiped while the dialog was open.
                                    mPosition = position;
                                    // Deletes by uid. On success the presenter calls
                                    // recordDeleteView, which reloads the list.
                                    getPresenter().deleteRecord(mData.get(position).getUid());
                                }
                            });

                            showNewAlertMsg(dialogData);
                        } else {
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            dialogData.setTitle("不能操作他人录入的数据.");
                            dialogData.setOk("确认");
                            showNewAlertMsg(dialogData);
                        }
                    } else {
                        if ((IAppState.Factory.build().canDel() || DoDate.isSameDay(mData.get(position).getCreateTime(), currentDate))
                                && IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if (1 == mData.get(position).getCanEdit()) {
                                    CustomizeDialogData dialogData = new CustomizeDialogData();
                                    dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的断奶批" + mData.get(position).getBatchCode() + "的批量断奶记录? ");
                                    dialogData.setCancel("否");
                                    dialogData.setOk("是");
                                    dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mPosition = position;
                                            getPresenter().deleteRecord(mData.get(position).getUid());
                                        }
                                    });

                                    showNewAlertMsg(dialogData);
                                } else {
                                    CustomizeDialogData dialogData = new CustomizeDialogData();
                                    dialogData.setTitle("不能操作他人录入的数据.");
                                    dialogData.setOk("确认");
                                    showNewAlertMsg(dialogData);
                                }
                            } else {
                                CustomizeDialogData dialogData = new CustomizeDialogData();
                                dialogData.setTitle("确定删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的断奶批" + mData.get(position).getBatchCode() + "的批量断奶记录? ");
                                dialogData.setCancel("否");
                                dialogData.setOk("是");
                                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mPosition = position;
                                        getPresenter().deleteRecord(mData.get(position).getUid());
                                    }
                                });

                                showNewAlertMsg(dialogData);
                            }
                        }
                    }
                }
            }
        });
    }

    private void setOnListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down always reloads from the first page, so setResult replaces the list.
                page = 1;
                loadWeanBatchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With totalPage 3 and page 3, no request is sent. The refresh is completed here
                // because setResult, which normally completes it, will not be called.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // Increments page before loading, so the request asks for the next page and
                // setResult appends because page is no longer 1.
                ++page;
                loadWeanBatchList();
            }
        });

        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button hides itself and shows the other one, so a single visible
                // button switches between the two modes. Each switch reloads from the first page.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadWeanBatchList();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadWeanBatchList();
                        break;
                    default:
                        break;
                }
            }
        });

        // AutoEndEditText calls this with the current text. Non-empty text starts a code lookup
        // unless the change came from picking a suggestion, in which case the popup is just
        // closed. Empty text does nothing except reset the flag.
        mEtBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String editTex) {
                if (editTex != null && editTex.length() > 0) {
                    if (!isSowClickTag) {
                        if (!TextUtils.isEmpty(editTex)) {
                            WeanBatchReq req = new WeanBatchReq();
                            req.setBatchCode(mEtBatchCode.getText().toString());
                            // Reads the farm id from app state directly, not from the cached
                            // farmInfo.
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setDataPermissions(selfOrAll);
                            getPresenter().weanBatchCodeList(req);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // ArrayAdapter shows each suggestion with its toString text. The adapter shares
        // mEarnockList, so changes to that list only appear after notifyDataSetChanged.
        earnockAdapter = new ArrayAdapter<WeanBatchCodeResponse>(
                this, android.R.layout.simple_list_item_1, mEarnockList);
        View popView = getLayoutInflater().inflate(
                R.layout.popupwindow_pig_tag2, null);
        ListView contentView = (ListView) popView.findViewById(R.id.lv_pigItem);
        emptyView = popView.findViewById(R.id.emptyview);
        TextView tv_tips = (TextView) emptyView.findViewById(R.id.tv_tips);
        // The empty view inside the popup is made visible by setData when no code matches.
        tv_tips.setText("没有搜到该批次号");
        contentView.setAdapter(earnockAdapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the flag before setText, so the doQuery triggered by the new text only
                // closes the popup and does not search again.
                isSowClickTag = true;
                mEtBatchCode.setText(mEarnockList.get(position).getBatchCode());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Makes the popup full width and 260dp high, converted to pixels for the screen density.
        sowPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                Tools.dip2px(mContext, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Outside touches dismiss the popup only because a background drawable is set.
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    @OnClick({R.id.img_back, R.id.fl_date, R.id.fl_earnock_code, R.id.tv_clear_batch, R.id.tv_submit_batch, R.id.v_batch_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_date:
                showSelectDate(mTvDate, new DateSelect() {

                    @Override
                    public void okClick(String day, String sdate, String edate) {
                        startStr = sdate;
                        endStr = edate;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            loadWeanBatchList();
                        }
                    }
                });
                break;
            case R.id.fl_earnock_code:
                if (isBatchShow) {
                    dismissEarnockQuery();
                } else {
                    mLlRecordBatchQuery.setVisibility(View.VISIBLE);
                    mTvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvEarnock.setCompoundDrawables(null, null, drawable, null);
                    isBatchShow = true;
                }
                break;
            // Clearing only empties the field and resets the label; the list is reloaded on the
            // next submit.
            case R.id.tv_clear_batch:
                mEtBatchCode.setText("");
                mTvEarnock.setText("断奶批次号");
                break;
            case R.id.tv_submit_batch:
                // The label shows the submitted code, or the default caption when the field is
                // empty. The reload then filters by that text from page 1.
                if (TextUtils.isEmpty(mEtBatchCode.getText().toString())) {
                    mTvEarnock.setText("断奶批次号");
                } else {
                    mTvEarnock.setText(mEtBatchCode.getText().toString());
                }
                page = 1;
                loadWeanBatchList();
                dismissEarnockQuery();
                break;
            // Tapping this view closes the panel without searching.
            case R.id.v_batch_query:
                dismissEarnockQuery();
                break;
            default:
                break;
        }
    }

    private void loadWeanBatchList() {
        // Reads the batch code live from the field, so typed but unsubmitted text also filters any
        // reload, such as a pull-to-refresh or a date change.
        WeanBatchSearchReq req = new WeanBatchSearchReq();
        req.setFarmId(farmInfo != null ? farmInfo.getUid() : "");
        req.setBatchCode(mEtBatchCode.getText().toString());
        req.setStartWeanDate(startStr);
        req.setEndWeanDate(endStr);
        req.setPage(page);
        // Uses a fixed page size of 10; pull-up paging relies on the totalPage the server returns
        // for it.
        req.setPageSize(10);
        req.setDataPermissions(selfOrAll);
        getPresenter().loadWeanBatchList(req);
    }

    private void dismissEarnockQuery() {
        removeDelay(mEtBatchCode);
        mTvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first
        // or the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvEarnock.setCompoundDrawables(null, null, drawable, null);
        isBatchShow = false;
        mLlRecordBatchQuery.setVisibility(View.GONE);
    }

    @Override
    public void setData(ArrayList<WeanBatchCodeResponse> list) {
        // Clears the old suggestions before adding new ones, so results from successive lookups
        // never mix.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (list != null) {
            if (list.size() > 0) {
                mEarnockList.addAll(list);
                earnockAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            // Handles a single match differently: the code is written into the field with the
            // cursor at its end, and the field's pending delayed run is removed so this setText
            // does not start another lookup. The popup stays hidden in this case.
            if (list.size() == 1) {
                mEtBatchCode.setText(list.get(0).getBatchCode());
                mEtBatchCode.setSelection(list.get(0).getBatchCode().length());
                if (mEtBatchCode.getHandler() != null && mEtBatchCode.getDelayRun() != null) {
                    mEtBatchCode.getHandler().removeCallbacks(mEtBatchCode.getDelayRun());
                }
                return;
            }
            // Shows the popup under the field for two or more matches, and also for zero matches
            // with the empty view visible.
            sowPopWindow.showAsDropDown(mEtBatchCode);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(mEtBatchCode);
        }
    }

    @Override
    public void recordDeleteView(String id) {
        showMsg("删除成功");
        // Slides the swiped row closed, then reloads from page 1 instead of removing the item
        // locally, so the count labels are refreshed too.
        mLvMain.slideBack();
        page = 1;
        loadWeanBatchList();
    }

    @Override
    public void setCurrentDate(NowDate date) {
        if (date != null && !TextUtils.isEmpty(date.getNow())) {
            // Parses the server time string and writes it into the shared Date, then refreshes the
            // rows because the adapter was given that same Date.
            currentDate.setTime(DoDate.getStringToDate2(date.getNow()).getTime());
            recordAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    private void showNoDataLayout() {
        if (mData == null || mData.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResult(PageDataResultOfPigEventWeanBatchModel result) {
        // Completes the pull-to-refresh first, so the spinner stops whether or not data came back.
        mScrollView.onRefreshComplete();
        if (result != null) {
            // An empty data list clears mData and the counters whatever the current page is.
            if (result.getDataList() == null || result.getDataList().size() == 0) {

                mLlNoData.setVisibility(View.VISIBLE);
                mTvTotalCount.setText("共0条记录");
                mTvCountSelected.setText("0/0");
                mData.clear();
                recordAdapter.notifyDataSetChanged();
            } else {

                mLlNoData.setVisibility(View.GONE);
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(result.getDataList());
                // A reported total of 0 pages with rows present is treated as 1, so the next
                // pull-up shows the no-more-data message.
                totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
                totalCount = result.getTotalCount();

                mTvTotalCount.setText("共" + result.getTotalCount() + "条记录");

                // Shows rows loaded out of the total. For example, after two pages of 10 rows with
                // a total of 25, it reads "20/25".
                mTvCountSelected.setText(mData.size() + "/" + result.getTotalCount());

                recordAdapter.notifyDataSetChanged();
            }
        } else {
            // A null result shows the no-data layout and zero counters but leaves the current rows
            // in mData.
            mLlNoData.setVisibility(View.VISIBLE);
            mTvTotalCount.setText("共0条记录");
            mTvCountSelected.setText("0/0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page only when the detail screen returns RESULT_OK for request
        // 149.
        if (requestCode == 149) {
            if (resultCode == RESULT_OK) {
                page = 1;
                loadWeanBatchList();
            }
        }
    }
}
