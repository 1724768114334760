/*
 * Lists outgoing cross-company transfer records. Each row shows the sender, counts, weights,
 * creation time, target farm and status. The status color depends on whether the status text is
 * the pending literal, and the row background on the record's fill flag. A delete control in each
 * row forwards the row position to an optional listener set with setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DifCrossOutRecordAdapter extends BrireNoBaseAdapter<DifOutRecordResult.ListBean>{
    /**
     * Optional. It may be null, and it is checked on every click, so it can be set or replaced
     * after rows have been rendered.
     */
    private OnSlideItemClickListenr listenr;

    /**
     * Callback for the delete control in a row. It receives the adapter position the row was bound
     * to.
     */
    public interface OnSlideItemClickListenr{
        void slideDeleteClick(int position);
    }
    public DifCrossOutRecordAdapter(Context context, List<DifOutRecordResult.ListBean> data) {
        super(context, data);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_trans_sale_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(data.get(position).getOutUserName());
        // Both weights go through NumberUnits.toDecimalFormat2 before the "kg" suffix is added.
        holder.tvAvgWeight.setText("均重" + NumberUnits.toDecimalFormat2(data.get(position).getAvgWeight()) + "kg");
        holder.tvCount.setText("数量" + data.get(position).getQuantity());
        holder.tvDate.setText(data.get(position).getCreateTimeStr());
        holder.tvLocation.setText("接收场:" + data.get(position).getToFarmName());
        holder.tvStatus.setText(data.get(position).getStatusStr());

        // Only the exact status text "待接收" gets the F6B120 color; any other status, including
        // null, is shown in grey_edit.
        if (!"待接收".equals(data.get(position).getStatusStr())) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.F6B120));

        }

        holder.tvTotalWeight.setText("总重" + NumberUnits.toDecimalFormat2(data.get(position).getWeight()) + "kg");

        // Filled records get the history_bulu background, and all others are reset to white so
        // recycled rows do not keep the color.
        if (data.get(position).isIsFill()){
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context,R.color.history_bulu));
        }else {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        // A new listener is set on every bind, so a recycled row reports its current position, not
        // the one from its earlier use.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr!=null){
                 listenr.slideDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null turns delete callbacks into no-ops.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr listenr){
        this.listenr=listenr;
    }
    /**
     * The holder is a non-static inner class, unlike the holders in the other adapters, so each
     * instance keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_avg_weight)
        TextView tvAvgWeight;
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
