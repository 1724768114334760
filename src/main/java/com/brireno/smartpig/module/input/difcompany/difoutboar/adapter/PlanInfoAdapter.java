/*
 * Adapts a list of GetOptionalOutPlansBean items to a BaseQuickAdapter, inflating item_plan for
 * each row.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.resp.GetOptionalOutPlansBean;

import java.util.List;

public class PlanInfoAdapter extends BaseQuickAdapter<GetOptionalOutPlansBean, BaseViewHolder> {

    public PlanInfoAdapter(List<GetOptionalOutPlansBean> data) {
        super(R.layout.item_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOptionalOutPlansBean item) {
        // Each row shows only the bean's display message in tv_info; the bean's other fields are
        // not rendered.
        helper.setText(R.id.tv_info, item.getShowMessage());
    }
}
