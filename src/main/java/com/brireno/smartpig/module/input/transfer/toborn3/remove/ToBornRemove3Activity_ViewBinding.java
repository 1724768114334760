/*
 * Looks up the activity's views by id and routes clicks on the back image and the return-status
 * text to onViewClicked. The constructor fills the activity's fields and keeps the two clickable
 * views in its own fields. unbind reverses this: it clears the activity's fields and detaches both
 * click listeners.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.remove;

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

public class ToBornRemove3Activity_ViewBinding<T extends ToBornRemove3Activity> extends AppBaseActivity_ViewBinding<T> {
    public ToBornRemove3Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws when the id is missing, and its message names the field and
        // method; castView then checks the view's type.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        // Kept so unbind can remove the click listener.
        imgBackView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has been reset, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are only looked up and typed.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.tvReturnStatus = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'"), R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        tvReturnStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
        target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
        target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
        target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
        target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the field resets below use it
        // whatever the base class clears.
        ToBornRemove3Activity target = (ToBornRemove3Activity) this.target;
        super.unbind();

        target.imgBack = null;
        target.txtTitle = null;
        target.tvReturnStatus = null;
        target.flReturn = null;
        target.spaceForTrash = null;
        target.llListTittle = null;
        target.lvRemove = null;
        target.tvDayTittle = null;

        // Detaching the listeners drops their reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvReturnStatusView.setOnClickListener(null);
        tvReturnStatusView = null;
    }

    private View imgBackView;

    private View tvReturnStatusView;
}
