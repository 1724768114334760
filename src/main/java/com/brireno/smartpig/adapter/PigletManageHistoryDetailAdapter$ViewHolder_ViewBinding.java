/*
 * Binds the three TextViews of a PigletManageHistoryDetailAdapter row to its ViewHolder fields and
 * clears them again. The constructor looks each view up by id in source and throws if one is
 * missing or has another type. unbind nulls the fields and the target, and throws when called a
 * second time.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigletManageHistoryDetailAdapter$ViewHolder_ViewBinding<T extends PigletManageHistoryDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PigletManageHistoryDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvBatchCodeElec = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_elec, "field 'tvBatchCodeElec'", TextView.class);
    target.tvDayage = Utils.findRequiredViewAsType(source, R.id.tv_dayage, "field 'tvDayage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvBatchCodeElec = null;
    target.tvDayage = null;

    this.target = null;
  }
}
