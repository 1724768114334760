/*
 * Connects AddMainBoxActivity's fields to its layout views and sends clicks on four controls to
 * onViewClicked. The constructor looks up each view through Utils, which raises an error naming
 * the field or method when a required view is absent. It keeps each clickable view so that unbind
 * can detach its listener. tv_lanwei is both assigned to a field and made clickable.
 */
package com.brireno.smartpig.module.input.cough.addMainBox;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class AddMainBoxActivity_ViewBinding<T extends AddMainBoxActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear the click listeners of these views.
   */
  private View view2131299173;

  private View view2131297185;

  private View view2131299643;

  private View view2131298613;

  @UiThread
  public AddMainBoxActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_lanwei, "field 'tvLanwei' and method 'onViewClicked'");
    target.tvLanwei = Utils.castView(view, R.id.tv_lanwei, "field 'tvLanwei'", TextView.class);
    view2131299173 = view;
    // ButterKnife's debouncing listener collapses clicks that arrive in quick succession, so
    // onViewClicked runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131298613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields and removes every click listener set in the constructor, so
   * neither the binding nor the activity keeps these views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.lvItem = null;
    target.tvLanwei = null;

    view2131299173.setOnClickListener(null);
    view2131299173 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131298613.setOnClickListener(null);
    view2131298613 = null;
  }
}
