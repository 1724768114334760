/*
 * Fills the activity's view fields from the inflated layout by id and routes clicks on five of
 * them to onViewClicked. The constructor looks up each view as required and casts it to its field
 * type. For the clickable ones it also keeps the View in a private field so unbind can detach the
 * listener later. unbind nulls all twelve activity fields and removes the five listeners, after
 * which the activity's view fields must not be used.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query;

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

public class ToBornQuery2Activity_ViewBinding<T extends ToBornQuery2Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can clear listeners on the same view objects that received them.
     */
    private View imgBackView;
    private View tvTittleRecordView;
    private View tvDateView;
    private View vGreyView;
    private View tvOpenView;

    public ToBornQuery2Activity_ViewBinding(final T target, View source) {
        // The base binding runs first and binds whatever the base activity declares before this
        // class binds its own fields.
        super(target, source);

        View view;
        // A missing id throws here, with the description string naming the field and method. A
        // layout lacking img_back therefore fails at binding time instead of later through a null
        // field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Debounced listener: a second click arriving before the first has been handled is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one call and kept in no private
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
        target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
        // No cast is needed because vGrey is declared as a plain View.
        target.vGrey = view;
        vGreyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Target is copied before super.unbind() so the fields can still be cleared whatever the
        // base unbind does to this.target.
        T target = this.target;
        super.unbind();

        target.imgBack = null;
        target.tvTitle = null;
        target.tvTittleRecord = null;
        target.rbRules = null;
        target.rbEarnock = null;
        target.rgRulesEarnock = null;
        target.tvDate = null;
        target.mPager = null;
        target.vGrey = null;
        target.tvTips = null;
        target.tvOpen = null;
        target.rlBluetooth = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding it after unbinding.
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
