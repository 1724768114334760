/*
 * Fills detail rows for the animals of a backup submission, reading AnimalsListBean entries from
 * the list held by ABSRecordDetailAdapter. Each row uses the same row layout and fields as the
 * record-detail rows: batch code, day age, earnock, status name and fpar. A row is inflated only
 * when no view is offered for reuse, and its ViewHolder is cached in the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.ABSRecordDetailAdapter;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;

import java.util.List;

public class DifInBoarSubmitDetailAdapter extends ABSRecordDetailAdapter<DifInBoarBackupDetailResult.ListBean.AnimalsListBean> {
    public DifInBoarSubmitDetailAdapter(Context context, List<DifInBoarBackupDetailResult.ListBean.AnimalsListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_difboarin_record_detail, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each of the five views is set on every bind, so a reused row shows only the current
        // animal's values.
        viewHolder.tvBatch.setText("批次号" + data.get(i).getBatchCode());
        viewHolder.tvDayOfYear.setText("日龄" + data.get(i).getDayAge());
        // Appending an empty string hands setText text, whatever type getEarnock returns.
        viewHolder.tvEarnock.setText(data.get(i).getEarnock() + "");
        viewHolder.tvStatus.setText(data.get(i).getStatusName());
        viewHolder.tvTaici.setText("胎次" + data.get(i).getFpar());

        return view;
    }
}
