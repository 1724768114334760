/*
 * Fills one history row per ReceiveApplyPlanItem and reuses row views through a tagged ViewHolder.
 * The item's status string picks one of three looks: rejected; pending, in-review or
 * stock-confirm; and every other status. The first two keep the slide delete button visible and
 * give the row root a negative right padding. The third hides delete and resets the padding.
 * Delete taps go to the OnSlideItemClickListenr registered through setOnSlideItemClickListenr,
 * which must be set first. The other text comes from the item's creator, dates parsed and
 * reformatted by DoDate, apply number, farm, material type and an optional apply reason.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ReceiveApplyPlanItem;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class MaterialReceiveHistroyAdapter extends BrireNoBaseAdapter<ReceiveApplyPlanItem> {

    private OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * Status codes compared against getStatus(). REVIEW_SUCCESS and STOCK_SUCCESS are not tested
     * in getView, so they fall into its last branch along with any unknown status.
     */
    public static final String REVIEW_BACK = "review_back";//被驳回
    public static final String REVIEW_SUCCESS = "review_success";//审核通过
    public static final String STOCK_SUCCESS = "stock_success";//出库成功
    public static final String REVIEW_TODO = "review_todo";//审核中
    public static final String REVIEWING = "reviewing";//审核中
    public static final String STOCK_CONFIRM = "stock_confirm";//出库中
    /**
     * Kept in pixels because setPadding takes pixels. The value is negative because dip2px is
     * given -96.
     */
    private int padding96;

    public MaterialReceiveHistroyAdapter(Context context, ArrayList<ReceiveApplyPlanItem> data) {
        super(context, data);
        // Computed once per adapter from the given context, not on each getView call.
        padding96 = DensityUtil.dip2px(context, -96);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        ReceiveApplyPlanItem item = data.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_material_receive_histroy, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The branch is chosen by exact string match with the constant on the left. A null status
        // matches none of the constants and gets the last branch's look.
        if (REVIEW_BACK.equals(data.get(position).getStatus())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_back);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
            viewHolder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvSubmitStatus.setTextColor(Color.parseColor("#FFFA4848"));
            // Delete visibility and padding are set in every branch, so a recycled row never keeps
            // the previous item's state.
            viewHolder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
            viewHolder.clRoot.setPadding(0, 0, padding96, 0);//可以显示完整布局
        } else if (REVIEW_TODO.equals(data.get(position).getStatus()) ||
                REVIEWING.equals(data.get(position).getStatus()) ||
                STOCK_CONFIRM.equals(data.get(position).getStatus())
                ) {
            // Pending, in-review and stock-confirm statuses share one icon and color and, like rejected
            // rows, keep delete available.
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_unidentified);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
            viewHolder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvSubmitStatus.setTextColor(Color.parseColor("#FFF6B120"));


            viewHolder.mTvSlideDeleteItem.setVisibility(View.VISIBLE);
            viewHolder.clRoot.setPadding(0, 0, padding96, 0);//可以显示完整布局
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_confirmed);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
            viewHolder.tvSubmitStatus.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvSubmitStatus.setTextColor(Color.parseColor("#FF66C867"));

            viewHolder.mTvSlideDeleteItem.setVisibility(View.GONE);
            // Zero padding goes with the hidden delete button, so the row content keeps its normal
            // width.
            viewHolder.clRoot.setPadding(0, 0, 0, 0);
        }
        // The listener is reset on each bind so that it reports this row's current position. It is
        // attached in every branch, although the button is visible only in the first two.
        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        viewHolder.tvAuthor.setText(data.get(position).getCreateManName());
        // The creation time is parsed by getStringToDate3 and shown as date plus time. The
        // predicted date below is parsed by getStringToDate and shown as date only.
        viewHolder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data.get(position).getCreateTimeString())));
        viewHolder.tvDifDate.setText("预计领用日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getPredictDate())));
        viewHolder.tvSubmitStatus.setText(data.get(position).getStatusName());
        viewHolder.tvTransCount.setText(item.getApplyNo());
        // Farm and material type share one view, separated by a fixed run of spaces.
        viewHolder.tvValue1.setText(item.getFarmName() + "        " + item.getMaterialTypeName());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the reason line.
        // Visibility is set in both branches so recycled rows stay correct.
        if (TextUtils.isEmpty(item.getApplyReason())) {
            viewHolder.tvApplyReason.setVisibility(View.GONE);
        } else {
            viewHolder.tvApplyReason.setVisibility(View.VISIBLE);
            viewHolder.tvApplyReason.setText(String.format("领用事由：%s", item.getApplyReason()));
        }
        return convertView;
    }

    /**
     * Declared static, so the holder keeps no reference to the adapter instance.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;
        @BindView(R.id.tv_trans_count)
        TextView tvTransCount;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.tv_submit_status)
        TextView tvSubmitStatus;
        @BindView(R.id.tv_value1)
        TextView tvValue1;
        @BindView(R.id.cl_root)
        LinearLayout clRoot;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;
        @BindView(R.id.tv_apply_reason)
        TextView tvApplyReason;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Reports only deletion, with the position the row was last bound to.
     */
    public interface OnSlideItemClickListenr {

        void slideDeleteClick(int position);
    }


}
