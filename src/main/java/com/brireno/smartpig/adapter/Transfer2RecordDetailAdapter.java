/*
 * Fills one row per TransferConfirmDetailItem, reusing inflated rows through a ViewHolder kept in
 * the row's tag. Whether a row shows its slide-out delete button depends on the confirmation
 * status, creation time and current date fixed at construction, plus the app-state canDel result.
 * That makes every row of one adapter get the same answer. A delete tap passes the row position to
 * the listener from setOnSlideItemClickListenr. The other text fields come from the record's
 * batch, age, day counts and house, unit and pen names.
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
import com.brireno.smartpig.entity.TransferConfirmDetailItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class Transfer2RecordDetailAdapter extends BrireNoBaseAdapter<TransferConfirmDetailItem> {

    private Transfer2RecordAdapter.OnSlideItemClickListenr onSlideItemClickListenr;
    private int padding96;
    private String confirmStatus;
    private String createTime;
    private Date currentDate;

    public Transfer2RecordDetailAdapter(Context context, List<TransferConfirmDetailItem> data, Date currentDate, String confirmStatus, String createTime) {
        super(context, data);
        // Right padding used only for deletable rows; the value is negative, so the row content
        // extends past the row's right edge.
        padding96 = DensityUtil.dip2px(context, -96);
        this.currentDate = currentDate;
        this.confirmStatus = confirmStatus;
        this.createTime = createTime;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and bound only when no view is offered for reuse; a reused view
        // already carries its holder as a tag, so the id lookups happen once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_transfer2_record_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every branch below sets both visibility and padding, because a recycled row may still
        // hold the state of the record it showed before.
        if ("unconfirm".equals(confirmStatus) || "confirm_todo".equals(confirmStatus)) {
            // 只有有删除权限或当天创建的记录才可以删除
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(DoDate.getStringToDate3(createTime), currentDate)) {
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

        // Replaced on every call so a recycled row reports its current position, not the one it
        // was built for; setOnSlideItemClickListenr must be called before any tap can arrive.
        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        if (TextUtils.isEmpty(data.get(position).getToBatchCode())) {
            viewHolder.tvBatch.setText("");
        } else {
            viewHolder.tvBatch.setText("转入批次 " + data.get(position).getToBatchCode());
        }

        viewHolder.tvDay.setText("日龄 " + data.get(position).getAgeDay());
        viewHolder.tvEventDay.setText("发生天数 " + data.get(position).getHappenedDays());
        // Concatenating with an empty string hands setText a String; if getEarnock returns a
        // number, this keeps it from being taken as a resource id.
        viewHolder.tvEarnock.setText("" + data.get(position).getEarnock());

        // Names are joined with single spaces, each only when the one before it is non-null: house
        // A, unit null, pen 3 shows just A. Only null is checked, so an empty name still adds its
        // space.
        if (data.get(position).getToHouseName() != null) {
            viewHolder.tvToHouse.setText(data.get(position).getToHouseName());
            if (data.get(position).getToUnitName() != null) {
                viewHolder.tvToHouse.setText(data.get(position).getToHouseName() + " " + data.get(position).getToUnitName());
                if (data.get(position).getToPenName() != null) {
                    viewHolder.tvToHouse.setText(data.get(position).getToHouseName() + " " + data.get(position).getToUnitName() + " " + data.get(position).getToPenName());
                }
            }
        } else {
            viewHolder.tvToHouse.setText("");
        }

        // The source location stops at house and unit; no pen name is shown for it.
        if (data.get(position).getHouseName() != null) {
            viewHolder.tvHouse.setText(data.get(position).getHouseName());
            if (data.get(position).getUnitName() != null) {
                viewHolder.tvHouse.setText(data.get(position).getHouseName() + " " + data.get(position).getUnitName());
            }
        } else {
            viewHolder.tvHouse.setText("");
        }
        return convertView;
    }

    /**
     * The parameter is Transfer2RecordAdapter's listener type, not the interface nested in this
     * class, so callers pass an implementation of that type.
     */
    public void setOnSlideItemClickListenr(Transfer2RecordAdapter.OnSlideItemClickListenr onSlideItemClickListenr) {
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
        @BindView(R.id.tv_to_house)
        TextView tvToHouse;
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
