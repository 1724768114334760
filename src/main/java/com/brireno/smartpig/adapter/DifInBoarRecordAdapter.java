/*
 * Renders one row per transfer-in record. A row has header fields, a submit-status label, optional
 * weight, reserve-segment, deviation and plan-number lines, and a nested list of child rows, one
 * per InSearchItemExList entry. The ViewHolder is cached in the row's tag and remembers the status
 * view's original text colours, which each bind restores before applying a status. Rows are
 * recycled, so on every pass each optional view is set to VISIBLE or GONE and the child container
 * is emptied before new children are added. A tap on the slide-delete view passes the position to
 * the listener given to setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class DifInBoarRecordAdapter extends BrireNoBaseAdapter<DifInBoarRecordResult.ListBean> {

    private OnClickListenr listenr;

    public DifInBoarRecordAdapter(Context context, List<DifInBoarRecordResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_in_boar_record, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvEventDate.setText("转群日期:"+data.get(position).getEventDate());
        viewHolder.tvCreateMan.setText(data.get(position).getCreateManName());
        viewHolder.tvCreateTime.setText(data.get(position).getCreateTime());
        viewHolder.tvOutCount.setText("转出数量 " + data.get(position).getQuantity());
        viewHolder.tvOutFarm.setText("转出猪场 " + data.get(position).getOutFarmName());

        // Reset the text and colour first so a recycled row does not keep the previous record's
        // status. A null or unrecognised status leaves the label blank in the default colour.
        viewHolder.tvSubmitStatus.setText("");
        viewHolder.tvSubmitStatus.setTextColor(viewHolder.defaultStatusColors);
        if ("success".equals(data.get(position).getOperationStatus())) {
            viewHolder.tvSubmitStatus.setText("提交成功");
            viewHolder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
        }
        if ("processing".equals(data.get(position).getOperationStatus())) {
            viewHolder.tvSubmitStatus.setText("提交中");
            viewHolder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
        }
        // Only the text changes here, so a failed status shows in the default colour restored
        // above.
        if ("failed".equals(data.get(position).getOperationStatus())) {
            viewHolder.tvSubmitStatus.setText("提交失败");
        }

        // Either weight line shows only when both weights are present. Each shown value is a
        // Number converted to double and formatted by NumberUnits.toDecimalFormat2.
        if (data.get(position).getAvgWeight() == null || data.get(position).getTotalWeight() == null) {
            viewHolder.tv_avg_weight.setVisibility(View.GONE);
            viewHolder.tv_total_weight.setVisibility(View.GONE);
        } else {
            viewHolder.tv_avg_weight.setVisibility(View.VISIBLE);
            viewHolder.tv_total_weight.setVisibility(View.VISIBLE);
            viewHolder.tv_avg_weight.setText("转入均重（kg/头）      " + NumberUnits.toDecimalFormat2(data.get(position).getAvgWeight().doubleValue()));
            viewHolder.tv_total_weight.setText("转入总重（kg）      " + NumberUnits.toDecimalFormat2(data.get(position).getTotalWeight().doubleValue()));
        }

        // The segment lines need both a non-empty description and a non-null leader collection.
        // The leaders' string form has its square brackets removed, so a form such as [A, B] shows
        // as A, B.
        if (TextUtils.isEmpty(data.get(position).getReserveSegmentDesc()) ||data.get(position).getBatchLeaders()==null ){
            viewHolder.tv_phase.setVisibility(View.GONE);
            viewHolder.tv_phase_man.setVisibility(View.GONE);
        }else {
            viewHolder.tv_phase.setVisibility(View.VISIBLE);
            viewHolder.tv_phase_man.setVisibility(View.VISIBLE);
            viewHolder.tv_phase.setText("转入后备段      " +data.get(position).getReserveSegmentDesc());
            viewHolder.tv_phase_man.setText("分段负责人      " + data.get(position).getBatchLeaders().toString().replace("[","").replace("]",""));
        }

        // The click listener is replaced on each bind so the callback carries this row's current
        // position. The listener field is read at click time.
        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr!=null){
                    listenr.slideDeleteClick(position);
                }
            }
        });
        // A recycled row still holds the children of the record it showed before. Without this,
        // the new children would be appended after the old ones.
        if (viewHolder.mLinearLayout.getChildCount() > 0) {
            viewHolder.mLinearLayout.removeAllViews();
        }

        // A non-empty deviant reason id alone decides whether the reason block shows. The remark
        // and reason name are written only in that case.
        if (!TextUtils.isEmpty(data.get(position).getDeviantReasonId())){
            viewHolder.ll_error_reason.setVisibility(View.VISIBLE);
            viewHolder.tv_note_reason.setText(data.get(position).getDeviantRemark());
            viewHolder.tv_select_reason.setText("原因："+data.get(position).getDeviantReasonName());
        }else {
            viewHolder.ll_error_reason.setVisibility(View.GONE);
        }

        // The plan-number line shows only for a non-empty out-plan number.
        if (TextUtils.isEmpty(data.get(position).getOutPlanNo())){
            viewHolder.tv_plan_num.setVisibility(View.GONE);
        }else {
            viewHolder.tv_plan_num.setVisibility(View.VISIBLE);
            viewHolder.tv_plan_num.setText("引种计划单号:"+data.get(position).getOutPlanNo());
        }

        //遍历添加子布局
        for (DifInBoarRecordResult.ListBean.InSearchItemExListBean inSearchItemExListBean : data.get(position).getInSearchItemExList()) {
            // A fresh child view is inflated for every item on every bind. The parent is passed
            // only for layout parameters, and the child is added to mLinearLayout below.
            // getInSearchItemExList must not return null, or the loop throws.
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_dif_in_record_child, viewGroup, false);
            TextView tvType = (TextView) view1.findViewById(R.id.tv_type);
            TextView tvHouse = (TextView) view1.findViewById(R.id.tv_house);
            TextView tvBatch = (TextView) view1.findViewById(R.id.tv_batch);
            TextView tvQuantity = (TextView) view1.findViewById(R.id.tv_count);
            // When status name equals type name, only the type shows; otherwise the status follows
            // in brackets, so type A with status B gives A(B). getPigStatusName must not be null,
            // or equals throws.
            if (inSearchItemExListBean.getPigStatusName().equals(inSearchItemExListBean.getPigTypeName())) {
                tvType.setText(inSearchItemExListBean.getPigTypeName());
            }else {
                tvType.setText(inSearchItemExListBean.getPigTypeName()+"("+inSearchItemExListBean.getPigStatusName()+")");
            }
            if (!TextUtils.isEmpty(inSearchItemExListBean.getToHouseName())) {
                    tvHouse.setText(inSearchItemExListBean.getToHouseName());
                } else {
                    tvHouse.setText("");
                }
            // This replaces the house text set just above. House and unit names are joined with
            // any empty one left out: house H1 and unit U2 give H1U2, only U2 gives U2, and both
            // empty give a blank.
            if (!(TextUtils.isEmpty(inSearchItemExListBean.getToHouseName()) && TextUtils.isEmpty(inSearchItemExListBean.getToUnitName()))) {
                tvHouse.setText((TextUtils.isEmpty(inSearchItemExListBean.getToHouseName()) ? "" : inSearchItemExListBean.getToHouseName()) + (TextUtils.isEmpty(inSearchItemExListBean.getToUnitName()) ? "" : inSearchItemExListBean.getToUnitName()));
            } else {
                tvHouse.setText("");
            }
            // Appending an empty string turns the quantity and batch code into text for setText.
            tvQuantity.setText(inSearchItemExListBean.getQuantity() + "");
            tvBatch.setText(inSearchItemExListBean.getBatchCode() + "");
            viewHolder.mLinearLayout.addView(view1);
        }
        return view;
    }

    /**
     * Non-static inner holder for one record row; its fields are filled by ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.tv_event_date)
        TextView tvEventDate;
        @BindView(R.id.tv_submit_status)
        TextView tvSubmitStatus;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_out_farm)
        TextView tvOutFarm;
        @BindView(R.id.tv_out_count)
        TextView tvOutCount;
        @BindView(R.id.lv_child)
        LinearLayout mLinearLayout;
        @BindView(R.id.ll_error_reason)
        LinearLayout ll_error_reason;
        @BindView(R.id.tv_note_reason)
        TextView tv_note_reason;
        @BindView(R.id.tv_select_reason)
        TextView tv_select_reason;
        @BindView(R.id.tv_plan_num)
        TextView tv_plan_num;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.tv_avg_weight)
        TextView tv_avg_weight;
        @BindView(R.id.tv_total_weight)
        TextView tv_total_weight;
        @BindView(R.id.tv_phase)
        TextView tv_phase;
        @BindView(R.id.tv_phase_man)
        TextView tv_phase_man;
        /**
         * Text colours the status view had in the inflated layout, used to undo the green or grey
         * status colours on a recycled row.
         */
        ColorStateList defaultStatusColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This must follow ButterKnife.bind, because tvSubmitStatus is still null before it.
            defaultStatusColors = tvSubmitStatus.getTextColors();

        }
    }

    /**
     * Receives the position of the row whose slide-delete view was tapped.
     */
    public interface OnClickListenr {
        void slideDeleteClick(int position);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns the taps
     * off.
     */
    public void setOnSlideItemClickListenr(OnClickListenr listenr) {
        this.listenr = listenr;
    }

}
