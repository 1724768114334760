/*
 * Binds the eight TextViews of a FosterListAdapter row holder to views found by id in the row, and
 * clears them again on unbind. The constructor fills every field at once. Unbind may run only
 * once, because it nulls the stored target and a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * T is the holder whose package-private fields are written directly; target stays set from
 * construction until unbind.
 */
public class FosterListAdapter$ViewHolder_ViewBinding<T extends FosterListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FosterListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not a
    // TextView, so the row layout must contain all eight ids.
    target.tvOutEarnock = Utils.findRequiredViewAsType(source, R.id.tv_out_earnock, "field 'tvOutEarnock'", TextView.class);
    target.tvInEarnock = Utils.findRequiredViewAsType(source, R.id.tv_in_earnock, "field 'tvInEarnock'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvPigHerds = Utils.findRequiredViewAsType(source, R.id.tv_pig_herds, "field 'tvPigHerds'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOutEarnock = null;
    target.tvInEarnock = null;
    target.tvHouse = null;
    target.tvPigHerds = null;
    target.tvWeight = null;
    target.tvReason = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;

    this.target = null;
  }
}
