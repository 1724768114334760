/*
 * A strip of range chips that steers the ear-number grid. Each entry gives a label through getKey
 * and a grid start position through getIndex. Tapping a chip calls setIndex, which redraws every
 * chip so that only the tapped one is blue. It then passes that entry's start position, not the
 * chip's own position, to the listener. This adapter holds no grid reference, so moving the grid
 * is left to the listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.TransBreEarnockIndexEntity;

import java.util.List;

/**
 * Chips of ear-number ranges above the ear-number grid. The current chip (setIndex) is
 * highlighted; tapping a chip highlights it and reports the grid position where its range starts
 * through ClickListener.
 */
public class TransBreEarnockIndexAdapter extends RecyclerView.Adapter<TransBreEarnockIndexAdapter.ViewHolder> {

    private final Context context;
    private final List<TransBreEarnockIndexEntity> data;
    /**
     * Defaults to 0, so the first chip is highlighted before any setIndex or tap.
     */
    private int index;
    private ClickListener listener;

    public TransBreEarnockIndexAdapter(Context context, List<TransBreEarnockIndexEntity> data) {
        this.context = context;
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        // Vertical padding is half the horizontal: at density 3 that is 30 px sideways and 15 px
        // above and below.
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(data.get(position).getKey());
        tv.setTextColor(position == index ? Color.parseColor("#3B7CFF") : Color.DKGRAY);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(position);
                if (listener != null) {
                    // getIndex here is the grid position where the range starts, distinct from
                    // this adapter's index, which is the chip's own position.
                    listener.Click(data.get(position).getIndex());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ClickListener {
        void Click(int index);
    }
}
