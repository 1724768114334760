/*
 * Shows PigHealthDataBase.PigInfoResult entries in the shared earnock row layout, recycling views
 * through a tag-held ViewHolder. The top line is the earnock, with a departure suffix when the
 * status is departure. The bottom line joins the house and unit names, the pig type name and the
 * age in days. Taps on a row's root report its position to the listener set through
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
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.List;

/**
 * 育种的适配器
 */
public class EarNumberToTrainingAdapter extends BrireNoBaseAdapter<PigHealthDataBase.PigInfoResult> {

    public EarNumberToTrainingAdapter(Context mContext, List<PigHealthDataBase.PigInfoResult> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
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

        PigHealthDataBase.PigInfoResult listItem = getItem(position);

        if("departure".equals(listItem.getStatus())){
            // Because the ternary binds the concatenation into its else branch, a null earnock
            // gives empty text with no suffix.
            holder.mTvShow1.setText(listItem.getEarnock()==null?"":listItem.getEarnock() + "(离场)");
        }else{
            holder.mTvShow1.setText(listItem.getEarnock()==null?"":listItem.getEarnock());
        }
        StringBuffer bufferShow2 = new StringBuffer();
        // House and unit names are concatenated with no separator, and each is skipped when empty.
        if(!TextUtils.isEmpty(listItem.getHouseName())){
            bufferShow2.append(listItem.getHouseName());
        }
        if(!TextUtils.isEmpty(listItem.getUnitName())){
            bufferShow2.append(listItem.getUnitName());
        }
        // Six-space gaps separate the parts. House A1, unit U2, type name T and age 30 give A1U2,
        // six spaces, T, six spaces, then 日龄30; a null value prints as null.
        holder.mTvShow2.setText(bufferShow2.toString() + "      " + listItem.getPigTypeName() + "      日龄" + listItem.getAgeDay());

        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is invoked unchecked, so it must be registered before any tap.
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
