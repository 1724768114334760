/*
 * Fills rows of the shared item_earnumber_breeding layout with boar candidates for the mating
 * page. The ear tag goes in the first line. House and unit, pig type name, age in days and stock
 * quantity go in the second. getView reuses a recycled row's ViewHolder tag or inflates a new row.
 * Taps hand the row position to the listener set via setOnItemClickListen.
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
 * @Description: 功能：耳号转配种-选公猪
 */
public class EarNumberToMatingBoarAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToMatingBoarAdapter(Context context, List<PigItemResultEntity.PigItem> rowsEntities) {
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

        // A null ear tag is shown as empty text.
        holder.mTvShow1.setText(item.getEarnock() == null ? "" : item.getEarnock());

        // House and unit are concatenated without a separator, and empty or null parts are
        // skipped.
        StringBuffer houseName = new StringBuffer();
        if (!TextUtils.isEmpty(item.getHouseName())) {
            houseName.append(item.getHouseName());
        }

        if (!TextUtils.isEmpty(item.getUnitName())) {
            houseName.append(item.getUnitName());
        }
        // A null pig type name becomes empty, leaving only the spacing. For example, "B207  <type>
        // 日龄300  库存1". With no type it gives "B207    日龄300  库存1".
        holder.mTvShow2.setText(houseName.toString() + "  " + (item.getPigTypeName() != null ? item.getPigTypeName() : "")
                + "  日龄" + item.getAgeDays()+ "  库存"+ item.getQuantity());

        // The handler is re-attached on each bind so the position matches the item now in the
        // recycled row.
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
    private static String getShowString(String s ,int strLength,String word,int fillsize){return "";}
    /**
     * Caches the row views once per inflated row. Only the root and the first two text lines are
     * used.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
