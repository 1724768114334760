/*
 * Lets a user pick breeding pigs by sex, day-age range and an optional batch, check the ones to
 * move, choose the out and in house or unit, a target batch and a total weight, and submit the
 * transfer. The same screen lists the records saved for the shown date, with paging, edit and
 * delete. Requests go out through getPresenter(), and each answer comes back through one of the
 * view callbacks. Those callbacks read flags such as isFuzzyEarnock, isBatchClick and
 * isQueryOutUnit, which were set when the request was sent. One popup serves three searches (fuzzy
 * earnock, fuzzy batch and target batch), with queryType naming the current one and showList
 * holding its rows.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreEarnockAdapter;
import com.brireno.smartpig.adapter.TransBreEarnockIndexAdapter;
import com.brireno.smartpig.adapter.TransBreListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockIndexEntity;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreFuzzyBatchReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.breeding.alert_breeding.AlertTransferBreedingActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyGridView;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Most fields hold either widgets or the ids that submit sends. Those ids start null and are
 * filled from popup picks, house selection results or batch answers, so their state depends on the
 * order in which the user acts.
 */
public class TransferBreedingActivity extends AppBaseActivity<ITransferBreedingPresenter> implements ITransferBreedingView {
    private static final String TAG = "TransferBreedingActivity";
    /**
     * When false, the check-all listener ignores a state change. The per-pig callback clears it
     * around its own setChecked(false), so unchecking the box from code does not deselect every
     * pig.
     */
    private boolean isCheckAllClick = true;
    TextView tvTitle;

    RadioGroup rgSelfAll;
    RadioGroup rgGender;
    TextView tvInHouse;
    ClearEditText etTotalWeight;
    Button btnQuery;
    FrameLayout flInBatch;
    TextView tvInBatch;
    CheckBox cbNewBatch;
    CheckBox cbCheckAll;
    Button btnNewEanock;
    FrameLayout flDayAge;
    Spinner spDayAge;
    /**
     * Data scope sent as dataPermissions in list requests, either "self" or "all". It is switched
     * by rgSelfAll or by the dailySelfOrAll extra.
     */
    private String selfOrAll = "self";
    /**
     * Sex filter, "sow" or "boar", sent with pig queries, batch queries and the submit request.
     */
    private String mGender = "sow";
    private String mFarmId;
    private String mCompanyId;
    /**
     * Out-house and in-house ids chosen in SelectPigHouseWithUnitActivity. A result without an id
     * stores "", and submit refuses both null and empty values.
     */
    private String mOutHouseId;
    private String mInHouseId;
    /**
     * Target batch id. It is set from the batch flagged default in a batch answer or from a popup
     * pick, and it is cleared when cbNewBatch is unchecked or after a successful add.
     */
    private String mInBatchId;
    /**
     * Batch filter for the pig query, also sent as batchId on submit. It is set only by picking a
     * row from the fuzzy batch popup and is emptied whenever the user types in etQueryBatch.
     */
    private String mQueryBatchId;
    /**
     * 列表
     */
    private List<TransBreListResult.DataBean> mData;
    private View emptyView;
    private TextView tvTips;
    /**
     * PIG_IN_HOUSE_REQUESTCODE, PIG_OUT_HOUSE_REQUESTCODE and SCANNER_EARNOCK are request codes
     * matched in onActivityResult. The edit screen uses the literal 151 instead.
     */
    private static final int PIG_IN_HOUSE_REQUESTCODE = 145;
    private static final int PIG_OUT_HOUSE_REQUESTCODE = 146;
    private static final int SCANNER_EARNOCK = 147;
    /**
     * These three values are not request codes. They are stored in queryType to tell the shared
     * popup which list its rows come from.
     */
    private static final int FUZZY_EARNOCK = 148;
    private static final int QUERY_BATCH = 149;
    private static final int FUZZY_BATCH = 150;
    /**
     * Which search the popup currently serves. onItemClick reads it to decide what a tapped row
     * means and which id it sets.
     */
    private int queryType;
    /**
     * Row texts of the shared popup, refilled by queryEarnock, queryBatch and fuzzyBatch.
     * Positions line up with fuzzyEarnockList, mBatchList or fuzzyBatchList respectively.
     */
    private List<String> showList;
    private ArrayAdapter queryAdapter;
    private PopupWindow sowPopWindow;
    //模糊搜索后的自需查询对象集合
    private List<TransBreBatchResult.PigBatchNumberBean> fuzzyBatchList;
    private List<TransBreEarnockResult.ListBean> fuzzyEarnockList;
    /**
     * True while a fuzzy earnock answer is awaited and false for a filtered query. queryEarnock
     * uses it to choose between filling the popup and replacing the pig grid.
     */
    private boolean isFuzzyEarnock;
    //点击添加按钮时要加入列表的Bean
    private TransBreEarnockResult.ListBean addBean;
    /**
     * 查询流转批次的数据列表
     */
    private List<TransBreBatchResult.PigBatchNumberBean> mBatchList;
    /**
     * 查询所有的批次点击,是否自动弹出popupWindow
     */
    private boolean isBatchClick;
    /**
     * 是否第一次查询出栏猪列表
     */
    private boolean isFirstQueryEarnock = true;
    /**
     * 查询出来的所有猪列表
     */
    private List<TransBreEarnockResult.ListBean> queryEarnockList;
    private TransBreEarnockAdapter earnockAdapter;
    /**
     * Set just before code writes text into a search field, so the next doQuery skips its search.
     * Each doQuery resets it to false.
     */
    private boolean isSowClickTag;
    private TransBreEarnockIndexAdapter indexAdaper;
    /**
     * Section markers for the horizontal index bar. Each entry holds a range label and the first
     * grid position in that range, sorted by position, and getIndex rebuilds the list.
     */
    private List<TransBreEarnockIndexEntity> indexList;
    MyGridView gvEarnockOutList;
    AutoEndEditText etQueryBatch;
    AutoEndEditText etNewEarnock;
    ImageView ivScannerEarnock;
    LinearLayout llBatch;
    RecyclerView rvIndex;
    TextView tvTime;
    RadioButton rbAll;
    RadioButton rbSelf;
    TextView tvCompleted;
    /**
     * Row of mData to remove once the presenter confirms a delete.
     */
    private int mPosition;
    private TransBreListAdapter listAdapter;
    LinearLayout llListTitle;
    TextView tvOutHouse;
    SlideListView lvTransferBreeding;
    //日龄筛选范围
    private int startAge;
    private int endAge;
    PullToRefreshScrollView mScrollView;
    /**
     * Current list page, one-based. It is reset to 1 before any reload and advanced by pull-up
     * until it reaches the totalPage from the last answer.
     */
    private int page = 1;
    private int totalPage;
    LinearLayout flInHouse;
    /**
     * Spinner position of the day-age filter. Position 0 makes the pig query use the range 0-999
     * instead of startAge-endAge.
     */
    private int mAgePosition;
    RadioButton rbSubmit;
    private TimeDialog showTimeDialog;
    /**
     * Unit management switch read in onCreate. When it is off, house picks do not load unit lists.
     */
    private boolean isAppSettingUnit;
    /**
     * isUnitMust and isOutUnitMust make the in or out unit required on submit. setPigUnitListData
     * sets them when the chosen house has at least one unit.
     */
    private boolean isUnitMust;
    private boolean isOutUnitMust;
    /**
     * Tells setPigUnitListData which of the two flags the pending unit answer belongs to. It is
     * set just before queryUnit in onActivityResult.
     */
    private boolean isQueryOutUnit;
    //出转库单元
    private String mOutUnitId;
    //入转库单元
    private String mInUnitId;
    LinearLayout llCompleted;
    TextView tvEarnockOutTotal;
    TextView tvEarnockOutChecked;


    /**
     * The lists are built before initAdapter and initSowPopupwindow, because the adapters are
     * constructed around those same list objects and later updates only clear and refill them.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_breeding);
        initList();
        Tools.setEditTextFilters(etTotalWeight, 2, 10);
        tvTitle.setText("选育猪转后备");
        tvTime.setText(DoDate.getFormatDateNYR(new Date()));
        // Farm and company ids come from the shared app state and are copied into the requests
        // below.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        mCompanyId = IAppState.Factory.build().getCompanyInfo().getUid();
        initAdapter();
        setListeners();
        initSowPopupwindow();
    }

    /**
     * Creates each backing list once. The popup ArrayAdapter wraps showList itself, so code
     * elsewhere clears and refills these lists rather than replacing them.
     */
    private void initList() {
        mData = new ArrayList<>();
        showList = new ArrayList<>();
        mBatchList = new ArrayList<>();
        //模糊查询的数据
        fuzzyBatchList = new ArrayList<>();
        fuzzyEarnockList = new ArrayList<>();
        //查询的耳号列表
        queryEarnockList = new ArrayList<>();
        //索引的集合
        indexList = new ArrayList<>();
    }


    /**
     * Builds the single popup used for earnock, fuzzy batch and target batch choices. Its rows
     * come from showList, and its empty view shows tvTips when a search finds nothing.
     */
    private void initSowPopupwindow() {
        queryAdapter = new ArrayAdapter<String>(TransferBreedingActivity.this, android.R.layout.simple_list_item_1, showList);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lvPigItem = (ListView) view.findViewById(R.id.lv_pigItem);
        emptyView = view.findViewById(R.id.emptyview);
        tvTips = (TextView) emptyView.findViewById(R.id.tv_tips);
        lvPigItem.setAdapter(queryAdapter);
        lvPigItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the coming setText as made by code, so doQuery does not start another
                // search for the text just picked.
                isSowClickTag = true;
                switch (queryType) {
                    case FUZZY_EARNOCK:
                        addBean = null;
                        // The row position maps straight into fuzzyEarnockList, since queryEarnock
                        // added one showList entry per kept bean in the same order.
                        addBean = fuzzyEarnockList.get(position);
                        etNewEarnock.setText("" + showList.get(position));
                        tvTips.setText("没有搜索到该耳牌号,\n请检查是否输入正确.");
                        break;
                    case QUERY_BATCH:
                        // tvInBatch is a plain TextView with no doQuery, so the flag is cleared
                        // here instead of being left for a search to consume.
                        isSowClickTag = false;
                        tvTips.setText("没有搜索到该批次号," + "\n" + "请检查是否输入正确.");
                        //根据选中批次更换转入批次
                        tvInBatch.setText("" + showList.get(position));
                        // The same position is valid in mBatchList because queryBatch filled
                        // showList from that list in order.
                        mInBatchId = mBatchList.get(position).getUid();
                        break;
                    case FUZZY_BATCH:
                        // Writes only the batch number, without the stock count that the popup row
                        // shows.
                        etQueryBatch.setText(fuzzyBatchList.get(position).getBatchNumber());
                        mQueryBatchId = fuzzyBatchList.get(position).getUid();
                        tvTips.setText("没有搜索到该批次号," + "\n" + "请检查是否输入正确.");
                        break;
                }
                // Rows are emptied after every pick, and the next answer refills them before the
                // popup opens again.
                showList.clear();
                queryAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // The popup is 300 dp wide and its height follows its content. The white background set
        // last replaces the transparent one and, together with setOutsideTouchable, lets a touch
        // outside dismiss the window.
        sowPopWindow = new PopupWindow(view, Tools.dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        sowPopWindow.setOutsideTouchable(true);
        //防止虚拟软键盘被弹出菜单遮住
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    private void setListeners() {
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A real tap re-enables the check-all listener in case the flag was left false.
                isCheckAllClick = true;
            }
        });

        // Confirming a date in the dialog reloads the list from page 1. Moving the dialog to
        // another date asks for the event calendar of that date's year.
        showTimeDialog = new TimeDialog(this, tvTime, 0, null);
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                page = 1;
                getTransfer();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });

        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down only shows a message.
                showMsg("重新刷新数据");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up loads the next page, which updateList appends. On the last page it only
                // ends the refresh animation.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    page++;
                    getTransfer();
                }
            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Either choice reloads from page 1 with the new data scope.
                switch (i) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        getTransfer();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        getTransfer();
                        break;
                }
            }
        });

        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching sex reruns the filtered pig query. isBatchClick is cleared so the
                // batch lookup that follows the answer does not open the popup.
                isBatchClick = false;
                switch (i) {
                    case R.id.rb_sow:
                        mGender = "sow";
                        queryEarnockByLimit();
                        break;
                    case R.id.rb_boar:
                        mGender = "boar";
                        queryEarnockByLimit();
                        break;
                }
            }
        });

        etNewEarnock.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Skips one search after text set by code. Otherwise each typed change sends a
                // fuzzy earnock request for the current sex, and the answer lands in queryEarnock
                // with isFuzzyEarnock true.
                if (!isSowClickTag) {
                    queryType = FUZZY_EARNOCK;
                    isFuzzyEarnock = true;
                    if (s != null) {
                        TransBreEarnockReq req = new TransBreEarnockReq();
                        req.setCompanyId(mCompanyId);
                        req.setEarnock(s.toString());
                        req.setSex(mGender);
                        getPresenter().queryEarnock(req);
                    }
                }
                isSowClickTag = false;
            }
        });
        etQueryBatch.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                if (!isSowClickTag) {
                    // Typing drops any previously picked batch, so the filter applies only after a
                    // row is chosen. Empty text sends no request.
                    mQueryBatchId = "";
                    queryType = FUZZY_BATCH;
                    if (s.length() > 0) {
                        TransBreFuzzyBatchReq req = new TransBreFuzzyBatchReq();
                        req.setCompanyId(mCompanyId);
                        req.setFarmId(mFarmId);
                        req.setKeyWord(s.toString());
                        getPresenter().fuzzyBatch(req);
                    }
                }
                isSowClickTag = false;
            }
        });

        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box selects every pig and shows the map size, and unchecking it
                // clears all selections. Both happen only while isCheckAllClick is true.
                if (isCheckAllClick) {
                    if (isChecked) {
                        earnockAdapter.selectAll();
                        earnockAdapter.notifyDataSetChanged();
                        tvEarnockOutChecked.setText("已选择" + earnockAdapter.checkedMap.size() + "头");
                    } else {
                        earnockAdapter.cancelAll();
                        earnockAdapter.notifyDataSetChanged();
                        tvEarnockOutChecked.setText("已选择0头");
                    }
                }
            }
        });
        cbNewBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Needs both a pig list and a batch answer. Checking takes the batch flagged
                // default and locks the batch picker, while unchecking clears the target id and
                // unlocks it.
                if (queryEarnockList.size() > 0 && mBatchList.size() > 0) {
                    if (isChecked) {
                        //获取统一批次
                        for (int i = 0; i < mBatchList.size(); i++) {
                            // There is no break, so if several batches are flagged default, the
                            // last one wins.
                            if (mBatchList.get(i).isDefaultX()) {
                                mInBatchId = mBatchList.get(i).getUid();
                                tvInBatch.setText(mBatchList.get(i).getBatchNumber());
                            }
                        }
                        flInBatch.setEnabled(false);
                        tvInBatch.setEnabled(false);
                    } else {
                        mInBatchId = null;
                        flInBatch.setEnabled(true);
                        tvInBatch.setEnabled(true);
                    }
                } else {
                    showMsg("需要根据已查出的耳牌号,获取品种来创建后备批");
                }
            }
        });
    }

    private void initAdapter() {
        //日龄
        DayAgeModels dayAgeModels = new DayAgeModels();
        earnockAdapter = new TransBreEarnockAdapter(TransferBreedingActivity.this, queryEarnockList);
        indexAdaper = new TransBreEarnockIndexAdapter(this, indexList);
        ArrayAdapter dayAgeAdapter = new ArrayAdapter(TransferBreedingActivity.this, android.R.layout.simple_list_item_1, dayAgeModels.getList());
        spDayAge.setAdapter(dayAgeAdapter);
        spDayAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mAgePosition = position;
                startAge = dayAgeModels.getList().get(position).getStartAge();
                endAge = dayAgeModels.getList().get(position).getEndAge();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fired when a single pig is checked or unchecked. It clears the check-all box without
        // letting that box's listener cancel all selections, then shows the current count.
        earnockAdapter.setListCheckedListener(new TransBreEarnockAdapter.OnListCheckedListener() {
            @Override
            public void checked(HashMap map) {
                isCheckAllClick = false;
                cbCheckAll.setChecked(false);
                isCheckAllClick = true;
                tvEarnockOutChecked.setText("已选择 " + map.size() + "头");
            }
        });

        gvEarnockOutList.setAdapter(earnockAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndex.setLayoutManager(layoutManager);
        rvIndex.setAdapter(indexAdaper);
        // Tapping a section jumps the grid to that section's first pig. isIndexClick is raised
        // around the jump so the scroll listener leaves the highlight alone.
        indexAdaper.setListener(new TransBreEarnockIndexAdapter.ClickListener() {
            @Override
            public void Click(int index) {
                isIndexClick = true;
                gvEarnockOutList.setSelection(index);
                isIndexClick = false;
            }
        });
        listAdapter = new TransBreListAdapter(this, mData);
        lvTransferBreeding.initSlideMode(SlideListView.MOD_RIGHT);
        lvTransferBreeding.setAdapter(listAdapter);
        listAdapter.setOnSlideItemClickListenr(new TransBreListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                lvTransferBreeding.slideBack();
                // A canUpdate value of "0" marks a record this user may not change. The alert
                // offers only a confirm button.
                if ("0".equals(mData.get(position).getCanUpdate())) {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                    return;
                }
                // The edit screen receives the record and the shown date, and its result returns
                // under request code 151.
                Intent intent = new Intent(TransferBreedingActivity.this, AlertTransferBreedingActivity.class);
                intent.putExtra("transBre", mData.get(position));
                intent.putExtra("time", tvTime.getText().toString());
                startActivityForResult(intent, 151);
            }

            @Override
            public void slideDeleteClick(int position) {
                lvTransferBreeding.slideBack();
                if ("0".equals(mData.get(position).getCanUpdate())) {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                    return;
                }
                AlertMsg alertMsg = new AlertMsg();
                alertMsg.setTitle("系统提示");
                alertMsg.setContent("删除后不可恢复，请确认是否删除? ");
                alertMsg.setCancel("取消");
                alertMsg.setOk("确认");
                // The delete request is sent only after the user confirms.
                alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //记录删除的位置,删除成功后从列表中移除
                        mPosition = position;
                        getPresenter().deleteTransBre(mData.get(position).getUid());
                    }
                });
                showAlertMsg(alertMsg);

            }
        });
    }

    /**
     * Builds the span from the first to the last day of the year holding date, 365 or 366 days,
     * using the app's time zone. It then asks for that span's piglet_transfer_reserve events, and
     * the answer arrives in setEventsCalendar.
     */
    private void loadEventsCalendar(Date date) {
        Calendar c = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        c.setTime(date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDate = c.getTime();
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date lastDate = c.getTime();
        String[] eventType = new String[]{mFarmId, DoDate.getFormatDateNYR(firstDate), DoDate.getFormatDateNYR(lastDate), "piglet_transfer_reserve", null};
        getPresenter().loadEventsCalendar(eventType);
    }

    /**
     * Groups the grid's earnocks into ranges by their last three digits and records where each
     * range first appears. This drives the index bar and its scroll tracking.
     */
    private void getIndex() {
        HashMap<String, Integer> map = new HashMap<>();
        // Walks backwards, so each range key ends up holding the smallest position, that is, the
        // first pig in grid order that falls in that range.
        for (int i = queryEarnockList.size() - 1; i >= 0; i--) {
            String num = queryEarnockList.get(i).getEarnock();
            int tail = 0;
            try {
                // Reads the last three characters as a number. An earnock ending in "123" gives a
                // tail of 123, which the loop below files under "101-150". A non-numeric tail
                // leaves 0, which lands in "000-050".
                tail = Integer.valueOf(num.substring(num.length() - 3, num.length()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (tail >= 0 && tail <= 50) {
                map.put("000-050", i);
            }
            if (51 <= tail && tail <= 100) {
                map.put("051-100", i);
            }
            // Covers 101 to 950 in steps of 50. j takes the values 101, 151 and so on up to 901,
            // giving keys such as "101-150" and "901-950".
            for (int j = 101; j <= 950; j += 50) {
                if (j <= tail && tail < j + 50) {
                    map.put(j + "-" + (j + 49), i);
                }
            }
            if (950 <= tail && tail <= 999) {
                map.put("950-999", i);
            }
        }
        // Sorting by position puts the sections in grid order, since HashMap iteration order is
        // arbitrary.
        List<Map.Entry<String, Integer>> entryList = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
        Collections.sort(entryList, new Comparator<Map.Entry<String, Integer>>() {

            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        indexList.clear();
        for (Map.Entry<String, Integer> mapping : entryList) {
            indexList.add(new TransBreEarnockIndexEntity(mapping.getValue(), mapping.getKey()));
        }
        indexAdaper.notifyDataSetChanged();
        if (indexList.size() > 0) {
            // Installed only when there is at least one section. It keeps the highlighted section
            // in step with the grid while the user scrolls.
            gvEarnockOutList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            indexAdaper.notifyDataSetChanged();
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            indexAdaper.notifyDataSetChanged();
                            break;
                        case SCROLL_STATE_FLING:
                            indexAdaper.notifyDataSetChanged();
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (!isIndexClick) {
                        // Finds the section whose start and the next section's start bracket the
                        // first visible item. Without a break, a later matching section overrides
                        // an earlier one.
                        for (int i = 0; i < indexList.size() - 1; i++) {
                            if (firstVisibleItem >= indexList.get(i).getIndex() && firstVisibleItem <= indexList.get(i + 1).getIndex()) {
                                rvIndex.scrollToPosition(i);
                                indexAdaper.setIndex(i);
                            }
                        }
                        // Past the last section's start, the last section is highlighted.
                        if (firstVisibleItem >= indexList.get(indexList.size() - 1).getIndex()) {
                            rvIndex.scrollToPosition(indexList.size() - 1);
                            indexAdaper.setIndex(indexList.size() - 1);
                        }
                        // At the bottom of the grid, the last section is highlighted even if its
                        // first item has not reached the top.
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            indexAdaper.setIndex(indexList.size() - 1);
                        }
                    }
                }
            });
            // The highlight starts at the first section after each rebuild.
            indexAdaper.setIndex(0);
        } else {
            gvEarnockOutList.setOnScrollListener(null);
        }
    }

    /**
     * True only while an index tap moves the grid.
     */
    private boolean isIndexClick;

    /**
     * Requests one page of ten records for the shown date, farm and current data scope. The answer
     * comes back in updateList.
     */
    private void getTransfer() {
        TransBreListReq req = new TransBreListReq();
        req.setPage(page);
        req.setPageSize(10);
        req.setDataPermissions(selfOrAll);
        req.setCompanyId(mCompanyId);
        req.setDate(tvTime.getText().toString());
        req.setFarmId(mFarmId);
        getPresenter().getTransList(req);
    }

    @Override
    protected ITransferBreedingPresenter initPresenter() {
        return new TransferBreedingPresenter();
    }

    /**
     * A non-empty dailyTime extra opens the screen for a given day: submit and batch entry are
     * hidden, and the date and data scope come from the extras. In both cases the first page is
     * loaded and the unit management setting is read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            rbSubmit.setVisibility(View.GONE);
            tvTime.setText(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
            llBatch.setVisibility(View.GONE);
        } else {
            llBatch.setVisibility(View.VISIBLE);
            rbSubmit.setVisibility(View.VISIBLE);
        }
        getTransfer();
        //判断是否启用单元管理设置
        String s = IAppState.Factory.build().getUnit_manager_setting();
        // Only the exact string "true" enables unit lookups.
        if ("true".equals(s)) {
            isAppSettingUnit = true;
        } else {
            isAppSettingUnit = false;
        }
    }

    @Override
    protected void onPause() {
        //防止在已经开始执行,延时未到,点回退会导致点击弹窗
        if (etNewEarnock.getHandler() != null && etNewEarnock.getDelayRun() != null) {
            etNewEarnock.getHandler().removeCallbacks(etNewEarnock.getDelayRun());
        }
        if (etQueryBatch.getHandler() != null && etQueryBatch.getDelayRun() != null) {
            etQueryBatch.getHandler().removeCallbacks(etQueryBatch.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Click handler shared by the screen's buttons and labels, switched on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_new_eanock:
                // Adds the pig held in addBean, which comes from a fuzzy pick or a single match,
                // to the grid as a checked entry.
                if (addBean != null) {
                    //判断是否已查询出有该耳号,如果有则提示用户 不用再次添加
                    for (int i = 0; i < queryEarnockList.size(); i++) {
                        // Duplicates are detected by earnock text, not by uid.
                        if (queryEarnockList.get(i).getEarnock().equals(addBean.getEarnock())) {
                            showMsg("已查询出此耳牌号");
                            return;
                        }
                    }
                    queryEarnockList.add(addBean);
                    gvEarnockOutList.setVisibility(View.VISIBLE);
                    // The new pig is checked at once under its list position, since checkedMap is
                    // keyed by grid position.
                    earnockAdapter.checkedMap.put(queryEarnockList.size() - 1, addBean);
                    earnockAdapter.notifyDataSetChanged();
                    getIndex();
                    etNewEarnock.setText("");
                    tvEarnockOutTotal.setText("总计" + queryEarnockList.size() + "头");
                    tvEarnockOutChecked.setText("已选择 " + earnockAdapter.checkedMap.size() + "头");
                    // Only the first added pig triggers a batch lookup, and that lookup runs
                    // without the popup because isBatchClick is false.
                    if (isFirstQueryEarnock) {
                        isBatchClick = false;
                        queryOrGenBatch(addBean.getUid());
                    }
                    isFirstQueryEarnock = false;
                } else {
                    showMsg("请填入需要添加的耳牌号");
                }
                break;
            case R.id.btn_query:
                queryEarnockByLimit();
                break;
            case R.id.fl_in_batch:
                queryType = QUERY_BATCH;
                // A batch lookup needs a pig. The first pig's uid is sent, and because
                // isBatchClick is set, the answer opens the popup under tvInBatch.
                if (queryEarnockList != null && queryEarnockList.size() > 0) {
                    isBatchClick = true;
                    queryOrGenBatch(queryEarnockList.get(0).getUid());
                } else {
                    showMsg("需要根据已录入耳牌号,获取品种创建后备批");
                }

                break;
            case R.id.fl_in_house:
                Intent intent = new Intent(TransferBreedingActivity.this, SelectPigHouseWithUnitActivity.class);
                // eventType tells the picker which event the house is for, and the current id
                // preselects it.
                intent.putExtra("eventType", "event_reserve_in");
                intent.putExtra("pigHouseId", mInHouseId);
                startActivityForResult(intent, PIG_IN_HOUSE_REQUESTCODE);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scanner_earnock:
                Intent intentScanner = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intentScanner, SCANNER_EARNOCK);
                break;
            case R.id.rb_submit:
                // Validation runs in a fixed order, and the first failure shows a message and
                // stops: checkSubmit, selection, weight, out house, in house, batch, then the unit
                // requirements.
                if (!checkSubmit()) {
                    return;
                }
                if (earnockAdapter.checkedMap.size() <= 0) {
                    showMsg("请选择需要转群的耳牌号");
                    return;
                }
                if (TextUtils.isEmpty(etTotalWeight.getText())) {
                    showMsg("请输入总重");
                    return;
                }
                if ("".equals(mOutHouseId) || mOutHouseId == null) {
                    showMsg("请选择转出舍/单元");
                    return;
                }
                if ("".equals(mInHouseId) || mInHouseId == null) {
                    showMsg("请选择转入舍/单元");
                    return;
                }
                // The batch check passes if either a batch id or a shown batch text exists.
                if (("".equals(mInBatchId) || mInBatchId == null) && TextUtils.isEmpty(tvInBatch.getText())) {
                    showMsg("请选择转入批次");
                    return;
                }
                TransBreAddReq req = new TransBreAddReq();
                req.setSex(mGender);
                req.setBatchId(mQueryBatchId);
                req.setCompanyId(mCompanyId);
                req.setFarmId(mFarmId);
                req.setHouseId(mOutHouseId);
                req.setToHouseId(mInHouseId);
                //进行单元必填判断
                if (isOutUnitMust && TextUtils.isEmpty(mOutUnitId)) {
                    showMsg("请选择转出单元");
                    return;
                }
                req.setUnitId(mOutUnitId);
                if (isUnitMust && TextUtils.isEmpty(mInUnitId)) {
                    showMsg("请选择转入单元");
                    return;
                }
                req.setToUnitId(mInUnitId);
                req.setDate(tvTime.getText().toString());
                List<String> pigletItems = new ArrayList<>();
                // Sends the uid of every checked pig, in the order of the map's key iteration.
                Iterator<Integer> keys = earnockAdapter.checkedMap.keySet().iterator();
                while (keys.hasNext()) {
                    int key = keys.next();
                    pigletItems.add(earnockAdapter.checkedMap.get(key).getUid());
                }
                req.setPigletItems(pigletItems);
                // Both the shown batch text and the batch id are sent.
                req.setToBatchCode(tvInBatch.getText().toString());
                req.setToBatchId(mInBatchId);
                // Total weight is parsed as a double from the field filtered in initView.
                req.setWight(Double.valueOf(etTotalWeight.getText().toString()));
                getPresenter().addTransBre(req);
                break;
            case R.id.tv_out_house:
                Intent intentOut = new Intent(TransferBreedingActivity.this, SelectPigHouseWithUnitActivity.class);
                intentOut.putExtra("eventType", "piglet_transfer_reserve");
                intentOut.putExtra("pigHouseId", mOutHouseId);
                startActivityForResult(intentOut, PIG_OUT_HOUSE_REQUESTCODE);
                break;
            case R.id.txt_time:
                // Tapping the date first loads the year's event calendar. setEventsCalendar then
                // opens the date dialog with those events.
                Date date = DoDate.getStringToDate(tvTime.getText().toString());
                loadEventsCalendar(date);
                break;
        }
    }


    /**
     * 根据日龄、性别和批次查询耳牌号
     */
    private void queryEarnockByLimit() {
        // Clears the selection, then sends a query for the current sex and farm, plus the batch if
        // one was picked. The query uses a page size of 999 and a day-age range such as
        // "startAge-endAge", and its answer replaces the grid in queryEarnock.
        isFuzzyEarnock = false;
        isBatchClick = false;
        earnockAdapter.checkedMap.clear();
        TransBreEarnockReq queryEarnockReq = new TransBreEarnockReq();
        if (!TextUtils.isEmpty(mQueryBatchId)) {
            queryEarnockReq.setBatchId(mQueryBatchId);
        }
        queryEarnockReq.setSex(mGender);
        queryEarnockReq.setFarmId(mFarmId);
        queryEarnockReq.setCompanyId(mCompanyId);
        queryEarnockReq.setPageSize(999);
        if (mAgePosition != 0) {
            queryEarnockReq.setDayOfAge(startAge + "-" + endAge);
        } else {
            queryEarnockReq.setDayOfAge("0-999");
        }
        getPresenter().queryEarnock(queryEarnockReq);
    }

    /**
     * Asks for batches that fit the given pig, the sex and the shown date. queryBatch then fills
     * mBatchList and takes the default batch as the target.
     */
    private void queryOrGenBatch(String earnockId) {
        TransBreBatchReq req = new TransBreBatchReq();
        req.setCompanyId(mCompanyId);
        req.setDate(tvTime.getText().toString());
        req.setFarmId(mFarmId);
        req.setSex(mGender);
        req.setPigletDocId(earnockId);
        getPresenter().queryBatch(req);
    }

    /**
     * 查询单元
     *
     * @param houseId
     */
    private void queryUnit(String houseId) {
        // With unit management off, no unit list is loaded and isUnitMust is set to false.
        if (isAppSettingUnit) {
            PigHouseListResultEntity.PigHouseModel model = new PigHouseListResultEntity.PigHouseModel();
            model.setUid(houseId);
            getPresenter().loadPigUnitListData(model);
        } else {
            isUnitMust = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIG_IN_HOUSE_REQUESTCODE:
                //转入
                if (resultCode == RESULT_OK && data != null) {
                    // A missing id becomes "", which submit rejects just like null.
                    mInHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    // Set before queryUnit so the unit answer updates isUnitMust.
                    isQueryOutUnit = false;
                    queryUnit(mInHouseId);
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvInHouse.setText(houseName);
                    }
                    mInUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        // When a unit was chosen, the label becomes "house/unit".
                        tvInHouse.setText(houseName + "/" + unitName);
                    }
                }
                break;

            case PIG_OUT_HOUSE_REQUESTCODE:
                //转出
                if (resultCode == RESULT_OK && data != null) {
                    mOutHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    // Set before queryUnit so the unit answer updates isOutUnitMust.
                    isQueryOutUnit = true;
                    queryUnit(mOutHouseId);
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvOutHouse.setText(houseName);
                    }

                    mOutUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvOutHouse.setText(houseName + "/" + unitName);
                    }
                }
                break;
            case SCANNER_EARNOCK:
                String[] mDataStr = null;
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String stringExtra = data.getStringExtra("codedContent") == null ? "" : data.getStringExtra("codedContent");
                        // Tools.compileEarTag turns the scanned content into an array, and only
                        // its first element is used.
                        mDataStr = Tools.compileEarTag(stringExtra);
                        if (mDataStr != null) {
                            if (mDataStr.length > 0) {
                                // Set so the written text does not start a fuzzy search.
                                isSowClickTag = true;
                                etNewEarnock.setText(mDataStr[0]);
                            }
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Result of the edit screen. Success reloads page one, and any other result shows a
            // cancel message.
            case 151:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    getTransfer();
                    showMsg("编辑成功");
                } else {
                    showMsg("取消编辑");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult) {
        // Opens the date dialog only when the answer carries an event list.
        if (pigEventsCalendarResult != null && pigEventsCalendarResult.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(pigEventsCalendarResult.getLstEvents());
        }
    }

    @Override
    public void updateList(TransBreListResult pigListResult) {
        // Page 1 replaces the list and later pages append. page and totalPage come from the answer
        // so pull-up knows when to stop, and the completed total is shown whatever the page holds.
        mScrollView.onRefreshComplete();
        if (page == 1) {
            mData.clear();
        }
        if (pigListResult.getData() != null && pigListResult.getData().size() > 0) {
            llListTitle.setVisibility(View.VISIBLE);
            mData.addAll(pigListResult.getData());
            page = pigListResult.getPage();
            totalPage = pigListResult.getTotalPage();
            listAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyDataSetChanged();
            llListTitle.setVisibility(View.GONE);
        }
        tvCompleted.setText("" + pigListResult.getTotalQuantity());
    }

    @Override
    public void updateAdd(String msg) {
        // After a successful save, the list reloads from page one and the whole entry form is
        // reset: batch filter, target batch, day-age spinner, weight, new-batch box, pig grid,
        // index bar and counters.
        page = 1;
        getTransfer();
        etQueryBatch.setText("");
        tvInBatch.setText("请选择已有后备批");
        spDayAge.setSelection(0, true);
        etQueryBatch.setText("");
        etTotalWeight.setText("");
        mInBatchId = "";
        cbNewBatch.setChecked(false);
        //清空数据,刷新界面
        indexList.clear();
        indexAdaper.notifyDataSetChanged();
        queryEarnockList.clear();
        earnockAdapter.checkedMap.clear();
        gvEarnockOutList.setVisibility(View.GONE);
        tvEarnockOutTotal.setText("总计0头");
        tvEarnockOutChecked.setText("已选择0头");
        showMsg("添加成功");
    }

    /**
     * mPosition was recorded when the delete was confirmed. The row is removed at once, and the
     * list is then reloaded from page one.
     */
    @Override
    public void updateDelete(String msg) {
        if (mData != null && mData.size() > 1) {
            mData.remove(mPosition);
            listAdapter.notifyDataSetChanged();
        } else if (mData.size() == 1) {
            llListTitle.setVisibility(View.GONE);
            mData.remove(mPosition);
            listAdapter.notifyDataSetChanged();
        }
        page = 1;
        getTransfer();
    }

    /**
     * Handles both kinds of pig answers, told apart by isFuzzyEarnock.
     */
    @Override
    public void queryEarnock(TransBreEarnockResult transBreEarnockResult) {
        if (isFuzzyEarnock) {
            if (transBreEarnockResult != null) {
                showList.clear();
                fuzzyEarnockList.clear();
                // Fuzzy mode keeps at most the first five matches. For example, 8 matches give 5
                // popup rows, 3 matches give 3, and none shows the empty view.
                if (transBreEarnockResult.getList() != null && transBreEarnockResult.getList().size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        fuzzyEarnockList.add(transBreEarnockResult.getList().get(i));
                    }
                } else if (transBreEarnockResult.getList() != null && transBreEarnockResult.getList().size() <= 5 && transBreEarnockResult.getList().size() > 0) {
                    for (int i = 0; i < transBreEarnockResult.getList().size(); i++) {
                        fuzzyEarnockList.add(transBreEarnockResult.getList().get(i));
                    }
                }
                for (int i = 0; i < fuzzyEarnockList.size(); i++) {
                    showList.add(fuzzyEarnockList.get(i).getEarnock());
                }
                queryAdapter.notifyDataSetChanged();
                if (fuzzyEarnockList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
                // A single match is taken directly: the text and cursor are set, addBean is
                // filled, any pending delayed search is cancelled, and no popup opens.
                if (fuzzyEarnockList.size() == 1) {
                    etNewEarnock.setText(transBreEarnockResult.getList().get(0).getEarnock());
                    etNewEarnock.setSelection(transBreEarnockResult.getList().get(0).getEarnock().length());
                    addBean = transBreEarnockResult.getList().get(0);
                    etNewEarnock.setText("" + transBreEarnockResult.getList().get(0).getEarnock());
                    //如果存在延时就取消
                    if (etNewEarnock.getHandler() != null && etNewEarnock.getDelayRun() != null)
                        etNewEarnock.getHandler().removeCallbacks(etNewEarnock.getDelayRun());
                } else {
                    if (!sowPopWindow.isShowing()) {
                        sowPopWindow.showAsDropDown(etNewEarnock, 0, 0);
                    }
                }
            }

        } else {
            if (transBreEarnockResult != null) {
                // Filtered mode replaces the grid, selects all pigs and looks up batches for the
                // first pig.
                queryEarnockList.clear();
                if (transBreEarnockResult.getList() != null && transBreEarnockResult.getList().size() > 0) {
                    gvEarnockOutList.setVisibility(View.VISIBLE);
                    queryEarnockList.addAll(transBreEarnockResult.getList());
                    earnockAdapter.selectAll();
                    tvEarnockOutTotal.setText("总计" + transBreEarnockResult.getList().size() + "头");
                    tvEarnockOutChecked.setText("已选择 " + transBreEarnockResult.getList().size() + "头");
                    queryOrGenBatch(queryEarnockList.get(0).getUid());
                } else {
                    gvEarnockOutList.setVisibility(View.GONE);
                    tvEarnockOutChecked.setText("已选择0头");
                    tvEarnockOutTotal.setText("总计0头");
                }
                // The index bar and check-all box are refreshed even when the answer is empty.
                getIndex();
                earnockAdapter.notifyDataSetChanged();
                // With isCheckAllClick true, this fires the check-all listener if the box was
                // unchecked.
                cbCheckAll.setChecked(true);
            }
        }
    }

    /**
     * Acts only on a non-empty answer. It refills mBatchList and showList in the same order, takes
     * the default batch as the target, and opens the popup only after a tap on the batch picker.
     */
    @Override
    public void queryBatch(TransBreBatchResult transBreBatchResult) {
        if (transBreBatchResult != null && transBreBatchResult.getPigBatchNumber() != null && transBreBatchResult.getPigBatchNumber().size() > 0) {
            mBatchList.clear();
            mBatchList.addAll(transBreBatchResult.getPigBatchNumber());
            //获取统一批次
            for (int i = 0; i < mBatchList.size(); i++) {
                if (mBatchList.get(i).isDefaultX()) {
                    mInBatchId = mBatchList.get(i).getUid();
                    tvInBatch.setText(mBatchList.get(i).getBatchNumber());
                }
            }
            showList.clear();
            for (int i = 0; i < transBreBatchResult.getPigBatchNumber().size(); i++) {
                showList.add(transBreBatchResult.getPigBatchNumber().get(i).getBatchNumber());
            }
            queryAdapter.notifyDataSetChanged();
            if (transBreBatchResult.getPigBatchNumber().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }

            if (isBatchClick) {
                if (!sowPopWindow.isShowing()) {
                    sowPopWindow.showAsDropDown(tvInBatch, 0, 0);
                }
            }
        }
    }

    /**
     * Keeps up to five matching batches and shows each with its stock count. It opens the popup
     * under etQueryBatch for any non-null answer, with the empty view shown when nothing matched.
     */
    @Override
    public void fuzzyBatch(TransBreBatchResult transBreBatchResult) {
        if (transBreBatchResult != null) {
            showList.clear();
            fuzzyBatchList.clear();
            if (transBreBatchResult.getPigBatchNumber() != null && transBreBatchResult.getPigBatchNumber().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    fuzzyBatchList.add(transBreBatchResult.getPigBatchNumber().get(i));
                }
            } else if (transBreBatchResult.getPigBatchNumber() != null && transBreBatchResult.getPigBatchNumber().size() <= 5 && transBreBatchResult.getPigBatchNumber().size() > 0) {
                for (int i = 0; i < transBreBatchResult.getPigBatchNumber().size(); i++) {
                    fuzzyBatchList.add(transBreBatchResult.getPigBatchNumber().get(i));
                }
            }
            for (int i = 0; i < fuzzyBatchList.size(); i++) {
                showList.add(fuzzyBatchList.get(i).getBatchNumber() + " 存栏数" + fuzzyBatchList.get(i).getPigHerds());
            }
            queryAdapter.notifyDataSetChanged();
            if (fuzzyBatchList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }

            if (!sowPopWindow.isShowing()) {
                sowPopWindow.showAsDropDown(etQueryBatch, 0, 0);
            }
        }
    }

    /**
     * 判断是否有单元,以便设置转出和转入单元的是否必填
     *
     * @param pigUnitListResultEntity
     */
    @Override
    public void setPigUnitListData(PigUnitListResultEntity pigUnitListResultEntity) {
        // Any unit in the answer makes the unit required, and a null or empty answer makes it
        // optional.
        boolean must = pigUnitListResultEntity != null && pigUnitListResultEntity.getList() != null && pigUnitListResultEntity.getList().size() > 0;
        if (isQueryOutUnit) {
            isOutUnitMust = must;
        } else {
            isUnitMust = must;
        }
    }
}
