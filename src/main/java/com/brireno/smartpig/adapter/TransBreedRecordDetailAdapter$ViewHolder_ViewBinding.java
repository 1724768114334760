/*
 * Looks up the six views of a detail row by resource ID inside the row's root view and stores each
 * one in the matching field of the holder. unbind then clears those fields and the stored holder,
 * so a holder is released from its views once, after construction.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreedRecordDetailAdapter$ViewHolder_ViewBinding<T extends TransBreedRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreedRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the found view is not of the given
    // class. The quoted field name appears in that error message.
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvDayAge = null;
    target.tvHouse = null;
    target.tvSlideDeleteItem = null;
    target.tvBatch = null;
    target.clRoot = null;

    this.target = null;
  }
}
