/*
 * Shows sows from a transfer query as a list that the user trims and assigns pens to before going
 * on with the transfer. The incoming req is reused for every server query, and results land in
 * queryResult. Rows the user deletes move to mRemoveList after a short delay and are filtered out
 * of every later load; rows sent back from the removed-list screen return to mData. A destination
 * house and unit must be picked first, because both the pen list and RFID pen lookups need
 * inUnitId, and each chosen pen goes to the row at userPosition, which then advances. Confirming
 * validates pens and submits a pen check, and its callback continues to one of two transfer
 * screens by event type, handing mData over through a static setter.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.TransToBorn2Activity;
import com.brireno.smartpig.module.input.transfer.toborn2.remove2.DifBoarRemove2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.TransToMate2Activity;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ToBornMultResult2Activity extends AppBaseActivity<IToBornMultResultPresenter> implements
        IToBornMultResultView, IScanRead, IRfidRead {
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each must
     * stay distinct.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;
    private static final int PIG_HOUSE_WITH_UNIT = 149;
    private static final String TAG = "ToBornMultResultActivity";
    /**
     * Query request read from the launching intent. It is changed and resent for every list load,
     * search and sort, and its event type picks titles, house filters and the confirm path, so
     * onCreate needs the "req" extra to be present.
     */
    private DifOutBoarEarnockReq req;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout llRemovedList;
    TextView tvRemovedList;
    LinearLayout llQueryEarnock;
    TextView tvConfirm;
    ImageView imgBack;
    AutoEndEditText2 etEarnock;
    ImageView ivScanner;
    TextView ivCancel;
    ListView lvEarnock;
    private DifBoarEarnockAdapter2 mEarnockAdapter;
    TextView tvDayTittle;
    /**
     * Paging totals from the last load made without a search filter; totalCount also feeds the
     * counts drawn by updateCount.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Page number starting at 1; a value of 1 makes queryResult replace mData instead of appending
     * to it.
     */
    private int page = 1;
    LinearLayout llNoData;
    /**
     * mData holds the rows shown and later submitted; mRemoveList holds the rows the user
     * excluded, matched against new loads by earnock.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    /**
     * Index in mData of the row the runnable removes next.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;
    TextView tvQueryCount;
    /**
     * True while a typed or scanned earnock filter is active; results of such a search leave
     * totalPage and totalCount untouched.
     */
    private boolean isDoQuery;
    LinearLayout llListTittle;
    LinearLayout llSortOrQuery;
    LinearLayout llSortOrQueryBtn;
    TextView tvSortBtn;
    TextView tvQueryBtn;
    /**
     * Direction toggles for the sort buttons: false means the next tap sorts ascending, true means
     * it sorts descending.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    RadioButton rbEarnock;
    RadioButton rbDayOfYear;
    RadioButton rbPen;
    RadioButton rbStatusDay;
    private boolean statusUp;
    private boolean penUp;
    /**
     * Order sent with every full load; the sort methods set these before reloading.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    RadioGroup rgSort;
    private Handler handler = new Handler();
    /**
     * Deferred removal that moves the row at deletePosition from mData to mRemoveList, then
     * redraws the list and the counts. It clears movePending first, so onDelete can tell whether a
     * removal is still waiting.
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
    TextView txtTitle;
    CheckBox tvRemoveStatus;
    TextView tvHouse;
    Space spaceForTrash;

    /**
     * Destination from the house/unit picker. inUnitId is required before pens can be listed or
     * looked up by RFID, and all three values are forwarded to the next transfer screen.
     */
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;
    /**
     * 保存事件日期
     */
    private String date;
    /**
     * 保存转出事件猪舍
     */
    private String outHouseId;

    /**
     * Pens of the chosen unit from the last pen-list load, plus their short names shown in the
     * popup; userPosition is the mData index that a chosen pen is written to.
     */
    private ArrayList<PigPenResult> list = new ArrayList<>();
    private String[] areaInfo = null;
    private int userPosition = 0;
    private XPopup xPopup;
    TextView tvNodataText1;
    TextView tvNodataText2;

    @Override
    protected void initView() {
        // initAdapter passes mData to the adapter, so both lists must exist before it runs;
        // afterwards the code only changes mData in place.
        setContentView(R.layout.activity_to_born_mult_result2);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addActivityToStack(this);
        Intent intent = getIntent();
        req = intent.getParcelableExtra("req");
        outHouseId = intent.getStringExtra("outHouseId");
        // The event type sets the title and the day-column labels; any other value keeps the
        // layout's own text.
        String eventType = req.getEventType();
        switch (eventType) {
            case "event_cull_pig_transfer_obstetric":
                txtTitle.setText("待产母猪上产床");
                tvDayTittle.setText("妊娠天数");
                rbStatusDay.setText("妊娠天数");
                break;
            case "event_cull_pig_transfer_mathouse":
                txtTitle.setText("断奶母猪转配怀");
                tvDayTittle.setText("断奶天数");
                rbStatusDay.setText("断奶天数");
                break;
            default:
                break;
        }

        date = intent.getStringExtra("date");

        // A negative left margin of 70dp shifts the left part of the list off-screen; the
        // remove-status checkbox sets the margin back to 0 to show it.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -70), 0, 0, 0);

        tvNodataText1.setText("没有符合条件的耳牌号");
        // Listeners and the adapter are set up before the first load, so its result has a list to
        // fill.
        setListener();
        initAdapter();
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
        // Calls clearData on both next screens, whose static row lists this activity fills before
        // starting them.
        TransToMate2Activity.clearData();
        TransToBorn2Activity.clearData();
        super.onDestroy();
        outStack(this);
    }

    /**
     * Full load: clears any earnock filter and asks for up to 99999 rows in one page with the
     * current sort. The answer arrives in queryResult.
     */
    private void getEarnock() {
        req.setEarnock(null);
        req.setPage(page);
        req.setPageSize(99999);
        req.setOrderByRule(sortRule);
        req.setOrderByType(sortType);
        req.setUnqualifiedFlag(1);
        getPresenter().queryEarnock(req);
    }

    private synchronized void initAdapter() {
        mEarnockAdapter = new DifBoarEarnockAdapter2(mContext, mData, "retrun");
        // Each delete tap schedules the row's removal 309 ms later instead of removing it at once.
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter2.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // Cancels the waiting removal, so it cannot run again after the position
                // bookkeeping below.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // Example: row 2 is pending and row 5 is tapped. Running the pending removal
                    // shifts the later rows up by one, so the tapped row is now at index 4.
                    // Tapping row 2 again just returns, since that row was just removed.
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 309);
            }
        });

        // Picking a row makes it the target for pen assignment, highlights it, and opens the pen
        // list for the chosen unit.
        mEarnockAdapter.setOnSelectClickListener(new DifBoarEarnockAdapter2.OnSelectClickListener() {
            @Override
            public void onSelect(int position) {
                userPosition = position;
                mEarnockAdapter.setCurrPosition(userPosition);
                mEarnockAdapter.notifyDataSetChanged();
                loadPigUnitPenListData();
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {

        // Typed text runs a filtered search for up to 50 rows from page 1; clearing the text goes
        // back to the full, sorted load.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                if (query.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(query);
                    req.setPage(page);
                    req.setPageSize(50);
                    req.setUnqualifiedFlag(1);
                    getPresenter().queryEarnock(req);
                } else if (query.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });
        // When checked, the list is shown at full width and the spacer stays invisible but still
        // takes space; when unchecked, the list shifts back by 70dp and the spacer is removed from
        // the layout.
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -70), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // Only load-more is enabled. It stops once page reaches totalPage: for example, page 1
        // with totalPage 1 ends in the no-more-data state without sending a request.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page >= totalPage) {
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
     * Needs a unit from the house picker; the pen list arrives in setPigUnitPenListData. The local
     * req below hides the query field of the same name.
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
     * Resets all four sort buttons to the neutral arrow, so after a tap only the tapped button
     * shows a direction.
     */
    private void recoverDrawable() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
        rbStatusDay.setCompoundDrawables(null, null, drawable, null);
        rbPen.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick({R.id.img_back, R.id.iv_scanner, R.id.rb_earnock, R.id.rb_day_of_year, R.id.rb_status_day, R.id.ll_removed_list,
            R.id.tv_confirm, R.id.tv_sort_btn, R.id.tv_query_btn, R.id.iv_cancel, R.id.rb_pen, R.id.fl_house})
    public void onViewClicked(View view) {
        // setCompoundDrawables draws with the bounds already set on each drawable, so both arrows
        // get their bounds first.
        Drawable up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        int w = up.getMinimumWidth();
        int h = up.getMinimumHeight();
        up.setBounds(0, 0, w, h);

        Drawable down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Sort and search share one panel; each button shows its own part and hides the button
            // row until cancel is tapped.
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
            case R.id.iv_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), EARNOCK_SCANNER);
                break;
            case R.id.iv_cancel:
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            // Server-side sort: taps on a checked earnock button alternate between ascending and
            // descending, starting with ascending, and each tap reloads page 1 with the matching
            // sortType. If the button reads unchecked, the order falls back to descending and no
            // arrow is shown.
            case R.id.rb_earnock:
                recoverDrawable();
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, down, null);
                        sortRule = "desc";
                        sortType = "earnock";
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // Sorts by "ageDay" on the server, with the same alternation as the earnock button.
            case R.id.rb_day_of_year:
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, down, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, up, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            // Sorts by "eventDay", the day count whose label onCreate sets from the event type.
            case R.id.rb_status_day:
                recoverDrawable();
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, down, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, up, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            // Pen order is applied only to the rows already loaded; no request is made.
            case R.id.rb_pen:
                recoverDrawable();
                if (rbPen.isChecked()) {
                    if (penUp) {
                        rbPen.setCompoundDrawables(null, null, down, null);
                        penUp = false;
                        sortPenDown();
                    } else {
                        rbPen.setCompoundDrawables(null, null, up, null);
                        penUp = true;
                        sortPenUp();
                    }
                } else {
                    penUp = false;
                    sortPenDown();
                }
                break;

            // Opens the removed-list screen only when something was excluded; rows it sends back
            // return through REMOVE_LIST.
            case R.id.ll_removed_list:
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, DifBoarRemove2Activity.class);
                intent.putParcelableArrayListExtra("remove", (ArrayList) mRemoveList);
                intent.putExtra("dayTittle", tvDayTittle.getText().toString());
                startActivityForResult(intent, REMOVE_LIST);
                break;
            // Confirm checks, in order: checkSubmit, a non-empty list, a pen on every row when the
            // hand-over-pen setting is on, and, for the obstetric event, a pen on every row when
            // the farm is listed under "pen_banding_farms". Only after all of these is the pen
            // check submitted.
            case R.id.tv_confirm:
                if (!checkSubmit()) {
                    return;
                }

                if (mData != null && mData.size() > 0) {
                    if (IAppState.Factory.build().isHand_over_pen_open()) {
                        boolean pen = true;
                        for (DifOutBoarEarnockResult.ListBean listBean : mData) {
                            if (listBean.getPen() == null || TextUtils.isEmpty(listBean.getPen().getUid())) {
                                pen = false;
                                break;
                            }
                        }

                        if (!pen) {
                            showMsg("请为所有猪只选择栏位,否则无法提交.");
                            return;
                        }
                    }

                    // The farm uid is searched for as a substring of each configured value; a farm
                    // found under "hand_over_pen_open" skips the banding check here.
                    if (req.getEventType().equals("event_cull_pig_transfer_obstetric")) {
                        if (AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open") != null
                                && AppConfigData.getInstance().getConfigInfoByName("hand_over_pen_open").contains(AppUtils.getAppFarmInfo().getUid())) {

                        } else if (AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms") != null
                                && AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms").contains(AppUtils.getAppFarmInfo().getUid())) {
                            boolean empty = true;
                            for (DifOutBoarEarnockResult.ListBean listBean : mData) {
                                if (listBean.getPen() == null || TextUtils.isEmpty(listBean.getPen().getUid())) {
                                    empty = false;
                                    break;
                                }
                            }

                            if (!empty) {
                                AppUtils.centerToast("待产母猪上产床，栏位必填.");
                                return;
                            }
                        }

                    }

                    // Builds one transfer item per remaining row; a row without a pen is sent with
                    // no target pen id. This local list, and the req below, hide the fields of the
                    // same name.
                    ArrayList<PigTransferAnimalItem> list = new ArrayList<>();
                    if (mData != null && mData.size() > 0) {
                        for (DifOutBoarEarnockResult.ListBean listBean : mData) {
                            PigTransferAnimalItem item = new PigTransferAnimalItem();
                            item.setAgeDay(listBean.getAgeDay());
                            item.setAnimalId(listBean.getAnimalId());
                            item.setBatchId(listBean.getBatchId());
                            item.setHappenedDays(listBean.getEventDays());
                            item.setHouseId(listBean.getHouseId());
                            item.setLastEventType(listBean.getLastEventType());
                            item.setPigType(listBean.getPigType());
                            item.setStatus(listBean.getStatus());
                            if (listBean.getPen() != null) {
                                item.setToPenId(listBean.getPen().getUid());
                            }
                            item.setUnitId(listBean.getUnitId());
                            list.add(item);
                        }
                    }

                    TransferConfirmAddReq req = new TransferConfirmAddReq();
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setAnimalItems(list);
                    // The presenter answers through submitTransferConfirmCheckPen, which continues
                    // with doConfirm.
                    getPresenter().submitTransferConfirmCheckPen(req);
                } else {
                    showMsg("猪只列表为空,否则无法提交.");
                    return;
                }

                break;
            // Opens the house/unit picker, limited to house types fixed for each event type; the
            // answer arrives as PIG_HOUSE_WITH_UNIT. Any other event type sends no type filter.
            case R.id.fl_house:
                Intent intent2 = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent2.putExtra("eventType", "event_transfer");
                switch (req.getEventType()) {
                    case "event_cull_pig_transfer_obstetric":
                        intent2.putExtra("pigHouseType", new ArrayList<String>() {{
                            add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                        }});
                        break;
                    case "event_cull_pig_transfer_mathouse":
                        intent2.putExtra("pigHouseType", new ArrayList<String>() {{
                            add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                            add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                        }});
                        break;
                    default:
                        break;
                }
                startActivityForResult(intent2, PIG_HOUSE_WITH_UNIT);
                break;
            default:
                break;
        }
    }

    /**
     * Obstetric transfers first ask the server for farrowing warnings about the listed animals;
     * mathouse transfers go straight to the next screen. Both paths read breed and source data
     * from the first row, so mData must not be empty, which the confirm click checks.
     */
    private void doConfirm() {
        switch (req.getEventType()) {
            case "event_cull_pig_transfer_obstetric":
                /*转产房*/
                if (req != null && mData != null && mData.size() > 0) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        ids.add(mData.get(i).getAnimalId());
                    }
                    // The warning check receives every listed animal id as an added animal, with
                    // no excluded ids.
                    req.setAddNewAnimalIds(ids);
                    req.setExcludeAnimalIds(null);
                }
                getPresenter().sowUnableToFarrWarn(req);
                break;
            case "event_cull_pig_transfer_mathouse":
                /*转配怀舍*/
                Intent intent = new Intent();
                intent.setClass(mContext, TransToMate2Activity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                intent.putExtra("title", txtTitle.getText().toString());
                intent.putExtra("date", date);
                intent.putExtra("inHouseId", inHouseId);
                intent.putExtra("inUnitId", inUnitId);
                intent.putExtra("inHouseType", inHouseType);
                intent.putExtra("inputType", "1");
                intent.putStringArrayListExtra("outHouseId", new ArrayList<String>() {{
                    add(outHouseId);
                }});
                intent.putExtra("breedTypeId", mData.get(0).getBreedTypeId());
                intent.putExtra("strainTypeId", mData.get(0).getStrainTypeId());
                intent.putExtra("sourceTypeUid", mData.get(0).getSourceTypeId());
                intent.putExtra("spPigFarmId", mData.get(0).getSpFarmId());
                intent.putExtra("transferType", "mathouse");
                intent.putExtra("pigType", mData.get(0).getPigType());
                intent.putExtra("handoverType", HandoverType.MATHOUSE_TRANSFER);
                intent.putExtra("handoverSecType", mData.get(0).getHandoverSecType());
                // The next screen receives the rows through a static list instead of the intent;
                // onDestroy here clears it.
                TransToMate2Activity.setStaticAddNewEarnockList(mData);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case EARNOCK_SCANNER:
                if (data != null) {
                    String contents = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    // Only the first element of the parsed tag is used, both as the shown text and
                    // as the search filter, with the same 50-row, page-1 query as a typed search.
                    String[] earnockCombine = Tools.compileEarTag(contents);
                    if (earnockCombine != null && earnockCombine.length > 0) {
                        etEarnock.setText(earnockCombine[0]);
                        removeDelay(etEarnock);
                        isDoQuery = true;
                        page = 1;
                        req.setEarnock(earnockCombine[0]);
                        req.setPage(page);
                        req.setPageSize(50);
                        req.setUnqualifiedFlag(1);
                        getPresenter().queryEarnock(req);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
                break;
            case REMOVE_LIST:
                if (data != null) {
                    // Rows restored on the removed-list screen go back into the list and, matched
                    // by earnock, leave mRemoveList; then the counts are redrawn.
                    List<DifOutBoarEarnockResult.ListBean> returnList = data.getParcelableArrayListExtra("return");
                    if (returnList != null && returnList.size() > 0) {
                        mData.addAll(returnList);
                        mEarnockAdapter.notifyDataSetChanged();

                        for (int i = 0; i < returnList.size(); i++) {
                            for (int j = 0; j < mRemoveList.size(); j++) {
                                if (mRemoveList.get(j).getEarnock().equals(returnList.get(i).getEarnock())) {
                                    mRemoveList.remove(j);
                                }
                            }
                        }
                        updateCount();
                    }
                }
                break;
            case PIG_HOUSE_WITH_UNIT:
                if (data != null) {
                    String houseId = data.getStringExtra("pigHouseId");
                    String type = data.getStringExtra("type");
                    String houseName = data.getStringExtra("houseName");
                    String unitId = data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");

                    // A new destination replaces the old one; pens already set on rows are left as
                    // they were.
                    inHouseId = houseId;
                    inHouseType = type;
                    inUnitId = unitId;
                    tvHouse.setText(houseName + "/" + unitName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {

        // Ends any load-more spinner before the result is handled, even when the answer is empty.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();

        if (result != null && result.getList() != null) {
            // Totals come only from unfiltered loads, so a search does not change the counts
            // shown.
            if (!isDoQuery) {
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();

                updateCount();
            }
            if (page == 1) {
                mData.clear();
                mData.addAll(result.getList());
            } else {
                mData.addAll(result.getList());
            }
            // Excluded rows are dropped from each new load by earnock, so a reload or re-sort does
            // not bring them back.
            for (int i = 0; i < mRemoveList.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                        mData.remove(j);
                    }
                }
            }
            mEarnockAdapter.notifyDataSetChanged();
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }

        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity rlt) {
        // Shows up to two warning messages in turn, and each "continue" button moves on. The next
        // screen opens only after the last warning, or at once when no warning is needed.
        if (rlt != null && rlt.isNeedWarn() && rlt.getWarnMsgList() != null && rlt.getWarnMsgList().size() > 0) {
            AlertMsg msg = new AlertMsg();
            msg.setTitle("系统提示");
            msg.setCancel("去调整");
            msg.setOk("继续选择");
            msg.setContent(rlt.getWarnMsgList().get(0));
            msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (rlt.getWarnMsgList().size() > 1) {
                        AlertMsg msg = new AlertMsg();
                        msg.setTitle("系统提示");
                        msg.setCancel("去调整");
                        msg.setOk("继续选择");
                        msg.setContent(rlt.getWarnMsgList().get(1));
                        msg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                toNextActivity();
                            }
                        });
                        showAlertMsg(msg);
                    } else {
                        toNextActivity();
                    }
                }

            });

            showAlertMsg(msg);
        } else {
            toNextActivity();
        }
    }

    /**
     * Starts the obstetric transfer screen with the destination, the source house and attributes
     * of the first row; mData goes over through the static setter that onDestroy clears.
     */
    private void toNextActivity() {
        Intent intent = new Intent();
        intent.setClass(mContext, TransToBorn2Activity.class);
        intent.putExtra("title", txtTitle.getText().toString());
        intent.putExtra("eventType", "event_cull_pig_transfer_obstetric");
        intent.putExtra("date", date);
        intent.putExtra("inHouseId", inHouseId);
        intent.putExtra("inUnitId", inUnitId);
        intent.putExtra("inHouseType", inHouseType);
        intent.putStringArrayListExtra("outHouseId", new ArrayList<String>() {{
            add(outHouseId);
        }});
        intent.putExtra("breedTypeId", mData.get(0).getBreedTypeId());
        intent.putExtra("strainTypeId", mData.get(0).getStrainTypeId());
        intent.putExtra("sourceTypeUid", mData.get(0).getSourceTypeId());
        intent.putExtra("spPigFarmId", mData.get(0).getSpFarmId());
        intent.putExtra("transferType", "obstetric");
        intent.putExtra("pigType", mData.get(0).getPigType());
        intent.putExtra("handoverType", HandoverType.OBSTETRIC_TRANSFER);
        intent.putExtra("handoverSecType", mData.get(0).getHandoverSecType());
        intent.putExtra("inputType", "1");
        TransToBorn2Activity.setStaticAddNewEarnockList(mData);
        startActivity(intent);
    }

    @Override
    public void setPigUnitPenListData(PigPenListResult result) {

        // A missing or empty pen list only shows a message and opens no popup.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            list.clear();
            list.addAll(result.getList());

            areaInfo = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                areaInfo[i] = list.get(i).getShortName();
            }
            // Bottom list with a search box over the short names, with no item preselected (-1),
            // closed by a touch outside. The popup is kept so that an RFID answer can dismiss it.
            xPopup = XPopup.get(this).asBottomListWithSearch("选择栏位", areaInfo, null, -1,
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            // the list shows short names, so match the selection on them
                            for (PigPenResult result : list) {
                                if (text != null && text.equals(result.getShortName())) {
                                    mData.get(userPosition).setPen(result);
                                    break;
                                }
                            }

                            // Each pen choice moves the cursor to the next row, so pens can be set
                            // row after row.
                            toNextPenSelected();
                            mEarnockAdapter.notifyDataSetChanged();
                        }
                    })
                    .dismissOnTouchOutside(true);

            xPopup.show();
        } else {
            showMsg("可用栏位为空.");
        }
    }

    /**
     * Each server sort sets the order, resets to page 1 and reloads, which replaces mData.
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
     * Pens are sorted locally, without a request. Rows without a pen come first in ascending order
     * and last in descending order.
     */
    private void sortPenUp() {
        if (mData != null && mData.size() > 0) {
            Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                @Override
                public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                    if (o1.getPen() != null && o2.getPen() != null) {
                        return o1.getPen().getShortName().compareTo(o2.getPen().getShortName());
                    }
                    // Example: o1 has no pen and o2 has one, giving 0 - 1 = -1, so o1 comes first.
                    return (o1.getPen() == null ? 0 : 1) - (o2.getPen() == null ? 0 : 1);
                }
            });
            mEarnockAdapter.notifyDataSetChanged();
        }
    }

    private void sortPenDown() {
        if (mData != null && mData.size() > 0) {
            Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                @Override
                public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                    if (o1.getPen() != null && o2.getPen() != null) {
                        return o2.getPen().getShortName().compareTo(o1.getPen().getShortName());
                    }
                    // Here o1 without a pen and o2 with one gives 1 - 0 = 1, so o1 goes after o2.
                    return (o2.getPen() == null ? 0 : 1) - (o1.getPen() == null ? 0 : 1);
                }
            });
            mEarnockAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Example: totalCount 40 with 3 excluded rows shows 3 excluded and 37 to confirm. The figure
     * comes from totalCount, not from mData.size().
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int choose = totalCount - mRemoveList.size();
        tvConfirm.setText("确定选择" + choose + "只");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

    /**
     * An RFID read joins its nation code and its data into one tag string.
     */
    @Override
    public void readRfid(RfidReadBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            addTag(bean.getNation() + bean.getData());
        }
    }

    @Override
    public void readScan(String rfid) {
        if (!TextUtils.isEmpty(rfid)) {
            addTag(rfid);
        }
    }

    /**
     * The first three characters decide whether the tag is a pen tag listed in
     * Constants.FIELD_TAG_PRE; a shorter tag or another prefix only shows an error. A pen lookup
     * also needs the destination unit and takes the farm from the query request.
     */
    private void addTag(String tag) {
        if (tag.length() < 3) {
            AppUtils.centerToast("电子标类型错误，请重试");
            return;
        }
        String pre = tag.substring(0, 3);
        if (Constants.FIELD_TAG_PRE.contains(pre)) {
            if (TextUtils.isEmpty(inUnitId)) {
                AppUtils.centerToast("请选择转入单元.");
                return;
            }
            // This local req hides the field; this.req is the query request.
            QueryPenReq req = new QueryPenReq();
            req.setFarmId(this.req.getFarmId());
            req.setPenRfidNo(tag);
            req.setHouseId(inHouseId);
            req.setUnitId(inUnitId);
            getPresenter().queryPenByRfid(req);
        } else {
            AppUtils.centerToast("电子标类型错误，请重试");
        }
    }

    @Override
    public void queryPenByRfid(PigPenWithDocRes penWithDocRes) {

        // Closes the pen popup if one was shown, since the tag read has already picked the pen.
        if (xPopup != null) {
            xPopup.dismiss();
        }
        if (penWithDocRes == null || TextUtils.isEmpty(penWithDocRes.getPigPenNo())) {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
            playFailVoice();

        } else {
            if (mData == null || mData.size() <= 0) {
                AppUtils.centerToast("猪只信息为空,请添加猪只信息.");
                return;
            }

            PigPenResult result = new PigPenResult();
            result.setUid(penWithDocRes.getPigPendId());
            result.setShortName(penWithDocRes.getPigPenNo());
            // A cursor outside the list, for example after rows were removed, falls back to the
            // first row.
            if (userPosition < 0 || userPosition >= mData.size()) {
                userPosition = 0;
                mEarnockAdapter.setCurrPosition(userPosition);
            }
            mData.get(userPosition).setPen(result);
            toNextPenSelected();
            mEarnockAdapter.notifyDataSetChanged();
            playSuccessVoice();
        }
    }

    @Override
    public void submitTransferConfirmCheckPen(String code) {
        doConfirm();
    }

    /**
     * Example: with 5 rows, a cursor at 2 moves to 3, while a cursor at 4 stays at 4; with an
     * empty list the cursor becomes -1.
     */
    private void toNextPenSelected() {
        if (userPosition >= mData.size() - 1) {
            userPosition = mData.size() - 1;
            mEarnockAdapter.setCurrPosition(userPosition);
        } else {
            mEarnockAdapter.setCurrPosition(++userPosition);
        }
    }
}
