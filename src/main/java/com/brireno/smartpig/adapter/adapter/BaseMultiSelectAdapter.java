/*
 * Adds multi-selection to a BaseQuickAdapter list. Tapping a row's iv_selected image toggles that
 * item in selectionItems. A separate selectAll flag shows every row as selected without filling
 * that list. All membership tests go through itemEquals, so a subclass can override it to compare
 * by key instead of equals. getSelectedItems returns the whole data list while selectAll is on,
 * and the tracked selections otherwise.
 */
package com.brireno.smartpig.adapter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：列表多选Adapter
 * </p>
 */

public abstract class BaseMultiSelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Selected items, held apart from the adapter data. setSelectionItems keeps it free of
     * duplicates and limited to items present in the data.
     */
    private final List<T> selectionItems = new ArrayList<>();

    private boolean selectAll = false;

    public BaseMultiSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseMultiSelectAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseMultiSelectAdapter(List<T> data) {
        this(R.layout.item_multi_select, data);
    }

    public BaseMultiSelectAdapter() {
        this(null);
    }

    @Override
    protected void convert(K helper, final T item) {
        // The tap toggles membership and redraws only this row. While selectAll is true the row
        // still draws as selected, because isSelect checks the flag before the list.
        helper.setOnClickListener(R.id.iv_selected, v -> {
            if (selectionContains(item)) {
                selectionRemove(item);
            } else {
                selectionItems.add(item);
            }
            notifyItemChanged(helper.getAdapterPosition());
        });
        helper.setImageResource(R.id.iv_selected, isSelect(item) ? R.drawable.choice_pressedz : R.drawable.choice_normalz);
    }

    protected boolean isSelect(T item) {
        return selectAll || selectionContains(item);
    }

    // 选中的条目列表是否包含item
    protected boolean selectionContains(T item) {
        for (T i : selectionItems) {
            if (itemEquals(i, item)) {
                return true;
            }
        }
        return false;
    }

    // 两个条目比较
    protected boolean itemEquals(T i1, T i2) {
        return i1.equals(i2);
    }

    // 移除选中的item
    protected void selectionRemove(T item) {
        // Only the first match is removed. The break stops the loop so no index is read after the
        // list shifts.
        for (int i = 0; i < selectionItems.size(); i++) {
            if (itemEquals(selectionItems.get(i), item)) {
                selectionItems.remove(i);
                break;
            }
        }
    }

    // 是否选择所有的数据
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        // Turning select-all off also drops the individual selections. Turning it on leaves
        // selectionItems as it is.
        if (!selectAll) {
            selectionItems.clear();
        }
        notifyDataSetChanged();
    }

    public boolean getSelectAll() {
        return selectAll;
    }

    public void resetSelection() {
        selectAll = false;
        setSelectionItems(new ArrayList<T>());
    }

    public void setSelectionItems(List<T> items) {
        selectionItems.clear();
        for (T item : items) {
            // Skips items not in the current data and repeats. For example, input [a, a, x]
            // against data [a, b] yields [a].
            if (dataContains(item) && !selectionContains(item)) {
                selectionItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    // 列表中是否包含 itme
    protected boolean dataContains(T item) {
        for (T i : getData()) {
            if (itemEquals(i, item)) {
                return true;
            }
        }
        return false;
    }

    public List<T> getSelectedItems() {
        // Without select-all this hands out the internal selection list itself, so a caller's
        // changes to it alter the selection.
        return selectAll ? getData() : selectionItems;
    }
}
