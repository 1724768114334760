/*
 * Lists scanned Bluetooth injector advertisements, each row showing the chip serial number and the
 * device name. Taps on a row's connect text go to the child-click listener registered on the base
 * adapter, not to a listener in this class.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvovio.injectorsdk.TorvovioPeripheralAdvertisement;
import com.brireno.smartpig.R;

import java.util.List;

public class BlueDeviceWuZhenAdapter extends BaseQuickAdapter<TorvovioPeripheralAdvertisement, BaseViewHolder> {

    public BlueDeviceWuZhenAdapter(List<TorvovioPeripheralAdvertisement> data) {
        super(R.layout.adapter_ble_device_bind2, data);
    }

    /**
     * Passes no list, so the adapter starts empty until data is supplied through the base adapter.
     */
    public BlueDeviceWuZhenAdapter() {
        super(R.layout.adapter_ble_device_bind2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TorvovioPeripheralAdvertisement item) {
        helper.addOnClickListener(R.id.tv_connected);
        // setVisible(false) makes the check icon invisible in every row while keeping its space in
        // the layout.
        helper.setVisible(R.id.iv_check,false);
        helper.setText(R.id.tv_device_name, "序列号: " + item.getChipSn());
        helper.setText(R.id.tv_mac, "设备号: " + item.getName());
    }
}
