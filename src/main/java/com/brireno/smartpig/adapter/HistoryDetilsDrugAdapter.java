/*
 * Binds medication records to rows showing the material name and a quantity, and relies on
 * BaseCommAdapter's row handling with the layout given by getLayoutId. For each position, setUI
 * reads the record from mDatas and picks one of two quantity strings based on the record's unit.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.HealthCareMedRecordsListItem;

import java.util.List;

public class HistoryDetilsDrugAdapter extends BaseCommAdapter<HealthCareMedRecordsListItem> {


    public HistoryDetilsDrugAdapter(List<HealthCareMedRecordsListItem> list) {
        super(list);

    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {
        HealthCareMedRecordsListItem itemMedRecordsListItem = mDatas.get(position);
        TextView nameTv = (TextView) holder.getItemView(R.id.name_tv);
        TextView numTv = (TextView) holder.getItemView(R.id.num_tv);
        nameTv.setText(itemMedRecordsListItem.getMaterielName());
        // Only the exact unit string "primaryUnit" selects the primary-unit quantity text. Any
        // other unit value shows the second-unit quantity text.
        if (itemMedRecordsListItem.getUnit().equals("primaryUnit"))
            numTv.setText(itemMedRecordsListItem.getPrimaryUnitQuantityName());
        else numTv.setText(itemMedRecordsListItem.getSecondUnitQuantityName());
    }

    @Override
    protected int getLayoutId() {

        return R.layout.item_history_detils_drug;
    }
}
