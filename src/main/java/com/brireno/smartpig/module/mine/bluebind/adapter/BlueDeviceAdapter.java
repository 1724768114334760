/*
 * Builds each row of a Bluetooth device list, showing the device's name, signal strength and MAC,
 * and ticks the row whose address matches the device saved for that row's brand. For each of four
 * brand types it reads a JSON string from SPUtils. The key is a brand-specific prefix joined with
 * the current farm uid. It parses that string into BleDeviceCommon with GsonUtils and compares its
 * address with the row's. The check icon is hidden before each lookup and shown only on a match,
 * so a recycled row does not keep another row's tick. Any other type skips the check-mark step.
 */
package com.brireno.smartpig.module.mine.bluebind.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BleDeviceCommon;
import com.brireno.smartpig.utils.AppUtils;

import java.util.List;

/**
 * 蓝牙选择适配器
 */
public class BlueDeviceAdapter extends BaseQuickAdapter<BleDeviceCommon, BaseViewHolder> {
    public BlueDeviceAdapter(List<BleDeviceCommon> beans) {
        super(R.layout.adapter_ble_device_bind, beans);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDeviceCommon item) {

        switch (item.getType()) {
            case "lps1":
                // The farm uid in the key keeps one saved device per brand per farm, so switching
                // farms changes which row, if any, is ticked.
                String device_lps = "intent_extra_string_selected_device" + AppUtils.getAppFarmInfo().getUid();
                String lps_result = SPUtils.getInstance().getString(device_lps);
                // Hidden first because the holder may be reused from a row that was ticked.
                holder.setVisible(R.id.iv_check, false);

                // When nothing has been saved the lookup gives an empty string, no parsing happens
                // and the row stays unticked.
                if (!TextUtils.isEmpty(lps_result)) {
                    // Every brand's selection is stored as the BleDeviceCommon row that was tapped
                    // and compared by getAddress.
                    BleDeviceCommon deviceLps = GsonUtils.fromJson(lps_result, BleDeviceCommon.class);
                    if (deviceLps != null) {
                        // Called on the row's address, so each listed item needs a non-null
                        // address; a saved device with a null address never matches.
                        if (item.getAddress().equals(deviceLps.getAddress())) {
                            holder.setVisible(R.id.iv_check, true);
                        }
                    }
                }
                break;

            case "hatai":
                // Same steps as the lps1 case, with a separate key so the hatai selection is
                // stored apart from the others.
                String device_hatai = "intent_extra_string_selected_device_hatai" + AppUtils.getAppFarmInfo().getUid();
                String hatai_result = SPUtils.getInstance().getString(device_hatai);
                holder.setVisible(R.id.iv_check, false);

                if (!TextUtils.isEmpty(hatai_result)) {
                    BleDeviceCommon deviceHatai = GsonUtils.fromJson(hatai_result, BleDeviceCommon.class);
                    if (deviceHatai != null) {
                        if (item.getAddress().equals(deviceHatai.getAddress())) {
                            holder.setVisible(R.id.iv_check, true);
                        }
                    }
                }
                break;

            case "laiPuSheng":
                // Same steps again under the laiPuSheng key.
                String device_lsp = "intent_extra_string_selected_device_laiPuSheng" + AppUtils.getAppFarmInfo().getUid();
                String laip_result = SPUtils.getInstance().getString(device_lsp);
                holder.setVisible(R.id.iv_check, false);

                if (!TextUtils.isEmpty(laip_result)) {
                    BleDeviceCommon deviceLaip = GsonUtils.fromJson(laip_result, BleDeviceCommon.class);
                    if (deviceLaip != null) {
                        if (item.getAddress().equals(deviceLaip.getAddress())) {
                            holder.setVisible(R.id.iv_check, true);
                        }
                    }
                }
                break;

            case "luoKe":

                // Same steps again under the luoKe key.
                String device_ebs = "intent_extra_string_selected_device_luoKe" + AppUtils.getAppFarmInfo().getUid();
                String ebs_result = SPUtils.getInstance().getString(device_ebs);
                holder.setVisible(R.id.iv_check, false);

                if (!TextUtils.isEmpty(ebs_result)) {

                    BleDeviceCommon deviceEbs = GsonUtils.fromJson(ebs_result, BleDeviceCommon.class);
                    if (deviceEbs != null) {
                        if (item.getAddress().equals(deviceEbs.getAddress())) {
                            holder.setVisible(R.id.iv_check, true);
                        }
                    }
                }

                break;
        }

        // Falls back to "A02-SPP" when the name is null or empty. For example, an unnamed device
        // at rssi -60 shows "A02-SPP  信号强度-60rssi".
        holder.setText(R.id.tv_device_name, (TextUtils.isEmpty(item.getName()) ? "A02-SPP" : item.getName()) + "  信号强度" + item.getRssi() + "rssi");
        holder.setText(R.id.tv_mac, "mac地址：" + item.getAddress());
    }
}
