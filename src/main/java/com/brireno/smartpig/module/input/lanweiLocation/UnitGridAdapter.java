/*
 * Feeds a GridView with one centered, single-line TextView per unit entry, showing the entry's
 * name and marking at most one position as selected. Callers replace the list with setData, which
 * also clears the selection, then move the highlight with setSelectedPosition; both trigger a
 * redraw. getView builds each cell in code rather than from a layout and reuses recycled cells
 * through a ViewHolder tag, recomputing background and text color on every bind.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigUnitListResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元格 GridView 适配器
 * <p>展示单元格名称，支持选中态切换</p>
 */
public class UnitGridAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Never null: setData swaps a null argument for an empty list, so getCount and getView can
     * index it directly.
     */
    private List<PigUnitListResultEntity.PigUnitResult> mDataList = new ArrayList<>();
    /**
     * -1 means nothing is selected; any value outside 0..size-1 highlights no cell.
     */
    private int mSelectedPosition = -1;

    public UnitGridAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PigUnitListResultEntity.PigUnitResult> dataList) {
        this.mDataList = dataList != null ? dataList : new ArrayList<>();
        // Cleared because the old index would point at an unrelated entry in the new list.
        this.mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Stored without a range check; getSelectedItem returns null for out-of-range values.
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中的单元格
     */
    public PigUnitListResultEntity.PigUnitResult getSelectedItem() {
        if (mSelectedPosition >= 0 && mSelectedPosition < mDataList.size()) {
            return mDataList.get(mSelectedPosition);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public PigUnitListResultEntity.PigUnitResult getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only hold until the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            TextView tvUnit = new TextView(mContext);
            tvUnit.setGravity(Gravity.CENTER);
            int padding = dp2px(8);
            tvUnit.setPadding(0, padding, 0, padding);
            tvUnit.setTextSize(15);
            tvUnit.setMaxLines(1);

            holder = new ViewHolder();
            holder.textView = tvUnit;
            convertView = tvUnit;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Bound on every call, including for reused cells, so the branch below sets both
        // background and text color in either case; a recycled cell would otherwise keep another
        // position's highlight.
        PigUnitListResultEntity.PigUnitResult item = mDataList.get(position);
        holder.textView.setText(item.getName());

        // 选中态
        if (position == mSelectedPosition) {
            convertView.setBackgroundResource(R.drawable.bg_unit_selected);
            // Colors are full ARGB ints with opaque alpha, not resource ids.
            holder.textView.setTextColor(0xFF2490E8);
        } else {
            convertView.setBackgroundResource(R.drawable.bg_unit_default);
            holder.textView.setTextColor(0xFF3D424D);
        }

        return convertView;
    }

    private int dp2px(float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 8dp at density 1.33 gives
        // 10.64, plus 0.5 is 11.14, so 11.
        return (int) (dp * density + 0.5f);
    }

    static class ViewHolder {
        TextView textView;
    }
}
