/*
 * Connects the fragment to its inflated layout. It finds the list, the spinner and three text
 * views by id and stores them in the fragment's fields, failing with a message that names the
 * field when a view is missing or of the wrong type. The submit, house/unit label and sort label
 * views get debouncing click listeners that all call onViewClicked, and each of those views is
 * kept in its own field. unbind clears the fragment fields, removes those three listeners and
 * drops the target; a second call throws IllegalStateException.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.manual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

import org.angmarch.views.NiceSpinner;

public class ElecBindPigByManualFragment_ViewBinding<T extends ElecBindPigByManualFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View view2131298534;

  private View view2131299195;

  private View view2131299643;

  @UiThread
  public ElecBindPigByManualFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ns_data = Utils.findRequiredViewAsType(source, R.id.ns_data, "field 'ns_data'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_lwh, "field 'tv_lwh' and method 'onViewClicked'");
    target.tv_lwh = Utils.castView(view, R.id.tv_lwh, "field 'tv_lwh'", TextView.class);
    view2131299195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvData = null;
    target.tvSubmit = null;
    target.tv1 = null;
    target.ns_data = null;
    target.tv_lwh = null;

    view2131299643.setOnClickListener(null);
    view2131299643 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131299195.setOnClickListener(null);
    view2131299195 = null;

    this.target = null;
  }
}
