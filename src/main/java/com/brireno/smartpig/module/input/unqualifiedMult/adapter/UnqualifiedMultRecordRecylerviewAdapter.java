/*
 * Binds piglet batch test records to RecyclerView rows showing author, creation time, test date,
 * quantity and the test results list. Swiping to delete is enabled only for records whose canEdit
 * is "1".
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletBatchTestItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class UnqualifiedMultRecordRecylerviewAdapter
    extends BaseQuickAdapter<PigletBatchTestItem, BaseViewHolder> {

  public UnqualifiedMultRecordRecylerviewAdapter(List<PigletBatchTestItem> data) {
    super( R.layout.item_unqualified_mult_record, data);
  }

  @Override protected void convert(BaseViewHolder helper, PigletBatchTestItem item) {
    helper.setText(R.id.tv_author, "" + item.getCreateManName());
    // The creation time and the test date go through different DoDate parse helpers before being
    // formatted.
    helper.setText(R.id.tv_author_time, DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(item.getCreateTime())));
    helper.setText(R.id.tv_dif_date, "测定日期："+DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getTestDate())));
    helper.setText(R.id.tv_trans_count, "测定数量："+ item.getQuantity());
    // Uses the list's toString with the brackets removed: a list holding a and b prints "[a, b]"
    // and shows "a, b".
    helper.setText(R.id.tv_reasons, "不合格原因："+item.getTestResultsList().toString().replace("[", "").replace("]", ""));

    //是否可编辑
    ((SwipeMenuLayout)helper.getView(R.id.sml_del)).setSwipeEnable("1".equals(item.getCanEdit()));
    // Taps on the slide-delete text and on the row content reach the adapter's child-click
    // listener.
    helper.addOnClickListener(R.id.tv_slide_delete_item);
    helper.addOnClickListener(R.id.ll_content);
  }
}
