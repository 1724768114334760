/*
 * Connects the main screen's views to UnQualifiedAddMainActivity's fields and routes clicks on the
 * date, back and record views to onClickView, on top of the bindings made by
 * AppBaseActivity_ViewBinding. The base binding runs first in the constructor. unbind clears this
 * class's fields and listeners after the base has cleared its own.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class UnQualifiedAddMainActivity_ViewBinding<T extends UnQualifiedAddMainActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Holds the three views given listeners, so unbind can remove exactly those.
     */
    private View view2131298840;
    private View view2131297185;
    private View view2131299707;

    public UnQualifiedAddMainActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        // tvDate is both assigned to a field and made clickable. img_back and tv_tittle_record
        // below are only made clickable and have no field.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClickView'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        view2131298840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
        target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
        // vGrey is bound as a plain View, so any widget type is accepted for this id.
        target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onClickView'");
        view2131299707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind(), so the fields below can still be
        // cleared even if the base unbind drops its own reference.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.tvDate = null;
        target.mPager = null;
        target.rbRules = null;
        target.rbEarnock = null;
        target.rgRulesEarnock = null;
        target.vGrey = null;
        target.tvTips = null;
        target.tvOpen = null;
        target.rlBluetooth = null;

        // The listeners capture target, so they are detached before the view references are
        // dropped.
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299707.setOnClickListener(null);
        view2131299707 = null;
    }
}
