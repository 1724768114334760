/*
 * Connects the activity's layout to its fields and its click handler. The constructor looks up
 * each required view by id and assigns it to the matching activity field. The submit, back and
 * history views get debouncing listeners that all forward to onViewClick. unbind reverses this,
 * clearing the fields and removing the listeners so the views no longer hold the activity.
 */
package com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewBreedingDetailActivity_ViewBinding<T extends NewBreedingDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listeners set here.
     */
    private View submitClickView;
    private View backClickView;
    private View historyClickView;

    public NewBreedingDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'mTvNum1'", TextView.class);
        target.mLvData1 = Utils.findRequiredViewAsType(source, R.id.lv_data1, "field 'mLvData1'", ListView.class);
        target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'mTvNum2'", TextView.class);
        target.mLvData2 = Utils.findRequiredViewAsType(source, R.id.lv_data2, "field 'mLvData2'", ListView.class);
        View view;
        // Submit is both a field and a click source, so it is looked up once, cast for the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClick'");
        historyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, so its fields can still be
        // cleared afterward.
        T target = this.target;

        super.unbind();

        target.mTxtTitle = null;
        target.mTvNum1 = null;
        target.mLvData1 = null;
        target.mTvNum2 = null;
        target.mLvData2 = null;
        target.mTvSubmit = null;

        // Each listener is removed before its reference is dropped.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        historyClickView.setOnClickListener(null);
        historyClickView = null;
    }
}
