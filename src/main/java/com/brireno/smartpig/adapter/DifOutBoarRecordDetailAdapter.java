/*
 * Shows the detail lines of a record, one DifOutBoarRecordDetailResult.OutDetailListBean per row.
 * getView uses a recycled row and its tagged ViewHolder when one is offered, and inflates a new
 * row otherwise. Each bind writes all five text views, so no value from a reused row survives.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;

import java.util.List;

/**
 * Desc:转种猪
 * <p>
 * 记录详情adapter
 */
public class DifOutBoarRecordDetailAdapter extends BrireNoBaseAdapter<DifOutBoarRecordDetailResult.OutDetailListBean> {


    public DifOutBoarRecordDetailAdapter(Context context, List<DifOutBoarRecordDetailResult.OutDetailListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_out_boar_record_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBatch.setText(data.get(position).getBatchCode());
        // Appending "" turns each value into a string for setText, so a null value shows as the
        // text "null". If a getter returns an int, the concatenation also keeps setText from
        // reading it as a string resource id.
        holder.tvDayOfYear.setText(data.get(position).getDayAge() + "");
        holder.tvEarnock.setText(data.get(position).getEarnock() + "");
        holder.tvStatus.setText(data.get(position).getStatusName());
        holder.tvTaici.setText(data.get(position).getFpar() + "");
        return convertView;
    }


    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind fills its fields from the
     * row view given to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_of_year)
        TextView tvDayOfYear;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_taici)
        TextView tvTaici;
        @BindView(R.id.tv_batch)
        TextView tvBatch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
