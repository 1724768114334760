/*
 * Fills list rows from transfer records, one DifOutBoarRecordResult.OutListBean per row. Each
 * row's views are gathered once in a ViewHolder, which is kept as the row view's tag. getView
 * reuses a recycled row when one is offered, then sets the row from the record at that position:
 * dates, submit and transfer status with their colours, optional weights, deviation reason, plan
 * number, and a background chosen by the make-up flag. Each row's delete control reports the row
 * position to the listener registered through setOnSlideItemClickListenr, if one is set.
 */
package com.brireno.smartpig.adapter;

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
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

/**
 * Desc:转种猪
 */
public class DifOutBoarRecordAdapter extends BrireNoBaseAdapter<DifOutBoarRecordResult.OutListBean> {


    /**
     * Hands the context and record list to BrireNoBaseAdapter, whose context and data fields
     * getView reads.
     */
    public DifOutBoarRecordAdapter(Context context, List<DifOutBoarRecordResult.OutListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row yields its holder
        // from the tag, so its views may still show an earlier record and must be set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_out_boar_record_zhongzhu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvAuthor.setText(data.get(position).getCreateManName());
        // The create date is parsed with getStringToDate3 and the event date with getStringToDate,
        // so the two fields go through different parsers before being formatted.
        holder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data.get(position).getCreateDate())));
        holder.tvDifDate.setText("转群日期：" + DoDate.getFormatDateNYR(DoDate.getStringToDate(data.get(position).getEventDate())));

        // The three operation statuses are tested by separate ifs. "success" shows both the arrow
        // and the transfer status, "processing" hides the arrow but keeps its space and removes
        // the transfer status, and "failed" shows the arrow but removes the transfer status.
        if ("success".equals(data.get(position).getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交成功");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
            // recycled views may have these hidden by a previous status
            holder.tvArrow.setVisibility(View.VISIBLE);
            holder.tvTransStatus.setVisibility(View.VISIBLE);

            // Transfer status "receive" is shown in red and "finish" in grey.
            if ("receive".equals(data.get(position).getTransferStatus())) {
                holder.tvTransStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                holder.tvTransStatus.setText("待接收");

            } else if ("finish".equals(data.get(position).getTransferStatus())) {
                holder.tvTransStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
                holder.tvTransStatus.setText("已完成");
            }


        }
        if ("processing".equals(data.get(position).getOperationStatus())) {//提交中
            holder.tvSubmitStatus.setText("提交中");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.tvArrow.setVisibility(View.INVISIBLE);
            holder.tvTransStatus.setVisibility(View.GONE);
        }
        if ("failed".equals(data.get(position).getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交失败");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tvArrow.setVisibility(View.VISIBLE);
            holder.tvTransStatus.setVisibility(View.GONE);
        }

        // Both weights are shown only when average and total are both non-null; if either is
        // missing, both are removed. toPlainString writes the number without exponent notation, so
        // a value held as 1.2E+3 prints as 1200.
        if (data.get(position).getAvgWeight() != null && data.get(position).getTotalWeight() != null) {
            holder.tv_avg_weight.setVisibility(View.VISIBLE);
            holder.tv_total_weight.setVisibility(View.VISIBLE);
            holder.tv_avg_weight.setText("均重：" + data.get(position).getAvgWeight().toPlainString() + "kg");
            holder.tv_total_weight.setText("总重：" + data.get(position).getTotalWeight().toPlainString() + "kg");
        } else {
            holder.tv_avg_weight.setVisibility(View.GONE);
            holder.tv_total_weight.setVisibility(View.GONE);
        }


        holder.tvHouse.setText("转入猪场：" + data.get(position).getToFarmName());
        holder.tvTransCount.setText("转群数量：" + data.get(position).getQuantity());


        // Each bind installs a new listener, replacing the one left by an earlier bind of this
        // recycled row. Because position is captured as final, the click reports the row this bind
        // was for.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on delete does nothing.
                if (null != onSlideItemClickListenr) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        // Only the exact string "1" selects the history_bulu background. Null or any other value
        // gives white.
        if ("1".equals(data.get(position).getIsMakeUp())) {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
        } else {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }


        // Visibility depends on the reason id being non-empty, but the text comes from the reason
        // name and the remark.
        if (TextUtils.isEmpty(data.get(position).getDeviantReasonId())) {
            holder.ll_error_reason.setVisibility(View.GONE);
        } else {
            holder.ll_error_reason.setVisibility(View.VISIBLE);
            holder.tv_select_reason.setText("原因：" + data.get(position).getDeviantReasonName());
            holder.tv_note_reason.setText(data.get(position).getDeviantRemark());
        }
        // The plan number line is removed when the plan number is null or empty.
        if (TextUtils.isEmpty(data.get(position).getOutPlanNo())) {
            holder.tv_plan_num.setVisibility(View.GONE);
        } else {
            holder.tv_plan_num.setVisibility(View.VISIBLE);
            holder.tv_plan_num.setText("引种计划单号:"+data.get(position).getOutPlanNo());
        }
        return convertView;
    }

    /**
     * The single listener, replaced by each call to the setter. It may be null, and that is
     * checked at click time.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }


    /**
     * Fields are filled by ButterKnife.bind from the row passed to the constructor, so the row
     * layout must contain every id below.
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
        @BindView(R.id.ll_error_reason)
        LinearLayout ll_error_reason;
        @BindView(R.id.tv_select_reason)
        TextView tv_select_reason;
        @BindView(R.id.tv_note_reason)
        TextView tv_note_reason;
        @BindView(R.id.tv_plan_num)
        TextView tv_plan_num;
        @BindView(R.id.tv_avg_weight)
        TextView tv_avg_weight;
        @BindView(R.id.tv_total_weight)
        TextView tv_total_weight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
