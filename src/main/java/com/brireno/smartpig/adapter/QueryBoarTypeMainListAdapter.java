/*
 * Binds RecyclerView rows from either a sow list or a boar list, chosen by isBoar at construction.
 * Each row shows a code, a house name, a unit name and a count or date value. getItemCount takes
 * its size from the active list. Only sow rows are clickable: each of their four text views passes
 * the row position to the OnClickListener set through setOnItemClickListener. Boar rows clear
 * those click handlers so recycled holders do not keep them.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;

import java.util.List;

/**
 * 描述：公猪类型分布：首页里面的公猪信息列表
 * 内容：页面数据
 */
public class QueryBoarTypeMainListAdapter extends RecyclerView.Adapter<QueryBoarTypeMainListAdapter.ViewHolder> {
    private List<BoarStatusSowListResult.PigItemsBean> sowList;
    private List<BoarStatusBoarListResult.PigItemsBean> boarList;
    private Context mContext;
    //当前tab页是公猪还是原种猪
    private boolean isBoar;

    /**
     * Only the list selected by isBoar is read, so the other one may be null.
     */
    public QueryBoarTypeMainListAdapter(boolean isBoar, List<BoarStatusSowListResult.PigItemsBean> sowList, List<BoarStatusBoarListResult.PigItemsBean> boarList, Context mContext) {
        this.isBoar = isBoar;
        this.sowList = sowList;
        this.boarList = boarList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates with the parent for layout params but does not attach the view; RecyclerView
        // adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_boar_type_fragment_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captures this bind's position. The listener field is read at click time, so a listener
        // set after binding still receives the clicks.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(position);
                }
            }
        };

        if (!isBoar) {
            holder.tvCodeItem.setText(sowList.get(position).getBatchCode());
            holder.tvHouseItem.setText(sowList.get(position).getHouseName());
            holder.tvUnitItem.setText(sowList.get(position).getUnitName());
            // Concatenating with "" turns the count into a String, so setText does not treat it as
            // a resource id.
            holder.tvCountItem.setText("" + sowList.get(position).getCount());
            holder.tvCodeItem.setOnClickListener(clickListener);
            holder.tvHouseItem.setOnClickListener(clickListener);
            holder.tvUnitItem.setOnClickListener(clickListener);
            holder.tvCountItem.setOnClickListener(clickListener);
        } else {
            holder.tvCodeItem.setText(boarList.get(position).getEarnock());
            holder.tvHouseItem.setText(boarList.get(position).getHouseName());
            holder.tvUnitItem.setText(boarList.get(position).getUnitName());
            holder.tvCountItem.setText(boarList.get(position).getDateOfYear());
            // Clearing the handlers is needed because holders are recycled. A holder last bound to
            // a sow row would otherwise still report clicks.
            holder.tvCodeItem.setOnClickListener(null);
            holder.tvHouseItem.setOnClickListener(null);
            holder.tvUnitItem.setOnClickListener(null);
            holder.tvCountItem.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null active list gives 0 items.
        if (isBoar) {
            if (boarList != null) {
                return boarList.size();
            }
        } else {
            if (sowList != null) {
                return sowList.size();
            }
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCodeItem;
        TextView tvHouseItem;
        TextView tvUnitItem;
        TextView tvCountItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnClickListener listener;

    public void setOnItemClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void click(int position);
    }
}
