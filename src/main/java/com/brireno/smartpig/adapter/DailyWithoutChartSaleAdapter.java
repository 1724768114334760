/*
 * Lists daily sale and piglet-event totals, one row per DailySaleAndPigletCommonEntity, using the
 * same row layout as the boar list. Stocking, sales and piglet-receive rows append the total
 * weight to the head count and hide tv_detail. Every other event shows tv_detail, and a click on
 * it passes the holder's adapter position to an optional OnItemClickListener. tv_left and
 * tv_bottom are never set here, so they keep whatever the layout defines.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DailySaleAndPigletCommonEntity;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DailyWithoutChartSaleAdapter extends RecyclerView.Adapter<DailyWithoutChartSaleAdapter.ViewHoldder> {

    /**
     * Package-private and read at click time, so it can be assigned after holders exist.
     */
    OnItemClickListener listener;
    private Context mContext;
    private List<DailySaleAndPigletCommonEntity> mData;

    public DailyWithoutChartSaleAdapter(Context mContext, List<DailySaleAndPigletCommonEntity> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHoldder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_without_chart, parent, false);
        return new ViewHoldder(view);
    }

    @Override
    public void onBindViewHolder(ViewHoldder holdder, int position) {
        DailySaleAndPigletCommonEntity dailySaleAndPigletCommonEntity = mData.get(position);
        holdder.tvEventName.setText(dailySaleAndPigletCommonEntity.getEventDescString());
        holdder.tvCenter.setText(dailySaleAndPigletCommonEntity.getPigHeadCount() + "");
        // Example: a sales row with 20 head shows "20" in the centre and "头(" + the formatted
        // weight + "kg)" on the right. Its detail view is gone, so it offers no click target.
        if ("event_stocking".equals(dailySaleAndPigletCommonEntity.getEventType())
                || "event_sales".equals(dailySaleAndPigletCommonEntity.getEventType())
                || "event_piglet_receive".equals(dailySaleAndPigletCommonEntity.getEventType())) {
            String s = NumberUnits.toDecimalFormat2(dailySaleAndPigletCommonEntity.getPigWeightCount());
            holdder.tvRight.setText("头("+s+"kg)");
            holdder.tvDetail.setVisibility(View.GONE);
        } else {
            // Both branches set the visibility and the unit text, so a recycled holder is always
            // corrected.
            holdder.tvDetail.setVisibility(View.VISIBLE);
            holdder.tvRight.setText("头");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHoldder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_event_name)
        TextView tvEventName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_center)
        TextView tvCenter;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;

        public ViewHoldder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position may be RecyclerView.NO_POSITION (-1) if the row is being
                        // removed, so the listener should check it.
                        listener.onClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(int p);
    }
}
