/*
 * Lists wean batches with each batch code and its count of sows not yet weaned, and forwards a tap
 * on a row to the listener by position. Views are looked up by hand on first inflation and cached
 * in a holder stored in the tag. setOnItemClickListen must be called before any tap, because the
 * click handler calls the listener directly.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.WeanBatchResponse;

import java.util.List;

/**
 * description: 断奶批次的适配器
 */
public class WeaningBatchsAdapter extends BrireNoBaseAdapter<WeanBatchResponse> {
    public WeaningBatchsAdapter(Context context, List<WeanBatchResponse> dataList) {
        super(context, dataList);
    }

    private OnItemClickListen onItemClickListen;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with the parent but without attaching lets the row take its layout params
            // from the list.
            convertView = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = (RelativeLayout) convertView.findViewById(R.id.rv_root);
            holder.mTvShow1 = (TextView) convertView.findViewById(R.id.tv_show1);
            holder.mTvShow2 = (TextView) convertView.findViewById(R.id.tv_show2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item comes from the base adapter's getItem rather than from data directly.
        WeanBatchResponse item = getItem(position);
        holder.mTvShow1.setText(item.getBatchCode());
        // The label and the count are separated by a fixed run of spaces and followed by the 头
        // unit.
        holder.mTvShow2.setText("未断奶母猪数      " + item.getQuantity() + "头");

        // The listener is replaced on every bind so the position passed to intoPage is that of the
        // current item.
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListen.intoPage(position);
            }
        });

        return convertView;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
