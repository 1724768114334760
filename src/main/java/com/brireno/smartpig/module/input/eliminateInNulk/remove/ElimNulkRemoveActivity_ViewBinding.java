/*
 * Binds ElimNulkRemoveActivity's views and clicks. The constructor looks up each id in source,
 * casts the view and stores it in the matching target field. It routes clicks on tv_return_status
 * and img_back to target.onViewClicked through ButterKnife's DebouncingOnClickListener. unbind
 * reverses this by clearing the fields and detaching the listeners from the two views kept in
 * tvReturnStatusView and imgBackView.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.remove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ElimNulkRemoveActivity_ViewBinding<T extends ElimNulkRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
    private View tvReturnStatusView;
    private View imgBackView;

    public ElimNulkRemoveActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or has another view type, so a layout mismatch shows up at bind time.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
        target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        tvReturnStatusView = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled after the
        // previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
        target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
        // img_back has no field on the target; it is looked up only so the click listener can be
        // attached.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind, so the fields below are cleared on
        // the same activity whatever super.unbind does to this.target.
        T target = this.target;

        super.unbind();

        target.txtTitle = null;
        target.tvReturnStatus = null;
        target.flReturn = null;
        target.spaceForTrash = null;
        target.lvRemove = null;
        target.tvDayTittle = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // hold an unbound activity.
        tvReturnStatusView.setOnClickListener(null);
        tvReturnStatusView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
