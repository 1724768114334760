/*
 * Binds the search screen's views to its fields by id and wires the cancel button, using
 * ButterKnife's helpers. The constructor fills the fields and attaches the click listener. unbind
 * reverses both, so the activity keeps no view references.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForHeatActivity_ViewBinding<T extends QueryEarnockForHeatActivity>
        extends AppBaseActivity_ViewBinding<T> {
    private View tvCancelView;

    public QueryEarnockForHeatActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain tv_tips, et_search and lv_data.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'",
                AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'",
                PullToRefreshListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        tvCancelView = view;
        // Debounced clicks are forwarded to the activity's onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        QueryEarnockForHeatActivity target = (QueryEarnockForHeatActivity) this.target;
        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;

        // Detaches the listener before dropping the stored reference.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

    }
}
