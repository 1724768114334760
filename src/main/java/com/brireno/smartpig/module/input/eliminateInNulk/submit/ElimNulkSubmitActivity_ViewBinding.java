/*
 * Looks up each view by id in the source view, stores it in the target activity's fields, and
 * sends clicks on six views to target.onViewClicked through DebouncingOnClickListener. unbind
 * undoes both by clearing the fields and removing the listeners.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.submit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

import fj.edittextcount.lib.FJEditTextCount;

/**
 * Keeps its own references to the six clickable views so that unbind can remove their listeners,
 * including the two that have no field in the target.
 */
public class ElimNulkSubmitActivity_ViewBinding<T extends ElimNulkSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
    private View submitView;
    private View reasonView;
    private View reasonSecondView;
    private View selectedOperatorView;
    private View backView;
    private View recordView;

    /**
     * Each required lookup fails with a message naming the field or method when the id is missing
     * from the layout, so layout ids and these lookups must change together.
     */
    public ElimNulkSubmitActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
        // One local view is reused: it is found once, then cast for the field and given the click
        // listener, so the field and the listener always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener blocks further clicks until the current one has been handled on
        // the main thread, which stops a double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        reasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reason_second, "field 'tvReasonSecond' and method 'onViewClicked'");
        target.tvReasonSecond = Utils.castView(view, R.id.tv_reason_second, "field 'tvReasonSecond'", TextView.class);
        reasonSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selected_operator, "field 'tvSelectedOperator' and method 'onViewClicked'");
        target.tvSelectedOperator = Utils.castView(view, R.id.tv_selected_operator, "field 'tvSelectedOperator'", TextView.class);
        selectedOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The operator row and the free-text box are bound without click handling.
        target.llOperator = Utils.findRequiredViewAsType(source, R.id.llOperator, "field 'llOperator'", LinearLayout.class);
        target.et_other_reason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'et_other_reason'", FJEditTextCount.class);
        // Back and record are bound only for clicks; they exist in this class solely so unbind can
        // detach them.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'onViewClicked'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is copied to a local first, and afterwards every field is set to null and every
     * listener removed, so the binding and the activity's views stop pointing at each other.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvSingleSelectedCount = null;
        target.tvSubmit = null;
        target.etWeight = null;
        target.tvReason = null;
        target.tvReasonSecond = null;
        target.tvSelectedOperator = null;
        target.llOperator = null;
        target.et_other_reason = null;

        submitView.setOnClickListener(null);
        submitView = null;
        reasonView.setOnClickListener(null);
        reasonView = null;
        reasonSecondView.setOnClickListener(null);
        reasonSecondView = null;
        selectedOperatorView.setOnClickListener(null);
        selectedOperatorView = null;
        backView.setOnClickListener(null);
        backView = null;
        recordView.setOnClickListener(null);
        recordView = null;
    }
}
