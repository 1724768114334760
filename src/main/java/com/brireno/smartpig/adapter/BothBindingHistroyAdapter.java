/*
 * Lists past earnock bindings, one row per item, showing the binding date, the earnock and the
 * electronic earnock, each after a fixed Chinese label. Rows are recycled through the ViewHolder
 * kept in the view tag. The unbind text in each row reports its position to an optional listener.
 * The adapter never changes data itself, so the listener's owner must remove or refresh the item
 * and redraw the list.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;

import java.util.List;

public class BothBindingHistroyAdapter extends BrireNoBaseAdapter<ElectronicEarnocksItem> {

    /**
     * Null until setOnUnbindingClickListenr is called. Until then unbind taps are ignored.
     */
    private OnUnbindingClickListenr onUnbindingClickListenr;

    public BothBindingHistroyAdapter(Context context, List<ElectronicEarnocksItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflate and tag a holder only for new rows. Recycled rows get theirs back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bothbinding_histroy,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        ElectronicEarnocksItem res = data.get(position);
        // Each line is its label, two spaces, then the raw value from the item.
        holder.tvDate.setText("绑定日期  "+res.getBindingDateStr());
        holder.tvUserName.setText("耳牌号  "+res.getEarnock());
        holder.tvNumber.setText("电子耳标  "+res.getElectronicEarnock());
        // Rebound on every getView so the captured position matches the item the recycled row now
        // shows.
        holder.tvUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onUnbindingClickListenr != null){
                    onUnbindingClickListenr.unbindingClick(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvDate;

        TextView tvUserName;

        TextView tvNumber;
        TextView tvUnbinding;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnUnbindingClickListenr(OnUnbindingClickListenr onUnbindingClickListenr) {
        this.onUnbindingClickListenr = onUnbindingClickListenr;
    }

    /**
     * unbindingClick receives the row's index in data.
     */
    public interface OnUnbindingClickListenr {
        void unbindingClick(int position);
    }
}
