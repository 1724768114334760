/*
 * Shows to-do items as a single-choice list of radio buttons, each labeled with ear number and
 * cull reason name. selectIndex holds the chosen row and starts at 0, so the first row is checked
 * at first. A click stores its row index and hands that row's item to an optional listener. Rows
 * reuse a holder saved in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WaitListResultEntity;

import java.util.List;

public class WaitOutBoarListAdapter extends BrireNoBaseAdapter<WaitListResultEntity.ToDoList> {
    private int selectIndex;
    private String content;
    /**
     * Optional, and when it is null a click still updates selectIndex.
     */
    private OnClickListener onClickListener;

    public WaitOutBoarListAdapter(Context context, List<WaitListResultEntity.ToDoList> data, String content) {
        super(context, data);
        this.content = content;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_dialog_wait, null);
            holder = new ViewHolder();
            holder.rbAttribute = view.findViewById(R.id.rb_attribute);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows other than the selected index are forced off. The selected row is forced on, so a
        // recycled view shows the stored selection.
        if (i != selectIndex) {
            holder.rbAttribute.setChecked(false);
        } else {
            holder.rbAttribute.setChecked(true);
        }
        // Registered again on every bind so a recycled view reports the index it now displays.
        holder.rbAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIndex(i);
                if (onClickListener != null) {
                    onClickListener.onClick(data.get(i));
                }
            }
        });
        // For example ear number 2002 with cull reason Lame gives "2002(Lame)".
        holder.rbAttribute.setText(data.get(i).getEarNock() + "(" + data.get(i).getCullReasonName() + ")");
        return view;
    }

    static class ViewHolder {
        RadioButton rbAttribute;
    }

    /**
     * Does not refresh the list by itself. Rows show the new selection when they are next bound.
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
