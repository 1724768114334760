/*
 * Binds the batch picker's tips text, search field, cancel button and pull-to-refresh list to
 * fields of the target activity. The cancel button also gets a debounced click that calls
 * onViewClick. unbind clears those fields and detaches the cancel listener.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBatchToFinishPigActivity_ViewBinding<T extends QueryBatchToFinishPigActivity> extends AppBaseActivity_ViewBinding<T> {

    public QueryBatchToFinishPigActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        // Cancel is the only view with a click handler, so it is the only one kept in a private
        // field for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        QueryBatchToFinishPigActivity target = (QueryBatchToFinishPigActivity) this.target;
        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLvData = null;

        // Detaching the listener stops the cancel view from holding a reference back to the
        // activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }

    private View tvCancelView;
}
