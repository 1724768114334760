/*
 * Shows one batch per row as its code followed by a herd count. The row view and its two child
 * views are created and looked up on first use, and cached in a holder kept as the view's tag for
 * reuse. Tapping the row's root layout passes the row position to the listener, which must be set
 * before any row is tapped.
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

public class BatchFeeding2Adapter extends BrireNoBaseAdapter<BatchInfo> {

    public BatchFeeding2Adapter(Context context, List<BatchInfo> data) {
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
        // The ternary covers the whole string, so a null code leaves the row text empty, count
        // included. Example: code B01 with 20 head gives B01, six spaces, the label, then 20.
        holder.mTvShow1.setText(item.getBatchCode() == null ? "" : item.getBatchCode() + "      存栏数" + item.getPigHerds());
        // A new listener is set on each bind so the captured position fits the item now shown in a
        // reused row.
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
        RelativeLayout rv_root;
        TextView mTvShow1;
    }
}
