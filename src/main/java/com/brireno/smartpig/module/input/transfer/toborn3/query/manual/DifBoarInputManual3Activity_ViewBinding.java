/*
 * Looks up each view of the activity by id and stores it in the matching field, failing at once
 * through findRequiredView if the layout lacks one. Clicks on the scanner icon and the cancel text
 * go to onViewClicked through a debouncing listener, which ignores rapid repeat taps. The two
 * clicked views are also kept in fields of their own, so that unbind can detach their listeners.
 * After unbind the activity's view fields are null and must not be used.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.manual;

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

public class DifBoarInputManual3Activity_ViewBinding<T extends DifBoarInputManual3Activity> extends AppBaseActivity_ViewBinding<T> {
    private View ivScannerView;
    private View tvCancelView;

    public DifBoarInputManual3Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        ivScannerView = view;
        // Both listeners call the same method, which tells the two views apart by id.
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
        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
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

        // The anonymous listeners hold the activity, so they are detached here to release that
        // reference.
        ivScannerView.setOnClickListener(null);
        ivScannerView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
