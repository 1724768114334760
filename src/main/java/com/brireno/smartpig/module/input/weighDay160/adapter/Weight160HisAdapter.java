/*
 * Renders one saved 160-day weighing record per row of a history list that has a slide-out delete
 * control. Numbers become text by string concatenation, and the two weight fields get a "kg"
 * suffix.
 */
package com.brireno.smartpig.module.input.weighDay160.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;

import java.util.List;

public class Weight160HisAdapter extends BaseQuickAdapter<RespWeight160HisBean, BaseViewHolder> {

    public Weight160HisAdapter(List<RespWeight160HisBean> data) {
        super(R.layout.adapter_weight160_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespWeight160HisBean response) {
        // Registering the delete view as a child click target sends its taps to the adapter's
        // item-child-click listener together with the row position, instead of treating them as a
        // row click.
        holder.addOnClickListener(R.id.tv_slide_delete_item);
        holder.setText(R.id.tv_date, "事件日期：" + response.getEventDate());
        holder.setText(R.id.tv_batchCode, response.getBatchCode());
        // Appending "" turns the int into text; passing a bare int to setText would instead select
        // the overload that takes a string resource id.
        holder.setText(R.id.tv_num1, response.getBatchHerds() + "");
        holder.setText(R.id.tv_num2, response.getBatchAge() + "");
        holder.setText(R.id.tv_total_weight, response.getTotalWeight() + "kg");
        holder.setText(R.id.tv_avg_weight, response.getAvgWeight() + "kg");
        holder.setText(R.id.tv_avg_weight, response.getAvgWeight() + "kg");
        // Creator name and creation time share one view, separated by fixed spaces.
        holder.setText(R.id.tv_name_date, response.getCreateManName() + "        " + response.getCreateTime());

    }
}
