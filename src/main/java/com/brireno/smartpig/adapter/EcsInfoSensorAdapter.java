/*
 * Renders SensorAlarmResult entries as sensor rows. Each row has a numbered humidity or
 * temperature label, an icon and value colour that turn red for alarm states, an on/offline status
 * text, and the reading split into number and unit. ButterKnife fills the ViewHolder fields from
 * item_ecs_info_sensor, and the holder is kept in the row's tag for reuse.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SensorAlarmResult;

import java.util.List;

public class EcsInfoSensorAdapter extends BrireNoBaseAdapter<SensorAlarmResult> {

    public EcsInfoSensorAdapter(Context mContext, List<SensorAlarmResult> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Only freshly inflated rows build and bind a new holder; recycled rows take theirs from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ecs_info_sensor, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SensorAlarmResult result = getItem(position);

        // 最后一个字符是单位，其余是数值
        if(!TextUtils.isEmpty(result.getSensorData())){
            // A reading of "65%" shows 65 in the number view and % in the unit view. A
            // one-character reading leaves the number empty and puts that character in the unit
            // view.
            viewHolder.tvSensorData.setText(""+result.getSensorData().substring(0,result.getSensorData().length() -1));
            viewHolder.tvSensorUnit.setText(""+result.getSensorData().substring(result.getSensorData().length() -1));
        }else{
            // Both parts are cleared for null or empty readings, so a recycled row does not keep
            // an old value.
            viewHolder.tvSensorData.setText("");
            viewHolder.tvSensorUnit.setText("");
        }

        // Any description other than 离线, including null, shows the device as on.
        if("离线".equals(result.getAlarmDesc())){
            viewHolder.tvSensorState.setText("设备离线");
        }else{
            viewHolder.tvSensorState.setText("设备开启");
        }

        // Colours are reset before the type checks because a recycled row may still carry the red
        // alarm colour.
        viewHolder.tvSensorData.setTextColor(Color.parseColor("#535C6A"));
        viewHolder.tvSensorUnit.setTextColor(Color.parseColor("#535C6A"));

        // Only the humidity and temp codes set the label and icon. Both branches treat 离线 and 正常
        // as non-alarm, and anything else gets the red icon and red value colour.
        if("humidity".equals(result.getSensorTypeCode())){
            // Labels are numbered by list position plus one, so the first row reads 1号湿度计.
            viewHolder.tvSensorCode.setText((position+1)+"号湿度计");
            if("离线".equals(result.getAlarmDesc()) || "正常".equals(result.getAlarmDesc())){
                viewHolder.imgIcon.setImageResource(R.drawable.humidity_blue);
            }else{
                viewHolder.imgIcon.setImageResource(R.drawable.humidity_red);
                viewHolder.tvSensorData.setTextColor(Color.parseColor("#FA4848"));
                viewHolder.tvSensorUnit.setTextColor(Color.parseColor("#FA4848"));
            }
        }else if("temp".equals(result.getSensorTypeCode())){
            viewHolder.tvSensorCode.setText((position+1)+"号温度计");
            if("离线".equals(result.getAlarmDesc()) || "正常".equals(result.getAlarmDesc())){
                viewHolder.imgIcon.setImageResource(R.drawable.temp_blue);
            }else{
                viewHolder.imgIcon.setImageResource(R.drawable.temp_red);
                viewHolder.tvSensorData.setTextColor(Color.parseColor("#FA4848"));
                viewHolder.tvSensorUnit.setTextColor(Color.parseColor("#FA4848"));
            }
        }

        return convertView;
    }

    private OnItemClickListen onItemClickListen;

    /**
     * Static, so it holds no reference to the adapter; its constructor has ButterKnife fill the
     * annotated fields from the row view.
     */
    static class ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_sensor_code)
        TextView tvSensorCode;
        @BindView(R.id.tv_sensor_state)
        TextView tvSensorState;
        @BindView(R.id.tv_sensor_data)
        TextView tvSensorData;
        @BindView(R.id.tv_sensor_unit)
        TextView tvSensorUnit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

}
