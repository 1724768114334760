/*
 * Shows healthy-sale records in a ListView with recycled views and a ViewHolder kept in each
 * view's tag. Each row lists the health type, medication record names, house unit, and batch code
 * with head count. A tap on the slide delete view is passed on by position to a listener. The
 * listener's type is TreatBoarListAdapter's OnSlideItemClickListenr, so callers must supply that
 * interface.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HealthySalePigListResult;

import java.util.List;

public class HealthSaleListAdapter extends BrireNoBaseAdapter<HealthySalePigListResult.ListBean> {
    /**
     * Stays null until the setter is called. The delete click checks for null, so taps before then
     * do nothing.
     */
    private TreatBoarListAdapter.OnSlideItemClickListenr onSlideItemClickListenr;

    public HealthSaleListAdapter(Context context, List<HealthySalePigListResult.ListBean> data) {
        super(context,data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_heath_sale_pig_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvType.setText(data.get(position).getHealthTypeName());
        holder.tvPharmacyItem.setText(data.get(position).getMedRecordNames());
        holder.tvHouseItem.setText(data.get(position).getHouseUnitName());
        // Quantity is concatenated directly with the unit 头, so a quantity of 5 reads as "<batch>
        // 5头".
        holder.tvBatchItem.setText(data.get(position).getBatchCode() + "  " + data.get(position).getQuantity() + "头");

        // The listener is recreated on each bind so the captured position belongs to the item now
        // shown in a recycled view.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideDeleteClick(position);
            }
        });


        return convertView;
    }

    public void setOnSlideItemClickListenr(TreatBoarListAdapter.OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int pos);

        void slideDeleteClick(int pos);
    }

    /**
     * An inner (non-static) class that Butter Knife fills through
     * HealthSaleListAdapter$ViewHolder_ViewBinding. Its field names must match that class.
     */
    class ViewHolder {
        TextView tvBatchItem;
        TextView tvType;
        TextView tvPharmacyItem;
        TextView tvSlideDeleteItem;
        TextView tvHouseItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
