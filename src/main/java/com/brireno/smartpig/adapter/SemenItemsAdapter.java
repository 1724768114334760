/*
 * Shows SemenItem rows with the ear number, volume, quantity, two-decimal density, activity and
 * deformity rate, a remark, and a pass or fail label. Each row has slide edit and delete buttons.
 * They pass the row position to the listener given to setOnSlideItemClickListenr, which the owner
 * uses to act on that item. Views are bound through ButterKnife and reused through the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;

public class SemenItemsAdapter extends BrireNoBaseAdapter<SemenItem> {

    /**
     * Receives the slide button taps. It must be set before a tap, because the handlers call it
     * directly.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public SemenItemsAdapter(Context context, ArrayList<SemenItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reads the base class's data list directly, so position must be inside its bounds.
        final SemenItem item = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_semen, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on each bind, because a recycled view would otherwise report the
        // position of the row it showed before.
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SemenItemsAdapter.this.onSlideItemClickListenr.slideEditClick(position);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SemenItemsAdapter.this.onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvEarTag.setText(item.getEarNo());
        // Joining with an empty string passes setText a String, so a numeric value is shown as
        // text instead of being taken as a string resource id.
        holder.mTvVolume.setText(item.getBulk()+"");
        holder.mTvNumber.setText(item.getQuantity()+"");
        // The three measurements go through NumberUnits.toDecimalFormat2 for uniform decimal
        // display.
        holder.densityTv.setText(NumberUnits.toDecimalFormat2(item.getDensity()));
        holder.vitalityTv.setText(NumberUnits.toDecimalFormat2(item.getActivity()));
        holder.malformationRateTv.setText(NumberUnits.toDecimalFormat2(item.getDeformityRate()));
        holder.remark.setText(item.getRemark());
        // CommonData.checkOut must hold at least two labels: index 0 for qualified items, index 1
        // for the rest.
        if (item.isQualified()) {
            holder.mTvResult.setText(CommonData.checkOut.get(0));
        } else {
            holder.mTvResult.setText(CommonData.checkOut.get(1));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_earTag)
        TextView mTvEarTag;
        @BindView(R.id.tv_volume)
        TextView mTvVolume;
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.vitality_tv)
        TextView vitalityTv;
        @BindView(R.id.density_tv)
        TextView densityTv;
        @BindView(R.id.malformation_rate_tv)
        TextView malformationRateTv;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position given is the adapter row that owns the tapped button.
     */
    public interface OnSlideItemClickListenr {

        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
