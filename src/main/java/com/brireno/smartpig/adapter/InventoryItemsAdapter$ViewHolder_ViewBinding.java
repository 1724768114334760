/*
 * Connects an inventory row's ViewHolder to the views in its inflated layout. The constructor
 * looks up nine TextViews by resource id in the source view and stores each one in the matching
 * holder field, and unbind later clears them. The constructor must run before the holder's fields
 * are read, and unbind may run only once per binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class InventoryItemsAdapter$ViewHolder_ViewBinding<T extends InventoryItemsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception if the id is absent or the view is not a TextView. The quoted
   * string names the field in that error.
   */
  public InventoryItemsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHouseUnitName = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_name, "field 'mTvHouseUnitName'", TextView.class);
    target.mTvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    target.mTvPigNumber = Utils.findRequiredViewAsType(source, R.id.tv_pig_number, "field 'mTvPigNumber'", TextView.class);
    target.mTvPdNumber = Utils.findRequiredViewAsType(source, R.id.tv_pd_number, "field 'mTvPdNumber'", TextView.class);
    target.mTvPdcyNumber = Utils.findRequiredViewAsType(source, R.id.tv_pdcy_number, "field 'mTvPdcyNumber'", TextView.class);
    target.mTvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'mTvAvgWeight'", TextView.class);
    target.mTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'mTvTotalWeight'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHouseUnitName = null;
    target.mTvBatch = null;
    target.mTvPigNumber = null;
    target.mTvPdNumber = null;
    target.mTvPdcyNumber = null;
    target.mTvAvgWeight = null;
    target.mTvTotalWeight = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    // Dropping the target reference is what makes the next unbind call hit the check above.
    this.target = null;
  }
}
