/*
 * Binds electronic ear tag items for the unbind list, showing each tag's long electronic number,
 * short ear number and status. It reports the list size to an optional CountCallBack whenever the
 * RecyclerView asks for the item count.
 */
package com.brireno.smartpig.module.input.electronic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.EarnocksItem;

import java.util.List;

//电子耳标解绑
public class ElecUnbindAdapter extends BaseQuickAdapter<EarnocksItem, BaseViewHolder> {


    public void setCountCallBack(CountCallBack countCallBack) {
        this.countCallBack = countCallBack;
    }

    CountCallBack countCallBack;

    public interface CountCallBack {
        void countCallBack(int size);
    }

    public ElecUnbindAdapter(List<EarnocksItem> elecUnbindItemX) {
        super(R.layout.item_elec_unbind, elecUnbindItemX);

    }

    @Override
    protected void convert(BaseViewHolder helper, EarnocksItem item) {
        helper.addOnClickListener(R.id.iv_del);
        // Both the number text and the row container take their selected state from the unbind
        // failure flag, so their selector drawables mark failed rows.
        helper.getView(R.id.tv_num_long).setSelected(item.isUnbindFailStatus());
        helper.getView(R.id.ll_content).setSelected(item.isUnbindFailStatus());
        helper.setText(R.id.tv_num_long, item.getElectronicEarnock())
                .setText(R.id.tv_num_short, item.getEarnock())
                .setText(R.id.tv_status, item.getStatusDesc());
    }

    @Override
    public int getItemCount() {
        if (countCallBack != null) {
            // Reports the data size, not the adapter's full count, and fires on every count query,
            // so the callback can run many times per layout.
            countCallBack.countCallBack(mData.size());
        }
        return super.getItemCount();
    }
}
