/*
 * Shows semen scrap request items with ear tag, batch, stock, days in stock and scrap quantity,
 * plus swipe edit and delete buttons that pass the tapped item to a listener. Rows are recycled by
 * keeping the ViewHolder in the view's tag. Each getView call rebinds every field and replaces
 * both click listeners, so a recycled row acts on its current item. Days in stock are measured
 * against the dateTime string given to setDateTime.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

/**
 * 精液报损的listView Adapter
 */

public class SemenScrapListAdapter extends BrireNoBaseAdapter<SemenScrapEntity.SemenScrapReqItem> {
    private OnSlideItemClickListenr onSlideItemClickListenr;
    private String dateTime = "";

    public SemenScrapListAdapter(Context context, List<SemenScrapEntity.SemenScrapReqItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        final SemenScrapEntity.SemenScrapReqItem item = this.data.get(i);

        ViewHolder holder;
        // A null v means there is no row to recycle, so one is inflated and its holder kept in the
        // tag for later calls.
        if (null == v) {
            v = this.inflater.inflate(R.layout.item_semen_scrap, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // setOnClickListener replaces the listener from the row's previous bind.
        // onSlideItemClickListenr is dereferenced on tap, so it must be set before a swipe button
        // can be pressed.
        holder.tvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideEditClick(item);
            }
        });
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListenr.slideDeleteClick(item);
            }
        });

        if (item.getStockDate() != null) {
            // Whole days from the stock date to dateTime, truncated: a gap of 259,200,000 ms over
            // 86,400,000 gives 3.
            int stockDay = (int) ((DoDate.getStringToDate(dateTime).getTime() - item.getStockDate().getTime()) / (1000 * 60 * 60 * 24));
            holder.tvStockDay.setText(stockDay + "");
        } else {
            // Cleared explicitly because a recycled row may still show the previous item's day
            // count.
            holder.tvStockDay.setText("");
        }
        holder.tvEarTag.setText(item.getEarnock());
        holder.tvBatch.setText(item.getSemenBatchCode() + "");
        holder.tvCurrentStock.setText(item.getCurrentStock() + "");
        // The absolute value is shown, so a stored quantity of -3 appears as 3.
        holder.tvScrapQuantity.setText(Math.abs(item.getScrapQuantity()) + "");

        return v;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    static class ViewHolder {
        @BindView(R.id.tv_earTag)
        TextView tvEarTag;
        @BindView(R.id.tv_batch)
        TextView tvBatch;
        @BindView(R.id.tv_currentStock)
        TextView tvCurrentStock;
        @BindView(R.id.tv_stockDay)
        TextView tvStockDay;
        @BindView(R.id.tv_scrapQuantity)
        TextView tvScrapQuantity;
        @BindView(R.id.tv_slide_edit_item)
        TextView tvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives the list item itself rather than its position for the edit and delete swipe
     * buttons.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(SemenScrapEntity.SemenScrapReqItem item);

        void slideDeleteClick(SemenScrapEntity.SemenScrapReqItem item);
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Redrawing the list makes each visible row recompute its days in stock from the new date.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        notifyDataSetChanged();
    }
}
