/*
 * Connects the activity's view fields to the inflated layout through Butterknife, looking each
 * view up by id and casting it to the field's type. The scanner and cancel views also get
 * DebouncingOnClickListener handlers that forward clicks to onViewClicked and suppress rapid
 * repeats. unbind reverses this by nulling every field and detaching both listeners.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual;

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

public class DifBoarInputManual2Activity_ViewBinding<T extends DifBoarInputManual2Activity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These two views are kept so unbind can detach the click listeners set in the constructor.
     */
    private View ivScannerView;
    private View tvCancelView;

    public DifBoarInputManual2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        // Required lookups throw if the id is missing from the layout, and the description string
        // names the field and method in that error.
        View ivScannerSource = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
        target.ivScanner = Utils.castView(ivScannerSource, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        ivScannerView = ivScannerSource;
        ivScannerView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        View tvCancelSource = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(tvCancelSource, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = tvCancelSource;
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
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

        // After this, the stored views are set to null, so a second call to unbind would fail when
        // it dereferences them; call it only once.
        super.unbind();
        target.ivScanner = null;
        target.etCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        this.ivScannerView.setOnClickListener(null);
        this.ivScannerView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
