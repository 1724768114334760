/*
 * Binds the removal activity's views on top of what AppBaseActivity_ViewBinding binds. It stores
 * seven views in the activity's fields and routes clicks on img_back and tv_return_status to
 * onViewClicked. unbind lets the base class release its part first, then clears these fields and
 * detaches both listeners.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove;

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

public class PigletManageRemoveActivity_ViewBinding<T extends PigletManageRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackClickView;

  private View tvReturnStatusClickView;

  public PigletManageRemoveActivity_ViewBinding(final T target, View source) {
    // The base constructor runs first and sets the target that unbind reads later.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debounced listener keeps a quick double tap on back from running setResult and finish
    // twice.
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
    target.flReturn = Utils.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", FrameLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind, so the fields below can still be cleared
    // whatever the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;

    // Listeners are removed through the saved views because the activity fields were just set to
    // null.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvReturnStatusClickView.setOnClickListener(null);
    tvReturnStatusClickView = null;
  }
}
