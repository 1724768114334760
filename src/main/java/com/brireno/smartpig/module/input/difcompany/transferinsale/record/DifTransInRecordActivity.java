/*
 * Shows the current farm's paged history of cross-farm transfer-in records and lets the user
 * filter, open and delete them. Each filter change (date range, self or all permission, batch,
 * source farm, house and unit) sets page back to 1 and calls getHistory, which builds one request
 * from the shared filter fields and hands it to the presenter. The presenter answers through
 * crossInRecordView or crossInRecordFailed. Typing a batch code runs a fuzzy batch search whose
 * results fill a popup, and a swipe-delete goes through a confirmation dialog and then
 * crossInDelete, which ends in a reload from the first page.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossInRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail.DifTransInRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB.DifTransInRecordDetailABActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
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

/**
 * Implements IDifTransInRecordView so the presenter created in initPresenter can deliver record
 * pages, batch suggestions, farm lists and delete results back to this screen.
 */
public class DifTransInRecordActivity extends AppBaseActivity<IDifTransInRecordPresenter> implements IDifTransInRecordView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.et_batch_code)
    AutoEndEditText etBatchCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.mScrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private static final String TAG = "DifTransInRecordActivity";

    /**
     * Matches the house/unit picker's answer in onActivityResult to the request sent from the
     * fl_house_query click.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.sp_farm_origin_query)
    Spinner spFarmOriginQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;

    /**
     * Open/closed state of the batch and location drop panels; the toggles in onViewClicked read
     * it, and the dismiss helpers reset it to false.
     */
    private boolean isBatchShow;
    private boolean isLocationShow;
    /**
     * An empty string means no batch filter, because getHistory only sends a batch id when this is
     * non-empty. Only a popup pick sets it and only tv_clear_batch resets it, so editing the text
     * alone keeps the previous id.
     */
    private String mBatchId = "";
    /**
     * Sent as the data-permission value; it holds "self" or "all", set by the radio group or by
     * the dailySelfOrAll intent extra.
     */
    private String selfOrAll = "self";
    private DifCrossInRecordAdapter historyAdapter; //跨场转入历史记录适配器
    private List<DifInRecordResult.ListBean> mData; //历史记录列表数据
    /**
     * page is the page to request next. totalPage comes from the last response and is kept at 1 or
     * more, so the pull-up check in setListener always has a bound.
     */
    private int page = 1;//代表当前第几页
    private int totalPage = 1;//代表总的页数
    /**
     * Start and end of the date range; getHistory sends them only while tvDate is not showing the
     * bare date label.
     */
    private String startStr;
    private String endStr;
    // uid of the record whose delete was confirmed; crossInDeleteView removes the row with this uid.
    private String deleteUid = null;
    /**
     * Popup with batch suggestions under etBatchCode; batchList backs batchAdapter, and both are
     * filled by updateQuery and cleared when an entry is picked.
     */
    private PopupWindow sowPopWindow;
    private List<DifCrossHisBatQueryResult.LstBatchInfoBean> batchList;
    private ArrayAdapter batchAdapter;
    /**
     * Set when a popup entry is picked. While it is set, the next doQuery with non-empty text
     * dismisses the popup instead of searching; doQuery clears it on every call.
     */
    private boolean isSowClickTag;
    private View emptyView;
    /**
     * House and unit ids from the picker. They are null before any pick, empty strings after a
     * clear, and are sent as they are.
     */
    private String mHouseId;
    private String mUnitId;
    /**
     * farmList always starts with a placeholder entry whose uid is empty. mReciveFarmId holds the
     * uid of the spinner's selected entry and is sent as the source-farm id.
     */
    private List<FarmListResult.ListBean> farmList;
    private ArrayAdapter farmAdapter;
    private String mReciveFarmId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_in_record);
        txtTitle.setText("商品猪跨场转入历史记录");
        batchList = new ArrayList<>();
        farmList = new ArrayList<>();
        mData = new ArrayList<>();
        // Both ends of the range default to today, matching the "today" label, so the first load
        // covers one day unless onResume applies a dailyTime extra.
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        tvDate.setText("今天");
    }


    @Override
    protected IDifTransInRecordPresenter initPresenter() {
        return new DifTransInRecordPresenter();
    }

    @Override
    public void crossInRecordView(DifInRecordResult object) {
        if (object != null) {
            mScrollView.onRefreshComplete();
            if (object.getList() == null || object.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
                return;
            }
            llNoData.setVisibility(View.GONE);
            flMain.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append. Example with totalCount 23 and page
            // size 10: the counter reads "10/23" after page 1, "20/23" after page 2 and "23/23"
            // after page 3.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(object.getList());
            // A reported total of 0 pages becomes 1, so the next pull-up finds page >= totalPage
            // and stops without a request.
            totalPage = object.getTotalPage() != 0 ? object.getTotalPage() : 1;
            tvTotalCount.setText("共" + object.getTotalCount() + "条记录");
            tvCountSelected.setText(mData.size() + "/" + object.getTotalCount());
            historyAdapter.notifyDataSetChanged();
        } else {
            mScrollView.onRefreshComplete();
            llNoData.setVisibility(View.VISIBLE);
            flMain.setVisibility(View.GONE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void crossInRecordFailed() {
        mScrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    /**
     * 查询批次号
     */
    @Override
    public void updateQuery(DifCrossHisBatQueryResult object) {
        batchList.clear();
        batchAdapter.notifyDataSetChanged();
        if (object != null) {
            if (object.getLstBatchInfo() == null || object.getLstBatchInfo().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etBatchCode);
                return;
            }
            emptyView.setVisibility(View.GONE);
            batchList.addAll(object.getLstBatchInfo());
            batchAdapter.notifyDataSetChanged();
            sowPopWindow.showAsDropDown(etBatchCode);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etBatchCode);
        }
    }

    /**
     * 删除成功之后
     */
    @Override
    public void crossInDeleteView(String cusDailyId) {
        // The row whose delete was confirmed is found by uid (if still listed) and removed locally
        // for immediate feedback, then the list is reloaded from the first page.
        showMsg("删除成功");
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        historyAdapter.notifyDataSetChanged();
        // Back to the first page so the reload replaces mData rather than appending to the locally
        // trimmed list.
        page = 1;
        getHistory();
    }

    /**
     * 场区查询
     */
    @Override
    public void queryFarmListView(FarmListResult resultInfo) {
        if (resultInfo != null && resultInfo.getList() != null) {
            farmList.clear();
            List<FarmListResult.ListBean> lstTempInfo = new ArrayList<>();
            FarmListResult.ListBean farmInfoBean = new FarmListResult.ListBean();
            farmInfoBean.setName("请选择来源猪场");
            farmInfoBean.setUid("");
            lstTempInfo.add(farmInfoBean);
            lstTempInfo.addAll(resultInfo.getList());
            farmList.addAll(lstTempInfo);
            // A new adapter is created on each call over the same farmList instance.
            farmAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, farmList);
            spFarmOriginQuery.setAdapter(farmAdapter);
            spFarmOriginQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mReciveFarmId = farmList.get(position).getUid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvCountSelected.setVisibility(View.VISIBLE);
        initSowPopupwindow();
        setListener();
        initAdapter();
        FarmListReq farmListReq = new FarmListReq();
        farmListReq.setCompany(IAppState.Factory.build().getCompanyInfo().getUid());
        farmListReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        farmListReq.setPage(1);
        farmListReq.setPageSize(1000);
        farmListReq.setWithHouseUnit(false);
        getPresenter().queryFarmList(farmListReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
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
        }
        getHistory();
    }

    @Override
    protected void onPause() {
        // Drops the edit box's pending delayed query so no batch search fires after the screen is
        // left.
        if (etBatchCode.getHandler() != null && etBatchCode.getDelayRun() != null) {
            etBatchCode.getHandler().removeCallbacks(etBatchCode.getDelayRun());
        }
        super.onPause();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        historyAdapter = new DifCrossInRecordAdapter(this, mData);
        // Right slide mode exposes the per-row delete action handled by slideDeleteClick below.
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(historyAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // When the finish_plan config lists the current farm's uid, rows open the AB
                // detail screen, otherwise the regular one. Both get the "history" type and the
                // row itself.
                if (AppConfigData.getInstance().getConfigInfoByName("finish_plan") != null
                        && AppConfigData.getInstance().getConfigInfoByName("finish_plan")
                        .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    intent = new Intent(mContext, DifTransInRecordDetailABActivity.class);
                } else {
                    intent = new Intent(mContext, DifTransInRecordDetailActivity.class);
                }
                intent.putExtra("type", "history");
                // The row is passed as a Parcelable, so the list row type must implement it or
                // this cast throws.
                intent.putExtra("detail", (Parcelable) mData.get(position));
                startActivity(intent);
            }
        });

        lvMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        historyAdapter.setOnSlideItemClickListenr(new DifCrossInRecordAdapter.OnSlideItemClickListenr() {

            @Override
            public void slideDeleteClick(final int position) {
                // The swiped row is closed before any dialog is shown.
                lvMain.slideBack();
                //canDelete 为 1 时可以删除
                if ("1".equals(mData.get(position).getCanDelete())) {
                    //可以删除
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("删除后不可恢复,确定是否删除?");
                    data.setCancel("否");
                    data.setOk("是");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            DifOutDeleteReq outInRecordDeleteReq = new DifOutDeleteReq();
                            outInRecordDeleteReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            outInRecordDeleteReq.setCrossId(mData.get(position).getUid());
                            // deleteUid is recorded only when the user confirms, so a cancelled
                            // dialog leaves the previous value in place.
                            deleteUid = mData.get(position).getUid();
                            getPresenter().crossInDelete(outInRecordDeleteReq);
                        }
                    });
                    showNewAlertMsg(data);
                } else {
                    // Rows whose canDelete is not "1", including null, get an info dialog with a
                    // single button and no request.
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("不能操作他人录入的数据");
                    data.setOk("确认");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                        }
                    });
                    showNewAlertMsg(data);
                }
            }
        });
    }

    private void setListener() {
        // Pull-down always restarts at page 1. Pull-up asks for the next page until page reaches
        // totalPage; for example, with totalPage 3 and page 3 it shows the no-more message and
        // closes the indicator.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // page is advanced before the request; crossInRecordFailed steps it back if that
                // page fails.
                page = page + 1;
                getHistory();
            }
        });
        // The checked button is hidden and the other shown, so the group works as a single toggle
        // between self and all, reloading from page 1 each time.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getHistory();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getHistory();
                        break;
                }
            }
        });

        //输入框输入返回批次号集合
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // Null or empty text sends nothing and only clears the pick flag.
                if (text != null) {
                    if (text.length() > 0) {
                        if (!isSowClickTag) {
                            if (!TextUtils.isEmpty(text)) {
                                DifCrossHisBatQueryReq difCrossHisBatQueryReq = new DifCrossHisBatQueryReq();
                                List<String> batchTypeList = new ArrayList<>();
                                // Searches nursery and finishing batches of the current farm by a
                                // fuzzy match on the typed code; the answer arrives in
                                // updateQuery.
                                batchTypeList.add("nursery_batch");
                                batchTypeList.add("finishing_batch");
                                difCrossHisBatQueryReq.setBatchTypeList(batchTypeList);
                                difCrossHisBatQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                                difCrossHisBatQueryReq.setFuzzyBatchCode(text);
                                getPresenter().queryBatch(difCrossHisBatQueryReq);
                            } else {
                                batchList.clear();
                                batchAdapter.notifyDataSetChanged();
                                sowPopWindow.dismiss();
                            }
                        } else {
                            sowPopWindow.dismiss();
                        }
                    }
                }
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // batchAdapter wraps batchList itself, so updateQuery only needs to change the list and
        // notify.
        batchAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, batchList);
        final View view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lvPigItem = (ListView) view.findViewById(R.id.lv_pigItem);
        emptyView = view.findViewById(R.id.emptyview);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_tips);
        textView.setText("没有搜到该批次号");
        lvPigItem.setAdapter(batchAdapter);
        lvPigItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText so the query callback for the filled-in code
                // closes the popup instead of searching again.
                isSowClickTag = true;
                mBatchId = batchList.get(position).getUid();
                etBatchCode.setText(batchList.get(position).getBatchCode());
                batchList.clear();
                batchAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Full-width popup 260dp tall; a background drawable together with outside touch lets a
        // tap outside dismiss it.
        sowPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(this, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    /**
     * Restores the grey label and down arrow and hides the batch panel. setBounds is required
     * because setCompoundDrawables draws using the drawable's own bounds.
     */
    private void dismissBatchQuery() {
        tvBatchCode.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBatchCode.setCompoundDrawables(null, null, drawable, null);
        isBatchShow = false;
        llRecordBatchQuery.setVisibility(View.GONE);
    }

    /**
     * Same as dismissBatchQuery, applied to the location label and panel.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @OnClick({R.id.v_batch_query, R.id.tv_submit_batch, R.id.tv_clear_batch, R.id.fl_batch_code, R.id.img_back, R.id.tv_date, R.id.v_location_query, R.id.fl_house_query, R.id.tv_clear_location, R.id.tv_submit_location, R.id.fl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the location panel just like dismissLocationQuery and then reloads from page
            // 1 with the chosen house, unit and source farm.
            case R.id.tv_submit_location:
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawable1, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getHistory();
                break;
            // Only clears the batch filter; nothing reloads until tv_submit_batch is pressed.
            case R.id.tv_clear_batch:
                etBatchCode.setText("");
                mBatchId = "";
                break;
            case R.id.tv_submit_batch:
                tvBatchCode.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvBatchCode.setCompoundDrawables(null, null, drawable, null);
                isBatchShow = false;
                llRecordBatchQuery.setVisibility(View.GONE);
                page = 1;
                getHistory();
                break;
            case R.id.fl_house_query:
                // Sends the current house and unit ids to the picker; its answer arrives in
                // onActivityResult under PIG_HOUSE_REQUESTCODE.
                Intent intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "pigevent_farm_transfer_in");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_clear_location:
                // Resets house, unit and the source-farm spinner (index 0, the placeholder)
                // without reloading; the cleared filters apply on the next submit or reload.
                mHouseId = "";
                mUnitId = "";
                spFarmOriginQuery.setSelection(0, true);
                tvHouseQuery.setText("转入舍/单元");
                break;
            case R.id.tv_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String type, String year, String month) {
                        // The callback's second and third arguments become the start and end
                        // dates. A reload happens only when both are non-null.
                        startStr = year;
                        endStr = month;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getHistory();
                        }
                    }
                });
                break;
            case R.id.v_batch_query:
                dismissBatchQuery();
                break;
            case R.id.fl_batch_code:
                // Opening either panel closes the other first, so at most one panel is open at a
                // time.
                dismissLocationQuery();
                if (isBatchShow) {
                    dismissBatchQuery();
                } else {
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    tvBatchCode.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvBatchCode.setCompoundDrawables(null, null, drawable2, null);
                    isBatchShow = true;
                }
                break;
            case R.id.fl_location:
                dismissBatchQuery();
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable2, null);
                    isLocationShow = true;
                }
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIG_HOUSE_REQUESTCODE:
                    if (data != null) {
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String pigHouseName = data.getStringExtra("houseName");
                        if (pigHouseName != null && !pigHouseName.isEmpty()) {
                            tvHouseQuery.setText(pigHouseName);
                        }
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(pigHouseName + "/" + unitName);
                        }
                        page = 1;
                        getHistory();
                    }
                    break;
            }
        }
    }

    /**
     * Gathers all filter fields into one request with a fixed page size of 10. The current farm is
     * the receiving farm, mReciveFarmId is the source farm, and the batch id and dates are added
     * only when set.
     */
    private void getHistory() {
        DifInRecordReq crossInRecordReq = new DifInRecordReq();
        if (mBatchId != null && !mBatchId.equals("")) {
            crossInRecordReq.setBatchId(mBatchId);
        }
        crossInRecordReq.setDataPermissions(selfOrAll);
        crossInRecordReq.setToFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        crossInRecordReq.setPage(page);
        crossInRecordReq.setPageSize(10);
        crossInRecordReq.setHouseId(mHouseId);
        crossInRecordReq.setUnitId(mUnitId);
        crossInRecordReq.setFarmId(mReciveFarmId);
        if (!tvDate.getText().toString().equals("日期")) {
            crossInRecordReq.setStartDate(startStr);
            crossInRecordReq.setEndDate(endStr);
        }
        getPresenter().crossInRecord(crossInRecordReq);
    }
}
