/*
 * Fills each row of the batch list layout from one batch query result. The row shows the batch
 * code, the head count and the age in days. The base adapter calls convert once for each item in
 * the list given to the constructor.
 */
package com.brireno.smartpig.module.input.weighDay160.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;

import java.util.List;

/**
 * 160日龄 批次信息
 */

public class QueryBatchInfoAdapter extends BaseQuickAdapter<RespBatch160QueryBean,BaseViewHolder> {
    public QueryBatchInfoAdapter(List<RespBatch160QueryBean> data) {
        super(R.layout.adapter_batch_weight160, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespBatch160QueryBean response) {
        holder.setText(R.id.tv_batch_name,response.getBatchCode());
        // Head count and age are ints joined onto fixed labels, so a zero is shown as "0" and
        // never as a blank.
        holder.setText(R.id.tv_batch_count,"存栏头数："+response.getBatchHerds());
        holder.setText(R.id.tv_batch_day,"批次日龄："+response.getBatchAge());
    }
}
