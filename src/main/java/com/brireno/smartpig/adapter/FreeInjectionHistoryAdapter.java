/*
 * Turns each FreeInjectItem into one history row in adapter_freeinjection_history: a vaccine or
 * mixed label, immune type, house/unit location, dates, pig type, head count, batch code and
 * creator. The ll_main click is registered so that the host receives row taps through the
 * adapter's child click listener.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FreeInjectItem;

import java.util.List;

public class FreeInjectionHistoryAdapter extends BaseQuickAdapter<FreeInjectItem, BaseViewHolder> {

    public FreeInjectionHistoryAdapter(@Nullable List<FreeInjectItem> data) {
        super(R.layout.adapter_freeinjection_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeInjectItem item) {
        helper.addOnClickListener(R.id.ll_main);
        // An inject type of mix replaces the vaccine type with the fixed label 已混打.
        if ("mix".equals(item.getInjectType())) {
            helper.setText(R.id.tv_immuneName, "已混打");
        } else {
            helper.setText(R.id.tv_immuneName, item.getVaccineType());
        }
        // An empty immune type both blanks and hides the view, so a recycled row does not show the
        // previous value.
        if (TextUtils.isEmpty(item.getImmuneTypeName())) {
            helper.setText(R.id.tv_pigImmuneType, "");
            helper.setVisible(R.id.tv_pigImmuneType, false);
        } else {
            helper.setText(R.id.tv_pigImmuneType, item.getImmuneTypeName());
            helper.setVisible(R.id.tv_pigImmuneType, true);
        }
        // House and unit parts are included based on their ids but print the names. For example,
        // names H and U give H/U, and a unit with no house id gives /U.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getHouseId())) {
            buffer.append(item.getHouseName());
        }
        if (!TextUtils.isEmpty(item.getUnitId())) {
            buffer.append("/" + item.getUnitName());
        }
        helper.setText(R.id.tv_num, buffer.toString());
        helper.setText(R.id.tv_jhrq, item.getImmuneDate());
        helper.setText(R.id.tv_pigType, item.getPigTypeName());
        // A null number counts as 0 before the 头 suffix.
        helper.setText(R.id.tv_immuneNum, (item.getNumber() == null ? 0 : item.getNumber().intValue()) + "头");
        helper.setText(R.id.tv_batchCode, item.getBatchCode());
        helper.setText(R.id.tv_name_date, item.getCreateMan() + "  " + item.getInjectDate());
    }
}
