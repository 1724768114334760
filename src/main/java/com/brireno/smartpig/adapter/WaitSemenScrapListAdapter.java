/*
 * Lists stock to-do items with one checkbox each, showing batch code, ear number, stock count and
 * stock days. The checkbox mirrors each item's isCheck flag on every bind, and this adapter
 * attaches no listeners of its own. Holders are bound with ButterKnife and kept in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WaitListResultEntity;

import java.util.List;

public class WaitSemenScrapListAdapter extends BrireNoBaseAdapter<WaitListResultEntity.ToDoList> {
    public WaitSemenScrapListAdapter(Context context, List<WaitListResultEntity.ToDoList> data) {
        super(context, data);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        WaitSemenScrapListAdapter.ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_dialog_wait_semen_scrap, null);
            holder = new WaitSemenScrapListAdapter.ViewHolder(view);
            holder.rbAttribute = view.findViewById(R.id.rb_attribute);
            view.setTag(holder);
        } else {
            holder = (WaitSemenScrapListAdapter.ViewHolder) view.getTag();
        }
        // Setting the state from the item on every bind keeps a recycled row from showing another
        // item's tick.
        holder.checkbox.setChecked(data.get(i).isCheck());
        holder.rbAttribute.setText(""+ data.get(i).getStockNum());
        holder.rbEarTag.setText("" + data.get(i).getEarNock());
        // For example a stock day count of 3 shows as "库存3天".
        holder.rbStockDay.setText("库存" + data.get(i).getStockDay()+"天");
        holder.tvSemenBatch.setText(""+data.get(i).getBatchCode());
        return view;
    }

    class ViewHolder {
        TextView rbAttribute;
        CheckBox checkbox;
        TextView tvSemenBatch;
        TextView rbStockDay;
        TextView rbEarTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
