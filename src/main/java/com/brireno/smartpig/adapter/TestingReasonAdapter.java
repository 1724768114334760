/*
 * Reason chips built and coloured with NormalReasonAdapter's helpers. The chosen state is kept as
 * uids rather than positions, so a choice stays with its item if the list is reordered. Callers
 * read the live set through checkedSet or getCheckedSet, and may fill it before binding to
 * pre-select chips. After a tap the whole list is redrawn before the callback runs, so the
 * callback sees the updated set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reason chips (unqualified-test reasons, induction methods, check results). checkedSet holds the
 * uids of the chosen ones: with single choice a tap replaces the choice, otherwise it toggles the
 * chip. Each tap is then reported with the chip's position.
 */
public class TestingReasonAdapter extends RecyclerView.Adapter<NormalReasonAdapter.ViewHolder> {

    /**
     * LinkedHashSet keeps uids in the order they were added, so iterating gives them in the order
     * they were chosen.
     */
    public Set<String> checkedSet = new LinkedHashSet<>();
    private final Context context;
    private final List<DataDefineExResult> data;
    private final boolean singleChoice;
    private clickCallBack clickCallBack;

    public TestingReasonAdapter(Context context, List<DataDefineExResult> data, boolean singleChoice) {
        this.context = context;
        this.data = data;
        this.singleChoice = singleChoice;
    }

    public Set<String> getCheckedSet() {
        return checkedSet;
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
        // The uid is captured at bind time, while the position that is reported is read at tap
        // time.
        final String uid = data.get(position).getUid();
        chip.setText(data.get(position).getName1());
        // Chips that share a uid share one entry, so they are shown and toggled together.
        NormalReasonAdapter.markChip(chip, checkedSet.contains(uid));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                // Single choice: tapping the chip that is already chosen keeps it chosen, since
                // the set is cleared and the same uid is added back.
                if (singleChoice) {
                    checkedSet.clear();
                    checkedSet.add(uid);
                } else if (!checkedSet.remove(uid)) {
                    checkedSet.add(uid);
                }
                notifyDataSetChanged();
                if (clickCallBack != null) {
                    clickCallBack.itemClick(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface clickCallBack {
        void itemClick(int position);
    }
}
