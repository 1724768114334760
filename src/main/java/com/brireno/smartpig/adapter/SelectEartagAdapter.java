/*
 * Reuses the manual-entry row layout to list pigs, one per row, for choosing an ear tag to
 * replace. Each row puts the ear number in the batch-code slot, the pig type name in the
 * batch-name slot and the house name in the quantity slot. The prompt and copies views are hidden.
 * Taps go by position to an optional clickItem callback.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;

import java.util.List;

public class SelectEartagAdapter extends BaseCommAdapter<ReplaceEartagMultiplePig> {
    private clickItem clickItem;

    public clickItem getClickItem() {
        return clickItem;
    }

    public void setClickItem(SelectEartagAdapter.clickItem clickItem) {
        this.clickItem = clickItem;
    }

    /**
     * Receives the adapter position of the tapped row; the owner maps it back to its own list.
     */
    public interface clickItem {
        void itemClick(int position);
    }

    public SelectEartagAdapter(List<ReplaceEartagMultiplePig> mDatas) {
        super(mDatas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_manually_entery;
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        ReplaceEartagMultiplePig bean = this.mDatas.get(position);
        TextView prompt_tv = (TextView) holder.getItemView(R.id.prompt_tv);
        TextView copies_tv = (TextView) holder.getItemView(R.id.copies_tv);
        TextView batch_num_tv = (TextView) holder.getItemView(R.id.batch_num_tv);
        TextView batch_name_tv = (TextView) holder.getItemView(R.id.batch_name_tv);
        LinearLayout batch_no_layout = (LinearLayout) holder.getItemView(R.id.batch_no_layout);
        TextView num_tv = (TextView) holder.getItemView(R.id.num_tv);

        LinearLayout item_layout = (LinearLayout) holder.getItemView(R.id.item_layout);
        // The listener captures this bind's position and is replaced on every rebind; with no
        // callback set, a tap does nothing.
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickItem != null) clickItem.itemClick(position);
            }
        });

        num_tv.setText(bean.getHouseName());
        batch_name_tv.setText(bean.getPigTypeName());
        batch_num_tv.setText(bean.getEarnock());

        // These visibilities are set on every bind, so each row shows the ear-tag arrangement
        // whatever defaults the shared layout inflates with.
        batch_no_layout.setVisibility(View.VISIBLE);
        copies_tv.setVisibility(View.GONE);
        prompt_tv.setVisibility(View.GONE);
    }
}
