/*
 * Shows each sale-pig batch hit in an item_common_earnock_search row, reusing convertView when one
 * is given. The row holds the batch code, the head count after 存栏, and a 选育猪 count when there is
 * one.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.QueryPigResult;

import java.util.List;

/**
 * Search results of sale-pig batches for a death record: batch code and the batch's head count
 * (item_common_earnock_search).
 */
public class DiePigBatchAdapter extends BrireNoBaseAdapter<QueryPigResult.ListBean> {

    public DiePigBatchAdapter(Context context, List<QueryPigResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is taken to be a row of this same layout, since it is the only
        // layout inflated here.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_common_earnock_search, parent, false);
        // The type field is set to empty when getPigletCount() is 0 or less, which also clears
        // text left on a recycled row. A count of 3 shows 选育猪3.
        QueryPigResult.ListBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_earnock)).setText(bean.getBatchCode());
        ((TextView) view.findViewById(R.id.tv_house)).setText("存栏" + bean.getPigHeards());
        ((TextView) view.findViewById(R.id.tv_type)).setText(bean.getPigletCount() > 0 ? "选育猪" + bean.getPigletCount() : "");
        return view;
    }
}
