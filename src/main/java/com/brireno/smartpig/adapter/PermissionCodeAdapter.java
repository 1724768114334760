/*
 * Shows unit names as a single-choice list and highlights the row picked last. Each row's TextView
 * carries the unit's code string as its tag. A tap records the position in pre, colours the tapped
 * view at once and passes the item and its position to an optional listener. Rows drawn later take
 * their highlight from pre.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigUnitListResultEntity;

import java.util.List;

public class PermissionCodeAdapter extends BrireNoBaseAdapter<PigUnitListResultEntity.PigUnitResult> {

    OnItemClickListener listener;
    /**
     * Position of the last tapped row; -1 means none.
     */
    int pre = -1;


    public PermissionCodeAdapter(Context context, List<PigUnitListResultEntity.PigUnitResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_permission_code, null);
            viewHolder.tvCode = (TextView) convertView.findViewById(R.id.tv_item_code);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Default colours are set first, because a recycled view may still show the highlight; the
        // row at pre gets the highlight again below.
        viewHolder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.spinner_text));
        viewHolder.tvCode.setBackgroundColor(Color.parseColor("#ffffff"));
        viewHolder.tvCode.setText(data.get(position).getName());
        // The code string stored as a tag is read back in the click handler.
        viewHolder.tvCode.setTag(data.get(position).getCodeString());
        if (pre == position) {
            viewHolder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.mine_text));
            viewHolder.tvCode.setBackgroundColor(Color.parseColor("#3053B7F3"));
        }
        viewHolder.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped view is recoloured here, without notifyDataSetChanged. The other
                // rows are recoloured from pre the next time they are drawn.
                pre = position;
                TextView tv = (TextView) v;
                // The tag was set from this same item in getView, so the check passes while the
                // item at this position still has that code string.
                if (data.get(position).getCodeString().equals(v.getTag().toString())) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.mine_text));
                    tv.setBackgroundColor(Color.parseColor("#3053B7F3"));
                }

                if (listener != null)
                    listener.onItemClick(data.get(position), position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvCode;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PigUnitListResultEntity.PigUnitResult unitResultBean, int position);
    }
}
