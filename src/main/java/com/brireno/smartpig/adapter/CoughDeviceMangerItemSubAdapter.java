/*
 * Draws the nested rows of a device-management entry, one per CoughBoxItem. Each row shows the
 * house and unit names, the box serial number, the AID and the pickup sequences, each behind a
 * fixed label. Rows are recycled through a ViewHolder kept in the view's tag, and the adapter has
 * no click handling of its own.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughBoxItem;

import java.util.List;

public class CoughDeviceMangerItemSubAdapter extends BrireNoBaseAdapter<CoughBoxItem> {

    public CoughDeviceMangerItemSubAdapter(Context context, List<CoughBoxItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a fresh row inflates its layout and binds its views; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cough_device_manager_sub, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CoughBoxItem item = data.get(position);

        // A null entry is skipped, and none of its row's texts are set.
        if(item != null){
            // Example: house "A" and unit "2" give "A/ 2" followed by the unit suffix.
            holder.tvUnit.setText(item.getHouseName() + "/ " + item.getUnitName() + "单元");
            holder.tvMainBoxCode.setText("主控盒编码: " + item.getSn());
            holder.tvAid.setText("AID: " + item.getAid());
            holder.tvPickups.setText("拾音器: " + item.getSequences());
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_main_box_code)
        TextView tvMainBoxCode;
        @BindView(R.id.tv_aid)
        TextView tvAid;
        @BindView(R.id.tv_pickups)
        TextView tvPickups;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
