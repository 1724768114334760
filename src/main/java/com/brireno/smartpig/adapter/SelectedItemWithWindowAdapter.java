/*
 * Lists plain text values, one per row, and highlights the single row whose position equals
 * selected with blue text and a visible check icon. Every other row gets the normal text colour
 * and has its icon hidden, so recycled rows are reset on every bind. The row layout is
 * layout_pighouser_item2 unless a non-zero layout id is passed, and any layout passed in must
 * contain tvItem and iv_selected. setSelected only stores the index, so the caller must refresh
 * the list afterwards.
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

public class SelectedItemWithWindowAdapter extends BrireNoBaseAdapter<SimpleModel> {
    /**
     * -1 means no row is highlighted, and it is the value used until setSelected is called.
     */
    private int selected = -1;
    private int customLayout;

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    public SelectedItemWithWindowAdapter(Context context, List<SimpleModel> data) {
        this(context,data,0);
    }
    public SelectedItemWithWindowAdapter(Context context, List<SimpleModel> data,int customLayout) {
        super(context, data);
        this.customLayout = customLayout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if(view == null){
            holder = new ViewHolder();
            // A customLayout of 0, as set by the two-argument constructor, chooses the default
            // layout.
            view = inflater.inflate(customLayout==0?R.layout.layout_pighouser_item2:customLayout,parent,false);
            holder.tvItem = (TextView) view.findViewById(R.id.tvItem);
            holder.iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        SimpleModel data = getItem(position);
        holder.tvItem.setText(data.getValue() == null ? "":data.getValue());
        // Text colour and icon visibility are set in both branches so that a recycled row never
        // keeps an earlier highlight.
        if(position == selected){
            holder.tvItem.setTextColor(ContextCompat.getColor(context,R.color.main_blue));
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else {
            holder.tvItem.setTextColor(ContextCompat.getColor(context,R.color.color_3D424D));
            holder.iv_selected.setVisibility(View.GONE);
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
