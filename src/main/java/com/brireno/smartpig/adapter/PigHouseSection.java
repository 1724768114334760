/*
 * One section of a sectioned RecyclerView list of pig houses: a header shows the section title and
 * each house gets one row. A row shows the house name, the number of units when there are any, and
 * a checked or unchecked image depending on whether the house's uid equals pigHouseId. Tapping a
 * row stores that uid as the section's selection and passes the house to the listener; the check
 * images only change once the adapter rebinds the rows. As a StatelessSection it has only header
 * and item views, with no loading, failed or empty views.
 */
package com.brireno.smartpig.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHouseListResultEntity;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

public class PigHouseSection extends StatelessSection {

    private String title;
    private List<PigHouseListResultEntity.PigHouseModel> list;
    private OnItemClickListenr onItemClickListenr;
    /**
     * Uid of the selected house; a value matching no row's uid leaves every row unchecked.
     */
    private String pigHouseId;

    public PigHouseSection(String title, List<PigHouseListResultEntity.PigHouseModel> list, String pigHouseId) {
        // The builder takes the item layout, and setting a header layout makes the library create
        // and bind a header through getHeaderViewHolder and onBindHeaderViewHolder.
        super(new SectionParameters.Builder(R.layout.layout_pighouser_item)
                .headerResourceId(R.layout.layout_pighouser_header)
                .build());
        this.title = title;
        this.list = list;
        this.pigHouseId = pigHouseId;
    }

    @Override
    public int getContentItemsTotal() {
        // The item count comes straight from the list, so the list must not be null; the header is
        // counted by the library on its own.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final PigHouseListResultEntity.PigHouseModel item = list.get(position);
        String itemTitle = item.getName();
        itemHolder.tvItem.setText(itemTitle);

        // e.g. a house with 3 units shows "3" with a fixed suffix; a null or empty unit list hides
        // the label entirely.
        if (item.getUnitList() != null && item.getUnitList().size() > 0) {
            itemHolder.tvUnitItem.setVisibility(View.VISIBLE);
            int size = item.getUnitList().size();
            itemHolder.tvUnitItem.setText(size + "个单元");
        } else {
            itemHolder.tvUnitItem.setVisibility(View.GONE);
        }

        // getUid is called on the item, so every house needs a non-null uid for the row to bind.
        if (item.getUid().equals(pigHouseId)) {
            itemHolder.iv_selected.setImageResource(R.drawable.check_offz);
        } else {
            itemHolder.iv_selected.setImageResource(R.drawable.check_noz);
        }

        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this section's selection changes here; the check images stay as drawn until
                // the rows are rebound, and any refresh is left to the listener.
                pigHouseId = item.getUid();
                if (onItemClickListenr != null) {
                    onItemClickListenr.itemClick(item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvTitle.setText(title);
    }

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr {
        void itemClick(PigHouseListResultEntity.PigHouseModel pigHouseModel);
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        HeaderViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItem;
        private final TextView tvUnitItem;  // 该猪舍下面的单元个数

        private final ImageView iv_selected;

        private final View rootView;

        /**
         * Views are looked up by id once per holder, so later binds reuse them.
         */
        ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            tvUnitItem = (TextView) view.findViewById(R.id.tvUnitItem);
            tvItem = (TextView) view.findViewById(R.id.tvItem);
            iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
        }
    }
}
