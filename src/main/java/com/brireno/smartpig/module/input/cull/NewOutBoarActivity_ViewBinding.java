/*
 * Binds the cull-boar activity's layout views to its fields and routes every click to one handler,
 * in the ButterKnife view-binding style. The constructor looks up each view by id, assigns the
 * typed field on the target and, for clickable views, installs a debouncing listener that calls
 * target.onViewClicked(v). Each clickable view is also kept in a private field so unbind() can
 * later detach its listener. unbind() must run after the constructor and at most once, since it
 * sets those kept views to null.
 */
package com.brireno.smartpig.module.input.cull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

import fj.edittextcount.lib.FJEditTextCount;

/**
 * The type parameter lets subclasses of the activity reuse this binding; the parent binding
 * handles the views shared with the base activity.
 */
public class NewOutBoarActivity_ViewBinding<T extends NewOutBoarActivity> extends AppBaseActivity_ViewBinding<T> {
    public NewOutBoarActivity_ViewBinding(T target, View source) {
        // The parent binds first, so fields declared by the base activity are set before this
        // activity's own ones.
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted text names the field in that error message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // Clickable views are found and cast in two steps so the untyped view can both fill the
        // field and be kept in tvDateView for unbind().
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the
        // current one has been handled, so a quick double tap on the date triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven clickable views call this same method, so onViewClicked must tell
                // them apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.tvCountOutBoar = Utils.findRequiredViewAsType(source, R.id.tv_count_out_boar, "field 'tvCountOutBoar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_backlog_out_boar, "field 'llBacklogOutBoar' and method 'onViewClicked'");
        target.llBacklogOutBoar = Utils.castView(view, R.id.ll_backlog_out_boar, "field 'llBacklogOutBoar'",
            LinearLayout.class);
        llBacklogOutBoarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_code_str, "field 'tvCodeStr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_code, "field 'flCode' and method 'onViewClicked'");
        target.flCode = Utils.castView(view, R.id.fl_code, "field 'flCode'", FrameLayout.class);
        flCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etWeight and flCount take no click listener and are only bound as fields.
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.flCount = Utils.findRequiredViewAsType(source, R.id.fl_count, "field 'flCount'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        tvReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason_second, "field 'tvReasonSecond' and method 'onViewClicked'");
        target.tvReasonSecond = Utils.castView(view, R.id.tv_reason_second, "field 'tvReasonSecond'", TextView.class);
        tvReasonSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit uses the same debounced listener, which limits duplicate submissions from
        // repeated taps.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
        target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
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
        view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClicked'");
        target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
        tvSelectedOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        // et_other_reason is bound as FJEditTextCount rather than a plain EditText, so the layout
        // view with this id must be of that type or binding throws.
        target.et_other_reason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'et_other_reason'", FJEditTextCount.class);
        // The back button has no field on the activity; only its listener is set, and the view is
        // kept in imgBackView solely so unbind() can remove that listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the back button, the ear-tag scanner icon is bound only for its click and has no
        // field on the target.
        view = Utils.findRequiredView(source, R.id.iv_earnock_scanner, "method 'onViewClicked'");
        ivEarnockScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases every reference this binding made so the activity's views can be garbage-collected
     * after the layout is destroyed.
     */
    @Override
    public void unbind() {
        // target is copied to a local before super.unbind() so the fields below can still be
        // cleared after the parent's cleanup has run.
        T target = this.target;
        super.unbind();

        // All 21 view fields set in the constructor are nulled; a field added to the constructor
        // needs a matching line here.
        target.txtTitle = null;
        target.tvDate = null;
        target.tvCountOutBoar = null;
        target.llBacklogOutBoar = null;
        target.tvTittleRecord = null;
        target.tvCodeStr = null;
        target.flCode = null;
        target.etWeight = null;
        target.flCount = null;
        target.tvReason = null;
        target.tvReasonSecond = null;
        target.tvSubmit = null;
        target.llBatch = null;
        target.tvEarnock = null;
        target.tvLiveNumber = null;
        target.tvTips = null;
        target.tvOpen = null;
        target.rlBluetooth = null;
        target.tvSelectedOperator = null;
        target.llOperator = null;
        target.et_other_reason = null;

        // Each of the eleven stored clickable views has its listener removed before the reference
        // is dropped, so no listener keeps pointing at the target.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        llBacklogOutBoarView.setOnClickListener(null);
        llBacklogOutBoarView = null;
        tvTittleRecordView.setOnClickListener(null);
        tvTittleRecordView = null;
        flCodeView.setOnClickListener(null);
        flCodeView = null;
        tvReasonView.setOnClickListener(null);
        tvReasonView = null;
        tvReasonSecondView.setOnClickListener(null);
        tvReasonSecondView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvSelectedOperatorView.setOnClickListener(null);
        tvSelectedOperatorView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        ivEarnockScannerView.setOnClickListener(null);
        ivEarnockScannerView = null;
    }

    /**
     * One field per clickable view bound in the constructor; these exist only so unbind() can
     * reach views whose listeners were set.
     */
    private View tvDateView;
    private View llBacklogOutBoarView;
    private View tvTittleRecordView;
    private View flCodeView;
    private View tvReasonView;
    private View tvReasonSecondView;
    private View tvSubmitView;
    private View tvOpenView;
    private View tvSelectedOperatorView;
    private View imgBackView;
    private View ivEarnockScannerView;
}
