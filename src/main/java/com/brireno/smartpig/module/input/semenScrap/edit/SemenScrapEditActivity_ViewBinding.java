/*
 * Binds SemenScrapEditActivity's four labels and its quantity input from the layout, and routes
 * the cancel and submit buttons through debounced listeners to onViewClicked. The two button views
 * are kept only so unbind can detach their listeners. After the base unbind, unbind nulls the
 * target's fields and drops the button references.
 */
package com.brireno.smartpig.module.input.semenScrap.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class SemenScrapEditActivity_ViewBinding<T extends SemenScrapEditActivity> extends AppBaseActivity_ViewBinding<T> {
    private View cancelBtnClickView;
    private View submitBtnClickView;

    public SemenScrapEditActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup fails with the quoted description if the id is not in the layout or the view
        // has another type.
        target.batchNoTv = Utils.findRequiredViewAsType(source, R.id.batch_no_tv, "field 'batchNoTv'", TextView.class);
        target.earTagsTv = Utils.findRequiredViewAsType(source, R.id.ear_tags_tv, "field 'earTagsTv'", TextView.class);
        target.stockDaysTv = Utils.findRequiredViewAsType(source, R.id.stock_days_tv, "field 'stockDaysTv'", TextView.class);
        target.stockNumTv = Utils.findRequiredViewAsType(source, R.id.stock_num_tv, "field 'stockNumTv'", TextView.class);
        target.editEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_earBrand, "field 'editEarBrand'", ClearEditText.class);
        View view;
        // The buttons have no field on the target; they are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        cancelBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SemenScrapEditActivity target = (SemenScrapEditActivity) this.target;

        super.unbind();
        target.batchNoTv = null;
        target.earTagsTv = null;
        target.stockDaysTv = null;
        target.stockNumTv = null;
        target.editEarBrand = null;
        // Removing the listeners stops the buttons from keeping the activity reachable through the
        // captured target.
        cancelBtnClickView.setOnClickListener(null);
        cancelBtnClickView = null;
        submitBtnClickView.setOnClickListener(null);
        submitBtnClickView = null;
    }
}
