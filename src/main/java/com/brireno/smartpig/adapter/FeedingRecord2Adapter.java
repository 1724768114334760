/*
 * Renders feeding records as list rows for a base adapter of PigEventFeedingRangeResult items, and
 * recycles row views through a ViewHolder stored as the view tag. For each row, getView writes the
 * approved date, the creator and time, the location, the batch code, a manual or automatic tag,
 * the per-cargo-space amounts and a submission status. It then wires the row's slide edit and
 * delete buttons to a listener that receives the row position. Whether cargo-space details exist
 * decides the layout: without them the total quantity is shown inline and the detail text is
 * hidden.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class FeedingRecord2Adapter extends BrireNoBaseAdapter<PigEventFeedingRangeResult> {

    /**
     * Status strings compared against getOperationStatus; a status matching none of them,
     * including null, leaves the status text empty.
     */
    private static final String SUCCESS = "success";
    private static final String PROCESSING = "processing";
    private static final String FAILED = "failed";


    /**
     * Must be set before a slide button is tapped, since the click handlers call it directly.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(
            OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public FeedingRecord2Adapter(Context context, List<PigEventFeedingRangeResult> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // offered. Otherwise the earlier holder is reused, so every field below must be rewritten
        // on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feeding_record2, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset to manual feeding first because a recycled row may still show the automatic tag
        // from another record; only the cargo-space branch below can change it.
        mViewHolder.tv_tag.setText("手动饲喂");
        //数据的绑定显示
        final PigEventFeedingRangeResult data = getItem(position);
        // A missing end feed date gives just the label with nothing after it, instead of passing
        // null to the formatter.
        mViewHolder.mTvDate.setText("核准日期"+(data.getEndFeedDate()==null?"":DoDate.getFormatDateNYR(data.getEndFeedDate())));
        mViewHolder.mTvNameDate.setText(data.getCreateManName() + "   " + DoDate.getFormatDateNYRHM(data.getCreateTime()));

        // Tower name wins over house name; the empty fallback clears text left over from a
        // recycled row.
        if (!TextUtils.isEmpty(data.getTowerName())) {
            mViewHolder.mTvLocation.setText(data.getTowerName());
        } else if (!TextUtils.isEmpty(data.getHouseName())) {
            mViewHolder.mTvLocation.setText(data.getHouseName());
        } else {
            mViewHolder.mTvLocation.setText("");
        }

        // Records without cargo-space details hide the detail text and append the feed amount
        // label and total real quantity to the batch code. Records with details show only the
        // batch code and list the amounts per cargo space instead.
        if (data.getCargoSpaceDetails() == null) {
            mViewHolder.tv_msp_info.setVisibility(View.GONE);
            mViewHolder.mTvShow1.setText(data.getBatchCode() + "      " + "投料量(kg)" + data.getTotalRealQuantity());//投料批次号
        } else {
            mViewHolder.mTvShow1.setText(data.getBatchCode());
            // Only an auto flag of exactly the string "1" marks automatic feeding; any other
            // value, including null, shows manual feeding.
            if ("1".equals(data.getAutoFlag())) {
                mViewHolder.tv_tag.setText("自动饲喂");
            } else {
                mViewHolder.tv_tag.setText("手动饲喂");
            }
            setMspInfo(data.getCargoSpaceDetails(), mViewHolder.tv_msp_info);
        }

        // Success and processing share the same grey color, failed uses item_feeding_record_deff3,
        // and unknown statuses get empty text and the grey color, so a recycled row does not keep
        // an old state.
        if (SUCCESS.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交成功");
            mViewHolder.mTvRecordState.setTextColor(Color.parseColor("#666E80"));
        } else if (PROCESSING.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交中");
            mViewHolder.mTvRecordState.setTextColor(Color.parseColor("#666E80"));
        } else if (FAILED.equals(data.getOperationStatus())) {
            mViewHolder.mTvRecordState.setText("提交失败");
            mViewHolder.mTvRecordState.setTextColor(ContextCompat.getColor(context, R.color.item_feeding_record_deff3));
        }else {
            mViewHolder.mTvRecordState.setText("");
            mViewHolder.mTvRecordState.setTextColor(Color.parseColor("#666E80"));
        }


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
        // Both branches set visibility because a recycled row may carry the opposite state from a
        // previous record.
        if (TextUtils.isEmpty(data.getTowerInfo())) {
            mViewHolder.mTvTowerInfo.setVisibility(View.GONE);
        } else {
            mViewHolder.mTvTowerInfo.setVisibility(View.VISIBLE);
            mViewHolder.mTvTowerInfo.setText(data.getTowerInfo());
        }
        return convertView;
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
        @BindView(R.id.tv_record_state)
        TextView mTvRecordState;
        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;
        @BindView(R.id.tv_msp_info)
        TextView tv_msp_info;
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for the slide buttons, passed the adapter position of the tapped row.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    /**
     * Builds one line per cargo space with a non-zero amount, formatted as code, name in
     * parentheses, spacing and the amount in kg, and shows the result in the given view. Entries
     * with a null or zero amount are skipped. The view is made visible even if every entry is
     * skipped, which leaves it showing empty text.
     */
    private void setMspInfo(List<FeedingMaterialMspDetail> cargoSpaceDetails, TextView textView) {
        if (cargoSpaceDetails == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cargoSpaceDetails.size(); i++) {
            FeedingMaterialMspDetail detail = cargoSpaceDetails.get(i);
            if (detail.getAmount() == null || detail.getAmount().doubleValue() == 0) continue;
            stringBuilder.append(detail.getCargoSpaceCode() + "(" + detail.getCargoSpaceName() + ")" + "    " + detail.getAmount() + "kg");
            // A newline follows each kept entry except the one at the list's last index. If the
            // last entry is skipped, the previous line ends with a newline that the trim below
            // removes: amounts 5, 3, 0 give two lines plus a trailing newline before trimming.
            if (i != cargoSpaceDetails.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        textView.setText(stringBuilder.toString().trim());
    }
}
