/*
 * Connects the select-pig screen's layout to its activity: the constructor looks up each required
 * view in the given root, stores typed references in the activity's fields, and attaches click
 * listeners to the clickable ones. Every listener forwards to the activity's single
 * onViewClicked(View), so that method has to tell the clicks apart by the view it receives.
 * unbind() reverses this work by clearing the activity's fields and detaching each listener. It
 * must run only once, after the constructor has finished.
 */
package com.brireno.smartpig.module.input.newImmune.selectPig;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * Generic over T so that any subclass of NewSelectPigActivity can reuse this binding for the
 * fields it inherits.
 */
public class NewSelectPigActivity_ViewBinding<T extends NewSelectPigActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept in the binding only so that unbind() can detach the listener. Some clicked views, such
     * as img_back, have no field in the activity to reach them through.
     */
    private View tvHistoryView;
    private View tvDateView;
    private View tvTypeView;
    private View tvStateView;
    private View tvTaiciView;
    private View btnSelectView;
    private View imgBackView;
    private View tvGoStandardView;
    private View rvLocationView;
    private View vStatusView;
    private View flBatchCodeView;

    /**
     * source is the root view that is searched for every id. super(target, source) binds the base
     * activity's views before this class binds its own.
     */
    public NewSelectPigActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        // The description string is only used in the exception that the lookup throws when the id
        // is missing from the layout. The untyped lookup comes first because the same View gets
        // both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        tvHistoryView = view;
        // With Butterknife's debouncing listener, a second tap that arrives before the first click
        // has been handled is ignored, even when it lands on another bound view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only view: it gets a field but no click listener.
        target.tvOutHouse = Utils.findRequiredViewAsType(source, R.id.tv_out_house, "field 'tvOutHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_taici, "field 'tvTaici' and method 'onViewClicked'");
        target.tvTaici = Utils.castView(view, R.id.tv_taici, "field 'tvTaici'", TextView.class);
        tvTaiciView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
        target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
        btnSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only read or changed by the activity and get no listener.
        target.tvBatchCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_str, "field 'tvBatchCodeStr'", TextView.class);
        target.tvBatchCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_batchcode_result, "field 'tvBatchCodeResult'", TextView.class);
        target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        target.tvBottomTittle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tittle, "field 'tvBottomTittle'", TextView.class);
        target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
        target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
        target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
        // Kept as a plain View because no type cast is requested.
        target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
        // Click-only view: the binding keeps its reference, but no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_standard, "method 'onViewClicked'");
        tvGoStandardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_location, "method 'onViewClicked'");
        rvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
        vStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_batch_code, "method 'onViewClicked'");
        flBatchCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every reference set up by the constructor. A second call would reach the view fields
     * nulled below and throw a NullPointerException.
     */
    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the fields below can still be
        // cleared after the base teardown has run.
        T target = this.target;

        super.unbind();
        // Nulling the activity's fields stops it from holding views after the layout is released.
        target.txtTitle = null;
        target.tvHistory = null;
        target.tvDate = null;
        target.tvOutHouse = null;
        target.tvType = null;
        target.tvState = null;
        target.tvTaici = null;
        target.btnSelect = null;
        target.tvBatchCodeStr = null;
        target.tvBatchCodeResult = null;
        target.llBatch = null;
        target.tvBottomTittle = null;
        target.lvBottomValues = null;
        target.llStatusFilter = null;
        target.llStatusContent = null;
        target.vGrey = null;

        // Each anonymous listener captures target. Removing it before the field is nulled breaks
        // the link from the view back to the activity.
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvTaiciView.setOnClickListener(null);
        tvTaiciView = null;
        btnSelectView.setOnClickListener(null);
        btnSelectView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvGoStandardView.setOnClickListener(null);
        tvGoStandardView = null;
        rvLocationView.setOnClickListener(null);
        rvLocationView = null;
        vStatusView.setOnClickListener(null);
        vStatusView = null;
        flBatchCodeView.setOnClickListener(null);
        flBatchCodeView = null;
    }
}
