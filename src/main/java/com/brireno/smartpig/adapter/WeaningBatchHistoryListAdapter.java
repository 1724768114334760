/*
 * Renders one row per wean batch showing wean date, batch code, quantity, weaned count, total
 * weight, an error log, a deleting marker, operator and creator lines, and a slide-out delete
 * button. getView reuses views through a tagged holder and forwards delete taps by position to the
 * listener from setOnSlideItemClickListenr. The reference date given to the constructor is
 * compared with each batch's creation time to decide whether deletion is offered. A batch whose
 * creation date differs from its wean date gets a tinted background.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeanBatchModel;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

/**
 * 断奶批次历史的适配器
 */
public class WeaningBatchHistoryListAdapter extends BrireNoBaseAdapter<PigEventWeanBatchModel> {

    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Fixed at construction and never refreshed, so same-day deletion is judged against this date,
     * not against the clock at bind time.
     */
    private Date currentDate;
    private int padding96;

    public WeaningBatchHistoryListAdapter(Context context, List<PigEventWeanBatchModel> data, Date currentDate) {
        super(context, data);
        // The -96 dp value is converted to pixels once and reused as the root row's right padding
        // while the delete button is visible.
        padding96 = DensityUtil.dip2px(context, -96);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PigEventWeanBatchModel item = data.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weaning_batch_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rebinding the click listener each time keeps the captured position in step with the item
        // now shown in a recycled row.
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvDate.setText("断奶日期" + DoDate.getFormatDateNYR2(item.getWeanDate()));
        holder.tvBatchCode.setText(item.getBatchCode());
        // Concatenating with an empty string passes a String to setText; an int argument would be
        // taken as a string resource id.
        holder.tvNum1.setText(item.getQuantity() + "");
        holder.tvNum2.setText(item.getStartes() + "");
        holder.tvWeight.setText(Tools.cutNouseZero(item.getStarteWeights()) + "kg");

        // The error text shows only when it is non-empty, and the view is explicitly hidden
        // otherwise so that a recycled row drops an old message.
        if (!TextUtils.isEmpty(item.getErrorLog())) {
            holder.mTvErrorLog.setText(item.getErrorLog());
            holder.mTvErrorLog.setVisibility(View.VISIBLE);
        } else {
            holder.mTvErrorLog.setVisibility(View.GONE);
        }

        if ("deleting".equals(item.getDataStatus())) {
            holder.mTvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setVisibility(View.GONE);
        }

        // In hand-over mode the operator line shows the wean user's name; outside it the whole
        // operator container is hidden.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            holder.llOperator.setVisibility(View.VISIBLE);
            holder.mTvNameDate2.setText(item.getWeanUserName());
        }else{
            holder.llOperator.setVisibility(View.GONE);
        }
        holder.mTvNameDate.setText(item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));


        // Both timestamps are formatted to the same date-only string and compared as text, so a
        // batch created on its wean date stays white and one entered on another day is tinted.
        if (DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getWeanDate()))) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }


        // In hand-over mode editing is never offered, while deletion is offered if canDel() allows
        // it or the batch was created on the same day as currentDate.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            holder.mTvSlideEditItem.setVisibility(View.GONE);
            // For example, a batch created on the same day as currentDate shows the delete button
            // and padding even when canDel() is false.
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(item.getCreateTime(), currentDate)) {
                holder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.mTvSlideDeleteItem.setVisibility(View.GONE);
                // Padding is reset here so that a recycled row that previously showed the delete
                // button no longer has the shifted layout.
                holder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout mLiRoot;
        LinearLayout mLiMain;
        TextView mTvDate;
        TextView tvBatchCode;
        TextView tvNum1;
        TextView tvNum2;
        TextView tvWeight;
        TextView mTvStatus;
        TextView mTvErrorLog;
        LinearLayout llOperator;
        TextView mTvNameDate2;
        TextView mTvNameDate;
        TextView mTvSlideEditItem;
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

}
