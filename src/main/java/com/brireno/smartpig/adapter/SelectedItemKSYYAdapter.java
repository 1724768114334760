/*
 * Lists plain text values, each with a choice icon, and marks at most one position as chosen. The
 * chosen index is kept in selected, where -1 means none. setSelected and clearSelected only change
 * that field, so the caller must refresh the list before the icons update. The row layout is
 * item_ksyy_data_dan unless a non-zero layout id is passed, and any layout passed in must contain
 * tvItem and iv_selected.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SimpleModel;

import java.util.List;

public class SelectedItemKSYYAdapter extends BrireNoBaseAdapter<SimpleModel> {
    /**
     * Holds a position rather than an item, so it points at whatever item sits at that index after
     * the data changes.
     */
    private int selected = -1;
    private int customLayout;
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }
    public void clearSelected(){
        selected = -1;
    }
    public SelectedItemKSYYAdapter(Context context, List<SimpleModel> data) {
        // A layout of 0 tells getView to use the default row layout.
        this(context,data,0);
    }
    public SelectedItemKSYYAdapter(Context context, List<SimpleModel> data,int customLayout) {
        super(context, data);
        this.customLayout = customLayout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(customLayout==0?R.layout.item_ksyy_data_dan:customLayout,parent,false);
            holder.tvItem = (TextView) view.findViewById(R.id.tvItem);
            holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        SimpleModel data = getItem(position);
        holder.tvItem.setText(data.getValue() == null ? "":data.getValue());
        // Both branches set a drawable, so a recycled row never keeps the pressed icon of the item
        // it showed before.
        if(position == selected){
            holder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_pressed));
        }else {
            holder.iv_selected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.choice_normal));
        }
        return view;
    }
    class ViewHolder{
        TextView tvItem;
        ImageView iv_selected;
    }

    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }



}
