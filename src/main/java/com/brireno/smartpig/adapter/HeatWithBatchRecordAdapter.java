/*
 * Fills list rows for batch heat records from BatchHeatItem entries, and reuses rows through a
 * ViewHolder stored as the row's tag. Each row's text is built from the item at its position. The
 * app-wide state from IAppState.Factory.build() decides whether the operator line and a
 * slide-delete button are shown. A tap on that button is passed on by position to the listener
 * given through setOnSlideItemClickListenr, and is ignored while no listener is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.Date;
import java.util.List;

public class HeatWithBatchRecordAdapter extends BrireNoBaseAdapter<BatchHeatItem> {
    /**
     * This is the value DensityUtil.dip2px returns for -96 with this context. It is computed once
     * here and used as the root's right padding whenever the delete button is visible.
     */
    int padding96 = 0;
    int padding192 = 0;
    /**
     * This reference date is compared with each record's creation day, so records created on that
     * same day stay deletable without delete rights.
     */
    private Date currentDate;

    public HeatWithBatchRecordAdapter(Context context, List<BatchHeatItem> data,Date currentDate) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -96f);
        padding192 = DensityUtil.dip2px(context, -192f);
        this.currentDate = currentDate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. Its ViewHolder is kept as the
        // tag so that recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_heatwithbatch_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Delete visibility and root padding are set only in hand-over mode. createTime is read
        // with getStringToDate3, the same parser the author line uses below.
        if (IAppState.Factory.build().isHand_over()) {
            //有删除权限或记录为当天创建时才可删除
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(DoDate.getStringToDate3(data.get(position).getCreateTime()), currentDate)) {
                viewHolder.tvSlideDeleteItem.setVisibility(View.VISIBLE);
                viewHolder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                viewHolder.tvSlideDeleteItem.setVisibility(View.GONE);
                viewHolder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }
        //只有交接班的时候可以显示操作人
        if (IAppState.Factory.build().isHand_over()) viewHolder.tvOperator.setVisibility(View.VISIBLE);
        else viewHolder.tvOperator.setVisibility(View.GONE);
        viewHolder.tvOperator.setText("操作人： " + data.get(position).getFarrUserName());
        // createTime goes through getStringToDate3 and getFormatDateNYRHM, while heatDate on the
        // next line goes through getStringToDate and getFormatDateNYR. The two fields are parsed
        // and formatted differently.
        viewHolder.tvAuthor.setText("录入人： " + data.get(position).getCreateManName() + "   " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data.get(position).getCreateTime())));
        viewHolder.tvDifDate.setText("发情日期：" + DoDate.getFormatDateNYR(DoDate.getStringToDate(data.get(position).getHeatDate())));
        viewHolder.tvCount.setText("发情数量：" + data.get(position).getTotalQuantity());
        viewHolder.tvWeight.setText("均重：" + data.get(position).getAvgWeight());
        viewHolder.tvReason1.setText("母猪表现：" + data.get(position).getBehaveName());
        // TextUtils.isEmpty treats null and "" alike. Either case shows 无 alone, without the label
        // prefix.
        if (!TextUtils.isEmpty(data.get(position).getEstrusExceptionCauseName()))
            viewHolder.tvECause.setText("异常原因：" + data.get(position).getEstrusExceptionCauseName());
        else viewHolder.tvECause.setText("无");
        //点击左拉删除这条数据
        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh listener is attached on every bind, so a recycled row reports the
                // position it now shows and not the one it was inflated for.
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields by id when the holder is
     * built.
     */
    class ViewHolder {
        @BindView(R.id.cl_root)
        LinearLayout mLiRoot;
        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_reason1)
        TextView tvReason1;
        @BindView(R.id.tv_eCause)
        TextView tvECause;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_arrow)
        TextView tvArrow;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;
        @BindView(R.id.tv_operator)
        TextView tvOperator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This is the callback for the slide-delete button. It receives the adapter position of the
     * tapped row.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }


    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
