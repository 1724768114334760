/*
 * Shows each batch group entry as one row of adapter_batch_info_list, putting its target batch
 * code and its quantity into the row's two text views.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;

import java.util.List;

public class BatchInfoListAdapter extends BaseQuickAdapter<RespBatchGroupBean.ListBean,BaseViewHolder> {

    public BatchInfoListAdapter(List<RespBatchGroupBean.ListBean> data) {
        super(R.layout.adapter_batch_info_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespBatchGroupBean.ListBean item) {
        helper.setText(R.id.tv_batch_code,item.getToBatchCode());
        // Quantity is converted to a String first, because an int argument would select the
        // setText overload that treats it as a string resource id.
        helper.setText(R.id.tv_num, String.valueOf(item.getQuantity()));
    }
}
