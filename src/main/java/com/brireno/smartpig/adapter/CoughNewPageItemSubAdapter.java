/*
 * Draws one grid cell per unit from CoughDailyUnitHealthIndex records. A cell shows the unit name,
 * its health index, a risk label on a coloured round background, and an optional note line. The
 * index string is parsed to an integer and compared against the thresholds in the static
 * CoughActivity.coughAlarmValue. That value is read on every bind, so it must be non-null before
 * cells are drawn. A unit with no index gets a "none" label and a fault note instead.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughDailyUnitHealthIndex;
import com.brireno.smartpig.module.input.cough.CoughActivity;

import java.util.List;

public class CoughNewPageItemSubAdapter extends BrireNoBaseAdapter<CoughDailyUnitHealthIndex> {

    public CoughNewPageItemSubAdapter(Context context, List<CoughDailyUnitHealthIndex> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cough_manager_main_item_sub, parent, false);
            holder.tv_stateName = (TextView) convertView.findViewById(R.id.tv_stateName);
            holder.tv_unit_name = (TextView) convertView.findViewById(R.id.tv_unit_name);
            holder.tv_unit_num = (TextView) convertView.findViewById(R.id.tv_unit_num);
            holder.tv_unit_numMin = (TextView) convertView.findViewById(R.id.tv_unit_numMin);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CoughDailyUnitHealthIndex item = getItem(position);
        if (item != null) {
            holder.tv_unit_name.setText(item.getUnitName());
            // When the index is null, this text is only temporary, because the else branch below
            // replaces it with the "none" label.
            holder.tv_unit_num.setText(item.getUnitHealthIndex() + "");
            if (item.getUnitHealthIndex() != null) {
                // parseInt throws NumberFormatException on an empty or non-numeric index; only the
                // minimum is checked for emptiness first.
                Integer max = Integer.parseInt(item.getUnitHealthIndex());
                Integer min = null;
                if (item.getUnitHealthIndexMin() != null) {
                    if (!item.getUnitHealthIndexMin().isEmpty()) {
                        // min stays null when the minimum is null or empty, which hides the
                        // minimum note in the normal case.
                        min = Integer.parseInt(item.getUnitHealthIndexMin());
                    }
                }
                holder.tv_unit_num.setText(max + "");
                // The branches are tested in order: a value below getHigh_max is high risk, else a
                // value in [getMedium_min, getMedium_max) is medium, and anything else is normal.
                // Example with high_max 60, medium_min 60 and medium_max 80: 45 gives high risk,
                // 70 gives medium, 85 gives normal.
                if (max < CoughActivity.coughAlarmValue.getHigh_max()) { //高危
                    holder.tv_stateName.setText("高危");
                    holder.tv_stateName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view_red));
                    // Every branch that does not use the note hides and empties it, because a
                    // recycled cell may still show the note from an earlier unit.
                    holder.tv_unit_numMin.setVisibility(View.GONE);
                    holder.tv_unit_numMin.setText("");
                } else if (max >= CoughActivity.coughAlarmValue.getMedium_min() && max < CoughActivity.coughAlarmValue.getMedium_max()) { //中危
                    holder.tv_stateName.setText("中危");
                    holder.tv_stateName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view_orange));
                    holder.tv_unit_numMin.setVisibility(View.GONE);
                    holder.tv_unit_numMin.setText("");
                } else { //正常
                    holder.tv_stateName.setText("正常");
                    holder.tv_stateName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view_green));
                    // In the normal case, the unit's lowest pickup value is shown when it is below
                    // getMedium_max. For example, max 85 with min 70 and medium_max 80 shows the
                    // note with 70.
                    if (min != null && min < CoughActivity.coughAlarmValue.getMedium_max()) {
                        holder.tv_unit_numMin.setVisibility(View.VISIBLE);
                        holder.tv_unit_numMin.setText("单元拾音器最低值" + min);
                    } else {
                        holder.tv_unit_numMin.setVisibility(View.GONE);
                        holder.tv_unit_numMin.setText("");
                    }
                }
            } else {
                holder.tv_stateName.setText("无");
                holder.tv_stateName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view_null));
                holder.tv_unit_num.setText("无");
                // The note is made visible here with a fixed fault message, so every cell with a
                // null index shows it.
                holder.tv_unit_numMin.setVisibility(View.VISIBLE);
                holder.tv_unit_numMin.setText("网络/拾音器异常/其他");
            }

        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_stateName;
        TextView tv_unit_name;
        TextView tv_unit_num;
        TextView tv_unit_numMin;
    }
}
