package com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

/**
 * Wires the activity's package-private view fields to the layout by id, and sends cancel-button
 * clicks through a debouncing listener to onViewClick. Each lookup is required, so a missing id
 * fails while binding. unbind sets those fields to null and detaches the click listener, so the
 * binding no longer holds the views.
 */
public class QueryEarnockForGestationActivity_ViewBinding<T extends QueryEarnockForGestationActivity> extends AppBaseActivity_ViewBinding<T> {
    private View cancelView;

    public QueryEarnockForGestationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
