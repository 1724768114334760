/*
 * Binds healthcare records into swipeable rows through BaseCommAdapter, which supplies mDatas, the
 * view holder and the layout from getLayoutId. Each row shows the healthcare date, health type,
 * house and unit, quantity, filler name and creation time. A pink background marks records created
 * on a different day from their healthcare date. Row taps and delete taps both go to an optional
 * clickCallBack by position. The swipe menu closes before a delete is reported.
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
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class HealthySalePigHistoryAdapter extends BaseCommAdapter<HealthCareListItem> {
    /**
     * Implemented by the screen that owns the list. itemClick fires for a tap on the row body and
     * delClick for the swipe menu's delete button.
     */
    public interface clickCallBack {
        void itemClick(int position);

        void delClick(int position);
    }

    /**
     * Optional. Every click path checks it for null, so the adapter works without a callback and
     * just ignores taps.
     */
    private clickCallBack clickCallBack;

    public HealthySalePigHistoryAdapter.clickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(HealthySalePigHistoryAdapter.clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public HealthySalePigHistoryAdapter(List<HealthCareListItem> mDatas) {
        super(mDatas);
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        // Views are looked up by id from the holder on every bind, so all of these ids must exist
        // in item_healthy_sale_pig_history.
        LinearLayout itemLayout = (LinearLayout) holder.getItemView(R.id.item_layout);
        final SwipeMenuLayout chat_item = (SwipeMenuLayout) holder.getItemView(R.id.chat_item);
        TextView delBtn = (TextView) holder.getItemView(R.id.del_btn);
        TextView tvStockDay = (TextView) holder.getItemView(R.id.tv_stockDay);
        TextView healthTypeTv = (TextView) holder.getItemView(R.id.health_type_tv);
        TextView houseTv = (TextView) holder.getItemView(R.id.house_tv);
        TextView numTv = (TextView) holder.getItemView(R.id.num_tv);
        TextView nameTv = (TextView) holder.getItemView(R.id.name_tv);
        TextView dataOTv = (TextView) holder.getItemView(R.id.data_o_tv);
        // Dates are compared as formatted day strings. A record created on a later day than its
        // healthcare date gets #FFF6F6, and the else branch resets recycled rows to white.
        if (!DoDate.getFormatDateNYR(mDatas.get(position).getCreateTime()).equals(DoDate.getFormatDateNYR(mDatas.get(position).getHealthcareDate()))) {
            itemLayout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        dataOTv.setText(DoDate.getFormatDateNYRHM(mDatas.get(position).getCreateTime()));
        nameTv.setText(mDatas.get(position).getFillUserName());
        // Appending "" turns the quantity into text, so setText gets a string rather than a
        // resource id.
        numTv.setText(mDatas.get(position).getQuantity() + "");
        // A unit name longer than 10 characters is cut to its first 10 and shown after the house
        // name with "...". For example, a 12-character unit keeps characters 0–9. Shorter names
        // use the combined house-unit field as it is.
        if (mDatas.get(position).getUnitName().length() > 10) {
            houseTv.setText(mDatas.get(position).getHouseName() + mDatas.get(position).getUnitName().substring(0, 10) + "...");
        } else {
            houseTv.setText(mDatas.get(position).getHouseUnitName());
        }
        healthTypeTv.setText(mDatas.get(position).getHealthTypeName());
        tvStockDay.setText("保健日期 " + DoDate.getFormatDateNYR(mDatas.get(position).getHealthcareDate()));
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCallBack != null) clickCallBack.itemClick(position);
            }
        });
        //删除按钮
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // quickClose collapses the swipe menu at once, so the row does not stay open after
                // the delete is handed to the callback.
                chat_item.quickClose();
                if (clickCallBack != null)
                    clickCallBack.delClick(position);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_healthy_sale_pig_history;
    }

}
