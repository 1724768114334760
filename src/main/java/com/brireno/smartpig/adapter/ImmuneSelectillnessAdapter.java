/*
 * Shows disease names as check rows built in code and marks only the row at the position given to
 * the constructor. The adapter sets no click listener, and the marked row cannot change while the
 * adapter lives, because currentPos is final and has no setter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

/**
 * Diseases to immunise against, by name; the one chosen before (currentPos, -1 = none) is checked.
 * Row taps are the list's item clicks.
 */
public class ImmuneSelectillnessAdapter extends BrireNoBaseAdapter<DataDefineExResult> {

    /**
     * Compared with each row's position; -1, or any value outside the list, matches no row, so
     * nothing is marked.
     */
    private final int currentPos;

    public ImmuneSelectillnessAdapter(Context context, List<DataDefineExResult> data, int currentPos) {
        super(context, data);
        this.currentPos = currentPos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row;
        if (convertView instanceof CheckedTextView) {
            row = (CheckedTextView) convertView;
        } else {
            // Padding, gravity and text size are set only on newly built rows; a reused
            // CheckedTextView keeps them.
            row = new CheckedTextView(context);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        row.setText(data.get(position).getName1());
        // Check state, check mark and colour are set both ways on every bind, so a reused row that
        // was marked is cleared when it shows another disease; a drawable id of 0 leaves no check
        // mark drawn.
        row.setChecked(position == currentPos);
        row.setCheckMarkDrawable(position == currentPos ? android.R.drawable.checkbox_on_background : 0);
        row.setTextColor(position == currentPos ? Color.parseColor("#3B7CFF") : Color.DKGRAY);
        return row;
    }
}
