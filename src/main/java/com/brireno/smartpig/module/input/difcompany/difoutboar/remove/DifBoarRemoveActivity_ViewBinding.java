/*
 * Binds DifBoarRemoveActivity's views by id and sends clicks on the back image and the
 * return-status label to onViewClicked. The constructor fills all eight bound fields on the target
 * and fails if a required id is missing or has the wrong type. It also keeps the two clickable
 * views. unbind nulls every bound field and removes both click listeners.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.remove;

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

public class DifBoarRemoveActivity_ViewBinding<T extends DifBoarRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackClickView;

  private View tvReturnStatusClickView;

  public DifBoarRemoveActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // Only these two views get listeners, matching the two ids handled in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
    target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    tvReturnStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views carry no listeners. flReturn and spaceForTrash are toggled by the
    // return-status tap, lvRemove shows the rows and tvDayTittle the date.
    target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read before super.unbind so its fields can be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;
    target.tvDayTittle = null;

    // Listeners are cleared on the stored click views so they no longer point at the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvReturnStatusClickView.setOnClickListener(null);
    tvReturnStatusClickView = null;
  }
}
