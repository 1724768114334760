/*
 * Fills adapter_event rows from WarnItemEntity items with the ear tag, the day count followed by
 * 天, and a 断奶 button. Views are found once per inflated row and cached in the ViewHolder held in
 * the tag. Every bind rewires the button, so a tap hands the current position to the listener
 * registered via setOnItemClickListen, which has to be set before rows can be tapped.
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

public class Event3Adapter extends BrireNoBaseAdapter<WarnItemEntity> {
    private OnItemClickListen onItemClickListen;

    public Event3Adapter(Context context, List<WarnItemEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so one is inflated and its views
        // are looked up and cached here.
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
        viewHolder.tv_earNock.setText(warnItemEntity.getEarNock());
        viewHolder.tv_days.setText(warnItemEntity.getDays() + "天");
        viewHolder.bt_into.setText("断奶");
        viewHolder.bt_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the receiver must look the item up itself.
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
