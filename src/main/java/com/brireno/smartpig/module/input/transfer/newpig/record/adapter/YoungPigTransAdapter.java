/*
 * Fills each row of the transfer-record list from one record bean, using item_young_trans_record
 * as the row layout. The base adapter calls convert once per visible row, and rows are recycled,
 * so every optional line has its visibility set in both branches. Counts that have a grade split
 * are built by getSpan with a coloured separator. Taps on the row container and the delete view
 * are registered as child clicks, so the adapter's item-child click listener receives them.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransferPigListResult;

import java.util.List;

public class YoungPigTransAdapter extends BaseQuickAdapter<TransferPigListResult.SaleTransferMainListBean, BaseViewHolder> {

    /**
     * The list is passed to the base adapter, which owns it for binding rows.
     */
    public YoungPigTransAdapter(List<TransferPigListResult.SaleTransferMainListBean> data) {
        super(R.layout.item_young_trans_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferPigListResult.SaleTransferMainListBean item) {
        helper.setText(R.id.tv_tag, item.getTransferTypeDesc());
        // The labels are joined to their values with no separator.
        helper.setText(R.id.tv_date, "转群发生日期"+item.getTransferDateString());
        helper.setText(R.id.tv_batch, "转入批次" + item.getTransferInBatchCode());
        // With no A-grade count only the total and its unit appear; otherwise, for example, total
        // 10, A 6 and B 4 render as 10（A级6 | B级4) with only the bar coloured.
        if (item.getTransferQuantityA() == 0) {
            helper.setText(R.id.tv_count_info, item.getTransferQuantity() +"头");
        } else {
            helper.setText(R.id.tv_count_info, getSpan(item.getTransferQuantity() + "（A级" + item.getTransferQuantityA() + " ", "|", " B级" + item.getTransferQuantityB() + ")"));
        }
        // Both extra lines depend only on the segment text, so the source type is hidden whenever
        // the segment is empty, even if a source exists.
        if (TextUtils.isEmpty(item.getReserveSegmentDesc())) {
            helper.getView(R.id.tv_moreInfo2).setVisibility(View.GONE);
            helper.getView(R.id.tv_moreInfo1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_moreInfo2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_moreInfo1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_moreInfo2, "批次分段: " + item.getReserveSegmentDesc());
            helper.setText(R.id.tv_moreInfo1, "来源类型: " + item.getPersonalBredDesc());
        }
        // An empty or null leader list hides the line; otherwise the names are joined with a comma
        // and space, for example two names become "x, y".
        if (CollectionUtils.isEmpty(item.getBatchLeaders())) {
            helper.getView(R.id.tv_moreInfo3).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_moreInfo3).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_moreInfo3, "分段负责人: " + String.join(", ", item.getBatchLeaders()));
        }
        helper.setText(R.id.tv_create_info, item.getCreateManName() + "   " + item.getCreateTimeString());
        // Both ids are registered on every bind, so clicks on either reach the same child-click
        // callback with the row position.
        helper.addOnClickListener(R.id.cl_container,R.id.tv_delete);
    }

    /**
     * Concatenates content, center and str, colouring only the first character of center with
     * #CFD6E6; center must be at least one character long or setSpan throws.
     */
    private SpannableStringBuilder getSpan(String content, String center, String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        SpannableString spannableString1 = new SpannableString(center);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#CFD6E6"));
        // The exclusive flags keep text appended before or after the bar from taking on its
        // colour.
        spannableString1.setSpan(what, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1);
        spannableStringBuilder.append(new SpannableString(str));
        return spannableStringBuilder;
    }
}
