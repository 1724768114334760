package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.Date;
import java.util.List;

/**
 * One row per cross-farm transfer-in record, in the row layout of the transfer-out records
 * (item_dif_trans_sale_history): receiver, source farm, date, count, weights and confirmation
 * state. Its slide delete action is reported through OnSlideItemClickListenr by position; the
 * adapter itself never removes data.
 */
public class DifCrossInRecordAdapter extends BrireNoBaseAdapter<DifInRecordResult.ListBean> {

    private OnSlideItemClickListenr listenr;

    public DifCrossInRecordAdapter(Context context, List<DifInRecordResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_dif_trans_sale_history, parent, false);
        DifInRecordResult.ListBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getInUserName());
        ((TextView) view.findViewById(R.id.tv_location)).setText("来源场:" + (bean.getFarmName() == null ? "" : bean.getFarmName()));
        ((TextView) view.findViewById(R.id.tv_date)).setText(bean.getDate() == null ? "" : DoDate.getFormatDateNYR(new Date(Long.valueOf(bean.getDate()))));
        ((TextView) view.findViewById(R.id.tv_count)).setText("数量" + bean.getQuantity());
        ((TextView) view.findViewById(R.id.tv_avg_weight)).setText("均重" + NumberUnits.toDecimalFormat2(bean.getAvgWeight()) + "kg");
        ((TextView) view.findViewById(R.id.tv_total_weight)).setText("总重" + NumberUnits.toDecimalFormat2(bean.getWeight()) + "kg");
        TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
        if ("confirmed".equals(bean.getConfirmStatus())) {
            tvStatus.setText("已确认");
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            tvStatus.setText("待确认");
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF9500));
        }
        view.findViewById(R.id.tv_slide_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.slideDeleteClick(position);
                }
            }
        });
        return view;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr listenr) {
        this.listenr = listenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }
}
