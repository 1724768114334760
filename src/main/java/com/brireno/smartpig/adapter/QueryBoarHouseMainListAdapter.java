/*
 * Feeds an AdapterView with rows from one of two lists, boar items or sow items, chosen once by
 * the isBoar flag given to the constructor. getCount reports the size of the active list, and
 * getView fills a row from that same list with a code, a type string, a unit name and a number.
 * Each row inflates its layout once and keeps a ViewHolder in its tag, so recycled rows only have
 * their texts reset.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;

import java.util.List;

/**
 * 描述：公猪存栏分布：首页里面的数据
 * 内容：公猪存栏分布 : 列表
 */

public class QueryBoarHouseMainListAdapter extends BaseAdapter {
    private List<BoarHouseBoarListResult.PigItemsBean> boarList;
    private List<BoarHouseSowListResult.PigItemsBean> sowList;
    private Context mContext;
    //当前tab页是公猪还是原种猪
    private boolean isBoar;

    /**
     * The lists are stored by reference. The list that does not match isBoar is never read, so it
     * may be null.
     */
    public QueryBoarHouseMainListAdapter(boolean isBoar, List<BoarHouseSowListResult.PigItemsBean> sowList, List<BoarHouseBoarListResult.PigItemsBean> boarList, Context mContext) {
        this.isBoar = isBoar;
        this.sowList = sowList;
        this.boarList = boarList;
        this.mContext = mContext;
    }

    @Override
    @SuppressWarnings("ResourceType")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row. The layout is inflated without a
        // parent and gets a new holder stored as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_boar_type_fragment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (isBoar) {
            holder.tvCodeItem.setText(boarList.get(position).getEarnock());
            holder.tvHouseItem.setText(boarList.get(position).getPigTypeStr());
            // The unit name may be null. An empty string is set explicitly so that a recycled row
            // does not keep the previous row's unit.
            if (boarList.get(position).getUnitName() != null) {
                holder.tvUnitItem.setText(boarList.get(position).getUnitName());
            } else {
                holder.tvUnitItem.setText("");
            }
            // Concatenating with "" makes the value a String, so setText takes it as text rather
            // than as a resource id.
            holder.tvCountItem.setText("" + boarList.get(position).getDayOfYear());
        } else {
            holder.tvCodeItem.setText(sowList.get(position).getBatchCode());
            holder.tvHouseItem.setText(sowList.get(position).getPigTypeStr());
            if (sowList.get(position).getUnitName() != null) {
                holder.tvUnitItem.setText(sowList.get(position).getUnitName());
            } else {
                holder.tvUnitItem.setText("");
            }
            holder.tvCountItem.setText("" + sowList.get(position).getCount());
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvCodeItem;
        TextView tvHouseItem;
        TextView tvUnitItem;
        TextView tvCountItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object getItem(int position) {
        // Rows are built only from the lists in getView, so getItem and getItemId return fixed
        // values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // Returns 0 when the active list is null, so the view shows no rows instead of throwing.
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
}
