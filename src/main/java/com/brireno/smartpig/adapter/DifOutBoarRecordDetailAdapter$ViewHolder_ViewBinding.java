/*
 * Looks up the five text views of a DifOutBoarRecordDetailAdapter.ViewHolder by resource id under
 * the source view, and clears them on unbind. A lookup throws if its id is missing or the view is
 * not a TextView.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifOutBoarRecordDetailAdapter$ViewHolder_ViewBinding<T extends DifOutBoarRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifOutBoarRecordDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayOfYear = Utils.findRequiredViewAsType(source, R.id.tv_day_of_year, "field 'tvDayOfYear'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTaici = Utils.findRequiredViewAsType(source, R.id.tv_taici, "field 'tvTaici'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row's views.
    target.tvEarnock = null;
    target.tvDayOfYear = null;
    target.tvStatus = null;
    target.tvTaici = null;
    target.tvBatch = null;

    this.target = null;
  }
}
