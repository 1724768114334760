/*
 * Finds each view of a transfer detail row by its id inside the row view passed in and stores it
 * in the matching field of a DifBoarEarnockAdapter holder. unbind later nulls the same eight
 * fields and then its own target, so each binding can be unbound only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifBoarEarnockAdapter$ViewHolder_ViewBinding<T extends DifBoarEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifBoarEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row layout or the view has
    // another class; the quoted field name is only used in that message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDay = Utils.findRequiredViewAsType(source, R.id.tv_status_day, "field 'tvStatusDay'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvSlideDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDelete'", TextView.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvEarnock = null;
    target.tvDayAge = null;
    target.tvStatus = null;
    target.tvStatusDay = null;
    target.tvHouse = null;
    target.tvSlideDelete = null;
    target.tv_weightGain = null;

    this.target = null;
  }
}
