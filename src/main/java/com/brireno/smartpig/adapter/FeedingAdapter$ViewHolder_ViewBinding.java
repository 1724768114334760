/*
 * Binds the day and checked-day TextViews of a FeedingAdapter cell by view id and nulls them on
 * unbind. Missing ids throw at bind time, and a second unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingAdapter$ViewHolder_ViewBinding<T extends FeedingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FeedingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDayChecked = Utils.findRequiredViewAsType(source, R.id.tv_day_checked, "field 'tvDayChecked'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDay = null;
    target.tvDayChecked = null;

    this.target = null;
  }
}
