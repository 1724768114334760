/*
 * Connects the fragment's list, submit and count views to its fields by id, and sends taps on the
 * submit view to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.scan;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElecBindPigByScanFragment_ViewBinding<T extends ElecBindPigByScanFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit view so unbind can detach its click listener.
   */
  private View view2131299643;

  public ElecBindPigByScanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131299643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvData = null;
    target.tvSubmit = null;
    target.tvNumber = null;

    view2131299643.setOnClickListener(null);
    view2131299643 = null;

    this.target = null;
  }
}
