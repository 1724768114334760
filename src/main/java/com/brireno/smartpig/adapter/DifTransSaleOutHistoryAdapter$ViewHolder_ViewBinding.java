/*
 * Looks up the eight views of a DifTransSaleOutHistoryAdapter.ViewHolder by resource id under the
 * source view, and clears them on unbind. A lookup throws if its id is missing or the view has the
 * wrong class. unbind throws on a second call, since the first sets target to null.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifTransSaleOutHistoryAdapter$ViewHolder_ViewBinding<T extends DifTransSaleOutHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifTransSaleOutHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The field named clRoot is bound to the view whose id is ll_root, and that view must be a
    // LinearLayout.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'clRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row's views.
    target.tvLocation = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvAvgWeight = null;
    target.tvTotalWeight = null;
    target.tvStatus = null;
    target.clRoot = null;

    this.target = null;
  }
}
