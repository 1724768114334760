/*
 * Fills each row of a transfer record list from the ListBean items held by BrireNoBaseAdapter. A
 * row shows author, creation time, event date, submit status, target house, unit and batch,
 * quantity, and success and failure counts. When an average weight is present it also shows a
 * weight and stage block. Taps on the slide-delete, success-count and failure-count views report
 * the row position to one listener set through setOnSlideItemClickListenr. That listener is read
 * on each tap, so it may be set or replaced at any time. Rows are recycled, so getView sets the
 * visibility and text of most views explicitly for each row.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规猪转群
 */

public class TransferBoarRecordAdapter extends BrireNoBaseAdapter<TransBoarRecordResult.ListBean> {

    public TransferBoarRecordAdapter(Context context, List<TransBoarRecordResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with false applies the parent's layout params without attaching
            // the row; the list attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_out_boar_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is read once from the superclass's data and reused for every field below.
        TransBoarRecordResult.ListBean listBean = data.get(position);
        holder.tvAuthor.setText(listBean.getCreateManName());
        // Creation and event times are parsed and formatted by DoDate helpers, and the event date
        // goes through a different parser than the creation time.
        holder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(listBean.getCreateTime())));
        holder.tvDifDate.setText("转群日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(listBean.getEventDate())));
        // tvTransStatus is hidden on every row. tvSuccessCount is made visible here so that a row
        // reused after a "processing" record shows its count again.
        holder.tvTransStatus.setVisibility(View.GONE);
        holder.tvSuccessCount.setVisibility(View.VISIBLE);
        // The three status checks are separate ifs on exact strings. Any other status, including
        // null, keeps the text, colour and arrow left by the row that last used this view.
        if ("success".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交成功");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
            holder.tvArrow.setVisibility(View.VISIBLE);
        }
        if ("processing".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交中");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not
            // shift.
            holder.tvArrow.setVisibility(View.INVISIBLE);
            holder.tvSuccessCount.setVisibility(View.GONE);
        }
        if ("failed".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交失败");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tvArrow.setVisibility(View.VISIBLE);
        }
        // Only the first entry of getInSearchItemExList is shown; a list with three targets shows
        // the first one's house and batch.
        if (listBean.getInSearchItemExList() != null && listBean.getInSearchItemExList().size() > 0) {
            holder.tvHouse.setVisibility(View.VISIBLE);
            holder.tvHouse.setText("转入舍/单元 " + listBean.getInSearchItemExList().get(0).getToHouseName());
            // The unit name is appended directly after the house name, with no separator.
            if (listBean.getInSearchItemExList().get(0).getToUnitName() != null) {
                holder.tvHouse.setText("转入舍/单元 " + listBean.getInSearchItemExList().get(0).getToHouseName()
                        + listBean.getInSearchItemExList().get(0).getToUnitName());
            }
            // The batch line appears only when getKeepedBatch is exactly "false"; null or any
            // other value hides it.
            if ("false".equals(listBean.getKeepedBatch())) {
                holder.tvBatch.setVisibility(View.VISIBLE);
                holder.tvBatch.setText("转入批次 " + listBean.getInSearchItemExList().get(0).getBatchCode());
            } else {
                holder.tvBatch.setVisibility(View.GONE);
            }
        } else {
            // The placeholder texts are set even though both views are then hidden.
            holder.tvHouse.setText("转入舍/单元");
            holder.tvHouse.setVisibility(View.GONE);
            holder.tvBatch.setText("转入批次");
            holder.tvBatch.setVisibility(View.GONE);
        }
        holder.tvTransCount.setText("转群数量 " + listBean.getQuantity());
        // position is final, so each listener reports the row bound now; rebinding a reused view
        // replaces the listener.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        // Rows whose getIsMakeUp is "1" get the history_bulu background; all others are reset to
        // white so a reused view does not keep the colour.
        if ("1".equals(listBean.getIsMakeUp())) {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
        } else {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.tvSuccessCount.setText("成功数量 " + listBean.getSucceedCount());
        holder.tvSuccessCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.onSuccessClick(position);
                }
            }
        });
        // A null or zero failure count hides the failure view. Any earlier click listener stays
        // attached, but a GONE view cannot be tapped.
        if (listBean.getFailCount() != null && listBean.getFailCount() != 0) {
            holder.tvFailedCount.setVisibility(View.VISIBLE);
            holder.tvFailedCount.setText("失败数量 " + listBean.getFailCount());
            holder.tvFailedCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSlideItemClickListenr != null) {
                        onSlideItemClickListenr.onFailedClick(position);
                    }
                }
            });
        } else {
            holder.tvFailedCount.setVisibility(View.GONE);
        }

        // The weight block is shown only for a non-null average weight above zero. Otherwise it is
        // hidden and its texts keep whatever they held before.
        if (listBean.getAvgWeight() != null && listBean.getAvgWeight()>0) {
            holder.ll_moreInfo.setVisibility(View.VISIBLE);
            if (listBean.getTotalWeight() != null){
                // NumberUnits.toDecimalFormat2 produces the displayed text for both weights.
                holder.tv_totalWeight.setText(NumberUnits.toDecimalFormat2(listBean.getTotalWeight()));
            }else {
                holder.tv_totalWeight.setText("");
            }
            if (listBean.getAvgWeight() != null){
                holder.tv_avgWeight.setText(NumberUnits.toDecimalFormat2(listBean.getAvgWeight()));
            }else {
                holder.tv_avgWeight.setText("");
            }
            // Two stage codes map to labels; any other value, including null, clears the label.
            if ("FINISHING_SEGMENT".equals(listBean.getReserveSegment())){
                holder.tv_feedingStage.setText("育肥段");
            }else if ("NURSERY_SEGMENT".equals(listBean.getReserveSegment())){
                holder.tv_feedingStage.setText("保育段");
            }else {
                holder.tv_feedingStage.setText("");
            }
            holder.tv_batchLeaderList.setText(showUser(listBean.getBatchLeaders()));
        }else {
            holder.ll_moreInfo.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Joins the names with "、" and drops the trailing separator, so ["A", "B"] builds "A、B、" and
     * returns "A、B". A null or empty list returns "", and a null entry appears as "null".
     */
    private String showUser(ArrayList<String> batchLeaders) {
        String batchStr = "";
        if (batchLeaders != null && batchLeaders.size() > 0) {
            for (String str : batchLeaders) {
                batchStr += str+"、";
            }

            // After at least one loop pass the string ends in a separator, so removing the last
            // character removes exactly that separator.
            if (!TextUtils.isEmpty(batchStr)){
                return batchStr.substring(0,batchStr.length()-1);
            }
        }
        return  "";
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;
        @BindView(R.id.tv_submit_status)
        TextView tvSubmitStatus;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.tv_trans_count)
        TextView tvTransCount;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.cl_root)
        LinearLayout clRoot;
        @BindView(R.id.tv_arrow)
        TextView tvArrow;
        @BindView(R.id.tv_trans_status)
        TextView tvTransStatus;
        @BindView(R.id.tv_trans_success_count)
        TextView tvSuccessCount;
        @BindView(R.id.tv_trans_failed_count)
        TextView tvFailedCount;
        @BindView(R.id.ll_moreInfo)
        LinearLayout ll_moreInfo;
        @BindView(R.id.tv_totalWeight)
        TextView tv_totalWeight;
        @BindView(R.id.tv_avgWeight)
        TextView tv_avgWeight;
        @BindView(R.id.tv_feedingStage)
        TextView tv_feedingStage;
        @BindView(R.id.tv_batchLeaderList)
        TextView tv_batchLeaderList;

        ViewHolder(View view) {
            // bind fills these fields through TransferBoarRecordAdapter$ViewHolder_ViewBinding,
            // which it finds by name.
            ButterKnife.bind(this, view);
        }
    }


    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Receives the row position for taps on the slide-delete, success-count and failure-count
     * views, one method each.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);

        void onSuccessClick(int position);

        void onFailedClick(int position);
    }
}
