/*
 * Shows the pigs matched by a transfer query that arrives in the intent, and lets the user sort,
 * search by ear tag, exclude rows, choose a destination house and unit, and give each row a pen
 * before moving to the confirmation screen. onCreate reads the request and starts two presenter
 * calls: getEarnock for the list and getFarmCheck for the farm rules. The presenter replies
 * through queryResult, farmCheck, setPigUnitPenListData, queryPenByRfid and
 * submitTransferConfirmCheckPen. The state shared across these steps is mData (shown rows),
 * mRemoveList (excluded rows), userPosition (the row that gets the next pen) and req, which each
 * query changes in place. The destination unit has to be picked first, because pen lists and
 * pen-tag lookups need inUnitId. Confirm runs the local checks, and only the presenter's success
 * callback opens TransToMate2Activity.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.adapter.DifBoarEarnockRecylerAdapter;
import com.brireno.smartpig.module.input.transfer.toborn2.remove2.DifBoarRemove2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.TransToMate2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TransBoarMultQueryResult2Activity extends AppBaseActivity<ITransBoarMultQueryResultPresenter> implements ITransBoarMultQueryResultView, IScanRead,IRfidRead {
    private static final String TAG = "TransBoarMultQueryResultActivity";
    /**
     * Request codes for the ear-tag scanner and the excluded-list screen. The house picker uses
     * the literal 149, which onActivityResult handles.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.fl_house)
    TextView tvHouse;
    @BindView(R.id.rv_pig_list)
    RecyclerView rvearnock;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_pen)
    RadioButton rbPen;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.alertdialog_shanchu)
    LinearLayout llQueryEarnock;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_pig_trans_count)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_pig_trans_count)
    TextView tvPigTransCount;
    @BindView(R.id.tv_query_count)
    TextView tvQueryCount;

    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.tv_node_data_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_node_data_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Query request taken from the intent and changed in place by every query, so fields persist
     * between calls. For example, an ear tag set by a search stays on req until getEarnock sets it
     * back to null.
     */
    private TransferQueryPageReq req;
    private DifBoarEarnockRecylerAdapter mEarnockAdapter;
    private String date;
    /**
     * Each new query resets this to 1. queryResult replaces mData only when it is 1 and appends
     * when it is higher.
     */
    private int page = 1;
    private String keyCode;

    /**
     * Rows that are shown and submitted. initAdapter builds the adapter from this list, and the
     * adapter is notified after each change.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    /**
     * Rows the user excluded. They are matched by earnock, removed from every later query result,
     * and counted by updateCount.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    /**
     * Totals from the last full-list result. queryResult skips them while a search is active, so
     * the count header keeps describing the full query.
     */
    private int totalPage;
    /**
     * True while an ear-tag search, typed or scanned, decides the list contents, and false once
     * the list has been reloaded in full.
     */
    private boolean isDoQuery;
    /**
     * Direction flags, one for each sort button. Clicking a checked button flips its flag and
     * picks the arrow and the sort order.
     */
    private boolean earnockUp;
    private boolean statusUp;
    private boolean dayOfYearUp;
    private boolean penUp;
    /**
     * Index of the row that gets the next pen, whether the pen comes from the popup or from a pen
     * tag. A row tap sets it, and toNextPenSelected moves it forward after each assignment.
     */
    private int userPosition = 0;
    private int totalCount;
    /**
     * Sort column and direction sent with every getEarnock request. The default is ear tag,
     * ascending.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    /**
     * Starts at 1, and onCreate replaces it with the request's flag, which may be null. The search
     * paths fall back to 1 when it is null.
     */
    private Integer mUnqualifiedFlag = 1;
    /**
     * Position saved by the delete click and read by the delayed runnable 300 ms later.
     */
    private int deletePosition;
    private Handler handler = new Handler();

    // 将待删除的猪只移入排除列表
    private Runnable runnable = new Runnable() {
        // Runs on the handler after a delete tap. It moves the row at deletePosition from mData
        // into mRemoveList and refreshes the shown counts.
        @Override
        public void run() {
            mRemoveList.add(mData.get(deletePosition));
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            updateCount();
        }
    };
    /**
     * Set from the farm check result. While it is null, Boolean.TRUE.equals treats it as false, so
     * the age-gap check on confirm is skipped.
     */
    private Boolean needCheckDayAge;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_boar_mult_query_result2);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    /**
     * Destination chosen in the house picker (result 149). Confirm requires inHouseId, pen lists
     * and tag lookups require inUnitId, and inHouseType drives the farrowed-sow check.
     */
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;

    @Override
    protected ITransBoarMultQueryResultPresenter initPresenter() {
        return new TransBoarMultQueryResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addActivityToStack(this);

        Intent intent = getIntent();
        txtTitle.setText("" + intent.getStringExtra("title"));

        req = intent.getParcelableExtra("req");
        if (req != null) {
            mUnqualifiedFlag = req.getUnqualifiedFlag();
        }
        date = intent.getStringExtra("date");
        keyCode = intent.getStringExtra("keyCode");
        tvNodataText1.setText("暂无数据");
        // Hides the status-day sort, which leaves ear tag, age and pen as the sort choices.
        rbStatusDay.setVisibility(View.GONE);
        setListener();
        initAdapter();
        getEarnock();
        getFarmCheck();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeDelay(etEarnock);
    }

    @Override
    protected void onDestroy() {
        TransToMate2Activity.clearData();
        super.onDestroy();
        outStack(this);
    }

    /**
     * Loads the whole query result as one page of up to 99999 rows with the current sort, and
     * clears any ear-tag filter left on req. It runs at start, when the search text is cleared, on
     * every server-side sort and on load-more.
     */
    private void getEarnock() {
        req.setUnqualifiedFlag(mUnqualifiedFlag);
        req.setEarnock(null);
        req.setPage(1);
        req.setPageSize(99999);
        req.setOrderByRule(sortRule);
        req.setOrderByType(sortType);
        req.setEventEndDay(null);
        req.setEventEndDay(null);
        // The reply arrives in queryResult.
        getPresenter().queryEarnock(req);
    }

    /**
     * Asks for the farm's rules. The reply sets needCheckDayAge in farmCheck.
     */
    private void getFarmCheck() {
        if (req != null)
            getPresenter().farmCheck(req.getFarmId());

    }

    /**
     * Wires the adapter's two callbacks. A delete tap goes through the delayed runnable. A row tap
     * highlights that row and opens the pen list for the destination unit.
     */
    synchronized private void initAdapter() {
        mEarnockAdapter = new DifBoarEarnockRecylerAdapter(mData, "");
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockRecylerAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                deletePosition = position;
                // Cancelling the pending post before posting again means that when two rows are
                // tapped within 300 ms, only the last tapped position is moved.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 300);
            }
        });
        mEarnockAdapter.setOnSelectClickListener(new DifBoarEarnockRecylerAdapter.OnSelectClickListener() {
            @Override
            public void onSelect(int position) {
                userPosition = position;
                mEarnockAdapter.setCurrPosition(userPosition);
                mEarnockAdapter.notifyDataSetChanged();
                // Does nothing but show a message until a destination unit has been picked.
                loadPigUnitPenListData();
            }
        });

        rvearnock.setLayoutManager(new LinearLayoutManager(this));
        mEarnockAdapter.bindToRecyclerView(rvearnock);
        mEarnockAdapter.setEmptyView(R.layout.layout_record_nodata);
        rvearnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        // Non-empty text runs an ear-tag search on page 1 with 50 rows, using the flag or 1 when
        // the flag is null. Empty text drops the search and reloads the full list.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                if (content.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    if (mUnqualifiedFlag != null) {
                        req.setUnqualifiedFlag(mUnqualifiedFlag);
                    } else {
                        req.setUnqualifiedFlag(1);
                    }
                    req.setEarnock(content);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryEarnock(req);
                } else if (content.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });

        // Turns the adapter's delete mode on and off. INVISIBLE keeps the spacer's room next to
        // the trash column, and GONE collapses it.
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEarnockAdapter.setEdit(true);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    mEarnockAdapter.setEdit(false);
                    spaceForTrash.setVisibility(View.GONE);
                }

                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh and load-more are both turned off here. The listener stops with a "no
        // more data" state once page reaches totalPage.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (page >= totalPage) {
                    showMsg("没有更多数据.");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    getEarnock();

                }
            }
        });

    }

    private XPopup xPopup;

    /**
     * Builds its own TransferPenPageReq, which hides the req field inside this method, holding
     * only the unit id. The pens come back in setPigUnitPenListData.
     */
    private void loadPigUnitPenListData() {
        if (TextUtils.isEmpty(inUnitId)) {
            showErrorMsg("请选择转入单元.");
            return;
        }
        TransferPenPageReq req = new TransferPenPageReq();
        req.setUnitId(inUnitId);
        getPresenter().loadPigUnitPenListData(req);
    }

    /**
     * Puts the neutral arrow on the ear tag, day-of-year and status-day buttons before one of them
     * is marked. rbPen is not in this set.
     */
    private void recoverDrawable() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
        rbStatusDay.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Both arrow drawables get bounds from their minimum size, because setCompoundDrawables draws
     * using the bounds already set on each drawable.
     */
    @OnClick({R.id.img_back, R.id.fl_house, R.id.rb_earnock, R.id.rb_status_day, R.id.rb_day_of_year, R.id.rb_pen, R.id.iv_cancel, R.id.tv_sort_btn, R.id.tv_query_btn, R.id.iv_scanner, R.id.tv_confirm, R.id.ll_removed_list})
    public void onViewClicked(View view) {
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        int intrinsicWidth = drawableUp.getMinimumWidth();
        int intrinsicHeight = drawableUp.getMinimumHeight();
        drawableUp.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        intrinsicWidth = drawableDown.getMinimumWidth();
        intrinsicHeight = drawableDown.getMinimumHeight();
        drawableDown.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_house:
                Intent intent1 = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent1.putExtra("eventType", "event_transfer");
                int houseType = 0;
                // Maps the transfer kind in keyCode to one of four house-type lists. An unknown
                // keyCode gives -1, and the picker is then opened without a pigHouseType extra.
                switch (keyCode) {
                    case "mating_mathouse_pig_transfer":
                        houseType = 1;
                        break;
                    case "isolation_gilt_pig_transfer":
                        houseType = 0;
                        break;
                    case "gestation_pig_transfer":
                        houseType = 2;
                        break;
                    case "other_pig_transfer":
                        houseType = 3;
                        break;
                    default:
                        houseType = -1;
                        break;
                }
                // Each case passes a fixed list of house-type ids to the picker as the
                // pigHouseType extra. Cases 0 to 3 send four, one, two and eight ids.
                switch (houseType) {
                    case 0:
                        intent1.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                            }
                        });
                        break;
                    case 1:
                        intent1.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                            }
                        });
                        break;
                    case 2:
                        intent1.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                            }
                        });
                        break;
                    case 3:
                        intent1.putExtra("pigHouseType", new ArrayList<String>() {
                            {
                                add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");

                                add("eaeb97fd-b544-11e7-8a9f-0050568d17aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                                add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                            }
                        });
                        break;

                }
                // The chosen house and unit come back under request code 149.
                startActivityForResult(intent1, 149);
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                // The first click on a checked button sorts ascending and the next one descending.
                // For example, with earnockUp false a click shows the up arrow and sorts asc, and
                // the following click shows the down arrow and sorts desc. An unchecked button
                // always sorts descending.
                if (rbEarnock.isChecked()) {

                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_status_day:
                recoverDrawable();
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, drawableDown, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, drawableUp, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }


                break;
            case R.id.rb_day_of_year:
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
                        dayOfYearUp = true;

                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.rb_pen:
                recoverDrawable();
                if (rbPen.isChecked()) {

                    if (penUp) {
                        rbPen.setCompoundDrawables(null, null, drawableDown, null);
                        penUp = false;
                        sortPenDown();
                    } else {
                        rbPen.setCompoundDrawables(null, null, drawableUp, null);
                        penUp = true;
                        sortPenUp();
                    }
                } else {
                    penUp = false;
                    sortPenDown();
                }


                break;
            case R.id.iv_cancel:
                // Clears the search text only when a search is active, then swaps the sort and
                // search bar back to its two buttons.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            // The sort buttons and the search field share llSortOrQuery. Each button shows the
            // container with only its own part visible.
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_query_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);

                break;
            // The scanned text comes back under EARNOCK_SCANNER.
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.tv_confirm:
                if (!checkSubmit()) {
                    return;
                }

                if (TextUtils.isEmpty(inHouseId)) {
                    AppUtils.centerToast("请选择转入舍/单元");
                    return;
                }
                // Collects the distinct status, batch type and house type of all rows, which the
                // rules below use to refuse mixed selections.
                if (mData != null && mData.size() != 0) {
                    DifOutBoarEarnockResult.ListBean item;
                    Set<String> statusSet = new HashSet<>();
                    Set<String> batchTypeSet = new HashSet<>();
                    Set<String> houseTypeSet = new HashSet<>();
                    for (int i = 0; i < mData.size(); i++) {
                        item = mData.get(i);
                        statusSet.add(item.getStatus());
                        batchTypeSet.add(item.getBatchType());
                        houseTypeSet.add(item.getHouseType());
                    }

                    // When the app state turns on hand-over pens, a row without a pen uid blocks
                    // submission.
                    if (IAppState.Factory.build().isHand_over_pen_open()) {
                        for (int i = 0; i < mData.size(); i++) {
                            item = mData.get(i);
                            if (item.getPen() == null || TextUtils.isEmpty(item.getPen().getUid())) {
                                ToastUtil.show(mContext, "请为所有猪只选择栏位,否则无法提交.");
                                return;
                            }
                        }
                    }
                    // A farrowed sow cannot be moved together with any other status. For example,
                    // the statuses {farrowed_sow, pregnant_sow} are refused.
                    if (statusSet.size() > 1) {
                        if (statusSet.contains("farrowed_sow")) {
                            ToastUtil.show(mContext, "哺乳母猪不能和其它状态的种猪一起转群，请知悉.");
                            return;
                        }
                    } else {
                        // A set of size 1 means every row has the same status, so checking row 0
                        // is enough. Farrowed sows may only go into the one destination house type
                        // given here.
                        if ("farrowed_sow".equals(mData.get(0).getStatus()) && !"eaeb97fd-b544-11e7-8a9f-0050568d14aa".equals(inHouseType)) {
                            ToastUtil.show(mContext, "哺乳母猪,只能转入产房舍.");
                            return;
                        }
                    }

                    // The checks in this block apply only to the other_pig_transfer kind.
                    if ("other_pig_transfer".equals(keyCode)) {
                        if (("reserved_sow".equals(req.getPigtype())
                                || "reserved_boar".equals(req.getPigtype())) && Boolean.TRUE.equals(needCheckDayAge)) {
                            // Applies to reserved sows or boars when the farm asks for the check
                            // and the flag is null or 1. A copy is sorted by ageDay, so the shown
                            // list keeps its order. Example: ages 120 and 156 differ by 36, which
                            // is over 35, so the transfer is refused; 120 and 155 pass.
                            if(req.getUnqualifiedFlag() == null || req.getUnqualifiedFlag() == 1) {
                                if (mData.size() > 0) {
                                    List<DifOutBoarEarnockResult.ListBean> sortedByAge = new ArrayList<>(mData);
                                    Collections.sort(sortedByAge, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                                        @Override
                                        public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                            // Subtracting is enough here because the values are
                                            // day ages, which are far too small to overflow an
                                            // int.
                                            return o1.getAgeDay() - o2.getAgeDay();
                                        }
                                    });
                                    if (sortedByAge.get(sortedByAge.size() - 1).getAgeDay() - sortedByAge.get(0).getAgeDay() > 35) {
                                        ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                                        return;
                                    }
                                }
                            }
                        }

                        // The config value is a string of farm uids. The current farm qualifies
                        // when its uid is found in that string.
                        String farmEnable = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                        boolean isErrorGiltBatchType = false;
                        if (farmEnable != null && farmEnable.contains(AppUtils.getAppFarmInfo().getUid())) {
                            // 后备母猪转群时校验舍类型与批次类型
                            if ("reserved_sow".equals(req.getPigtype())) {

                                // Refused when any selected row comes from the first house type
                                // named here and the destination is the second one.
                                if (houseTypeSet.contains("eaeb97fd-b544-11e7-8a9f-0050568d15aa") && "eaeb97fd-b544-11e7-8a9f-0050568d16aa".equals(inHouseType)) {
                                    AppUtils.centerToast("后备猪从保育舍转育肥舍，需使用保育转育肥功能，请调整后提交.");
                                    return;
                                }
                                // Exactly one batch type is allowed, and it must be
                                // introduction_batch or reserve_batch. For example,
                                // {reserve_batch} passes, {reserve_batch, introduction_batch}
                                // fails on size, and any other single type fails in the loop.
                                if (batchTypeSet.size() > 1) {
                                    AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                                    return;
                                } else {
                                    for (String type : batchTypeSet) {
                                        if (!"introduction_batch".equals(type) && !"reserve_batch".equals(type)) {
                                            isErrorGiltBatchType = true;
                                            break;
                                        }
                                    }
                                    if (isErrorGiltBatchType) {
                                        AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                                        return;
                                    }
                                }
                            }
                        }

                        // The pen rule for pregnant and farrowed sows applies only when the farm
                        // is not in hand_over_pen_open but is in pen_banding_farms.
                        farmEnable = AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open");
                        if (farmEnable == null || !farmEnable.contains(AppUtils.getAppFarmInfo().getUid())) {
                            farmEnable = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                            if (farmEnable != null && farmEnable.contains(AppUtils.getAppFarmInfo().getUid())) {
                                //妊娠、哺乳状态栏位必填
                                DifOutBoarEarnockResult.ListBean penData;
                                for (int i = 0; i < mData.size(); i++) {
                                    penData = mData.get(i);
                                    if (("farrowed_sow".equals(penData.getStatus())
                                            || "pregnant_sow".equals(penData.getStatus()))) {
                                        if (penData.getPen() == null || TextUtils.isEmpty(penData.getPen().getUid())) {
                                            AppUtils.centerToast("妊娠、哺乳状态的种猪，栏位必填.");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Copies the fields the server check needs from each row. toPenId stays unset
                    // for rows without a pen.
                    ArrayList<PigTransferAnimalItem> thisList = new ArrayList<>();
                    if (mData != null && mData.size() > 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            DifOutBoarEarnockResult.ListBean dataItem = mData.get(i);
                            PigTransferAnimalItem thisItem = new PigTransferAnimalItem();

                            thisItem.setAgeDay(dataItem.getAgeDay());
                            thisItem.setAnimalId(dataItem.getAnimalId());
                            thisItem.setBatchId(dataItem.getBatchId());
                            thisItem.setHappenedDays(dataItem.getEventDays());
                            thisItem.setHouseId(dataItem.getHouseId());
                            thisItem.setLastEventType(dataItem.getLastEventType());
                            thisItem.setPigType(dataItem.getPigType());
                            thisItem.setStatus(dataItem.getStatus());
                            if (dataItem.getPen() != null) {
                                thisItem.setToPenId(dataItem.getPen().getUid());

                            }
                            thisItem.setUnitId(dataItem.getUnitId());
                            thisList.add(thisItem);
                        }
                    }
                    // The server check uses the farm id from app state. On success the presenter
                    // calls submitTransferConfirmCheckPen, which opens the confirmation screen.
                    TransferConfirmAddReq confirmReq = new TransferConfirmAddReq();
                    confirmReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    confirmReq.setAnimalItems(thisList);
                    getPresenter().submitTransferConfirmCheckPen(confirmReq);
                } else {
                    AppUtils.centerToast("猪只列表为空,否则无法提交.");
                }
                break;
            case R.id.ll_removed_list:
                // Nothing happens when no rows are excluded. The cast works because initView
                // creates mRemoveList as an ArrayList.
                if (mRemoveList.size() == 0) {
                    return;
                }

                Intent removeIntent = new Intent(mContext, DifBoarRemove2Activity.class);
                removeIntent.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                startActivityForResult(removeIntent, REMOVE_LIST);
                break;
            default:
                break;
        }

    }

    private void doConfirm() {
        Intent intent = new Intent(mContext, TransToMate2Activity.class);
        intent.putExtra("title", txtTitle.getText().toString());
        intent.putExtra("eventType", keyCode);
        intent.putExtra("date", date);
        intent.putExtra("inHouseId", inHouseId);
        intent.putExtra("inUnitId", inUnitId);
        intent.putExtra("inHouseType", inHouseType);
        intent.putExtra("pigType", mData.get(0).getPigType());
        intent.putExtra("status", mData.get(0).getStatus());
        intent.putStringArrayListExtra("outHouseId", req.getHouseIDs());
        intent.putExtra("breedTypeId", mData.get(0).getBreedTypeId());
        intent.putExtra("strainTypeId", mData.get(0).getStrainTypeId());
        intent.putExtra("sourceTypeUid", mData.get(0).getSourceTypeId());
        intent.putExtra("spPigFarmId", mData.get(0).getSpFarmId());
        intent.putExtra("transferType", "ordinary");
        intent.putExtra("handoverType", req.getHandoverType());
        intent.putExtra("handoverSecType", mData.get(0).getHandoverSecType());
        intent.putExtra("batchId", mData.get(0).getBatchId());
        intent.putExtra("batchCode", mData.get(0).getBatchCode());
        intent.putExtra("batchType", mData.get(0).getBatchType());
        intent.putExtra("inputType", "1");
        if (mUnqualifiedFlag != null) {
            // Sends true when the flag is 0 and false otherwise, and leaves the extra out when the
            // flag is null.
            intent.putExtra("intent_extra_boolean", mUnqualifiedFlag == 0);
        }
        TransToMate2Activity.setStaticAddNewEarnockList(mData);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            String earnock;
            switch (requestCode) {
                case REMOVE_LIST:
                    if (data != null) {
                        // Restored rows go back at the end of mData, not at their old positions,
                        // and are dropped from mRemoveList by matching earnock.
                        List<DifOutBoarEarnockResult.ListBean> remove = data.getParcelableArrayListExtra("return");
                        if (remove != null && remove.size() > 0) {
                            mData.addAll(remove);
                            mEarnockAdapter.notifyDataSetChanged();
                            for (int i = 0; i < remove.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {

                                    if (mRemoveList.get(j).getEarnock().equals(remove.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                    }
                                }
                            }
                            updateCount();
                        }

                    }
                    break;
                case 149:
                    if (data != null) {
                        // Stores the destination, shows it as "house/unit", and clears every row's
                        // pen, since those pens came from the previously chosen unit.
                        inHouseId = data.getStringExtra("pigHouseId");
                        inHouseType = data.getStringExtra("type");
                        String houseName = data.getStringExtra("houseName");
                        inUnitId = data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        tvHouse.setText(houseName + "/" + unitName);
                        for (DifOutBoarEarnockResult.ListBean item : mData) {
                            item.setPen(null);
                        }
                        mEarnockAdapter.notifyDataSetChanged();
                    }
                    break;
                case EARNOCK_SCANNER:
                    if (data != null) {
                        earnock = data.getStringExtra("codedContent");
                        // A null scan result becomes an empty string before parsing. Only the
                        // first parsed code is used, as a page-1 search of 50 rows, just like a
                        // typed search.
                        String[] codes = Tools.compileEarTag(earnock == null ? "" : earnock);
                        if (codes != null && codes.length > 0) {
                            etEarnock.setText(codes[0]);
                            removeDelay(etEarnock);
                            isDoQuery = true;
                            page = 1;
                            req.setEarnock(codes[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            if (mUnqualifiedFlag != null) {
                                req.setUnqualifiedFlag(mUnqualifiedFlag);
                            } else {
                                req.setUnqualifiedFlag(1);
                            }
                            getPresenter().queryEarnock(req);
                        }
                    } else {
                        // Reached when the scanner returns OK without data.
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;

            }

        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Stops both loading indicators first, so they end even when the result is null and the
        // list stays as it was.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        if (result != null && result.getList() != null) {
            if (!isDoQuery) {
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();
                updateCount();
            }
            // On page 1 the rows replace the list, and on later pages they are appended.
            if (page == 1) {
                mData.clear();
                mData.addAll(result.getList());
            } else {
                mData.addAll(result.getList());
            }

            //  移除已排除猪只
            for (int i = 0; i < mRemoveList.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                        mData.remove(j);
                    }
                }
            }
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pens of the destination unit from the last pen-list result. areaInfo holds their short names
     * in the same order for the popup.
     */
    private ArrayList<PigPenResult> list = new ArrayList<>();
    private String[] areaInfo = null;

    @Override
    public void setPigUnitPenListData(PigPenListResult result) {
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                list.clear();
                list.addAll(result.getList());
                areaInfo = new String[list.size()];

                for (int i = 0; i < list.size(); i++) {
                    areaInfo[i] = list.get(i).getShortName();
                }
                xPopup = XPopup.get(TransBoarMultQueryResult2Activity.this)
                        .asBottomListWithSearch("选择栏位"
                                , areaInfo
                                , null
                                , -1
                                , new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, final String text) {
                                        // The choice is matched by its text rather than by its
                                        // position. When two pens share a short name, the first
                                        // one is used.
                                        for (PigPenResult item : list) {
                                            if (TextUtils.equals(item.getShortName(), text)) {
                                                mData.get(userPosition).setPen(item);
                                                break;
                                            }
                                        }
                                        // Moves the highlight to the next row so that pens can be
                                        // given row after row.
                                        toNextPenSelected();
                                        mEarnockAdapter.notifyDataSetChanged();
                                    }
                                })
                        .dismissOnTouchOutside(true);
                xPopup.show();

            } else {
                showMsg("可用栏位为空.");
            }
        } else {
            showMsg("可用栏位为空.");
        }
    }

    /**
     * The ear tag, age and status sorts are done by the server. Each one sets the column and
     * direction, resets page to 1 and reloads through getEarnock.
     */
    private void sortEarnockUp() {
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

    /**
     * Rows without a pen go after the rows that have one.
     */
    private void sortPenUp() {
        if (mData != null && mData.size() > 0) {
            Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                @Override
                public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                    // A null pen counts as 1 and a set pen as 0. For example, o1 without a pen and
                    // o2 with one gives 1 - 0 = 1, so o1 goes after o2, and two rows without pens
                    // compare equal.
                    if (o1.getPen() == null || o2.getPen() == null) {
                        return (o1.getPen() == null ? 1 : 0) - (o2.getPen() == null ? 1 : 0);
                    } else {
                        return o1.getPen().getShortName().compareTo(o2.getPen().getShortName());
                    }
                }
            });
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts pen names descending in memory, but rows without a pen still go last, as in sortPenUp.
     */
    private void sortPenDown() {
        if (mData != null && mData.size() > 0) {
            Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                @Override
                public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                    if (o1.getPen() == null || o2.getPen() == null) {
                        return (o1.getPen() == null ? 1 : 0) - (o2.getPen() == null ? 1 : 0);
                    } else {
                        return o2.getPen().getShortName().compareTo(o1.getPen().getShortName());
                    }
                }
            });
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The transfer count is the queried total minus the excluded rows. For example, a total of 40
     * with 3 excluded shows 37, while the header still reports 40 queried.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int totalQuery = totalCount - mRemoveList.size();
        tvPigTransCount.setText(totalQuery + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

    @Override
    public void farmCheck(FarmCheckResult result) {
        if (result != null) {
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }

    @Override
    public void readRfid(RfidReadBean data) {
        if (data != null && !TextUtils.isEmpty(data.getData())) {
            String er = data.getNation() + data.getData();
            addTag(er);
        }
    }

    @Override
    public void readScan(String data) {
        if (!TextUtils.isEmpty(data)) {
            addTag(data);
        }
    }

    private void addTag(String tagStr) {
        // Only tags whose prefix is in FIELD_TAG_PRE are treated as pen tags; a tag shorter than 3
        // characters is not.
        final String tagPreJzExt = tagStr.substring(0, Math.min(3, tagStr.length()));
        if (Constants.FIELD_TAG_PRE.contains(tagPreJzExt)) {
            if (TextUtils.isEmpty(inUnitId)) {
                AppUtils.centerToast("请选择转入单元.");
                return;
            }
            // Looks up the pen by tag within the farm and the chosen house and unit. The reply
            // arrives in queryPenByRfid.
            QueryPenReq penReq = new QueryPenReq();
            penReq.setFarmId(req.getFarmId());
            penReq.setPenRfidNo(tagStr);
            penReq.setHouseId(inHouseId);
            penReq.setUnitId(inUnitId);
            getPresenter().queryPenByRfid(penReq);

        } else {
            AppUtils.centerToast("电子标类型错误，请重试");
        }
    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes data) {
        if (xPopup != null) {
            xPopup.dismiss();
        }
        if (data == null || TextUtils.isEmpty(data.getPigPenNo())) {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
            playFailVoice();
        } else {
            if (mData == null || mData.size() <= 0) {
                AppUtils.centerToast("猪只信息为空,请添加猪只信息.");
            } else {
                // Builds a pen from the returned id and number. userPosition is moved back to the
                // last row if the list has shrunk since it was set, for example after exclusions.
                PigPenResult pen = new PigPenResult();
                pen.setUid(data.getPigPendId());
                pen.setShortName(data.getPigPenNo());
                if (userPosition >= mData.size()) {
                    userPosition = mData.size() - 1;
                }
                mData.get(userPosition).setPen(pen);
                toNextPenSelected();
                mEarnockAdapter.notifyDataSetChanged();
                playSuccessVoice();
            }
        }
    }

    @Override
    public void submitTransferConfirmCheckPen(String b) {
        doConfirm();
    }

    private void toNextPenSelected() {
        // Moves forward one row, but never past the last one. For example, with 5 rows position 3
        // becomes 4, and position 4 stays at 4. Both callers have just given a pen to a row, so
        // mData is not empty here.
        if (userPosition >= (mData.size() - 1)) {
            userPosition = (mData.size() - 1);
            mEarnockAdapter.setCurrPosition(userPosition);
        } else {
            ++userPosition;
            mEarnockAdapter.setCurrPosition(userPosition);
        }
    }
}
