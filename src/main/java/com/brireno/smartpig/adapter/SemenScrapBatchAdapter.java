/*
 * Renders each semen scrap request item as a row with batch code, stock, ear tag, days in stock
 * and an editable scrap quantity. What the user types is written back into the item. getView
 * builds a new row on every call. It derives days in stock from the dateTime string passed to
 * setDateTime, which also redraws the list.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class SemenScrapBatchAdapter extends BrireNoBaseAdapter<SemenScrapEntity.SemenScrapReqItem> {
    private Context mContext;
    private String dateTime = "";

    public SemenScrapBatchAdapter(Context mContext, List<SemenScrapEntity.SemenScrapReqItem> list) {
        super(mContext, list);
        this.mContext = mContext;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        SemenScrapEntity.SemenScrapReqItem semenScrapReqItem = this.data.get(i);
        // A new row is inflated on each call and convertView is not reused, so every row gets its
        // own holder and its own watcher.
        convertView = this.inflater.inflate(R.layout.item_semen_batch, null);
        final ViewHolder holder = new ViewHolder(convertView);
        holder.tvCurrentStock.setText(semenScrapReqItem.getCurrentStock() + "");
        holder.tvSemenBatch.setText(semenScrapReqItem.getSemenBatchCode() + "");
        holder.tvEarnock.setText(semenScrapReqItem.getEarnock());
        if (semenScrapReqItem.getStockDate() != null) {
            // Whole days between dateTime and the stock date, truncated toward zero: a difference
            // of 216,000,000 ms divided by 86,400,000 gives 2. With no stock date the field stays
            // empty, since the row is new.
            int stockDay = (int) ((DoDate.getStringToDate(dateTime).getTime() - semenScrapReqItem.getStockDate().getTime()) / (1000 * 60 * 60 * 24));
            holder.tvStockDay.setText(stockDay + "");
        }
        final int position = i;

        // The watcher writes into data at the position captured for this row, not into whatever
        // row the view shows later.
        holder.editScrapQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is parsed as an int and stored as the item's scrap quantity;
                // empty text stores 0.
                if (s != null && !TextUtils.isEmpty(s)) {
                    data.get(position).setScrapQuantity(Integer.parseInt(s.toString()));
                } else {
                    data.get(position).setScrapQuantity(0);
                }
            }
        });
        // Set after the watcher is attached, so this call also runs afterTextChanged and writes
        // the item's own quantity back into it.
        holder.editScrapQuantity.setText(semenScrapReqItem.getScrapQuantity() + "");
        return convertView;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * notifyDataSetChanged makes every visible row recompute days in stock against the new date.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_semenBatch)
        TextView tvSemenBatch;
        @BindView(R.id.tv_currentStock)
        TextView tvCurrentStock;
        @BindView(R.id.tv_stockDay)
        TextView tvStockDay;
        @BindView(R.id.edit_scrapQuantity)
        EditText editScrapQuantity;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
