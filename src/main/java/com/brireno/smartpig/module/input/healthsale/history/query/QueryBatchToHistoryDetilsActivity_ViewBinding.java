/*
 * Butter Knife binding for QueryBatchToHistoryDetilsActivity. It finds the tips text, search box,
 * cancel text and list by id, assigns them to the activity's fields, and routes cancel clicks
 * through a debouncing listener to onViewClick. unbind nulls those fields and detaches the
 * listener.
 */
package com.brireno.smartpig.module.input.healthsale.history.query;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBatchToHistoryDetilsActivity_ViewBinding<T extends QueryBatchToHistoryDetilsActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvCancelView;

    public QueryBatchToHistoryDetilsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);

        View view;
        // The cancel view is looked up once and serves both as the mTvCancel field and as the
        // click target; castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClick switch on its id and match tv_cancel.
                target.onViewClick(p0);
            }
        });

        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target available after super.unbind has run.
        T target = this.target;

        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLvData = null;

        // Detaching the listener drops its reference to the target activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
