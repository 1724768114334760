/*
 * Lists daily boar-event totals in a RecyclerView, one row per DailyBoarCommonEntity, from a list
 * held by reference. Each row shows the event description and a head count. Feeding events replace
 * the count with a material quantity and a frequency, and cull or death events add a total weight
 * line. A click on a row's tv_detail view is passed, with the holder's adapter position, to an
 * optional OnItemClickListener.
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
import com.brireno.smartpig.entity.DailyBoarCommonEntity;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DailyWithoutChartBoarAdapter extends RecyclerView.Adapter<DailyWithoutChartBoarAdapter.ViewHoldder> {


    /**
     * Read when tv_detail is clicked, not when holders are created, so setting or replacing it
     * later still reaches existing rows.
     */
    private OnItemClickListener listener;
    private Context mContext;
    private List<DailyBoarCommonEntity> mData;

    public DailyWithoutChartBoarAdapter(Context mContext, List<DailyBoarCommonEntity> mData) {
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
        DailyBoarCommonEntity dailyBoarCommonEntity = mData.get(position);
        holdder.tvEventName.setText(dailyBoarCommonEntity.getEventDescString());
        // The head count is the default centre text; feeding rows overwrite it below.
        holdder.tvCenter.setText(dailyBoarCommonEntity.getPigHeadCount() + "");
        holdder.tvRight.setText("头");
        // Example: a feeding row with frequency 3 shows the label "投料" on the left, the formatted
        // material quantity in the centre and "kg(3次)" on the right.
        if ("event_feeding".equals(dailyBoarCommonEntity.getEventType())) {
            holdder.tvLeft.setVisibility(View.VISIBLE);
            holdder.tvLeft.setText("投料");
            String s = NumberUnits.toDecimalFormat2(dailyBoarCommonEntity.getUsedMaterialQuantity());
            holdder.tvCenter.setText(s);
            holdder.tvRight.setText("kg(" + dailyBoarCommonEntity.getFrequency() + "次)");
        } else {
            // Both branches set the visibility, so a recycled holder never keeps tv_left from an
            // earlier feeding row.
            holdder.tvLeft.setVisibility(View.GONE);
        }
        // Cull and death rows show "总重" + the formatted weight + "kg" in tv_bottom; all other rows
        // hide it, for the same recycling reason.
        if ("event_cull_pig".equals(mData.get(position).getEventType())
                || "event_death_pig".equals(mData.get(position).getEventType())) {
            holdder.tvBottom.setVisibility(View.VISIBLE);
            String s = NumberUnits.toDecimalFormat2(mData.get(position).getPigWeightCount());
            holdder.tvBottom.setText("总重" + s + "kg");
        } else {
            holdder.tvBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row
                        // is being removed or before layout, so the listener must cope with -1.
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
