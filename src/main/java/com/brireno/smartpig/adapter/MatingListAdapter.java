/*
 * Fills a list row of the item_mating layout for each mating record. getView inflates a row only
 * when no recycled view is offered and caches its bound views in a ViewHolder kept in the view's
 * tag. It then writes one MatListItem into those views. Which slide buttons show, the root padding
 * and whether the operator row shows all depend on the shared IAppState and on whether the record
 * was created on the same day as currentDate. Taps on the slide buttons pass the row index to the
 * listener given through setOnSlideItemClickListenr, and that setter must be called before the
 * buttons can be tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class MatingListAdapter extends BrireNoBaseAdapter<MatResultEntity.MatListItem> {



    /**
     * Called from the slide edit and delete taps. The handlers call it without checking for null.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Reference day given once at construction. Each item's create time is compared with it to
     * decide whether its delete button may show.
     */
    private Date currentDate;
    /**
     * Negative dp values converted to pixels once in the constructor, so rows don't repeat the
     * density conversion.
     */
    int padding96 = 0;
    int padding192 = 0;

    public MatingListAdapter(Context context, List<MatResultEntity.MatListItem> data,Date currentDate) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context,-96);
        padding192 = DensityUtil.dip2px(context,-192);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final MatResultEntity.MatListItem item = data.get(i);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mating, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // In hand-over mode the edit button is hidden. Delete shows when the user may delete
        // generally or the record was created on currentDate's day. The root then gets the
        // negative right padding, and otherwise gets zero. When hand-over is off this block
        // doesn't run, so the buttons and padding keep their layout or recycled state.
        if(IAppState.Factory.build().isHand_over()){
            holder.mTvSlideEditItem.setVisibility(View.GONE);
            holder.mLiRoot.setPadding(0,0,padding96,0);
            if(IAppState.Factory.build().canDel() ||DoDate.isSameDay(item.getCreateTime(),currentDate)) {
                holder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
                holder.mLiRoot.setPadding(0,0,padding96,0);
            }else{
                holder.mTvSlideDeleteItem.setVisibility(View.GONE);
                holder.mLiRoot.setPadding(0,0,0,0);
            }
        }
        if(IAppState.Factory.build().isHand_over()){
            holder.llOperator.setVisibility(View.VISIBLE);
        }else{
            holder.llOperator.setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns the value into text, so a null name shows as
        // "null".
        holder.tvOperator.setText(""+item.getMatUserName());

        // Listeners are replaced on every bind so they capture this call's index i and not the
        // index the recycled row had before.
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideEditClick(i);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(i);
            }
        });

        // Adds underline to the existing paint flags.
        holder.mTvEarNock.getPaint().setFlags(holder.mTvEarNock.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Tapping the sow's ear tag opens the archive screen for that animal, passing its animal
        // id as an extra.
        holder.mTvEarNock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                context.startActivity(intent);
            }
        });
        holder.mTvDate.setText("配种日期"+ DoDate.getFormatDateNYR2(item.getMatDate()));
        holder.mTvEarNock.setText(item.getSowEarnock());
        // Builds the pig type and age in days, for example type P with 120 days gives "(P
        // 日龄120)". When no sow info is attached, the age shows as 0.
        holder.mTvEarNockMore.setText("("+item.getPigType()+"  日龄" + (item.getSowPigInfo() != null ? item.getSowPigInfo().getAgeDays() : Integer.valueOf(0))+")");
        // Appending an empty string passes the count to setText as text.
        holder.mTvWeight.setText(item.getSemenTimes()+"");
        holder.mTvResult.setText(item.getRemarks());

        holder.mTvEarNockBoar.setText(item.getBoarEarnock());
        holder.mTvEarNockBoarMore.setText(item.getSemenUseQuantity()+"");

        holder.mTvNameDate.setText(item.getCreateManName()+"    "+DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // The first-mating weight row appears only for a positive weight, for example 85 gives
        // "85kg". Zero or a negative value hides the row and clears its text so a recycled row
        // shows nothing stale.
        if (item.getFirstMatWeight() > 0) {
            holder.mLlFirstWeight.setVisibility(View.VISIBLE);
            holder.mTvFirstWeight.setText(item.getFirstMatWeight()+"kg");
        } else {
            holder.mLlFirstWeight.setVisibility(View.GONE);
            holder.mTvFirstWeight.setText("");
        }
        // The technician row shows only for a non-empty name, and a null name counts as empty.
        if (!TextUtils.isEmpty(item.getTechnicianName())) {
            holder.llJsy.setVisibility(View.VISIBLE);
            holder.tvJsyName.setText(item.getTechnicianName());
        } else {
            holder.llJsy.setVisibility(View.GONE);
        }
        // Compares creation and mating day through the same formatted date string. A record
        // created on the day it was mated keeps a white background, while one entered on any other
        // day gets the tinted colour.
        if(DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getMatDate()))){
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Caches the row's views once per inflated row so getView doesn't search the layout on every
     * bind.
     */
    class ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout mLiRoot;
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_earNock)
        TextView mTvEarNock;
        @BindView(R.id.tv_earNockMore)
        TextView mTvEarNockMore;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.tv_firstWeight)
        TextView mTvFirstWeight;
        @BindView(R.id.ll_firstWeight)
        LinearLayout mLlFirstWeight;
        @BindView(R.id.tv_jsy_name)
        TextView tvJsyName;
        @BindView(R.id.ll_jsy)
        LinearLayout llJsy;
        @BindView(R.id.tv_earNock_boar)
        TextView mTvEarNockBoar;
        @BindView(R.id.tv_earNock_boar_more)
        TextView mTvEarNockBoarMore;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        @BindView(R.id.ll_operator)
        LinearLayout llOperator;

        /**
         * Binds every annotated field from the row view, which the binding class requires to
         * contain each id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the index of the tapped row in the adapter's data, as it was when the row was last
     * bound.
     */
    public interface OnSlideItemClickListenr {

        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
