/*
 * Shows the detail of one free injection job. The plan basics come from the FreeInjectItem in the
 * launch intent and are filled in at once. The item's main id then goes to the presenter, and its
 * result comes back through injectJobInfo. That callback inflates one row per vaccine detail into
 * ll_immunes and ll_xiaohao and one row per device into deviceList, and it also hands the device
 * list to a RecyclerView adapter. If the intent carries no item, the screen only shows a toast and
 * requests nothing.
 */
package com.brireno.smartpig.module.input.freeinjection.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FreeInjectionDetailDeviceListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FreeInjectItem;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.MyRecyclerView;

public class FreeInjectionDetailActivity extends AppBaseActivity<IFreeInjectionDetailPresenter> implements IFreeInjectionDetailView {
    private static final String TAG = FreeInjectionDetailActivity.class.getSimpleName();
    // Views are bound by FreeInjectionDetailActivity_ViewBinding
    TextView txtTitle;
    TextView tv_planType;
    TextView tv_state;
    TextView tv_num1;
    TextView tv_num2;
    TextView tv_jhrq;
    TextView tv_houseAndUnit;
    TextView tv_pigType;
    TextView tv_jhs;
    TextView tv_batchCode;
    TextView tv_realQuantity;
    /**
     * Shows the first device's pressure value; injectJobInfo also has a local tv3 that shadows
     * this field inside its detail loop.
     */
    TextView tv3;
    TextView tv5;
    TextView tv7;
    TextView tv8;
    LinearLayout ll_immunes;
    LinearLayout ll_xiaohao;
    MyRecyclerView rv_detail_item_list;
    LinearLayout deviceList;
    /**
     * Read from the intent extra "item" once and kept for the life of the activity.
     */
    private FreeInjectItem item;
    /**
     * Rebuilt on every detail result, so it always wraps the latest device list.
     */
    private FreeInjectionDetailDeviceListAdapter detailDeviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setIntentData(intent);
    }

    /**
     * Fills the static fields before loading the detail, so the plan basics appear while the
     * presenter's request is still pending.
     */
    private void setIntentData(Intent intent) {
        // A missing or wrongly typed extra leaves item null, which takes the toast branch.
        item = intent.getParcelableExtra("item");
        if (item != null) {
            initBaseInfo(item);
            loadDetail(item);
        } else {
            AppUtils.centerToast("异常数据,请联系运维人员.");
        }
    }

    /**
     * Every id looked up by the view binding must exist in this layout, because each lookup there
     * is a required one.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_freeinjection_detail);
        txtTitle.setText("注射详情");
    }

    /**
     * 加载基础数据
     */
    private void initBaseInfo(FreeInjectItem item) {
        // Any injectType other than "mix", including null, is labelled as a single plan; calling
        // equals on the literal keeps null from throwing.
        if ("mix".equals(item.getInjectType())) {
            tv_planType.setText("混打计划");
        } else {
            tv_planType.setText("单打计划");
        }
        tv_state.setText(item.getInjectStatusDesc());
        tv_num1.setText("单头免疫体积:" + item.getVolume() + " " + item.getVolumeUnit() + "(" + item.getVolumeTimes() + "针)");
        // The product is worked out before it is joined to the text, so 20 head at 2 injections
        // each gives "应打总针:40针".
        tv_num2.setText("应打总针:" + item.getNumber() * item.getVolumeTimes() + "针");
        tv_jhrq.setText("计划日期:" + item.getImmuneDate());
        // A null or empty unit name shows only the house: house "A1" gives "舍/单元:A1", and with
        // unit "3" it gives "舍/单元:A1/3".
        if (TextUtils.isEmpty(item.getUnitName())) {
            tv_houseAndUnit.setText("舍/单元:" + item.getHouseName());
        } else {
            tv_houseAndUnit.setText("舍/单元:" + item.getHouseName() + "/" + item.getUnitName());
        }
        tv_pigType.setText("猪只类型:" + item.getPigTypeName());
        tv_jhs.setText("计划头数:" + item.getNumber() + "头");
        tv_batchCode.setText("批次号:" + item.getBatchCode());
        tv_realQuantity.setText("实际消耗总针次:" + item.getHdRealTotalTimes() + "针");
        tv5.setText(item.getInjectionNo());
        tv7.setText(item.getStartTime());
        tv8.setText(item.getEndTime());
    }

    /**
     * Fires the request only; the loaded detail arrives later in
     * injectJobInfo(FreeInjectDetaiItem).
     */
    private void loadDetail(FreeInjectItem item) {
        IFreeInjectionDetailPresenter presenter = getPresenter();
        presenter.injectJobInfo(item.getMainId());
    }

    @Override
    protected IFreeInjectionDetailPresenter initPresenter() {
        return new FreeInjectionDetailPresenter();
    }

    /**
     * Only the back image is wired to this method through the view binding, so any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Rows are appended to ll_immunes, ll_xiaohao and deviceList without clearing them first. A
     * null result changes nothing on screen.
     */
    @Override
    public void injectJobInfo(FreeInjectDetaiItem immuneInjectDetaiItem) {
        if (immuneInjectDetaiItem != null) {
            if (immuneInjectDetaiItem.getDetailList() != null && immuneInjectDetaiItem.getDetailList().size() > 0) {
                // Each detail entry produces two rows: an info row in ll_immunes and a consumption
                // row in ll_xiaohao at the same index.
                for (int i = 0; i < immuneInjectDetaiItem.getDetailList().size(); i++) {
                    ImmuneInjectionPlanJobRes res = immuneInjectDetaiItem.getDetailList().get(i);
                    View view = getLayoutInflater().inflate(R.layout.item_ijection_sub1, null);

                    TextView tv_pigImmuneType = (TextView) view.findViewById(R.id.tv_pigImmuneType);
                    TextView tv_injectTypeDesc = (TextView) view.findViewById(R.id.tv_injectTypeDesc);
                    TextView tv_immuneName = (TextView) view.findViewById(R.id.tv_immuneName);
                    TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                    TextView tv_bzyl = (TextView) view.findViewById(R.id.tv_bzyl);
                    // A null vaccine type is shown as an empty string, not as the text "null".
                    tv_immuneName.setText(res.getVaccineType() == null ? "" : res.getVaccineType());
                    tv_pigImmuneType.setText(res.getImmuneTypeName());
                    tv_injectTypeDesc.setText(res.getMixType());
                    tv_info.setText("(单打)单头免疫体积:" + res.getVolume() + res.getVolumeUnit() + "(" + res.getVolumeTimes() + "针)");
                    tv_bzyl.setText("标准用量: " + res.getDosage() + res.getUnit());
                    ll_immunes.addView(view);
                    View view2 = getLayoutInflater().inflate(R.layout.item_ijection_immune_sub1, null);
                    // Rows alternate backgrounds by index: 0, 2, 4 are white and 1, 3 are the
                    // lighter grey.
                    if (i % 2 == 0) {
                        view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    } else {
                        view2.setBackgroundColor(Color.parseColor("#FAFAFA"));
                    }
                    TextView tv1 = (TextView) view2.findViewById(R.id.tv1);
                    TextView tv2 = (TextView) view2.findViewById(R.id.tv2);
                    // These tv1 to tv4 are cells of the inflated consumption row, not the
                    // activity's bound fields.
                    TextView tv3 = (TextView) view2.findViewById(R.id.tv3);
                    TextView tv4 = (TextView) view2.findViewById(R.id.tv4);
                    tv1.setText(res.getVaccineType() == null ? "" : res.getVaccineType());
                    tv2.setText(res.getTheoryTotalUse() + res.getLossUnit());
                    tv3.setText(res.getTotalUse() + res.getLossUnit());
                    // The actual total minus the theoretical total, computed by NumberUnits.sub on
                    // float values and passed to NumberUnits.round with 1, followed by the loss
                    // unit.
                    tv4.setText(NumberUnits.round(NumberUnits.sub(res.getTotalUse().floatValue(), res.getTheoryTotalUse().floatValue()), 1) + res.getLossUnit());
                    ll_xiaohao.addView(view2);
                }
            }
            // Only the first device's pressure is shown; an empty or null device list leaves tv3
            // as the layout set it.
            if (immuneInjectDetaiItem.getDeviceInfoItemList() != null && immuneInjectDetaiItem.getDeviceInfoItemList().size() > 0) {
                ImmuneInjectDeviceInfoItem deviceInfoItem = immuneInjectDetaiItem.getDeviceInfoItemList().get(0);
                tv3.setText(deviceInfoItem.getPressureValue());
            }
            if (immuneInjectDetaiItem.getDeviceInfoItemList() != null) {
                for (int i = 0; i < immuneInjectDetaiItem.getDeviceInfoItemList().size(); i++) {
                    ImmuneInjectDeviceInfoItem deviceInfoItem = immuneInjectDetaiItem.getDeviceInfoItemList().get(i);
                    View view = getLayoutInflater().inflate(R.layout.item_ijection_device_sub, null);
                    if (i % 2 == 0) {
                        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#FAFAFA"));
                    }

                    TextView tv_manufacturer = (TextView) view.findViewById(R.id.tv_manufacturer);
                    TextView col1 = (TextView) view.findViewById(R.id.col1);
                    TextView col2 = (TextView) view.findViewById(R.id.col2);
                    TextView col3 = (TextView) view.findViewById(R.id.col3);
                    // The codes "JSJ" and "TORVOVIO" get display names; any other code is shown as
                    // is, and a null code becomes the text "null".
                    if ("JSJ".equals(deviceInfoItem.getManufacturer())) {
                        tv_manufacturer.setText("金斯杰");
                    } else if("TORVOVIO".equals(deviceInfoItem.getManufacturer())) {
                        tv_manufacturer.setText("汉斯");
                    }else {
                        tv_manufacturer.setText(deviceInfoItem.getManufacturer() + "");
                    }
                    col1.setText(deviceInfoItem.getChipSn());
                    // Appending "" hands setText a String; a bare int would pick the overload that
                    // treats it as a string resource id.
                    col2.setText(deviceInfoItem.getInjectedTimes() + "");
                    col3.setText(deviceInfoItem.getGainTimes() + "");
                    deviceList.addView(view);
                }
            }
            // The same device list is rendered a second time through this adapter, in addition to
            // the rows added to deviceList.
            detailDeviceListAdapter = new FreeInjectionDetailDeviceListAdapter(immuneInjectDetaiItem.getDeviceInfoItemList());
            rv_detail_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_detail_item_list.setAdapter(detailDeviceListAdapter);
        }
    }
}
