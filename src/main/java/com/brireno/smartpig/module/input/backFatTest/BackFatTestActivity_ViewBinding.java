/*
 * Wires the activity's views for ButterKnife: the constructor looks up each view by id in source,
 * stores it in the matching activity field and, for eight views, sets a click listener that
 * forwards to onViewClicked. Lookups go through Utils.findRequiredView, which raises an error when
 * the layout lacks an id. The listener views are kept in fields so that unbind can remove each
 * listener and null all twelve view fields, after which the activity's views must not be used.
 */
package com.brireno.smartpig.module.input.backFatTest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class BackFatTestActivity_ViewBinding<T extends BackFatTestActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Views holding a click listener, kept so unbind can detach it.
     */
    private View view2131298840;
    private View view2131297177;
    private View view2131298927;
    private View view2131298666;
    private View view2131297318;
    private View view2131299643;
    private View view2131297185;
    private View view2131299064;

    public BackFatTestActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType finds and casts in one step; the string names the field in the
        // error raised when the view is missing or of another type.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once, cast into the field,
        // remembered, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        view2131298840 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode, "field 'mImgQRCode' and method 'onViewClicked'");
        target.mImgQRCode = Utils.castView(view, R.id.img_QRCode, "field 'mImgQRCode'", ImageView.class);
        view2131297177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earnock, "field 'mTvEarnock' and method 'onViewClicked'");
        target.mTvEarnock = Utils.castView(view, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
        view2131298927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlBatch, mTvLiveNumber and the input and tip views get no listener and are only bound.
        target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClicked'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        view2131298666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as AutoEndEditText2, so the layout's et_testNumber view must be of that type.
        target.mEtTestNumber = Utils.findRequiredViewAsType(source, R.id.et_testNumber, "field 'mEtTestNumber'", AutoEndEditText2.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvFeedAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_feed_amount_desc, "field 'mTvFeedAmountDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view2131299643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and history views only get a listener; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        view2131299064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Held in a local because super.unbind runs first and the fields are cleared after it.
        T target = this.target;
        super.unbind();

        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mImgQRCode = null;
        target.mTvEarnock = null;
        target.mLlBatch = null;
        target.mTvBatch = null;
        target.mTvLiveNumber = null;
        target.mIvDel = null;
        target.mEtTestNumber = null;
        target.mTvTips = null;
        target.mTvFeedAmountDesc = null;
        target.mTvSubmit = null;

        // Each listener is removed before its reference is dropped, so no view keeps a callback
        // into the unbound activity.
        view2131298840.setOnClickListener(null);
        view2131298840 = null;
        view2131297177.setOnClickListener(null);
        view2131297177 = null;
        view2131298927.setOnClickListener(null);
        view2131298927 = null;
        view2131298666.setOnClickListener(null);
        view2131298666 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131299643.setOnClickListener(null);
        view2131299643 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131299064.setOnClickListener(null);
        view2131299064 = null;
    }
}
