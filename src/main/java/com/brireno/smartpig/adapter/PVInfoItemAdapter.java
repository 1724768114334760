/*
 * Lists CameraModelDetail entries as two columns, the field id and the quantity. One row can be
 * marked current with a grey background, and every other row is white.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModelDetail;

import java.util.List;

public class PVInfoItemAdapter extends BrireNoBaseAdapter<CameraModelDetail> {

    /**
     * -1 matches no position, so no row is grey.
     */
    private int currentPosition = -1;

    public PVInfoItemAdapter(Context context, List<CameraModelDetail> data) {
        super(context, data);
    }

    /**
     * Only stores the index; the new highlight appears when the list next redraws its rows, for
     * example after notifyDataSetChanged.
     */
    public void setCurrentPosition(int CurrentPosition) {
        this.currentPosition = CurrentPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pv_info_item_p, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The white else branch resets recycled views that showed the current row before.
        if (position == currentPosition) {
            vh.llMain.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else vh.llMain.setBackgroundColor(Color.parseColor("#ffffff"));
        CameraModelDetail pigAndVideo = getItem(position);
        vh.tvT1.setText(pigAndVideo.getFieldId());
        vh.tvT2.setText(String.valueOf(pigAndVideo.getQuantity()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_t1)
        TextView tvT1;
        @BindView(R.id.tv_t2)
        TextView tvT2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
