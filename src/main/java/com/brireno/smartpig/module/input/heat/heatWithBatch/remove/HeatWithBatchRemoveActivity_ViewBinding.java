/*
 * Binds the removed-pigs screen's title, return-status text, return frame, trash space and list
 * into the activity's fields. Clicks on the return-status text and the back image go to
 * onViewClicked, where the id picks the action. unbind runs the base unbind, nulls every bound
 * field, and detaches both listeners through the views kept here.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.remove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class HeatWithBatchRemoveActivity_ViewBinding<T extends HeatWithBatchRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvReturnStatusView;
    private View imgBackView;

    public HeatWithBatchRemoveActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // A single lookup serves both the field and the click listener; castView then checks that
        // the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
        target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        // Kept so unbind can detach the listener from this exact view.
        tvReturnStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
        // The activity's onBackPressed finds this same view by id and calls onViewClicked itself,
        // so both exits run the same code.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled.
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
        target.tvReturnStatus = null;
        target.flReturn = null;
        target.spaceForTrash = null;
        target.lvRemove = null;

        // Removing the listener clears the view's reference to the activity through the anonymous
        // class.
        tvReturnStatusView.setOnClickListener(null);
        tvReturnStatusView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
