/*
 * Shows each batch group as one row of adapter_batch_info_list, with the target batch code and its
 * quantity.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;

import java.util.List;

public class BatchInfoListAdapter extends BaseQuickAdapter<RespBatchGroupBean.ListBean, BaseViewHolder> {

    public BatchInfoListAdapter(List<RespBatchGroupBean.ListBean> itemList) {
        super(R.layout.adapter_batch_info_list,itemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespBatchGroupBean.ListBean item) {
        helper.setText(R.id.tv_batch_code,item.getToBatchCode());
        // String.valueOf passes the quantity as text; an int here would be read as a string
        // resource id.
        helper.setText(R.id.tv_num,String.valueOf(item.getQuantity()));
    }
}
