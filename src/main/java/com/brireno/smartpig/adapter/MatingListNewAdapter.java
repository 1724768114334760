/*
 * Fills item_mating rows for mating records through a BaseQuickAdapter. The base class calls
 * convert with a BaseViewHolder, and views are looked up by id on each bind. It applies the same
 * hand-over, delete-permission and same-day rules as the list adapter, but changes no padding.
 * Three slide actions, including a second edit button, report the row's current adapter position
 * to the listener set through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class MatingListNewAdapter extends BaseQuickAdapter<MatResultEntity.MatListItem, BaseViewHolder> {


    /**
     * Receives the three slide-button taps. The handlers call it without checking for null.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;
    /**
     * Reference day for the delete rule. An item created on the same day may show its delete
     * button even without general delete rights.
     */
    private Date currentDate;

    public MatingListNewAdapter(Context context, List<MatResultEntity.MatListItem> data, Date currentDate) {
        // Only the layout id and the data go to the base class, and it supplies mContext for
        // starting activities and reading colours.
        super(R.layout.item_mating, data);
        this.currentDate = currentDate;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MatResultEntity.MatListItem item) {
        // In hand-over mode edit is hidden, and delete shows when deletion is allowed or the
        // record is from currentDate's day. Outside hand-over mode both keep their current
        // visibility.
        if(IAppState.Factory.build().isHand_over()){
            holder.getView(R.id.tv_slide_edit_item).setVisibility(View.GONE);
            if(IAppState.Factory.build().canDel() ||DoDate.isSameDay(item.getCreateTime(),currentDate)) {
                holder.getView(R.id.tv_slide_delete_item).setVisibility(View.VISIBLE);
            }else{
                holder.getView(R.id.tv_slide_delete_item).setVisibility(View.GONE);
            }
        }
        if(IAppState.Factory.build().isHand_over()){
            holder.getView(R.id.ll_operator).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.ll_operator).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_operator,""+item.getMatUserName());
        // The position is read when the tap happens, not when the row was bound, so it follows
        // inserts and removals. It can be RecyclerView.NO_POSITION (-1) while the adapter is
        // updating.
        holder.getView(R.id.tv_slide_edit_item2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEdit2Click(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_slide_edit_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideEditClick(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_slide_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(holder.getAdapterPosition());
            }
        });

        TextView textView = holder.getView(R.id.tv_earNock);
        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
        // switched back on separately on the next line.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        holder.getView(R.id.tv_earNock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ForArchiveActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, item.getAnimalId());
                mContext.startActivity(intent);
            }
        });
        holder.setText(R.id.tv_date, "配种日期" + DoDate.getFormatDateNYR(item.getMatDate()));
        // A null or empty sow ear tag is shown as blank text.
        if (TextUtils.isEmpty(item.getSowEarnock())) {
            holder.setText(R.id.tv_earNock, "");
        } else {
            holder.setText(R.id.tv_earNock, item.getSowEarnock());
        }
        holder.setText(R.id.tv_earNockMore, "(" + item.getPigType() + "  日龄" + (item.getSowPigInfo() != null ? item.getSowPigInfo().getAgeDays() : Integer.valueOf(0)) + ")");
        holder.setText(R.id.tv_weight, item.getSemenTimes() + "");
        holder.setText(R.id.tv_result, item.getRemarks());

        holder.setText(R.id.tv_earNock_boar, item.getBoarEarnock());
        holder.setText(R.id.tv_earNock_boar_more, item.getSemenUseQuantity() + "");

        holder.setText(R.id.tv_name_date, item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // Here the weight text view itself is shown or hidden. Its text is cleared when hidden so
        // a reused row shows nothing stale.
        if (item.getFirstMatWeight() > 0) {
            holder.getView(R.id.tv_firstWeight).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_firstWeight, item.getFirstMatWeight() + "kg");
        } else {
            holder.getView(R.id.tv_firstWeight).setVisibility(View.GONE);
            holder.setText(R.id.tv_firstWeight, "");
        }
        if (!TextUtils.isEmpty(item.getTechnicianName())) {
            holder.getView(R.id.ll_jsy).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_jsy_name, item.getTechnicianName());
        } else {
            holder.getView(R.id.ll_jsy).setVisibility(View.GONE);
        }
        // Same-day test on formatted dates: white when the record was created on its mating day,
        // the tinted colour otherwise.
        if (DoDate.getFormatDateNYR2(item.getCreateTime()).equals(DoDate.getFormatDateNYR2(item.getMatDate()))) {
            holder.getView(R.id.ll_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.getView(R.id.ll_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fffff6f6));
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Each callback gets the holder's adapter position at tap time. slideEdit2Click comes from the
     * second edit button, tv_slide_edit_item2.
     */
    public interface OnSlideItemClickListenr {

        void slideEditClick(int position);

        void slideEdit2Click(int position);

        void slideDeleteClick(int position);
    }
}
