/*
 * Connects the foster entry screen's fields to its layout and routes its taps, then undoes both in
 * unbind. The constructor looks up each view by id and fails at once if a required one is missing.
 * It stores each view in the activity's fields, and for clickable views it also keeps the view
 * here and attaches a debounced listener that calls onViewClicked. unbind clears the target's
 * fields and then detaches and forgets every kept click view. It assumes the constructor has run,
 * as it uses the kept views without null checks.
 */
package com.brireno.smartpig.module.input.foster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class NewFosterActivity_ViewBinding<T extends NewFosterActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each clickable view is kept here so that unbind can remove its listener; there are thirteen,
     * one for each view wired to onViewClicked.
     */
    private View imgBackClickView;
    private View tvHistoryClickView;
    private View tvDateClickView;
    private View ivScannerOutEarnockClickView;
    private View tvOutEarnockClickView;
    private View llOutEarnockClickView;
    private View ivScannerInEarnockClickView;
    private View tvInEarnockClickView;
    private View llInEarnockClickView;
    private View tvReasonClickView;
    private View tvSubmitClickView;
    private View tvPigletQtyClickView;
    private View tvOpenClickView;

    /**
     * Clears the activity's references first, then the listeners; any view added to the
     * constructor needs a matching line in both halves here.
     */
    @Override
    public void unbind() {
        // Read before super.unbind, so every field below is cleared on the same target.
        T target = this.target;

        super.unbind();
        // Every bound field is nulled, including ones without a click handler such as txtTitle,
        // vLine1 and the two rl_info rows.
        target.imgBack = null;

        target.txtTitle = null;
        target.tvHistory = null;

        target.tvDate = null;

        target.ivScannerOutEarnock = null;
        target.vLine1 = null;

        target.tvOutEarnock = null;
        target.tvOutEarnock1 = null;
        target.tvOutRemarks = null;
        target.llOutEarnock = null;

        target.ivScannerInEarnock = null;
        target.vLine = null;

        target.tvInEarnock = null;
        target.tvInEarnock1 = null;
        target.tvInRemarks = null;
        target.llInEarnock = null;

        target.tvReason = null;
        target.etCount = null;
        target.etWeight = null;

        target.llDailyHide = null;
        target.tvSubmit = null;

        target.tvTips = null;
        target.tvPigletQty = null;

        target.rlBluetooth = null;
        target.tvOpen = null;

        target.rl_info1 = null;
        target.rl_info2 = null;

        // A null listener stops the view from calling back into the activity, and then the kept
        // reference is dropped.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvHistoryClickView.setOnClickListener(null);
        tvHistoryClickView = null;
        tvDateClickView.setOnClickListener(null);
        tvDateClickView = null;
        ivScannerOutEarnockClickView.setOnClickListener(null);
        ivScannerOutEarnockClickView = null;
        tvOutEarnockClickView.setOnClickListener(null);
        tvOutEarnockClickView = null;
        llOutEarnockClickView.setOnClickListener(null);
        llOutEarnockClickView = null;
        ivScannerInEarnockClickView.setOnClickListener(null);
        ivScannerInEarnockClickView = null;
        tvInEarnockClickView.setOnClickListener(null);
        tvInEarnockClickView = null;
        llInEarnockClickView.setOnClickListener(null);
        llInEarnockClickView = null;
        tvReasonClickView.setOnClickListener(null);
        tvReasonClickView = null;
        tvSubmitClickView.setOnClickListener(null);
        tvSubmitClickView = null;
        tvPigletQtyClickView.setOnClickListener(null);
        tvPigletQtyClickView = null;
        tvOpenClickView.setOnClickListener(null);
        tvOpenClickView = null;
    }

    /**
     * target is final because each anonymous listener captures it and calls onViewClicked on it.
     */
    public NewFosterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Reused for each clickable view: findRequiredView finds it, castView checks its type, and
        // it is stored both in the activity and in the matching kept field.
        View view;
        // The description string, such as "field 'imgBack' and method 'onViewClicked'", is only
        // used in the error message when the lookup fails.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // All thirteen click handlers call the same onViewClicked, which gets only the tapped view
        // to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and type-checks in one call
        // and attaches no listener.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        tvHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The date text is clickable as well as stored.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_scanner_out_earnock, "field 'ivScannerOutEarnock' and method 'onViewClicked'");
        target.ivScannerOutEarnock = Utils.castView(view, R.id.iv_scanner_out_earnock, "field 'ivScannerOutEarnock'", ImageView.class);
        ivScannerOutEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Divider lines are kept as plain View, so no cast is needed.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        // The scanner icon, this text and the whole ll_out_earnock row all report taps, so three
        // different views can act for the out side.
        view = Utils.findRequiredView(source, R.id.tv_out_earnock, "field 'tvOutEarnock' and method 'onViewClicked'");
        target.tvOutEarnock = Utils.castView(view, R.id.tv_out_earnock, "field 'tvOutEarnock'", TextView.class);
        tvOutEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The second out earnock text and the out remarks are display-only.
        target.tvOutEarnock1 = Utils.findRequiredViewAsType(source, R.id.tv_out_earnock1, "field 'tvOutEarnock1'", TextView.class);
        target.tvOutRemarks = Utils.findRequiredViewAsType(source, R.id.tv_out_remarks, "field 'tvOutRemarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_out_earnock, "field 'llOutEarnock' and method 'onViewClicked'");
        target.llOutEarnock = Utils.castView(view, R.id.ll_out_earnock, "field 'llOutEarnock'", LinearLayout.class);
        llOutEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The in side repeats the out side's pattern: scanner icon, divider, clickable text, two
        // display-only texts and a clickable row.
        view = Utils.findRequiredView(source, R.id.iv_scanner_in_earnock, "field 'ivScannerInEarnock' and method 'onViewClicked'");
        target.ivScannerInEarnock = Utils.castView(view, R.id.iv_scanner_in_earnock, "field 'ivScannerInEarnock'", ImageView.class);
        ivScannerInEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        view = Utils.findRequiredView(source, R.id.tv_in_earnock, "field 'tvInEarnock' and method 'onViewClicked'");
        target.tvInEarnock = Utils.castView(view, R.id.tv_in_earnock, "field 'tvInEarnock'", TextView.class);
        tvInEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvInEarnock1 = Utils.findRequiredViewAsType(source, R.id.tv_in_earnock1, "field 'tvInEarnock1'", TextView.class);
        target.tvInRemarks = Utils.findRequiredViewAsType(source, R.id.tv_in_remarks, "field 'tvInRemarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_in_earnock, "field 'llInEarnock' and method 'onViewClicked'");
        target.llInEarnock = Utils.castView(view, R.id.ll_in_earnock, "field 'llInEarnock'", LinearLayout.class);
        llInEarnockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The reason text is clickable, unlike the count and weight inputs bound after it.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        tvReasonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Count and weight are ClearEditText; a layout view of any other type makes the cast fail
        // here.
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", ClearEditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        // llDailyHide is only stored; nothing here changes its visibility.
        target.llDailyHide = Utils.findRequiredViewAsType(source, R.id.ll_daily_hide, "field 'llDailyHide'", LinearLayout.class);
        // The submit button goes to the same onViewClicked as every other tap.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tvTips is display-only and gets no listener.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pigletQty, "field 'tvPigletQty' and method 'onViewClicked'");
        target.tvPigletQty = Utils.castView(view, R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
        tvPigletQtyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The Bluetooth row is stored without a listener; only tv_open, bound next, gets one.
        target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The two info rows are the last fields bound and take no listener.
        target.rl_info1 = Utils.findRequiredViewAsType(source, R.id.rl_info1, "field 'rl_info1'", RelativeLayout.class);
        target.rl_info2 = Utils.findRequiredViewAsType(source, R.id.rl_info2, "field 'rl_info2'", RelativeLayout.class);

    }

}
