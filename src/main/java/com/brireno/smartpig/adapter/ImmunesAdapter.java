/*
 * Renders each BatchImmnueItem as a list row showing batch code, immunizable head count, age in
 * days, planned immune date, illness, dose and usage. Each row also holds a nested ListView of the
 * item's MaterialInfo entries. Every getView call builds a fresh child adapter for that nested
 * list. Its callbacks are forwarded to the one OnItemClickListenr with the outer row position
 * prepended, so the receiver gets (row, child) pairs. Cancel, child click, dose change and delete
 * call the listener without a null check, so setOnItemClickListenr must be called before the user
 * touches those controls. Only the add button tolerates a missing listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BatchImmnueItem;
import com.brireno.smartpig.entity.MaterialInfo;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 免疫项  普通列表
 */

public class ImmunesAdapter extends BrireNoBaseAdapter<BatchImmnueItem> {

    private Context mContext;
    private OnItemClickListenr onItemClickListenr;
    private String houseType;

    /**
     * The list is passed untyped to the base adapter, which supplies getItem, inflater and context
     * used below.
     */
    public ImmunesAdapter(Context context, List list, String houseType) {
        super(context, list);
        mContext = context;
        this.houseType = houseType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in the view tag, so the view lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_immune_putong, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        BatchImmnueItem batchImmnueItem = getItem(position);

        // A null batch code blanks the text rather than showing a dangling label.
        holder.mTvBatch.setText(batchImmnueItem.getBatchCode() == null ? "" : "·批次号  " + batchImmnueItem.getBatchCode());//批次号

        // Counts of zero or below all display as 0 head, while 12 would display as "·可免疫  12头".
        holder.mTvPigHerds.setText(batchImmnueItem.getPigHerds() <= 0 ? "·可免疫 0头" : "·可免疫  " + batchImmnueItem.getPigHerds() + "头");//可免疫数量

        // An age of zero or less hides the age line entirely.
        holder.mTvAgeDay.setText(batchImmnueItem.getAgeDay() <= 0 ? "" : "·日龄 " + batchImmnueItem.getAgeDay() + "天");//日龄

        // Every hyphen in the planned date is turned into a slash. Any exception from the getter
        // or from replace falls back to empty text, so the row still draws.
        try {
            holder.mTvImmunizationdate.setText(batchImmnueItem.getPlanImmuneDate() == null ? "" : "·计划免疫日期  " + batchImmnueItem.getPlanImmuneDate().replace("-", "/"));//免疫日期
        } catch (Exception e) {
            holder.mTvImmunizationdate.setText("");
        }

        if (batchImmnueItem.getAgeDay() > 0) {
            holder.mTvImmuneType.setText(batchImmnueItem.getImmuneTypeName());//免疫方式
        } else {
            holder.mTvImmuneType.setText(batchImmnueItem.getImmuneTypeName());
        }

        holder.mTvImmuneBlight.setText(batchImmnueItem.getIllness());
        // The dose shows only when a unit name exists and the quantity is not negative. Zero is
        // still shown. For example, quantity 2.0 with unit ml becomes "2.0(ml/头)".
        if (batchImmnueItem.getUnitName() != null && !(batchImmnueItem.getQuantity() < 0.0)) {
            holder.mTvDose.setText(batchImmnueItem.getQuantity() + "(" + batchImmnueItem.getUnitName() + "/头)");
        } else {
            holder.mTvDose.setText("");
        }
        holder.mTvUsed.setText(batchImmnueItem.getUseTypeName());
        // An item with no material list gets one blank MaterialInfo so the nested list always has
        // a row to edit. This mutates the item in the adapter's data, so the blank entry persists
        // after this row is drawn.
        if (batchImmnueItem.getMaterialInfos() == null) {
            List<MaterialInfo> materialInfos = new ArrayList<>();
            materialInfos.add(new MaterialInfo());
            batchImmnueItem.setMaterialInfos(materialInfos);
        }

        // A new child adapter is created on every bind. This replaces whatever a recycled row held
        // before.
        immunePuTongItemAdapter immunePuTongItemAdapter = new immunePuTongItemAdapter(context, batchImmnueItem.getMaterialInfos());
        immunePuTongItemAdapter.setOnItemClickListenr(new immunePuTongItemAdapter.OnItemClickListenr() {
            @Override
            public void itemClick(int position2) {
                // The outer position is the final getView parameter captured here, so a callback
                // always refers to the row this bind drew.
                onItemClickListenr.itemClick(position, position2);
            }

            @Override
            public void itemDoseValueChange(int position2, Editable editable) {
                onItemClickListenr.itemDoseValueChange(position, position2, editable);

            }

            @Override
            public void itemDeleteClick(int position2) {
                onItemClickListenr.itemDeleteClick(position, position2);
            }
        });
        holder.listView.setAdapter(immunePuTongItemAdapter);

        // This runs after setAdapter so it works on the ListView with its new child adapter
        // already attached.
        Tools.setListViewHeight(context, holder.listView);
        // Click listeners are reassigned on every bind so a recycled view reports its current
        // position, not the one it was first drawn for.
        holder.mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListenr.itemCancel(position);
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add is the only callback guarded against a missing listener.
                if (onItemClickListenr != null) {
                    onItemClickListenr.itemAddClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, bound once by ButterKnife in the constructor and then kept as the row
     * view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_batch)
        TextView mTvBatch;
        @BindView(R.id.tv_immunizationdate)
        TextView mTvImmunizationdate;
        @BindView(R.id.tv_dose)
        TextView mTvDose;
        @BindView(R.id.tv_pig_herds)
        TextView mTvPigHerds;
        @BindView(R.id.tv_ageDay)
        TextView mTvAgeDay;
        @BindView(R.id.tv_immuneType)
        TextView mTvImmuneType;
        @BindView(R.id.tv_dose_show)
        TextView mTvDoseShow;
        @BindView(R.id.tv_used)
        TextView mTvUsed;
        @BindView(R.id.tv_used_show)
        TextView mTvUsedShow;
        @BindView(R.id.tv_immuneBlight)
        TextView mTvImmuneBlight;
        @BindView(R.id.iv_cancel)
        ImageView mIvCancel;
        @BindView(R.id.list_item)
        ListView listView;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }


    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    /**
     * childPosition is the index into the row item's MaterialInfo list. position is the index of
     * the row in this adapter.
     */
    public interface OnItemClickListenr {
        void itemClick(int position, int childPosition);

        void itemDoseValueChange(int position, int childPosition, Editable editable);

        void itemCancel(int position);

        void itemDeleteClick(int position, int childPosition);


        void itemAddClick(int position);
    }

}
