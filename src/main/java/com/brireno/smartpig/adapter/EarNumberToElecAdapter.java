/*
 * Fills rows of the shared item_earnumber_breeding layout with electronic ear-tag items
 * (EarnocksItem). The ear tag goes in the first line. House and unit, status description and age
 * in days go in the second. Recycled rows are reused through the ViewHolder kept in the view tag.
 * Tapping a row hands its position to the listener set through setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.electronic.EarnocksItem;

import java.util.List;

/**
 * @Description: 电子耳标列表
 */
public class EarNumberToElecAdapter extends BrireNoBaseAdapter<EarnocksItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToElecAdapter(Context context, List<EarnocksItem> rowsEntities) {
        super(context, rowsEntities);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            // The explicit casts match the other adapters' look-ups. tv_show3 and tv_show4 are
            // never looked up here, so this adapter does not touch them.
            holder.mTvShow1 = (TextView) view.findViewById(R.id.tv_show1);
            holder.mTvShow2 = (TextView) view.findViewById(R.id.tv_show2);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        EarnocksItem pig = getItem(position);

        // House and unit are concatenated directly, and any empty or null part is left out. For
        // example, "B2" plus "07" gives "B207".
        StringBuffer housename = new StringBuffer();
        if (!TextUtils.isEmpty(pig.getHouseName())) {
            housename.append(pig.getHouseName());
        }
        if (!TextUtils.isEmpty(pig.getUnitName())) {
            housename.append(pig.getUnitName());
        }
        holder.mTvShow1.setText(pig.getEarnock());
        // Fields are separated by two spaces. For example, "B207  <statusDesc>  120天".
        holder.mTvShow2.setText(housename.toString() + "  " + pig.getStatusDesc() + "  " + pig.getAgeDay() + "天");

        // The handler is set again per bind because convertView may have belonged to another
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

    /**
     * Caches the root and the two text lines so that recycled rows skip findViewById.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
