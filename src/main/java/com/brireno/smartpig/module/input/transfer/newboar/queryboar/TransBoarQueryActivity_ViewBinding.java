/*
 * Connects TransBoarQueryActivity to its layout. The constructor looks up the twelve view fields
 * by id and casts them to their declared types. Five views get debounced click listeners, and all
 * five call the activity's onViewClicked. unbind nulls those fields and detaches the five
 * listeners. Every listed id must exist in the layout, or the lookup throws when the activity
 * binds.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar;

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

/**
 * Assigns the activity's package-visible fields directly, which is why those fields are not
 * private.
 */
public class TransBoarQueryActivity_ViewBinding<T extends TransBoarQueryActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Views with a click listener are kept so unbind can clear each listener.
     */
    private View mImgBackView;
    private View mTvTittleRecordView;
    private View mTvDateView;
    private View mVGreyView;
    private View mTvOpenView;

    public TransBoarQueryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        mImgBackView = view;
        // After one click, further clicks on debounced views are dropped until a posted re-enable
        // runs, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvTitle is bound to the id txt_title; the names differ, and the lookup uses
        // the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        mTvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbRules = Utils.findRequiredViewAsType(source, R.id.rb_rules, "field 'rbRules'", RadioButton.class);
        target.rbEarnock = Utils.findRequiredViewAsType(source, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        target.rgRulesEarnock = Utils.findRequiredViewAsType(source, R.id.rg_rules_earnock, "field 'rgRulesEarnock'", RadioGroup.class);
        // tvDate is made clickable so onViewClicked can open the date dialog.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        mTvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mPager must be the app's NoScrollViewPager in the layout, because the activity calls
        // setScanScroll on it.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey' and method 'onViewClicked'");
        // vGrey is kept as a plain View, so no cast is needed. Its click reaches onViewClicked,
        // which has no case for it.
        target.vGrey = view;
        mVGreyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        mTvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlBluetooth takes no listener, so it is not stored in a field of this binding.
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Keeps the target in a local before the base unbind, and all clearing below goes through
        // it.
        T target = this.target;
        super.unbind();

        target.imgBack =null;
        target.tvTitle =null;
        target.tvTittleRecord =null;
        target.rbRules =null;
        target.rbEarnock =null;
        target.rgRulesEarnock =null;
        target.tvDate =null;
        target.mPager =null;
        target.vGrey =null;
        target.tvTips =null;
        target.tvOpen =null;
        target.rlBluetooth =null;

        // Each listener is an anonymous class holding the target, so removing it drops that
        // reference before the stored view is released. This works only once, because the stored
        // views are null afterwards.
        mImgBackView.setOnClickListener(null);
        mImgBackView = null;
        mTvTittleRecordView.setOnClickListener(null);
        mTvTittleRecordView = null;
        mTvDateView.setOnClickListener(null);
        mTvDateView = null;
        mVGreyView.setOnClickListener(null);
        mVGreyView = null;
        mTvOpenView.setOnClickListener(null);
        mTvOpenView = null;
    }
}
