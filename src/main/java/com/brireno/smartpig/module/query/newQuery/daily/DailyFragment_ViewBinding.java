/*
 * Binds the daily screen's views into the fragment's fields by ID and routes clicks on the date
 * text to its onViewClicked method. The date view is kept in a field so unbind can detach its
 * click listener. unbind then nulls every bound field and the target, and a second unbind throws.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DailyFragment_ViewBinding<T extends DailyFragment> implements Unbinder {
  protected T target;

  /**
   * Date view that carries the click listener, held only so unbind can clear it.
   */
  private View view2131298840;

  public DailyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The date view is fetched once, untyped, and then cast, because the same view is both a field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131298840 = view;
    // The debouncing listener drops further clicks until the main thread has moved past the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgSelfAll = Utils.findRequiredViewAsType(source, R.id.rg_self_all, "field 'rgSelfAll'", RadioGroup.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.rbBoar = Utils.findRequiredViewAsType(source, R.id.rb_boar, "field 'rbBoar'", RadioButton.class);
    target.rbPiglet = Utils.findRequiredViewAsType(source, R.id.rb_piglet, "field 'rbPiglet'", RadioButton.class);
    target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    target.rbBreeding = Utils.findRequiredViewAsType(source, R.id.rb_breeding, "field 'rbBreeding'", RadioButton.class);
    target.rgPigTypeIndex = Utils.findRequiredViewAsType(source, R.id.rg_pig_type_index, "field 'rgPigTypeIndex'", RadioGroup.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.rbSelf = null;
    target.rbAll = null;
    target.rgSelfAll = null;
    target.llContainer = null;
    target.rbBoar = null;
    target.rbPiglet = null;
    target.rbSale = null;
    target.rbBreeding = null;
    target.rgPigTypeIndex = null;
    target.llNoData = null;
    target.llContent = null;

    // The listener is removed so the view stops referencing the fragment through it.
    view2131298840.setOnClickListener(null);
    view2131298840 = null;

    this.target = null;
  }
}
