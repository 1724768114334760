/*
 * Connects each view field of HeatWithBatchEarnockAdapter.ViewHolder to the view with the matching
 * id in an inflated ear-tag row. unbind sets every field back to null. Lookups are required, so a
 * missing id or a view of another type makes binding fail and names the quoted field. Clearing
 * target at the end makes a second unbind throw IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HeatWithBatchEarnockAdapter$ViewHolder_ViewBinding<T extends HeatWithBatchEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HeatWithBatchEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDay = Utils.findRequiredViewAsType(source, R.id.tv_status_day, "field 'tvStatusDay'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The view at ll_container must be a FrameLayout, since that is the type requested here.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvEarnock = null;
    target.tvDayAge = null;
    target.tvStatus = null;
    target.tvStatusDay = null;
    target.tvHouse = null;
    target.llContainer = null;
    target.tv_weightGain = null;

    this.target = null;
  }
}
