/*
 * Connects the views of an UnQualifiedAddEarCardFragment layout to the fragment's fields, and
 * sends clicks on five of those views to the fragment's onViewClicked. The constructor finds each
 * id under the source view, casts it to the field's type and assigns it, so the fragment's fields
 * are usable once construction returns. Each clickable view is also kept in a private field of its
 * own, so that unbind can detach its listener later. unbind clears every field, removes the
 * listeners and drops the target, so it may run only once per binding.
 */
package com.brireno.smartpig.module.input.unqualified;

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

public class UnQualifiedAddEarCardFragment_ViewBinding<T extends UnQualifiedAddEarCardFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the binding as cleared, which the guard
     * in unbind checks.
     */
    protected T target;

    /**
     * These five fields hold only the views given click listeners, so unbind can call
     * setOnClickListener(null) on exactly those views.
     */
    private View view2131297691;
    private View view2131298776;
    private View view2131299204;
    private View view2131298791;
    private View view2131297472;

    /**
     * Every lookup is required, so Utils.findRequiredView fails when an id is absent from the
     * layout, and the quoted description in its message names the field that could not be bound.
     */
    public UnQualifiedAddEarCardFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
        // castView checks the found view against the given class before assigning it, so a layout
        // whose widget type differs from the field's type fails here rather than at first use.
        target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
        view2131297691 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners call the same onViewClicked and pass the clicked view, which
                // is the only way for the handler to tell the buttons apart.
                target.onViewClicked(clicked);
            }
        });
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
        view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
        target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
        view2131298776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
        target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
        view2131299204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
        target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
        target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
        view2131298791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
        target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_pig, "field 'llAddPig' and method 'onViewClicked'");
        target.llAddPig = Utils.castView(view, R.id.ll_add_pig, "field 'llAddPig'", FrameLayout.class);
        view2131297472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // fGrey is bound as a plain View with no cast, so any widget type is accepted for this id.
        target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
        // tvRemove is cast to CheckBox, so the fragment field must be declared as CheckBox or as
        // one of its supertypes.
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here because the last step of unbind sets this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the fragment's references to the old view hierarchy, so the
        // fragment does not keep those views alive once they are destroyed.
        target.llScannerButton = null;
        target.lvMain = null;
        target.mQRCodeView = null;
        target.tvCloseScanner = null;
        target.tvDayTittle = null;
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

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target.
        view2131297691.setOnClickListener(null);
        view2131297691 = null;
        view2131298776.setOnClickListener(null);
        view2131298776 = null;
        view2131299204.setOnClickListener(null);
        view2131299204 = null;
        view2131298791.setOnClickListener(null);
        view2131298791 = null;
        view2131297472.setOnClickListener(null);
        view2131297472 = null;

        // This is cleared last so the field-clearing code above can still reach the fragment.
        this.target = null;
    }
}
