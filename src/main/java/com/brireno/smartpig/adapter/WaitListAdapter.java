/*
 * Shows to-do items as a single-choice list of radio buttons, each labeled with ear number, the
 * caption given to the constructor and a day count. selectIndex holds the chosen row. A click
 * stores the new index and forwards that row's item to an optional listener. selectIndex starts at
 * 0, so the first row shows checked until another is clicked.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WaitListResultEntity;

import java.util.List;

public class WaitListAdapter extends BrireNoBaseAdapter<WaitListResultEntity.ToDoList> {
    private int selectIndex;
    /**
     * Caption placed before the day count in each label.
     */
    private String content;
    private OnClickListener onClickListener;

    public WaitListAdapter(Context context, List<WaitListResultEntity.ToDoList> data, String content) {
        super(context, data);
        this.content = content;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        WaitListAdapter.ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_dialog_wait, null);
            holder = new WaitListAdapter.ViewHolder();
            holder.rbAttribute = view.findViewById(R.id.rb_attribute);
            view.setTag(holder);
        } else {
            holder = (WaitListAdapter.ViewHolder) view.getTag();
        }
        // Rows other than the selected index are forced off, and the selected row is forced on.
        if (i != selectIndex) {
            holder.rbAttribute.setChecked(false);
        } else {
            holder.rbAttribute.setChecked(true);
        }
        // Set again on every bind so the click handler captures the index of the row this view
        // shows now.
        holder.rbAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIndex(i);
                if (onClickListener != null) {
                    onClickListener.onClick(data.get(i));
                }
            }
        });
        // For example ear number 1001, content "wait " and 5 days give "1001(wait 5天)".
        holder.rbAttribute.setText(data.get(i).getEarNock() + "(" + content + data.get(i).getDays() + "天)");
        return view;
    }

    static class ViewHolder {
        RadioButton rbAttribute;
    }

    /**
     * Only changes the stored index. Other rows update their checked state when they are next
     * bound.
     */
    private void setIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public interface OnClickListener {
        void onClick(WaitListResultEntity.ToDoList position);

    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
