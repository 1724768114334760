/*
 * Shows unbind history records, each with its date, quantity, creator and creation time, inside a
 * swipe menu that opens only for editable records. Clicks on the delete button and the row root go
 * through the adapter's child click listener. The item count minus header rows is pushed to an
 * optional callback.
 */
package com.brireno.smartpig.module.input.electronic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

/********************************
 * desc: 电子耳标解绑历史
 **********************************/
public class ElecUnbindHistoryAdapter extends BaseQuickAdapter<EarnockUbindHisItem, BaseViewHolder> {

    public void setCountCallBack(CountCallBack countCallBack) {
        this.countCallBack = countCallBack;
    }

    CountCallBack countCallBack;

    public interface CountCallBack {
        void currentCount(int count);
    }

    public ElecUnbindHistoryAdapter(List<EarnockUbindHisItem> elecUnbindItemX) {
        super(R.layout.item_unbind_history, elecUnbindItemX);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnockUbindHisItem item) {
        helper.addOnClickListener(R.id.btn_del, R.id.ll_root);
        SwipeMenuLayout smview = helper.getView(R.id.sml_menu);
        // Swipe, and so the delete button behind it, is enabled only when canEdit is exactly the
        // string 1; null or any other value disables it.
        smview.setSwipeEnable("1".equals(item.getCanEdit()));
        helper.setText(R.id.tv_date, "绑定日期" + item.getUnlockDateStr())
                .setText(R.id.tv_unbind_count, String.format("解绑数量%d", item.getQuantity()))
                .setText(R.id.tv_author_time, item.getCreateMan() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (countCallBack != null) {
            // Subtracting header rows means a list with one header and three records reports 3.
            countCallBack.currentCount(count - this.getHeaderLayoutCount());
        }
        return count;
    }
}
