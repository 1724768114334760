/*
 * Assigns NewImmuneInfoActivity's view fields from its layout by id and wires the back button to
 * onViewClicked; unbind clears those fields and the listener. The binding keeps the target and the
 * back view itself, so unbind can detach them later.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewImmuneInfoActivity_ViewBinding<T extends NewImmuneInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null target marks the binding as already cleared.
     */
    protected T target;
    private View imgBackView;

    /**
     * The lookup helpers throw if any required id is missing or names a view of the wrong type.
     */
    public NewImmuneInfoActivity_ViewBinding(final T target, View source) {

        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAddOnBase = Utils.findRequiredViewAsType(source, R.id.tv_addOnBase, "field 'tvAddOnBase'", TextView.class);
        target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
        target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tvCreateMan'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
        // The back view has no field on the target, so this binding keeps the only reference that
        // unbind needs.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled back view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtTitle = null;
        target.tvDate = null;
        target.tvAddOnBase = null;
        target.tvImmune = null;
        target.tvBatchCode = null;
        target.tvPigCount = null;
        target.listview = null;
        target.tvCreateMan = null;
        target.tvCreateDate = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

        // Cleared last, after the fields and the listener, so the guard above rejects any later
        // call.
        this.target = null;
    }
}
