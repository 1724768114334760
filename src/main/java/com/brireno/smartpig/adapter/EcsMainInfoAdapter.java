/*
 * Renders one list row per SensorAlarmResult, with the house and unit name and the temperature and
 * humidity readings. An alarm block with a description and start time appears only when that
 * reading's description is not "正常". Each call to getView either inflates a new row or reuses a
 * recycled one through the ViewHolder kept as its tag. It first resets every row to the blue,
 * non-alarm look and then overrides that look for each reading in alarm. Taps on the details view
 * report the row position to the listener set through setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SensorAlarmResult;

import java.util.List;

public class EcsMainInfoAdapter extends BrireNoBaseAdapter<SensorAlarmResult>{

    public EcsMainInfoAdapter(Context context, List<SensorAlarmResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_ecs_main_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SensorAlarmResult item = getItem(position);
        // Parent name and name are joined with no separator; a null part prints as "null".
        holder.tvHouseUnit.setText(item.getParentName()+item.getName());
        holder.tvHumidityData.setText(""+item.getHumidityData());
        // The blue icons and default text color are reset on every bind, because a recycled row
        // may still show the red state left by an earlier alarm item.
        holder.imgHumidity.setImageResource(R.drawable.humidity_blue);
        holder.tvHumidityData.setTextColor(Color.parseColor("#535C6A"));
        holder.tvTempData.setText(""+item.getTempData());
        holder.imgTemp.setImageResource(R.drawable.temp_blue);
        holder.tvTempData.setTextColor(Color.parseColor("#535C6A"));

        // Only the exact string "正常" counts as normal. Null, empty or any other description shows
        // the warning text and start time and turns the value red.
        if ("正常".equals(item.getTempDesc())){
            holder.tvTempWarning.setVisibility(View.GONE);
            holder.tvTempTime.setVisibility(View.GONE);
        } else {
            holder.tvTempWarning.setVisibility(View.VISIBLE);
            holder.tvTempTime.setVisibility(View.VISIBLE);
            holder.tvTempData.setTextColor(Color.parseColor("#FA4848"));
            holder.imgTemp.setImageResource(R.drawable.temp_red);
            holder.tvTempWarning.setText(""+item.getTempDesc());
            holder.tvTempTime.setText(""+item.getTempStartTime());
        }

        // Humidity follows the same rule as temperature, independently, so a row can show either
        // warning, both or neither.
        if ("正常".equals(item.getHumidityDesc())){
            holder.tvHumidityWarning.setVisibility(View.GONE);
            holder.tvHumidityTime.setVisibility(View.GONE);
        } else {
            holder.tvHumidityWarning.setVisibility(View.VISIBLE);
            holder.tvHumidityTime.setVisibility(View.VISIBLE);
            holder.tvHumidityData.setTextColor(Color.parseColor("#FA4848"));
            holder.imgHumidity.setImageResource(R.drawable.humidity_red);
            holder.tvHumidityWarning.setText(""+item.getHumidityDesc());
            holder.tvHumidityTime.setText(""+item.getHumidityStartTime());
        }

        // A new listener is attached on each bind so the captured position matches the item now
        // shown; with no listener set, taps do nothing.
        holder.tvToDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen != null){
                    onItemClickListen.onItemClick(position);
                }
            }
        });
        return convertView;
    }


    /**
     * Fields are filled by ButterKnife.bind from the annotated ids when the holder is built for a
     * newly inflated row.
     */
    static class ViewHolder{

        @BindView(R.id.tv_houseUnit)
        TextView tvHouseUnit;
        @BindView(R.id.tv_toDetails)
        TextView tvToDetails;
        @BindView(R.id.tv_tempWarning)
        TextView tvTempWarning;
        @BindView(R.id.tv_humidityWarning)
        TextView tvHumidityWarning;
        @BindView(R.id.tv_temp_time)
        TextView tvTempTime;
        @BindView(R.id.tv_humidity_time)
        TextView tvHumidityTime;
        @BindView(R.id.img_temp)
        ImageView imgTemp;
        @BindView(R.id.tv_tempData)
        TextView tvTempData;
        @BindView(R.id.img_humidity)
        ImageView imgHumidity;
        @BindView(R.id.tv_humidityData)
        TextView tvHumidityData;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Optional; may stay null, in which case detail taps are ignored.
     */
    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen{
        void onItemClick(int postion);
    }
}
