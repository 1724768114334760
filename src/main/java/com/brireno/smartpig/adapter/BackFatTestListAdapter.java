/*
 * Binds back-fat test entries into swipeable rows. Each row shows the ear tag, the back-fat value,
 * an optional recommended feed change, and the creator's name with the creation time. Each row's
 * swipe menu is closed on bind. Its delete action reports the row's current adapter position to
 * the listener set through setOnSlideItemClickListenr, which must be set before any delete tap.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.BackFatTestPageItem;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class BackFatTestListAdapter extends BaseQuickAdapter<BackFatTestPageItem, BaseViewHolder> {

    private Date currentDate;

    public BackFatTestListAdapter(List<BackFatTestPageItem> data, Date currentDate) {
        super(R.layout.item_back_fat_test, data);
        this.currentDate = currentDate;
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    @Override
    protected void convert(final BaseViewHolder holder, BackFatTestPageItem item) {
        final SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.view_sml);
        // Rows are recycled, so a menu left open on an earlier item is closed before this item is
        // shown.
        swipeMenuLayout.quickClose();
        holder.getView(R.id.tv_slide_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                swipeMenuLayout.quickClose();
                // The position is read at tap time rather than captured at bind, so it stays
                // correct after items above this row are inserted or removed.
                onSlideItemClickListenr.slideDeleteClick(holder.getAdapterPosition());
            }
        });
        TextView tvEarNock = holder.getView(R.id.tv_earNock);
        tvEarNock.setText(item.getEarnock());

        // A null value shows as empty text instead of being passed to the formatter.
        holder.setText(R.id.tv_num, item.getBackFatValue() == null ? "" : Tools.cutNouseZero(item.getBackFatValue()));
        // With an amount, the recommendation block is shown. Without one, it is removed from
        // layout and its text is cleared, so a recycled row keeps no stale value.
        if (item.getRecommendedFeedAmount() != null) {
            holder.setVisible(R.id.ll_recommend_feed, true);
            String mCountStr = Tools.cutNouseZero(item.getRecommendedFeedAmount());
            //如果为正数且数字没有加号
            if(item.getRecommendedFeedAmount().doubleValue()>0 && !mCountStr.contains("+")){
                mCountStr = "+"+mCountStr;
            }
            holder.setText(R.id.tv_recommend_feed, mCountStr);
        } else {
            holder.setGone(R.id.ll_recommend_feed, false);
            holder.setText(R.id.tv_recommend_feed, "");
        }
        // The creation time string is parsed to a Date and then reformatted, and four spaces
        // separate the name from the time.
        holder.setText(R.id.tv_name_date,
                item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate2(item.getCreateTime())));
    }

    /**
     * Receives row actions as adapter positions.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);

        void recommendFeedClick(int position);
    }
}
