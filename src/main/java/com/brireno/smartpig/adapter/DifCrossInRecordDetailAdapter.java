/*
 * Renders the detail of an incoming cross-company transfer record as a two-level list. Each outer
 * row shows one batch: its code, its leaders, and optional segment and source texts. A fresh
 * ItemAdapter is set on the row's inner ListView for that batch's entries. Inner rows show
 * location, day age and received count, an optional tappable count of selected pigs, and an
 * optional A/B grade line. recordItemUid and showAB are passed from the outer adapter to every
 * inner adapter it creates.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;

import java.util.List;

/**
 * Each element of data is one batch, and its getList() supplies the entries for the nested list.
 */
public class DifCrossInRecordDetailAdapter extends BrireNoBaseAdapter<DifInRecordDetailResult.ListBeanX> {
    /**
     * Not read by the outer adapter itself; it is handed to each ItemAdapter, which puts it in the
     * Intent for QueryPigletInfoActivity.
     */
    String recordItemUid;
    /**
     * Also only forwarded: it decides whether inner rows may show the A/B grade line.
     */
    boolean showAB = false;

    public DifCrossInRecordDetailAdapter(Context context, List<DifInRecordDetailResult.ListBeanX> data,String recordItemUid,boolean showAB) {
        super(context, data);
        this.recordItemUid=recordItemUid;
        this.showAB=showAB;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Standard convertView recycling: a new row is inflated and tagged with its holder only
        // when no recycled view is offered. Otherwise the holder is read back from the tag, so
        // every view state set below must be reset explicitly on each call.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cross_history_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DifInRecordDetailResult.ListBeanX bean = data.get(position);
        holder.tvBatchCode.setText(bean.getBatchCode());

        if (bean.getBatchLeaders() != null && bean.getBatchLeaders().size() > 0) {
            // Every leader name is followed by the separator, so for leaders "X" and "Y" the
            // string becomes "X、Y、" before trimming. The size check above guarantees at least one
            // name, so substring never gets a negative end.
            String names = "";
            for (BatchRelLeaderItemReq batchLeaderDto : bean.getBatchLeaders()) {
                names += batchLeaderDto.getBatchLeaderName() + "、";
            }
            // drop the trailing separator
            holder.tvBatchLeader.setText("批次负责人:" + names.substring(0, names.length() - 1));
            holder.tvBatchLeader.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled row never keeps a previous
            // batch's leaders.
            holder.tvBatchLeader.setText("");
            holder.tvBatchLeader.setVisibility(View.GONE);
        }

        // A new ItemAdapter is built on every getView call. An empty or null list sets a null
        // adapter, which also drops any adapter left on a recycled row.
        if (data.get(position).getList() != null && data.get(position).getList().size() > 0) {
            ItemAdapter adapter = new ItemAdapter(context, data.get(position).getList(),recordItemUid,showAB);
            holder.lvItem.setAdapter(adapter);
        } else {
            holder.lvItem.setAdapter(null);
        }

        // Both the segment and the source-type texts depend only on whether the segment
        // description is empty. With a non-empty segment, the source-type line is shown even if
        // its own description is null or empty.
        if (TextUtils.isEmpty(bean.getReserveSegmentDesc())){
            holder.tvReserveSegmentDesc.setText("");
            holder.tvReserveSegmentDesc.setVisibility(View.GONE);
            holder.tvPersonalBredDesc.setText("");
            holder.tvPersonalBredDesc.setVisibility(View.GONE);
        }else {
            holder.tvReserveSegmentDesc.setText("批次分段: "+bean.getReserveSegmentDesc());
            holder.tvReserveSegmentDesc.setVisibility(View.VISIBLE);
            holder.tvPersonalBredDesc.setText("来源类型: "+bean.getPersonalBredDesc());
            holder.tvPersonalBredDesc.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Adapter for the inner ListView of one batch row. It shares the recordItemUid and showAB of
     * the outer adapter that created it.
     */
    public static class ItemAdapter extends BrireNoBaseAdapter<DifInRecordDetailResult.ListBeanX.ListBean> {
        String recordItemUid;
        boolean showAB=false;
        public ItemAdapter(Context context, List<DifInRecordDetailResult.ListBeanX.ListBean> data,String recordItemUid,boolean showAB) {
            super(context, data);
            this.recordItemUid=recordItemUid;
            this.showAB=showAB;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cross_history_detail_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DifInRecordDetailResult.ListBeanX.ListBean bean = data.get(position);
            // The location starts as the house name alone. It is overwritten with "house-unit"
            // only when a unit name exists, e.g. house "H1" and unit "U2" give "H1-U2".
            holder.tvCount.setText("接收" + bean.getQuantity());
            holder.tvDayage.setText("  |  日龄" + bean.getDayOfYear());
            holder.tvLocation.setText("" + bean.getHouseName());
            if (data.get(position).getUnitName() != null){
                holder.tvLocation.setText(data.get(position).getHouseName()+"-"+data.get(position).getUnitName());
            }


            // With a positive selected-pig count the line is shown and opens
            // QueryPigletInfoActivity when tapped. With zero or less, the listener is removed so a
            // recycled row cannot keep an old click handler.
            if (bean.getPigletQuantity() > 0) {
                holder.tvPigletQty.setVisibility(View.VISIBLE);
                holder.tvPigletQty.setText("其中选育猪" + bean.getPigletQuantity() + "头");
                holder.tvPigletQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QueryPigletInfoActivity.class);
                        // The extra is the record-level uid given to the adapter, not a value
                        // taken from this row's bean, so every tappable row in the list opens the
                        // same record.
                        intent.putExtra("uid",recordItemUid);
                        context.startActivity(intent);

                    }
                });
            } else {
                holder.tvPigletQty.setVisibility(View.GONE);
                holder.tvPigletQty.setOnClickListener(null);
            }

            // The grade line appears only when showAB is set and at least one of the A or B
            // quantities is non-null and non-zero. A null count prints as 0, e.g. A=null and B=3
            // gives "A级苗0    B级苗3".
            if (showAB){
                if ((bean.getLevelAQuantity()!=null && bean.getLevelAQuantity()!=0) || (bean.getLevelBQuantity()!=null && bean.getLevelBQuantity()!=0)){
                    holder.tvAbcount.setVisibility(View.VISIBLE);
                    holder.tvAbcount.setText("A级苗"+(bean.getLevelAQuantity()==null?0:bean.getLevelAQuantity())+"    B级苗"+(bean.getLevelBQuantity()==null?0:bean.getLevelBQuantity()));
                }else {
                    holder.tvAbcount.setVisibility(View.GONE);
                    holder.tvAbcount.setText("");
                }
            }else {
                holder.tvAbcount.setVisibility(View.GONE);
                holder.tvAbcount.setText("");
            }

            return convertView;
        }

        /**
         * Holds the five views of an inner row. ButterKnife fills the annotated fields from the
         * given view when the holder is created.
         */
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

    /**
     * Holds the header views of an outer batch row, including the ListView that shows that batch's
     * entries.
     */
    static class ViewHolder {
        @BindView(R.id.tv_batch_code)
        TextView tvBatchCode;
        @BindView(R.id.tv_batchLeader)
        TextView tvBatchLeader;
        @BindView(R.id.tv_reserveSegmentDesc)
        TextView tvReserveSegmentDesc;
        @BindView(R.id.tv_personalBredDesc)
        TextView tvPersonalBredDesc;
        @BindView(R.id.lv_item)
        ListView lvItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
