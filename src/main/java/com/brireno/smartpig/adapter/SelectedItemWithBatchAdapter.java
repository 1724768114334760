/*
 * Shows sale-plan batch choices in the same two-line row layout as the other batch selector, with
 * the batch code above a line giving the age in days and the current head count. The row whose
 * position equals selected gets blue text and a visible check icon. Every other row gets the
 * normal colours and has its icon hidden, so recycled rows never keep an old highlight. selected
 * starts at -1, meaning no row; setSelected only stores the index, so the caller must refresh the
 * list afterwards.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionItem;

import java.util.List;

public class SelectedItemWithBatchAdapter extends BrireNoBaseAdapter<SalePlanApplyBatchSelectionItem> {
    private int selected = -1;

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    public SelectedItemWithBatchAdapter(Context context, List<SalePlanApplyBatchSelectionItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.layout_select_batch2, parent, false);
            holder.tvItem = (TextView) view.findViewById(R.id.tvItem);
            holder.tvItem2 = (TextView) view.findViewById(R.id.tvItem2);
            holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SalePlanApplyBatchSelectionItem data = getItem(position);
        holder.tvItem.setText(data.getBatchCode() == null ? "" : data.getBatchCode());
        // The age in days and the head count each get their own label and are joined into one line
        // with four spaces between them.
        holder.tvItem2.setText("当前日龄"+data.getAgeDay()+"    当前存栏"+data.getHerds());
        if (position == selected) {
            holder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            holder.tvItem2.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            holder.iv_selected.setVisibility(View.VISIBLE);
        } else {
            holder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
            holder.tvItem2.setTextColor(ContextCompat.getColor(context,R.color.color_FF98A1B3));
            holder.iv_selected.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView tvItem;
        TextView tvItem2;
        ImageView iv_selected;
    }
}
