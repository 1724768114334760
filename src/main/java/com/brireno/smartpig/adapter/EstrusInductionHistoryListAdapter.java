/*
 * Lists EstrusInductionResult records in item_estrus_induction_batch_history rows for a ListView,
 * caching views in a ButterKnife-bound ViewHolder kept as the row tag. Each row shows the estrus
 * date, a batch-type label with the batch code, herd quantity, day age, induction method, and
 * creator with creation time. Its slide delete button passes the position to
 * OnSlideItemClickListenr. The background is white when the creation day equals the estrus day,
 * and color_fffff6f6 otherwise.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.EstrusInductionResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class EstrusInductionHistoryListAdapter extends BrireNoBaseAdapter<EstrusInductionResult> {

    /**
     * Receives slide-delete taps. It is called without a null check, so it must be set before a
     * delete button can be tapped.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public EstrusInductionHistoryListAdapter(Context context, List<EstrusInductionResult> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        final EstrusInductionResult item = data.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_estrus_induction_batch_history, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is reattached on each bind so a recycled row reports its current position.
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        holder.mTvDate.setText("诱情日期" + DoDate.getFormatDateNYR2(item.getEstrusDate()));


        // Only "introduction_batch" and "reserve_batch" get specific labels. Any other or null
        // batch type falls back to the generic batch-number label.
        if ("introduction_batch".equals(item.getBatchType())) {
            holder.tvEarNockShow.setText("引种批次号");
        } else if ("reserve_batch".equals(item.getBatchType())) {
            holder.tvEarNockShow.setText("后备批次号");
        } else {
            holder.tvEarNockShow.setText("批次号");
        }


        holder.tvBatchCode.setText(item.getBatchCode());

        // Appending "" turns the value into a String so the CharSequence overload of setText is
        // used. The same is done for day age below.
        holder.tvNum1.setText(item.getHerdQty() + "");

        holder.tvNum2.setText(item.getDayAge() + "");

        // A null or empty method name shows "无" instead of a blank field.
        if (!TextUtils.isEmpty(item.getInducedMethodName())) {
            holder.tvInducedMethodName.setText(item.getInducedMethodName());
        } else {
            holder.tvInducedMethodName.setText("无");
        }

        holder.mTvNameDate.setText(item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // Both dates go through getFormatDateNYR2, so the comparison is by day only and the
        // creation time of day does not affect the color.
        String format = DoDate.getFormatDateNYR2(item.getCreateTime());
        if (format.equals(DoDate.getFormatDateNYR2(item.getEstrusDate()))) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }

        return view;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        @BindView(R.id.tv_earNockShow)
        TextView tvEarNockShow;
        @BindView(R.id.tv_batchCode)
        TextView tvBatchCode;
        @BindView(R.id.tv_num1)
        TextView tvNum1;
        @BindView(R.id.tv_num2)
        TextView tvNum2;

        @BindView(R.id.tv_inducedMethodName)
        TextView tvInducedMethodName;

        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the slide delete button; it receives the adapter position of the tapped row.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }


}
