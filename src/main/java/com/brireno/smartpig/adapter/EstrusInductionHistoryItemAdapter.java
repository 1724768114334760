/*
 * Shows each EstrusInductionAnimalItem's ear tag and day age in item_estrus_batch_history_detail
 * rows for a ListView. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.EstrusInductionAnimalItem;

import java.util.ArrayList;

public class EstrusInductionHistoryItemAdapter extends BrireNoBaseAdapter<EstrusInductionAnimalItem> {

    public EstrusInductionHistoryItemAdapter(Context context, ArrayList<EstrusInductionAnimalItem> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final EstrusInductionAnimalItem item = data.get(position);
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_estrus_batch_history_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvEarnock.setText(item.getEarnock());
        // The day age is shown after the "日龄" label with no separator.
        holder.tvDayAge.setText("日龄" + item.getDayAge());

        return view;
    }

    /**
     * The constructor's ButterKnife.bind fills the two annotated fields from the row view, using
     * the matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
