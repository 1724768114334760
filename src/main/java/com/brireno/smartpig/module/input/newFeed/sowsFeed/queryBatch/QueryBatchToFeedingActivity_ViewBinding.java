/*
 * Attaches the batch picker's tips text, search box, cancel text and list to their fields and
 * wires the cancel click, then undoes both on unbind. Each lookup is required, so a layout missing
 * one of these ids fails at bind time with an error naming the field.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBatchToFeedingActivity_ViewBinding<T extends QueryBatchToFeedingActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvCancelView;

    public QueryBatchToFeedingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        // The cancel view is looked up once and used for both the field and the click listener;
        // tvCancelView keeps it so unbind can remove the listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener lets only the first of several rapid taps on cancel reach
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        QueryBatchToFeedingActivity target = (QueryBatchToFeedingActivity) this.target;
        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLvData = null;

        // Clearing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
