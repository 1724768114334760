/*
 * Fills rows of a breeding search list from BreedingInquireListResult.PigletDocStatResultList
 * items. Each row shows the source batch code and the sow and boar counts. setUI binds one item at
 * a time from mDatas, and getLayoutId names item_breeding_search as the row layout for
 * BaseCommAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.BreedingInquireListResult;

import java.util.List;

public class BreedingPigSearchAdapter extends BaseCommAdapter<BreedingInquireListResult.PigletDocStatResultList> {

    private boolean type;

    public BreedingPigSearchAdapter(List<BreedingInquireListResult.PigletDocStatResultList> mDatas) {
        super(mDatas);
        type = false;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Unlike BreedingPigAdapter, this row has no current batch column, so only the source batch
     * fields and the two counts are bound.
     */
    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {
        BreedingInquireListResult.PigletDocStatResultList pigletDocStatResultList = mDatas.get(position);
        TextView breeding_batch_number = (TextView) holder.getItemView(R.id.breeding_batch_number);
        TextView sow_num = (TextView) holder.getItemView(R.id.sow_num);
        TextView boar_num = (TextView) holder.getItemView(R.id.boar_num);
        // Appending "" makes the counts text, so setText shows the number instead of treating it
        // as a resource id.
        sow_num.setText(pigletDocStatResultList.getSowCount()+"");
        boar_num.setText(pigletDocStatResultList.getBoarCount()+"");
        breeding_batch_number.setText(pigletDocStatResultList.getSourceBatchCode());
        // The source batch id rides on the code's TextView as its tag, so it can be read back from
        // the view later.
        breeding_batch_number.setTag(pigletDocStatResultList.getSouceBatchId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_breeding_search;
    }
}
