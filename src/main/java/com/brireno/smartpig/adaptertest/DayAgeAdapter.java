/*
 * Binds each day-age range to a check row built by RbWithNikeAdapter.choiceRow and shows its
 * toString() text. The selection lives only in index: setIndex stores it and redraws the list. A
 * tap only reports the position, so the caller must call setIndex for the check mark to move.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.module.input.transfer.breeding.DayAgeModels;

import java.util.List;

/**
 * Day-age ranges to filter by: the range chosen earlier (index, -1 = none) is checked; a tapped row
 * is reported through OnItemClickListener.
 */
public class DayAgeAdapter extends BrireNoBaseAdapter<DayAgeModels.DayAge> {

    private int index = -1;
    private OnItemClickListener listener;

    public DayAgeAdapter(Context context, List<DayAgeModels.DayAge> data) {
        super(context, data);
    }

    /**
     * A value that matches no position, such as -1, leaves every row unchecked.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a CheckedTextView; anything else gets a fresh
        // row.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView : RbWithNikeAdapter.choiceRow(context);
        row.setText(data.get(position).toString());
        row.setChecked(position == index);
        row.setCheckMarkDrawable(position == index ? android.R.drawable.checkbox_on_background : 0);
        row.setTextColor(position == index ? Color.parseColor("#3B7CFF") : Color.DKGRAY);
        // A new listener is set on each bind, so a recycled row reports the position it now shows.
        // Taps are dropped while no listener is set.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        return row;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
