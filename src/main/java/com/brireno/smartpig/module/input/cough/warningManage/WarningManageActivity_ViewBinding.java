/*
 * ButterKnife binding for WarningManageActivity. The constructor finds the title, both tab
 * buttons, the radio group and the pager by id and stores them in the activity's fields. It also
 * routes back-button clicks to onViewClicked. unbind reverses this by clearing those fields and
 * detaching the click listener.
 */
package com.brireno.smartpig.module.input.cough.warningManage;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class WarningManageActivity_ViewBinding<T extends WarningManageActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can detach the listener it set.
     */
    private View backView;

    public WarningManageActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Each findRequired lookup throws IllegalStateException, naming the field, if the id is
        // absent from the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        target.rbCoughWarning = Utils.findRequiredViewAsType(source, R.id.rb_cough_warning, "field 'rbCoughWarning'", RadioButton.class);
        target.rbDeviceWarning = Utils.findRequiredViewAsType(source, R.id.rb_device_warning, "field 'rbDeviceWarning'", RadioButton.class);
        target.rgWarningTabs = Utils.findRequiredViewAsType(source, R.id.rg_warning_tabs, "field 'rgWarningTabs'", RadioGroup.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind so the fields below can still be cleared through
        // it.
        T target = this.target;
        super.unbind();
        target.tvTitle = null;
        target.rbCoughWarning = null;
        target.rbDeviceWarning = null;
        target.rgWarningTabs = null;
        target.mPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
