/*
 * Looks up the detail screen's views in the inflated layout and stores them in the target
 * activity's fields, on top of whatever the base binding attaches. The back button and the
 * full-screen icon both send their clicks to the activity's viewClick, which tells them apart by
 * view id. unbind undoes this: it nulls every view field and detaches both listeners, so the
 * activity must not use these fields after unbinding.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class WeakPigDetailActivity_ViewBinding<T extends WeakPigDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    private View view2131297185;
    private View view2131297330;

    public WeakPigDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup fails with the quoted description if the layout lacks the id or the
        // view has a different type, so the layout and these fields must stay in step.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tv_tittle_record = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tv_tittle_record'", TextView.class);
        target.web_chart = Utils.findRequiredViewAsType(source, R.id.web_chart, "field 'web_chart'", WebView.class);
        target.tv_batch_code = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tv_batch_code'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_weak_percent = Utils.findRequiredViewAsType(source, R.id.tv_weak_percent, "field 'tv_weak_percent'", TextView.class);
        target.tv_batch_age = Utils.findRequiredViewAsType(source, R.id.tv_batch_age, "field 'tv_batch_age'", TextView.class);
        target.tv_weight_small = Utils.findRequiredViewAsType(source, R.id.tv_weight_small, "field 'tv_weight_small'", TextView.class);
        target.tv_op_man = Utils.findRequiredViewAsType(source, R.id.tv_op_man, "field 'tv_op_man'", TextView.class);
        target.tv_op_time = Utils.findRequiredViewAsType(source, R.id.tv_op_time, "field 'tv_op_time'", TextView.class);
        target.tv_count_num_all = Utils.findRequiredViewAsType(source, R.id.tv_count_num_all, "field 'tv_count_num_all'", TextView.class);
        target.tv_count_num = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tv_count_num'", TextView.class);
        // Only the view reference is kept here, not a field on the activity, because unbind needs
        // it later to remove the listener.
        view2131297185 = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a quick double tap runs viewClick only once.
        view2131297185.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view2131297330 = Utils.findRequiredView(source, R.id.iv_full, "method 'viewClick'");
        view2131297330.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields can still be cleared whatever the
        // base class does to this.target.
        T target = this.target;
        super.unbind();
        target.txt_title = null;
        target.tv_tittle_record = null;
        target.web_chart = null;
        target.tv_batch_code = null;
        target.tv_date = null;
        target.tv_weak_percent = null;
        target.tv_batch_age = null;
        target.tv_weight_small = null;
        target.tv_op_man = null;
        target.tv_op_time = null;
        target.tv_count_num_all = null;
        target.tv_count_num = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // holding on to the activity once the references are dropped.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
    }
}
