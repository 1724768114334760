/*
 * Binds each UpcomingNurseryToFatteningResult to an item_nursery_to_fattening_upcoming row from
 * the values under getMsgJson(), and registers tv_confirm as a child click target so confirm taps
 * reach the adapter's child-click listener.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;

public class NurseryToFatteningUpcomingAdapter extends BaseQuickAdapter<UpcomingNurseryToFatteningResult, BaseViewHolder> {
    public NurseryToFatteningUpcomingAdapter() {
        super(R.layout.item_nursery_to_fattening_upcoming);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, UpcomingNurseryToFatteningResult item) {
        // tv_beyond_plan is visible only when getOverDays() is above 0; for 3 it shows "超计划3天",
        // for 0 it is hidden though its text is still set.
        baseViewHolder.setText(R.id.tv_batch, "批次号：" + item.getMsgJson().getBatchCode())
                .setText(R.id.tv_day_age, "批次日龄：" + item.getMsgJson().getBatchAge())
                .setText(R.id.tv_date, item.getMsgJson().getPlanDate())
                .setText(R.id.tv_count, item.getMsgJson().getPigNum() + "")
                .setVisible(R.id.tv_beyond_plan, item.getMsgJson().getOverDays() > 0)
                .setText(R.id.tv_beyond_plan, "超计划" + item.getMsgJson().getOverDays() + "天")
                .addOnClickListener(R.id.tv_confirm);
    }
}
