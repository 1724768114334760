/*
 * Looks up the four row views of a ViewHolderQuery inside an inflated item view and stores them in
 * the holder's fields, then clears those fields again on unbind. The binding keeps the holder in
 * target between the two calls, so unbind works once per binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransferBoarBatchQueryAdapter$ViewHolderQuery_ViewBinding<T extends TransferBoarBatchQueryAdapter.ViewHolderQuery> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses ButterKnife's required-view check, so inflating a layout that lacks one of
   * these ids fails here with an exception naming the field.
   */
  public TransferBoarBatchQueryAdapter$ViewHolderQuery_ViewBinding(T target, View source) {
    this.target = target;

    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbChecked = null;
    target.tvEarnock = null;
    target.tvState = null;
    target.tvHouse = null;

    this.target = null;
  }
}
