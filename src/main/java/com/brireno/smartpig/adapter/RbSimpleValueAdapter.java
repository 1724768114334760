/*
 * Shows strings as check rows built in code, with the chosen row kept in mIndex. setmIndex stores
 * a new choice without redrawing, so it has to be called before the list is drawn or be followed
 * by notifyDataSetChanged. A tap sets mIndex, redraws every row, then passes the position to the
 * listener if one is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Single choice from a bottom list of plain values: the chosen row (mIndex, -1 = none) is checked.
 * Tapping a row makes it the chosen one and reports its position through OnRbClickListener.
 */
public class RbSimpleValueAdapter extends BrireNoBaseAdapter<String> {

    /**
     * -1 matches no position, so no row is checked at first.
     */
    private int mIndex = -1;
    private OnRbClickListener listener;

    public RbSimpleValueAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setListener(OnRbClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row;
        if (convertView instanceof CheckedTextView) {
            row = (CheckedTextView) convertView;
        } else {
            // Padding, gravity and text size are applied only to newly built rows; reused ones
            // keep them.
            row = new CheckedTextView(context);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        row.setText(data.get(position));
        // Check state, mark and colour are all set both ways so a recycled row loses its old
        // checked look.
        row.setChecked(position == mIndex);
        row.setCheckMarkDrawable(position == mIndex ? android.R.drawable.checkbox_on_background : 0);
        row.setTextColor(position == mIndex ? Color.parseColor("#3B7CFF") : Color.DKGRAY);
        // A new listener is set on every bind and replaces the one a recycled row carried, so the
        // captured position is that of the row it now shows.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen leaves mIndex as it is, yet still redraws
                // and reports the position again.
                mIndex = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        return row;
    }

    public interface OnRbClickListener {
        void onClick(int mIndex);
    }
}
