/*
 * Shows each MedicineQueryResult.MaterialItemsBean as a two-line search row. The first line joins
 * the name, the stock quantity formatted by NumberUnits.toDecimalFormat3, and the primary unit
 * name. The second line is the material code. Recycled rows reuse the ViewHolder kept in the
 * view's tag.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class CommonMedicineSearchAdapter extends BrireNoBaseAdapter<MedicineQueryResult.MaterialItemsBean> {


    public CommonMedicineSearchAdapter(Context context, List<MedicineQueryResult.MaterialItemsBean> data) {
        super(context, data);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // The tag set here is what the else branch reads back for a recycled row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_medicine_search, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        String s = NumberUnits.toDecimalFormat3(data.get(position).getQuantity());
        // Name "N", formatted quantity "q" and unit "U" give "N 库存:q U". A null name or unit shows
        // as "null" through string concatenation.
        vh.tvMedicineName.setText(data.get(position).getName()+" 库存:"+s+" "+data.get(position).getPrimaryUnitName());
        vh.tvMedicineCode.setText(data.get(position).getMaterialCode());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_medicine_name)
        TextView tvMedicineName;
        @BindView(R.id.tv_medicine_code)
        TextView tvMedicineCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
