package com.brireno.smartpig.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.entity.response.DrugListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Drugs to choose for a cough intervention: a check box and the drug name (the search keyword
 * highlighted) with its specification. The chosen drugs are kept by uid in getSelectedIds(); taps
 * on the check box reach the screen as item-child clicks, and the screen toggles the set.
 */
public class DrugSelectAdapter extends BaseQuickAdapter<DrugListItem, BaseViewHolder> {

    private static final int CHECK_ID = View.generateViewId();
    private static final int NAME_ID = View.generateViewId();

    private Set<Integer> selectedIds = new HashSet<>();
    private String keyword;

    public DrugSelectAdapter(List<DrugListItem> data) {
        super(data);
    }

    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(Set<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    public void clearAllSelected() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox check = new CheckBox(parent.getContext());
        check.setId(CHECK_ID);
        row.addView(check);
        TextView name = new TextView(parent.getContext());
        name.setId(NAME_ID);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugListItem item) {
        helper.setChecked(CHECK_ID, selectedIds.contains(item.getUid()));
        helper.addOnClickListener(CHECK_ID);
        String name = item.getDrugName() == null ? "" : item.getDrugName();
        SpannableString text = new SpannableString(name + (TextUtils.isEmpty(item.getSpecification()) ? "" : "  " + item.getSpecification()));
        if (!TextUtils.isEmpty(keyword)) {
            int at = name.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
            if (at >= 0) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#3B7CFF")), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(NAME_ID, text);
    }
}
