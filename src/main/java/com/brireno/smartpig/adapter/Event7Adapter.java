/*
 * Lists CoughAlarmItem entries in adapter_event_cough_warning. Each row shows a location built
 * from the house and unit names, plus the alarm date. Views are looked up once per inflated row
 * and reused via a ViewHolder in the view tag. No click handler is attached to the rows.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughAlarmItem;

import java.util.List;

public class Event7Adapter extends BrireNoBaseAdapter<CoughAlarmItem> {
    private OnItemClickListen onItemClickListen;

    public Event7Adapter(Context context, List<CoughAlarmItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation and view lookup happen only when there is no row to recycle.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_event_cough_warning, parent, false);
            viewHolder.tv_location = convertView.findViewById(R.id.tv_location);
            viewHolder.tv_date = convertView.findViewById(R.id.tv_date);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CoughAlarmItem coughAlarmItem = getItem(position);
        // The location joins the two names with a slash, so house A and unit 3 give A/3.
        String loc = coughAlarmItem.getHouseName() + "/" + coughAlarmItem.getUnitName();
        viewHolder.tv_location.setText(loc);
        viewHolder.tv_date.setText(coughAlarmItem.getAlarmDate());
        return convertView;
    }

    class ViewHolder {
        TextView tv_location;
        TextView tv_date;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }
}
