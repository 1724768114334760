/*
 * Shows one row per ImmuneInjectDeviceInfoItem in the adapter_freeinjection_pig_detail_item
 * layout: chip serial and device name, two yes/no clean flags, and a numbered list of executed
 * item contents. BaseQuickAdapter calls convert for each item with the holder of its recycled row.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;

import java.util.List;

public class FreeInjectionDetailDeviceListAdapter extends BaseQuickAdapter<ImmuneInjectDeviceInfoItem, BaseViewHolder> {
    public FreeInjectionDetailDeviceListAdapter(@Nullable List<ImmuneInjectDeviceInfoItem> data) {
        super(R.layout.adapter_freeinjection_pig_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmuneInjectDeviceInfoItem item) {
        helper.setText(R.id.tv_1, "序列号: " + item.getChipSn());
        helper.setText(R.id.tv_1_name, "设备号: " + item.getDeviceName());
        // Each flag shows 是 in color_3D424D when true and 否 in red when false. Both branches set
        // text and color, so a reused row shows no stale value.
        if (item.getCurStartClean()) {
            helper.setText(R.id.tv_2, "是");
            helper.setTextColor(R.id.tv_2, ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            helper.setText(R.id.tv_2, "否");
            helper.setTextColor(R.id.tv_2, ContextCompat.getColor(mContext, R.color.red));
        }
        if (item.getLastShutdownClean()) {
            helper.setText(R.id.tv_3, "是");
            helper.setTextColor(R.id.tv_3, ContextCompat.getColor(mContext, R.color.color_3D424D));
        } else {
            helper.setText(R.id.tv_3, "否");
            helper.setTextColor(R.id.tv_3, ContextCompat.getColor(mContext, R.color.red));
        }

        // CollectionUtils.isEmpty treats null as empty. setGone(id, true) shows ll_id and false
        // hides it, so an item with no executed entries shows no list block.
        if(CollectionUtils.isEmpty(item.getExecItemList())){
            helper.setGone(R.id.ll_id,false);
        }else{
            helper.setGone(R.id.ll_id,true);
            StringBuilder name = new StringBuilder();
            // Entries are numbered from 1 and each is followed by a space, e.g. contents A and B
            // give 1.A 2.B with a trailing space.
            for (int i = 0;i<item.getExecItemList().size();i++){
                name.append((i+1) + ".");
                name.append(item.getExecItemList().get(i).getContent() + " ");
            }

            helper.setText(R.id.tv_4,name.toString() + "");
        }
    }
}
