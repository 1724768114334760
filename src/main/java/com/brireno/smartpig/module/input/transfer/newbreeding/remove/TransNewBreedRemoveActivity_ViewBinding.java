/*
 * Binds TransNewBreedRemoveActivity's views from the source view by id. The constructor fills
 * seven fields and routes clicks on img_back and tv_return_status into the activity's
 * onViewClicked with the clicked view. unbind nulls those fields and detaches the two listeners,
 * so the activity must not touch its views afterwards.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.remove;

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

public class TransNewBreedRemoveActivity_ViewBinding<T extends TransNewBreedRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept here so unbind can still clear their listeners after the target's
   * fields are nulled.
   */
  private View imgBackViewRef;
  private View tvReturnStatusViewRef;

  public TransNewBreedRemoveActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with the quoted description when the layout has no such id. The same
    // local view then receives the debounced click listener, so its reference is saved before the
    // next lookup reuses the variable.
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvReturnStatus = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'"), R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    tvReturnStatusViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so the field clearing below does not read this.target after
    // the base unbind.
    TransNewBreedRemoveActivity target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;

    imgBackViewRef.setOnClickListener(null);
    imgBackViewRef = null;
    tvReturnStatusViewRef.setOnClickListener(null);
    tvReturnStatusViewRef = null;
  }
}
