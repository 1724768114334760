/*
 * Records sales-pig or suckling-piglet feeding by batch, working per feed tower or per pig house
 * depending on an app-state flag read in onCreate. Startup fetches the towers or houses through
 * the presenter. When exactly one comes back it is auto-selected and its batches are requested;
 * otherwise the user picks one in a selection screen whose result arrives in onActivityResult. The
 * view callbacks refill the items list that the adapter shares, in place. Tapping a batch's feed
 * action opens AddFeedsTowerActivity, and coming back from it or from the history screen reloads
 * the list.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingBatchsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FeedingBatchInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.WarehouseExModel;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.IFinishPigTowerActivityPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IFinishPigActivityView;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery.FinishPigQueryActivity;
import com.brireno.smartpig.module.input.newFeed.selectWare.SelectWarehouseActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新饲喂
 */
public class FinishPigTowerActivity extends AppBaseActivity<IFinishPigTowerActivityPresenter> implements IFinishPigActivityView {
    private final static String TAG = "FinishPigActivity";

    /**
     * Each request code is distinct so onActivityResult can tell the tower picker, house picker,
     * feed entry and history screens apart; a new code must not reuse one of these values.
     */
    private static final int MY_REQUEST_CODE_PIG_HOUSE_SELECT_TOWER = 17;
    private static final int MY_REQUEST_CODE_PIG_HOUSE_SELECT = 18;
    private static final int MY_REQUEST_CODE_ADD_FEEDS = 23;
    private static final int MY_REQUEST_CODE_FEEDS_QUIREY = 39;

    ImageView mImgBack;

    TextView mTxtTitle;

    TextView mTvHistory;
    TextView mTvTitleApproval;

    TextView mTvDate;
    TextView mTvOutHouse;//转群舍
    PullToRefreshListView mLvData;
    ConstraintLayout cl_flag_auto_feed;
    private FeedingBatchsAdapter mFeedingBatchsAdapter;
    private TimeDialog timeDialog;

    /**
     * Replaced in onCreate by the "feedingType" extra; "sale_pig" selects the sales-feeding title
     * and event type, and any other value selects the suckling-piglet ones.
     */
    private String feedingType = "";
    private FarmInfo farmInfo = null;

    /**
     * Both ids stay empty until something is chosen, and getFeedingBatchList sends nothing while
     * both are empty.
     */
    private String pigHouseId = "";//猪舍ID
    private String towerId = "";//料塔ID
    /**
     * Starts as today's date, then changes through the date dialog or
     * setBoarAndSowsLastFeedingDate; it is only passed on to the entry screen, never put into the
     * batch list requests.
     */
    private String beginDate = "";//饲喂日期
    /**
     * Changed only when a house batch result has a non-null flag; while it is false, toAddFeeds
     * shows a message instead of opening the entry screen.
     */
    private boolean feedEnableFlagBeforeDate = true;//默认允许补录

    /**
     * The adapter is built on this same list instance, so results are cleared and added in place
     * rather than assigned a new list.
     */
    private List<FeedingBatchInfo> items = new ArrayList<>();
    /**
     * Set once in onCreate; onActivityResult uses it to pick which reload runs after the entry or
     * history screen returns.
     */
    private boolean isTowerMode = false;//是否绑定了料塔

    @Override
    protected void initView() {
        setContentView(R.layout.activity_finish_pig_with_tower);
        mTvHistory.setText("饲喂历史");
        // beginDate and the date label both start from today's date as formatted by DoDate.
        beginDate = DoDate.getFormatDateNYR(new Date());
        mTvDate.setText(beginDate);
    }

    @Override
    protected IFinishPigTowerActivityPresenter initPresenter() {
        return new FinishPigTowerPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, so the equals calls here and in the
        // query methods require callers to pass "feedingType".
        if (getIntent() != null) {
            feedingType = getIntent().getStringExtra("feedingType");
            if (feedingType.equals("sale_pig")) {
                mTxtTitle.setText("商品猪饲喂");
            } else {
                mTxtTitle.setText("产房仔猪饲喂");
            }
        }

        // initData must run before the queries: it loads farmInfo, which every request uses for
        // the farm id, and it creates the adapter that the result callbacks notify.
        initData();
        // Only the exact string "true" turns on tower mode; any other value, null included, falls
        // back to house mode.
        if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
            isTowerMode = true;
            queryEventTypeList();//获取料塔信息
        } else {
            isTowerMode = false;
            queryPigHouse(); //获取群舍信息
        }

    }

    private void initData() {

        // Confirming the dialog copies the chosen text from mTvDate into beginDate and then calls
        // getFeedingBatchList.
        timeDialog = new TimeDialog(this, mTvDate, 0, null);
        timeDialog.setTitle("选择饲喂日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                beginDate = mTvDate.getText().toString();
                getFeedingBatchList();//获取列表数据
            }

            @Override
            public void onUpdateEventDataClick(Date eventDate) {

            }
        });
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // The list shows this placeholder whenever items is empty, for example after a null or
        // empty result.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mFeedingBatchsAdapter = new FeedingBatchsAdapter(mContext, items);
        mFeedingBatchsAdapter.setOnDoFeedingClickListener(new FeedingBatchsAdapter.OnDoFeedingClickListener() {
            @Override
            public void doFeeding(int position) {
                // The position can index items directly because the adapter renders that same
                // list.
                FeedingBatchInfo bean = items.get(position);
                toAddFeeds(bean);
            }
        });
        mLvData.setAdapter(mFeedingBatchsAdapter);
    }

    /**
     * Builds a tower query for warehouses of type "feed" under the event type that matches
     * feedingType. A missing farmInfo sends an empty farm id instead of skipping the call.
     */
    private void queryEventTypeList() {
        List<String> warehouseTypeList = new ArrayList<>();
        warehouseTypeList.add("feed");
        WarehouseEventReq req = new WarehouseEventReq();
        if (feedingType.equals("sale_pig")) {
            req.setEventType("event_sales_feeding");
        } else {
            req.setEventType("event_suckling_piglet_feeding");
        }
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setWarehouseTypeList(warehouseTypeList);
        getPresenter().queryEventTypeList(req);

    }

    /**
     * Requests the pig houses for the event type that matches feedingType, sending an empty farm
     * id when farmInfo is null.
     */
    private void queryPigHouse() {

        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        if (feedingType.equals("sale_pig")) {
            pigHouseReqEntity.setEventType("event_sales_feeding");
        } else {
            pigHouseReqEntity.setEventType("event_suckling_piglet_feeding");
        }
        pigHouseReqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    /**
     * 获取饲喂批次
     */
    private void getFeedingBatchList() {
        // With pigHouseId "" and towerId "" nothing is sent, so picking a date before any tower or
        // house is chosen does not reload.
        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId))
            return;
        GetFeedingBatchsReq req = new GetFeedingBatchsReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setFeedingBigType(feedingType);
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        req.setEndFeedDate(null);
        getPresenter().getFeedingBatchList(req);
    }

    /**
     * 进入饲喂录入页面
     */
    private void toAddFeeds(FeedingBatchInfo bean) {

        // The config value is split on "-" and the part after the first dash is put into the
        // message: "X-Y" gives ["X","Y"] and shows Y. A value with no dash has length 1 and shows
        // nothing. An empty value asks the user to set up the auto-feed period.
        if (!feedEnableFlagBeforeDate) {// 补录被禁用时只提示
            String msg = AppConfigData.getInstance().getConfigInfoByName("msp_auto_feed_time");
            if (!TextUtils.isEmpty(msg)) {
                String[] result = msg.split("-");
                if (result.length > 1) {
                    AppUtils.centerToast(String.format("当前场线已开启自动饲喂，%s后可进行补录操作.", result[1]));
                }
            } else {
                AppUtils.centerToast("该场线已开启自动上报，请先配置自动饲喂时间段");
            }

            return;
        }
        Intent mIntentPig = new Intent(FinishPigTowerActivity.this, AddFeedsTowerActivity.class);
        // Tower mode needs a chosen tower and does not send a house id. House mode instead takes
        // the house from the tapped batch.
        if (isTowerMode) {//绑定了料塔
            if (TextUtils.isEmpty(towerId)) {
                showMsg("请选择料塔.");
                return;
            }
        } else {
            if (TextUtils.isEmpty(bean.getHouseId())) {
                ToastUtils.showShort("猪舍id为空,请检查数据.");
                return;
            }
            mIntentPig.putExtra("pigHouseId", bean.getHouseId());
        }

        // Checked after the mode-specific ids, so a missing tower or house is reported before a
        // missing batch id.
        if (TextUtils.isEmpty(bean.getUid())) {
            showMsg("批次id为空,请检查数据.");
            return;
        }

        mIntentPig.putExtra("feedingType", feedingType);
        mIntentPig.putExtra("batchId", bean.getUid());
        mIntentPig.putExtra("batchType", bean.getBatchType());

        mIntentPig.putExtra("towerId", towerId);//料塔 id
        mIntentPig.putExtra("beginDate", beginDate);
        mIntentPig.putExtra("hourseName", bean.getHouseName());
        // Concatenating with "" sends the herd count as a String extra, so the receiver must read
        // it with getStringExtra.
        mIntentPig.putExtra("batchCount", "" + bean.getPigHerds());
        mIntentPig.putExtra("batchCode", bean.getBatchCode());
        mIntentPig.putExtra("unFeedingDays", bean.getUnFeedingDays());
        mIntentPig.putExtra("hasFeedingRecord", bean.getHasFeedingRecord());
        mIntentPig.putExtra("isMspVersion", true);
        startActivityForResult(mIntentPig, MY_REQUEST_CODE_ADD_FEEDS);
    }

    public void onViewClick(View v) {
        Intent mIntent;
        // The ButterKnife binding routes clicks on these four views here.
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_tittle_record:
                mIntent = new Intent(FinishPigTowerActivity.this, FinishPigQueryActivity.class);
                mIntent.putExtra("feedingType", feedingType);
                startActivityForResult(mIntent, MY_REQUEST_CODE_FEEDS_QUIREY);
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_out_house:
                // Reads the tower flag again rather than using isTowerMode. The current id is
                // passed so the picker knows the present selection.
                if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
                    mIntent = new Intent(FinishPigTowerActivity.this, SelectWarehouseActivity.class);
                    if (feedingType.equals("sale_pig")) {
                        mIntent.putExtra("eventType", "event_sales_feeding");
                    } else {
                        mIntent.putExtra("eventType", "event_suckling_piglet_feeding");
                    }
                    mIntent.putExtra("towerId", towerId);
                    startActivityForResult(mIntent, MY_REQUEST_CODE_PIG_HOUSE_SELECT_TOWER);
                } else {
                    mIntent = new Intent(FinishPigTowerActivity.this, SelectPigHouseActivity.class);
                    if (feedingType.equals("sale_pig")) {
                        mIntent.putExtra("eventType", "event_sales_feeding");
                    } else {
                        mIntent.putExtra("eventType", "event_suckling_piglet_feeding");
                    }
                    mIntent.putExtra("pigHouseId", pigHouseId);
                    startActivityForResult(mIntent, MY_REQUEST_CODE_PIG_HOUSE_SELECT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setEventTypeList(WarehouseConmonResult eventTypeBean){//查询饲喂料塔
        // With no towers the selector is hidden, so no tower can be chosen and the batch list
        // stays unloaded.
        if (eventTypeBean == null || eventTypeBean.getExModels() == null || eventTypeBean.getExModels().size() == 0) {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
            return;
        }

        // A single tower is selected automatically and the selector is disabled; its batches load
        // only when its uid is non-empty.
        if (eventTypeBean.getExModels().size() == 1) {
            mTvOutHouse.setEnabled(false);
            if (eventTypeBean.getExModels().get(0) != null) {
                String name = eventTypeBean.getExModels().get(0).getWarehouseName();
                String shortCode = eventTypeBean.getExModels().get(0).getUid();
                if (!TextUtils.isEmpty(shortCode)) {
                    towerId = shortCode;
                    mTvOutHouse.setText(name);
                    getFeedingBatchList();
                }
            }
        } else {
            // With several towers nothing loads until the user picks one and onActivityResult
            // receives it.
            mTvOutHouse.setEnabled(true);
            mTvOutHouse.setText("选择料塔");
        }

    }
    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResult) {
        if (pigHouseListResult == null || pigHouseListResult.getHousetList() == null || pigHouseListResult.getHousetList().size() == 0) {
            mTvOutHouse.setVisibility(View.GONE);
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }

        // A single house is auto-selected and the selector disabled, like a single tower.
        if (pigHouseListResult.getHousetList().size() == 1) {
            mTvOutHouse.setEnabled(false);
            if (pigHouseListResult.getHousetList().get(0) != null) {
                String name = pigHouseListResult.getHousetList().get(0).getName();
                String shortCode = pigHouseListResult.getHousetList().get(0).getUid();
                if (!shortCode.isEmpty()) {
                    pigHouseId = shortCode;
                    mTvOutHouse.setText(name);
                    getFeedingHourseBatchList();
                }
            }
        } else {
            // With several houses the list loads straight away with the current pigHouseId. At
            // startup that id is empty, so the request carries no house or tower filter.
            mTvOutHouse.setEnabled(true);
            mTvOutHouse.setText("全部栋舍");
            getFeedingHourseBatchList();
        }
    }

    /**
     * 根据猪舍id
     */
    private void getFeedingHourseBatchList() {

        GetFeedingBatchsReq req = new GetFeedingBatchsReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setFeedingBigType(feedingType);
        req.setEndFeedDate(null);
        // Ids are set only when at least one is non-empty; otherwise they are left unset on the
        // request.
        if (!TextUtils.isEmpty(pigHouseId) || !TextUtils.isEmpty(towerId)) {
            req.setHouseId(pigHouseId);
            req.setTowerId(towerId);
        }
        getPresenter().getHourseListBatchData(req);
    }

    @Override
    public void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult boarAndSowsLastFeedingDateResult) {

        // The date from DoDate.DateAndDay with offset 1 becomes beginDate and the label, and then
        // the tower/house batch list reloads.
        if (boarAndSowsLastFeedingDateResult != null) {
            String dateStr = DoDate.DateAndDay(boarAndSowsLastFeedingDateResult.getLastDate(), 1);
            beginDate = dateStr;
            mTvDate.setText(dateStr);
            getFeedingBatchList();
        } else {
            showMsg("饲喂核准日期为空.");
        }
    }

    @Override
    public void setFeedingBatchList(GetFeedingBatchsReqResult feedingBatchsResult) {
        // Clearing first means a null or empty result leaves an empty list showing the
        // placeholder, not stale batches.
        items.clear();
        if (feedingBatchsResult != null && feedingBatchsResult.getLstBatchInfo() != null && feedingBatchsResult.getLstBatchInfo().size() > 0) {
            items.addAll(feedingBatchsResult.getLstBatchInfo());
        }
        mFeedingBatchsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, keeps the current selection and
        // list.
        if (Activity.RESULT_OK == resultCode) {
            if (MY_REQUEST_CODE_PIG_HOUSE_SELECT == requestCode) {
                if (data != null) {
                    pigHouseId = data.getStringExtra("pigHouseId");
                    String name = data.getStringExtra("houseName");
                    // The name gets two leading spaces for padding inside the selector label.
                    mTvOutHouse.setText("  " + name);
                    data.getStringExtra("intent_extra_string");
                    getFeedingHourseBatchList();
                }

            }
            // This chain is separate from the house branch above; since the codes differ, at most
            // one branch runs for any result.
            if (MY_REQUEST_CODE_PIG_HOUSE_SELECT_TOWER == requestCode) { //料塔id
                if (data != null) {
                    towerId = data.getStringExtra("towerId");
                    String name = data.getStringExtra("towerName");
                    mTvOutHouse.setText("  " + name);
                    getFeedingBatchList();
                }
            } else if (MY_REQUEST_CODE_ADD_FEEDS == requestCode
                    || MY_REQUEST_CODE_FEEDS_QUIREY == requestCode) {
                // Reloads through the same path that startup used for the current mode.
                if (isTowerMode) {
                    getFeedingBatchList();//获取列表数据
                } else {
                    getFeedingHourseBatchList();
                }
            }
        }
    }

    @Override
    public void setNewSaleHourseFeedingBatchList(RespSalePigFeedBathchInfoBeans feedingBatchsResult) {
        // A null flag keeps the previous value, which is true at startup.
        if (feedingBatchsResult != null && feedingBatchsResult.getFeedEnableFlagBeforeDate() != null) {
            feedEnableFlagBeforeDate = feedingBatchsResult.getFeedEnableFlagBeforeDate();
        }
        // The auto-feed banner changes only when the flag is present; a null flag keeps its
        // current visibility.
        if (feedingBatchsResult != null && feedingBatchsResult.getAutoFeedFlag() != null) {
            if (feedingBatchsResult.getAutoFeedFlag()) {
                cl_flag_auto_feed.setVisibility(View.VISIBLE);
            } else {
                cl_flag_auto_feed.setVisibility(View.GONE);
            }
        }
        // Rebuilt in place like setFeedingBatchList, so a null result empties the list.
        items.clear();
        if (feedingBatchsResult != null && feedingBatchsResult.getLstBatchInfo() != null && feedingBatchsResult.getLstBatchInfo().size() > 0) {
            items.addAll(feedingBatchsResult.getLstBatchInfo());
        }

        mFeedingBatchsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTowerListInfo(List<RespTowerInfoMspBean> tower) {

    }
}
