/*
 * Builds the rows of a boar or sow transfer detail list from the data held by its
 * ABSRecordDetailAdapter superclass. The mType string given at construction picks how the days
 * value and the status line are shown. Batch code, day age, the getEarnock value and the target
 * house and unit are shown for every row. Tapping the slide-delete view reports the row position
 * to the listener set through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedRecordDetailAdapter;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;

import java.util.List;

public class TransferBoarNewRecordDetailAdapter extends ABSRecordDetailAdapter<TransBoarRecordDetailResult.OutDetailListBean> {
    /**
     * Must be non-null, because a switch on a null String throws NullPointerException. Values
     * other than the three cases change neither tvTaici nor tvStatus.
     */
    private String mType;

    public TransferBoarNewRecordDetailAdapter(Context context, List<TransBoarRecordDetailResult.OutDetailListBean> data, String mType) {
        super(context, data);
        this.mType = mType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // adding it to the parent; the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_difboarin_record_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (mType) {
            case "ordinary":
                // In ordinary mode only rows whose pig type code is "producted_sow" show a day
                // count; all others show a dash.
                if ("producted_sow".equals(data.get(position).getPigTypeCode())) {
                    holder.tvTaici.setText("发生天数 " + data.get(position).getEventDateDay());
                } else {
                    holder.tvTaici.setText("发生天数 -");
                }
                holder.tvStatus.setText(data.get(position).getStatusName());
                break;
            case "obstetric":
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvTaici.setText("妊娠天数 " + data.get(position).getEventDateDay());
                break;
            case "mathouse":
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvTaici.setText("断奶天数 " + data.get(position).getEventDateDay());
                break;
        }

        holder.tvBatch.setText("批次号 " + data.get(position).getBatchCode());
        holder.tvDayOfYear.setText("日龄 " + data.get(position).getDayAge());
        // Concatenating with "" forces the String overload of setText whatever the getter returns;
        // a null object shows as "null".
        holder.tvEarnock.setText("" + data.get(position).getEarnock());
        // position is captured for each binding, so a reused view reports the row it currently
        // shows.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        // Made visible on every bind so that no earlier state leaves this row's house line hidden.
        holder.tvHouse.setVisibility(View.VISIBLE);
        // With no target house the label is shown alone; a unit name is appended only when a house
        // name exists.
        if (data.get(position).getToHouseName() != null){
            holder.tvHouse.setText("转入舍/单元  " + data.get(position).getToHouseName());
            if (data.get(position).getToUnitName() != null) {
                holder.tvHouse.setText("转入舍/单元 " + data.get(position).getToHouseName()+" "+data.get(position).getToUnitName());
            }
        } else {
            holder.tvHouse.setText("转入舍/单元  ");
        }
        return convertView;
    }

    /**
     * Typed by TransBreedRecordDetailAdapter's listener interface, whose slideDeleteClick receives
     * the tapped position.
     */
    private TransBreedRecordDetailAdapter.OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(TransBreedRecordDetailAdapter.OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }
}
