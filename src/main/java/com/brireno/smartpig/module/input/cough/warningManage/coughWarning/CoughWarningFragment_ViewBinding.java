/*
 * ButterKnife binding for CoughWarningFragment. The constructor stores the filter and location
 * containers, three CheckBox filters, the refresh layout and the list in the fragment's fields.
 * Clicks on all three checkboxes go to the single viewClick method, which has to tell them apart
 * by view id. unbind releases everything, and it works only once.
 */
package com.brireno.smartpig.module.input.cough.warningManage.coughWarning;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoughWarningFragment_ViewBinding<T extends CoughWarningFragment> implements Unbinder {

    /**
     * Set in the constructor and cleared at the end of unbind; null means the binding has already
     * been released.
     */
    protected T target;

    /**
     * These clickable views are held so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View tvDateCoughView;
    private View tvWraningCauseView;
    private View tvFeedbackView;

    public CoughWarningFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ll_filter_view = Utils.findRequiredViewAsType(source,
                R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
        target.llRecordLocationQuery = Utils.findRequiredViewAsType(source,
                R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
        // findRequiredView throws IllegalStateException if the id is missing. castView then checks
        // that the view is a CheckBox before the field is set.
        view = Utils.findRequiredView(source, R.id.tv_date_cough, "field 'mTvDate' and method 'viewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date_cough, "field 'mTvDate'", CheckBox.class);
        tvDateCoughView = view;
        // The listener is debounced, so a quick burst of taps reaches viewClick once; the other
        // two checkboxes use the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wraningCause, "field 'mTvWraningCause' and method 'viewClick'");
        target.mTvWraningCause = Utils.castView(view, R.id.tv_wraningCause, "field 'mTvWraningCause'", CheckBox.class);
        tvWraningCauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'viewClick'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", CheckBox.class);
        tvFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws here, because the last step below sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ll_filter_view = null;
        target.llRecordLocationQuery = null;
        target.mTvDate = null;
        target.mTvWraningCause = null;
        target.tvFeedback = null;
        target.smartRefreshLayout = null;
        target.rvList = null;


        tvDateCoughView.setOnClickListener(null);
        tvDateCoughView = null;
        tvWraningCauseView.setOnClickListener(null);
        tvWraningCauseView = null;
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;

        this.target = null;
    }

}
