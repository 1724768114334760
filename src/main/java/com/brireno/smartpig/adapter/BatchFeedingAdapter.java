/*
 * Shows one batch per row as its code followed by a herd count. The row view is inflated and its
 * views are looked up once, then cached in a holder stored as the view's tag for reuse. Tapping
 * the row's root layout passes the row position to the listener, which must be set before any row
 * is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BatchInfo;

import java.util.List;

public class BatchFeedingAdapter extends BrireNoBaseAdapter<BatchInfo> {

    public BatchFeedingAdapter(Context context, List<BatchInfo> data) {
        super(context, data);
    }

    private OnItemClickListen onItemClickListen;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_sows_feed_batch, parent, false);
            holder.rv_root = convertView.findViewById(R.id.rv_root);
            holder.mTvShow1 = convertView.findViewById(R.id.tv_show1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BatchInfo item = getItem(position);
        // The ternary covers the whole string: a null code leaves the row empty, count included,
        // and otherwise the herd count follows six spaces and a label.
        holder.mTvShow1.setText(item.getBatchCode() == null ? "" : item.getBatchCode() + "      存栏数" + item.getPigHerds());
        // A fresh listener is set per bind so the captured position matches the item now shown in
        // a reused row.
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Holds the views found at inflation, so reused rows skip the lookups.
     */
    class ViewHolder {
        TextView mTvShow1;
        RelativeLayout rv_root;
    }
}
