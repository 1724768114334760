/*
 * Fills rows of the shared item_earnumber_breeding layout with pig records for the gestation page.
 * The ear tag goes in the first line. House and unit, current status name and day count go in the
 * second. getView reuses a recycled row's ViewHolder tag or inflates a new row. Taps forward the
 * row position to the listener from setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigItemResultEntity;

import java.util.List;

/**
 * 耳号到妊娠页面的适配器
 */
public class EarNumberToGestationAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToGestationAdapter(Context context, List<PigItemResultEntity.PigItem> rowsEntities) {
        super(context, rowsEntities);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            holder.mTvShow1 = view.findViewById(R.id.tv_show1);
            holder.mTvShow2 = view.findViewById(R.id.tv_show2);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        PigItemResultEntity.PigItem item = getItem(position);

        // The ear tag is set as returned by getEarnock.
        holder.mTvShow1.setText(item.getEarnock());
        // House and unit names are concatenated, and each is skipped if null or empty. For
        // example, "G1" and "12" give "G112".
        StringBuffer housename = new StringBuffer();
        if (!TextUtils.isEmpty(item.getHouseName())) {
            housename.append(item.getHouseName());
        }
        if (!TextUtils.isEmpty(item.getUnitName())) {
            housename.append(item.getUnitName());
        }
        // The status name is followed directly by the day count and 天. For example, "G112
        // <status>40天".
        holder.mTvShow2.setText(housename.toString() + "      " + item.getCurrentStatusName() + item.getDays() + "天");

        // The handler is set again on every bind so that a recycled row reports the position it
        // now shows.
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListen.intoPage(position);
            }
        });
        return view;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
