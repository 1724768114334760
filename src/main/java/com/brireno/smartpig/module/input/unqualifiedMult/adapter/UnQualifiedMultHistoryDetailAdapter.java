/*
 * Lists piglet records in swipeable rows, and the swipe that reveals the delete button works only
 * when the adapter is built as editable. Taps on tv_del go to the adapter's item-child click
 * listener.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletTestListItem;

import java.util.List;

public class UnQualifiedMultHistoryDetailAdapter extends BaseQuickAdapter<PigletTestListItem,BaseViewHolder> {

    private boolean canEdit = false;
    /**
     * canEdit is a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException. The value stays fixed for the adapter's life.
     */
    public UnQualifiedMultHistoryDetailAdapter(List<PigletTestListItem> data,Boolean canEdit) {
        super(R.layout.adapter_unqualified_history_detail,data);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, PigletTestListItem item) {
        // Registering tv_del here lets the owner receive delete taps, with the row position,
        // through the child click callback.
        helper.addOnClickListener(R.id.tv_del);
        SwipeMenuLayout sml = helper.getView(R.id.sml_menu);
        sml.setSwipeEnable(canEdit);
        helper.setText(R.id.tv_ear_num,"耳牌号:" +item.getEarnock());
        helper.setText(R.id.tv_day_info,"日龄:" + item.getAgeDay());
        // The status label is the same fixed text on every row and is not read from the item.
        helper.setText(R.id.tv_status_info,"选育猪");
        helper.setText(R.id.tv_batch_info,item.getBatchCode());
    }

}
