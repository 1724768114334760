/*
 * Adapter for a list of feeding batches, one FeedingBatchInfo per row. It shows the batch code,
 * age in days, initial and current herd counts, an optional house name and how long the batch has
 * gone unfed. Tapping a row's feed button reports only the row position to the registered
 * listener. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FeedingBatchInfo;

import java.util.List;

/**
 * 选择批次adapter
 */

public class FeedingBatchsAdapter extends BrireNoBaseAdapter<FeedingBatchInfo> {

    public void setOnDoFeedingClickListener(OnDoFeedingClickListener onDoFeedingClickListener) {
        mOnDoFeedingClickListener = onDoFeedingClickListener;
    }

    /**
     * Package-private and null until set; a null listener makes feed taps do nothing.
     */
    OnDoFeedingClickListener mOnDoFeedingClickListener;

    public FeedingBatchsAdapter(Context context, List<FeedingBatchInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sows_feed_finishpig, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text view is set on each call because a recycled row still holds the previous
        // batch's values.
        FeedingBatchInfo itemData = data.get(position);
        holder.mTvCode.setText(itemData.getBatchCode());
        // The values are formatted with %d, e.g. age 35 gives "当前批次日龄35天".
        holder.mTvAge.setText(String.format("当前批次日龄%d天", itemData.getAgeDay()));
        holder.mTvstartCunlan.setText("" + String.format("初始存栏%d头", itemData.getInitPigHerds()));
        holder.mTvCurrentCunlan.setText("" + String.format("当前存栏%d头", itemData.getPigHerds()));
        // An empty house name hides the view; the VISIBLE branch restores it on recycled rows.
        if(TextUtils.isEmpty(itemData.getHouseName())){
            holder.tv_hourse_name.setVisibility(View.GONE);
        }else {
            holder.tv_hourse_name.setVisibility(View.VISIBLE);
            holder.tv_hourse_name.setText(itemData.getHouseName());
        }
        // 是否提醒本批次 未饲喂
        if (itemData.getHasFeedingRecord() != null && itemData.getHasFeedingRecord()) {
            // hasFeedingRecord is a Boolean, so null and false both show "无饲喂记录"; true with 3
            // unfed days shows "3天未饲喂".
            holder.mTvNoFeedingDay.setText(itemData.getUnFeedingDays() + "天未饲喂");
        } else {
            holder.mTvNoFeedingDay.setText("无饲喂记录");
        }
        // Only the position is passed, so the listener must look it up in the same list this
        // adapter shows.
        holder.mTvDoFeeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDoFeedingClickListener != null) {
                    mOnDoFeedingClickListener.doFeeding(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {

        TextView mTvCode;
        TextView mTvAge;
        TextView mTvstartCunlan;
        TextView mTvCurrentCunlan;
        TextView mTvNoFeedingDay;
        TextView mTvDoFeeding;
        TextView tv_hourse_name;
        /**
         * ButterKnife fills the fields from the row view by id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDoFeedingClickListener {
        void doFeeding(int position);
    }
}
