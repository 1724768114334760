/*
 * Screen that lists feed towers for the current farm and returns the one the user taps to the
 * caller. On creation it reads the event type and current tower id from the launching intent, sets
 * up the list adapter, then asks the presenter to load warehouses of type feed. The presenter
 * answers through setEventTypeList, which appends results to the shared towers list behind the
 * adapter. Tapping a row packs the tower's id, name, device id list and code into a result intent
 * and finishes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.newFeed.selectWare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedTowerAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.WarehouseExModel;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/************************************************************************
 * @说明 : 选择料塔
 */
public class SelectWarehouseActivity extends AppBaseActivity<ISelectWarehousePresenter> implements ISelectWarehouseView {

    private static final String TAG = "SelectWarehouseActivity";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;

    /**
     * Read once when the activity is constructed; if it is null, the request is sent with an empty
     * farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private SelectedTowerAdapter mSelectedTowerAdapter;
    /**
     * Backing list shared with the adapter; this class only appends to it, so the adapter must be
     * notified after each change.
     */
    private List<WarehouseExModel> towers = new ArrayList<>();

    private String eventType = "";
    private String towerId = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_warehouse);
        mTxtTitle.setText("选择料塔");
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            closed();
        }
    }

    @Override
    protected ISelectWarehousePresenter initPresenter() {
        return new SelectWarehousePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before initData and queryEventTypeList because towerId goes to the
        // adapter and eventType goes into the request.
        if (getIntent() != null){
            eventType = getIntent().getStringExtra("eventType");
            towerId = getIntent().getStringExtra("towerId");
        }
        
        initData();
        queryEventTypeList();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyView);
        mSelectedTowerAdapter = new SelectedTowerAdapter(mContext, towers);
        mSelectedTowerAdapter.setTowerId(towerId);
        // 绑定 adapter
        mLvData.setAdapter(mSelectedTowerAdapter);

        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions run one ahead of the towers index, so position 3 selects
                // towers.get(2); position 0 is clamped to the first tower.
                WarehouseExModel wareHouse = towers.get(position >= 1 ? position - 1 : 0);

                Intent intent = new Intent();
                // 料塔id
                intent.putExtra("towerId", wareHouse.getUid());
                // 料塔名字
                intent.putExtra("towerName", wareHouse.getWarehouseName());
                // 料塔绑定的设备Id列表
                intent.putExtra("deviceIdList", wareHouse.getDeviceIdList());
                // 料塔code
                intent.putExtra("intent_extra_string", wareHouse.getWarehouseCode());

                SelectWarehouseActivity.this.setResult(RESULT_OK, intent);
                SelectWarehouseActivity.this.finish();
            }
        });
    }

    private void queryEventTypeList() {
        List<String> warehouseTypeList = new ArrayList<>();
        // Restricts the query to warehouses of type feed.
        warehouseTypeList.add("feed");
        WarehouseEventReq req = new WarehouseEventReq();
        req.setEventType(eventType);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setWarehouseTypeList(warehouseTypeList);
        getPresenter().queryEventTypeList(req);
    }

    @Override
    public void setEventTypeList(WarehouseConmonResult result) {
        // A null result, a null list and an empty list all end here with a message, and the list
        // and adapter stay unchanged.
        if (result == null || result.getExModels() == null || result.getExModels().size() == 0) {
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
            return;
        }
        towers.addAll(result.getExModels());
        mSelectedTowerAdapter.notifyDataSetChanged();
    }
}
