/*
 * Lists houses from CoughDailyHouse records. Each row shows the house name and a two-column grid
 * of that house's units, drawn by CoughNewPageItemSubAdapter from getUnitDetail. Tapping a grid
 * cell looks up the unit at that cell's index and passes it, with the house row's position, to the
 * OnItemClickListen registered through setOnItemClickListen. Row views are recycled through a
 * ViewHolder stored in the view's tag, so findViewById runs only when a row is first inflated.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughDailyHouse;
import com.brireno.smartpig.entity.response.CoughDailyUnitHealthIndex;
import com.brireno.smartpig.view.MyGridViewCopy;

import java.util.List;

public class CoughNewPageItemAdapter extends BrireNoBaseAdapter<CoughDailyHouse> {

    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public CoughNewPageItemAdapter(Context context, List<CoughDailyHouse> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_cough_manager_main_item, parent, false);
            holder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.gv_location = (MyGridViewCopy) convertView.findViewById(R.id.gv_location);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CoughDailyHouse item = getItem(position);
        if (item != null) {
            // A null house name is replaced by an empty string.
            holder.tv_location.setText(item.getHouseName() != null ? item.getHouseName() : "");
            // The grid gets a fresh sub-adapter and a fresh click listener on every bind, so a
            // recycled row shows and reports the house it now holds.
            holder.gv_location.setAdapter(new CoughNewPageItemSubAdapter(context, item.getUnitDetail()));
            holder.gv_location.setNumColumns(2);
            holder.gv_location.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int subPosition, long id) {
                    // subPosition indexes the same getUnitDetail list that feeds the grid's
                    // adapter, so cell 3 maps to the fourth unit of this house. The lookup runs
                    // even when no listener is set.
                    CoughDailyUnitHealthIndex coughDailyUnitHealthIndex = item.getUnitDetail().get(subPosition);
                    if (onItemClickListen != null) {
                        onItemClickListen.intoPage(position, coughDailyUnitHealthIndex);
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_location;
        MyGridViewCopy gv_location;
    }

    /**
     * intoPage receives the house row index and the tapped unit record.
     */
    public interface OnItemClickListen {
        void intoPage(int position, CoughDailyUnitHealthIndex coughDailyUnitHealthIndex);
    }
}
