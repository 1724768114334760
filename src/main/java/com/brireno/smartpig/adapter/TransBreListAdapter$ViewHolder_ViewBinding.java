/*
 * Wires a TransBreListAdapter.ViewHolder to one transfer row. The constructor fetches each view by
 * ID into the holder field of the same name, and unbind nulls those fields and forgets the holder.
 * The fields must be bound before the holder is used, and unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransBreListAdapter$ViewHolder_ViewBinding<T extends TransBreListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TransBreListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, when the layout lacks the ID or holds
    // another view class.
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvBreBatch = Utils.findRequiredViewAsType(source, R.id.tv_bre_batch, "field 'tvBreBatch'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvInBatch = Utils.findRequiredViewAsType(source, R.id.tv_in_batch, "field 'tvInBatch'", TextView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvBreBatch = null;
    target.tvTotalWeight = null;
    target.tvAvgWeight = null;
    target.tvHouse = null;
    target.tvInBatch = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;

    this.target = null;
  }
}
