/*
 * Binds the nine row views of a BothBindingTagHistroyAdapter.ViewHolder by id, and implements
 * ButterKnife's Unbinder so they can be released. The constructor fills the date, pen and house
 * texts, then two groups of container, number text and unbind button, one group per tag slot. Each
 * lookup fails if its id is missing from the row layout. unbind() nulls the same fields and the
 * target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BothBindingTagHistroyAdapter$ViewHolder_ViewBinding<T extends BothBindingTagHistroyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BothBindingTagHistroyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvHouseUnite = Utils.findRequiredViewAsType(source, R.id.tv_house_unite, "field 'tvHouseUnite'", TextView.class);
    // First tag slot: container, number text and unbind button. The three ll_number2 lookups that
    // follow are the second slot.
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_unbinding, "field 'tvUnbinding'", TextView.class);
    target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvUnbinding2 = Utils.findRequiredViewAsType(source, R.id.tv_unbinding2, "field 'tvUnbinding2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(): the target is cleared at the end, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvUserName = null;
    target.tvHouseUnite = null;
    target.llNumber = null;
    target.tvNumber = null;
    target.tvUnbinding = null;
    target.llNumber2 = null;
    target.tvNumber2 = null;
    target.tvUnbinding2 = null;

    this.target = null;
  }
}
