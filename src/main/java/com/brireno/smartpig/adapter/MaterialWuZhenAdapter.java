/*
 * Shows material names in a BaseQuickAdapter list. Each row has a check icon whose state comes
 * from a set of selected uids, and a search keyword can be highlighted inside each name. Clicks on
 * the name and on the icon are registered as child clicks, so the adapter's child-click listener
 * handles selection, while this code only reads the set. Callers change the selection through the
 * set from getSets or setSets, then refresh the list.
 */
package com.brireno.smartpig.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MaterialWuZhenAdapter extends BaseQuickAdapter<DataDefineExResult, BaseViewHolder> {

    private Set<String> sets = new HashSet<>();
    private String keyword;

    public MaterialWuZhenAdapter() {
        super(R.layout.adapter_material_bind, null);
    }

    public MaterialWuZhenAdapter(ArrayList<DataDefineExResult> list) {
        super(R.layout.adapter_material_bind, list);
    }

    /**
     * Returns the live set, so changes a caller makes to it show at the next bind.
     */
    public Set<String> getSets() {
        return sets;
    }

    public void setSets(Set<String> sets) {
        this.sets = sets;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataDefineExResult result) {
        // The spans are rebuilt on every bind from the current context's color resources.
        keywordSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF9500));
        blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue));
        greySpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_3D424D));
        holder.addOnClickListener(R.id.tv_material_name);
        holder.addOnClickListener(R.id.iv_check);

        holder.setText(R.id.tv_material_name, result.getName1());
        // A null or empty set shows every row as unselected. Otherwise a row is selected when its
        // uid is in the set.
        if (sets != null && sets.size() > 0) {
            if (sets.contains(result.getUid())) {
                holder.setImageDrawable(R.id.iv_check, ContextCompat.getDrawable(mContext, R.drawable.choice_pressedz));
                holder.setTextColor(R.id.tv_material_name, mContext.getColor(R.color.main_blue));
            } else {
                holder.setImageDrawable(R.id.iv_check, ContextCompat.getDrawable(mContext, R.drawable.choice_normalz));
                holder.setTextColor(R.id.tv_material_name, mContext.getColor(R.color.color_3D424D));
            }
        } else {
            holder.setImageDrawable(R.id.iv_check, ContextCompat.getDrawable(mContext, R.drawable.choice_normalz));
            holder.setTextColor(R.id.tv_material_name, mContext.getColor(R.color.color_3D424D));
        }

        if (!TextUtils.isEmpty(keyword)) {
            String source = result.getName1();
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            // Only the first, case-sensitive occurrence in name1 is highlighted. For the name
            // "Corn meal" and keyword "meal", greySpan covers 0..5, keywordSpan covers 5..9, and a
            // new span with the grey color covers 9..9. A new span is used for the tail because
            // greySpan is already placed on this builder.
            int start = source.indexOf(keyword);
            int end = start + keyword.length();
            if (start > -1) {
                int size = source.length();
                builder.setSpan(greySpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(keywordSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(greySpan.getForegroundColor()), end, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int size = source.length();
                builder.setSpan(greySpan, 0, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Replaces the plain text set above with the styled text.
            holder.setText(R.id.tv_material_name, builder);
        } else {
            holder.setText(R.id.tv_material_name, result.getName1());
        }
    }

    private ForegroundColorSpan blueSpan;
    private ForegroundColorSpan greySpan;
    private ForegroundColorSpan keywordSpan;
}
