/*
 * Binds TransferBoarRemoveActivity's views on top of the base activity binding. The back image and
 * the return-status label both send clicks to onViewClicked, and the rest are plain field lookups.
 * unbind runs the base unbind, then clears these fields and removes the two click listeners.
 */
package com.brireno.smartpig.module.input.transfer.newboar.remove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TransferBoarRemoveActivity_ViewBinding<T extends TransferBoarRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
    private View imgBackView;
    private View tvReturnStatusView;

    public TransferBoarRemoveActivity_ViewBinding(final T target, View source) {
        // The base binding is set up first, then this class binds the activity's own views.
        super(target, source);

        View view;
        // Lookups throw if the id is missing from source or the view has a different type, and the
        // message names the field.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Repeat taps in quick succession are dropped, so one back tap sets the result and calls
        // finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
        target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        tvReturnStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields below can still be
        // cleared through it.
        T target = this.target;
        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.tvReturnStatus = null;
        target.flReturn = null;
        target.spaceForTrash = null;
        target.llListTittle = null;
        target.lvRemove = null;

        // Removing the listeners breaks the references from the views back to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvReturnStatusView.setOnClickListener(null);
        tvReturnStatusView = null;
    }
}
