/*
 * Binds one ear-tag replacement record to each swipeable row. The row shows a background that
 * marks make-up records, the creation time, the person who replaced the tag, the old and new ear
 * numbers, and the replacement date, with both dates reformatted through DoDate. The delete button
 * in the swipe menu closes the menu and passes the record to an optional ItemClick callback, which
 * the owner sets through setOnClick.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.ReplaceEartagHistoryList;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ReplaceEartagHistoryAdapter extends BaseCommAdapter<ReplaceEartagHistoryList> {

    public ItemClick getOnClick() {
        return onClick;
    }

    public void setOnClick(ItemClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback for the swipe-menu delete button; it receives the bound record itself rather than
     * its position.
     */
    public interface ItemClick {
        void delClick(ReplaceEartagHistoryList rehl);
    }

    private ItemClick onClick;

    public ReplaceEartagHistoryAdapter(List<ReplaceEartagHistoryList> mDatas) {
        super(mDatas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_replace_eartag_history;
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        final ReplaceEartagHistoryList rehl = mDatas.get(position);

        TextView tvStockDay = (TextView) holder.getItemView(R.id.tv_stockDay);
        TextView oldEartagTv = (TextView) holder.getItemView(R.id.old_eartag);
        TextView newEartagTv = (TextView) holder.getItemView(R.id.new_eartag);
        TextView name_tv = (TextView) holder.getItemView(R.id.name_tv);
        TextView date_tv = (TextView) holder.getItemView(R.id.date_tv);
        TextView del_btn = (TextView) holder.getItemView(R.id.del_btn);
        LinearLayout item_layout = (LinearLayout) holder.getItemView(R.id.item_layout);
        final SwipeMenuLayout chat_item = (SwipeMenuLayout) holder.getItemView(R.id.chat_item);

        // isMakeUp must be non-null here because equals is called on it. The value "1" gets its
        // own background color and every other value gets white, so a recycled row never keeps the
        // previous record's color.
        if (rehl.getIsMakeUp().equals("1")) {
            item_layout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // 更新时间
        date_tv.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate2(rehl.getCreateTime())));
        // 更换人
        name_tv.setText(rehl.getCreateManName());
        // 新耳号
        newEartagTv.setText(rehl.getNewEarnock());
        oldEartagTv.setText(rehl.getOldEarnock());

        // The event date is parsed with a different DoDate method than the creation time above and
        // is prefixed with a fixed label.
        tvStockDay.setText("更换日期 " + DoDate.getFormatDateNYR(DoDate.getStringToDate(rehl.getEventDate())));

        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the callback runs, so the row is back in its normal
                // state even if the callback removes the record; with no callback set, the tap
                // only closes the menu.
                chat_item.quickClose();
                if (onClick != null)
                    onClick.delClick(rehl);
            }
        });

    }
}
