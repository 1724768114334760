/*
 * Lists PigHealthImmuneCureItemResult events as timeline rows in a RecyclerView, using the
 * item_pig_events layout bound through ButterKnife. Each bind sets the connector lines from the
 * row position and shows the event date and type description. It also builds an age line whose
 * form depends on pigType, and shows or hides a message badge.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHealthImmuneCureItemResult;

import java.util.ArrayList;

public class PigProductionEvents2Adapter extends RecyclerView.Adapter<PigProductionEvents2Adapter.MViewHolder> {
    private ArrayList<PigHealthImmuneCureItemResult> mData;
    private Context mContext;
    /**
     * This is compared with "producted_sow" on every bind, so it must not be null. Any other value
     * gives the age-only line.
     */
    private String pigType;

    class MViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_line_start)
        View mVLineStart;
        @BindView(R.id.v_line_end)
        View mVLineEnd;

        @BindView(R.id.tv_time1)
        TextView mTvTime1;
        @BindView(R.id.tv_eventName)
        TextView mTvEventName;
        @BindView(R.id.tv_ageDay_fpar)
        TextView mTvAgeDayFpar;
        @BindView(R.id.btv_show)
        TextView mBtvShow;

        MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Constructor of the class
    public PigProductionEvents2Adapter(Context context, ArrayList<PigHealthImmuneCureItemResult> data, String pigType) {
        mData = data;
        this.pigType = pigType;
        mContext = context;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; with attachToRoot false, RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pig_events, viewGroup, false);
        MViewHolder mViewHolder = new MViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int position) {
        // The first row hides its start line and the last row hides its end line. A single row
        // takes the first branch. INVISIBLE keeps the row's size, so markers stay aligned.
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
        PigHealthImmuneCureItemResult eventdata = mData.get(position);

        mViewHolder.mTvTime1.setText(eventdata.getEventDateString());
        mViewHolder.mTvEventName.setText(eventdata.getEventTypeDescString());

        // For producing sows the line joins age and parity: ageDays 120 and fpar 3 give "日龄:120天 |
        // 胎次:3". For any other pigType it is only "日龄:120天".
        if (pigType.equals("producted_sow"))/*为生产母猪时显示*/ {
            mViewHolder.mTvAgeDayFpar.setText("日龄:" + eventdata.getAgeDays() + "天"
                    + " | " + "胎次:" + eventdata.getFpar());
        } else {
            mViewHolder.mTvAgeDayFpar.setText("日龄:" + eventdata.getAgeDays() + "天");
        }


        // getShowMessageString must not return null. When it is empty, the badge is hidden but
        // keeps its space. Setting visibility in both branches stops a recycled row from showing
        // the previous row's message.
        if (!eventdata.getShowMessageString().isEmpty()) {
            mViewHolder.mBtvShow.setText(eventdata.getShowMessageString());
            mViewHolder.mBtvShow.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mBtvShow.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
