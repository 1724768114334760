/*
 * Lists mating batches as rows showing the batch code and a head count, and reports a tap anywhere
 * on a row's root layout to a listener as the row's position. Views are looked up once, when a row
 * is first inflated, and cached in a holder stored as the view's tag. Reused rows only get new
 * text and a new click handler. The listener must be set before any row is tapped, because the
 * click handler calls it directly.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;

import java.util.List;

public class BUltrasoundBatchsAdapter extends BrireNoBaseAdapter<BUltrasoundMatBatchItem> {

    public BUltrasoundBatchsAdapter(Context context, List<BUltrasoundMatBatchItem> data) {
        super(context, data);
    }

    private OnItemClickListen onItemClickListen;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = convertView.findViewById(R.id.rv_root);
            holder.mTvShow1 = convertView.findViewById(R.id.tv_show1);
            holder.mTvShow2 = convertView.findViewById(R.id.tv_show2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BUltrasoundMatBatchItem item = getItem(position);
        holder.mTvShow1.setText(item.getBatchCode());
        // The quantity sits between two fixed labels. By Java string concatenation, a null
        // quantity prints as the word null.
        holder.mTvShow2.setText("存栏" + item.getQuantity() + "头");
        // Re-registered on each bind so the captured position is that of the item currently shown
        // in this possibly reused view.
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
     * Caches the row views found at inflation, so reusing a row skips the findViewById lookups.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
