/*
 * Lists feed towers, showing a fill-level icon, device name, daily discharge and current weight
 * for each row, with rows reused through a ViewHolder kept in the view tag. The icon level comes
 * from current weight divided by the tower's maximum weight, and both arrive as strings that are
 * parsed here. A tap on the icon or on the whole row calls intoPage with the row position on the
 * listener given through setOnItemClickListen, which must be set before any row is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.RtWeightList;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class TowerInfoAdapter extends BrireNoBaseAdapter<RtWeightList> {
    private OnItemClickListen onItemClickListen;

    public TowerInfoAdapter(Context context, List<RtWeightList> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with the parent and false applies the layout's own parameters without
            // attaching the view, since the list attaches it itself.
            convertView = inflater.inflate(R.layout.adapter_tower, parent, false);
            viewHolder.rv_main = (RelativeLayout) convertView.findViewById(R.id.rv_main);
            viewHolder.iv_tower = (ImageView) convertView.findViewById(R.id.iv_tower);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_num1 = (TextView) convertView.findViewById(R.id.tv_num1);
            viewHolder.tv_num2 = (TextView) convertView.findViewById(R.id.tv_num2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RtWeightList rtWeightList = getItem(position);
        String dayDischarge = rtWeightList.getDayDischarge();
        String rtWeight = rtWeightList.getRtWeight();// 当前重量
        String sensorDataMax = rtWeightList.getSensorDataMax();// 料塔最大重量
        // Without both a current and a maximum weight no ratio can be formed, so the emptiest icon
        // is shown.
        if (TextUtils.isEmpty(rtWeight) || TextUtils.isEmpty(sensorDataMax)) {
            viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_1);
        } else {
            // The ratio is computed by div with scale argument 2, then mapped to five half-open
            // bands of width 0.2, so each value lands in exactly one band. For example, rtWeight
            // "350" and sensorDataMax "1000" give 0.35, which falls in 0.2 to under 0.4 and shows
            // icon_tower_2. A ratio above 1 still shows icon_tower_5, and a negative one shows
            // icon_tower_1. Non-numeric text makes parseDouble throw NumberFormatException.
            double num = NumberUnits.div(Double.parseDouble(rtWeight), Double.parseDouble(sensorDataMax), 2);
            if (num < 0.2) {
                viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_1);
            } else if (0.2 <= num && num < 0.4) {
                viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_2);
            } else if (0.4 <= num && num < 0.6) {
                viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_3);
            } else if (0.6 <= num && num < 0.8) {
                viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_4);
            } else if (0.8 <= num) {
                viewHolder.iv_tower.setBackgroundResource(R.drawable.icon_tower_5);
            }
        }
        viewHolder.tv_name.setText(rtWeightList.getDeviceName() != null ? rtWeightList.getDeviceName() : "");
        // Missing, zero or negative values show "---" instead of a number. The && short-circuits,
        // so parseDouble runs only on non-empty text; a value such as "12.5" is then formatted by
        // toDecimalFormat2.
        if (!TextUtils.isEmpty(rtWeightList.getDayDischarge()) && Double.parseDouble(rtWeightList.getDayDischarge()) > 0) {
            viewHolder.tv_num1.setText(NumberUnits.toDecimalFormat2(Double.parseDouble(rtWeightList.getDayDischarge())));
        } else {
            viewHolder.tv_num1.setText("---");
        }
        if (!TextUtils.isEmpty(rtWeightList.getRtWeight()) && Double.parseDouble(rtWeightList.getRtWeight()) > 0) {
            viewHolder.tv_num2.setText(NumberUnits.toDecimalFormat2(Double.parseDouble(rtWeightList.getRtWeight())));
        } else {
            viewHolder.tv_num2.setText("---");
        }
        // Both listeners are reset on every call, so a recycled row reports the position it now
        // shows.
        viewHolder.iv_tower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListen.intoPage(position);
            }
        });
        viewHolder.rv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListen.intoPage(position);
            }
        });

        return convertView;

    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * A plain holder whose fields are filled by findViewById once per inflated row.
     */
    class ViewHolder {
        RelativeLayout rv_main;
        ImageView iv_tower;
        TextView tv_name;
        TextView tv_num1;
        TextView tv_num2;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }

}
