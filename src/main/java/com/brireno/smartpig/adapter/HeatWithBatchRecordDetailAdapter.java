/*
 * Fills list rows for the individual animals of a batch heat record from BatchHeatDetailsItem
 * entries, and reuses rows through a tagged ViewHolder. Each row shows the ear tag, the age in
 * days, the behaviour and the weight. In hand-over mode, the delete button and root padding depend
 * only on the canDel right. Taps on that button are passed on by position to the listener given
 * through setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;

import java.util.List;

public class HeatWithBatchRecordDetailAdapter extends BrireNoBaseAdapter<BatchHeatDetailsItem> {
    /**
     * This is the value DensityUtil.dip2px returns for -96. It becomes the root's right padding
     * while the delete button is shown.
     */
    int padding96 = 0;

    public HeatWithBatchRecordDetailAdapter(Context context, List<BatchHeatDetailsItem> data) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -96f);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. Otherwise the ViewHolder saved
        // in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_heatwithbatch_record_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BatchHeatDetailsItem item = data.get(position);

        // Delete visibility and padding are changed only in hand-over mode. Unlike the record
        // list, there is no same-day exception here: only canDel decides.
        if (IAppState.Factory.build().isHand_over()) {
            if (IAppState.Factory.build().canDel()) {
                viewHolder.tvSlideDeleteItem.setVisibility(View.VISIBLE);
                viewHolder.mLiRoot.setPadding(0, 0, padding96, 0);
            } else {
                viewHolder.tvSlideDeleteItem.setVisibility(View.GONE);
                viewHolder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }
        viewHolder.tvEarBrand.setText(item.getEarnock());
        // The age is wrapped in the label text. For example, an ageDay of 150 displays as
        // (日龄150天).
        viewHolder.tvState.setText("(日龄" + item.getAgeDay() + "天)");
        viewHolder.tvReason1.setText("母猪表现：" + data.get(position).getBehaveName());
        viewHolder.tvWeight.setText("体重(kg)：" + data.get(position).getAvgWeight());
        //点击左拉删除这条数据
        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener that is not set makes the tap a no-op. The position is the one
                // captured for this bind, because the click listener is replaced on every getView
                // call.
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds one detail row's views. ButterKnife.bind fills the annotated fields by id in the
     * constructor.
     */
    class ViewHolder {
        @BindView(R.id.cl_root)
        LinearLayout mLiRoot;
        @BindView(R.id.tv_earBrand)
        TextView tvEarBrand;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_reason1)
        TextView tvReason1;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }


    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
