/*
 * Fills rows of GesationInfoDetail records for one parent record. That record's confirmation
 * status, creation time and current date are handed in once as strings. Whether rows expose the
 * slide-out delete button is decided from those strings and the app-state canDel result, so every
 * row of an adapter gets the same answer. The delete tap passes the row position to the listener
 * from setOnSlideItemClickListenr. Each row shows batch code, age, mated days, earnock and a
 * house-unit-pen location.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GesationInfoDetail;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class Transfer3RecordDetailAdapter extends BrireNoBaseAdapter<GesationInfoDetail> {

    private OnSlideItemClickListenr onSlideItemClickListenr;
    private int padding96;
    private String confirmStatus;
    private String createTime;
    private String currentDate;

    public Transfer3RecordDetailAdapter(Context context, List<GesationInfoDetail> data, String confirmStatus, String createTime, String currentDate) {
        super(context, data);
        // Negative right padding used for deletable rows so their content extends past the row's
        // right edge.
        padding96 = DensityUtil.dip2px(context, -96);
        this.confirmStatus = confirmStatus;
        this.createTime = createTime;
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_transfer3_record_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The status is adapter-wide, and both branches reset visibility and padding for recycled
        // rows. In the same-day check, createTime is parsed by getStringToDate3 and currentDate by
        // getStringToDate, so the two strings must match those different formats.
        if ("unconfirm".equals(confirmStatus) || "confirm_todo".equals(confirmStatus)) {
            // 只有有删除权限或当天创建的记录才可以删除
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(DoDate.getStringToDate3(createTime), DoDate.getStringToDate(currentDate))) {
                // 未确认 可删除，需要添加padding，用于展开删除按钮
                viewHolder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                viewHolder.clRoot.setPadding(0, 0, padding96, 0);
            } else {
                // 未确认 不可删除，不需要添加padding
                viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
                viewHolder.clRoot.setPadding(0, 0, 0, 0);
            }
        } else {
            // 已确认 不可删除，不需要添加padding
            viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
            viewHolder.clRoot.setPadding(0, 0, 0, 0);
        }

        // The batch prefix is always written, with no emptiness check on the batch code.
        viewHolder.tvBatch.setText("转入批次 " + data.get(position).getBatchCode());
        viewHolder.tvDay.setText("日龄 " + data.get(position).getAgeDays());
        viewHolder.tvEventDay.setText("已配种天数 " + data.get(position).getMatedDays());
        // Empty-string concatenation makes setText receive a String, whatever type getEarnock
        // returns.
        viewHolder.tvEarnock.setText("" + data.get(position).getEarnock());

        // Emptiness, not only null, stops the chain: house A, unit empty, pen 3 shows only A.
        if (!TextUtils.isEmpty(data.get(position).getHouseName())) {
            viewHolder.tvHouse.setText(data.get(position).getHouseName());
            if (!TextUtils.isEmpty(data.get(position).getUnitName())) {
                viewHolder.tvHouse.setText(data.get(position).getHouseName() + " " + data.get(position).getUnitName());
                if (!TextUtils.isEmpty(data.get(position).getPenName())) {
                    viewHolder.tvHouse.setText(data.get(position).getHouseName() + " " + data.get(position).getUnitName() + " " + data.get(position).getPenName());
                }
            }
        } else {
            viewHolder.tvHouse.setText("");
        }
        // Set on every call so a recycled row reports its current position;
        // setOnSlideItemClickListenr must run before any tap arrives.
        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_event_day)
        TextView tvEventDay;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.cl_root)
        LinearLayout clRoot;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int pos);
    }
}
