/*
 * Binds UnQualifiedExcludeActivity's views to its fields and sends clicks on the return-status
 * text and the back image to the activity's onViewClicked through debouncing listeners. The
 * constructor looks up five fields and fails if a required view is missing. It keeps the two
 * clickable views so that unbind can detach their listeners after clearing the fields.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedExcludeActivity_ViewBinding<T extends UnQualifiedExcludeActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Holds the back-image view so unbind can remove its click listener.
   */
  private View view2131297185;

  /**
   * Holds the return-status view, which is both a field and a click source, so unbind can remove
   * its listener.
   */
  private View view2131299480;

  public UnQualifiedExcludeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the listener, so the same view is cast below and kept.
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
    // Taken into a local before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.txtTitle = null;
    target.tvReturnStatus = null;
    target.flReturn = null;
    target.spaceForTrash = null;
    target.lvRemove = null;

    // Removing the listeners stops the views calling back into a target that has been unbound.
    view2131299480.setOnClickListener(null);
    view2131299480 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
