/*
 * Lists the electronic and short ear numbers of one unbind history record's detail items. Each row
 * sits in a swipe menu whose delete action can be reached only when the adapter's edit flag is
 * set.
 */
package com.brireno.smartpig.module.input.electronic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;

import java.util.List;

/*******************************************************************************
 ** desc:  每一个解绑历史条目item的解绑详情适配器
 *****************************************************************************/
public class ItemUnbindDetailAdapter extends BaseQuickAdapter<EarnockUbindHisItem.DetailItemListBean, BaseViewHolder> {
    /**
     * Defaults to non-editable. setmCanEdit only affects rows bound afterwards, so rows already
     * shown need a rebind, such as notifyDataSetChanged, to pick up a change.
     */
    private boolean mCanEdit=false;
    public ItemUnbindDetailAdapter(List<EarnockUbindHisItem.DetailItemListBean> data) {
        super(R.layout.item_unbind_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnockUbindHisItem.DetailItemListBean item) {
        helper.addOnClickListener(R.id.tv_del);
        SwipeMenuLayout smview2=helper.getView(R.id.sml_menu);
        smview2.setSwipeEnable(mCanEdit);
        helper.setText(R.id.tv_long, item.getElectronicEarnock())
                .setText(R.id.tv_short, item.getEarnock());
    }
    public void setmCanEdit(boolean canEdit){
        this.mCanEdit=canEdit;
    }

}
