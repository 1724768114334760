/*
 * Binds the views of NewBaseImmuneActivity's layout to its fields and routes clicks on the date
 * label, back image, add button and commit button to onViewClicked. The constructor looks up each
 * view in source, and unbind reverses every step after the base unbind runs.
 */
package com.brireno.smartpig.module.input.newImmune.baseImmune;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewBaseImmuneActivity_ViewBinding<T extends NewBaseImmuneActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * super binds the base activity's views first. Each lookup passes a description of the field
     * or method, so a missing required view fails with a message naming it.
     */
    public NewBaseImmuneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
        target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'tvImmuneType'", TextView.class);
        target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pigCount, "field 'tvPigCount'", TextView.class);
        target.tvUsageMode = Utils.findRequiredViewAsType(source, R.id.tv_usageMode, "field 'tvUsageMode'", TextView.class);
        target.tvBaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_baseUnit, "field 'tvBaseUnit'", TextView.class);
        target.tvBaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_baseQuantity, "field 'tvBaseQuantity'", TextView.class);
        View view;
        // The date label is both a bound field and a click target, so it is looked up once, cast,
        // and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_immuneDate, "field 'tvImmuneDate' and method 'onViewClicked'");
        target.tvImmuneDate = Utils.castView(view, R.id.tv_immuneDate, "field 'tvImmuneDate'", TextView.class);
        view2131299098 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still
        // pending, so a quick burst of taps calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flImmune = Utils.findRequiredViewAsType(source, R.id.fl_immune, "field 'flImmune'", LinearLayout.class);
        target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
        // The back, add and commit views are click targets only, so they are kept here but not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addImmune, "method 'onViewClicked'");
        view2131298615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind runs, so this class still has its own
        // reference when it clears the fields afterward.
        NewBaseImmuneActivity target = (NewBaseImmuneActivity) this.target;

        super.unbind();
        target.tvImmune = null;
        target.tvImmuneType = null;
        target.tvPigCount = null;
        target.tvUsageMode = null;
        target.tvBaseUnit = null;
        target.tvBaseQuantity = null;
        target.tvImmuneDate = null;
        target.flImmune = null;
        target.tvBatch = null;

        // Each listener is detached and its view reference dropped, so the views no longer point
        // back to the activity.
        view2131299098.setOnClickListener(null);
        view2131299098 = null;
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131298615.setOnClickListener(null);
        view2131298615 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
    }

    /**
     * Held only so that unbind can detach each click listener.
     */
    private View view2131299098, view2131297185, view2131298615, view2131296497;
}
