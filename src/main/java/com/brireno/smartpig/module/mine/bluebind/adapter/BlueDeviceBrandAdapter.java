/*
 * Lists device brands and ticks the brand whose key equals the key of the SimpleModel saved as
 * JSON under a farm-scoped preferences entry. The check icon is hidden first and shown only on a
 * match.
 */
package com.brireno.smartpig.module.mine.bluebind.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.utils.AppUtils;

import java.util.List;

/**
 * @description: 蓝牙设备品牌选择适配器
 */
public class BlueDeviceBrandAdapter extends BaseQuickAdapter<SimpleModel, BaseViewHolder> {

    public BlueDeviceBrandAdapter(List<SimpleModel> beans) {
        super(R.layout.adapter_ble_device_brand_bind, beans);
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleModel item) {

        // The saved brand is read and parsed again for every bound row, so a new saved value shows
        // the next time rows are bound.
        String device_brand_result = "intent_extra_string_selected_device_brand" + AppUtils.getAppFarmInfo().getUid();
        String result = SPUtils.getInstance().getString(device_brand_result);
        holder.setVisible(R.id.iv_check, false);

        if (!TextUtils.isEmpty(result)) {
            SimpleModel model = GsonUtils.fromJson(result, SimpleModel.class);
            if (model != null) {
                // Matching is by key, not by the displayed value. A row with a null key would fail
                // here.
                if (item.getKey().equals(model.getKey())) {
                    holder.setVisible(R.id.iv_check, true);
                }
            }
        }

        // Only the value is shown, with two leading spaces.
        holder.setText(R.id.tv_device_name, "  " + item.getValue());
    }
}
