/*
 * Connects DailyBoarFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each of the eleven ids in source and casts the view to the
 * field's type, failing when a view is missing or of another type. unbind nulls those same fields
 * and drops the target, so it may run only once per binding.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DailyBoarFragment_ViewBinding<T extends DailyBoarFragment> implements Unbinder {
  /**
   * Fragment being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  public DailyBoarFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted strings only name the field in the failure message for a missing or mistyped
    // view.
    target.rbBorn = Utils.findRequiredViewAsType(source, R.id.rb_born, "field 'rbBorn'", RadioButton.class);
    target.rbTrans = Utils.findRequiredViewAsType(source, R.id.rb_trans, "field 'rbTrans'", RadioButton.class);
    target.rbHealthy = Utils.findRequiredViewAsType(source, R.id.rb_healthy, "field 'rbHealthy'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgTopIndex = Utils.findRequiredViewAsType(source, R.id.rg_top_index, "field 'rgTopIndex'", RadioGroup.class);
    target.tvBorn = Utils.findRequiredViewAsType(source, R.id.tv_born, "field 'tvBorn'", RadioButton.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", RadioButton.class);
    target.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tv_healthy, "field 'tvHealthy'", RadioButton.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", RadioButton.class);
    target.tvTopIndex = Utils.findRequiredViewAsType(source, R.id.tv_top_index, "field 'tvTopIndex'", RadioGroup.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbBorn = null;
    target.rbTrans = null;
    target.rbHealthy = null;
    target.rbOther = null;
    target.rgTopIndex = null;
    target.tvBorn = null;
    target.tvTrans = null;
    target.tvHealthy = null;
    target.tvOther = null;
    target.tvTopIndex = null;
    target.flContainer = null;

    // Clearing the target marks this binding as spent.
    this.target = null;
  }
}
