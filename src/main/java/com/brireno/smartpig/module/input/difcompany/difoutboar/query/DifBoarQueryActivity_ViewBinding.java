/*
 * Wires DifBoarQueryActivity's view fields to the layout. The constructor looks up each required
 * id in source, casts the view to the field's type and assigns it into target. Four views also get
 * debounced click listeners that forward to target.onViewClicked, and their View references are
 * kept here. unbind undoes both steps: it nulls every bound field and detaches those listeners,
 * and after that the activity's view fields must not be used.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query;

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

public class DifBoarQueryActivity_ViewBinding<T extends DifBoarQueryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so that unbind can remove the click listeners installed on these four views.
     */
    private View imgBackView;
    private View tvTittleRecordView;
    private View tvDateView;
    private View tvOpenView;

    public DifBoarQueryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // If the id is absent from source, findRequiredView fails with an exception that names the
        // given description.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView fails the same way when the view it found is not an ImageView.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener drops further clicks until its re-enable has run on
        // the main thread, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        // vGrey is a plain View, so no cast is needed.
        target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind, so the fields below can still be cleared after the
        // base class has run its own unbind.
        T target = this.target;
        super.unbind();

        // Every bound field is nulled; any activity code that runs after unbind sees null views.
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

        // Detaching the listeners drops the anonymous listeners that hold target; the saved views
        // are then released.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}
