/*
 * Fills one row per injection device: an injected-shot count, a "设备" label numbered from the row's
 * position, the maximum shot count and the chip serial. The inject status and issue status
 * together decide which of btn, btn_xf and ytj are shown. The item's selected flag sets the row
 * border and whether both buttons are enabled. Taps on btn and btn_xf go to the adapter's
 * item-child click handling, where the owner reads which device was tapped.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;

import java.util.List;

public class FreeInjectionPigDeviceInfoAdapter extends BaseQuickAdapter<ImmuneInjectDeviceInfoItem, BaseViewHolder> {

    public FreeInjectionPigDeviceInfoAdapter(List<ImmuneInjectDeviceInfoItem> data) {
        super(R.layout.adapter_freeinjection_pig_device, data);
    }

    public FreeInjectionPigDeviceInfoAdapter() {
        super(R.layout.adapter_freeinjection_pig_device, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmuneInjectDeviceInfoItem item) {
        helper.addOnClickListener(R.id.btn);

        helper.setText(R.id.tv_ydzs, "已打" + item.getInjectedTimes() + "针");
        // The number comes from the row's layout position, not from the item, so the first row
        // reads 设备1 and a device's label changes if rows are reordered or removed.
        helper.setText(R.id.tv_deviceName, "设备" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_max_times, "最大可打针数: " + item.getGainTimes() + "针");
        helper.setText(R.id.tv_sn, item.getChipSn());
        // Both status checks call equalsIgnoreCase on the literal, so a null status safely falls
        // into the else branch. With this library's setGone, true means VISIBLE and false means
        // GONE. While injecting with a successful issue, btn shows and btn_xf hides; otherwise the
        // reverse.
        if ("INJECTING".equalsIgnoreCase(item.getInjectStatus())) {//注射中
            if ("success".equalsIgnoreCase(item.getXfStatus())) {//芯片下发成功
                helper.setGone(R.id.btn,true);
                helper.setGone(R.id.btn_xf,false);
            } else {//下發失敗
                helper.setGone(R.id.btn,false);
                helper.setGone(R.id.btn_xf,true);
            }
            helper.setGone(R.id.ytj,false);

        } else {
            // When not injecting, only ytj is shown and both action buttons are hidden.
            helper.setGone(R.id.ytj,true);
            helper.setGone(R.id.btn,false);
            helper.setGone(R.id.btn_xf,false);
        }

        // Boolean.TRUE.equals treats a null selected flag as unselected, giving the plain
        // background and disabled buttons.
        if (Boolean.TRUE.equals(item.getSelected())){
            helper.setBackgroundRes(R.id.ll_main, R.drawable.shape_fafafa_linearlayout_stoke_blue);
            helper.setEnabled(R.id.btn,true);
            helper.setEnabled(R.id.btn_xf,true);
        }else {
            helper.setBackgroundRes(R.id.ll_main, R.drawable.shape_fafafa_linearlayout);
            helper.setEnabled(R.id.btn,false);
            helper.setEnabled(R.id.btn_xf,false);
        }

        helper.addOnClickListener(R.id.btn,R.id.btn_xf);


    }
}
