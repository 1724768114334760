/*
 * Connects the batch search screen's fields and cancel button to its layout and disconnects them
 * again. The constructor looks up the tips text, the search box and the list by id, failing if one
 * is missing, and sends debounced cancel taps to onViewClick. unbind nulls those fields and
 * removes the listener.
 */
package com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEstrusInductionActivity_ViewBinding<T extends QueryEstrusInductionActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can remove the cancel listener.
     */
    private View tvCancelClickView;

    public QueryEstrusInductionActivity_ViewBinding(T target, View view) {
        super(target, view);

        target.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(view, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);

        View tv_cancel = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClick'");
        tvCancelClickView = tv_cancel;
        // Debounced, so rapid repeat taps on cancel are dropped.
        tv_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so the fields below are still cleared on the
        // same activity.
        QueryEstrusInductionActivity target = (QueryEstrusInductionActivity) this.target;
        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;

        tvCancelClickView.setOnClickListener(null);
        tvCancelClickView = null;

    }
}
