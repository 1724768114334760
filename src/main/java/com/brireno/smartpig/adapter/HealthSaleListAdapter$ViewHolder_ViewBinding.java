/*
 * Finds the five text views of a health-sale list row by id and assigns them to
 * HealthSaleListAdapter.ViewHolder's fields, then nulls them on unbind. The required lookups fail
 * fast with the quoted field name when the layout lacks an id or the view type differs.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HealthSaleListAdapter$ViewHolder_ViewBinding<T extends HealthSaleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HealthSaleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBatchItem = Utils.findRequiredViewAsType(source, R.id.tv_batch_item, "field 'tvBatchItem'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type_item, "field 'tvType'", TextView.class);
    target.tvPharmacyItem = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_item, "field 'tvPharmacyItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvHouseItem = Utils.findRequiredViewAsType(source, R.id.tv_house_item, "field 'tvHouseItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchItem = null;
    target.tvType = null;
    target.tvPharmacyItem = null;
    target.tvSlideDeleteItem = null;
    target.tvHouseItem = null;

    this.target = null;
  }
}
