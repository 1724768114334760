/*
 * Renders feeding records that cover a date range as list rows, and recycles views through a
 * ViewHolder stored as the view tag. getView fills in the dates, creator, location, standard and
 * actual quantities, the percentage difference between them, and the submission status.
 * setAdjustInfoView and setMspInfo add per-cargo-space amounts and a total inventory adjustment
 * when cargo-space details exist. Taps on the difference icon go to the tips listener with the
 * icon and position, and the slide edit and delete buttons go to the slide listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.math.BigDecimal;
import java.util.List;

public class FeedingRecordAdapter extends BrireNoBaseAdapter<PigEventFeedingRangeResult> {

    /**
     * Compared with getOperationStatus; any other value, including null, gives an empty status
     * text.
     */
    private static final String SUCCESS = "success";
    private static final String PROCESSING = "processing";
    private static final String FAILED="failed";


    /**
     * Both listeners are invoked directly from the row click handlers, so each must be set before
     * its buttons can be tapped.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;
    private OnTipsItemClickListener mOnTipsItemClickListener;

    public void setOnSlideItemClickListenr(
            OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public void setOnTipsItemClickListener(OnTipsItemClickListener mOnTipsItemClickListener) {
        this.mOnTipsItemClickListener = mOnTipsItemClickListener;
    }

    public FeedingRecordAdapter(Context context, List<PigEventFeedingRangeResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // A row is inflated and tagged with its holder only when no recycled view is given. A
        // reused view keeps its holder, so every view state below is rewritten on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feeding_record, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //数据的绑定显示
        final PigEventFeedingRangeResult data = getItem(position);
        // Null dates become empty strings, so a missing begin date leaves only the range separator
        // followed by the end date.
        String beginDate=data.getBeginFeedDate()==null?"":DoDate.getFormatDateNYR(data.getBeginFeedDate());
        String endDate=data.getEndFeedDate()==null?"":DoDate.getFormatDateNYR(data.getEndFeedDate());
        String dateRange = beginDate + "至" + endDate;
        mViewHolder.mTvDate.setText("饲喂核准日期" + dateRange);
        mViewHolder.mTvNameDate.setText(data.getCreateManName() + "  " + "|" + "  " + DoDate.getFormatDateNYRHM(data.getCreateTime()));

        // Tower name wins over house name; the empty fallback clears text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(data.getTowerName())) {
            mViewHolder.mTvLocation.setText(data.getTowerName());
        } else if (!TextUtils.isEmpty(data.getHouseName())) {
            mViewHolder.mTvLocation.setText(data.getHouseName());
        } else {
            mViewHolder.mTvLocation.setText("");
        }

        // Both totals are formatted before the visibility decision, so the actual quantity is
        // shown for every record.
        mViewHolder.mTvStandardNum.setText(NumberUnits.toDecimalFormat3(data.getTotalStdQuantity()));
        mViewHolder.mTvActualNum.setText(NumberUnits.toDecimalFormat3(data.getTotalRealQuantity()));

        // A standard quantity of zero or below hides the standard figure and the whole difference
        // group, which also keeps the division below from running with a zero divisor.
        if (data.getTotalStdQuantity() <= 0) {
            mViewHolder.mTvStandardNum.setVisibility(View.GONE);
            mViewHolder.mTvDifferenceShow.setVisibility(View.GONE);
            mViewHolder.mTvDifferenceNum.setVisibility(View.GONE);
            mViewHolder.mIvDiffShow.setVisibility(View.GONE);
        } else {
            mViewHolder.mTvStandardNum.setVisibility(View.VISIBLE);
            mViewHolder.mTvDifferenceShow.setVisibility(View.VISIBLE);
            mViewHolder.mTvDifferenceNum.setVisibility(View.VISIBLE);
            mViewHolder.mIvDiffShow.setVisibility(View.VISIBLE);
            // The difference is the absolute deviation from standard, in percent. Standard 100
            // with actual 115 gives 15, and actual 80 gives 20, so over-feeding and under-feeding
            // are treated alike.
            double diff = Math.abs((data.getTotalRealQuantity() - data.getTotalStdQuantity()) / data.getTotalStdQuantity()) * 100;
            mViewHolder.mTvDifferenceNum.setText(NumberUnits.toDecimalFormat3(diff) + "%");

            // Below 10 uses deff2, 20 and above uses deff3, and from 10 up to just under 20 uses
            // deff1. So 15 falls in deff1 and exactly 20 falls in deff3.
            if (diff < 10) {
                mViewHolder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff2));
            } else if (diff >= 20) {
                mViewHolder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff3));
            } else {
                mViewHolder.mTvDifferenceNum.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff1));
            }
        }
        // Adjustment and cargo-space views are updated on every bind, so a recycled row never
        // keeps another record's details.
        setAdjustInfoView(data, mViewHolder);

        // Processing uses deff2 and failed uses deff3. Any other status clears the text and resets
        // the color to text_color_54.
        if (SUCCESS.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交成功");
            mViewHolder.mTvRecordState.setTextColor(ContextCompat.getColor(context, R.color.text_color_54));
        } else if (PROCESSING.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交中");
            mViewHolder.mTvRecordState.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff2));
        } else if (FAILED.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交失败");
            mViewHolder.mTvRecordState.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff3));
        }else {
            mViewHolder.mTvRecordState.setText("");
            mViewHolder.mTvRecordState.setTextColor(ContextCompat.getColor(context, R.color.text_color_54));
        }

        //点击显示
        final ViewHolder finalViewHolder = mViewHolder;
        mViewHolder.mIvDiffShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTipsItemClickListener.tipsItemClick(finalViewHolder.mIvDiffShow, position);
            }
        });
        //编辑
        mViewHolder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });
        //删除
        mViewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        // The actual quantity label depends on tower info: without it the label reads actual
        // feeding amount, and with it the label reads feeding amount and the tower info line is
        // shown.
        if (TextUtils.isEmpty(data.getTowerInfo())) {
            mViewHolder.mTvTowerInfo.setVisibility(View.GONE);
            mViewHolder.mTvShow2.setText("实际投料量(kg)：");//实际投料量
        } else {
            mViewHolder.mTvShow2.setText("投料量(kg)：");//投料量
            mViewHolder.mTvTowerInfo.setVisibility(View.VISIBLE);
            mViewHolder.mTvTowerInfo.setText(data.getTowerInfo());
        }
        return convertView;
    }

    /**
     * Hides both the adjustment row and the cargo-space text when there are no details. Otherwise
     * it shows them and lets setMspInfo fill them in, and setMspInfo may hide the adjustment row
     * again when the total is zero.
     */
    private void setAdjustInfoView(PigEventFeedingRangeResult data, ViewHolder mViewHolder) {
        if (data.getCargoSpaceDetails() == null) {
            mViewHolder.ll_adjust_count.setVisibility(View.GONE);
            mViewHolder.tv_msp_feed_info.setVisibility(View.GONE);
        } else {
            mViewHolder.ll_adjust_count.setVisibility(View.VISIBLE);
            mViewHolder.tv_msp_feed_info.setVisibility(View.VISIBLE);
            setMspInfo(data.getCargoSpaceDetails(),mViewHolder);
        }
    }

    /**
     * Caches the row's views so getView avoids repeated lookups; ButterKnife.bind fills the fields
     * from the row layout.
     */
    class ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_tower_info)
        TextView mTvTowerInfo;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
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
        @BindView(R.id.tv_record_state)
        TextView mTvRecordState;
        @BindView(R.id.ll_difference)
        LinearLayout mLlDifference;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_msp_feed_info)
        TextView tv_msp_feed_info;
        @BindView(R.id.tv_adjust_count)
        TextView tv_adjust_count;
        @BindView(R.id.ll_adjust_count)
        LinearLayout ll_adjust_count;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the difference icon view that was tapped and its row position.
     */
    public interface OnTipsItemClickListener {
        void tipsItemClick(View view, int position);
    }

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }


    /**
     * Lists non-zero cargo-space amounts one line each, as code, name in parentheses and amount in
     * kg. It also sums the absolute inventory adjustments of every entry into a BigDecimal total,
     * which is shown with a Kg suffix.
     */
    private void setMspInfo(List<FeedingMaterialMspDetail> cargoSpaceDetails, ViewHolder mViewHolder) {
        if (cargoSpaceDetails == null) {
            mViewHolder.ll_adjust_count.setVisibility(View.GONE);
            mViewHolder.tv_msp_feed_info.setVisibility(View.GONE);
            return;
        }
        mViewHolder.tv_msp_feed_info.setVisibility(View.VISIBLE);
        StringBuilder stringBuilder = new StringBuilder();
        BigDecimal total_count=new BigDecimal("0");
        for (int i = 0; i < cargoSpaceDetails.size(); i++) {
            FeedingMaterialMspDetail detail = cargoSpaceDetails.get(i);

            // Adjustments are summed before the amount check, so an entry with no feed amount
            // still counts. Signs are dropped, so adjustments of -3 and 2 give a total of 5.
            if (detail.getInventoryAdjustAmount()!=0) {
                total_count=total_count.add(BigDecimal.valueOf(Math.abs(detail.getInventoryAdjustAmount())));
            }

            if (detail.getAmount() == null || detail.getAmount().doubleValue() == 0) continue;
            stringBuilder.append(detail.getCargoSpaceCode() + "(" + detail.getCargoSpaceName() + ")" + " " + detail.getAmount() + "kg");
            // A newline follows each kept entry except the one at the last index; when the last
            // entry is skipped, the trim below removes the newline left after the previous line.
            if (i != cargoSpaceDetails.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        // The adjustment row is shown only for a positive total; a total of zero means no entry
        // had a non-zero adjustment.
        if (total_count.compareTo(BigDecimal.ZERO) > 0) {
            mViewHolder.ll_adjust_count.setVisibility(View.VISIBLE);
        }else {
            mViewHolder.ll_adjust_count.setVisibility(View.GONE);
        }
        // The total text is set even when its row is hidden, using BigDecimal's string form.
        mViewHolder.tv_adjust_count.setText(total_count+"Kg");
        mViewHolder.tv_msp_feed_info.setText(stringBuilder.toString().trim());
    }

}
