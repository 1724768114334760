/*
 * Renders a transfer record as a list of batches, and each batch row holds its own nested ListView
 * of location items. The outer getView shows the batch code, hides three descriptive fields, and
 * builds an ItemAdapter from the batch's item list, passing on the record uid given to the
 * constructor. The inner adapter fills in the count, the A/B grade counts, the day age and the
 * location of each item. When an item has selected piglets, that text opens
 * QueryPigletInfoActivity with the record uid and the item's batch, house and unit ids.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;

import java.util.List;

public class DifCrossHistoryDetailAdapter extends BrireNoBaseAdapter<DifOutRecordDetailResult.ListBeanX> {
    /**
     * Record uid passed unchanged to every nested ItemAdapter, so item clicks can identify the
     * record.
     */
    String recordItemUid;
    public DifCrossHistoryDetailAdapter(Context context, List<DifOutRecordDetailResult.ListBeanX> data,String uid) {
        super(context, data);
        recordItemUid = uid;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cross_history_detail, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DifOutRecordDetailResult.ListBeanX detailBean = data.get(i);
        holder.tvBatchCode.setText(detailBean.getBatchCode());
        holder.tvPersonalBredDesc.setVisibility(View.GONE);
        holder.tvReserveSegmentDesc.setVisibility(View.GONE);
        holder.tvBatchLeader.setVisibility(View.GONE);
        // A null or empty item list clears the nested adapter, so a reused row does not keep the
        // previous batch's items.
        if (detailBean.getList() != null && detailBean.getList().size() > 0) {
            ItemAdapter adapter = new ItemAdapter(context, detailBean.getList(),recordItemUid);
            holder.lvItem.setAdapter(adapter);
        } else {
            holder.lvItem.setAdapter(null);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_batch_code)
        TextView tvBatchCode;
        @BindView(R.id.tv_personalBredDesc)
        TextView tvPersonalBredDesc;
        @BindView(R.id.tv_reserveSegmentDesc)
        TextView tvReserveSegmentDesc;
        @BindView(R.id.tv_batchLeader)
        TextView tvBatchLeader;
        @BindView(R.id.lv_item)
        ListView lvItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists the location items of one batch. It is static, so it reaches context and data only
     * through the fields it inherits from BrireNoBaseAdapter.
     */
    public static class ItemAdapter extends BrireNoBaseAdapter<DifOutRecordDetailResult.ListBeanX.ListBean> {

        String recordItemUid;
        public ItemAdapter(Context context, List<DifOutRecordDetailResult.ListBeanX.ListBean> data,String uid) {
            super(context, data);
            recordItemUid = uid;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_cross_history_detail_item, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final DifOutRecordDetailResult.ListBeanX.ListBean detailBeanItem = data.get(i);
            holder.tvCount.setText("转出" + detailBeanItem.getQuantity());
            // The grade line shows only when at least one grade count is non-zero. For example, A
            // 3 and B 0 show the line with both numbers, while A 0 and B 0 hide it. Visibility is
            // set in both branches because the row may be reused.
            if (detailBeanItem.getLevelAQuantity()==0&&detailBeanItem.getLevelBQuantity()==0){
                holder.tvAbcount.setVisibility(View.GONE);
            }else {
                holder.tvAbcount.setVisibility(View.VISIBLE);
                holder.tvAbcount.setText(String.format("(A级苗%d头       B级苗%d头)",detailBeanItem.getLevelAQuantity(),detailBeanItem.getLevelBQuantity()));
            }
            // Final count text: the label, then the quantity, then the head-unit suffix.
            holder.tvCount.setText("转出" + detailBeanItem.getQuantity()+"头");
            holder.tvDayage.setText("|  日龄" + detailBeanItem.getDayOfYear());
            // The location starts as the house name alone and becomes house-unit when a unit name
            // is present, for example H2-U1.
            holder.tvLocation.setText("" + detailBeanItem.getHouseName());
            if (detailBeanItem.getUnitName() != null) {
                holder.tvLocation.setText((detailBeanItem.getHouseName() + "-" + detailBeanItem.getUnitName()));
            }
            // These ids are copied into final locals so the click listener keeps this item's
            // values.
            final String batchId = detailBeanItem.getBatchId();
            final String houseId = detailBeanItem.getHouseId();
            final String unitId = detailBeanItem.getUnitId();
            // Only items with selected piglets get a clickable count. Otherwise the text is hidden
            // and its listener removed, so a reused row cannot start the query for an earlier
            // item.
            if (detailBeanItem.getPigletQuantity()>0){
                holder.tvPigletQty.setVisibility(View.VISIBLE);
                holder.tvPigletQty.setText("其中选育猪"+detailBeanItem.getPigletQuantity()+"头");
                final View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the activity from the adapter's context. The extras are the
                        // record uid plus this item's batch, house and unit ids.
                        Intent intent = new Intent(context, QueryPigletInfoActivity.class);
                        intent.putExtra("uid", recordItemUid);
                        intent.putExtra("batchId", batchId);
                        intent.putExtra("houseId", houseId);
                        intent.putExtra("unitId", unitId);
                        context.startActivity(intent);
                    }
                };
                holder.tvPigletQty.setOnClickListener(listener);
            }else {
                holder.tvPigletQty.setVisibility(View.GONE);
                holder.tvPigletQty.setOnClickListener(null);
            }
            return view;
        }

        static class ViewHolder {
            @BindView(R.id.tv_location)
            TextView tvLocation;
            @BindView(R.id.tv_dayage)
            TextView tvDayage;
            @BindView(R.id.tv_count)
            TextView tvCount;
            @BindView(R.id.tv_pigletQty)
            TextView tvPigletQty;
            @BindView(R.id.tv_ab_count)
            TextView tvAbcount;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
