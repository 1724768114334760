/*
 * Shows one batch per row as its code, age in days and quantity, each value after six spaces and a
 * label. A row view is inflated and its two child views are looked up only when no recycled view
 * is given, and the holder is cached in the view's tag. Tapping the row's root layout passes the
 * row position to the listener, which must be set before any row is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsInfo;

import java.util.List;

public class BatchImmuneFinishAdapter extends BrireNoBaseAdapter<SalePigBatchHouseUnitHerdsInfo> {

    public BatchImmuneFinishAdapter(Context context, List<SalePigBatchHouseUnitHerdsInfo> data) {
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
        SalePigBatchHouseUnitHerdsInfo item = getItem(position);
        // A null batch code blanks the whole text, age and quantity included. Example: code B03,
        // age 40 and quantity 18 give B03, then the age label with 40, then the quantity label
        // with 18.
        holder.mTvShow1.setText(item.getBatchCode() == null ? "" :
                item.getBatchCode() + "      批次日龄" + item.getAgeDay() + "      存栏数" + item.getQuantity());
        // Re-registered on each bind so the captured position matches the item now shown in this
        // reused view.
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
     * Caches the row views found at inflation, so reuse skips findViewById.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
    }
}
