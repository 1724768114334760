/*
 * Builds rows that pair a pig pen code with an earnock. A tap on the earnock text selects the row,
 * and a delete icon sits beside it. A tap on the earnock records the row in currPosition before
 * calling doClick. When showSelect is on, getView gives that row the selected background and every
 * other row the common one. The adapter never asks the list to redraw, so a new highlight shows
 * only after its owner refreshes the list. Rows are recycled through the ViewHolder stored in the
 * view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigDocPenBindingItem;

import java.util.ArrayList;

public class BothBindingPigAdapter extends BrireNoBaseAdapter<PigDocPenBindingItem> {

    //栏位标签选项
    private OnQueryClickListenr onQueryClickListenr;
    /**
     * Off by default. While it is off, getView leaves the earnock backgrounds untouched.
     */
    private boolean showSelect = false;
    /**
     * Index in data of the selected row, starting at 0. It changes only through a tap with a
     * listener set, or through setCurrPosition.
     */
    private int currPosition = 0;

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public BothBindingPigAdapter(Context context, ArrayList<PigDocPenBindingItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_tag_adapter,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PigDocPenBindingItem item = data.get(position);
        // Null codes and earnocks are shown as empty text, so a recycled row never keeps the text
        // of the item it showed before.
        holder.tvElec.setText(item.getPigPenCode() == null ? "" : item.getPigPenCode());
        holder.tvElecTag.setHint("耳牌号");
        holder.tvElecTag.setText(item.getEarncok() != null ? item.getEarncok() : "");


        holder.tvElecTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQueryClickListenr != null){
                    // Set before doClick, so the listener can read the new position through
                    // getCurrPosition.
                    currPosition = position;
                    onQueryClickListenr.doClick(position);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQueryClickListenr != null){
                    onQueryClickListenr.delItem(position);
                }
            }
        });
        if (showSelect) {
            // Both branches set a background, which keeps a recycled row from carrying the
            // highlight of the row it showed before.
            if (position == currPosition) {
                holder.tvElecTag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_input_selected));
            } else {
                holder.tvElecTag.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_view_input_common));
            }
        }

        return convertView;
    }

    public void setOnQueryClickListenr(OnQueryClickListenr onQueryClickListenr) {
        this.onQueryClickListenr = onQueryClickListenr;
    }

    /**
     * doClick is called for a tap on the earnock text and delItem for a tap on the delete icon.
     * Both receive the row's index in data.
     */
    public interface OnQueryClickListenr {
        void doClick(int position);
        void delItem(int position);
    }

    static class ViewHolder {
        TextView tvElec;//栏位
        TextView tvElecTag;
        ImageView ivDelete;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            //此处只是为了将控件初始化  否则此处获取的控件是空的
        }
    }
}
