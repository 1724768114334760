/*
 * Fills each row of the boar ear-tag list from a PigItem. A row view is inflated once and then
 * reused, with its holder kept in the view's tag. Each bind shows the ear tag and packs house,
 * unit, pig type and age in days into tvType. tvHouse is always hidden. The context and data list
 * come from the base adapter.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.PigItem;

import java.util.List;

/**
 * 精液采样的耳牌列表
 */

public class SemenEarnockAdapter extends BrireNoBaseAdapter<PigItem> {


    public SemenEarnockAdapter(Context context, List<PigItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SemenEarnockAdapter.ViewHolder holder = null;
        // A null convertView means nothing can be reused, so the row is inflated and its holder is
        // bound once. A recycled view already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, parent, false);
            holder = new SemenEarnockAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SemenEarnockAdapter.ViewHolder) convertView.getTag();
        }
        holder.tvEarnock.setText(data.get(position).getEarnock());
        //** 猪舍单元	品系	日龄
        String houAng = data.get(position).getUnitName() == null ? "" : data.get(position).getUnitName();
        // The unit is appended straight after the house name with no separator, and a null unit
        // adds nothing. For example, house "H1", unit "U2", type "T" and age 30 give "H1U2      T
        // 日龄30天".
        String houses = data.get(position).getHouseName() + houAng + "      " + data.get(position).getPigTypeName() + "      日龄" + data.get(position).getAgeDays() + "天";

        // Every row hides tvHouse, because the house text is shown in tvType instead.
        holder.tvHouse.setVisibility(View.GONE);
        holder.tvType.setText(houses);
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife fills the annotated fields
     * from the row's ids when the holder is built.
     */
    static class ViewHolder {


        @BindView(R.id.tv_earnock)
        TextView tvEarnock;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_house)
        TextView tvHouse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
