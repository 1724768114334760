/*
 * Shows a list of semen-batch scrap items and feeds edits straight back into the shared list. Each
 * row shows stock days, stock count, batch code, ear tag and an editable scrap quantity. getView
 * recycles rows through ViewHolder, stores the row's position in inStockTv's tag and attaches a
 * fresh TextWatcher on every bind, so typing updates the item the row currently shows. Edits and
 * delete taps are reported through SmenScrapManualCallBack when one is set; the adapter never
 * removes items itself.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;

import java.util.List;

public class SmenScrapManualNewAdapter extends BaseAdapter {

    private Context abActivity;
    private LayoutInflater inflater;
    /**
     * The caller's list itself is kept, so setScrapQuantity writes show up there. Any change in
     * size needs the caller to refresh the adapter.
     */
    private List<AddSemecScrapResult.SemenScrapReqItemsBean> dataList;
    private SmenScrapManualCallBack smenScrapManualCallBack;

    public SmenScrapManualNewAdapter(Context abActivity, List<AddSemecScrapResult.SemenScrapReqItemsBean> dataList) {
        this.dataList = dataList;
        inflater = (LayoutInflater) abActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_smen_scrap_manual, null);
            holder = new ViewHolder(view);
            holder.actualTv.setTag(dataList.get(position).getStockNum());
            // This position tag is rewritten on every bind and read by the watcher when text
            // changes, so a row recycled from position 2 to 7 updates item 7.
            holder.inStockTv.setTag(position);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            holder.actualTv.setTag(dataList.get(position).getStockNum());
            holder.inStockTv.setTag(position);
        }


        // The previous bind's watcher must come off first; otherwise the setText just below would
        // fire it and write the displayed value back into the list.
        if (holder.watcher != null) {
            holder.actualTv.removeTextChangedListener(holder.watcher);
        }
        // A quantity of 0 is displayed as an empty field, while 5 shows as "5".
        holder.actualTv.setText(dataList.get(position).getScrapQuantity() == 0 ? "" : dataList.get(position).getScrapQuantity() + "");
        holder.inStockTv.setText("库存" + dataList.get(position).getStockDays() + "天");
        holder.inStockNumTv.setText(dataList.get(position).getStockNum());
        holder.batchNoTv.setText(dataList.get(position).getSemenBatchCode());
        holder.earTagsTv.setText(dataList.get(position).getEarnock() + "");


        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text sets the stored quantity back to 0, matching how 0 is shown.
                if (!TextUtils.isEmpty(editable)) {
                    try {
                        // "12" gives 12. Text that is not an integer or exceeds the int range
                        // throws, and the catch returns without touching the list or the callback.
                        int needInputNum = Integer.valueOf(editable.toString());
                        dataList.get(((int) holder.inStockTv.getTag())).setScrapQuantity(needInputNum);
                        if (smenScrapManualCallBack != null) {
                            // The list is updated before the callback, so setNum runs with the
                            // item already holding num.
                            smenScrapManualCallBack.setNum((int) holder.inStockTv.getTag(), needInputNum);
                        }
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    dataList.get(((int) holder.inStockTv.getTag())).setScrapQuantity(0);
                    if (smenScrapManualCallBack != null) {
                        smenScrapManualCallBack.setNum((int) holder.inStockTv.getTag(), 0);
                    }
                }
            }
        };
        holder.actualTv.addTextChangedListener(holder.watcher);


        // The listener is replaced on each bind so the click reports this bind's position.
        // quickClose then shuts the swipe menu.
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smenScrapManualCallBack != null) {
                    smenScrapManualCallBack.itemDelClick(position);
                }
                holder.chatItem.quickClose();
            }
        });


        return view;
    }

    /**
     * watcher is not a bound view. It remembers the listener attached to actualTv so the next bind
     * can remove it.
     */
    static class ViewHolder {
        @BindView(R.id.chat_item)
        SwipeMenuLayout chatItem;
        @BindView(R.id.in_stock_tv)
        TextView inStockTv;
        @BindView(R.id.in_stock_num_tv)
        TextView inStockNumTv;
        @BindView(R.id.batch_no_tv)
        TextView batchNoTv;
        @BindView(R.id.ear_tags_tv)
        TextView earTagsTv;
        @BindView(R.id.actual_tv)
        EditText actualTv;
        @BindView(R.id.del_btn)
        TextView delBtn;
        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SmenScrapManualCallBack getSmenScrapManualCallBack() {
        return smenScrapManualCallBack;
    }

    public void setSmenScrapManualCallBack(SmenScrapManualCallBack smenScrapManualCallBack) {
        this.smenScrapManualCallBack = smenScrapManualCallBack;
    }

    /**
     * setNum(pos, num) follows each parsed edit, with 0 for empty text. itemDelClick(pos) only
     * reports the tap, so the listener has to remove the item and refresh the adapter.
     */
    public interface SmenScrapManualCallBack {
        void setNum(int pos, int num);

        void itemDelClick(int pos);
    }
}
