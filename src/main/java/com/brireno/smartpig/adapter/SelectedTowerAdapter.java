/*
 * Single-choice display of warehouse rows: each row shows its name, and the row whose uid equals
 * towerId gets the pressed image. Views are bound through ButterKnife and reused through the
 * view's tag. The tower id is held in the adapter and compared on every bind.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WarehouseExModel;

import java.util.List;

public class SelectedTowerAdapter extends BrireNoBaseAdapter<WarehouseExModel> {
    /**
     * Uid of the chosen warehouse. It must be set before the list draws, because getView calls
     * equals on it.
     */
    private String towerId;
    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    public SelectedTowerAdapter(Context context, List<WarehouseExModel> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout params from the row's root element are not
            // applied.
            convertView = inflater.inflate(R.layout.layout_pighouser_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WarehouseExModel item = getItem(position);
        holder.mTvItem.setText(item.getWarehouseName() == null ? "" : item.getWarehouseName());
        // The unit text is hidden on every row, including recycled ones.
        holder.mTvUnitItem.setVisibility(View.GONE);
        // Both branches set an image, so a recycled view never keeps the previous row's choice
        // mark.
        if (towerId.equals(item.getUid())) {
            holder.mIvSelected.setImageResource(R.drawable.choice_pressed);
        } else {
            holder.mIvSelected.setImageResource(R.drawable.choice_normal);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.tvUnitItem)
        TextView mTvUnitItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
