/*
 * Renders PigItem search results as rows. Each row shows the earnock and, beneath it, the house
 * and unit names, the getFpar value with 胎, the current status name and the day count. Views are
 * recycled through a ViewHolder kept in each row's tag. A tap on the row root passes the position
 * to the registered listener.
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
 * 搜索的猪的耳号的适配器
 */
public class EarNumberToWeaningAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    public EarNumberToWeaningAdapter(Context mContext, List<PigItemResultEntity.PigItem> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = convertView.findViewById(R.id.rv_root);
            holder.mTvShow1 = convertView.findViewById(R.id.tv_show1);
            holder.mTvShow2 = convertView.findViewById(R.id.tv_show2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PigItemResultEntity.PigItem listItem = getItem(position);

        StringBuffer bufferShow2 = new StringBuffer();

        if(!TextUtils.isEmpty(listItem.getHouseName())){
            bufferShow2.append(listItem.getHouseName());
        }

        if(!TextUtils.isEmpty(listItem.getUnitName())){
            bufferShow2.append(listItem.getUnitName());
        }

        // The earnock is set exactly as returned, with no null-to-empty substitution.
        holder.mTvShow1.setText(listItem.getEarnock());
        // House A1, unit U2, fpar 3, status S and 15 days give A1U2, six spaces, 3胎, four spaces,
        // then S15天, with no space between status and days.
        holder.mTvShow2.setText(bufferShow2.toString() + "      " + listItem.getFpar() + "胎"
                + "    " + listItem.getCurrentStatusName() + listItem.getDays() + "天");

        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a row is tapped, since it is called without a
                // null check.
                onItemClickListen.intoPage(position);
            }
        });

        return convertView;
    }

    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen {
        void intoPage(int position);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
