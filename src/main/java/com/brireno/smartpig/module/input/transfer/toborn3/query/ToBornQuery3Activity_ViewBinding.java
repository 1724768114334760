/*
 * Binds ToBornQuery3Activity's view fields by id and sends clicks on five views to its
 * onViewClicked. Each clickable view is also kept in a field of its own, so unbind can detach its
 * listener later. unbind nulls every bound field on the activity, then clears and drops the stored
 * click views. After unbind the activity's view fields are null, so nothing may touch them.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query;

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

public class ToBornQuery3Activity_ViewBinding<T extends ToBornQuery3Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These references exist only so unbind can remove the listeners attached in the constructor.
     */
    private View imgBackClickedView;
    private View tvTittleRecordClickedView;
    private View tvDateClickedView;
    private View vGreyClickedView;
    private View tvOpenClickedView;

    public ToBornQuery3Activity_ViewBinding(final T target, View source) {
        // Base bindings are set up before this class's own.
        super(target, source);

        View view;
        // The description text is used in the error that findRequiredView throws when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickedView = view;
        // Debouncing listeners drop repeat clicks delivered in quick succession before forwarding
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The header view's id is txt_title, not a tv_ id like the other text views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
        target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        // vGrey is typed as a plain View, so it is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
        target.vGrey = view;
        vGreyClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenClickedView = view;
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
        // The cast target is read before super.unbind() and used afterwards to clear the
        // activity's fields.
        ToBornQuery3Activity target = (ToBornQuery3Activity) this.target;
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

        // unbind must run only once; a second call would find these fields already null and throw.
        imgBackClickedView.setOnClickListener(null);
        imgBackClickedView = null;
        tvTittleRecordClickedView.setOnClickListener(null);
        tvTittleRecordClickedView = null;
        tvDateClickedView.setOnClickListener(null);
        tvDateClickedView = null;
        vGreyClickedView.setOnClickListener(null);
        vGreyClickedView = null;
        tvOpenClickedView.setOnClickListener(null);
        tvOpenClickedView = null;
    }
}
