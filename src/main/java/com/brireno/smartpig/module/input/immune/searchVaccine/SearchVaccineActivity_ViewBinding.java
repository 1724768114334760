/*
 * Connects SearchVaccineActivity's view fields to the views in its layout and routes clicks on the
 * cancel view to onViewClick; unbind reverses all of it.
 */
package com.brireno.smartpig.module.input.immune.searchVaccine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class SearchVaccineActivity_ViewBinding<T extends SearchVaccineActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View tvCancel;

    public SearchVaccineActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout and the field must agree.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancel = view;
        // The debouncing listener ignores a repeat click delivered in quick succession, so rapid
        // taps don't call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Nulling the fields lets the views be released with the layout; the activity must not use
        // them after unbind.
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLvData = null;

        tvCancel.setOnClickListener(null);
        tvCancel = null;
    }
}
