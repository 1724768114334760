/*
 * Besides its own chip list of reason names, which reports name and uid on tap, this class
 * supplies the pieces the other chip adapters share. chip builds the outlined view, markChip
 * colours it, and ViewHolder wraps it. markChip depends on the background that chip installs, so
 * it works only on views built by chip. This adapter never calls markChip itself, so its own chips
 * keep the plain outlined look.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

/**
 * The farm's common reasons as a strip of chips; a tapped chip reports its name and uid.
 */
public class NormalReasonAdapter extends RecyclerView.Adapter<NormalReasonAdapter.ViewHolder> {

    private final Context context;
    private final List<DataDefineExResult> data;
    /**
     * Optional; with no listener set, taps do nothing.
     */
    private OnItemClickListener listener;

    public NormalReasonAdapter(Context context, List<DataDefineExResult> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(chip(context));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getName1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read from the holder at tap time rather than captured at bind, so it
                // matches the list's current order.
                int p = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(data.get(p).getName1(), data.get(p).getUid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** A rounded, outlined text chip with a small margin, as the reason and remark grids use. */
    static TextView chip(Context context) {
        // Every size is in dp times density, truncated to pixels: at density 3 padding is 30 px
        // sideways and 15 px top and bottom, corners 12 px, stroke 3 px and margins 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        int pad = (int) (10 * density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        // Each chip gets its own GradientDrawable so that markChip's recolouring changes only that
        // chip.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * density);
        bg.setStroke((int) density, Color.LTGRAY);
        tv.setBackground(bg);
        // RecyclerView.LayoutParams carry the margins here, so the gap between chips applies when
        // the chip is a RecyclerView item.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        tv.setLayoutParams(lp);
        return tv;
    }

    /** Colours a chip as chosen or not. */
    static void markChip(TextView chip, boolean chosen) {
        // The cast holds only for views made by chip; any other background makes it throw
        // ClassCastException.
        GradientDrawable bg = (GradientDrawable) chip.getBackground();
        // Both states are set so a recycled chip drops its old look: chosen gives a blue fill with
        // white text, not chosen a transparent fill with grey text over the unchanged outline.
        bg.setColor(chosen ? Color.parseColor("#3B7CFF") : Color.TRANSPARENT);
        chip.setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name, String uid);
    }
}
