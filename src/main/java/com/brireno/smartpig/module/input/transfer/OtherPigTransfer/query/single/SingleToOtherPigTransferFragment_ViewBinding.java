/*
 * Wires the fragment's layout views into its fields and click handlers, then undoes that wiring.
 * The constructor looks up each view by id in the given root, casts it to the field's type and
 * stores it on the fragment. Eight of the views also get a debouncing click listener that forwards
 * to the fragment's single onViewClicked. unbind clears the fragment fields, detaches those
 * listeners and drops the target, and it may succeed only once per binding.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single;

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

public class SingleToOtherPigTransferFragment_ViewBinding<T extends SingleToOtherPigTransferFragment> implements
        Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * Views that were given click listeners. They are kept so unbind can detach the listeners,
     * including for a view such as the one held in flHouseView that has no fragment field.
     */
    private View llScannerButtonView;
    private View tvCloseScannerView;
    private View tvManualEarnockView;
    private View tvConfirmPigView;
    private View llAddPigView;
    private View tvAscView;
    private View tvDescView;
    private View flHouseView;

    /**
     * The source must contain every id below. A missing id, or a view of the wrong type, makes the
     * lookup throw, and the message names the field through the description string passed
     * alongside.
     */
    public SingleToOtherPigTransferFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into the fragment
        // field, remembered in a private field and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
        target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
        llScannerButtonView = view;
        // The listener captures the final target, so the view holds a reference to the fragment
        // until unbind removes it. Every clickable view routes to the same onViewClicked, which
        // has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call and need no private copy.
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", SlideListView.class);
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
        view = Utils.findRequiredView(source, R.id.tv_close_scanner, "field 'tvCloseScanner' and method 'onViewClicked'");
        target.tvCloseScanner = Utils.castView(view, R.id.tv_close_scanner, "field 'tvCloseScanner'", TextView.class);
        tvCloseScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tvManualEarnock' and method 'onViewClicked'");
        target.tvManualEarnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tvManualEarnock'", TextView.class);
        tvManualEarnockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field flScannerLayout is bound to the ll_scanner_view_layout id, while
        // flScannerViewLayout below takes fl_scanner_view_layout, so the two are different views.
        target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
        target.tvInputEarnock = Utils.findRequiredViewAsType(source, R.id.tv_input_earnock, "field 'tvInputEarnock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_pig, "field 'tvConfirmPig' and method 'onViewClicked'");
        target.tvConfirmPig = Utils.castView(view, R.id.tv_confirm_pig, "field 'tvConfirmPig'", TextView.class);
        tvConfirmPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llInputCommit = Utils.findRequiredViewAsType(source, R.id.ll_input_commit, "field 'llInputCommit'", LinearLayout.class);
        target.flScannerViewLayout = Utils.findRequiredViewAsType(source, R.id.fl_scanner_view_layout, "field 'flScannerViewLayout'", FrameLayout.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_pig, "field 'llAddPig' and method 'onViewClicked'");
        target.llAddPig = Utils.castView(view, R.id.ll_add_pig, "field 'llAddPig'", LinearLayout.class);
        llAddPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fGrey is kept as a plain View, so no cast is applied.
        target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
        // tvRemove is typed as a CheckBox, not a TextView. The layout view must be a CheckBox or
        // the cast fails.
        target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", CheckBox.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_asc, "field 'tvAsc' and method 'onViewClicked'");
        target.tvAsc = Utils.castView(view, R.id.tv_asc, "field 'tvAsc'", TextView.class);
        tvAscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
        target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        tvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_house has no fragment field and only its click listener is bound. The view is kept in
        // flHouseView solely so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.fl_house, "method 'onViewClicked'");
        flHouseView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields lets a destroyed view hierarchy be collected while the
        // fragment object lives on.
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
        target.tvHouse = null;
        target.tvAsc = null;
        target.tvDesc = null;

        // Removing each listener breaks the view-to-fragment reference held by the anonymous
        // listener.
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
        tvAscView.setOnClickListener(null);
        tvAscView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        flHouseView.setOnClickListener(null);
        flHouseView = null;

        // Nulling target last is what the guard at the top checks on the next call.
        this.target = null;
    }
}
