/*
 * Shows one feeding detail per row: the material name, the standard and actual quantities, a type
 * label, and for regular feeding the percentage gap between the two quantities, coloured by size.
 * getView reuses rows through a ViewHolder stored in the view tag, fills it from the item at that
 * position, and switches between the normal and "append" layouts of the row. Taps on the
 * difference icon go, with the row position, to the listener set through
 * setOnTipsItemClickListener, which must be set before any row is clicked.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventFeedingRangeDetailResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class FeedingRecordDetailsAdapter extends BrireNoBaseAdapter<PigEventFeedingRangeDetailResult> {

    /**
     * Target for difference-icon taps, assigned only through setOnTipsItemClickListener.
     */
    private OnTipsItemClickListener mOnTipsItemClickListener;
    private final static String SUCCESS = "success";
    private final static String PROCESSING = "processing";
    private final static String FAILED = "failed";

    public void setOnTipsItemClickListener(OnTipsItemClickListener onTipsItemClickListener) {
        mOnTipsItemClickListener = onTipsItemClickListener;
    }

    public FeedingRecordDetailsAdapter(Context context, List<PigEventFeedingRangeDetailResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        // Only a new row is inflated and bound. A recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feeding_record_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PigEventFeedingRangeDetailResult data = getItem(position);

        // A null material name is shown as an empty string.
        holder.mTvFeedName.setText(data.getMaterielName() == null ? "" : data.getMaterielName());
        holder.mTvStandardNum.setText(NumberUnits.toDecimalFormat3(data.getStdQuantity()));
        holder.mTvActualNum.setText(NumberUnits.toDecimalFormat3(data.getRealQuantity()));
        // "append" rows show the mTvType label and hide the standard and difference views. Other
        // rows show mTvTypeNormal instead. Every toggled view is set in both branches, because a
        // recycled row keeps the visibility left by its previous item.
        if ("append".equals(data.getFeedType())) {
            //补料  标准投料去掉
            holder.mTvTypeNormal.setVisibility(View.GONE);
            holder.mTvType.setVisibility(View.VISIBLE);
            holder.mRlStandard.setVisibility(View.GONE);
            holder.mTvStandardNum.setVisibility(View.GONE);
            //投料差异显示
            holder.mTvDifferenceShow.setVisibility(View.GONE);
            holder.mTvDifferenceNum.setVisibility(View.GONE);
            //差异提示
            holder.mIvDiffShow.setVisibility(View.GONE);
        } else {
            //常规饲喂
            holder.mTvTypeNormal.setVisibility(View.VISIBLE);
            holder.mTvType.setVisibility(View.GONE);
            holder.mRlStandard.setVisibility(View.VISIBLE);
            holder.mTvStandardNum.setVisibility(View.VISIBLE);
            //投料差异显示
            holder.mTvDifferenceShow.setVisibility(View.VISIBLE);
            holder.mTvDifferenceNum.setVisibility(View.VISIBLE);
            //差异提示
            holder.mIvDiffShow.setVisibility(View.VISIBLE);

            // The gap as a percentage of the standard: a standard of 40 and an actual of 34 give
            // |-6/40|*100 = 15. When the standard is 0 the text below is left blank. The division
            // yields Infinity, or NaN when the actual is also 0.
            double diff = Math.abs((data.getRealQuantity() - data.getStdQuantity()) / data.getStdQuantity()) * 100;
            //设置差异数值
            holder.mTvDifferenceNum.setText(data.getStdQuantity() == 0 ? "" : NumberUnits.toDecimalFormat3(diff) + "%");
            // Below 10 takes deff2, and 20 or more (including Infinity) takes deff3. Values from
            // 10 up to just under 20, and NaN, which fails both tests, take deff1.
            if (diff < 10.0) {
                holder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff2));
            } else if (diff >= 20.0) {
                holder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff3));
            } else {
                // 10-20
                holder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff1));
            }
        }

        // Re-attached on each bind, so the reported position follows the item now shown in a
        // recycled row.
        holder.mIvDiffShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTipsItemClickListener.tipsItemClick(holder.mIvDiffShow, position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_type_normal)
        TextView mTvTypeNormal;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_feedName)
        TextView mTvFeedName;
        @BindView(R.id.tv_show1)
        TextView mTvShow1;
        @BindView(R.id.tv_standard_num)
        TextView mTvStandardNum;
        @BindView(R.id.rl_standard)
        RelativeLayout mRlStandard;
        @BindView(R.id.tv_show2)
        TextView mTvShow2;
        @BindView(R.id.tv_actual_num)
        TextView mTvActualNum;
        @BindView(R.id.rl_actual)
        RelativeLayout mRlActual;
        @BindView(R.id.tv_difference_show)
        TextView mTvDifferenceShow;
        @BindView(R.id.tv_difference_num)
        TextView mTvDifferenceNum;
        @BindView(R.id.iv_diff_show)
        ImageView mIvDiffShow;
        @BindView(R.id.ll_difference)
        LinearLayout mLlDifference;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public interface OnTipsItemClickListener {
        void tipsItemClick(View view, int position);
    }
}
