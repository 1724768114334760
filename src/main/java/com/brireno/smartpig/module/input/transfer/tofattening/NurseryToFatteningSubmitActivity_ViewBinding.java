/*
 * Connects NurseryToFatteningSubmitActivity to its layout. It looks up each required view by id
 * and assigns it to the matching activity field. Four views are routed to the activity's
 * onViewClicked through debouncing click listeners. unbind releases the fields and listeners.
 */
package com.brireno.smartpig.module.input.transfer.tofattening;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.WeightInputView;

/**
 * Keeps each clickable view in a field so that unbind can detach its listener later.
 */
public class NurseryToFatteningSubmitActivity_ViewBinding<T extends NurseryToFatteningSubmitActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackClickView;
    private View tvTittleRecordClickView;
    private View flToHouseClickView;
    private View rbSubmitClickView;

    /**
     * Each lookup is "required", so a layout missing one of these ids fails here with a message
     * naming the field rather than later with a null field.
     */
    public NurseryToFatteningSubmitActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one is
        // handled, which keeps double taps from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
        target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        tvTittleRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_to_house, "field 'flToHouse' and method 'onViewClicked'");
        target.flToHouse = Utils.castView(view, R.id.fl_to_house, "field 'flToHouse'", FrameLayout.class);
        flToHouseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        rbSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_to_house, "field 'tvToHouse'", TextView.class);
        // The custom leader and weight views are cast to their own types so the activity can call
        // setOnly, showUser, getStage and the weight getters.
        target.fl_batchUser = Utils.findRequiredViewAsType(source, R.id.fl_batchUser, "field 'fl_batchUser'", BatchUserView.class);
        target.fl_weight = Utils.findRequiredViewAsType(source, R.id.fl_weight, "field 'fl_weight'", WeightInputView.class);
        target.tv_batchUser = Utils.findRequiredViewAsType(source, R.id.tv_batchUser, "field 'tv_batchUser'", TextView.class);
    }

    @Override
    public void unbind() {
        NurseryToFatteningSubmitActivity target = (NurseryToFatteningSubmitActivity) this.target;
        super.unbind();

        // Nulls every bound field so the activity no longer refers to views of a layout that is
        // being torn down.
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvSingleSelectedCount = null;
        target.flToHouse = null;
        target.rbSubmit = null;
        target.tvToHouse = null;
        target.fl_batchUser = null;
        target.fl_weight = null;
        target.tv_batchUser = null;
        // Removes each click listener before dropping the view reference, so the views no longer
        // call back into the activity.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        tvTittleRecordClickView.setOnClickListener(null);
        tvTittleRecordClickView = null;
        flToHouseClickView.setOnClickListener(null);
        flToHouseClickView = null;
        rbSubmitClickView.setOnClickListener(null);
        rbSubmitClickView = null;
    }
}
