/*
 * Lists warehouses by name, one row each, and marks the single row whose position equals the index
 * set through setSelected. getView reuses rows through a holder stored in the view tag.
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

public class FeedingRecordsItemAdapter extends BrireNoBaseAdapter<WarehouseExModel> {
    /**
     * -1 matches no position, so no row is marked until setSelected is called. A new value only
     * shows on rows drawn afterwards.
     */
    private int selected = -1;

    public FeedingRecordsItemAdapter(Context context, List<WarehouseExModel> data) {
        super(context, data);
    }


    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Reads the base class's list directly at the given position.
        final WarehouseExModel data = this.data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_pighouser_item2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.mTvItem.setText(data.getWarehouseName());
        // Both states are set because a recycled row may still show the mark left from another
        // position.
        if (position == selected) {
            viewHolder.mIvSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvSelected.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvItem)
        TextView mTvItem;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
