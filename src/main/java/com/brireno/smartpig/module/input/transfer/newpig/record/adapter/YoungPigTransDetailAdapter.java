/*
 * Fills the rows of a transfer detail list, one location and head count per row, using
 * item_young_pig_trans_detail. A single type field chosen through setType decides whether every
 * row shows the in or the out labels. setType only stores the value, so it must be called before
 * rows are bound, or the list refreshed afterwards.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ChangePigListDetailResult;

import java.util.List;

public class YoungPigTransDetailAdapter extends BaseQuickAdapter<ChangePigListDetailResult.TransferListBean, BaseViewHolder> {

    /**
     * Only TYPE_IN is compared in convert; TYPE_OUT and any other value select the out labels.
     */
    public static final int TYPE_OUT = 37;
    public static final int TYPE_IN = 35;
    private int type = TYPE_IN;//默认转入

    public YoungPigTransDetailAdapter(List<ChangePigListDetailResult.TransferListBean> data) {
        super(R.layout.item_young_pig_trans_detail, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangePigListDetailResult.TransferListBean item) {
        if (type == TYPE_IN) {
            helper.setText(R.id.tv_out_or_in, "转入位置");
            helper.setText(R.id.tv_out_or_in_count, "转入头数");
        } else {
            helper.setText(R.id.tv_out_or_in, "转出位置");
            helper.setText(R.id.tv_out_or_in_count, "转出头数");
        }
        // The house name seeds the buffer and must be non-null; a non-empty unit name is appended
        // with no separator, so house A1 and unit U2 show as A1U2.
        StringBuffer sb = new StringBuffer(item.getHouseName());
        if (!TextUtils.isEmpty(item.getUnitName())) {
            sb.append(item.getUnitName());
        }
        helper.setText(R.id.tv_out_pos, sb.toString());
        // The grade split is always shown, even when both grades are zero; for example 8, 5 and 3
        // render as 8头(A级5  |  B级3).
        helper.setText(R.id.tv_count, getSpan(item.getQuantity() + "头(A级" + item.getQuantityA() + "  ", "|", "  B级" + item.getQuantityB() + ")"));
    }
    /**
     * Builds content, then center with its first character coloured #CFD6E6, then str; center must
     * be non-empty for setSpan to succeed.
     */
    private SpannableStringBuilder getSpan(String content, String center, String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        SpannableString spannableString1 = new SpannableString(center);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#CFD6E6"));
        spannableString1.setSpan(what, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1);
        spannableStringBuilder.append(new SpannableString(str));
        return spannableStringBuilder;
    }
}
