/*
 * Shows WarnItemEntity rows in adapter_event as a batch code, an overdue date and a 报废 button,
 * matching the 精液 mode of Event1Adapter. Both text fields fall back to an empty string when the
 * entity value is null. Row views are cached in a ViewHolder on the view tag. Each tap forwards
 * the row position to the listener from setOnItemClickListen, which must be set before any tap.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WarnItemEntity;

import java.util.List;

public class Event4Adapter extends BrireNoBaseAdapter<WarnItemEntity> {
    private OnItemClickListen onItemClickListen;

    public Event4Adapter(Context context, List<WarnItemEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_event, parent, false);
            viewHolder.tv_earNock = convertView.findViewById(R.id.tv_earNock);
            viewHolder.tv_days = convertView.findViewById(R.id.tv_days);
            viewHolder.bt_into = convertView.findViewById(R.id.bt_into);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WarnItemEntity warnItemEntity = getItem(position);
        // The tv_earNock view is reused here for the batch code. The null check means a missing
        // code leaves the field blank instead of passing null to setText.
        viewHolder.tv_earNock.setText(warnItemEntity.getBatchCode() == null ? "" : warnItemEntity.getBatchCode());
        viewHolder.tv_days.setText(warnItemEntity.getOverdueDate() == null ? "" : warnItemEntity.getOverdueDate());
        viewHolder.bt_into.setText("报废");
        viewHolder.bt_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListen.intoPage(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_earNock;
        TextView tv_days;
        Button bt_into;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }
}
