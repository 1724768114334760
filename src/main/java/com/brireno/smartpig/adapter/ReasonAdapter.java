/*
 * Lists DataDefineExResult names as text rows and highlights one selected row in main blue with an
 * icon on its left. pre holds the last clicked position, and textViewHashMap maps positions to the
 * TextView last stored for them. A click stores the row's view, tells the OnItemClickListener,
 * then setClickTextColor turns the old row black and highlights the new one directly on the views,
 * without a data refresh. cleanStatus un-highlights the current row and empties the map, after
 * which getView draws no row as selected until the next click.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：产生的原因相关的adapter
 */
public class ReasonAdapter extends BrireNoBaseAdapter<DataDefineExResult>{
    /**
     * The bounds are set once here because setCompoundDrawables draws using the drawable's
     * existing bounds.
     */
    private Drawable drawableLeft;
    /**
     * Views are recycled, so a stored TextView may now show another position. Entries are written
     * on click and for the selected row during getView.
     */
    HashMap<Integer ,TextView> textViewHashMap= new HashMap<>();

    OnItemClickListener listener;

    /**
     * Defaults to 0, but row 0 is not drawn selected until the map holds an entry for it.
     */
    int pre;
    public ReasonAdapter(Context context, List data) {
        super(context, data);
        drawableLeft = ContextCompat.getDrawable(context, R.drawable.icon_right);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getMinimumHeight());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_permission_hog,null);
            holder.tvHog = (TextView) convertView.findViewById(R.id.tv_item_hog);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvHog.setText(data.get(position).getName1());
        // A row counts as selected only if it is pre and a view is stored for pre. So nothing is
        // highlighted before the first click or after cleanStatus.
        boolean selected = position == pre && textViewHashMap.get(pre) != null;
        if (selected) {
            // Re-storing keeps the map pointing at the view that currently displays the selected
            // row after recycling.
            textViewHashMap.put(position, holder.tvHog);
        }
        // The color and drawable are reset on every bind so recycled rows do not keep an old
        // highlight.
        holder.tvHog.setTextColor(ContextCompat.getColor(context, selected ? R.color.main_blue : R.color.black));
        holder.tvHog.setCompoundDrawables(selected ? drawableLeft : null, null, null, null);
        ViewHolder finalHolder = holder;
        holder.tvHog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before the listener runs so that setClickTextColor can find this row's
                // view.
                textViewHashMap.put(position, finalHolder.tvHog);

                if (listener != null){
                    listener.onItemClick(position);
                }
                if(textViewHashMap != null){
                    textViewHashMap.put(position, finalHolder.tvHog);
                }

               setClickTextColor(position);
            }
        });
        return convertView;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

     static class ViewHolder{
        TextView tvHog;
    }

    /**
     * Resets the old row before overwriting pre. For example, with pre 2 and a click on 5, the
     * view for 2 turns black with no icon, the view for 5 turns blue with the icon, and pre
     * becomes 5. Clicking the same row again resets and then re-highlights one view, so it stays
     * highlighted.
     */
    private void setClickTextColor(int position){
        TextView preText = textViewHashMap.get(pre);
        if (preText!=null){
            preText.setTextColor(ContextCompat.getColor(context,R.color.black));
            preText.setCompoundDrawables(null, null, null, null);
        }
        TextView selectText =textViewHashMap.get(position);
        if (selectText != null){
            selectText.setTextColor(ContextCompat.getColor(context,R.color.main_blue));
            selectText.setCompoundDrawables(drawableLeft, null, null, null);
        }
        pre =position;
    }
    /**
     * Leaves pre unchanged; the emptied map alone stops getView from drawing it as selected.
     */
    public void cleanStatus(){
        if(textViewHashMap !=null) {
            TextView preText = textViewHashMap.get(pre);
            if (preText != null){
                preText.setTextColor(ContextCompat.getColor(context, R.color.black));
                preText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
           textViewHashMap.clear();
        }
    }
}
