/*
 * Shows a checkable list of boar records, one row each with ear tag, status and house. Selection
 * lives in checkedMap, keyed by row position. Tapping a row flips its checkbox, updates the map
 * and hands the map to the registered listener. selectAll and cancelAll change the map directly,
 * and getView reads it back whenever a row is drawn.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.ChangeBoarPigsBatchResult;

import java.util.HashMap;
import java.util.List;

public class TransferBoarBatchQueryAdapter extends BrireNoBaseAdapter<ChangeBoarPigsBatchResult.PigItemsBean> {

    /**
     * Keys are positions in data and values are the items at those positions, so a key matches an
     * item only while data keeps its order.
     */
    public HashMap<Integer, ChangeBoarPigsBatchResult.PigItemsBean> checkedMap = new HashMap<>();

    private OnListCheckedListener listCheckedListener;

    public TransferBoarBatchQueryAdapter(Context context, List<ChangeBoarPigsBatchResult.PigItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolderQuery holder;
        // Rows are inflated only when there is no recycled view to reuse. The holder rides along
        // in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transfer_boar_batch_list, null);
            holder = new ViewHolderQuery(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderQuery) convertView.getTag();
        }

        holder.tvEarnock.setText(data.get(position).getEarnock());
        holder.tvHouse.setText(data.get(position).getHouseName());
        holder.tvState.setText(data.get(position).getCurrentStatusName());

        // Recycled views keep the previous row's check state, so it is reset from the map on every
        // bind.
        if (checkedMap.get(position) != null) {
            holder.cbChecked.setChecked(true);
        } else {
            holder.cbChecked.setChecked(false);
        }

        // A new listener is attached on each bind, so it captures this call's position and holder
        // and not those of the row the view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state decides the toggle, and the map entry is added or removed to
                // match it.
                if (holder.cbChecked.isChecked()) {
                    holder.cbChecked.setChecked(false);
                    checkedMap.remove(position);
                } else {
                    holder.cbChecked.setChecked(true);
                    checkedMap.put(position, data.get(position));
                }
                if (listCheckedListener != null) {
                    // The listener receives the live map, not a copy.
                    listCheckedListener.checked(checkedMap);
                }
            }
        });

        return convertView;
    }


    static class ViewHolderQuery {

        @BindView(R.id.cb_checked)
        CheckBox cbChecked;

        @BindView(R.id.tv_earnock)
        TextView tvEarnock;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_house)
        TextView tvHouse;

        public ViewHolderQuery(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnListCheckedListener {
        void checked(HashMap checkedMap);
    }

    public void setListCheckedListener(OnListCheckedListener listener) {
        this.listCheckedListener = listener;
    }

    /**
     * Puts every index from 0 to size minus 1, replacing any existing entries. The listener is not
     * called, and the boxes show the change only when rows are drawn again.
     */
    public void selectAll() {
        for (int i = 0; i < data.size(); i++) {
            checkedMap.put(i, data.get(i));
        }
    }

    /**
     * Empties the selection without calling the listener.
     */
    public void cancelAll() {
        checkedMap.clear();
    }


}
