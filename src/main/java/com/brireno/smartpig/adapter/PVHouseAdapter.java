/*
 * Lists pig houses from CameraResult items, showing each house's name and how many counting units
 * its camera list holds. One row can be marked as current: it gets larger bold text on white, and
 * every other row is grey. Tapping a row makes it current and reports it to the listener.
 * setCurrentPosition lets the caller choose the current row, and both paths redraw the list.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;

import java.util.List;

public class PVHouseAdapter extends BrireNoBaseAdapter<CameraResult> {

    private OnItemClickListen onItemClickListen;
    /**
     * -1 means no row is current; no position is -1, so no row is highlighted.
     */
    private int currentPosition = - 1;

    public PVHouseAdapter(Context context, List<CameraResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_pv_house, parent, false);
            vh.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
            vh.mTvShow1 = (TextView) convertView.findViewById(R.id.tv_show1);
            vh.mTvShow2 = (TextView) convertView.findViewById(R.id.tv_show2);
            convertView.setTag(vh);
        } else vh = (ViewHolder) convertView.getTag();

        // Both branches set size, typeface and background, because a recycled view would otherwise
        // keep the highlight of an earlier row.
        if (position == currentPosition) {
            vh.mTvShow1.setTextSize(20);
            vh.mTvShow1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vh.ll_main.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            vh.mTvShow1.setTextSize(16);
            vh.mTvShow1.setTypeface(Typeface.DEFAULT);
            vh.ll_main.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }

        CameraResult pHouse = getItem(position);
        vh.mTvShow1.setText(pHouse.getHouseName());
        // A null camera list is counted as 0 units.
        vh.mTvShow2.setText("盘点单元" + (pHouse.getCameraList() == null ? 0 : pHouse.getCameraList().size()) + "个");
        vh.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes only when a listener is set. The position is stored before
                // the callback, and notifyDataSetChanged then redraws every row so the previous
                // highlight is cleared.
                if (onItemClickListen != null) {
                    currentPosition = position;
                    onItemClickListen.onItemClick(position);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView mTvShow1;
        TextView mTvShow2;
        LinearLayout ll_main;
    }
}
