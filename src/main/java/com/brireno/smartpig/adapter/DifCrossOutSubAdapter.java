/*
 * Renders an outgoing transfer summary as a two-level list grouped by location. Each outer row
 * shows "house/unit", or just the house, and sets a fresh ItemAdapter on its inner ListView. Inner
 * rows show batch code, day age, A and B grade counts, and sow and boar counts. Each pair of
 * counts is hidden together when the pair sums to zero. The outer row reuses the incoming-detail
 * layout and hides its leader, segment and source-type views.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.SubDisplayModel;

import java.util.List;

/**
 * Each SubDisplayModel is one location, and its getList() holds the batches shown in the nested
 * list.
 */
public class DifCrossOutSubAdapter extends BrireNoBaseAdapter<SubDisplayModel> {

    public DifCrossOutSubAdapter(Context context, List<SubDisplayModel> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Reuses the detail layout of DifCrossInRecordDetailAdapter, so the three views not
            // needed here are hidden on each bind below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cross_history_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty or null unit name shows only the house name; otherwise both parts are joined,
        // e.g. "H1/U2".
        if (!TextUtils.isEmpty(data.get(position).getUnitName())) {
            holder.tvBatchCode.setText(data.get(position).getHouseName() + "/" + data.get(position).getUnitName());
        }else {
            holder.tvBatchCode.setText(data.get(position).getHouseName());
        }

        // These are hidden on every bind, not just on inflation, so recycled rows stay consistent.
        holder.tvPersonalBredDesc.setVisibility(View.GONE);
        holder.tvReserveSegmentDesc.setVisibility(View.GONE);
        holder.tvBatchLeader.setVisibility(View.GONE);


        // An empty or null list gets a null adapter, which also clears whatever adapter a recycled
        // row had.
        if (data.get(position).getList() != null && data.get(position).getList().size() > 0) {
            ItemAdapter adapter = new ItemAdapter(context, data.get(position).getList());
            holder.lvItem.setAdapter(adapter);
        } else {
            holder.lvItem.setAdapter(null);
        }

        return convertView;
    }

    /**
     * Adapter for the inner ListView of one location row. Its rows use
     * adapter_item_cross_history_detail_item rather than the incoming item layout.
     */
    public static class ItemAdapter extends BrireNoBaseAdapter<SubDisplayModel.ListBean> {

        public ItemAdapter(Context context, List<SubDisplayModel.ListBean> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The bean is read before the holder is resolved, and it is checked for null below.
            final SubDisplayModel.ListBean listBean = data.get(position);
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_cross_history_detail_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // When the bean is null, no text or visibility is set, so the row keeps whatever its
            // recycled view last showed.
            if (listBean != null) {
                holder.tvCount.setText("A级苗 " + data.get(position).getQualityA());
                holder.tvCountB.setText("B级苗 " + data.get(position).getQualityB());
                holder.tvDayage.setText("日龄 " + data.get(position).getDayAge());
                holder.tvLocation.setText("" + data.get(position).getBatchCode());
                holder.tv_count_sow.setText("母猪 " + listBean.getSowQuantity());
                holder.tv_count_boar.setText("公猪 " + listBean.getBoarQuantity());
                // The A and B counts are shown or hidden as a pair: A=0 and B=2 shows both lines,
                // including "A级苗 0", while A=0 and B=0 hides both.
                if (listBean.getQualityA() + listBean.getQualityB() == 0) {
                    holder.tvCount.setVisibility(View.GONE);
                    holder.tvCountB.setVisibility(View.GONE);
                }else {
                    holder.tvCount.setVisibility(View.VISIBLE);
                    holder.tvCountB.setVisibility(View.VISIBLE);
                }
                // Sow and boar counts follow the same pair rule, based on their sum.
                if (listBean.getSowQuantity() + listBean.getBoarQuantity() == 0) {
                    holder.tv_count_sow.setVisibility(View.GONE);
                    holder.tv_count_boar.setVisibility(View.GONE);
                }else {
                    holder.tv_count_sow.setVisibility(View.VISIBLE);
                    holder.tv_count_boar.setVisibility(View.VISIBLE);
                }

            }


            return convertView;
        }

        /**
         * Holds the six views of an inner row, which ButterKnife fills when the holder is created.
         */
        static class ViewHolder {
            @BindView(R.id.tv_location)
            TextView tvLocation;
            @BindView(R.id.tv_dayage)
            TextView tvDayage;
            @BindView(R.id.tv_count)
            TextView tvCount;
            @BindView(R.id.tv_count_b)
            TextView tvCountB;
            @BindView(R.id.tv_count_sow)
            TextView tv_count_sow;
            @BindView(R.id.tv_count_boar)
            TextView tv_count_boar;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Holds the header views of an outer location row. tvBatchCode shows the location text here,
     * not a batch code.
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
