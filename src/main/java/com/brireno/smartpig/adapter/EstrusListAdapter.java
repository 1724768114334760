/*
 * Lists EstrusPageResultEntity.EstrusResult records in item_estrus rows for a ListView, recycling
 * views through a ButterKnife-bound ViewHolder stored as the row tag. Each row shows the estrus
 * date, the ear tag with day age (marked when the animal has departed), the reason, and creator
 * with creation time. The edit and delete slide buttons forward the row position to
 * OnSlideItemClickListenr. The background is white when the creation day, reformatted, matches the
 * estrus date string, and color_fffff6f6 otherwise.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class EstrusListAdapter extends BrireNoBaseAdapter<EstrusPageResultEntity.EstrusResult> {

    /**
     * Receives both slide-button taps. It is called without a null check, so it must be set before
     * either button can be tapped.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public EstrusListAdapter(Context context, List<EstrusPageResultEntity.EstrusResult> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        final EstrusPageResultEntity.EstrusResult item = data.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_estrus, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both slide listeners are reattached on every bind so a recycled row reports the position
        // it now displays.
        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });


        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvDate.setText("转查情日期" + item.getEstrusDateString());
        holder.mTvEarNock.setText(item.getEarnock());
        // Departed animals get an extra departure label before the day age inside the parentheses.
        // Otherwise only the day age is shown.
        if (item.isDeparture()) {
            holder.mTvEarNockMore.setText("(离场" + "  日龄" + item.getAgeDays() + ")");
        } else {
            holder.mTvEarNockMore.setText("(日龄" + item.getAgeDays() + ")");
        }
        // A null or empty reason name becomes "", so the field is blank rather than showing null.
        holder.mTvReason.setText(TextUtils.isEmpty(item.getEstrusReasonName()) ? "" : item.getEstrusReasonName());
        holder.mTvNameDate.setText(item.getEstrusUserName() + "    " + item.getCreateTimeString());
        // The creation time string is parsed with getStringToDate2 and reformatted with
        // getFormatDateNYR2. The match below therefore needs getEstrusDateString to use that same
        // day format; otherwise no row matches and every row gets the tinted color.
        String format = DoDate.getFormatDateNYR2(DoDate.getStringToDate2(item.getCreateTimeString()));
        if (format.equals(item.getEstrusDateString())) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        return view;
    }




    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Filled by ButterKnife.bind in the constructor through
     * EstrusListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_earNock)
        TextView mTvEarNock;
        @BindView(R.id.tv_earNockMore)
        TextView mTvEarNockMore;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for the two slide buttons, each receiving the adapter position of the tapped row.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);
        void slideDeleteClick(int position);
    }

}
