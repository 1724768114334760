/*
 * Uses the same row layout and reuse as the sale-pig batch search, fed from BatchInfo: the code
 * goes in tv_earnock and 存栏 plus getPigHerds() in tv_house.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.BatchInfo;

import java.util.List;

/**
 * Batches that have death records: batch code and head count (item_common_earnock_search).
 */
public class DiePigRecordBatchAdapter extends BrireNoBaseAdapter<BatchInfo> {

    public DiePigRecordBatchAdapter(Context context, List<BatchInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is assumed to be an item_common_earnock_search row.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_common_earnock_search, parent, false);
        // tv_type is always set to empty, so a recycled row shows no leftover text.
        BatchInfo bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_earnock)).setText(bean.getBatchCode());
        ((TextView) view.findViewById(R.id.tv_house)).setText("存栏" + bean.getPigHerds());
        ((TextView) view.findViewById(R.id.tv_type)).setText("");
        return view;
    }
}
