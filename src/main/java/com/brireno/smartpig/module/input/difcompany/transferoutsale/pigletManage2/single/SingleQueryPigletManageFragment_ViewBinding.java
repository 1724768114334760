/*
 * Connects the fragment to its inflated layout. It finds each view by id, casts it and stores it
 * in the fragment's fields, and routes clicks on five views to onViewClicked. A missing or wrongly
 * typed view fails at bind time with an error that names the field or method. unbind reverses all
 * of this and may be called only once.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SlideListView;

public class SingleQueryPigletManageFragment_ViewBinding<T extends SingleQueryPigletManageFragment> implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View tvConfirmPigView;
    private View tvScannerButtonView;
    private View tvScannerButtonMoreView;
    private View llAddPigView;
    private View llAddPigMoreView;

    /**
     * Takes the fragment's inflated root. Every lookup here is required, so a layout missing any
     * of these ids fails at once.
     */
    public SingleQueryPigletManageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llScannerButton = Utils.findRequiredViewAsType(source, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
        // The confirm view is both a field and a click source, so it is looked up once as a plain
        // view and then cast.
        view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
        target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
        tvConfirmPigView = view;
        // Each listener is a debouncing one that drops repeat clicks arriving in quick succession,
        // so one tap does not start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);

        // These four views get no field, only the shared click handler; onViewClicked tells them
        // apart by id.
        view = Utils.findRequiredView(source, R.id.tv_scanner_button, "method 'onViewClicked'");
        tvScannerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_scanner_button_more, "method 'onViewClicked'");
        tvScannerButtonMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
        llAddPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_add_pig_more, "method 'onViewClicked'");
        llAddPigMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llScannerButton = null;
        target.lvMain = null;
        target.tvInputEarnock = null;
        target.tvConfirmPig = null;
        target.llInputCommit = null;
        target.llList = null;
        target.spaceForTrash = null;
        target.llListTittle = null;
        target.tvRemove = null;

        tvConfirmPigView.setOnClickListener(null);
        tvConfirmPigView = null;
        tvScannerButtonView.setOnClickListener(null);
        tvScannerButtonView = null;
        tvScannerButtonMoreView.setOnClickListener(null);
        tvScannerButtonMoreView = null;
        llAddPigView.setOnClickListener(null);
        llAddPigView = null;
        llAddPigMoreView.setOnClickListener(null);
        llAddPigMoreView = null;
    }
}
