/*
 * Shows a paged list of history records for one camera, opened with house, unit and camera id
 * extras. Pull-down resets to page 1 and pull-up asks for the next page; both go through loadData,
 * which sends a ten-row CameraReq to the presenter. The presenter answers on
 * setQueryPGVideoItemHistory, which replaces or appends rows in dataList, syncs the page counters
 * and ends the refresh animation. The page and totalPage fields are shared by the refresh
 * listeners and that callback. Tapping a row opens the detail screen for that record with its
 * history link turned off.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PVInfoItemHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResultHistroy;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo.PVInfoActivity;

import java.util.ArrayList;

public class PvInfoHistoryActivity extends AppBaseActivity<IPvInfoHistoryPresenter> implements IPvInfoHistoryView {

    ImageView imgBack;
    TextView txtTitle;
    PullToRefreshListView lvData;

    /**
     * Page last requested, starting at 1; after a load with rows it is replaced by the page number
     * the server returns.
     */
    private int page = 1;
    /**
     * Stays 0 until a load with rows arrives, so a pull-up before that always reports that there
     * is no more data (1 >= 0).
     */
    private int totalPage = 0;

    private PVInfoItemHistoryAdapter pvInfoItemHistoryAdapter;
    /**
     * Rows backing the adapter; this same list object is cleared and appended to, so the adapter
     * sees changes after notifyDataSetChanged.
     */
    private ArrayList<CameraModel> dataList = new ArrayList<>();

    private String houseName, unitName, cameraId;
    private static final String TAG = "PvInfoHistoryActivity";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pv_info_history);
    }

    @Override
    protected IPvInfoHistoryPresenter initPresenter() {
        return new PvInfoHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lvData must already be bound when super.onCreate returns; BOTH turns on the pull-down
        // and pull-up gestures handled by refreshListener.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);

        if (getIntent() != null) {
            houseName = getIntent().getStringExtra("houseName");
            unitName = getIntent().getStringExtra("unitName");
            cameraId = getIntent().getStringExtra("cameraId");
        }

        // The title joins the house name, the unit name and a fixed suffix with no separator.
        txtTitle.setText(houseName + unitName + "的视频盘点历史");

        pvInfoItemHistoryAdapter = new PVInfoItemHistoryAdapter(mContext, dataList);
        lvData.setAdapter(pvInfoItemHistoryAdapter);
        lvData.setOnRefreshListener(refreshListener);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(), PVInfoActivity.class);
                intent.putExtra("houseName", houseName);
                intent.putExtra("item", (Parcelable) dataList.get(i - 1));//因为lv有一个header
                intent.putExtra("showHistory", false);
                startActivity(intent);
            }
        });

        // Without a camera id no request is made at start and the list stays empty.
        if (!TextUtils.isEmpty(cameraId)) {
            loadData();
        }

    }

    /**
     * Requests the current page with ten rows per page, so callers set page before calling.
     */
    private void loadData() {
        CameraReq req = new CameraReq();
        req.setCameraId(cameraId);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryPGVideoItemHistory(req);
    }


    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            page = 1;
            loadData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Example: after the server reports page 3 of 3, a pull-up shows the no-more message
            // and stops the spinner instead of asking for page 4.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                lvData.onRefreshComplete();
                return;
            }
            page++;
            loadData();
        }
    };

    /**
     * Bound to the back image by the view binding; only that id is handled here.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            closed();
        }
    }

    @Override
    public void setQueryPGVideoItemHistory(CameraResultHistroy content) {
        // The spinner is stopped first so it ends on success, empty and failed results alike.
        lvData.onRefreshComplete();
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            dataList.clear();
        }
        if (null != content && null != content.getDataList() && content.getDataList().size() > 0) {
            dataList.addAll(content.getDataList());
            // Page counters follow the server when rows came back; a failed request steps back to the last loaded page.
            page = content.getPage();
            totalPage = content.getTotalPage();
        } else if (null == content && page > 1) {
            page--;
        }
        pvInfoItemHistoryAdapter.notifyDataSetChanged();
    }
}
