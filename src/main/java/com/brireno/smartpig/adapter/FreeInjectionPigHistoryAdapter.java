/*
 * Binds each free-injection record into a history row with its real total shot count, injection
 * number and creator plus date; a tap anywhere on ll_main is reported through the adapter's
 * child-click callback.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FreeInjectPigItem;

import java.util.List;

public class FreeInjectionPigHistoryAdapter extends BaseQuickAdapter<FreeInjectPigItem, BaseViewHolder> {

    public FreeInjectionPigHistoryAdapter(List<FreeInjectPigItem> data) {
        super(R.layout.adapter_freeinjection_pig_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeInjectPigItem item) {
        helper.addOnClickListener(R.id.ll_main);
        helper.setText(R.id.tv_userTimes, "实际执行总针次: " + item.getRealTotalTimes() + "针");
        // A null injection number is shown as empty text rather than the literal "null" that
        // concatenation would give.
        helper.setText(R.id.tv_zhusheCode, item.getInjectionNo() == null ? "" : item.getInjectionNo());
        helper.setText(R.id.tv_name_date, item.getCreateMan() + "  " + item.getInjectDate());
    }
}
