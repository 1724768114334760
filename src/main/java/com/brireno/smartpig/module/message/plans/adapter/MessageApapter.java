/*
 * Shows message beans in a list with one layout per item type. The constructor registers four
 * types, 35 to 38; for example, a bean of type 36 uses adapter_message_item_inducement. convert
 * fills the content text and marks tv_left and tv_right as child-click views on every row.
 */
package com.brireno.smartpig.module.message.plans.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MessageBean;

import java.util.List;

public class MessageApapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageApapter(List<MessageBean> data) {
        super(data);
        addItemType(35, R.layout.adapter_message_item_estrus);
        addItemType(36, R.layout.adapter_message_item_inducement);
        addItemType(37, R.layout.adapter_message_item_sperm_motility_remind);
        addItemType(38, R.layout.adapter_message_item_cough_warning);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        // Taps on these two views go to the adapter's item-child click listener along with the row
        // position, not to the row's own click listener.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.setText(R.id.tv_content, item.getMsgText());

        helper.getItemViewType();
    }
}
