/*
 * Binds the pig number, type and house text views of UnqualifiedEarnockSearchAdapter.ViewHolder to
 * a row by resource id, and clears them on unbind. Each lookup throws an exception naming its
 * field if the id is missing.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class UnqualifiedEarnockSearchAdapter$ViewHolder_ViewBinding<T extends UnqualifiedEarnockSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UnqualifiedEarnockSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvType = null;
    target.tvHouse = null;
    this.target = null;
  }
}
