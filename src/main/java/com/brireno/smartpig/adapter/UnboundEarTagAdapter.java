/*
 * Lists unbound ear tag items, showing each item's ear number and pig type description next to a
 * button labeled 绑定. Rows are recycled through a holder kept in the view tag. A button tap passes
 * the row position to an optional listener so the caller can act on that item.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.UnboundEarTagItem;

import java.util.List;

/**
 * 未绑定的耳标号
 */
public class UnboundEarTagAdapter extends BrireNoBaseAdapter<UnboundEarTagItem>{

    /**
     * Stays null until setOnItemClickListen is called, and button taps are ignored while it is
     * null.
     */
    private OnItemClickListen onItemClickListen;

    public UnboundEarTagAdapter(Context context, List<UnboundEarTagItem> data) {
        super(context, data);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UnboundEarTagAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new UnboundEarTagAdapter.ViewHolder();
            // 获得ViewHolder对象
            // 导入布局并赋值给convertview
            convertView = inflater.inflate(R.layout.adapter_event, parent,
                    false);
            // Views are looked up once per inflated row and cached in the holder, so recycled rows
            // skip findViewById.
            holder.tv_earNock = (TextView) convertView.findViewById(R.id.tv_earNock);
            holder.tv_days = (TextView) convertView.findViewById(R.id.tv_days);
            holder.bt_into = (Button) convertView.findViewById(R.id.bt_into);
            convertView.setTag(holder);
        } else {
            // 把convertView存储的对象赋给viewholder
            holder = (UnboundEarTagAdapter.ViewHolder) convertView.getTag();
        }

        UnboundEarTagItem item = getItem(position);
        // Null fields are replaced by an empty string, so a recycled row never keeps text from the
        // item it showed before.
        holder.tv_earNock.setText(item.getEarnock()==null?"":item.getEarnock());
        holder.tv_days.setText(item.getPigTypeDesc()!=null?item.getPigTypeDesc():"");
        holder.bt_into.setText("绑定");
        // The listener is replaced on every bind, so the captured position matches the item the
        // row shows now.
        holder.bt_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListen != null){
                    onItemClickListen.intoPage(position);
                }
            }
        });
        return convertView;
    }
    public interface OnItemClickListen{
        void intoPage(int pos);

    }
    public void setOnItemClickListen(OnItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
      class ViewHolder {
        TextView tv_earNock;
        TextView tv_days;
        Button bt_into;
    }



}
