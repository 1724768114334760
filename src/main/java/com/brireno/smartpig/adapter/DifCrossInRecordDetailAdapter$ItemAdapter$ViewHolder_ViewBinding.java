/*
 * Binds and releases the five TextViews of a DifCrossInRecordDetailAdapter.ItemAdapter.ViewHolder.
 * The constructor finds each view by id in the inflated row and stores it in the matching holder
 * field. unbind nulls those same fields and then its own target reference, so each binding can be
 * released once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossInRecordDetailAdapter$ItemAdapter$ViewHolder_ViewBinding<T extends DifCrossInRecordDetailAdapter.ItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: if an id is missing from the row layout, or its view is not a
   * TextView, Utils throws and quotes the field name in the message.
   */
  public DifCrossInRecordDetailAdapter$ItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDayage = Utils.findRequiredViewAsType(source, R.id.tv_dayage, "field 'tvDayage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPigletQty = Utils.findRequiredViewAsType(source, R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
    target.tvAbcount = Utils.findRequiredViewAsType(source, R.id.tv_ab_count, "field 'tvAbcount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLocation = null;
    target.tvDayage = null;
    target.tvCount = null;
    target.tvPigletQty = null;
    target.tvAbcount = null;

    this.target = null;
  }
}
