/*
 * Binds WarnItemEntity rows into the shared adapter_event row layout, with two display modes
 * chosen from the button title passed to the constructor. When the title contains 精液, a row shows
 * the batch code, the overdue date and a 报废 button. Otherwise it shows the ear tag, a day count
 * followed by 天, and the title as the button text, or 配种 when the title is empty. Each button tap
 * reports the row position to the listener from setOnItemClickListen, which must be set before any
 * tap.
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

public class Event1Adapter extends BrireNoBaseAdapter<WarnItemEntity> {
    private OnItemClickListen onItemClickListen;
    /**
     * Button text that also selects the row mode. It must be non-null, since getView calls indexOf
     * and length on it.
     */
    private String btTitle;

    public Event1Adapter(Context context, List<WarnItemEntity> data, String btTitle) {
        super(context, data);
        this.btTitle = btTitle;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated row looks up its views. Recycled rows reuse the holder stored in
        // their tag.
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
        if (btTitle.indexOf("精液") > -1) {
            viewHolder.tv_earNock.setText(warnItemEntity.getBatchCode() == null ? "" : warnItemEntity.getBatchCode());
            viewHolder.tv_days.setText(warnItemEntity.getOverdueDate() == null ? "" : warnItemEntity.getOverdueDate());
            viewHolder.bt_into.setText("报废");
        } else {
            viewHolder.tv_earNock.setText(warnItemEntity.getEarNock());
            viewHolder.tv_days.setText(warnItemEntity.getDays() + "天");
            viewHolder.bt_into.setText(btTitle.length() > 0 ? btTitle : "配种");
        }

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
