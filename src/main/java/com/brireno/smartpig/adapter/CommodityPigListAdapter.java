/*
 * Lists pig herd records as rows and reuses each row's holder through the view tag. The searchType
 * fixed at construction decides which column is hidden: 0 hides the house unit, 1 hides the pig
 * type, and any other value leaves both visible. getView then writes each field of the record at
 * the position as text.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;

import java.util.List;

public class CommodityPigListAdapter extends BrireNoBaseAdapter<SalePigHerdsPageListResult.SalePigHerdsResult> {
    /**
     * Set once by the constructor and read only in getView.
     */
    private int searchType = 0;

    public CommodityPigListAdapter(Context context, List<SalePigHerdsPageListResult.SalePigHerdsResult> data, int searchType) {
        super(context, data);
        this.searchType = searchType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_commodity_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SalePigHerdsPageListResult.SalePigHerdsResult salePigHerdsResult = data.get(position);
        // These branches only set views to GONE, never back to visible; because searchType does
        // not change, every row of one adapter hides the same column.
        if (searchType == 0) {
            holder.tvHouseUnit.setVisibility(View.GONE);
        } else if (searchType == 1) {
            holder.tvPigType.setVisibility(View.GONE);
        }
        // Unit and house names become an empty string when null, while the other fields go through
        // string concatenation, so a null object from those getters would show as the text "null".
        holder.tvUnit.setText(salePigHerdsResult.getUnitName() == null ? "" : "" + salePigHerdsResult.getUnitName());
        holder.tvBatch.setText("" + salePigHerdsResult.getBatchCode());
        holder.tvAvgAgeDays.setText("" + salePigHerdsResult.getAvgAgeDays());
        holder.tvPigType.setText("" + salePigHerdsResult.getPigTypeName());
        holder.tvHouseUnit.setText(salePigHerdsResult.getHouseName() == null ? "" : "" + salePigHerdsResult.getHouseName());
        holder.tvPigCount.setText("" + salePigHerdsResult.getQuantity());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.tv_avgAgeDays)
        TextView tvAvgAgeDays;
        @BindView(R.id.tv_pig_type)
        TextView tvPigType;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_house_unit)
        TextView tvHouseUnit;
        @BindView(R.id.tv_pig_count)
        TextView tvPigCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
