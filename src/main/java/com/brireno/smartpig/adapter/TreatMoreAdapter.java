/*
 * Shows each ear number with a trailing × as a chip from NormalReasonAdapter.chip, and on tap
 * passes only the holder's current position to the listener. The adapter never changes data
 * itself. After the listener removes the entry, the adapter has to be notified for the chip to
 * disappear.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.request.TreatBoarAddReq;

import java.util.List;

/**
 * Ear numbers added for a treatment, as chips with a remove mark; a tapped chip is reported by
 * position so the screen removes it.
 */
public class TreatMoreAdapter extends RecyclerView.Adapter<NormalReasonAdapter.ViewHolder> {

    private final List<TreatBoarAddReq.EarnockItemsBean> data;
    private final Context context;
    private OnItemClickListener listener;

    /**
     * The list comes first and the context second, unlike the other chip adapters.
     */
    public TreatMoreAdapter(List<TreatBoarAddReq.EarnockItemsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NormalReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalReasonAdapter.ViewHolder(NormalReasonAdapter.chip(context));
    }

    @Override
    public void onBindViewHolder(final NormalReasonAdapter.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getEarnock() + "  ×");
        // markChip is never applied, so these chips keep the plain outlined look that chip gives
        // them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Position is read at tap time, so it stays right after earlier chips have
                    // been removed and the adapter notified.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
