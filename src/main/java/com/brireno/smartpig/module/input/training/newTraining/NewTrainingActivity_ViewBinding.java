/*
 * Binds the training entry screen's views to fields of the target activity and routes every
 * clickable view to the activity's single onViewClick handler. The constructor looks up each view
 * by id in the source view, casts it and stores it on the target. For clickable views it also
 * keeps the raw view in a private field, so unbind can detach the listener later. The back and QR
 * code images only need a click handler and get no target field. unbind reverses the work: it
 * nulls the target's view fields, then removes each listener and drops the kept reference.
 */
package com.brireno.smartpig.module.input.training.newTraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

//调教
public class NewTrainingActivity_ViewBinding<T extends NewTrainingActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Raw references to each clicked view, kept only so unbind can clear its listener; they are
     * set in the constructor and nulled in unbind.
     */
    private View tvDateView;
    private View tvEarBrandView;
    private View tvBatchView;
    private View ivDelView;
    private View tvSubmitView;
    private View tvHistoryView;
    private View tvOpenView;
    private View imgBackView;
    private View imgQRCodeView;

    public NewTrainingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // Each clickable view is found once with findRequiredView and then cast, so one lookup
        // serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this binding calls the same method, so onViewClick must tell
                // the views apart by id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_earBrand, "field 'mTvEarBrand' and method 'onViewClick'");
        target.mTvEarBrand = Utils.castView(view, R.id.tv_earBrand, "field 'mTvEarBrand'", TextView.class);
        tvEarBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_batch, "field 'mTvBatch' and method 'onViewClick'");
        target.mTvBatch = Utils.castView(view, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
        tvBatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // mLlBatch is bound as a field only and gets no listener.
        target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The live number text, weight box and success and fail radio buttons are plain fields
        // with no listener attached here.
        target.mTvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'mTvLiveNumber'", TextView.class);
        target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", ClearEditText.class);
        target.mRbSuccess = Utils.findRequiredViewAsType(source, R.id.rb_success, "field 'mRbSuccess'", RadioButton.class);
        target.mRbFail = Utils.findRequiredViewAsType(source, R.id.rb_fail, "field 'mRbFail'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClick'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClick'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound for its click only; no target field receives this view, so the description text
        // names just the method.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_QRCode, "method 'onViewClick'");
        imgQRCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind() so the clearing below does not go through
        // this.target after the base class has run its own unbind.
        T target = this.target;

        super.unbind();
        // After this the target's view fields are null, so the activity must not use them once
        // unbound.
        target.mTxtTitle = null;
        target.mTvDate = null;
        target.mTvEarBrand = null;
        target.mTvBatch = null;
        target.mLlBatch = null;
        target.mIvDel = null;
        target.mTvLiveNumber = null;
        target.mEtWeight = null;
        target.mRbSuccess = null;
        target.mRbFail = null;
        target.mTvSubmit = null;
        target.mTvHistory = null;
        target.tvTips = null;
        target.rlBluetooth = null;
        target.tvOpen = null;

        // Each listener is removed before its reference is dropped; because the references end up
        // null, a second unbind would throw NullPointerException here, so each binding is unbound
        // at most once.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvEarBrandView.setOnClickListener(null);
        tvEarBrandView = null;
        tvBatchView.setOnClickListener(null);
        tvBatchView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgQRCodeView.setOnClickListener(null);
        imgQRCodeView = null;
    }
}
