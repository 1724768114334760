/*
 * Shows remark strings as chips, reusing NormalReasonAdapter's chip view, ViewHolder and markChip
 * colouring. The marked chip is any whose text equals checked. setCheckedSet changes checked and
 * redraws all chips. A tap only reports the position and text through clickCallBack and leaves
 * checked unchanged, so the screen has to call setCheckedSet to move the mark.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Remark chips for semen collection; the chip equal to the remark set with setCheckedSet is
 * marked. A tapped chip is reported with its position and text; the screen decides the remark.
 */
public class NewSemenRemarkAdapter extends RecyclerView.Adapter<NormalReasonAdapter.ViewHolder> {

    private final Context context;
    private final List<String> data;
    /**
     * Text compared with each chip; every chip whose string equals it is marked, so duplicate
     * strings are marked together.
     */
    private String checked = "";
    private clickCallBack clickCallBack;

    public NewSemenRemarkAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setCheckedSet(String remark) {
        this.checked = remark;
        notifyDataSetChanged();
    }

    public void setClickCallBack(clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public NormalReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalReasonAdapter.ViewHolder(NormalReasonAdapter.chip(context));
    }

    @Override
    public void onBindViewHolder(final NormalReasonAdapter.ViewHolder holder, int position) {
        TextView chip = (TextView) holder.itemView;
        chip.setText(data.get(position));
        // equals is called on the list item, so a null checked value marks no chip.
        NormalReasonAdapter.markChip(chip, data.get(position).equals(checked));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read from the holder at tap time so it matches the current order of
                // data.
                int p = holder.getAdapterPosition();
                if (clickCallBack != null) {
                    clickCallBack.itemClick(p, data.get(p));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface clickCallBack {
        void itemClick(int position, String item);
    }
}
