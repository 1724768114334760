/*
 * Shows a history of CameraModel counts, one per row: the formatted receive time, the counted
 * total, the system stock and the difference. Rows are recycled through a ButterKnife-bound
 * ViewHolder kept in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class PVInfoItemHistoryAdapter extends BrireNoBaseAdapter<CameraModel> {

    public PVInfoItemHistoryAdapter(Context context, List<CameraModel> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Uses item_pv_info_item, which holds only the four text fields and no image.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pv_info_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        CameraModel pigAndVideo = getItem(position);
        vh.tvDate.setText(DoDate.getFormatDate(pigAndVideo.getReceiveTime()));

        vh.tvNum1.setText("盘点合计"+pigAndVideo.getQuantity()+"头");
        vh.tvNum2.setText("系统存栏"+pigAndVideo.getQuantityReal()+"头");
        // Unlike PVInfoAdapter, the difference is always shown, including 0.
        vh.tvDiffNum.setText("盘点差异"+(pigAndVideo.getDiffNum())+"头");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_num1)
        TextView tvNum1;
        @BindView(R.id.tv_num2)
        TextView tvNum2;
        @BindView(R.id.tv_diff_num)
        TextView tvDiffNum;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
