/*
 * Creates or recycles rows for SalePigTransferItemsBean items. It uses the same item_sows_feed
 * layout and holder shape as SowsFeedAdapter. The item list and the inflater are inherited from
 * BrireNoBaseAdapter. The holder is kept in each row's tag, so the five view lookups run once per
 * inflated row.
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

public class SowsFeedDetailAdapter extends BrireNoBaseAdapter<ChangePigListResult.SalePigTransferItemsBean> {


    public SowsFeedDetailAdapter(Context context, List<ChangePigListResult.SalePigTransferItemsBean> mDatas) {
        super(context, mDatas);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The row is inflated against parent but not attached, so it gets list layout params
            // while the ListView stays in charge of adding it.
            convertView = inflater.inflate(R.layout.item_sows_feed, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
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
