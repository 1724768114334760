/*
 * Binds pending 160-day weigh tasks with the BaseQuickAdapter library. Each row shows the batch
 * code, batch age, planned weigh date and an overdue badge, all read from the item's message
 * object. The confirm button is registered as a child click, so its taps go to the adapter's child
 * click listener.
 */
package com.brireno.smartpig.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.Upcoming160DResult;

/**
 * 160天称重待办adapter
 */
public class Weight160DayUpcomingAdapter extends BaseQuickAdapter<Upcoming160DResult, BaseViewHolder> {
    public Weight160DayUpcomingAdapter() {
        super(R.layout.item_weight_160_day_upcoming);
    }

    @Override
    protected void convert(BaseViewHolder holper, Upcoming160DResult upcoming160DResult) {
        holper.setText(R.id.tv_batch, "批次号：" + upcoming160DResult.getMsgJson().getBatchCode())
                .setText(R.id.tv_day_age, "批次日龄：" + upcoming160DResult.getMsgJson().getBatchAge())
                .setText(R.id.tv_date, upcoming160DResult.getMsgJson().getPlanWeightDate())
                .setVisible(R.id.tv_beyond_plan, upcoming160DResult.getMsgJson().getOverDays() != null && upcoming160DResult.getMsgJson().getOverDays() > 0)
                .setText(R.id.tv_beyond_plan, "超计划" + (upcoming160DResult.getMsgJson().getOverDays() != null ? upcoming160DResult.getMsgJson().getOverDays() : 0) + "天")
                .addOnClickListener(R.id.tv_confirm);
    }
}
