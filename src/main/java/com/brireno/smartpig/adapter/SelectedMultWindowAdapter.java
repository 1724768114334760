/*
 * Multi-select list of SimpleModel rows that records selected items in one map from item key to
 * item value. The map is updated while rows are drawn, using each item's selected flag. Selected
 * rows get blue text and a visible tick; others get grey text and no tick. Callers read the
 * current selection through getMapValues.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SimpleModel;

import java.util.HashMap;
import java.util.List;

public class SelectedMultWindowAdapter extends BrireNoBaseAdapter<SimpleModel> {

    /**
     * Keyed by item key, not position, so the entries stay valid when rows move. Items that share
     * a key collapse into one entry, and unselecting any of them removes it.
     */
    private HashMap<String,String> mapValues = new HashMap<>();

    public HashMap<String, String> getMapValues() {
        return mapValues;
    }

    public SelectedMultWindowAdapter(Context context, List<SimpleModel> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_pighouser_item_mult,
                    parent, false);

            mHolder.ll_root = convertView.findViewById(R.id.ll_root);
            mHolder.tvItem = (TextView) convertView.findViewById(R.id.tvItem);
            mHolder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        SimpleModel item = getItem(position);
        mHolder.tvItem.setText(item.getValue() == null ? "" : item.getValue());

        // Each branch restyles fully, since recycled views keep the text color and tick visibility
        // of their last row.
        if(item.isSelected()){
            mapValues.put(item.getKey(),item.getValue());
            mHolder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            mHolder.iv_selected.setVisibility(View.VISIBLE);
        } else{
            mapValues.remove(item.getKey());
            mHolder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.color_DE535C6A));
            mHolder.iv_selected.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_root;
        TextView tvItem;
        ImageView iv_selected;

    }
}
