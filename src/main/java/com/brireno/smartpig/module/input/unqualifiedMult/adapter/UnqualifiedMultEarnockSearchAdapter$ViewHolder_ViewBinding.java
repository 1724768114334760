/*
 * Fills UnqualifiedMultEarnockSearchAdapter.ViewHolder with the ear-tag, type and house text views
 * of a search row. unbind clears them again and may run only once per binding.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class UnqualifiedMultEarnockSearchAdapter$ViewHolder_ViewBinding<T extends UnqualifiedMultEarnockSearchAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public UnqualifiedMultEarnockSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the field name if the layout lacks this id or the view is not a TextView.
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvType = null;
    target.tvHouse = null;

    // Dropping the target makes any further unbind call throw.
    this.target = null;
  }
}
