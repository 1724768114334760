/*
 * Shows the details of one injection record. The record arrives as a Parcelable extra, its total
 * needle count is shown at once, and its main id is sent to the presenter to fetch the full
 * record. The presenter answers through injectJobInfo, which fills two device lists from the same
 * device data, joins the vaccine names, and shows the first device's pressure, the injection
 * number and the start and end times. With no extra, only a toast is shown and nothing is fetched.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FreeInjectionPigDetailItemAdapter;
import com.brireno.smartpig.adapter.FreeInjectionPigDetailSnItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.ImmuneInjectPigDetailItem;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.MyRecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

public class FreeInjectionPigDetailActivity extends AppBaseActivity<IFreeInjectionPigDetailPresenter> implements IFreeInjectionPigDetailView {
    private static final String TAG = "FreeInjectionPigDetailActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_realQuantity)
    TextView tv_realQuantity;
    @BindView(R.id.tv_material_name)
    TextView tv_material_name;

    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.rv_sn_list)
    MyRecyclerView rv_sn_list;
    @BindView(R.id.rv_detail_item_list)
    MyRecyclerView rv_detail_item_list;

    /**
     * Record read from the launching intent; null when the extra is missing.
     */
    private FreeInjectPigItem item;

    public FreeInjectionPigDetailActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and writes to tv_realQuantity, so the views must already be
        // bound by then.
        setIntentData(getIntent());
    }

    private void setIntentData(Intent intent) {

        // The key "item" matches the extra the history list puts when a row is tapped.
        FreeInjectPigItem itemData = intent.getParcelableExtra("item");
        item = itemData;
        if(itemData!=null){
            initBaseInfo(item);
            loadDetail(item);
        }else{
            // Without a record there is no id to query, so only the error toast is shown.
            AppUtils.centerToast("异常数据,请联系运维人员.");
        }

    }

    @Override
    protected void initView() {
        // The layout is set before txtTitle is touched, since that view belongs to it.
        setContentView(R.layout.activity_freeinjection_pig_multi_device_detail);
        txtTitle.setText("注射详情");
    }

    private void initBaseInfo(FreeInjectPigItem item) {
        // Provisional value from the list entry. injectJobInfo overwrites it with the fetched
        // record's total, and the provisional value stays if the fetch yields null.
        tv_realQuantity.setText("实际注射总针次: " + item.getRealTotalTimes() + "针");
    }

    private void loadDetail(FreeInjectPigItem item) {
        // The main id is the key the presenter queries with; the answer comes back through
        // injectJobInfo.
        getPresenter().injectJobInfo( item.getMainId());
    }

    @Override
    protected IFreeInjectionPigDetailPresenter initPresenter() {
        return new FreeInjectionPigDetailPresenter();
    }

    @OnClick({R.id.txt_title, R.id.img_back})
    public void onViewClicked(View view) {
        // txt_title is also wired to this handler but falls to default, so only img_back has an
        // effect.
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void injectJobInfo(FreeInjectPigItem item) {
       // A null result leaves the screen as initBaseInfo set it.
       if(item==null){
           Log.i(TAG,"result is null");
           return;
       }
        //设备
        FreeInjectionPigDetailItemAdapter adapterItem = new FreeInjectionPigDetailItemAdapter(item.getDeviceInfoItemList());
        // Both lists are built from the same device list, one through the detail item adapter and
        // one through the Sn item adapter.
        rv_detail_item_list.setLayoutManager(new LinearLayoutManager(this));
        rv_detail_item_list.setAdapter(adapterItem);
        //设备sn

        FreeInjectionPigDetailSnItemAdapter adapterSn = new FreeInjectionPigDetailSnItemAdapter(item.getDeviceInfoItemList());
        rv_sn_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sn_list.setAdapter(adapterSn);


        tv_realQuantity.setText("实际注射总针次: " + item.getRealTotalTimes() + "针");

        //疫苗
        if(CollectionUtils.isEmpty(item.getDetailItemList())){
            tv_material_name.setText("");
        }else {
           String vaccineName = "";
             // Appends each vaccine type name followed by a full-width semicolon, e.g. names A and
             // B give "A；B；".
             for (int i = 0 ;i<item.getDetailItemList().size();i++){
                 ImmuneInjectPigDetailItem childItem= item.getDetailItemList().get(i);
                 vaccineName+= childItem.getVaccineTypeName() +"；";
             }
            //最后的；去除
            if(vaccineName.indexOf("；")!=-1){
                // Drops the last character, the trailing separator, so "A；B；" becomes "A；B".
                vaccineName=vaccineName.substring(0,vaccineName.length()-1);
            }
            tv_material_name.setText(vaccineName);
        }
        //设备 数据
        if(CollectionUtils.isNotEmpty(item.getDeviceInfoItemList())){
                // Only the first device's pressure value is shown, and only when at least one
                // device exists; otherwise tv3 keeps its earlier text.
                tv3.setText(item.getDeviceInfoItemList().get(0).getPressureValue());
        }

        tv5.setText(item.getInjectionNo());
        tv7.setText(item.getStartTime());
        tv8.setText(item.getEndTime());

    }

}
