/*
 * Fills each row of a pending-batch list with its batch code, checked state and animal count, and
 * registers the row container for clicks so the adapter's child-click listener hears of taps on
 * the whole row.
 */
package com.brireno.smartpig.module.input.estrusInduction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;

import java.util.List;

public class EstrusInductionWaitAdapter extends BaseQuickAdapter<RespItemWaitEstrusInduction, BaseViewHolder> {

    public EstrusInductionWaitAdapter(List<RespItemWaitEstrusInduction> data) {
        super(R.layout.dialog_item_wait_estrusinduction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespItemWaitEstrusInduction item) {


        helper.setText(R.id.tv_batch_info, item.getBatchCode());
        helper.setChecked(R.id.cb_status, item.isCheck());
        // The count is converted to text so the text overload of setText is used and not one that
        // takes a resource id.
        helper.setText(R.id.tv_count, item.getAnimalQuantity()+"");
        // The checkbox only shows the item's flag; changing it relies on whoever handles this
        // click updating the item and rebinding.
        helper.addOnClickListener(R.id.rl_container);

    }
}
