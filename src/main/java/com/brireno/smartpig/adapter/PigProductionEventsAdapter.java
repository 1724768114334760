/*
 * Lists PigEventsResult events as timeline rows in a RecyclerView, sharing the item_pig_events
 * layout. The constructor reads the black-pig farm configuration once. Each bind sets the
 * connector lines by position, the date and event description, and an age line. For sows on listed
 * farms that line can also carry parity and a valid teat count. A message badge is shown only when
 * the message is non-empty.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.PigEventsResult;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;

public class PigProductionEventsAdapter extends RecyclerView.Adapter<PigProductionEventsAdapter.MViewHolder> {
    private ArrayList<PigEventsResult> mData;
    private Context mContext;
    private String pigType;
    /**
     * This holds the config entry named "black_pig_manage_config", read in the constructor. A farm
     * counts as listed when this string contains the current farm's uid. A null value means no row
     * shows the teat count.
     */
    private String farms_black_pig_manage_config;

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
    public PigProductionEventsAdapter(Context context, ArrayList<PigEventsResult> data, String pigType) {
        super();
        // The config is read only here, so later changes to it take effect only in a newly created
        // adapter.
        AppConfigData configData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        farms_black_pig_manage_config = configData.getConfigInfoByName("black_pig_manage_config");
        mData = data;
        this.pigType = pigType;
        mContext = context;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pig_events, viewGroup, false);
        MViewHolder mViewHolder = new MViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int position) {
        // The first row hides its start line and the last row hides its end line; a single row
        // takes the first branch. Both lines are set in every branch because holders are recycled.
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
        PigEventsResult eventdata = mData.get(position);

        mViewHolder.mTvTime1.setText(eventdata.getEventDateString());
        mViewHolder.mTvEventName.setText(eventdata.getEventDesc());

        // For sows the base text is age, plus parity when getFpar is non-empty. ageDays 200 with
        // fpar "2" gives "日龄:200天 | 胎次:2", while a null or empty fpar leaves "日龄:200天".
        if (pigType.equals("producted_sow"))/*为生产母猪时显示*/ {
             String showStr = "日龄:" + eventdata.getAgeDays() + "天";
              if (TextUtils.isEmpty(eventdata.getFpar())) {
                  mViewHolder.mTvAgeDayFpar.setText(showStr);
              } else {
                  showStr = showStr + " | " + "胎次:" + eventdata.getFpar();
                  mViewHolder.mTvAgeDayFpar.setText(showStr);
              }
            // Farms with black pig management show the valid teat count on farrowing events
            if(eventdata.getEventType() != null && eventdata.getEventType().equals("event_farr")
                    && farms_black_pig_manage_config != null && farms_black_pig_manage_config.contains(AppUtils.getAppFarmInfo().getUid())){
                // This block runs only for "event_farr" events on listed farms, where the uid
                // check is a substring match. It overwrites the text set above. A null or zero
                // teat count keeps showStr. ageDays 200, fpar "2" and 14 valid teats give "日龄:200天
                // | 胎次:2 | 母猪有效乳头数:14".
                if (eventdata.getValidPiglets() != null && eventdata.getValidPiglets() > 0) {
                    mViewHolder.mTvAgeDayFpar.setText(showStr + " | " + "母猪有效乳头数:" + eventdata.getValidPiglets());
                } else {
                    mViewHolder.mTvAgeDayFpar.setText(showStr);
                }
            }

        } else {
            // Non-sow rows never show parity or teat count, whatever the event type.
            mViewHolder.mTvAgeDayFpar.setText("日龄:" + eventdata.getAgeDays() + "天");
        }


        // getShowMessage must not return null. An empty message hides the badge but keeps its
        // space, and both branches set visibility so recycled rows stay correct.
        if (!eventdata.getShowMessage().isEmpty()) {
            mViewHolder.mBtvShow.setText(eventdata.getShowMessage());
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
