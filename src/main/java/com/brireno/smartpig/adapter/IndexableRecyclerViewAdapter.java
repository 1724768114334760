/*
 * A RecyclerView list of reason names in which at most one row is highlighted in blue. The
 * highlighted position lives in index: the caller can seed it with setIndex and read it back with
 * getIndex. A tap moves index to that row, redraws the whole list, then passes the row's name and
 * uid to the listener if one is set. Rows are plain TextViews built in code.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.List;

/**
 * Reasons to choose from, one a row. The row at index (the caller's earlier choice, -1 = none) is
 * highlighted; tapping a row makes it the index and reports its name and uid.
 */
public class IndexableRecyclerViewAdapter extends RecyclerView.Adapter<IndexableRecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final List<DataDefineExResult> data;
    /**
     * -1 matches no position, so no row is highlighted until setIndex or a tap.
     */
    private int index = -1;
    private OnItemClickListener listener;

    public IndexableRecyclerViewAdapter(Context context, List<DataDefineExResult> data) {
        this.context = context;
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Redraws every row, since both the old and the new highlighted row must change colour.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // RecyclerView layout params make each row span the list's full width instead of only its
        // text.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(data.get(position).getName1());
        // Colour is reset both ways on each bind because a recycled holder may still carry the
        // highlight of the row it showed before.
        tv.setTextColor(position == index ? Color.parseColor("#3B7CFF") : Color.DKGRAY);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the tap happens, not taken from the
                // bind argument, so it matches the list's current order.
                int p = holder.getAdapterPosition();
                index = p;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(data.get(p).getName1(), data.get(p).getUid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return data == null ? 0 : data.size();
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
