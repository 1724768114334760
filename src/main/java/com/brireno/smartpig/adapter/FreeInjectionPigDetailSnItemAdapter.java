package com.brireno.smartpig.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;

import java.util.List;

public class FreeInjectionPigDetailSnItemAdapter extends BaseQuickAdapter<ImmuneInjectDeviceInfoItem, BaseViewHolder> {
    public FreeInjectionPigDetailSnItemAdapter(@Nullable List<ImmuneInjectDeviceInfoItem> data) {
        super(R.layout.adapter_freeinjection_pig_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmuneInjectDeviceInfoItem item) {
        // Manufacturer codes JSJ and TORVOVIO get fixed display names. Any other code is shown as
        // it is.
        if ("JSJ".equals(item.getManufacturer())) {
            helper.setText(R.id.tv_manufacturer, "金斯杰");
        } else if ("TORVOVIO".equals(item.getManufacturer())) {
            helper.setText(R.id.tv_manufacturer, "汉斯");
        } else {
            helper.setText(R.id.tv_manufacturer, item.getManufacturer() + "");
        }
        helper.setText(R.id.tv_sn, item.getChipSn() + "");
        helper.setText(R.id.tv_ydzc, item.getInjectedTimes() + "");
        helper.setText(R.id.tv_xfzc, item.getGainTimes() + "");
        // Even layout positions set ll_s_main to white here. Odd positions get back the layout's own (no) background.
        if(helper.getLayoutPosition() % 2 == 0){
            helper.setBackgroundRes(R.id.ll_s_main,R.color.white);
        } else {
            helper.setBackgroundRes(R.id.ll_s_main, 0);
        }

    }
}
