/*
 * Shows a timeline of PigDocTime entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row, and ButterKnife binds its views into MViewHolder. onBindViewHolder then sets
 * the connector lines from the row's position and fills the date and display text. It also picks a
 * highlighted or normal style by comparing the entry's date with the local time. The constructor
 * keeps the list it is given without copying it, so rows and count follow changes to it once the
 * adapter is notified.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigDocTime;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class PigProductionDocAdapter extends RecyclerView.Adapter<PigProductionDocAdapter.MViewHolder> {
    /**
     * Rows are read from this list by position. getItemCount returns its size, so an empty list
     * shows no rows.
     */
    private ArrayList<PigDocTime> mData;
    private Context mContext;

    /**
     * These field names must match those that PigProductionDocAdapter$MViewHolder_ViewBinding
     * assigns. ButterKnife.bind in the constructor fills them from the row view.
     */
    class MViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_first)
        ImageView mIvFirst;
        @BindView(R.id.v_line_end)
        View mVLineEnd;
        @BindView(R.id.v_line_start)
        View mVLineStart;


        @BindView(R.id.tv_time1)
        TextView mTvTime1;
        @BindView(R.id.tv_ageDay1)
        TextView mTvAgeDay1;

        MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Constructor of the class
    public PigProductionDocAdapter(Context context, ArrayList<PigDocTime> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pig_doc_events, viewGroup, false);
        MViewHolder mViewHolder = new MViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int position) {
        // The first row hides its start line and the last row hides its end line, so the timeline
        // begins and ends at a marker. INVISIBLE rather than GONE keeps the row's layout
        // unchanged. With a single row the first branch wins, so its end line stays visible. Every
        // branch sets both lines because a recycled holder keeps the previous row's visibility.
        if (position == 0) {
            mViewHolder.mVLineStart.setVisibility(View.INVISIBLE);
            mViewHolder.mVLineEnd.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            mViewHolder.mVLineStart.setVisibility(View.VISIBLE);
            mViewHolder.mVLineEnd.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.mVLineStart.setVisibility(View.VISIBLE);
            mViewHolder.mVLineEnd.setVisibility(View.VISIBLE);
        }
        PigDocTime doctime = mData.get(position);

        mViewHolder.mTvTime1.setText(doctime.getPigDocDate());
        mViewHolder.mTvAgeDay1.setText(doctime.getPigDocShow());
        // The date gets " 00:00:00" appended so it can be compared as a date-time with
        // DoDate.getLocalTime(). A true result selects the pressed icon and the first colour set;
        // false selects the normal icon and the second set.
        boolean docFlag = DoDate.ComparisonOfTime(doctime.getPigDocDate() + " 00:00:00", DoDate.getLocalTime());
        // Both branches set the same six properties. This way a recycled holder never keeps the
        // icon, line colours, text colours or date background of the row it showed before.
        if (docFlag){
            mViewHolder.mIvFirst.setImageResource(R.drawable.icon_time_line_press);
            mViewHolder.mVLineStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_line_802490E8));
            mViewHolder.mVLineEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_line_802490E8));
            mViewHolder.mTvAgeDay1.setTextColor(ContextCompat.getColor(mContext, R.color.color_3D424D));
            mViewHolder.mTvTime1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
            mViewHolder.mTvTime1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_2490e8_linearlayout));
        }else {
            mViewHolder.mIvFirst.setImageResource(R.drawable.icon_time_line_normal);
            mViewHolder.mVLineStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_line_e5));
            mViewHolder.mVLineEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_line_e5));
            mViewHolder.mTvAgeDay1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
            mViewHolder.mTvTime1.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF98A1B3));
            mViewHolder.mTvTime1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f5f5f5_linearlayout));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
