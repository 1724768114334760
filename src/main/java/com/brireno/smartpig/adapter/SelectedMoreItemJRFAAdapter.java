/*
 * Multi-select list of SimpleModel key/value rows, where each item's selected flag is the source
 * of truth. As getView draws each row, it copies that flag into two maps keyed by row position,
 * one for keys and one for values. Callers read the selection through getMaps and getMapValues.
 * The maps therefore only reflect flags for rows that have been drawn since the flag last changed.
 * clearAllSelected resets the maps and the flags but does not redraw the list.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SimpleModel;

import java.util.HashMap;
import java.util.List;

public class SelectedMoreItemJRFAAdapter extends BrireNoBaseAdapter<SimpleModel> {
    /**
     * Layout resource id for rows; 0 picks the default item_jrfa_data_duo.
     */
    private int customLayout;
    /**
     * Row position to item key for each selected row; for example, a selected row 3 with key "a"
     * gives {3="a"}.
     */
    private HashMap<Integer, String> maps = new HashMap<>();
    private HashMap<Integer, String> mapValues = new HashMap<>();

    public HashMap<Integer, String> getMaps() {
        return maps;
    }

    public HashMap<Integer, String> getMapValues() {
        return mapValues;
    }

    /**
     * Empties both maps and unsets every item's flag. The rows on screen keep their old images
     * until the caller refreshes the adapter.
     */
    public void clearAllSelected() {
        maps.clear();
        mapValues.clear();
        List<SimpleModel> datas = getData();
        if (datas != null) {
            for (SimpleModel s : datas) {
                s.setSelected(false);
            }
        }
    }

    public SelectedMoreItemJRFAAdapter(Context context, List<SimpleModel> data) {
        this(context, data, 0);
    }

    public SelectedMoreItemJRFAAdapter(Context context, List<SimpleModel> data, int customLayout) {
        super(context, data);
        this.customLayout = customLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // A custom layout must hold views with the tvItem and iv_selected ids, because the
            // holder looks up exactly these.
            convertView = inflater.inflate(customLayout == 0 ? R.layout.item_jrfa_data_duo : customLayout,
                    parent, false);

            mHolder.tvItem = (TextView) convertView.findViewById(R.id.tvItem);
            mHolder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        SimpleModel item = getItem(position);
        mHolder.tvItem.setText(item.getValue() == null ? "" : item.getValue());

        // Entries are keyed by position, so an entry added or removed here only changes when this
        // row is drawn again.
        if (item.isSelected()) {
            maps.put(position, item.getKey());
            mapValues.put(position, item.getValue());
            mHolder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_pressedz));
        } else {
            maps.remove(position);
            mapValues.remove(position);
            mHolder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_normalz));
        }

        return convertView;
    }

    class ViewHolder {
        TextView tvItem;
        ImageView iv_selected;

    }
}
