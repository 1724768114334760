/*
 * Connects QueryBatchToFeedingActivity's four view fields to the views in source and routes clicks
 * on the cancel view to onViewClick through a debouncing listener. Each required lookup throws
 * when the id is missing or the view has another type, so the layout must already be in place.
 * unbind clears the fields and detaches the listener.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryBatchToFeedingActivity_ViewBinding<T extends QueryBatchToFeedingActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Keeps the cancel view so that unbind can still detach its listener after the activity field
     * is cleared.
     */
    private View view2131298744;

    public QueryBatchToFeedingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        view2131298744 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view2131298744, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131298744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so the fields below are cleared on this same target.
        T target = this.target;
        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLvData = null;

        view2131298744.setOnClickListener(null);
        view2131298744 = null;
    }
}
