/*
 * Shows a list of pig-house names in which exactly one row at a time carries the highlight colors,
 * tracked by the index in pre. Tapping a row moves pre to that row, redraws the list so only it
 * stays highlighted, and reports the tapped position to the optional listener. Rows are recycled
 * through a ViewHolder kept in each row view's tag, so every bind resets colors before applying
 * the highlight.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHouseListResultEntity;

import java.util.List;

public class PermissionHogAdapter extends BrireNoBaseAdapter<PigHouseListResultEntity.PigHouseModel> {
    /**
     * Index of the highlighted row; starting at 0 means the first row is highlighted before any
     * tap, and the value is not checked against the list size.
     */
    int pre = 0;
    OnItemClickListener listener;

    public PermissionHogAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_permission_hog, null);
            viewHolder.tvHog = (TextView) convertView.findViewById(R.id.tv_item_hog);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvHog.setText(data.get(position).getName());
        viewHolder.tvHog.setTag(data.get(position).getName());
        // Unselected colors are applied first because a recycled view may still carry the
        // highlight from the row it showed before.
        viewHolder.tvHog.setTextColor(ContextCompat.getColor(context, R.color.spinner_text));
        viewHolder.tvHog.setBackgroundColor(Color.parseColor("#ffffff"));
        if (pre == position) {
            viewHolder.tvHog.setTextColor(ContextCompat.getColor(context, R.color.mine_text));
            viewHolder.tvHog.setBackgroundColor(Color.parseColor("#3053B7F3"));
        }

        viewHolder.tvHog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pre = position;
                TextView tv = (TextView) v;
                // The tag was set to this row's name at bind time, so this check passes unless the
                // name changed since; notifyDataSetChanged then rebinds every visible row so the
                // previous highlight is cleared.
                if (data.get(position).getName().equals(v.getTag().toString())) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.mine_text));
                    tv.setBackgroundColor(Color.parseColor("#3053B7F3"));
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tvHog;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
