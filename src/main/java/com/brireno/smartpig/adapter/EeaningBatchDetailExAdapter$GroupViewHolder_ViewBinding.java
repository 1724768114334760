/*
 * Finds the unit name and quantity text views in a weaning group row and stores them on
 * GroupViewHolder. Calling unbind nulls both fields and the holder reference, and it throws if
 * called a second time.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EeaningBatchDetailExAdapter$GroupViewHolder_ViewBinding<T extends EeaningBatchDetailExAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public EeaningBatchDetailExAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Either id missing from the group layout makes the lookup throw, so the layout must contain
    // both.
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unitName, "field 'tvUnitName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnitName = null;
    target.tvQuantity = null;

    this.target = null;
  }
}
