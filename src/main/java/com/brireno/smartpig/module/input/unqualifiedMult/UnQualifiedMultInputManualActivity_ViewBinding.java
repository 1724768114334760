/*
 * Binds the manual-entry screen's views to the fields of an UnQualifiedMultInputManualActivity and
 * sends clicks on the scanner image and the cancel text to its onViewClicked. unbind clears those
 * fields and detaches both listeners. The activity's view fields stay null until this constructor
 * has run.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class UnQualifiedMultInputManualActivity_ViewBinding<T extends UnQualifiedMultInputManualActivity>
        extends AppBaseActivity_ViewBinding<T> {
    public UnQualifiedMultInputManualActivity_ViewBinding(T target, View view) {
        super(target, view);

        View view2;
        // A view that has both a field and a click handler is looked up once, kept for unbind, and
        // then cast; a missing id or wrong type throws.
        view2 = Utils.findRequiredView(view, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view2, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        ivScannerView = view2;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not
        // finish the activity twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields need only a typed lookup; they get no listener and have nothing to detach
        // later.
        target.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(view, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        view2 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view2, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvCode = Utils.findRequiredViewAsType(view, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(view, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(view, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();
        target.ivScanner = null;
        target.etCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        // Detaching the listeners stops the views from keeping anonymous listeners that reference
        // the activity.
        this.ivScannerView.setOnClickListener((View.OnClickListener) null);
        this.ivScannerView = null;
        this.tvCancelView.setOnClickListener((View.OnClickListener) null);
        this.tvCancelView = null;
    }

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View ivScannerView;
    private View tvCancelView;
}
