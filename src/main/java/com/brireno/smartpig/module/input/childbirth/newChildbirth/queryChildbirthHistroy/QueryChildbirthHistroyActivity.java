/*
 * Lists farrowing records page by page and lets the user narrow, edit and delete them. Every
 * change to the filters (date range, self-or-all scope, sow ear tag, piglet-count ranges) resets
 * page to 1 and calls loadHeatDataList, which packs the current field values into one request for
 * the presenter. The presenter answers through setFarrListData, deleteFarrData, setCurrentDate and
 * searchPigDocInfo, which update the shared items list and refresh the adapter. RFID and barcode
 * reads feed addTag, which looks up a pig; a successful lookup puts its ear tag into the search
 * box and reloads the list. The server time fetched at start-up is kept in currentDate and used by
 * the same-day delete check.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy;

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
import com.brireno.smartpig.adapter.FarrListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth.QueryEarnockForChildbirthActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.CustomPopWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;

/**
 * Acts as the presenter's view, and also as the receiver for RFID and scanner reads. All list,
 * paging and filter state lives in the fields below and is read by loadHeatDataList each time it
 * runs.
 */
public class QueryChildbirthHistroyActivity extends AppBaseActivity<IQueryChildbirthHistroyPresenter> implements IQueryChildbirthHistroyView, IRfidRead, IScanRead {
    private static final String TAG = "QueryChildbirthHistroyActivity";
    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;
    @BindView(R.id.tv_nodata)
    RecyclerView mLvMain;

    @BindView(R.id.scroll_view)
    SmartRefreshLayout mScrollView;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_date)
    CheckBox mTvDate;
    @BindView(R.id.rv_batch)
    RelativeLayout mRvBatch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;

    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.tv_result)
    CheckBox mTvResult;
    @BindView(R.id.tv_tittle_record)
    TextView tv_tittle_record;

    @BindView(R.id.cb_all_or_self)
    CheckBox cb_all_or_self;
    /**
     * Sent as the data-permission filter; it is "self" while cb_all_or_self is checked and "all"
     * otherwise.
     */
    private String selfOrAll = "self";
    /**
     * Read once when the activity is constructed; a null farm or company makes loadHeatDataList
     * send an empty id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();

    private String beginDate = "";
    private String endDate = "";
    /**
     * page is the 1-based page last asked for or received; totalPage and totalCount come from the
     * latest non-empty response and drive load-more and the "shown/total" label.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    // uid of the record whose delete was confirmed; deleteFarrData removes the row with this uid.
    private String deleteUid = null;
    private FarrListAdapter adapter;
    private ArrayList<FarrResultEntity.FarrInfoEntity> items = new ArrayList<>();

    /**
     * Each Begin/End pair is an optional bound on one piglet count; null leaves that bound out of
     * the request, and the condition window stores null for empty or non-positive input.
     */
    private Integer healthyPigletsBegin = null;
    private Integer healthyPigletsEnd = null;
    private Integer weakPigletsBegin = null;
    private Integer weakPigletsEnd = null;
    private Integer abnormalitysBegin = null;
    private Integer abnormalitysEnd = null;
    private Integer stillbornsBegin = null;
    private Integer stillbornsEnd = null;
    private Integer mummifiedPigletsBegin = null;
    private Integer mummifiedPigletsEnd = null;
    //黑猪录入
    private Integer inputBlackPigBegin = null;
    private Integer inputBlackPigEnd = null;
    private Integer inputNonBlackPigBegin = null;
    private Integer inputNonBlackPigEnd = null;

    /**
     * Built on the first showConditionView call and reused afterwards, so typed ranges stay in its
     * fields between openings.
     */
    private CustomPopWindow birthnumwindow;

    private Date currentDate = new Date();//服务器时间
    /**
     * Configuration text checked with contains() against the current farm uid to decide whether
     * black and non-black piglet filters are shown and sent.
     */
    private String farms_black_pig_manage_config;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_childbirth_histroy);

    }

    @Override
    protected IQueryChildbirthHistroyPresenter initPresenter() {
        return new QueryChildbirthHistroyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfigData appConfigData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = appConfigData.getConfigInfoByName("black_pig_manage_config");
        // Asks for server time asynchronously; until setCurrentDate runs, currentDate holds the
        // device time from construction.
        getPresenter().getCurrentDate();
        mTxtTitle.setText("分娩历史记录");
        tv_tittle_record.setVisibility(View.INVISIBLE);
        mTvTotalCount.setVisibility(View.GONE);
        // The default range is today only. A "dailyTime" extra replaces both ends with that one
        // day.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        initData();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // initData has already registered the checkbox listener, so if setChecked changes the
            // box's state it sets selfOrAll again and loads page 1 before the load at the end of
            // onCreate.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    cb_all_or_self.setChecked(true);
                } else {
                    cb_all_or_self.setChecked(false);
                }
            }
        }
        // The date and result toggles exclude each other: checking one unchecks the other, so at
        // most one filter header appears active.
        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvResult.setChecked(false);
                }
            }
        });

        mTvResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvDate.setChecked(false);
                }
            }
        });
        // The first load runs after any intent overrides, so it already uses the day and scope
        // passed in.
        loadHeatDataList();


    }

    private void initData() {
        // Toggling scope restarts paging at page 1, so setFarrListData clears the old rows before
        // adding the new scope's results.
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page = 1;
                loadHeatDataList();
            }
        });
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        TextView tv_empty_id_2 = empty.findViewById(R.id.tv_nodata_text1);
        tv_empty_id_2.setText("暂无记录");
        TextView tv_empty_id = empty.findViewById(R.id.tv_nodata_text2);
        tv_empty_id.setVisibility(View.GONE);

        // currentDate is handed over as an object; setCurrentDate later changes its time in place
        // instead of replacing the field.
        adapter = new FarrListAdapter(items, currentDate);
        adapter.setEmptyView(empty);
        adapter.setOnSlideItemClickListenr(new FarrListAdapter.OnSlideItemClickListenr() {

            @Override
            public void slideEditClick(int position) {
                FarrResultEntity.FarrInfoEntity item = items.get(position);
                // Only rows with canEdit == 1 open the editor. Request code 151 makes
                // onActivityResult reload page 1 after a successful edit.
                if (item.getCanEdit() == 1) {
                    Intent intent = new Intent(mContext, NewChildbirthActivity.class);
                    intent.putExtra("item", item);
                    startActivityForResult(intent, 151);
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }

            @Override
            public void slideDeleteClick(int position) {
                // Index of the swiped row; deleteFarrData removes the row by the confirmed uid.
                FarrResultEntity.FarrInfoEntity item = items.get(position);
                // When the app is in hand-over state, deletion needs either the canDel permission
                // or a record created on the same day as the server date. If neither holds, or
                // there is no current security model, the swipe does nothing.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().canDel() || DoDate.isSameDay(item.getCreateTime(), currentDate)) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            // The canEdit check applies only when the data range is personal; any
                            // other range goes straight to the confirmation dialog.
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if (item.getCanEdit() == 1) {
                                    String uid = item.getUid();
                                    String content = String.format("确定删除%s录入的\n母猪%s的分娩记录? ", DoDate.getFormatDateNYR(item.getCreateTime()), item.getEarnock());
                                    CustomDialog.show(QueryChildbirthHistroyActivity.this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                                        @Override
                                        public void onBind(CustomDialog dialog, View v) {
                                            TextView tv_title = v.findViewById(R.id.tv_title);
                                            tv_title.setText(content);
                                            v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The uid is captured when the row is swiped. An
                                                    // empty uid leaves the dialog open and sends
                                                    // nothing, and deleteUid is set before the request
                                                    // so deleteFarrData can find the row.
                                                    if (!TextUtils.isEmpty(uid)) {
                                                        dialog.doDismiss();
                                                        deleteUid = uid;
                                                        getPresenter().deleteFarrData(uid);
                                                    }
                                                }
                                            });
                                            v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.doDismiss();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    AlertMsg alertMsg = new AlertMsg();
                                    alertMsg.setTitle("系统提示");
                                    alertMsg.setContent("不能操作他人录入的数据");
                                    alertMsg.setCancel("");
                                    alertMsg.setOk("确认");
                                    showAlertMsg(alertMsg);
                                }
                            } else {
                                String uid = item.getUid();
                                String content = String.format("确定删除%s录入的\n母猪%s的分娩记录? ", DoDate.getFormatDateNYR(item.getCreateTime()), item.getEarnock());
                                CustomDialog.show(QueryChildbirthHistroyActivity.this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        TextView tv_title = v.findViewById(R.id.tv_title);
                                        tv_title.setText(content);
                                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!TextUtils.isEmpty(uid)) {
                                                    dialog.doDismiss();
                                                    deleteUid = uid;
                                                    getPresenter().deleteFarrData(uid);
                                                }
                                            }
                                        });
                                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.doDismiss();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // Outside the hand-over state, only canEdit decides: 1 asks for confirmation
                    // and any other value shows the "others' data" alert.
                    if (item.getCanEdit() == 1) {
                        String uid = item.getUid();
                        String content = String.format("确定删除%s录入的\n母猪%s的分娩记录? ", DoDate.getFormatDateNYR(item.getCreateTime()), item.getEarnock());
                        CustomDialog.show(QueryChildbirthHistroyActivity.this, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_title = v.findViewById(R.id.tv_title);
                                tv_title.setText(content);
                                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(uid)) {
                                            dialog.doDismiss();
                                            deleteUid = uid;
                                            getPresenter().deleteFarrData(uid);
                                        }
                                    }
                                });
                                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.doDismiss();
                                    }
                                });
                            }
                        });
                    } else {
                        AlertMsg alertMsg = new AlertMsg();
                        alertMsg.setTitle("系统提示");
                        alertMsg.setContent("不能操作他人录入的数据");
                        alertMsg.setCancel("");
                        alertMsg.setOk("确认");
                        showAlertMsg(alertMsg);
                    }
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(layoutManager);
        mLvMain.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1, which makes setFarrListData replace the list rather
        // than append to it.
        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadHeatDataList();
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With page 3 of totalPage 3 already loaded, the loader is closed and a message is
                // shown. Otherwise page moves to 4 and a request is sent; if that page comes back
                // empty, setFarrListData steps page back.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.finishLoadMore();
                    return;
                }
                page++;
                loadHeatDataList();
            }
        });

    }

    private void loadHeatDataList() {
        // A new request is built from scratch on each call, so the ear tag, scope, dates, count
        // ranges and page all reflect the fields as they are at that moment.
        FarrReqEntity reqEntity = new FarrReqEntity();
        reqEntity.setEarnock(mTvSearch.getText().toString().trim());
        reqEntity.setDataPermissions(selfOrAll);
        reqEntity.setFarrDateBegin(beginDate);
        reqEntity.setFarrDateEnd(endDate);
        reqEntity.setHealthyPigletsBegin(healthyPigletsBegin);
        reqEntity.setHealthyPigletsEnd(healthyPigletsEnd);
        reqEntity.setWeakPigletsBegin(weakPigletsBegin);
        reqEntity.setWeakPigletsEnd(weakPigletsEnd);
        reqEntity.setAbnormalitysBegin(abnormalitysBegin);
        reqEntity.setAbnormalitysEnd(abnormalitysEnd);
        reqEntity.setStillbornsBegin(stillbornsBegin);
        reqEntity.setStillbornsEnd(stillbornsEnd);
        reqEntity.setMummifiedPigletsBegin(mummifiedPigletsBegin);
        reqEntity.setMummifiedPigletsEnd(mummifiedPigletsEnd);
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());

        // Pages hold 10 records; the server's totalPage is based on this size.
        reqEntity.setPageSize(10);
        reqEntity.setPage(page);
        // The black-pig ranges are added only when the config text contains the current farm uid.
        // Otherwise those fields are not set on the request, even if values were typed earlier.
        if (farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())) {
            reqEntity.setBlackPigletsBegin(inputBlackPigBegin);
            reqEntity.setBlackPigletsEnd(inputBlackPigEnd);
            reqEntity.setNonBlackPigletsBegin(inputNonBlackPigBegin);
            reqEntity.setNonBlackPigletsEnd(inputNonBlackPigEnd);
        }
        getPresenter().loadChildbirthListData(reqEntity);

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            // Clearing the ear tag search hides the clear icon and reloads page 1 without the ear
            // tag filter.
            case R.id.iv_del:
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                page = 1;
                loadHeatDataList();
                break;
            case R.id.rv_batch:
                // Opens the ear tag picker with request code 149; onActivityResult puts the chosen
                // ear tag into the search box.
                Intent intent = new Intent(this, QueryEarnockForChildbirthActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "all");
                startActivityForResult(intent, 149);
                break;
            case R.id.tv_date:
                mTvDate.setChecked(true);
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String typeCheck, String beginDate, String endDate) {
                        // The callback's parameters shadow the fields of the same name, so the
                        // fields must be qualified to store the chosen range.
                        QueryChildbirthHistroyActivity.this.beginDate = beginDate;
                        QueryChildbirthHistroyActivity.this.endDate = endDate;
                        page = 1;
                        loadHeatDataList();
                    }
                });
                break;
            case R.id.tv_result:
                mTvResult.setChecked(true);
                showConditionView();
                break;
            default:
                break;
        }
    }


    @Override
    public void setFarrListData(FarrResultEntity result) {
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        // On page 1 the old rows are removed first, so a reload with no results leaves the list
        // empty and the empty view shows.
        if (page == 1) {
            items.clear();
        }

        if (result != null && result.getLstFarrInfo() != null && result.getLstFarrInfo().size() > 0) {
            items.addAll(result.getLstFarrInfo());
            // page is taken from the response rather than the request. The label then reads
            // loaded/total, for example 20/35 after two pages.
            page = result.getPage();
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        } else if (page > 1) {
            // A failed or empty later page steps back, so the next pull-up asks for it again.
            page--;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFarrData(String message) {
        showMsg(message);
        // Removes only the first row whose uid matches deleteUid; if the row was already removed
        // by a reload, the list stays the same.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getUid(), deleteUid)) {
                    items.remove(i);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The label's total is reduced by one in place. For example, 20/35 becomes 19/34 after one
        // deletion.
        mTvCountSelected.setText(items.size() + "/" + (--totalCount));
    }

    @Override
    public void setCurrentDate(NowDate entity) {
        if (null != entity && !TextUtils.isEmpty(entity.getNow())) {
            // Changing the same Date object keeps the value compared by the same-day delete check
            // in step with the server. The adapter is refreshed so rows are redrawn against the
            // new time.
            currentDate.setTime(DoDate.getStringToDate2(entity.getNow()).getTime());
            adapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // 149 returns an ear tag from the picker, which becomes the search filter; 151 returns
            // from the editor and only reloads. Both restart at page 1.
            if (149 == requestCode && data != null) {
                String earnock = data.getStringExtra("earnock");
                mTvSearch.setText(earnock);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                loadHeatDataList();
            }
            if (151 == requestCode) {
                page = 1;
                loadHeatDataList();
            }
        }
    }

    private void showConditionView() {
        View view = getLayoutInflater().inflate(R.layout.layout_record_childbirth_condition, null, false);
        // The window fills the space below the filter bar. For example, a 1920 px root, a bar
        // ending at 400 px and a 120 px navigation bar give a 1400 px tall window.
        int itemHeight = getViewY(ll_filter_view) + ll_filter_view.getMeasuredHeight();
        int showHeight = ScreenUtils.getRootHeight(this) - itemHeight - ScreenUtils.getNavigationBarHeight(this);
        if (birthnumwindow == null) {
            LinearLayout ll_black_total = view.findViewById(R.id.ll_black_total);
            LinearLayout ll_non_black_total = view.findViewById(R.id.ll_non_black_total);
            AutoEndEditText et_black_total_begin = view.findViewById(R.id.et_black_total_begin);
            AutoEndEditText et_black_total_end = view.findViewById(R.id.et_black_total_end);
            AutoEndEditText et_non_black_total_begin = view.findViewById(R.id.et_non_black_total_begin);
            AutoEndEditText et_non_black_total_end = view.findViewById(R.id.et_non_black_total_end);
            // The black and non-black rows are shown only for farms named in the black-pig config,
            // matching the check in loadHeatDataList.
            if (farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())) {
                ll_black_total.setVisibility(View.VISIBLE);
                ll_non_black_total.setVisibility(View.VISIBLE);
            } else {
                ll_black_total.setVisibility(View.GONE);
                ll_non_black_total.setVisibility(View.GONE);
            }
            AutoEndEditText etNum1Begin = view.findViewById(R.id.et_num1_begin);
            AutoEndEditText etNum1End = view.findViewById(R.id.et_num1_end);
            AutoEndEditText etNum2Begin = view.findViewById(R.id.et_num2_begin);
            AutoEndEditText etNum2End = view.findViewById(R.id.et_num2_end);
            AutoEndEditText etNum3Begin = view.findViewById(R.id.et_num3_begin);
            AutoEndEditText etNum3End = view.findViewById(R.id.et_num3_end);
            AutoEndEditText etNum4Begin = view.findViewById(R.id.et_num4_begin);
            AutoEndEditText etNum4End = view.findViewById(R.id.et_num4_end);
            AutoEndEditText etNum5Begin = view.findViewById(R.id.et_num5_begin);
            AutoEndEditText etNum5End = view.findViewById(R.id.et_num5_end);

            view.findViewById(R.id.tv_submit_batch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkSubmit()) {
                        return;
                    }
                    // Every field is parsed before any filter field is assigned. One invalid
                    // entry, such as a number too large for an int, shows a message and leaves all
                    // previous filters unchanged.
                    for (AutoEndEditText et : new AutoEndEditText[]{et_black_total_begin, et_black_total_end, et_non_black_total_begin, et_non_black_total_end, etNum1Begin, etNum1End, etNum2Begin, etNum2End, etNum3Begin, etNum3End, etNum4Begin, etNum4End, etNum5Begin, etNum5End}) {
                        try {
                            if (!TextUtils.isEmpty(et.getText().toString())) {
                                Integer.parseInt(et.getText().toString());
                            }
                        } catch (NumberFormatException e) {
                            showMsg("请输入有效数字");
                            return;
                        }
                    }
                    // A value must be above zero to count as a bound: "0" or an empty field
                    // becomes null, and "5" becomes 5. The same rule applies to each field below.
                    if (!TextUtils.isEmpty(et_black_total_begin.getText().toString()) && Integer.parseInt(et_black_total_begin.getText().toString()) > 0) {
                        inputBlackPigBegin = Integer.parseInt(et_black_total_begin.getText().toString());
                    } else {
                        inputBlackPigBegin = null;
                    }

                    if (!TextUtils.isEmpty(et_black_total_end.getText().toString()) && Integer.parseInt(et_black_total_end.getText().toString()) > 0) {
                        inputBlackPigEnd = Integer.parseInt(et_black_total_end.getText().toString());
                    } else {
                        inputBlackPigEnd = null;
                    }

                    if (!TextUtils.isEmpty(et_non_black_total_begin.getText().toString()) && Integer.parseInt(et_non_black_total_begin.getText().toString()) > 0) {
                        inputNonBlackPigBegin = Integer.parseInt(et_non_black_total_begin.getText().toString());
                    } else {
                        inputNonBlackPigBegin = null;
                    }

                    if (!TextUtils.isEmpty(et_non_black_total_end.getText().toString()) && Integer.parseInt(et_non_black_total_end.getText().toString()) > 0) {
                        inputNonBlackPigEnd = Integer.parseInt(et_non_black_total_end.getText().toString());
                    } else {
                        inputNonBlackPigEnd = null;
                    }

                    if (!TextUtils.isEmpty(etNum1Begin.getText().toString()) && Integer.parseInt(etNum1Begin.getText().toString()) > 0) {
                        healthyPigletsBegin = Integer.parseInt(etNum1Begin.getText().toString());
                    } else {
                        healthyPigletsBegin = null;
                    }

                    if (!TextUtils.isEmpty(etNum1End.getText().toString()) && Integer.parseInt(etNum1End.getText().toString()) > 0) {
                        healthyPigletsEnd = Integer.parseInt(etNum1End.getText().toString());
                    } else {
                        healthyPigletsEnd = null;
                    }
                    if (!TextUtils.isEmpty(etNum2Begin.getText().toString()) && Integer.parseInt(etNum2Begin.getText().toString()) > 0) {
                        weakPigletsBegin = Integer.parseInt(etNum2Begin.getText().toString());
                    } else {
                        weakPigletsBegin = null;
                    }

                    if (!TextUtils.isEmpty(etNum2End.getText().toString()) && Integer.parseInt(etNum2End.getText().toString()) > 0) {
                        weakPigletsEnd = Integer.parseInt(etNum2End.getText().toString());
                    } else {
                        weakPigletsEnd = null;
                    }
                    if (!TextUtils.isEmpty(etNum3Begin.getText().toString()) && Integer.parseInt(etNum3Begin.getText().toString()) > 0) {
                        abnormalitysBegin = Integer.parseInt(etNum3Begin.getText().toString());
                    } else {
                        abnormalitysBegin = null;
                    }
                    if (!TextUtils.isEmpty(etNum3End.getText().toString()) && Integer.parseInt(etNum3End.getText().toString()) > 0) {
                        abnormalitysEnd = Integer.parseInt(etNum3End.getText().toString());
                    } else {
                        abnormalitysEnd = null;
                    }
                    if (!TextUtils.isEmpty(etNum4Begin.getText().toString()) && Integer.parseInt(etNum4Begin.getText().toString()) > 0) {
                        stillbornsBegin = Integer.parseInt(etNum4Begin.getText().toString());
                    } else {
                        stillbornsBegin = null;
                    }
                    if (!TextUtils.isEmpty(etNum4End.getText().toString()) && Integer.parseInt(etNum4End.getText().toString()) > 0) {
                        stillbornsEnd = Integer.parseInt(etNum4End.getText().toString());
                    } else {
                        stillbornsEnd = null;
                    }

                    if (!TextUtils.isEmpty(etNum5Begin.getText().toString()) && Integer.parseInt(etNum5Begin.getText().toString()) > 0) {
                        mummifiedPigletsBegin = Integer.parseInt(etNum5Begin.getText().toString());
                    } else {
                        mummifiedPigletsBegin = null;
                    }

                    if (!TextUtils.isEmpty(etNum5End.getText().toString()) && Integer.parseInt(etNum5End.getText().toString()) > 0) {
                        mummifiedPigletsEnd = Integer.parseInt(etNum5End.getText().toString());
                    } else {
                        mummifiedPigletsEnd = null;
                    }
                    // The window is closed before reloading, and page is reset so the filtered
                    // results replace the current list.
                    if (birthnumwindow != null) {
                        birthnumwindow.dissmiss();
                    }
                    page = 1;
                    loadHeatDataList();
                }
            });
            // Empties the inputs only; the stored bounds stay in force until the user submits
            // again.
            view.findViewById(R.id.tv_clear_batch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_black_total_begin.setText("");
                    et_black_total_end.setText("");
                    et_non_black_total_begin.setText("");
                    et_non_black_total_end.setText("");

                    etNum1Begin.setText("");
                    etNum1End.setText("");
                    etNum2Begin.setText("");
                    etNum2End.setText("");
                    etNum3Begin.setText("");
                    etNum3End.setText("");
                    etNum4Begin.setText("");
                    etNum4End.setText("");
                    etNum5Begin.setText("");
                    etNum5End.setText("");

                }
            });

            // Tapping this view closes the window without applying anything typed.
            view.findViewById(R.id.v_batch_query).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (birthnumwindow != null) {
                        birthnumwindow.dissmiss();
                    }
                }
            });
            // Sized once, using the height worked out on the first call.
            birthnumwindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(view)
                    .setBgDarkAlpha(1.0f)
                    .size(ScreenUtils.getScreenWidth(this), showHeight)//宽高
                    .create();
        }
        birthnumwindow.showAsDropDown(ll_filter_view);

    }

    @Override
    protected void dateDialogDismiss() {
        super.dateDialogDismiss();
    }


    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigInfoRes) {
        // The presenter's answer to a tag lookup. A found pig's ear tag becomes the search text
        // and page 1 reloads; a null result or an empty ear tag only shows a toast.
        if (pigInfoRes != null && !TextUtils.isEmpty(pigInfoRes.getEarnock())) {
            mTvSearch.setText(pigInfoRes.getEarnock());
            mIvDel.setVisibility(View.VISIBLE);
            page = 1;
            loadHeatDataList();
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }


    @Override
    public void readRfid(RfidReadBean readBean) {
        // The nation code is put in front of the tag data. Reads are handled only while this
        // activity is in the foreground, so reads made while another screen is open do not change
        // this list.
        if (null != readBean && !TextUtils.isEmpty(readBean.getData()) && Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy.QueryChildbirthHistroyActivity")) {
            addTag(readBean.getNation() + readBean.getData());
        }
    }

    @Override
    public void readScan(String result) {
        if (!TextUtils.isEmpty(result) && Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy.QueryChildbirthHistroyActivity")) {
            addTag(result);
        }
    }

    private void addTag(String tag) {
        // A tag shorter than 3 characters is searched as an electronic ear tag. If the first
        // 3 characters appear in FIELD_TAG_PRE, the tag is searched as a pen RFID number;
        // otherwise it is searched as an electronic ear tag.
        String tp = tag.length() < 3 ? null : tag.substring(0, 3);
        if (tp != null && com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(tp)) {
            // Exactly one of the two identifiers is sent: a pen RFID number here, an electronic
            // ear tag in the other branch.
            searchPigDocInfo(null, tag);
        } else {
            searchPigDocInfo(tag, null);
        }
    }

    private void searchPigDocInfo(String earnock, String tag) {
        // House and unit are left null, so the lookup is limited only by the current farm and the
        // single tag value.
        SearchPigDocInfoReq searchPigDocInfoReq = new SearchPigDocInfoReq();
        searchPigDocInfoReq.setElectronicEarnock(earnock);
        searchPigDocInfoReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        searchPigDocInfoReq.setHouseId(null);
        searchPigDocInfoReq.setUnitId(null);
        searchPigDocInfoReq.setPenRfidNo(tag);
        getPresenter().searchPigDocInfo(searchPigDocInfoReq);
    }
}
