/*
 * Supplies rows for a list of ChangePigListResult.SalePigTransferItemsBean items by inflating
 * item_sows_feed. Each row holds a feed spinner, standard and actual amounts and a difference
 * area. The item list and the inflater come from BrireNoBaseAdapter; this class only creates or
 * recycles the row view and its holder.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ChangePigListResult;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.List;

public class SowsFeedAdapter extends BrireNoBaseAdapter<ChangePigListResult.SalePigTransferItemsBean> {


    public SowsFeedAdapter(Context context, List<ChangePigListResult.SalePigTransferItemsBean> mDatas) {
        super(context, mDatas);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Passing parent with false gives the row layout params from the list without
            // attaching it, because the ListView adds the returned view itself.
            convertView = inflater.inflate(R.layout.item_sows_feed, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row reuses the holder kept in its tag, which skips both inflation and the
            // five view lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sp_feeds)
        BetterSpinner mSpFeeds;
        @BindView(R.id.tv_standard_num)
        TextView mTvStandardNum;
        @BindView(R.id.tv_actual_num)
        EditText mTvActualNum;
        @BindView(R.id.tv_difference)
        TextView mTvDifference;
        @BindView(R.id.ll_difference)
        LinearLayout mLlDifference;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
