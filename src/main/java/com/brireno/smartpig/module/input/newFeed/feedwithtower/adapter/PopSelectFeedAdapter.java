/*
 * Binds each feed material in a selection list to one text row holding its name and its stock
 * quantity in parentheses. For example, name "A" with stock 200 renders as "A(库存量200)".
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;

import java.util.List;

public class PopSelectFeedAdapter extends BaseQuickAdapter<GetBoarAndSowsFeedingMaterielsResultList, BaseViewHolder> {
    public PopSelectFeedAdapter(List<GetBoarAndSowsFeedingMaterielsResultList> data) {
        super(R.layout.dialog_selected_feed_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBoarAndSowsFeedingMaterielsResultList item) {
        helper.setText(R.id.tv_text_info, item.getMaterielName() + "(库存量" + item.getStockQuantity() + ")");
    }
}
