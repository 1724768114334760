/*
 * Wires the new-breeding transfer activity's layout into its fields and click handling in the
 * ButterKnife style. The constructor finds each required view in source, casts it to the field's
 * type and stores it on the target. Five of these views also get a debouncing click listener that
 * calls target.onViewClicked: the back image, the to-farm and to-house frames, the submit view and
 * the boar user type text. Those five are also kept in bound fields, so unbind can clear the
 * target's fields and detach the listeners.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.ClearEditText;

/**
 * T is bounded by TransferNewBreedActivity so the binding can assign its view fields directly.
 * Those fields must therefore be reachable from this package and cannot be private.
 */
public class TransferNewBreedActivity_ViewBinding<T extends TransferNewBreedActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * These references exist only so unbind can remove the listeners. The other views need no
     * reference here because nothing is attached to them.
     */
    private View boundImgBack;
    private View boundFlToFarm;
    private View boundFlToHouse;
    private View boundRbSubmit;
    private View boundTvBoarUserType;

    /**
     * source is the root view searched for each id. findRequiredView throws if the id is absent,
     * and castView and findRequiredViewAsType throw if the view has another type; the quoted
     * description goes into the message. A layout change to any of these ids therefore fails at
     * bind time instead of leaving a null field.
     */
    public TransferNewBreedActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.boundImgBack = view;
        // A click is dropped if it arrives before the re-enable step posted by the previous
        // debounced click has run on the main thread. As a result, a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners route to the same onViewClicked(View), so the activity has to
                // tell them apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvTittleRecord = Utils.findRequiredViewAsType(source, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
        target.tvSingleSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_single_selected_count, "field 'tvSingleSelectedCount'", TextView.class);
        target.tvToFarm = Utils.findRequiredViewAsType(source, R.id.tv_to_farm, "field 'tvToFarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_to_farm, "field 'flToFarm' and method 'onViewClicked'");
        target.flToFarm = Utils.castView(view, R.id.fl_to_farm, "field 'flToFarm'", FrameLayout.class);
        this.boundFlToFarm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToHouse = Utils.findRequiredViewAsType(source, R.id.tv_to_house, "field 'tvToHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_to_house, "field 'flToHouse' and method 'onViewClicked'");
        target.flToHouse = Utils.castView(view, R.id.fl_to_house, "field 'flToHouse'", FrameLayout.class);
        this.boundFlToHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBatchStr = Utils.findRequiredViewAsType(source, R.id.tv_batch_str, "field 'tvBatchStr'", TextView.class);
        target.rbAlready = Utils.findRequiredViewAsType(source, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
        target.rbNew = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rbNew'", RadioButton.class);
        target.rgBatchType = Utils.findRequiredViewAsType(source, R.id.rg_batch_type, "field 'rgBatchType'", RadioGroup.class);
        target.spBatch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'spBatch'", Spinner.class);
        target.flOldBatch = Utils.findRequiredViewAsType(source, R.id.fl_old_batch, "field 'flOldBatch'", FrameLayout.class);
        target.tvNewBatch = Utils.findRequiredViewAsType(source, R.id.tv_new_batch, "field 'tvNewBatch'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
        target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'rbSubmit' and method 'onViewClicked'");
        // castView checks only that the view is a TextView, so any TextView subclass in the layout
        // satisfies it.
        target.rbSubmit = Utils.castView(view, R.id.rb_submit, "field 'rbSubmit'", TextView.class);
        this.boundRbSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spFarm = Utils.findRequiredViewAsType(source, R.id.sp_farm, "field 'spFarm'", Spinner.class);
        target.fl_batchUser = Utils.findRequiredViewAsType(source, R.id.fl_batchUser, "field 'fl_batchUser'", BatchUserView.class);
        view = Utils.findRequiredView(source, R.id.tv_boarUserType, "field 'tv_boarUserType' and method 'onViewClicked'");
        target.tv_boarUserType = Utils.castView(view, R.id.tv_boarUserType, "field 'tv_boarUserType'", TextView.class);
        this.boundTvBoarUserType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_typeAndStatus = Utils.findRequiredViewAsType(source, R.id.tv_typeAndStatus, "field 'tv_typeAndStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() runs. The field resets below then
        // use that copy, whatever the base unbind does with this.target.
        TransferNewBreedActivity target = this.target;
        super.unbind();
        target.imgBack = null;
        target.txtTitle = null;
        target.tvTittleRecord = null;
        target.tvSingleSelectedCount = null;
        target.tvToFarm = null;
        target.flToFarm = null;
        target.tvToHouse = null;
        target.flToHouse = null;
        target.tvBatchStr = null;
        target.rbAlready = null;
        target.rbNew = null;
        target.rgBatchType = null;
        target.spBatch = null;
        target.flOldBatch = null;
        target.tvNewBatch = null;
        target.etWeight = null;
        target.tlCode = null;
        target.rbSubmit = null;
        target.spFarm = null;
        target.fl_batchUser = null;
        target.tv_boarUserType = null;
        target.tv_typeAndStatus = null;
        // Listeners are removed before the bound references are dropped. unbind must run only
        // once, because a second call would call setOnClickListener on bound fields that are
        // already null.
        this.boundImgBack.setOnClickListener(null);
        this.boundImgBack = null;
        this.boundFlToFarm.setOnClickListener(null);
        this.boundFlToFarm = null;
        this.boundFlToHouse.setOnClickListener(null);
        this.boundFlToHouse = null;
        this.boundRbSubmit.setOnClickListener(null);
        this.boundRbSubmit = null;
        this.boundTvBoarUserType.setOnClickListener(null);
        this.boundTvBoarUserType = null;
    }
}
