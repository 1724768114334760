/*
 * Fills rows of the shared item_earnumber_breeding layout with pigs offered for IMF content test
 * selection (HugeIMFContentTestPigSelectionItem). The ear tag goes in the first line. House and
 * unit, followed by age in days, go in the second. Recycled rows are reused through the ViewHolder
 * tag. A tap passes the row position to the listener from setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionItem;

import java.util.List;

/**
 * 耳号转 胴体测定信息
 */
public class EarNumberToImfTestAdapter extends BrireNoBaseAdapter<HugeIMFContentTestPigSelectionItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToImfTestAdapter(Context context, List<HugeIMFContentTestPigSelectionItem> rowsEntities) {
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

        HugeIMFContentTestPigSelectionItem entity = getItem(position);
        // House and unit names are joined directly, and each is skipped when null or empty.
        StringBuffer housename = new StringBuffer();
        if (!TextUtils.isEmpty(entity.getHouseName())) {
            housename.append(entity.getHouseName());
        }
        if (!TextUtils.isEmpty(entity.getUnitName())) {
            housename.append(entity.getUnitName());
        }
        holder.mTvShow1.setText(entity.getEarnock());
        // The age gets 日龄 before it and 天 after it. For example, house "F3" with age 180 gives "F3
        // 日龄180天".
        holder.mTvShow2.setText(housename.toString() + "    日龄" + entity.getAgeDay() + "天");

        // The handler is set on every bind so a recycled row reports its current position.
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
