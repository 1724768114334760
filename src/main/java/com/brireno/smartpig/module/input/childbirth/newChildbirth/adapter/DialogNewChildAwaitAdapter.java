/*
 * Shows pending sows as a single-choice list, with each row reading ear tag, then (content, days,
 * 天). Tapping a row clears every check flag, marks that item and redraws the whole list.
 * getSelectWaitListResultEntityTodo returns the first checked item, or null when nothing is
 * checked.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.WaitListResultEntity;

import java.util.List;

public class DialogNewChildAwaitAdapter extends BaseQuickAdapter<WaitListResultEntity.ToDoList, BaseViewHolder> {
    /**
     * Prefix placed before the day count. With the default, an item with ear tag A12 and 5 days
     * shows as A12(妊娠5天). setContent does not refresh rows already drawn.
     */
    private String content = "妊娠";

    public DialogNewChildAwaitAdapter(List<WaitListResultEntity.ToDoList> data) {
        super(R.layout.dialog_wait_list_item, data);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Only resets the flags in the data; rows change after a later notifyDataSetChanged.
     */
    public void clearAllSelected() {
        for (WaitListResultEntity.ToDoList ToDoList : mData) {
            ToDoList.setCheck(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final WaitListResultEntity.ToDoList item) {
        helper.getView(R.id.tv_content).setSelected(item.isCheck());
        helper.setVisible(R.id.iv_check, item.isCheck());
        helper.setText(R.id.tv_content, item.getEarNock()+"("+content + item.getDays() + "天)");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllSelected();
                item.setCheck(true);
                notifyDataSetChanged();
            }
        });

    }

    public WaitListResultEntity.ToDoList getSelectWaitListResultEntityTodo() {
        WaitListResultEntity.ToDoList wt = null;
        for (WaitListResultEntity.ToDoList ToDoList : mData) {
            if(ToDoList.isCheck()) {
                wt = ToDoList;
                break;
            }
        }
        return wt;
    }

}
