/*
 * Binds unbind search results, showing each item's electronic tag and ear number with every
 * occurrence of the host activity's current search text coloured light blue. The activity must be
 * set through setElecUnBindSearchActivity before rows bind, since convert reads its search string
 * for each row. Empty values show placeholder text instead, and the status text is set on every
 * bind.
 */
package com.brireno.smartpig.module.input.electronic.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.module.input.electronic.elecBind.ElecUnBindSearchActivity;

import java.util.List;

public class ElecUnbindSearchAdapter extends BaseQuickAdapter<EarnocksItem, BaseViewHolder> {

    private ElecUnBindSearchActivity elecUnBindSearchActivity;

    public ElecUnbindSearchAdapter(List<EarnocksItem> elecUnbindItemX) {
        super(R.layout.item_unbind_search, elecUnbindItemX);
    }

    public void setElecUnBindSearchActivity(ElecUnBindSearchActivity elecUnBindSearchActivity) {
        this.elecUnBindSearchActivity = elecUnBindSearchActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnocksItem item) {
        SpannableStringBuilder builder;
        String eN = item.getElectronicEarnock(); //电子耳标字符串
        String earnock = item.getEarnock(); //普通耳标号
        String searchStr;
        TextView tv_electronicEarnock = helper.getView(R.id.tv_electronicEarnock);
        TextView tv_earnock = helper.getView(R.id.tv_earnock);
        if (TextUtils.isEmpty(eN)) {
            helper.setText(R.id.tv_electronicEarnock, "未查到电子耳标");
        } else {
            // A null search string is normalised to empty so the plain path below runs.
            if (TextUtils.isEmpty(elecUnBindSearchActivity.getSearchString())) {
                searchStr = "";
            } else {
                searchStr = elecUnBindSearchActivity.getSearchString();
            }

            if (TextUtils.isEmpty(searchStr)) {
                // The plain path trims the value; the highlighted paths use the raw value so that
                // match offsets line up with the displayed text.
                SpanUtils.with(tv_electronicEarnock).append(eN.trim()).create();
            } else {
                builder = new SpannableStringBuilder(eN);
                // Each search resumes from the end of the previous match, so matches never
                // overlap; searching aa in aaaa colours offsets 0 to 2 and 2 to 4.
                int index = eN.indexOf(searchStr);
                while (index != -1) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the match.
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_blue)), index, index + searchStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = eN.indexOf(searchStr, index + searchStr.length());
                }
                tv_electronicEarnock.setText(builder);
            }
        }
        if (TextUtils.isEmpty(earnock)) {
            helper.setText(R.id.tv_earnock, "未查到耳牌号");
        } else {
            if (TextUtils.isEmpty(elecUnBindSearchActivity.getSearchString())) {
                searchStr = "";
            } else {
                searchStr = elecUnBindSearchActivity.getSearchString();
            }
            if (TextUtils.isEmpty(searchStr)) {
                SpanUtils.with(tv_earnock).append("耳牌号").append(earnock.trim()).create();
            } else {
                // Here offsets are taken on the label-plus-number text, so the prefix label is
                // searched too, and a match in the number is shifted by the label's length.
                builder = new SpannableStringBuilder("耳牌号" + earnock);
                int index = builder.toString().indexOf(searchStr);
                while (index != -1) {
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_blue)), index, index + searchStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = builder.toString().indexOf(searchStr, index + searchStr.length());
                }
                tv_earnock.setText(builder);
            }
        }
        helper.setText(R.id.tv_status, item.getStatusDesc());
    }
}
