/*
 * Binds the earnock query screen's tips text, search box and pull-to-refresh list into the
 * activity, and wires the cancel button to its onViewClick through a debouncing listener. The
 * cancel view has no field on the activity, so it is kept here only so unbind can remove its
 * listener.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForTrainingActivity_ViewBinding<T extends QueryEarnockForTrainingActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvCancelView;

    public QueryEarnockForTrainingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The target's view fields are nulled after the base unbind, then the cancel listener is
        // removed and its reference dropped, so a second unbind would throw.
        super.unbind();
        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
