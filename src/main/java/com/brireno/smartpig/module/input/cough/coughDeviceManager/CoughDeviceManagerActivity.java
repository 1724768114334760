/*
 * Shows the current farm's cough devices in a list and opens AddMainBoxActivity to add a device or
 * to view and edit one. After creation it asks the presenter for the farm's boxes, and
 * showMainBoxInfo switches between the empty panel (llMain) and the list panel (llMainInfo).
 * Returning from the child screen with RESULT_OK under either request code runs the query again,
 * so adds and edits show up in the list.
 */
package com.brireno.smartpig.module.input.cough.coughDeviceManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CoughDeviceMangerItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.entity.response.CoughPageResult;
import com.brireno.smartpig.module.input.cough.addMainBox.AddMainBoxActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:咳嗽设备配置页面
 **/
public class CoughDeviceManagerActivity extends AppBaseActivity<ICoughDeviceManagerPresenter> implements ICoughDeviceManagerView {


    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llMainInfo)
    LinearLayout llMainInfo;
    @BindView(R.id.lvInfo)
    ListView lvInfo;

    /**
     * Read once when the activity object is built; if it is null, queryMainBoxInfo does nothing
     * and the list never loads.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    private CoughDeviceMangerItemAdapter adapter;

    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps working
     * on the same instance.
     */
    private List<CoughItem> dataList;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_cough_device_manager);
        txtTitle.setText("咳嗽设备配置");

        dataList = new ArrayList<>();
        adapter = new CoughDeviceMangerItemAdapter(mContext, dataList);

        adapter.setTheCallBack(new CoughDeviceMangerItemAdapter.TheCallBack() {
            @Override
            public void toActivity(String uId, int postion) {
                // 查看、修改
                Intent intent = new Intent(mContext, AddMainBoxActivity.class);
                // The selected device's uid goes under the key "uid". Request code 151 marks a
                // view/edit, distinct from 152 for a new device.
                intent.putExtra("uid", uId);
                // 查看、修改详情
                startActivityForResult(intent, 151);
            }
        });

        lvInfo.setAdapter(adapter);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryMainBoxInfo();
    }

    private void queryMainBoxInfo() {
        if (farmInfo != null) {
            String farmId = farmInfo.getUid();
            getPresenter().queryMainBoxInfo(farmId);
        }
    }

    @Override
    protected ICoughDeviceManagerPresenter initPresenter() {
        return new CoughDeviceManagerPresenter();
    }

    @Override
    public void showMainBoxInfo(CoughPageResult result) {
        // A null result, a null list or an empty list all count as no devices, and the empty panel
        // is shown instead of the list.
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            updateListData(result.getList());
            llMain.setVisibility(View.GONE);
            llMainInfo.setVisibility(View.VISIBLE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            llMainInfo.setVisibility(View.GONE);
        }
    }

    private void updateListData(List<CoughItem> list) {
        // Cleared first so rows from an earlier query are replaced, not appended; the adapter is
        // notified only when new rows were added.
        dataList.clear();
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The four add images share one case and start the add flow under request code 152.
     */
    @OnClick({R.id.img_back, R.id.imgAdd, R.id.imgAddIcon, R.id.imgAddInfo, R.id.imgAddIconInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgAdd:
            case R.id.imgAddIcon:
            case R.id.imgAddIconInfo:
            case R.id.imgAddInfo:
                // 新增
                startActivityForResult(new Intent(mContext, AddMainBoxActivity.class), 152);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored; only RESULT_OK from the add screen (152) or
        // the view/edit screen (151) reloads the list.
        if (Activity.RESULT_OK == resultCode && (152 == requestCode || 151 == requestCode))
            queryMainBoxInfo();
    }
}
