/*
 * Fills detail rows for a transfer-in record from OutDetailListBean entries, using the list and
 * context held by ABSRecordDetailAdapter. Each row shows the batch code, day age, earnock, status
 * name and fpar. A row view is inflated only when none is offered for reuse, and its ViewHolder is
 * kept in the view's tag so later binds reuse it.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.ABSRecordDetailAdapter;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;

import java.util.List;

public class DifInBoarRecrodDetailAdapter extends ABSRecordDetailAdapter<DifInBoarRecordDetailResult.OutDetailListBean> {
    public DifInBoarRecrodDetailAdapter(Context context, List<DifInBoarRecordDetailResult.OutDetailListBean> data) {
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
        // All five views are rewritten on every bind, so a recycled row never keeps the previous
        // entry's values.
        viewHolder.tvBatch.setText("批次号" + data.get(i).getBatchCode());
        viewHolder.tvDayOfYear.setText("日龄" + data.get(i).getDayAge());
        // Appending an empty string hands setText text, whatever type getEarnock returns.
        viewHolder.tvEarnock.setText(data.get(i).getEarnock() + "");
        viewHolder.tvStatus.setText(data.get(i).getStatusName());
        viewHolder.tvTaici.setText("胎次" + data.get(i).getFpar());

        return view;
    }
}
