/*
 * Binds the remove activity's views into its package-visible fields. Clicks on the back image and
 * the return-status text go to onViewClicked, whose switch handles those two ids. The constructor
 * stores both clicked views so that unbind can clear their listeners after nulling the activity's
 * fields. unbind must follow the constructor and run once.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.remove;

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

public class NurseryToFatteningRemoveActivity_ViewBinding<T extends NurseryToFatteningRemoveActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131299480;

  public NurseryToFatteningRemoveActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView and castView throw if the layout lacks the id or the view has another type,
    // so a mismatched layout fails during binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131297185 = view;
    // Only one of several fast clicks gets through, so a double tap on back does not run the
    // finish path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_status, "field 'tvReturnStatus' and method 'onViewClicked'");
    target.tvReturnStatus = Utils.castView(view, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    view2131299480 = view;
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
    // Read before super.unbind(), so the fields can still be cleared through the local.
    T target = this.target;

    super.unbind();
    target.imgBack = null;
    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvRemove = null;

    // The stored views are used because the target's fields are already null by this point.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
  }
}
