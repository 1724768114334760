/*
 * Fills the activity's view fields from the inflated layout and wires the cancel button to
 * onViewClicked, then releases both in unbind.
 */
package com.brireno.smartpig.module.input.transfer.newpig.inputbatch;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class TransPigInputBatchActivity_ViewBinding<T extends TransPigInputBatchActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener, which holds a reference to the activity.
     */
    private View tvCancelView;

    @UiThread
    public TransPigInputBatchActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup fails with an error naming the field if the layout lacks that id or
        // the view is of another type.
        target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        View viewtvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(viewtvCancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = viewtvCancel;
        // Butter Knife's debouncing listener drops further clicks until the current one's frame
        // has passed, so a fast double tap reaches onViewClicked once.
        viewtvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Takes the target before super.unbind(), which releases the base bindings, so this class
        // can still clear its own fields afterwards.
        T target = this.target;
        super.unbind();

        target.etBatchCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Removing the listener drops its reference to the activity along with the view.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
