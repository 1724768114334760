/*
 * Fills rows of the shared item_earnumber_breeding layout with pig records for the childbirth
 * page. The first line shows the ear tag. The second shows house and unit, parity, current status
 * and a day count. getView inflates a row and caches its views in a ViewHolder tag, or reuses a
 * recycled row's holder. A tap passes the row position to the listener set with
 * setOnItemClickListen.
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
 * 耳号到分娩页面的适配器
 */
public class EarNumberToChildbirthAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToChildbirthAdapter(Context context, List<PigItemResultEntity.PigItem> rowsEntities) {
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

        PigItemResultEntity.PigItem pig = getItem(position);

        // House and unit names are joined with no separator, and each is skipped when null or
        // empty. For example, house "A1" and unit "03" give "A103", and only unit "03" gives "03".
        StringBuffer housename = new StringBuffer();
        if (!TextUtils.isEmpty(pig.getHouseName())) {
            housename.append(pig.getHouseName());
        }
        if (!TextUtils.isEmpty(pig.getUnitName())) {
            housename.append(pig.getUnitName());
        }
        holder.mTvShow1.setText(pig.getEarnock());
        // The parity is followed by 胎, and the status name runs straight into the day count and 天.
        // For example: "A103      2胎      <status>85天".
        holder.mTvShow2.setText(housename.toString() + "      " + pig.getFpar() + "胎      " + pig.getCurrentStatusName()
            + pig.getDays() + "天");

        // The handler is set again on each bind so that a recycled row reports its current
        // position.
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
