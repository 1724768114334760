/*
 * Binds the NewTreatBoarMultFragment widgets to its fields and routes five clickable views to the
 * fragment's one onViewClicked handler through DebouncingOnClickListener. It implements Unbinder
 * directly, with no base binding, so it holds the target itself. unbind first checks and clears
 * that target, then nulls the fragment's fields, then detaches the listeners through the stored
 * click views. All lookups are required, so a missing id fails while the binding is being built.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class NewTreatBoarMultFragment_ViewBinding<T extends NewTreatBoarMultFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call is rejected on that
     * basis.
     */
    protected T target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners.
     */
    private View submitBtnView;
    private View selectHouseBtnView;
    private View pigTypeLayoutView;
    private View typeLayoutView;
    private View selectBatchBtnView;

    public NewTreatBoarMultFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        target.tvSelectHouse = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'tvSelectHouse'", TextView.class);
        target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
        target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.pigTypeTv = Utils.findRequiredViewAsType(source, R.id.pig_type_tv, "field 'pigTypeTv'", TextView.class);
        // noDataLayout and fetalBtn are taken as plain View with no type cast, unlike the typed
        // lookups around them.
        target.noDataLayout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
        target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", ListView.class);
        target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
        target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
        target.fetalLayout = Utils.findRequiredViewAsType(source, R.id.fetal_layout, "field 'fetalLayout'", RelativeLayout.class);
        target.fetalBtn = Utils.findRequiredView(source, R.id.fetal_btn, "field 'fetalBtn'");
        // Both batch number and fetal fields are bound as ClearEditText, not as TextView.
        target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", ClearEditText.class);
        target.fetalTv = Utils.findRequiredViewAsType(source, R.id.fetal_tv, "field 'fetalTv'", ClearEditText.class);
        // submit_btn is both a field and a click target: the found view is cast and checked as a
        // TextView for the field, and the uncast View keeps the listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining clickable views are bound only for clicks and have no field on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.select_house_btn, "method 'onViewClicked'");
        selectHouseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pig_type_layout, "method 'onViewClicked'");
        pigTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_layout, "method 'onViewClicked'");
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_batch_btn, "method 'onViewClicked'");
        selectBatchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call stops at the check above.
        this.target = null;
        target.tvSelectHouse = null;
        target.etMin = null;
        target.etMax = null;
        target.typeTv = null;
        target.pigTypeTv = null;
        target.noDataLayout = null;
        target.dataList = null;
        target.selectLayout = null;
        target.selectTitleTv = null;
        target.fetalLayout = null;
        target.fetalBtn = null;
        target.batchNoTv = null;
        target.fetalTv = null;
        target.submitBtn = null;
        // Detaching listeners releases the anonymous classes that captured the fragment.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        selectHouseBtnView.setOnClickListener(null);
        selectHouseBtnView = null;
        pigTypeLayoutView.setOnClickListener(null);
        pigTypeLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        selectBatchBtnView.setOnClickListener(null);
        selectBatchBtnView = null;
    }
}
