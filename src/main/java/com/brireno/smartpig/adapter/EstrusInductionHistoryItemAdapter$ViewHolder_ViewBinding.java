/*
 * Finds the tv_earnock and tv_day_age TextViews in a row view and assigns them to a ViewHolder's
 * fields. Each lookup throws if the id is absent or has another type. unbind nulls those fields
 * and the target, and a second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EstrusInductionHistoryItemAdapter$ViewHolder_ViewBinding<T extends EstrusInductionHistoryItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EstrusInductionHistoryItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvDayAge = null;

    this.target = null;
  }
}
