/*
 * Lists pregnant sows that are not yet linked to a pen. Each row shows the ear tag and the days
 * pregnant, plus a 关联 (link) button. getView reuses row views through a tag-stored holder. On each
 * call it refreshes the text and the click handler, so a recycled row reports its current
 * position. Clicks go to the listener set with setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenItem;

import java.util.List;

/**
 * 妊娠猪未关圈
 */
public class PregnancyUnboundPenAdapter extends BrireNoBaseAdapter<PregnancyUnboundPenItem> {

    public PregnancyUnboundPenAdapter(Context context, List<PregnancyUnboundPenItem> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up only when there is no view to recycle.
        // The holder is kept in the view's tag, so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_event, parent, false);
            viewHolder.tv_earNock = (TextView) convertView.findViewById(R.id.tv_earNock);
            viewHolder.tv_days = (TextView) convertView.findViewById(R.id.tv_days);
            viewHolder.bt_into = (Button) convertView.findViewById(R.id.bt_into);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PregnancyUnboundPenItem item = getItem(position);
        viewHolder.tv_earNock.setText(item.getEarnock() == null ? "" : item.getEarnock());
        // A null day count leaves the text empty. Otherwise the unit 天 is added, so 85 shows as
        // "85天".
        viewHolder.tv_days.setText(item.getPregnancyDays() != null ? item.getPregnancyDays() + "天" : "");
        viewHolder.bt_into.setText("关联");
        // A new listener is set on every call. This replaces the one from the row's previous
        // position, so the click reports the position this row shows now.
        viewHolder.bt_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set do nothing.
                if (onItemClickListen != null) onItemClickListen.intoPage(position);
            }
        });

        return convertView;
    }


    class ViewHolder {
        TextView tv_earNock, tv_days;
        Button bt_into;
    }

    private PregnancyUnboundPenAdapter.OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(PregnancyUnboundPenAdapter.OnItemClickListen listen) {
        this.onItemClickListen = listen;
    }

    public interface OnItemClickListen {
        public void intoPage(int position);
    }
}
