/*
 * Fills the four text fields of a BothBindingHistroyAdapter.ViewHolder from a history row view and
 * clears them again on unbind. Lookups go by id and type, and a missing or wrongly typed view
 * throws an error naming the field. Unbind works once: it nulls the fields and the target, so a
 * second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BothBindingHistroyAdapter$ViewHolder_ViewBinding<T extends BothBindingHistroyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BothBindingHistroyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_unbinding, "field 'tvUnbinding'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvUserName = null;
    target.tvNumber = null;
    target.tvUnbinding = null;

    this.target = null;
  }
}
