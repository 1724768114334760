/*
 * Binds one health-care record into a swipe-to-delete list row, reading the item at the given
 * position from the inherited mDatas list. BaseCommAdapter calls setUI for each row, and
 * getLayoutId supplies the row layout. setUI fills the health type, pen, batch, quantity, filler
 * name and both dates. Taps on the row and on the delete button are passed by position to the
 * registered callback, which may be null. Rows whose creation day differs from their health-care
 * day get a pink background.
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
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class HealthySalePigHistoryNewAdapter extends BaseCommAdapter<HealthySalePigListResult.ListBean> {

    /**
     * Nothing in this class reads this flag except its getter.
     */
    private boolean type = false;


    /**
     * Stays null until setClickCallBack is called, so both click handlers check it before use.
     */
    private HealthySalePigHistoryAdapter.clickCallBack clickCallBack;

    public interface clickCallBack {
        //item 点击
        void itemClick(int position);

        //删除
        void delClick(int position);
    }

    public HealthySalePigHistoryAdapter.clickCallBack getClickCallBack() {
        return clickCallBack;
    }

    public void setClickCallBack(HealthySalePigHistoryAdapter.clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public HealthySalePigHistoryNewAdapter(List<HealthySalePigListResult.ListBean> msgList) {
        super(msgList);
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {


        LinearLayout itemLayout = (LinearLayout) holder.getItemView(R.id.item_layout);
        final SwipeMenuLayout chat_item = (SwipeMenuLayout) holder.getItemView(R.id.chat_item);
        final TextView del_btn = (TextView) holder.getItemView(R.id.del_btn);
        TextView tv_stockDay = (TextView) holder.getItemView(R.id.tv_stockDay);
        TextView house_tv = (TextView) holder.getItemView(R.id.house_tv);
        TextView num_tv = (TextView) holder.getItemView(R.id.num_tv);
        TextView name_tv = (TextView) holder.getItemView(R.id.name_tv);
        TextView date_o_tv = (TextView) holder.getItemView(R.id.data_o_tv);
        TextView batch_tv = (TextView) holder.getItemView(R.id.batch_tv);
        TextView batch_prompt = (TextView) holder.getItemView(R.id.batch_prompt);
        TextView health_type_tv = (TextView) holder.getItemView(R.id.health_type_tv);
        // Batch prompt and value are made visible on every bind, so a recycled row always shows
        // them.
        batch_prompt.setVisibility(View.VISIBLE);
        batch_tv.setVisibility(View.VISIBLE);

        date_o_tv.setText(DoDate.getFormatDateNYRHM(mDatas.get(position).getCreateTime()));

        name_tv.setText(mDatas.get(position).getFillUserName());

        num_tv.setText(mDatas.get(position).getQuantity() + "");

        batch_tv.setText(mDatas.get(position).getBatchCode());
        // Compares only the year-month-day strings of the two dates. A record created on the
        // health-care day gets white; one entered the next day gets #FFF6F6.
        if (!DoDate.getFormatDateNYR(mDatas.get(position).getCreateTime()).equals(DoDate.getFormatDateNYR(mDatas.get(position).getHealthcareDate()))) {
            itemLayout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        //猪舍长度问题
        if (mDatas.get(position).getUnitName().length() > 10) {
            // Unit names longer than 10 characters are cut to their first 10 plus "...", so a
            // 12-character unit shows 10 characters then "...". getUnitName must not be null
            // because length() is called on it. Shorter names use the combined house-unit name
            // instead.
            house_tv.setText("  (" + mDatas.get(position).getHouseName() + mDatas.get(position).getUnitName().substring(0, 10) + "...)");
        } else {
            house_tv.setText("  (" + mDatas.get(position).getHouseUnitName() + ")");
        }


        //设置保健类型
        health_type_tv.setText(mDatas.get(position).getHealthTypeName());
        //保健时间
        tv_stockDay.setText("保健日期 " + DoDate.getFormatDateNYR(mDatas.get(position).getHealthcareDate()));


        //详情
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound; each rebind installs a
                // new listener with the current position.
                if (clickCallBack != null) {
                    clickCallBack.itemClick(position);
                }
            }
        });
        //删除
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the callback runs, so the row does not stay slid
                // open once the delete is handled.
                chat_item.quickClose();
                if (clickCallBack != null) {
                    clickCallBack.delClick(position);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // setUI looks up all of its view ids in this layout.
        return R.layout.item_healthy_sale_pig_history;

    }
}
