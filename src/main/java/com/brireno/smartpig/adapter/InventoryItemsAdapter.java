/*
 * Feeds a list with one row per inventory-count entry and reuses recycled rows through a
 * ViewHolder stored as the row's tag. getView fills the row from the InventoryListItem at that
 * position: the house/unit label, the batch code, the counts before and after, their difference,
 * and two weights formatted by Tools.cutNouseZero. The edit and delete buttons in each row pass
 * the row position to the OnSlideItemClickListenr set through setOnSlideItemClickListenr. That
 * listener must be set before either button is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

/**
 * 盘点单条目适配器
 */
public class InventoryItemsAdapter extends BrireNoBaseAdapter<InventoryListItem> {

    /**
     * Receives edit and delete taps. It is read inside the click handlers, so its value at tap
     * time is used, not its value when the row was built.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public InventoryItemsAdapter(Context context, ArrayList<InventoryListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The item is read before the recycling check, so position must lie within data's bounds.
        InventoryListItem item = data.get(position);
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the root of item_inventory
            // are not resolved against the list.
            convertView = inflater.inflate(R.layout.item_inventory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners are set again on every call, for new and recycled rows alike, so a reused row
        // reports its current position and not the one it first showed.
        viewHolder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });
        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        // Shows house and unit joined by a slash: house "A" and unit "3" give "A/3". With a null
        // or empty unit, only the house name is shown.
        if (item.getUnitIdName() != null && !item.getUnitIdName().isEmpty()) {
            viewHolder.mTvHouseUnitName.setText(item.getHouseIdName() + "/" + item.getUnitIdName());
        } else {
            viewHolder.mTvHouseUnitName.setText(item.getHouseIdName());
        }
        // The label's visibility follows the shared app state's unit-manager setting, matched
        // against the exact string "true". Any other value, including null, hides the label.
        if ("true".equals(IAppState.Factory.build().getUnit_manager_setting())) {
            viewHolder.mTvHouseUnitName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvHouseUnitName.setVisibility(View.GONE);
        }
        viewHolder.mTvBatch.setText(item.getBatchCode() != null ? item.getBatchCode() : "");
        // Concatenating with an empty string turns each count into its text form before it reaches
        // setText.
        viewHolder.mTvPigNumber.setText(item.getBeforeHerds() + "");
        viewHolder.mTvPdNumber.setText(item.getAfterHerds() + "");
        viewHolder.mTvPdcyNumber.setText(item.getInventoryDifference() + "");
        // A weight that Double.valueOf cannot parse, or a null one, throws here. The exception is
        // dropped and this field's text is cleared.
        try {
            viewHolder.mTvAvgWeight.setText(Tools.cutNouseZero(Double.valueOf(item.getWeight())) + "");
        } catch (Exception e) {
            viewHolder.mTvAvgWeight.setText("");
        }
        try {
            // The total weight goes through the same parse-and-format path as the average. A
            // failure here clears only this field.
            viewHolder.mTvTotalWeight.setText(Tools.cutNouseZero(Double.valueOf(item.getTotalWeight())) + "");
        } catch (Exception e) {
            viewHolder.mTvTotalWeight.setText("");
        }

        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    class ViewHolder {
        @BindView(R.id.tv_house_unit_name)
        TextView mTvHouseUnitName;
        @BindView(R.id.tv_batch)
        TextView mTvBatch;
        @BindView(R.id.tv_pig_number)
        TextView mTvPigNumber;
        @BindView(R.id.tv_pd_number)
        TextView mTvPdNumber;
        @BindView(R.id.tv_pdcy_number)
        TextView mTvPdcyNumber;
        @BindView(R.id.tv_avg_weight)
        TextView mTvAvgWeight;
        @BindView(R.id.tv_total_weight)
        TextView mTvTotalWeight;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the row's edit and delete buttons. Both receive the position the row was last
     * bound to.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }


}
