/*
 * Wires the views of the batch heat record detail screen into fields of the target activity and
 * sends clicks on the back image and the scanner icon to the target's onViewClicked. The
 * constructor looks up each view by id in the source view. Each lookup is required, so a missing
 * id or a view of the wrong class stops binding. unbind reverses the work: it runs the base
 * unbind, nulls every bound field, and detaches both click listeners.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

public class HeatWithBatchRecordDetailActivity_ViewBinding<T extends HeatWithBatchRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View imgBackView;
    private View ivScannerView;

    public HeatWithBatchRecordDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The quoted text names the field in the error raised when the id is not found in the
        // layout.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", ClearEditText.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        View view;
        // A view bound only for its click needs no field in the target, just this lookup.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so quick double taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back and scanner views share onViewClicked, so the target has to tell them
                // apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // The same local variable is reused for the second clickable view, so its own reference is
        // stored in ivScannerView before the listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_scanner, "method 'onViewClicked'");
        ivScannerView = view;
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

        super.unbind();
        target.txtTitle = null;
        target.lvDetail = null;
        target.etEarnock = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.mScrollView = null;

        // Detaching the listener drops the anonymous class's reference to the target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        ivScannerView.setOnClickListener(null);
        ivScannerView = null;
    }
}
