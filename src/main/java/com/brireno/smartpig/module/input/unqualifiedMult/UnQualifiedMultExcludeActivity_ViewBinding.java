/*
 * Binds the views of an UnQualifiedMultExcludeActivity layout into that activity's fields and
 * routes clicks on the return-status text and the back image to its onViewClicked. unbind reverses
 * both steps. Every lookup uses Butterknife's required variants, which fail with the quoted field
 * description when an id is missing from the layout. Clicks go through DebouncingOnClickListener,
 * which drops repeated taps that arrive before the first one has been handled.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedMultExcludeActivity_ViewBinding<T extends UnQualifiedMultExcludeActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener from the return-status view.
   */
  private View view2131299480;

  private View view2131297185;

  public UnQualifiedMultExcludeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvPigStatus = Utils.findRequiredViewAsType(source, R.id.tv_pigStatus, "field 'tvPigStatus'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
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
    target.spaceForTrash = Utils.findRequiredView(source, R.id.space_for_trash, "field 'spaceForTrash'");
    target.lvRemove = Utils.findRequiredViewAsType(source, R.id.lv_remove, "field 'lvRemove'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured in a local before super.unbind() runs, so the fields below can still be cleared
    // through it.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvPigStatus = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.lvRemove = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference the target activity.
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
