/*
 * Lists batches as a single-choice list of radio buttons, each labeled with batch code, day age,
 * stock count and the stock of selected breeding pigs. selectIndex holds the chosen row and starts
 * at 0, so the first row is checked at first. A click stores the row's index and passes its item
 * to an optional listener. Recycled rows get their holder from the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WaitListResultEntity2;

import java.util.List;

/**
 * 日龄
 */

public class WaitListAdapter2 extends BrireNoBaseAdapter<WaitListResultEntity2.ToDoList> {
    private int selectIndex;
    /**
     * Null until setOnClickListener is called, and clicks then only update selectIndex.
     */
    private OnClickListener onClickListener;

    public WaitListAdapter2(Context context, List<WaitListResultEntity2.ToDoList> data) {
        super(context, data);
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        WaitListAdapter2.ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dialog_wait, null);
            holder = new WaitListAdapter2.ViewHolder();
            holder.rbAttribute = convertView.findViewById(R.id.rb_attribute);
            convertView.setTag(holder);
        } else {
            holder = (WaitListAdapter2.ViewHolder) convertView.getTag();
        }
        // Rows other than the selected index are forced off. The selected row is set checked,
        // since a recycled RadioButton may carry another row's state.
        if (i != selectIndex) {
            holder.rbAttribute.setChecked(false);
        } else {
            holder.rbAttribute.setChecked(true);
        }
        // Registered again on each bind so the captured index follows the row the view now shows.
        holder.rbAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(i);
                if (onClickListener != null) {
                    onClickListener.onClick(data.get(i));
                }
            }
        });
        // For example batch B01, day age 30, stock 200 and 10 breeding pigs give "B01(日龄30
        // ,存栏200,选育猪存栏10)".
        holder.rbAttribute.setText(data.get(i).getBatchCode() + "(日龄" + data.get(i).getDayAge() + " ,存栏" + data.get(i).getQuantity()+",选育猪存栏"+data.get(i).getPigletHerds() + ")");
        return convertView;
    }

    static class ViewHolder {
        RadioButton rbAttribute;
    }

    /**
     * Stores the index only. Rows show the new selection when they are next bound.
     */
    private void setIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public interface OnClickListener {
        void onClick(WaitListResultEntity2.ToDoList position);

    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
