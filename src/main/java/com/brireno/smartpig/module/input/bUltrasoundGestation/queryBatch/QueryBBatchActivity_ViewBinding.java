/*
 * Binds QueryBBatchActivity's fields to views looked up by id in the source view. The lookups are
 * required, so a missing view fails at bind time. The cancel view gets a debounced click listener
 * that calls onViewClick. unbind calls super.unbind, then nulls the fields and removes the click
 * listener, so the views no longer hold the activity.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBBatchActivity_ViewBinding<T extends QueryBBatchActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvCancelView;

    public QueryBBatchActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;


        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
