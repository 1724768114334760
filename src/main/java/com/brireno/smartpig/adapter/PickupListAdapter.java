/*
 * Lists recorded cough-audio items, one row per item, with a pickup label and its region, the
 * recording date plus an optional hour, and a play icon. The icon is chosen from each item's
 * playing state at bind time, so the caller changes that state and refreshes the list to switch
 * icons. Tapping the icon passes the position and item to the registered listener, if any. Rows
 * are recycled through a holder bound by Butter Knife and kept in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.IotCoughVideoItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class PickupListAdapter extends BrireNoBaseAdapter<IotCoughVideoItem> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, IotCoughVideoItem item);
    }

    public PickupListAdapter(Context context, List<IotCoughVideoItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // Passing parent with false applies the parent's layout params to the row without
            // attaching it; the list attaches it itself.
            convertView = inflater.inflate(R.layout.item_lv_pickup_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final IotCoughVideoItem record = data.get(position);
        // A null item gets no text, icon or click listener on this bind.
        if(record!=null) {
            holder.tvPickupName.setText("拾音器" + record.getWavRegion());
            if (record.getIotDate() != null) {
                holder.tvRecordTime.setText(DoDate.getFormatDateNYR(record.getIotDate()));
            } else {
                // Reset to empty so the hour suffix below never appends to a date left over from a
                // recycled row.
                holder.tvRecordTime.setText("");
            }

            if(record.getCurrentHour()!=null){
                // Appends to the date text just set, e.g. a formatted date, two spaces, the hour
                // and a fixed suffix; with no date the text begins with the two spaces.
                holder.tvRecordTime.setText(holder.tvRecordTime.getText().toString()+"  "+record.getCurrentHour()+"点录制");
            }


            // Any state other than exactly "playing", null included, shows the pause icon.
            if (!"playing".equals(record.getPlayingState())) {
                holder.ivPlay.setImageResource(R.drawable.icon_play_pause);
            } else {
                holder.ivPlay.setImageResource(R.drawable.icon_playing);
            }

            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and record are final captures from this bind, so the listener
                    // receives the item the row showed when last bound.
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position, record);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvPickupName;
        TextView tvRecordTime;
        ImageView ivPlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
