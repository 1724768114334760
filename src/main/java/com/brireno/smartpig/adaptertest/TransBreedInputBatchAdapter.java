/*
 * Lists the batches found for a transfer in item_common_earnock_search rows: the batch number, the
 * head count after 存栏, and the day age after 日龄.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;

import java.util.List;

/**
 * Batches found when transferring selection pigs: batch number, head count and day age
 * (item_common_earnock_search).
 */
public class TransBreedInputBatchAdapter extends BrireNoBaseAdapter<TransBreedBatchQueryResult.PigBatchNumberBean> {

    public TransBreedInputBatchAdapter(Context context, List<TransBreedBatchQueryResult.PigBatchNumberBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is assumed to be a row of this layout.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_common_earnock_search, parent, false);
        // All three fields are set on each bind, so a recycled row never keeps old text. A day age
        // of 120 shows 日龄120.
        TransBreedBatchQueryResult.PigBatchNumberBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_earnock)).setText(bean.getBatchNumber());
        ((TextView) view.findViewById(R.id.tv_house)).setText("存栏" + bean.getPigHerds());
        ((TextView) view.findViewById(R.id.tv_type)).setText("日龄" + bean.getDayofYear());
        return view;
    }
}
