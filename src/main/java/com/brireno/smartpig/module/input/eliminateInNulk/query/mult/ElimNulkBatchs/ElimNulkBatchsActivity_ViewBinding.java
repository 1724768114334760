/*
 * Connects the batch picker's layout to its fields: each required view is found in source by id,
 * cast to the field's type and stored on the target. The cancel text is also given a debouncing
 * click listener that calls onViewClicked. unbind later clears all seven fields and removes that
 * listener.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs;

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

public class ElimNulkBatchsActivity_ViewBinding<T extends ElimNulkBatchsActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View tvCancelClickTarget;

    public ElimNulkBatchsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // A required lookup fails with an exception naming this field if the layout lacks the id,
        // instead of leaving the field null.
        target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", AutoEndEditText2.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        View view;
        // Found as a plain View first, so one reference can both be cast into the field and carry
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelClickTarget = view;
        // The debouncing listener ignores a second click that arrives before the main thread has
        // handled the first, so one double tap cannot call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lvCode = Utils.findRequiredViewAsType(source, R.id.lv_code, "field 'lvCode'", ListView.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the base unbind runs, and the fields below are
        // cleared through that local.
        ElimNulkBatchsActivity target = (ElimNulkBatchsActivity) this.target;
        super.unbind();

        target.etBatchCode = null;
        target.tlCode = null;
        target.tvCancel = null;
        target.lvCode = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;

        // Removing the listener drops the anonymous listener's reference to the activity, and
        // nulling the field releases the view itself.
        tvCancelClickTarget.setOnClickListener(null);
        tvCancelClickTarget = null;
    }
}
