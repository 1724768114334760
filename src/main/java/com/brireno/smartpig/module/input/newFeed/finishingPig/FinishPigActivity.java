/*
 * Shows the pending feeding batches for one feeding type and lets the user pick a tower or pig
 * house, open a batch for feeding, or open the feeding history. onCreate reads the feeding type
 * from the intent. It then checks the tower flag in app state and asks the presenter for either
 * the farm's feed towers or its pig houses. The presenter's callbacks pick a default tower or
 * house when exactly one exists and then start a batch query. Both batch responses refill the one
 * items list behind the adapter, and a RESULT_OK return from any child screen updates the
 * selection or reloads the batches.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingBatchsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FeedingBatchInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.addFeeds.AddFeedsActivity;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery.FinishPigQueryActivity;
import com.brireno.smartpig.module.input.newFeed.selectWare.SelectWarehouseActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the IFinishPigView for the FinishPigPresenter that initPresenter creates; loaded data
 * reaches this screen only through the set* callbacks below.
 */
public class FinishPigActivity extends AppBaseActivity<IFinishPigPresenter> implements IFinishPigView {
    private static final String TAG = "FinishPigActivity";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_out_house)
    TextView mTvOutHouse;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    /**
     * Read from the intent in onCreate, sent as feedingBigType in every batch query and passed on
     * to the feed, history and picker screens.
     */
    private String feedingType = "";       //当前饲喂类型    sale_pig 商品猪饲喂, 其他为产房仔猪饲喂
    private FeedingBatchsAdapter mFeedingBatchsAdapter;
    private FarmInfo farmInfo = null;
    /**
     * Uid of the selected pig house; while it and towerId are both empty, getFeedingBatchList
     * sends nothing and getFeedingHourseBatchList queries without a house filter.
     */
    private String pigHouseId = "";
    /**
     * Set from the single tower found or from the tower picker result; in tower mode toAddFeeds
     * refuses to open a batch while it is empty.
     */
    private String towerId = "";       //当前饲喂料塔id
    /**
     * Filled in toAddFeeds with today's date only when still empty, so a value set once is reused
     * for later batches unless setBoarAndSowsLastFeedingDate replaces it.
     */
    private String beginDate = "";       //饲喂开始日期(最后一次饲喂日期加上一天，默认为今天)

    @Override
    protected void initView() {
        setContentView(R.layout.activity_finish_pig);
        mTvHistory.setText("饲喂历史");
    }

    @Override
    protected IFinishPigPresenter initPresenter() {
        return new FinishPigPresenter();
    }

    /**
     * Backing list handed to FeedingBatchsAdapter; the result callbacks clear and refill this same
     * object instead of replacing it, so the adapter keeps showing the current data.
     */
    private List<FeedingBatchInfo> items = new ArrayList<>();
    /**
     * Fixed once in onCreate and used by toAddFeeds and onActivityResult to choose between tower
     * and house requests; onViewClick reads the flag from app state again instead.
     */
    private boolean isTowerMode = false;   //是否是用料塔模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            feedingType = getIntent().getStringExtra("feedingType");
            if (feedingType.equals("sale_pig")) {
                mTxtTitle.setText("商品猪饲喂");
            } else {
                mTxtTitle.setText("产房仔猪饲喂");
            }
        }
        // initData runs before either query so that farmInfo is set when the request builders read
        // its uid, and the adapter exists before a callback calls notifyDataSetChanged.
        initData();
        String tag = IAppState.Factory.build().getEnable_feeding_by_tower();
        // Only the exact string "true" turns on tower mode; null or any other value falls back to
        // pig houses.
        if ("true".equals(tag)) {
            //用料塔
            isTowerMode = true;
            queryEventTypeList();    //先查询有多少料塔(只加载类型为饲料的数据)
        } else {
            //用饲喂栏
            isTowerMode = false;
            queryPigHouse();
        }
    }

    private void initData() {
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // Inflated without a parent and shown by the list whenever items is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(view);
        mFeedingBatchsAdapter = new FeedingBatchsAdapter(mContext, items);
        // A feed tap in a row is mapped back through items, the same list the adapter displays, so
        // positions line up.
        mFeedingBatchsAdapter.setOnDoFeedingClickListener(new FeedingBatchsAdapter.OnDoFeedingClickListener() {
            @Override
            public void doFeeding(int position) {
                FeedingBatchInfo info = items.get(position);
                toAddFeeds(info);
            }
        });
        mLvData.setAdapter(mFeedingBatchsAdapter);
    }

    //查询当前猪场下有几个料塔
    private void queryEventTypeList() {
        List<String> list = new ArrayList<>();
        list.add("feed");
        WarehouseEventReq queryEventTypeReq = new WarehouseEventReq();
        // The event type follows feedingType so the tower list matches the screen's feeding kind;
        // a missing farm sends an empty farm id.
        if (feedingType.equals("sale_pig")) {
            queryEventTypeReq.setEventType("event_sales_feeding");
        } else {
            queryEventTypeReq.setEventType("event_suckling_piglet_feeding");
        }
        queryEventTypeReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        queryEventTypeReq.setWarehouseTypeList(list);
        getPresenter().queryEventTypeList(queryEventTypeReq);
    }

    /**
     * 加载当前饲喂栏数据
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
     * 查询饲喂待处理事件信息
     */
    private void getFeedingBatchList() {
        // With no house and no tower selected no request is sent and the list keeps its current
        // rows.
        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
            return;
        }
        GetFeedingBatchsReq req = new GetFeedingBatchsReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setFeedingBigType(feedingType);
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        req.setEndFeedDate(null);   //查询当前最新的
        getPresenter().getFeedingBatchList(req);
    }

    /**
     * 商品猪栏获取待处理批次
     */
    private void getFeedingHourseBatchList() {
        GetFeedingBatchsReq req = new GetFeedingBatchsReq();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setFeedingBigType(feedingType);
        req.setEndFeedDate(null);   //查询当前最新的
        // When both ids are empty the request carries no house or tower, which is the all-houses
        // query; otherwise both ids are sent, one of them possibly empty.
        if (TextUtils.isEmpty(pigHouseId) && TextUtils.isEmpty(towerId)) {
        } else {
            req.setHouseId(pigHouseId);
            req.setTowerId(towerId);
        }
        getPresenter().getSaleFeedBatchList(req);
    }


    /**
     * Checks the row before opening AddFeedsActivity: tower mode needs a selected tower, house
     * mode needs the batch's own house id, and every mode needs a batch uid. A failed check shows
     * a message and opens nothing.
     */
    private void toAddFeeds(FeedingBatchInfo info) {
        Intent intent = new Intent(this, AddFeedsActivity.class);

        if (isTowerMode) {
            if (TextUtils.isEmpty(towerId)) {
                showMsg("请选择料塔.");
                return;
            }
        } else {
            if (TextUtils.isEmpty(info.getHouseId())) {
                ToastUtils.showShort("猪舍id为空,请检查数据.");
                return;
            }
            // The house id comes from the batch row, not from pigHouseId, so this also works when
            // all houses are listed.
            intent.putExtra("pigHouseId", info.getHouseId());
        }

        if (TextUtils.isEmpty(info.getUid())) {
            showMsg("批次id为空,请检查数据.");
            return;
        }

        intent.putExtra("feedingType", feedingType);
        intent.putExtra("batchId", info.getUid());
        intent.putExtra("batchType", info.getBatchType());
        // towerId is always sent, and it is empty in house mode.
        intent.putExtra("towerId", towerId);
        if (TextUtils.isEmpty(beginDate)) {
            beginDate = DoDate.getFormatDateNYR(new Date());
        }
        intent.putExtra("beginDate", beginDate);
        intent.putExtra("batchCode", info.getBatchCode());
        intent.putExtra("unFeedingDays", info.getUnFeedingDays());   //未饲喂天数
        intent.putExtra("hasFeedingRecord", info.getHasFeedingRecord());   //是否保存过
        // Request code 23 lets onActivityResult reload the batches when the feed screen returns
        // RESULT_OK.
        startActivityForResult(intent, 23);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_out_house})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                Intent intent = new Intent(this, FinishPigQueryActivity.class);
                intent.putExtra("feedingType", feedingType);
                // Code 39 also reloads the batches on a RESULT_OK return.
                startActivityForResult(intent, 39);
                break;
            case R.id.tv_out_house:
                // The flag is read again here rather than taken from isTowerMode, so a change in
                // app state after onCreate changes which picker opens.
                String tag = IAppState.Factory.build().getEnable_feeding_by_tower();
                if ("true".equals(tag)) {
                    //用料塔
                    Intent intentTower = new Intent(this, SelectWarehouseActivity.class);
                    if (feedingType.equals("sale_pig")) {
                        intentTower.putExtra("eventType", "event_sales_feeding");
                    } else {
                        intentTower.putExtra("eventType", "event_suckling_piglet_feeding");
                    }
                    // The current tower id goes to the picker, and its choice comes back under
                    // code 17.
                    intentTower.putExtra("towerId", towerId);
                    startActivityForResult(intentTower, 17);
                } else {
                    //用饲喂栏
                    Intent intentSaleList = new Intent(this, SelectPigHouseActivity.class);
                    if (feedingType.equals("sale_pig")) {
                        intentSaleList.putExtra("eventType", "event_sales_feeding");
                    } else {
                        intentSaleList.putExtra("eventType", "event_suckling_piglet_feeding");
                    }
                    // The current house id goes to the picker, and its choice comes back under
                    // code 18.
                    intentSaleList.putExtra("pigHouseId", pigHouseId);
                    startActivityForResult(intentSaleList, 18);
                }
                break;

        }
    }

    /**
     * 仅用于查询料塔类型
     *
     * @param data
     */
    @Override
    public void setEventTypeList(WarehouseConmonResult data) {
        // A null result or an empty tower list disables the selector and leaves towerId empty, so
        // no batches load.
        if (data == null || data.getExModels() == null || data.getExModels().size() == 0) {
            //当前没有料塔
            mTvOutHouse.setEnabled(false);
            mTvOutHouse.setText("暂无料塔");
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
        } else {
            // A single tower is selected automatically and the selector is disabled; if that entry
            // is null or has no uid, the label and towerId stay as they were.
            if (data.getExModels().size() == 1) {
                mTvOutHouse.setEnabled(false);
                if (data.getExModels().get(0) == null || TextUtils.isEmpty(data.getExModels().get(0).getUid())) {

                } else {
                    towerId = data.getExModels().get(0).getUid();
                    mTvOutHouse.setText(data.getExModels().get(0).getWarehouseName());
                    getFeedingBatchList();
                }
            } else {
                // With several towers nothing loads until the user picks one, because towerId is
                // still empty.
                mTvOutHouse.setEnabled(true);
                mTvOutHouse.setText("选择料塔");
            }
        }
    }

    /**
     * 查询有猪栏情况
     *
     * @param data
     */
    @Override
    public void setPigHouserListData(PigHouseListResultEntity data) {
        if (data == null || data.getHousetList() == null || data.getHousetList().size() == 0) {
            //当前没有猪舍
            mTvOutHouse.setEnabled(false);
            mTvOutHouse.setText("暂无猪舍");
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
        } else {
            // A single house is selected automatically as with towers; with several, batches load
            // straight away using pigHouseId as it stands, which is empty on the first load and so
            // means all houses.
            if (data.getHousetList().size() == 1) {
                mTvOutHouse.setEnabled(false);
                if (data.getHousetList().get(0) == null || TextUtils.isEmpty(data.getHousetList().get(0).getUid())) {

                } else {
                    pigHouseId = data.getHousetList().get(0).getUid();
                    mTvOutHouse.setText(data.getHousetList().get(0).getName());
                    getFeedingHourseBatchList();
                }
            } else {
                mTvOutHouse.setEnabled(true);
                mTvOutHouse.setText("全部栋舍");
                getFeedingHourseBatchList();
            }
        }
    }

    @Override
    public void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult data) {
        if (data != null) {
            // beginDate is derived from the returned last date by DoDate.DateAndDay with an offset
            // of 1; the reload goes through getFeedingBatchList, which sends nothing unless a
            // house or tower is selected.
            beginDate = DoDate.DateAndDay(data.getLastDate(), 1);
            getFeedingBatchList();
        } else {
            showMsg("饲喂核准日期为空.");
        }
    }

    @Override
    public void setFeedingBatchList(GetFeedingBatchsReqResult data) {
        // The list is cleared before the check, so a null or empty response empties the screen and
        // brings up the empty view.
        items.clear();
        if (data != null && data.getLstBatchInfo() != null && data.getLstBatchInfo().size() > 0) {
            items.addAll(data.getLstBatchInfo());
        }
        mFeedingBatchsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNewSaleHourseFeedingBatchList(RespSalePigFeedBathchInfoBeans data) {
        // Refills the list in place, the same way as setFeedingBatchList, for the house-mode
        // response type.
        items.clear();
        if (data != null && data.getLstBatchInfo() != null && data.getLstBatchInfo().size() > 0) {
            items.addAll(data.getLstBatchInfo());
        }
        mFeedingBatchsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or child screen changes nothing.
        if (RESULT_OK == resultCode) {
            if (18 == requestCode) {
                if (data != null) {
                    // A picked house replaces pigHouseId and the label, shown with two leading
                    // spaces, then reloads through the house query.
                    pigHouseId = data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    mTvOutHouse.setText("  " + houseName);
                    getFeedingHourseBatchList();    //加载指定猪栏批次
                }
            }
            if (17 == requestCode) {
                if (data != null) {
                    // A picked tower replaces towerId; a missing extra makes it null, which
                    // TextUtils.isEmpty treats as no selection.
                    towerId = data.getStringExtra("towerId");
                    String towerName = data.getStringExtra("towerName");
                    mTvOutHouse.setText("  " + towerName);
                    getFeedingBatchList();
                }
            } else if (23 == requestCode || 39 == requestCode) {
                // Returns from the feed screen or from history reload with the query that matches
                // the mode fixed in onCreate.
                if (isTowerMode) {
                    getFeedingBatchList();   //刷新批次
                } else {
                    getFeedingHourseBatchList();
                }
            }
        }
    }
}
