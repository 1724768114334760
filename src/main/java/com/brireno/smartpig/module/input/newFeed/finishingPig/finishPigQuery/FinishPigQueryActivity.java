/*
 * Shows a paged history of feeding records for one feeding type, passed in as the "feedingType"
 * extra: "sale_pig" or any other value for farrowing-room piglets. Filters are held in fields:
 * location (a feed tower or a pig house, chosen by an app setting), date range, batch, and
 * self-or-all data. Each filter change resets page to 1 and calls getBoarAndSowsFeedingRecords.
 * That method copies every filter into one reused request and hands it to the presenter. Results
 * come back through setGetBoarAndSowsFeedingRecordsReq, which replaces or extends listRecords. The
 * delete flow stores currentDeleteUid before asking the presenter to delete, so
 * setDeleteFeedingRecord can remove that row.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingSaleHisRecordAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.WarehouseExModel;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch.QueryBatchToFinishPigActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails.FinishPigQueryDetailsActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails.ResultFaildActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商品猪/产房仔猪饲喂历史记录查询界面
 */
public class FinishPigQueryActivity extends AppBaseActivity<IFinishPigQueryPresenter> implements IFinishPigQueryView {
    private static final String TAG = "FinishPigQueryActivity";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_location)
    CheckBox mTvLocation;
    @BindView(R.id.tv_date)
    CheckBox mTvDate;
    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;
    @BindView(R.id.lv_main)
    RecyclerView mLvMain;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.iv_del)
    ImageView mIvDel;

    /**
     * Updated from each query result that carries a non-null flag, otherwise it keeps its last
     * value. While false, deleting is blocked for "sale_pig" records; it starts false until a
     * result sets it.
     */
    private boolean feedEnableFlagBeforeDate;
    /**
     * Location options behind adapterList. Index 0 is the "全部位置" entry with an empty key, so
     * picking it clears the tower or house filter; tower or house entries are appended after it by
     * the view callbacks.
     */
    private List<SimpleModel> list;
    /**
     * One request object reused for every query; getBoarAndSowsFeedingRecords overwrites all its
     * filter fields before each send.
     */
    private GetBoarAndSowsFeedingRecordsReq req = null;
    /**
     * Sent as the data-permissions filter: "self" when cb_all_or_self is checked, otherwise "all".
     */
    private String selfOrAll = "all";
    private FarmInfo farmInfo = null;
    /**
     * Compared against "sale_pig" to pick the title, the pig-house event type and the delete
     * restriction.
     */
    private String feedingType = "";//饲喂类型
    /**
     * Set from the location picker only when tower feeding is disabled; towerId is set instead
     * when it is enabled.
     */
    private String pigHouseId = "";//猪舍id
    private String towerId = "";//料塔id
    private String beginDate = "";//开始日期
    private String endDate = "";//结束日期
    /**
     * Set from the batch picker result and reset to "" by the mIvDel clear button.
     */
    private String batchId = "";//批次id
    /**
     * 1-based page of the next request; every filter change resets it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Total page count from the latest result; it stays 0 until a result arrives, which makes
     * load-more stop at once.
     */
    private int totalPage = 0;
    private FeedingSaleHisRecordAdapter mFeedingRecord2Adapter;
    @BindView(R.id.tv_tittle_record)
    TextView tv_tittle_record;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.cb_all_or_self)
    CheckBox cb_all_or_self;
    /**
     * Backs the location popup with list, so entries appended later appear through
     * notifyDataSetChanged.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Uid of the confirmed delete. setDeleteFeedingRecord removes the row with this uid.
     */
    private String currentDeleteUid = "";
    private SelectValuePopupWindow2 selectedWindow = null;
    /**
     * The same list instance is handed to the adapter in initData, so it is only cleared, appended
     * to or trimmed in place, never reassigned.
     */
    private List<PigEventFeedingRangeResult> listRecords = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_finish_pig_query);
    }


    @Override
    protected IFinishPigQueryPresenter initPresenter() {
        return new FinishPigQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first getBoarAndSowsFeedingRecords call below, which writes into it.
        req = new GetBoarAndSowsFeedingRecordsReq();
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            feedingType = getIntent().getStringExtra("feedingType");
            if (feedingType.equals("sale_pig")) {
                //商品猪饲喂
                mTxtTitle.setText("商品猪饲喂历史记录");
            } else {
                //产房仔猪饲喂
                mTxtTitle.setText("产房仔猪饲喂历史记录");
            }
        }
        // The total is not shown here; mTvCountSelected shows "loaded/total" instead.
        mTvTotalCount.setVisibility(View.GONE);
        // Clears the batch filter and requeries from the first page.
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvSearch.setText("");
                mIvDel.setVisibility(View.GONE);
                batchId = "";
                page = 1;
                getBoarAndSowsFeedingRecords();
            }
        });
        // Both ends take the same value from DoDate.getLocalDate, so the first query covers a
        // single day unless a "dailyTime" extra replaces it.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部位置"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        // The setting is a string compared with "true"; it decides whether location options are
        // feed towers or pig houses.
        if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
            //查询塔信息
            queryEventTypeList();
        } else {
            //查询猪舍
            queryPigHouse();
        }


        // Done before initListener attaches the change listener, so this and the setChecked calls
        // below do not fire extra queries.
        cb_all_or_self.setChecked(false);
        initData();
        //接受传值
        String time = getIntent().getStringExtra("dailyTime");
        // A "dailyTime" extra narrows both dates to that one day and is also passed to
        // setDailyDate.
        if (!TextUtils.isEmpty(time)) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // The optional "dailySelfOrAll" extra sets the data scope; any value other than "self"
            // shows the all state in the controls.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                    cb_all_or_self.setChecked(true);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                    cb_all_or_self.setChecked(false);
                }
            }
        }
        // The radio group is hidden, so cb_all_or_self is the visible self/all control.
        tv_tittle_record.setVisibility(View.GONE);
        mRgSelfAll.setVisibility(View.GONE);
        // Initial query, run after all filters above are set and before listeners are attached.
        getBoarAndSowsFeedingRecords();
        initListener();
    }

    private void initListener() {
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any toggle restarts from page 1, since the old pages belong to the other data
                // scope.
                if (isChecked) {
                   selfOrAll = "self";
                } else {
                    selfOrAll = "all";
                }
                page = 1;
                getBoarAndSowsFeedingRecords();
            }
        });

        mTvLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The location and date checkboxes act as exclusive tab markers: checking one
                // unchecks the other.
                if (isChecked) {
                    mTvDate.setChecked(false);
                }
            }
        });
        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvLocation.setChecked(false);
                }
            }
        });

    }

    private void initData() {
        // Each choice hides its own button and shows the other, so only the opposite option stays
        // tappable.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        getBoarAndSowsFeedingRecords();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        getBoarAndSowsFeedingRecords();
                        break;
                    default:
                        break;
                }
            }
        });


        // Shown by the adapter whenever listRecords is empty.
        View noData = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mFeedingRecord2Adapter = new FeedingSaleHisRecordAdapter(listRecords);
        mFeedingRecord2Adapter.setEmptyView(noData);
        LinearLayoutManager originLayoutManager = new LinearLayoutManager(mContext);
        mLvMain.setLayoutManager(originLayoutManager);
        mLvMain.setAdapter(mFeedingRecord2Adapter);

        mFeedingRecord2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Any row can be opened, whether or not the user entered it.
                    case R.id.ll_root:
                        //无论是否是自己的数据都可以点击查看
                        PigEventFeedingRangeResult result = listRecords.get(position);
                        // A failed record opens the error screen with its remarks; every other
                        // status opens the detail screen.
                        if ("failed".equals(result.getOperationStatus())) {
                            Intent intent = new Intent(mContext, ResultFaildActivity.class);
                            intent.putExtra("title", "商品猪饲喂错误信息");
                            intent.putExtra("result", result.getRemarks());
                            startActivity(intent);
                        } else {
                            // Builds a "begin至end" label from the record's feed dates for the
                            // detail screen.
                            String months = DoDate.getFormatDateNYR(result.getBeginFeedDate()) + "至" +
                                    DoDate.getFormatDateNYR(result.getEndFeedDate());
                            Intent intent = new Intent(mContext, FinishPigQueryDetailsActivity.class);
                            intent.putExtra("batchAgeDay", result.getBatchAgeDay());
                            intent.putExtra("showDate", months);
                            intent.putExtra("feedingType", feedingType);
                            intent.putExtra("uid", result.getUid());
                            // Passes the whole record object as an extra, which requires
                            // PigEventFeedingRangeResult to be Serializable or Parcelable.
                            intent.putExtra("intent_extra_data", result);
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_slide_delete_item:
                        // For "sale_pig" with the flag false, deletion is refused. The toast shows
                        // the part of the "msp_auto_feed_time" config after the first "-"; for
                        // example "06:00-08:00" gives "08:00". A value with no "-" shows no toast,
                        // but the return still applies.
                        if ("sale_pig".equals(feedingType) && !feedEnableFlagBeforeDate) {
                            String mspAutoFeeTime = AppConfigData.getInstance().getConfigInfoByName("msp_auto_feed_time");
                            if (!TextUtils.isEmpty(mspAutoFeeTime)) {
                                String[] split = mspAutoFeeTime.split("-");
                                if (split.length > 1) {
                                    AppUtils.centerToast(String.format("该场线已开启自动上报，请在%s操作删除", split[1]));
                                }
                            } else {
                                AppUtils.centerToast("该场线已开启自动上报，请先配置自动饲喂时间段");
                            }
                            // Leaves the listener without showing any dialog.
                            return;
                        }
                        //删除数据
                        if (listRecords != null) {
                            final PigEventFeedingRangeResult item = listRecords.get(position);
                            // Only rows with canEdit equal to 1 may be deleted; others get a
                            // refusal dialog.
                            if (item.getCanEdit() == 1) {
                                final String uid = item.getUid();
                                // A missing feed date becomes an empty string, so the title still
                                // builds, for example "至2024..." with no begin date.
                                String months = (item.getBeginFeedDate() == null ? "" : DoDate.getFormatDateNYR(item.getBeginFeedDate())) + "至" +
                                        (item.getEndFeedDate() == null ? "" : DoDate.getFormatDateNYR(item.getEndFeedDate()));
                                // The tower name is preferred over the house name; if neither is
                                // set, the title has no location text.
                                String typeTxt = "";
                                if (!TextUtils.isEmpty(item.getTowerName())) {
                                    typeTxt = item.getTowerName();
                                } else if (!TextUtils.isEmpty(item.getHouseName())) {
                                    typeTxt = item.getHouseName();
                                }
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确认删除" + months + " " + typeTxt + "的饲喂记录？");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // Stored by uid rather than position, so the row is still
                                        // found after the list has been refreshed or paged while
                                        // the delete was pending.
                                        currentDeleteUid = uid;
                                        getPresenter().deleteFeedingRecord(uid, item.getBatchCode());
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            } else {
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("不能操作他人录入的数据.");
                                showNewAlertMsg(customizeDialogData);
                            }
                        } else {
                            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                            customizeDialogData.setTitle("数据异常,无法操作.");
                            showNewAlertMsg(customizeDialogData);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mLvMain.setLayoutManager(originLayoutManager);
        mLvMain.setAdapter(mFeedingRecord2Adapter);
        // Pull-to-refresh restarts from page 1, so the result callback clears listRecords before
        // filling it.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getBoarAndSowsFeedingRecords();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 3 and totalPage 3 nothing is requested; finishLoadMore
                // still has to be called to stop the load-more indicator.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    smart_refresh.finishLoadMore();
                } else {
                    page++;
                    getBoarAndSowsFeedingRecords();
                }
            }
        });
    }

    //查询塔信息
    private void queryEventTypeList() {
        // Asks for warehouses of type "feed" that are tied to the "event_feeding" event; the
        // result arrives in setEventTypeList.
        List<String> li = new ArrayList<>();
        li.add("feed");
        WarehouseEventReq eventReq = new WarehouseEventReq();
        eventReq.setEventType("event_feeding");
        eventReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        eventReq.setWarehouseTypeList(li);
        getPresenter().queryEventTypeList(eventReq);
    }

    //查询猪舍
    private void queryPigHouse() {
        // The event type follows feedingType; the result arrives in setPigHouserListData.
        PigHouseReqEntity listReq = new PigHouseReqEntity();
        if (feedingType.equals("sale_pig")) {
            //商品猪饲喂事件
            listReq.setEventType("event_sales_feeding");
        } else {
            //产房仔猪饲喂事件
            listReq.setEventType("event_suckling_piglet_feeding");
        }
        listReq.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(listReq);
    }

    //查询饲喂记录
    private void getBoarAndSowsFeedingRecords() {
        // Copies every filter field on each call, so the request always reflects the current
        // filters; pages hold 10 rows.
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setFeedingBigType(feedingType);
        req.setBatchId(batchId);
        req.setBeginDate(beginDate);
        req.setEndDate(endDate);
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        // Page 1 makes the result callback replace the list, while a higher page appends to it.
        req.setPage(page);
        req.setPageSize(10);
        req.setDataPermissions(selfOrAll);
        getPresenter().getBoarAndSowsFeedingRecords(req);
    }

    @OnClick({R.id.img_back, R.id.rv_batch, R.id.tv_date, R.id.tv_location,})
    public void onViewClick(@NonNull View v) {

        switch (v.getId()) {
            //返回
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_location:
                // Forces the checked state so the exclusive listener unchecks the date tab.
                mTvLocation.setChecked(true);
                showLocationOrTower(v);
                break;
            case R.id.tv_date:

                mTvDate.setChecked(true);
                // The date_type argument is ignored; only the begin and end values are kept, and
                // the query restarts from page 1.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date_type, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        getBoarAndSowsFeedingRecords();
                    }
                });
                break;
            case R.id.rv_batch:
                Intent intent = new Intent(FinishPigQueryActivity.this, QueryBatchToFinishPigActivity.class);
                intent.putExtra("editHint", "批次号");
                intent.putExtra("feedingType", feedingType);
                // Request code 146 is the one matched in onActivityResult.
                startActivityForResult(intent, 146);
                break;
            default:
                break;
        }
    }

    /**
     * 显示猪舍或料塔选择框
     */
    private void showLocationOrTower(View v) {
        // Built once around adapterList; later calls only reshow the same window.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new selectedLocationOrTower());
        }
        selectedWindow.setViewLineInfoGone();
        // Anchors below mLlLocation and shifts it down by that view's own y position.
        selectedWindow.showAsDropDown(mLlLocation, 0, (int) mLlLocation.getY());
    }


    /**
     * 点击猪舍或者是塔的时候，判断是哪个选中的项
     */
    class selectedLocationOrTower implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Marks the picked row, then shows at most 5 characters of its label: "ABCDEFG"
            // becomes "ABCDE...".
            selectedWindow.dismiss();
            adapterList.setSelected(i);
            String txt = list.get(i).getValue();
            if (txt.length() > 5) {
                txt = txt.substring(0, 5) + "...";
            }
            mTvLocation.setText(txt);
            // The setting is read again here, so the picked key goes to towerId or pigHouseId to
            // match the options that were loaded.
            if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
                towerId = list.get(i).getKey();
            } else {
                pigHouseId = list.get(i).getKey();
            }
            page = 1;
            getBoarAndSowsFeedingRecords();
        }
    }

    /**
     * 塔信息
     */
    @Override
    public void setEventTypeList(WarehouseConmonResult warehouseConmonResult) {
        // Appends towers after the placeholder; a null or empty result only shows a message, and
        // the list keeps just "全部位置".
        if (warehouseConmonResult != null && warehouseConmonResult.getExModels() != null && warehouseConmonResult.getExModels().size() != 0) {
            for (WarehouseExModel wrm : warehouseConmonResult.getExModels()) {
                list.add(new SimpleModel(wrm.getUid(), wrm.getWarehouseName()));
            }
            adapterList.notifyDataSetChanged();
        } else {
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
        }
    }

    /**
     * 查询猪舍
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity models) {
        // Same as the tower case, but appends pig houses using their uid and name.
        if (models != null && models.getHousetList() != null && models.getHousetList().size() != 0) {
            for (PigHouseListResultEntity.PigHouseModel notHouM : models.getHousetList()) {
                list.add(new SimpleModel(notHouM.getUid(), notHouM.getName()));
            }
            adapterList.notifyDataSetChanged();
        } else {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
        }
    }

    @Override
    public void setGetBoarAndSowsFeedingRecordsReq(GetBoarAndSowsFeedingRecordsResult getBoarAndSowsFeedingRecordsResult) {
        // A null flag leaves the previous value in place.
        if (getBoarAndSowsFeedingRecordsResult != null && getBoarAndSowsFeedingRecordsResult.getFeedEnableFlagBeforeDate() != null) {
            feedEnableFlagBeforeDate = getBoarAndSowsFeedingRecordsResult.getFeedEnableFlagBeforeDate();
        }
        // Both indicators are stopped whichever action started the query.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        // Page 1 replaces the list; later pages append. For example, 10 rows, then page 2 with 10
        // more, gives 20 rows.
        if (page == 1) {
            listRecords.clear();
        }
        if (getBoarAndSowsFeedingRecordsResult != null) {
            totalPage = getBoarAndSowsFeedingRecordsResult.getTotalPage();
            int totalCount = getBoarAndSowsFeedingRecordsResult.getTotalCount();
            List<PigEventFeedingRangeResult> list = getBoarAndSowsFeedingRecordsResult.getList();
            if (list != null && list.size() > 0) {
                listRecords.addAll(list);
            }
            // Shows loaded/total; for example, 20 loaded out of 35 reads "20/35". It is skipped
            // for a null result.
            mTvCountSelected.setText(listRecords.size() + "/" + totalCount);
        }
        mFeedingRecord2Adapter.notifyDataSetChanged();
    }

    @Override
    public void setDeleteFeedingRecord(String msg) {
        // Runs after the presenter reports a successful delete; the message it returns is shown.
        setUpdate(true);
        showMsg(msg);
        // Removes the row whose uid was confirmed for deletion, if it is still in the list.
        for (int i = 0; i < listRecords.size(); i++) {
            if (TextUtils.equals(listRecords.get(i).getUid(), currentDeleteUid)) {
                listRecords.remove(i);
                // Stops at the first match; if the uid is gone, for example after a refresh,
                // nothing is removed.
                break;
            }
        }
        mFeedingRecord2Adapter.notifyDataSetChanged();
    }

    /**
     * 点击添筛选批次的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed batch pick with data replaces the batch
        // filter.
        if (RESULT_OK == resultCode && 146 == requestCode) {
            if (data != null) {
                // The picker returns the batch uid for the filter and batchCode for display;
                // showing mIvDel lets the user clear it again.
                batchId = data.getStringExtra("uid");
                String batchCode = data.getStringExtra("batchCode");
                mTvSearch.setText(batchCode);
                mIvDel.setVisibility(View.VISIBLE);
                page = 1;
                getBoarAndSowsFeedingRecords();
            }
        }
    }
}
