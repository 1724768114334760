/*
 * Connects a CommodityPigListAdapter.ViewHolder to its row. The constructor finds the six views by
 * id under the row and assigns them to the holder's fields, and unbind sets them to null and drops
 * the target. ButterKnife.bind on that holder finds this class by its name.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

@SuppressWarnings("ALL")
public class CommodityPigListAdapter$ViewHolder_ViewBinding<T extends CommodityPigListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityPigListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type.
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvAvgAgeDays = Utils.findRequiredViewAsType(source, R.id.tv_avgAgeDays, "field 'tvAvgAgeDays'", TextView.class);
    target.tvPigType = Utils.findRequiredViewAsType(source, R.id.tv_pig_type, "field 'tvPigType'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatch = null;
    target.tvAvgAgeDays = null;
    target.tvPigType = null;
    target.tvUnit = null;
    target.tvHouseUnit = null;
    target.tvPigCount = null;

    this.target = null;
  }
}
