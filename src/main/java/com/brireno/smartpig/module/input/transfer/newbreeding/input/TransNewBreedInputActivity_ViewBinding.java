/*
 * Connects TransNewBreedInputActivity's view fields to the views of its layout, wires the scanner
 * and cancel clicks, and undoes all of it in unbind. The constructor looks up each id in source
 * and casts it to the field's type; Utils.findRequiredView fails with the given description if a
 * view is missing. Both click listeners forward to onViewClicked through
 * DebouncingOnClickListener. Those two views are also kept in fields so unbind can detach their
 * listeners.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.input;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

public class TransNewBreedInputActivity_ViewBinding<T extends TransNewBreedInputActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View ivScannerView;
    private View tvCancelView;

    public TransNewBreedInputActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        ivScannerView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
        // run onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", SlideListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind, so its fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        // Nulling the fields releases the views. Any later use of them in the activity throws
        // NullPointerException.
        target.ivScanner = null;
        target.etCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.mScrollView = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Detaching the listeners stops them from calling onViewClicked on the activity after
        // unbinding.
        ivScannerView.setOnClickListener(null);
        ivScannerView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
