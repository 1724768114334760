/*
 * Connects the activity's three view fields to their layout views by id and routes taps on the
 * cancel view to onViewClick; unbind undoes both.
 */
package com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarnockForWeaningActivity_ViewBinding<T extends QueryEarnockForWeaningActivity> extends AppBaseActivity_ViewBinding<T>{
    private View tvCancelView;

    public QueryEarnockForWeaningActivity_ViewBinding(final T target, View source) {
        super(target,source);

        // Each lookup fails with the quoted field name if the id is missing from the layout.
        target.mTvTips = Utils.findRequiredViewAsType(source,R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source,R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source,R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        View view;
        // The cancel view is kept in a field only so unbind can detach its listener.
        view = Utils.findRequiredView(source,R.id.tv_cancel, "method 'onViewClick'");
        tvCancelView = view;
        // A debouncing listener drops rapid repeat taps, so a double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        QueryEarnockForWeaningActivity target = (QueryEarnockForWeaningActivity) this.target;
        super.unbind();
        // Fields are nulled after super.unbind, so the activity keeps no view references once
        // unbound.
        target.mTvTips = null;target.mEtSearch = null;target.mLvData = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
