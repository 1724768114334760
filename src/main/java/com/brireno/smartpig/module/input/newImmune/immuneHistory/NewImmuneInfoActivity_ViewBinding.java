/*
 * Binding that ButterKnife.bind(this) in NewImmuneInfoActivity locates by class name. The
 * constructor looks up eleven views under source and writes them into the activity's fields, then
 * gives the back image a debounced listener that calls onViewClicked. unbind reverses this: it
 * nulls those fields, removes the listener and drops the target, so it can succeed only once.
 */
package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewImmuneInfoActivity_ViewBinding<T extends NewImmuneInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * The back image, kept only so unbind can remove its listener.
     */
    private View view2131493080;

    public NewImmuneInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field text if the id is missing
        // or the view is not of the given class.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAddOnBase = Utils.findRequiredViewAsType(source, R.id.tv_addOnBase, "field 'tvAddOnBase'", TextView.class);
        target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
        target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'tvImmuneType'", TextView.class);
        target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_houseUnit, "field 'tvHouseUnit'", TextView.class);
        target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tvCreateMan'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131493080 = view;
        // Debounced: a click arriving before the main thread has handled the previous debounced
        // click is ignored, so a double tap calls onViewClicked once.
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
        // A second call fails here, because the first one cleared the target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.tvDate = null;
        target.tvAddOnBase = null;
        target.tvImmune = null;
        target.tvImmuneType = null;
        target.tvHouseUnit = null;
        target.tvPigCount = null;
        target.listview = null;
        target.tvCreateMan = null;
        target.tvCreateDate = null;
        target.tvState = null;
        view2131493080.setOnClickListener(null);
        view2131493080 = null;
        this.target = null;
    }
}
