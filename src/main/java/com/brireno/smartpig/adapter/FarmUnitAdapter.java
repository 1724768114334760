/*
 * Shows a selectable list of farm units (SimpleModel) in item_farm_unit rows, each with the unit
 * name and a CheckCircleView coloured from a repeating palette. Selection lives in mSelectedItems.
 * In multi-select mode a tap toggles the unit, and in single-select mode it replaces the
 * selection. The tap then redraws every row and notifies the optional OnItemClickListener.
 * setSelectedItems, clearSelection and getSelectedItems let the caller seed, reset or read that
 * selection.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.utils.SystemColorUtils;
import com.brireno.smartpig.view.CheckCircleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 猪场单元选择列表
 */
public class FarmUnitAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the caller's list is what the rows display. getCount
     * treats null as an empty list.
     */
    private List<SimpleModel> mUnitList;

    private Context mContext;

    /**
     * 是否是多选
     */
    private boolean mMultiSelect = true;

    /**
     * Rows are matched against this list with List.contains, so selection depends on SimpleModel
     * equality rather than position.
     */
    private List<SimpleModel> mSelectedItems;

    private OnItemClickListener mOnItemClickListener;

    public FarmUnitAdapter(Context context, List<SimpleModel> unitList) {
        mContext = context;
        mUnitList = unitList;
        mSelectedItems = new ArrayList<>();
    }

    /**
     * 设置是否多选
     */
    public void setMultiSelect(boolean multiSelect) {
        mMultiSelect = multiSelect;
    }

    @Override
    public int getCount() {
        if (mUnitList != null) {
            return mUnitList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return mUnitList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_farm_unit,
                    parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.checkCircleView = convertView.findViewById(R.id.check_circle_view);
            viewHolder.tvUnitName = convertView.findViewById(R.id.tv_unit_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SimpleModel simpleModel = mUnitList.get(position);

        viewHolder.tvUnitName.setText(simpleModel.getValue());
        // The palette repeats by position, so with five colours row 7 uses colour 2.
        int index = position % SystemColorUtils.CHART_COLORS.length;
        viewHolder.checkCircleView.setBgColor(SystemColorUtils.CHART_COLORS[index]);

        // Background and check state are set on every bind, in both branches, so a recycled row
        // never keeps the look of the unit it showed before.
        boolean selected = mSelectedItems.contains(simpleModel);

        viewHolder.checkCircleView.setChecked(selected);
        if (selected) {
            convertView.setBackgroundResource(R.drawable.bg_switch_button_selected_5);
        } else {
            convertView.setBackgroundResource(R.drawable.bg_switch_button_5);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMultiSelect) {
                    if (mSelectedItems.contains(simpleModel)) {
                        mSelectedItems.remove(simpleModel);
                    } else {
                        mSelectedItems.add(simpleModel);
                    }
                } else {
                    // Clearing first leaves exactly one unit selected. Tapping the unit that is
                    // already selected keeps it selected.
                    mSelectedItems.clear();
                    mSelectedItems.add(simpleModel);
                }
                // A full redraw is needed because a tap can change other rows, such as the
                // previously selected unit in single-select mode. The listener runs afterwards, so
                // it sees the updated selection.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Copies the given elements into the internal list, so later changes to the argument do not
     * affect the adapter. Passing null just clears the selection.
     */
    public void setSelectedItems(List<SimpleModel> selectedItems) {
        mSelectedItems.clear();
        if (selectedItems != null) {
            mSelectedItems.addAll(selectedItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it alter what is drawn on
     * the next redraw.
     */
    public List<SimpleModel> getSelectedItems() {
        return mSelectedItems;
    }

    public void clearSelection() {
        mSelectedItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder {
        CheckCircleView checkCircleView;
        TextView tvUnitName;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
