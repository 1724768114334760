/*
 * Drives a two-level picker: each group row shows name1 with an arrow, and when expanded shows a
 * RecyclerView of that group's children through a SelectZZChildrenAdapter. At most one group is
 * expanded at a time. The list given to the constructor becomes one selection list shared by every
 * child adapter, while the groups shown come only from setData. Child adapters are cached by group
 * position; resetSelection, setSelectAll and getSelectedItems each work through that cache.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectZZAdapter extends BrireNoBaseAdapter<DataDefineExResult> {


    /**
     * Same list object the constructor received; each child adapter is handed it.
     */
    private List<DataDefineExResult> selection;

    /**
     * Remembered so child adapters built after setSelectAll start in the same state.
     */
    private boolean selectAll = false;
    /**
     * Child adapters are cached by group position so each group keeps its state across rebinds.
     * setData keeps this cache: the search hands back the same groups in the same order, their
     * children filtered in place, so each group's picks survive a search.
     */
    private Map<Integer, SelectZZChildrenAdapter> childrenAdapters = new HashMap<>();
    /**
     * -1 means no group is expanded.
     */
    private int expandedPosition = -1;

    public SelectZZAdapter(Context context, List<DataDefineExResult> datas) {
        // The list shown starts empty; the constructor's list is kept only as the selection.
        super(context, new ArrayList<DataDefineExResult>());
        this.selection = datas;
    }

    public void setData(List<DataDefineExResult> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list first, then has every cached child adapter reset.
     */
    public void resetSelection() {
        selection.clear();
        for (SelectZZChildrenAdapter adapter : childrenAdapters.values()) {
            adapter.resetSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * Child adapters that already exist receive the flag. Adapters created later in getView are
     * given it when they are built.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        for (SelectZZChildrenAdapter adapter : childrenAdapters.values()) {
            adapter.setSelectAll(selectAll);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_zz, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Read from the tag for both new and reused rows.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        DataDefineExResult item = getItem(position);
        holder.tv_info.setText(item.getName1() == null ? "" : item.getName1());
        SelectZZChildrenAdapter childrenAdapter;
        // A cached adapter keeps its group's picks; a new one is built from the item's children
        // and the shared selection.
        if (childrenAdapters.containsKey(position)) {
            childrenAdapter = childrenAdapters.get(position);
        } else {
            childrenAdapter = new SelectZZChildrenAdapter(item.getChildren(), selection);
            if (selectAll) {
                childrenAdapter.setSelectAll(true);
            }
            childrenAdapters.put(position, childrenAdapter);
        }
        // Set on every bind because a reused row may have shown another group's children.
        holder.recyclerView.setAdapter(childrenAdapter);
        // Visibility and arrow both follow expandedPosition, so only the expanded group shows its
        // list and the up arrow.
        holder.recyclerView.setVisibility(expandedPosition == position ? View.VISIBLE : View.GONE);
        holder.tv_info.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, expandedPosition == position ?
                R.drawable.arrow_top_grey3 : R.drawable.arrow_down_grey3, 0);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the expanded group collapses it; tapping any other replaces it. With
                // group 2 open, tapping 2 gives -1, and tapping 4 gives 4.
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Only groups bound in getView have a cached adapter, so groups never shown add nothing; order
     * follows the HashMap's iteration, not group position.
     */
    public List<DataDefineExResult> getSelectedItems() {
        List<DataDefineExResult> items = new ArrayList<>();
        for (SelectZZChildrenAdapter adapter : childrenAdapters.values()) {
            items.addAll(adapter.getSelectedItems());
        }
        return items;
    }

    class ViewHolder {
        TextView tv_info;
        RecyclerView recyclerView;

        ViewHolder(View convertView) {
            tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            recyclerView = (RecyclerView) convertView.findViewById(R.id.recyclerView);
        }
    }
}
