/*
 * Binds views from a layout to fields of a SingleToMate2Fragment and routes clicks on eight views
 * to its single onViewClicked method, then undoes both in unbind. The constructor looks up each id
 * under the source view, stores the view on the target, and keeps a private reference to every
 * clickable view so its listener can be removed later. A lookup fails at bind time if an id is
 * absent or the view has the wrong type. unbind may run only once per instance; a second call
 * throws because target is already null.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.single;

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
 * T may be SingleToMate2Fragment or a subclass; every field and method assigned or called here
 * must stay accessible from this package, so making one private breaks this class.
 */
public class SingleToMate2Fragment_ViewBinding<T extends SingleToMate2Fragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Clickable views are held here rather than read back from target: ll_add_pig and fl_house
     * have no field on the fragment, and the other fields are already nulled by the time listeners
     * are removed.
     */
    private View llScannerButtonView;
    private View tvCloseScannerView;
    private View tvManualEarnockView;
    private View tvConfirmPigView;
    private View tvAscView;
    private View tvDescView;
    private View llAddPigView;
    private View flHouseView;

    public SingleToMate2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message if ll_scanner_button is missing
        // from the source view.
        view = Utils.findRequiredView(source, R.id.ll_scanner_button, "field 'llScannerButton' and method 'onViewClicked'");
        target.llScannerButton = Utils.castView(view, R.id.ll_scanner_button, "field 'llScannerButton'", LinearLayout.class);
        llScannerButtonView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler forwards the clicked view to the same onViewClicked, so that
                // method must tell the eight views apart, for example by id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that need no
        // click listener.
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
        // fGrey is bound as a plain View with no cast, so any view type with id f_grey is
        // accepted.
        target.fGrey = Utils.findRequiredView(source, R.id.f_grey, "field 'fGrey'");
        target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
        // The cast requires the view with id tv_remove to be a CheckBox or a subclass of it; any
        // other type makes binding fail.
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
        // ll_add_pig has no fragment field, so it is only looked up to attach the click listener.
        view = Utils.findRequiredView(source, R.id.ll_add_pig, "method 'onViewClicked'");
        llAddPigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // Guards against unbinding twice or after a failed construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields lets the old view tree be released while the fragment
        // object itself lives on.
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
        target.fGrey = null;
        target.tvDayTittle = null;
        target.tvRemove = null;
        target.tvHouse = null;
        target.tvAsc = null;
        target.tvDesc = null;

        // Removing each listener drops the views' references to the anonymous handlers, which hold
        // the captured target; then the held view is released.
        llScannerButtonView.setOnClickListener(null);
        llScannerButtonView = null;
        tvCloseScannerView.setOnClickListener(null);
        tvCloseScannerView = null;
        tvManualEarnockView.setOnClickListener(null);
        tvManualEarnockView = null;
        tvConfirmPigView.setOnClickListener(null);
        tvConfirmPigView = null;
        tvAscView.setOnClickListener(null);
        tvAscView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        llAddPigView.setOnClickListener(null);
        llAddPigView = null;
        flHouseView.setOnClickListener(null);
        flHouseView = null;

        // Cleared last so the null check at the top catches any further unbind call.
        this.target = null;
    }

}
