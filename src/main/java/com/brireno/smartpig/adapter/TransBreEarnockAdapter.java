/*
 * A grid of ear-number cells whose picked state lives in checkedMap, keyed by list position with
 * the pig as value. selectAll and cancelAll change the map without redrawing or calling the
 * listener, so the caller has to call notifyDataSetChanged after them. A tap toggles the cell,
 * redraws, and passes the whole map to the listener. Keys are positions, so replacing or
 * reordering data leaves the old keys in place.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brireno.smartpig.entity.TransBreEarnockResult;

import java.util.HashMap;
import java.util.List;

/**
 * Grid of ear numbers to pick pigs for a transfer. checkedMap holds the picked pigs by their list
 * position; tapping a cell toggles it there and reports the map through OnListCheckedListener.
 */
public class TransBreEarnockAdapter extends BrireNoBaseAdapter<TransBreEarnockResult.ListBean> {

    /**
     * Public and handed to the listener as the same object, so changes the receiver makes show up
     * at the next redraw.
     */
    public HashMap<Integer, TransBreEarnockResult.ListBean> checkedMap = new HashMap<>();
    private OnListCheckedListener listCheckedListener;

    public TransBreEarnockAdapter(Context context, List<TransBreEarnockResult.ListBean> data) {
        super(context, data);
    }

    public void setListCheckedListener(OnListCheckedListener listCheckedListener) {
        this.listCheckedListener = listCheckedListener;
    }

    public void selectAll() {
        // Puts every position below getCount() with its pig, overwriting entries already there; 30
        // pigs give keys 0 to 29.
        for (int i = 0; i < getCount(); i++) {
            checkedMap.put(i, data.get(i));
        }
    }

    public void cancelAll() {
        checkedMap.clear();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView cell;
        if (convertView instanceof CheckedTextView) {
            cell = (CheckedTextView) convertView;
        } else {
            cell = new CheckedTextView(context);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            cell.setGravity(Gravity.CENTER);
        }
        // Checked state comes from the map for this position, so it stays right when the view is
        // recycled.
        boolean checked = checkedMap.containsKey(position);
        cell.setText(data.get(position).getEarnock());
        cell.setChecked(checked);
        cell.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        // Text and background colour are set both ways so a recycled cell drops its old picked
        // look.
        cell.setBackgroundColor(checked ? Color.parseColor("#3B7CFF") : Color.parseColor("#F2F2F2"));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a picked position is removed, an unpicked one is added with its pig.
                if (checkedMap.containsKey(position)) {
                    checkedMap.remove(position);
                } else {
                    checkedMap.put(position, data.get(position));
                }
                notifyDataSetChanged();
                if (listCheckedListener != null) {
                    // The listener gets the live map, not a copy; the raw HashMap type still holds
                    // Integer keys and ListBean values.
                    listCheckedListener.checked(checkedMap);
                }
            }
        });
        return cell;
    }

    public interface OnListCheckedListener {
        void checked(HashMap map);
    }
}
