/*
 * Shows pig house names as a selectable list. The row at currentPosition is drawn larger, bold and
 * on a different background. Tapping a row's text makes it the selection, notifies the listener
 * and redraws the list, and setCurrentPosition lets callers move the selection directly. Views are
 * recycled through a tag-held ViewHolder, so each bind restyles its row.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHouseListResultEntity;

import java.util.List;

public class EcsMainHouseAdapter extends BrireNoBaseAdapter<PigHouseListResultEntity.PigHouseModel> {

    public EcsMainHouseAdapter(Context mContext, List<PigHouseListResultEntity.PigHouseModel> listData) {
        super(mContext, listData);
    }

    /**
     * -1 matches no position, so no row is highlighted until a tap or a setCurrentPosition call.
     */
    private int currentPosition = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_ecs_main_house, parent, false);
            holder.mTvShow1 = convertView.findViewById(R.id.tv_show1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set size, typeface and background, because a recycled view may previously
        // have been the highlighted row.
        if (position == currentPosition){
            holder.mTvShow1.setTextSize(20);
            holder.mTvShow1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 设置粗体
            holder.mTvShow1.setBackgroundColor(Color.parseColor("#ffffff"));// 设置背景色
        }else{
            holder.mTvShow1.setTextSize(16);
            holder.mTvShow1.setTypeface(Typeface.DEFAULT);
            holder.mTvShow1.setBackgroundColor(Color.parseColor("#f7f7f7"));// 设置背景色
        }

        PigHouseListResultEntity.PigHouseModel listItem = getItem(position);

        // Concatenating with an empty string turns a null name into the text null.
        holder.mTvShow1.setText("" + listItem.getName());
        holder.mTvShow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, and the selection is not updated
                // either.
                if (onItemClickListen != null) {
                    currentPosition = position;
                    onItemClickListen.onItemClick(position);
                    // Redrawing all rows restyles both the newly selected row and the one selected
                    // before.
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView mTvShow1;
    }

    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Accepts any int; a value outside the list range leaves every row unhighlighted.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

}
