/*
 * Butter Knife binding for HistoryDetilsActivity. The constructor finds each annotated view in
 * source by id and assigns it to the matching activity field; Utils throws if a required view is
 * missing or has another type. It also wires the back image to onViewClicked through a debouncing
 * listener. unbind releases the base binding, nulls every field set here and detaches the click
 * listener, so the activity no longer holds these views.
 */
package com.brireno.smartpig.module.input.healthsale.history.details;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.NoSlideListView;

public class HistoryDetilsActivity_ViewBinding<T extends HistoryDetilsActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listener it attaches.
     */
    private View imgBackView;

    public HistoryDetilsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.tvStockDay = Utils.findRequiredViewAsType(source, R.id.tv_stockDay, "field 'tvStockDay'", TextView.class);
        target.drugList = Utils.findRequiredViewAsType(source, R.id.drug_list, "field 'drugList'", NoSlideListView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.dataOTv = Utils.findRequiredViewAsType(source, R.id.data_o_tv, "field 'dataOTv'", TextView.class);
        target.healthNameTv = Utils.findRequiredViewAsType(source, R.id.health_name_tv, "field 'healthNameTv'", TextView.class);
        target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // Butter Knife's debouncing listener ignores repeat taps until the current click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        // The local copy keeps the target available for the nulling below after super.unbind has
        // run.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvHistory = null;
        target.tvStockDay = null;
        target.drugList = null;
        target.nameTv = null;
        target.dataOTv = null;
        target.healthNameTv = null;
        target.houseTv = null;

        // Detaching the listener drops its reference to the target activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
