/*
 * Shows each history entry's batch code as one centred, single-line TextView built in code, with
 * no layout file.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.module.query.newQuery.boar.herds.query.HistrotyModel;

import java.util.List;

/**
 * Cells of recently searched batch codes, newest first as the list holds them.
 */
public class HistoryAdapter extends BrireNoBaseAdapter<HistrotyModel> {

    public HistoryAdapter(Context context, List<HistrotyModel> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view type gets a fresh
        // TextView, so the cast never fails.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding is 8 dp turned into pixels and truncated by the cast: density 2.625 gives 21 px
        // on every side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        // Text is set on every call because a reused TextView still shows the batch code of the
        // row it held before.
        tv.setText(data.get(position).getBatchCode());
        return tv;
    }
}
