/*
 * Lets the user search feed stock by name or code and returns the chosen material to the caller.
 * House, tower, batch, farmer and feed type come from the launching intent. Typing, pulling down
 * and pulling up each build a stock request from those values plus the current text and page, and
 * the presenter answers through setFeeds. page and totalPage drive paging: page 1 replaces the
 * list and later pages append to it. Tapping a row hides the keyboard and returns the item's
 * fields with RESULT_OK.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryFeed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.QueryMaterialAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MaterialStcokResult;
import com.brireno.smartpig.entity.MaterialStock;
import com.brireno.smartpig.entity.request.MaterialStockReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class SearchFeedActivity extends AppBaseActivity<ISearchFeedPresenter> implements ISearchFeedView, QueryMaterialAdapter.OnItemClickListenr {

    private static final String TAG = "SearchFeedActivity";
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    private FarmInfo farmInfo;
    private CompanyInfo mCompanyInfo = null;
    private QueryMaterialAdapter mQueryMaterialAdapter;
    /**
     * Shared with the adapter, which is built on this same list; the screen only clears it or
     * appends to it and then notifies the adapter.
     */
    private List<MaterialStock> materialItems = new ArrayList<>();
    private String pigHouseId = "";
    private String towerId = "";
    private int page = 1;
    private int totalPage = 0;
    /**
     * batchId and farmerId take effect only when both are non-empty; in that case the farmer id
     * replaces the farm id in the request.
     */
    private String batchId;

    private String farmerId;

    /**
     * Stays null unless the intent supplies feedingtype, and only a non-empty value is put on the
     * request.
     */
    private String feedType = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search_feed);
    }

    @Override
    protected ISearchFeedPresenter initPresenter() {
        return new SearchFeedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Company and farm are read once at creation; if either is missing, its id is empty in
        // every request.
        mCompanyInfo = IAppState.Factory.build().getCompanyInfo();
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
            pigHouseId = getIntent().getStringExtra("pigHouseId");
            towerId = getIntent().getStringExtra("towerId");
            batchId = getIntent().getStringExtra("batchId");
            farmerId = getIntent().getStringExtra("farmerId");
            feedType = getIntent().getStringExtra("feedingtype");
        }
        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mQueryMaterialAdapter = new QueryMaterialAdapter(mContext, materialItems);
        mQueryMaterialAdapter.setOnItemClickListenr(this);
        mLvData.setAdapter(mQueryMaterialAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {

            @Override
            public void doQuery(String data) {
                // Non-empty text starts a fresh search from page 1. Empty text clears the list
                // locally without sending a request.
                if (!TextUtils.isEmpty(data)) {
                    if (getPresenter() == null) return;
                    page = 1;
                    queryFeeds();
                } else {
                    materialItems.clear();
                    mQueryMaterialAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Builds the stock request from a fixed material type, the search text as a name-or-code
     * filter, the house and tower ids, and the current page, with 10 rows per page.
     */
    private void queryFeeds() {
        MaterialStockReq req = new MaterialStockReq();
        req.setCompanyId(mCompanyInfo == null ? "" : mCompanyInfo.getUid());//公司id
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setMaterialType("materiel_feed");//原料类型
        req.setMaterialNameOrCode(mEtSearch.getText().toString());//物料名称或者物料编码
        req.setHouseId(pigHouseId);
        req.setWarehouseId(towerId);
        if (!TextUtils.isEmpty(feedType)) {
            req.setFeedType(feedType);
        }
        // A non-empty house id selects warehouse type material; otherwise the type is feed, so a
        // pigHouseId of "" or null gives feed.
        if (!TextUtils.isEmpty(pigHouseId)) {
            req.setWarehouseType("material");
        } else {
            req.setWarehouseType("feed");
        }
        // When both ids are present, the farm id set above is replaced by the farmer id and the
        // batch id is added. With only one of them present, neither is used.
        if (!TextUtils.isEmpty(farmerId) && !TextUtils.isEmpty(batchId)) {
            req.setBatchId(batchId);
            req.setFarmId(farmerId);
        }
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryFeeds(req);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void itemClick(int position) {// 返回物料的内容
        // The keyboard is hidden before the screen finishes so it does not stay open over the
        // caller.
        KeyboardUtils.hideSoftInput(mEtSearch);
        goBack(position);
    }

    private void goBack(int position) {
        // Copies the tapped item's fields into separate extras and returns them with RESULT_OK;
        // position indexes the same list the adapter shows.
        if (null != materialItems && materialItems.get(position) != null) {
            Intent intent = new Intent();
            intent.putExtra("materialName", materialItems.get(position).getMaterialName());// 物料名称
            intent.putExtra("materialCode", materialItems.get(position).getMaterialCode());// 物料编号
            intent.putExtra("materialId", materialItems.get(position).getMaterialId());// 物料ID
            intent.putExtra("materialSubId", materialItems.get(position).getMaterialSubId());// 物料Sub_id
            intent.putExtra("quantity", materialItems.get(position).getQuantity());// 物料库存量
            intent.putExtra("afterAdjustAmount", materialItems.get(position).getAfterAdjustAmount());// 物料调整后数量
            intent.putExtra("snapshotId", materialItems.get(position).getSnapshotId());// 物料SnapshotId
            intent.putExtra("mspMaterialId", materialItems.get(position).getMspMaterielId());// 物料MspMaterialId
            intent.putExtra("inventoryTime", materialItems.get(position).getInventoryTime());// 物料InventoryTime
            // The whole item is attached as well only when it has MSP details; otherwise the
            // caller gets the individual extras alone.
            if (materialItems.get(position).getMaterialMspDetails() != null) {
                intent.putExtra("intent_extra_data", materialItems.get(position));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Removes the search box's pending delayed runnable from its handler so it cannot run
        // while the screen is paused.
        if (null != mEtSearch.getHandler() && null != mEtSearch.getDelayRun()) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void setFeeds(MaterialStcokResult materialStcokResult) {
        // The pull indicator is closed first, whichever gesture started the request.
        mLvData.onRefreshComplete();
        // Page 1 replaces the list and later pages append to it; for example, after pages 1 to 3
        // with 10 rows each, the list holds 30 rows.
        if (page == 1) {
            materialItems.clear();
        }
        // A null result leaves totalPage unchanged and adds nothing, but on page 1 the list has
        // already been cleared.
        if (null != materialStcokResult) {
            totalPage = materialStcokResult.getTotalPage();
            if (null != materialStcokResult.getMaterialStocks() && materialStcokResult.getMaterialStocks().size() > 0) {
                materialItems.addAll(materialStcokResult.getMaterialStocks());
            }
        }
        mQueryMaterialAdapter.notifyDataSetChanged();
    }

    private PullToRefreshListView.OnRefreshListener2<ListView> refreshListener = new PullToRefreshListView.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            queryFeeds();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Stops once the last known page is loaded. With totalPage 2 and page 2, a message is
            // shown and no request is sent; with page 1, it asks for page 2.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // The indicator must be closed here because no response will arrive to close it.
                mLvData.onRefreshComplete();
                return;
            }
            page += 1;
            queryFeeds();
        }
    };

}
