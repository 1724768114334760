/*
 * Feeds a RecyclerView with backup records, one card per record. Each card shows the farm name,
 * date, quantity, total and average weight, average day age, selected piglet count and A/B grade
 * counts. onCreateViewHolder inflates each card, and onBindViewHolder fills it by position. A
 * click on a card is passed to the listener set through setListener. A null data list gives zero
 * items.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DifCrossInBackupAdapter extends RecyclerView.Adapter<DifCrossInBackupAdapter.ViewHolder> {
    /**
     * The caller's list is kept as given, not copied. Later changes to it appear once the adapter
     * is notified.
     */
    private List<DifInBackupResult.ListBean> mData;
    private Context context;

    public DifCrossInBackupAdapter(Context context, List<DifInBackupResult.ListBean> data) {
        this.context = context;
        mData = data;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_avg_weight)
        TextView tvAvgWeight;
        @BindView(R.id.tv_pigletCount)
        TextView mTvPigletCount;
        @BindView(R.id.tv_pigletCount_str)
        TextView mTvPigletCountStr;
        @BindView(R.id.tv_level_a_count)
        TextView tvLevelAcount;
        @BindView(R.id.tv_level_b_count)
        TextView tvLevelBcount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click handler is set once per holder and reads the layout position when the
            // click happens, so it still matches after the holder is bound to another record. It
            // passes the layout position minus one to the listener; for example, the card at
            // layout position 3 reports 2.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition() - 1);
                    }
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_in_sale_backup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvLocation.setText("来源:" + mData.get(position).getFarmName());
        holder.tvTime.setText(mData.get(position).getDate());
        holder.tvCount.setText("" + mData.get(position).getQuantity());
        // Both weights go through NumberUnits.toDecimalFormat2 before display, and the average
        // also gets a per-head kg suffix.
        String weight = NumberUnits.toDecimalFormat2(mData.get(position).getWeight());
        holder.tvWeight.setText(weight);
        holder.tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(mData.get(position).getAvgWeight()) + "kg/头");
        holder.tvDayAge.setText("平均日龄" + mData.get(position).getAvgDayOfYear());

        // The piglet count and its label appear only for a positive total. Both branches set
        // visibility because holders are reused.
        if (mData.get(position).getPigletTotalQuantity() > 0){
            holder.mTvPigletCount.setText(String.valueOf(mData.get(position).getPigletTotalQuantity()));
            holder.mTvPigletCount.setVisibility(View.VISIBLE);
            holder.mTvPigletCountStr.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPigletCount.setVisibility(View.GONE);
            holder.mTvPigletCountStr.setVisibility(View.GONE);
        }
        // Grade counts are hidden only when A plus B is zero. For example, A 0 and B 5 still show
        // both lines, with the A line reading 0.
        if (mData.get(position).getLevelAQuantity()+mData.get(position).getLevelBQuantity()==0){
            holder.tvLevelAcount.setVisibility(View.GONE);
            holder.tvLevelBcount.setVisibility(View.GONE);
        }else {
            holder.tvLevelAcount.setVisibility(View.VISIBLE);
            holder.tvLevelBcount.setVisibility(View.VISIBLE);
            holder.tvLevelAcount.setText(String.format("A级苗  %d头",mData.get(position).getLevelAQuantity()));
            holder.tvLevelBcount.setText(String.format("B级苗  %d头",mData.get(position).getLevelBQuantity()));
        }
        // The left badge background cycles through three shapes by position: 0 and 3 get yellow, 1
        // and 4 light blue, 2 and 5 purple. The three cases cover every remainder of a
        // non-negative position, so each bind sets a background.
        switch (position % 3) {
            case 0:
                Drawable ic0 = ContextCompat.getDrawable(context, R.drawable.shape_moon_yellow);
                holder.tvLeft.setBackground(ic0);
                break;
            case 1:
                Drawable ic1 = ContextCompat.getDrawable(context, R.drawable.shape_moon_light_blue);
                holder.tvLeft.setBackground(ic1);
                break;
            case 2:
                Drawable ic2 = ContextCompat.getDrawable(context, R.drawable.shape_moon_purple);
                holder.tvLeft.setBackground(ic2);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * Null until setListener runs; clicks before that are dropped.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
