/*
 * Multi-select list of SimpleModel key/value rows. Each item's selected flag drives how its row
 * looks: blue text and a visible tick when selected, grey text and the tick removed when not.
 * While drawing rows, getView copies each flag into two maps keyed by row position, one holding
 * item keys and one holding values. Callers read the selection from these maps. clearAllSelected
 * wipes the maps and the flags and leaves the refresh to the caller.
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

public class SelectedMoreItemWithWindowAdapter extends BrireNoBaseAdapter<SimpleModel> {
    /**
     * Row layout id; 0 picks the default layout_pighouser_item2.
     */
    private int customLayout;
    /**
     * Position to key for selected rows, filled only as rows are drawn.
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
     * Resets both maps and every item's flag; the rows on screen change only when the list is next
     * redrawn.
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

    public SelectedMoreItemWithWindowAdapter(Context context, List<SimpleModel> data) {
        this(context, data, 0);
    }

    public SelectedMoreItemWithWindowAdapter(Context context, List<SimpleModel> data, int customLayout) {
        super(context, data);
        this.customLayout = customLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Any custom layout must contain tvItem and iv_selected, the two ids looked up below.
            convertView = inflater.inflate(customLayout == 0 ? R.layout.layout_pighouser_item2 : customLayout,
                    parent, false);

            mHolder.tvItem = (TextView) convertView.findViewById(R.id.tvItem);
            mHolder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        SimpleModel item = getItem(position);
        mHolder.tvItem.setText(item.getValue() == null ? "" : item.getValue());

        // Both branches set the color and the visibility, because a recycled view keeps whatever
        // styling its earlier row left. GONE also frees the tick's space for unselected rows.
        if(item.isSelected()){
            maps.put(position, item.getKey());
            mapValues.put(position,item.getValue());
            mHolder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            mHolder.iv_selected.setVisibility(View.VISIBLE);
        } else{
            maps.remove(position);
            mapValues.remove(position);
            mHolder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.color_DE535C6A));
            mHolder.iv_selected.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tvItem;
        ImageView iv_selected;

    }
}
