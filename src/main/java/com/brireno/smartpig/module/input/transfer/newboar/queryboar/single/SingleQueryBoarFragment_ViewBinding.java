/*
 * Connects the views of a SingleQueryBoarFragment's layout to its fields, and undoes that
 * connection later. The constructor looks up each view by id in the given root view. It stores
 * each one in the matching field of the target. It sends the clicks of the five clickable views to
 * one shared handler. unbind reverses the work: it clears the target's fields, takes the click
 * listeners off the stored views and drops the target, after which a second unbind throws.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.single;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

/**
 * Holds the target only until unbind; the five View fields keep the clickable views so their
 * listeners can be removed even after the target's fields are nulled.
 */
public class SingleQueryBoarFragment_ViewBinding<T extends SingleQueryBoarFragment> implements Unbinder {
    protected T target;
    private View llScannerButtonView;
    private View tvCloseScannerView;
    private View tvManualEarnockView;
    private View tvConfirmPigView;
    private View llAddPigView;

    /**
     * Each lookup is required: ButterKnife's Utils throws if an id is absent from source or a view
     * has the wrong type, and the description string names the field in that error.
     */
    public SingleQueryBoarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
        target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
        llScannerButtonView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same onViewClicked, so the fragment must
                // branch on v.getId() to tell them apart.
                target.onViewClicked(v);
            }
        });

        // Views that take no clicks are looked up and cast in one step and are not kept in this
        // binding.
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
        view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
        target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
        tvCloseScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
        target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
        tvManualEarnockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The id ll_scanner_view_layout goes to flScannerLayout as a LinearLayout, while
        // fl_scanner_view_layout below goes to flScannerViewLayout as a FrameLayout.
        target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
        target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
        target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
        tvConfirmPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
        target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_pig, "field 'llAddPig' and method 'onViewClicked'");
        target.llAddPig = Utils.castView(view, R.id.ll_add_pig, "field 'llAddPig'", FrameLayout.class);
        llAddPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // fGrey is bound as a plain View, so no type check is made for it.
        target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing below use one reference.
        T target = this.target;
        // Once bound fields are cleared this.target is null, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding views of a layout that no longer
        // exists.
        target.llScannerButton = null;
        target.lvMain = null;
        target.mQRCodeView = null;
        target.tvCloseScanner = null;
        target.tvManualEarnock = null;
        target.flScannerLayout = null;
        target.tvInputEarnock = null;
        target.tvConfirmPig = null;
        target.llInputCommit = null;
        target.flScannerViewLayout = null;
        target.llList = null;
        target.spaceForTrash = null;
        target.llListTittle = null;
        target.llAddPig = null;
        target.fGrey = null;
        target.tvRemove = null;

        // Removing the listeners breaks the link from each view to the target through its
        // anonymous listener.
        llScannerButtonView.setOnClickListener(null);
        llScannerButtonView = null;
        tvCloseScannerView.setOnClickListener(null);
        tvCloseScannerView = null;
        tvManualEarnockView.setOnClickListener(null);
        tvManualEarnockView = null;
        tvConfirmPigView.setOnClickListener(null);
        tvConfirmPigView = null;
        llAddPigView.setOnClickListener(null);
        llAddPigView = null;

        // Marks the binding as cleared for the check at the top.
        this.target = null;
    }
}
