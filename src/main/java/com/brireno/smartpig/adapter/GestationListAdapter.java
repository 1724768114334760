/*
 * Builds gestation-check rows for a ListView, reusing inflated views through a tagged ViewHolder.
 * Rows show the check date, ear tag, parity and status, result and creator. Slide actions for edit
 * and delete are exposed by setting a negative right padding on the root. Which actions appear
 * depends on the app-wide hand-over state from IAppState, the delete permission, whether the
 * record was created on the day passed to the constructor, and the result name. Taps on the slide
 * actions are reported by position through OnSlideItemClickListenr.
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
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.Date;
import java.util.List;

public class GestationListAdapter extends BrireNoBaseAdapter<GestationResultEntity.GestationEntity> {

    /**
     * Both values are negative pixel paddings converted from dp. padding96 goes with one visible
     * slide action and padding192 with two, so the right padding grows with the number of actions.
     */
    private int padding96, padding192;
    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Used as the reference day for "created today" when deciding whether a record may still be
     * deleted in hand-over mode.
     */
    private Date currentDate;

    public GestationListAdapter(Context context, List<GestationResultEntity.GestationEntity> data, Date currentTime) {
        super(context, data);
        this.padding96 = DensityUtil.dip2px(context, -96);
        this.padding192 = DensityUtil.dip2px(context, -192);
        this.currentDate = currentTime;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GestationResultEntity.GestationEntity entity = data.get(position);

        ViewHolder holder;
        // A new view is inflated and bound only when there is nothing to recycle; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gestation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind so the captured position matches the row's current
        // item. setOnSlideItemClickListenr must be called before any slide action can be tapped.
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvDate.setText("妊检日期" + DoDate.getFormatDateNYR(entity.getGestationDate()));
        holder.mTvEarNock.setText(entity.getEarnock());
        holder.mTvEarNockMore.setText("(" + entity.getFpar() + "胎    " + entity.getCurrentStatusName() + entity.getDays() + "天)");
        holder.mTvResult.setText(entity.getGestationResultName());

        // In hand-over mode, editing is hidden. Delete shows only if the state allows deletion or
        // the record was created on currentDate, and the padding is -96dp or 0 to match.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            //交接班不显示左滑编辑
            holder.mTvSlideEditItem.setVisibility(View.GONE);
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(entity.getCreateTime(), currentDate)) {
                holder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                holder.mTvSlideDeleteItem.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        } else if ("阳性".equals(entity.getGestationResultName())) {
            holder.mTvSlideEditItem.setVisibility(View.GONE);
            holder.mLiRoot.setPadding(0, 0, padding96, 0);
        } else {
            holder.mTvSlideEditItem.setVisibility(View.VISIBLE);
            holder.mLiRoot.setPadding(0, 0, padding192, 0);
        }

        // The operator line with the check performer's name appears only in hand-over mode.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
            holder.llOperator.setVisibility(View.VISIBLE);
            holder.mTvNameDate2.setText(entity.getGestationUserName());
        } else {
            holder.llOperator.setVisibility(View.GONE);
        }
        holder.mTvNameDate.setText((entity.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(entity.getCreateTime())));

        // Days are compared as formatted date strings. For example, a record created the day after
        // its check date gets the tinted background, while one entered the same day stays white.
        if (!DoDate.getFormatDateNYR2(entity.getCreateTime()).equals(DoDate.getFormatDateNYR2(entity.getGestationDate()))) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // Rows with no recommended result text, or no possibility value, hide those lines. Because
        // views are recycled, each line must be set in both branches.
        if (!TextUtils.isEmpty(entity.getRecommendedResults())) {
            holder.llResult2.setVisibility(View.VISIBLE);
            holder.tvResult2.setText(entity.getRecommendedResults());
        } else {
            holder.llResult2.setVisibility(View.GONE);
        }

        if (entity.getPossibility() != null ) {
            holder.llResult3.setVisibility(View.VISIBLE);
            holder.tvResult3.setText(NumberUnits.formatFloat(entity.getPossibility().floatValue()));
        } else {
            holder.llResult3.setVisibility(View.GONE);
        }

        return convertView;
    }


    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int pos);

        void slideDeleteClick(int pos);
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class, so each field
     * needs a view with the expected id and type in item_gestation.
     */
    static class ViewHolder {
        LinearLayout mLiRoot;
        LinearLayout mLiMain;
        TextView mTvDate;
        TextView mTvEarNock;
        TextView mTvEarNockMore;
        TextView mTvResult;
        LinearLayout llOperator;
        TextView mTvNameDate2;
        TextView mTvNameDate;
        TextView mTvSlideEditItem;
        TextView mTvSlideDeleteItem;
        LinearLayout llResult2;
        LinearLayout llResult3;
        TextView tvResult2;
        TextView tvResult3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
