/*
 * Shows WarnItemEntity rows in the adapter_event_semen_overdue layout as five read-only columns:
 * batch code, ear tag, stock count, overdue date and day count. Unlike the other event adapters,
 * these rows have no button, and getView sets no click handler. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WarnItemEntity;

import java.util.List;

public class Event6Adapter extends BrireNoBaseAdapter<WarnItemEntity> {
    private OnItemClickListen onItemClickListen;

    public Event6Adapter(Context context, List<WarnItemEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_event_semen_overdue, parent, false);
            viewHolder.tv_batchCode = convertView.findViewById(R.id.tv_semen_overdue_batch_code);
            viewHolder.tv_earNock = convertView.findViewById(R.id.tv_semen_overdue_ear_nock);
            viewHolder.tv_num = convertView.findViewById(R.id.tv_semen_overdue_num);
            viewHolder.tv_collectDate = convertView.findViewById(R.id.tv_semen_overdue_collect_date);
            viewHolder.tv_overdueDays = convertView.findViewById(R.id.tv_semen_overdue_days);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WarnItemEntity warnItemEntity = getItem(position);
        viewHolder.tv_batchCode.setText(warnItemEntity.getBatchCode() == null ? "" : warnItemEntity.getBatchCode());
        viewHolder.tv_earNock.setText(warnItemEntity.getEarNock() == null ? "" : warnItemEntity.getEarNock());
        // The count and day values go through String.valueOf, so they appear as plain digits, for
        // example 8 shows as 8. The three text fields fall back to an empty string when their
        // value is null.
        viewHolder.tv_num.setText(String.valueOf(warnItemEntity.getStockNum()));
        // The overdue date fills the tv_collectDate view.
        viewHolder.tv_collectDate.setText(warnItemEntity.getOverdueDate() == null ? "" : warnItemEntity.getOverdueDate());
        viewHolder.tv_overdueDays.setText(String.valueOf(warnItemEntity.getDays()));
        return convertView;
    }

    class ViewHolder {
        TextView tv_batchCode;
        TextView tv_earNock;
        TextView tv_num;
        TextView tv_collectDate;
        TextView tv_overdueDays;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }
}
