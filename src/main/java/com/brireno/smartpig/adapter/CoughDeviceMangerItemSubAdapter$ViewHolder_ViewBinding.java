/*
 * Binds and releases the four text fields of CoughDeviceMangerItemSubAdapter.ViewHolder. The
 * constructor finds each TextView in the row by id and stores it on the holder, and unbind nulls
 * those fields and drops the holder.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class CoughDeviceMangerItemSubAdapter$ViewHolder_ViewBinding<T extends CoughDeviceMangerItemSubAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CoughDeviceMangerItemSubAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or names a view that is not a
    // TextView.
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMainBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_main_box_code, "field 'tvMainBoxCode'", TextView.class);
    target.tvAid = Utils.findRequiredViewAsType(source, R.id.tv_aid, "field 'tvAid'", TextView.class);
    target.tvPickups = Utils.findRequiredViewAsType(source, R.id.tv_pickups, "field 'tvPickups'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUnit = null;
    target.tvMainBoxCode = null;
    target.tvAid = null;
    target.tvPickups = null;

    this.target = null;
  }
}
