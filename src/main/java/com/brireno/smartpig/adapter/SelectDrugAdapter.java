/*
 * Shows drug and vaccine stock items in a multi-select list and keeps the selection as a set of
 * row positions inside the adapter. Callers change the set through add, remove or toggle, or
 * replace it as a whole. getView reads the set on each bind to color the texts and show the check
 * icon. None of these methods refreshes the list, so the caller must notify the list afterwards
 * for rows to redraw.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DrugStockSearchItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 批量选择药品、疫苗专用适配器
 */
public class SelectDrugAdapter extends BrireNoBaseAdapter<DrugStockSearchItem> {
    /**
     * Holds row indexes, not items, so after the data list is reordered or replaced, the selection
     * stays on the same positions.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public SelectDrugAdapter(Context context, List<DrugStockSearchItem> datas) {
        super(context, datas);
    }

    // 设置初始选中的位置
    public void setSelectedPositions(Set<Integer> positions) {
        // The given set is kept rather than copied, so the caller and the adapter share it; null
        // is replaced with an empty set so later calls never meet null.
        this.selectedPositions = positions != null ? positions : new HashSet<>();
    }
    
    // 获取当前选中的位置
    public Set<Integer> getSelectedPositions() {
        // Returns the live set, so changes made through it affect what the next bind shows.
        return selectedPositions;
    }
    
    // 添加选中位置
    public void addSelected(int position) {
        selectedPositions.add(position);
    }
    
    // 移除选中位置
    public void removeSelected(int position) {
        // Set has only remove(Object), so the int is boxed and that position is removed; a
        // position not in the set is ignored.
        selectedPositions.remove(position);
    }
    
    // 判断是否选中
    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    // 切换选中状态
    public void toggleSelected(int position) {
        // Example: starting from {2, 5}, toggling 5 gives {2} and toggling 3 then gives {2, 3}.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        
        // Inflated rows store their ViewHolder as the tag so recycled views skip the findViewById
        // lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.layout_select_drug_item, parent, false);
            viewHolder.tvDrugName = (TextView) view.findViewById(R.id.tv_drug_name);
            viewHolder.tvDrugInfo = (TextView) view.findViewById(R.id.tv_drug_info);
            viewHolder.tvDrugCode = (TextView) view.findViewById(R.id.tv_drug_code);
            viewHolder.ivSelected = (ImageView) view.findViewById(R.id.iv_selected);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        
        DrugStockSearchItem item = getItem(position);

        // 设置药品名称
        viewHolder.tvDrugName.setText(TextUtils.isEmpty(item.getMaterialName()) ? 
                "" : item.getMaterialName());
        
        // 设置库存信息
        String unit = TextUtils.isEmpty(item.getMaterielUnit()) ? "" : item.getMaterielUnit();
        StringBuilder stockInfo = new StringBuilder();
        
        // Each stock figure is added only when it is non-null, and the four-space separator goes
        // in only when both are present. Example: central stock 10, house stock 5 and unit "box"
        // give "总仓库存: 10box    栋舍库存: 5box"; with only house stock set, the text starts directly
        // with its label.
        if (item.getCentralStock() != null) {
            stockInfo.append("总仓库存: ").append(item.getCentralStock()).append(unit);
        }
        
        if (item.getHouseStock() != null) {
            if (stockInfo.length() > 0) {
                stockInfo.append("    ");
            }
            stockInfo.append("栋舍库存: ").append(item.getHouseStock()).append(unit);
        }
        
        // With no stock figures the info line is hidden, so the row shows only the name and the
        // code.
        if (stockInfo.length() > 0) {
            viewHolder.tvDrugInfo.setVisibility(View.VISIBLE);
            if (stockInfo.length() > 0) {
                viewHolder.tvDrugInfo.setVisibility(View.VISIBLE);
                viewHolder.tvDrugInfo.setText(stockInfo.toString());
            } else {
                viewHolder.tvDrugInfo.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvDrugInfo.setVisibility(View.GONE);
        }

        // 设置药品编码
        viewHolder.tvDrugCode.setText("药品编码: " + (TextUtils.isEmpty(item.getMaterialCode()) ?
                "" : item.getMaterialCode()));
        
        // 设置选中状态
        if (selectedPositions.contains(position)) {
            // Selected rows show all three texts in the main blue and show the check icon. The
            // other branch resets every color and hides the icon so a recycled row does not keep
            // an earlier selection.
            viewHolder.tvDrugName.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            viewHolder.tvDrugInfo.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            viewHolder.tvDrugCode.setTextColor(ContextCompat.getColor(context, R.color.main_blue));

            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDrugName.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            viewHolder.tvDrugInfo.setTextColor(ContextCompat.getColor(context, R.color.color_FF98A1B3));
            viewHolder.tvDrugCode.setTextColor(ContextCompat.getColor(context, R.color.color_FF98A1B3));

            viewHolder.ivSelected.setVisibility(View.GONE);
        }
        
        return view;
    }

    /**
     * Cached child views of one row, reused through the view tag.
     */
    class ViewHolder {
        TextView tvDrugName;
        TextView tvDrugInfo;
        TextView tvDrugCode;
        ImageView ivSelected;
    }
}
