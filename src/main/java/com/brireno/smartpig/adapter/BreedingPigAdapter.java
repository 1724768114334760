/*
 * Fills rows of piglet batch statistics from BreedingInquireListResult.PigletDocStatResultList
 * items. Each row shows sow and boar counts, the current batch code and the source batch code.
 * Each code's batch id is kept on its TextView as the view tag. The type flag chooses whether the
 * current batch column is shown. setUI reads it on every bind, and getLayoutId supplies the row
 * layout to BaseCommAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.BreedingInquireListResult;

import java.util.List;

public class BreedingPigAdapter extends BaseCommAdapter<BreedingInquireListResult.PigletDocStatResultList> {

    /**
     * When true, rows hide the current batch code. It starts false and is read only inside setUI,
     * so a change shows once rows are bound again.
     */
    private boolean type;

    public BreedingPigAdapter(List<BreedingInquireListResult.PigletDocStatResultList> mDatas) {
        super(mDatas);
        type = false;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {
        BreedingInquireListResult.PigletDocStatResultList pigletDocStatResultList = mDatas.get(position);
        TextView current_batch_number = (TextView) holder.getItemView(R.id.current_batch_number);
        TextView breeding_batch_number = (TextView) holder.getItemView(R.id.breeding_batch_number);
        TextView sow_num = (TextView) holder.getItemView(R.id.sow_num);
        TextView boar_num = (TextView) holder.getItemView(R.id.boar_num);
        // Counts are turned into text by appending "", so they are not read as resource ids by
        // setText.
        sow_num.setText(pigletDocStatResultList.getSowCount()+"");
        boar_num.setText(pigletDocStatResultList.getBoarCount()+"");
        current_batch_number.setText(pigletDocStatResultList.getBatchCode());
        // Each code's TextView carries its batch id as its tag, so code holding the view can read
        // the id without the list item.
        current_batch_number.setTag(pigletDocStatResultList.getBatchId());
        breeding_batch_number.setText(pigletDocStatResultList.getSourceBatchCode());
        breeding_batch_number.setTag(pigletDocStatResultList.getSouceBatchId());
        // Both branches set visibility explicitly, so a recycled row reflects the current type
        // value, not the one it was last bound with.
        if (type) {
            current_batch_number.setVisibility(View.GONE);
        } else {
            current_batch_number.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_breeding_pig;
    }
}
