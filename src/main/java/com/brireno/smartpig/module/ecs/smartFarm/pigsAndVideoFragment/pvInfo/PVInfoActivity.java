/*
 * Screen showing one camera's counting summary from the intent, then listing its detail records
 * fetched through the presenter. onCreate reads the extras, fills the header and, when a camera id
 * is present, asks PvinfoPresenter to query; the answer arrives in setQueryPGVideoItemInfo, which
 * appends to the list the adapter shares. Tapping a row opens ItemInfoPopup for that record, and
 * the history link starts PvInfoHistoryActivity with the house, unit and camera id.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PVInfoItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModelDetail;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory.PvInfoHistoryActivity;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class PVInfoActivity extends AppBaseActivity<IPvinfoPresenter> implements IPvinfoView {
    private static final String TAG = "PVInfoActivity";
    TextView mTxtTitle;
    ImageView ivMain;
    TextView tvNum1;
    TextView tvNum2;
    TextView tvDate;
    PullToRefreshListView lvData;
    TextView tvDiffNum;
    TextView tvHistory;

    private CameraModel item;
    private String houseName;
    private String unitName;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<CameraModelDetail>  data = new ArrayList<>();
    private PVInfoItemAdapter pvInfoItemAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pvinfo);
    }

    @Override
    protected IPvinfoPresenter initPresenter() {
        return new PvinfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are in place once super.onCreate returns; pull-to-refresh is switched off, so the
        // list is filled only by the one query below.
        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
        if(getIntent() != null){
            houseName = getIntent().getStringExtra("houseName");
            item = getIntent().getParcelableExtra("item");
            // With no showHistory extra, the default true keeps the history link visible.
            if(getIntent().getBooleanExtra("showHistory", true)){
                tvHistory.setVisibility(View.VISIBLE);
            }else{
                tvHistory.setVisibility(View.GONE);
            }
        }
        pvInfoItemAdapter = new PVInfoItemAdapter(mContext, data);
        lvData.setAdapter(pvInfoItemAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull-to-refresh header takes position 0
                pvInfoItemAdapter.setCurrentPosition(position - 1);
                pvInfoItemAdapter.notifyDataSetChanged();
                ItemInfoPopup itemInfoPopup = new ItemInfoPopup(PVInfoActivity.this);
                // Same offset as above: tapping position 3 opens data.get(2).
                itemInfoPopup.setItem(data.get(position-1));
                // The popup closes on a tap outside it or, through its own listener, on the
                // picture.
                XPopup.get(mContext)
                        .asCustom(itemInfoPopup)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(true)
                        .show();
            }
        });
        if(item != null){
            unitName = item.getUnitName();
            // Title is house name, then unit name, then a fixed suffix, e.g. house "A" and unit
            // "3" give "A3" followed by the suffix.
            mTxtTitle.setText(houseName+unitName+"的视频盘点详情");

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.drawable.no_data_big);
            requestOptions.placeholder(R.drawable.no_data_big);
            Glide.with(mContext).load(item.getPicUrl()).apply(requestOptions).into(ivMain);
            // Header lines: field count with counted total, system stock count, and the difference
            // count, each read straight from item.
            tvNum1.setText("共"+item.getFieldNum()+"个栏位"+",盘点合计" + item.getQuantity()+"头");
            tvNum2.setText("系统存栏"+item.getQuantityReal()+"头");
            tvDiffNum.setText("有"+item.getDiffNum()+"头差异");
            tvDate.setText(DoDate.getFormatDate(item.getReceiveTime()));
            // Without a camera id no query runs and the list stays empty.
            if(!TextUtils.isEmpty(item.getCameraId())){
                loadData();
            }
        }
    }

    /**
     * Builds a request keyed by the item's uid and hands it to the presenter; the result comes
     * back later through setQueryPGVideoItemInfo.
     */
    private void loadData() {
        CameraReq cameraReq = new CameraReq();
        cameraReq.setCameraId(item.getUid());
        getPresenter().queryPGVideoItemInfo(cameraReq);

    }

    @Override
    public void setQueryPGVideoItemInfo(CameraModel result) {
        if(result != null &&  result.getDetailList() != null && result.getDetailList().size() >0){
            data.addAll(result.getDetailList());
        }
        pvInfoItemAdapter.notifyDataSetChanged();
    }


    /**
     * Click handler wired by PVInfoActivity_ViewBinding for the back button and the history link.
     */
    public void onViewClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                // Without an item there is no camera id to pass, so the tap does nothing.
                if(item == null) break;
                Intent intent = new Intent();
                intent.putExtra("houseName",houseName);
                intent.putExtra("unitName",unitName);
                intent.putExtra("cameraId",item.getCameraId());
                intent.setClass(PVInfoActivity.this,PvInfoHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

}
