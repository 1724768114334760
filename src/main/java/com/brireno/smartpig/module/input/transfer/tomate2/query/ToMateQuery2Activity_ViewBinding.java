/*
 * Generated ButterKnife binding for ToMateQuery2Activity. The constructor finds each required view
 * in the layout, casts it and stores it in the activity's field. Five of the views route their
 * clicks to onViewClicked through debouncing listeners, which drop rapid repeat taps. Those five
 * views are also kept here so that unbind can remove their listeners and clear every bound field.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoScrollViewPager;

public class ToMateQuery2Activity_ViewBinding<T extends ToMateQuery2Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so that unbind can detach the click listeners it set.
     */
    private View imgBackView;
    private View tvTittleRecordView;
    private View tvDateView;
    private View vGreyView;
    private View tvOpenView;

    public ToMateQuery2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout. The text passed to it
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
        target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
        // Bound as a plain View, with no cast.
        target.vGrey = view;
        vGreyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Must be a NoScrollViewPager. The activity calls setScanScroll on it.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the activity's fields can still be cleared after the base unbind
        // runs.
        T target = this.target;
        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.rbRules = null;
        target.rbEarnock = null;
        target.rgRulesEarnock = null;
        target.vLine = null;
        target.tvDate = null;
        target.vGrey = null;
        target.mPager = null;
        target.tvTips = null;
        target.tvOpen = null;
        target.rlBluetooth = null;

        // Removing the listeners drops their references to the activity, along with the field
        // clearing above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        vGreyView.setOnClickListener(null);
        vGreyView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}
