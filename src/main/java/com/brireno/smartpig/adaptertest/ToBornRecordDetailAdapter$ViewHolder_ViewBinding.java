/*
 * Binds the five text views of a ToBornRecordDetailAdapter row to its holder. The constructor
 * finds each view by id in the row view as a TextView and stores it on the holder, and unbind
 * clears them. Every id must exist in the row layout, or construction fails with the quoted field
 * name.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ToBornRecordDetailAdapter$ViewHolder_ViewBinding<T extends ToBornRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ToBornRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvTaici = Utils.findRequiredViewAsType(source, R.id.tv_taici, "field 'tvTaici'", TextView.class);
    target.tvFarDays = Utils.findRequiredViewAsType(source, R.id.tv_far_days, "field 'tvFarDays'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnock = null;
    target.tvTaici = null;
    target.tvFarDays = null;
    target.tvBatch = null;
    target.tvHouse = null;
  }
}
