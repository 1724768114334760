/*
 * Draws one numbered circle for each position of a main box and toggles that position's claim for
 * the row's unit. A tap on an enabled circle adds or removes its key in AddMainBoxActivity's
 * shared selection map, with unitId as the value. The parent adapter then redraws all rows and
 * recounts quantities and sequences. Disabled circles belong to another unit and get no click
 * listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.AddMainBoxItemSubModel;
import com.brireno.smartpig.module.input.cough.addMainBox.AddMainBoxActivity;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DeviceUtil;

import java.util.List;

public class AddMainBoxItemSubAdapter extends BrireNoBaseAdapter<AddMainBoxItemSubModel> {

    /**
     * Unit of the owning row; while it is null or empty, every tap shows a toast and selects
     * nothing.
     */
    private String unitId;
    private AddMainBoxItemAdapter parentAdapter;


    public AddMainBoxItemSubAdapter(Context context, List<AddMainBoxItemSubModel> data, String unitId,AddMainBoxItemAdapter parentAdapter) {
        super(context, data);
        this.unitId = unitId;
        this.parentAdapter = parentAdapter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_add_main_box_item_sub, parent, false);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            // Cells are square, one eighth of the screen width less dp2px(context, 88); if that
            // returns 264 on a 1080 px screen, each side is (1080-264)/8 = 102 px.
            holder.tv_num.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DeviceUtil.dp2px(context, 88)) / 8;
            holder.tv_num.getLayoutParams().height = (ScreenUtils.getScreenWidth() - DeviceUtil.dp2px(context, 88)) / 8;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AddMainBoxItemSubModel item = getItem(position);
        holder.tv_num.setText(item.getValue());
        // There are three looks: disabled, enabled and selected, and enabled and free.
        if (!item.getEnable()) {
            holder.tv_num.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tv_num.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view4));
        } else {
            if (item.getSelected()) {
                holder.tv_num.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tv_num.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circel_view));
            } else {
                holder.tv_num.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
                holder.tv_num.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_grey_stroke));
            }
        }
        // The listener is cleared on disabled cells, because a recycled view may still carry an
        // enabled cell's listener.
        if (item.getEnable()) {
            holder.tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(unitId)) {
                        AppUtils.centerToast("请选择单元。");
                    } else {
                        // Selecting stores the key with this row's unit id, and deselecting
                        // removes it, so each position has at most one owning unit in the map.
                        if (item.getSelected()) {
                            item.setSelected(false);
                            AddMainBoxActivity.getSelectedDevice().remove(item.getKey());
                        } else {
                            item.setSelected(true);
                            AddMainBoxActivity.getSelectedDevice().put(item.getKey(), unitId);
                        }
                        // 更新父适配器数据和计算数量和位置
                        if (parentAdapter != null) {
                            // The refresh rebuilds every grid, so other rows on the same SN show
                            // the changed cell as disabled or free again.
                            parentAdapter.notifyDataSetChanged();  // 刷新父适配器的显示
                            parentAdapter.calculateAndSetQuantityAndSequences();  // 计算并设置数量和位置
                        }
                    }
                }
            });
        } else {
            holder.tv_num.setOnClickListener(null);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_num;
    }


}
