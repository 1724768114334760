/*
 * Lists the details of one unqualified-history entry, one row each showing ear tag, day age,
 * status and batch code. Row swipe, and with it the delete button, is allowed only when the
 * adapter was built with canEdit.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;

import java.util.List;

public class UnQualifiedHistoryDetailAdapter extends BaseQuickAdapter<RespUnqualfiedHistoryBean.ListBean.DetailsBean, BaseViewHolder> {

    private boolean canEdit = false;

    /**
     * canEdit is a Boolean that is unboxed on assignment, so a null argument throws here.
     */
    public UnQualifiedHistoryDetailAdapter(List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> itemList,Boolean canEdit) {
        super(R.layout.adapter_unqualified_history_detail,itemList);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespUnqualfiedHistoryBean.ListBean.DetailsBean item) {
        // Registering tv_del routes its clicks to the adapter's item-child click listener, where
        // the row's delete is handled.
        helper.addOnClickListener(R.id.tv_del);
        SwipeMenuLayout swipeMenu = helper.getView(R.id.sml_menu);
        // Set on every bind, because recycled rows keep the previous swipe setting otherwise.
        swipeMenu.setSwipeEnable(canEdit);
        helper.setText(R.id.tv_ear_num, "耳牌号:" + item.getEarnock());
        helper.setText(R.id.tv_day_info, "日龄:" + item.getAgeDay());
        helper.setText(R.id.tv_status_info, item.getStatusDesc());
        helper.setText(R.id.tv_batch_info, item.getBatchCode());
    }
}
