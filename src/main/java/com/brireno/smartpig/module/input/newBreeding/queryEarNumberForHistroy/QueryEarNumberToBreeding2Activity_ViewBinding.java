/*
 * Connects the activity's annotated fields and its cancel-click handler to views in the layout,
 * and undoes that on unbind. The constructor looks up tv_tips, et_search and lv_data by id,
 * assigns them to the target, and routes taps on tv_cancel to onViewClick. unbind clears those
 * fields and removes the listener.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class QueryEarNumberToBreeding2Activity_ViewBinding<T extends QueryEarNumberToBreeding2Activity>
        extends AppBaseActivity_ViewBinding<T> {
    private View viewTvCancel;

    public QueryEarNumberToBreeding2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails at bind time if the id is missing or the view has a
        // different type.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'",
                TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search ,
                "field 'mEtSearch'", AutoEndEditText2.class);
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data , "field 'mLvData'",
                PullToRefreshListView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        viewTvCancel = view;
        viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept before super.unbind so the target's fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mLvData = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
