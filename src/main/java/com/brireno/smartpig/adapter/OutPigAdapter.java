/*
 * Fills each out-pig list row from an OutPigListResult.ListBean: the batch code (with the ear tag
 * when there is one), the count, the weight, the average weight and the reason. Rows are recycled
 * through a ViewHolder kept in the view tag. Edit and delete taps are passed to an optional
 * OnSlideItemClickListenr as the row position. A tap on the batch code opens ForArchiveActivity
 * for that animal.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.OutPigListResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch.ForArchiveActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

/**
 * data, inflater and context come from BrireNoBaseAdapter.
 */
public class OutPigAdapter extends BrireNoBaseAdapter<OutPigListResult.ListBean> {

    public OutPigAdapter(Context context, List<OutPigListResult.ListBean> data) {
        super(context, data);
    }

    /**
     * Optional; while it is null, edit and delete taps do nothing.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first time a row is built, its views are bound once and the holder is stored in the
        // tag; recycled rows read it back instead of looking the views up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_out_pig, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled view keeps the paint flags and colour of the row it showed before, so both
        // branches set the underline and colour explicitly. For example, a row with batch code
        // "B1" and ear tag "E7" shows "B1\n(E7)" underlined in blue.
        if(data.get(position).getEarnock() != null && !data.get(position).getEarnock().equals("")){
            holder.tvBatchCode.setPaintFlags(holder.tvBatchCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
            holder.tvBatchCode.setText(data.get(position).getBatchCode() + "\n(" + data.get(position).getEarnock() + ")");
            holder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
        } else {
            holder.tvBatchCode.setTextColor(ContextCompat.getColor(context, R.color.query_text_color1));
            holder.tvBatchCode.setPaintFlags(holder.tvBatchCode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG); //去除下划线
            holder.tvBatchCode.setText(data.get(position).getBatchCode());
        }

        // The quantity is concatenated with "" so it is shown as text.
        holder.tvCount.setText(data.get(position).getQuantity() + "");
        // Any formatted weight that starts with a point gets a leading "0".
        String weight = NumberUnits.toDecimalFormat2(data.get(position).getWeight());

        if (weight.startsWith(".")) {
            weight = "0" + weight;
        }
        holder.tvWeight.setText(weight);
        holder.tvAverageWeight.setText(data.get(position).getAvgWeight() + "");
        holder.tvReason.setText(data.get(position).getCullsReasonInfo());
        // Listeners are set again on every call because the view may be recycled, and each one
        // captures this call's final position; a click therefore reports the row now shown.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        holder.tvBatchCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a null ear tag blocks opening the archive; the animal id is passed under
                // Constants.INTENT_STRING_ANIMALID.
                if(data.get(position).getEarnock() != null) {
                    Intent intent = new Intent(context, ForArchiveActivity.class);
                    intent.putExtra(Constants.INTENT_STRING_ANIMALID, data.get(position).getAnimalId());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Implemented by the screen that owns the list; it receives the adapter position of the tapped
     * row.
     */
    public interface OnSlideItemClickListenr {

        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_batch_code_out_pig_item)
        TextView tvBatchCode;
        @BindView(R.id.tv_count_out_pig_item)
        TextView tvCount;
        @BindView(R.id.tv_weight_out_pig_item)
        TextView tvWeight;
        @BindView(R.id.tv_average_weight_out_pig_item)
        TextView tvAverageWeight;
        @BindView(R.id.tv_reason_out_pig_item)
        TextView tvReason;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvEdit;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
