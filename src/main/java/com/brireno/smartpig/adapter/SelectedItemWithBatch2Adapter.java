/*
 * Shows batches as two-line rows, with the batch code above a line that joins the batch type text
 * and the on-hand quantity. The one row whose position equals selected is highlighted: both lines
 * turn blue and the check icon is shown. Every other row gets the normal colours and has its icon
 * hidden, so recycled rows are always reset. selected starts at -1, meaning no row, and
 * setSelected only stores the index, so the caller must refresh the list afterwards.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;

import java.util.List;

public class SelectedItemWithBatch2Adapter extends BrireNoBaseAdapter<DifCrossHisBatQueryResult.LstBatchInfoBean> {
    private int selected = -1;

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    public SelectedItemWithBatch2Adapter(Context context, List<DifCrossHisBatQueryResult.LstBatchInfoBean> data) {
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
        DifCrossHisBatQueryResult.LstBatchInfoBean data = getItem(position);
        holder.tvItem.setText(data.getBatchCode() == null ? "" : data.getBatchCode());
        // The type text and the quantity are joined with four spaces and a label placed before the
        // quantity.
        holder.tvItem2.setText(data.getBatchTypeStr()+"    存栏数"+data.getQuantity());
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
