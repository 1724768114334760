/*
 * Renders PigItem entries as two-line rows: the earnock on top, and below it the house and unit
 * names followed by either the current status and day count or the pig type name and age in days.
 * Views are recycled through a ViewHolder kept in each row's tag. A tap on a row's root layout
 * passes the row position to the listener registered with setOnItemClickListen.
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
public class EarNumberToMatingSowAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    public EarNumberToMatingSowAdapter(Context mContext, List<PigItemResultEntity.PigItem> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates item_earnumber_breeding only when no recycled view is offered. Otherwise the
        // holder saved in the tag is reused, so the findViewById lookups run once per created row.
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

        // A null earnock is shown as empty text.
        holder.mTvShow1.setText(listItem.getEarnock() == null ? "" : listItem.getEarnock());

        StringBuffer bufferShow2 = new StringBuffer();

        // House and unit names are appended with no separator, and each is skipped when null or
        // empty; house A1 and unit U2 give A1U2.
        if (!TextUtils.isEmpty(listItem.getHouseName())) {
            bufferShow2.append(listItem.getHouseName());
        }
        if (!TextUtils.isEmpty(listItem.getUnitName())) {
            bufferShow2.append(listItem.getUnitName());
        }

        // Only the producted_sow type shows status and days; every other type shows its type name
        // and age. A null field prints as the text null through string concatenation.
        if("producted_sow".equals(listItem.getPigType())){
            holder.mTvShow2.setText(bufferShow2.toString() + "  " + listItem.getCurrentStatusName() + "  " + listItem.getDays() + "天");
        }else{
            holder.mTvShow2.setText(bufferShow2.toString() + "  " + listItem.getPigTypeName() + "  日龄" + listItem.getAgeDays());
        }
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListen must run
                // before any row can be tapped.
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
