/*
 * Finds the eight text views of a sale-pig immunization row and assigns each to the holder field
 * of the same role. unbind nulls them so the holder stops referring to the row. A missing id or
 * wrong view type fails at once and names the quoted field, and unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class NewBaseImmuneSalePigListAdapter$ViewHolder_ViewBinding<T extends NewBaseImmuneSalePigListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewBaseImmuneSalePigListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The batch day and batch count ids must exist in the layout passed in, or construction fails.
    target.tvBatchDay = Utils.findRequiredViewAsType(source, R.id.tv_batch_day, "field 'tvBatchDay'", TextView.class);
    target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tvBatchCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouse = null;
    target.tvImmune = null;
    target.tvCancel = null;
    target.tvGo = null;
    target.tvDay = null;
    target.tvDate = null;
    target.tvBatchDay = null;
    target.tvBatchCount = null;

    // Clearing target is what makes the guard above trip on a repeat call.
    this.target = null;
  }
}
