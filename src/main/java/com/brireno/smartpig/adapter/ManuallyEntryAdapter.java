/*
 * Lists one row per QuerySemecInfo.ListBean on top of BaseCommAdapter. getLayoutId gives the base
 * the item_manually_entery layout, and setUI fills a row's batch-number and copies text views from
 * the item at its position in mDatas.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.QuerySemecInfo;

import java.util.List;

public class ManuallyEntryAdapter extends BaseCommAdapter<QuerySemecInfo.ListBean> {
    public ManuallyEntryAdapter(List<QuerySemecInfo.ListBean> dataSource) {
        super(dataSource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_manually_entery;
    }

    @Override
    protected void setUI(ViewHolder viewHolder, int position, Context context) {
        QuerySemecInfo.ListBean carbean = mDatas.get(position);
        TextView batch_num_tv= (TextView)viewHolder.getItemView(R.id.batch_num_tv);
        TextView copies_tv= (TextView)viewHolder.getItemView(R.id.copies_tv);
        // Concatenating with an empty string passes a String to setText, so a numeric quantity is
        // never taken as a string resource id.
        copies_tv.setText(carbean.getQuantity()+"");
        batch_num_tv.setText(carbean.getMaterialBatch());



    }
}
