/*
 * Binds the estrus induction screen's views to fields of the activity and sends clicks from six
 * views to its single onViewClicked handler, which receives the clicked view so it can branch on
 * its ID. The constructor does all lookups at once. unbind reverses them, clearing the target's
 * fields and detaching each listener through the cached view references, so it must run after the
 * constructor and only once.
 */
package com.brireno.smartpig.module.input.estrusInduction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class EstrusInductionActivity_ViewBinding<T extends EstrusInductionActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Clickable views are cached here only so unbind can remove their listeners; the three
     * click-only views have no other reference.
     */
    private View tvDateView;
    private View etBatchView;
    private View tvSubmitView;
    private View imgBackView;
    private View tvHistoryView;
    private View llWaitListView;

    public EstrusInductionActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // A required lookup fails at once with the quoted description if the layout lacks the ID,
        // rather than leaving a null field to fail later.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
        // The same view is both a field and a click source, so it is found once and then cast; the
        // cast fails if the layout view is not a TextView.
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        tvDateView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches the
        // handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_Batch, "field 'etBatch' and method 'onViewClicked'");
        // This input field also gets a click handler, so tapping it reaches onViewClicked too.
        target.etBatch = Utils.castView(view, R.id.et_Batch, "field 'etBatch'", ClearEditText.class);
        etBatchView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_batchInfo, "field 'tvBatchInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.txt_awaitSum = Utils.findRequiredViewAsType(source, R.id.txt_awaitSum, "field 'txt_awaitSum'", TextView.class);
        target.tv_today_pig_count = Utils.findRequiredViewAsType(source,R.id.tv_today_pig_count,"field 'tv_today_pig_count'",TextView.class);
        target.tv_today_batch = Utils.findRequiredViewAsType(source,R.id.tv_today_batch,"field 'tv_today_batch'",TextView.class);

        // From here on, views are bound only for clicks, and the target keeps no field for them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
        tvHistoryView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_waitList, "method 'onViewClicked'");
        llWaitListView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields below can
        // still be cleared through it.
        T target = this.target;

        super.unbind();
        target.txtTitle = null;
        target.mTvDate = null;
        target.etBatch = null;
        target.tvBatchInfo = null;
        target.tvSubmit = null;
        target.rvData = null;
        target.txt_awaitSum = null;
        target.tv_today_pig_count = null;
        target.tv_today_batch = null;

        // Removing the listeners stops the views from holding references back to the target. A
        // second unbind call would find these cached views null.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        etBatchView.setOnClickListener(null);
        etBatchView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        llWaitListView.setOnClickListener(null);
        llWaitListView = null;
    }
}
