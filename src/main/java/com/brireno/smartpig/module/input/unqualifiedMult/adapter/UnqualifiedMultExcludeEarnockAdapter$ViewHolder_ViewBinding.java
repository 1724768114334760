/*
 * Fills the row fields of UnqualifiedMultExcludeEarnockAdapter.ViewHolder. The delete icon and six
 * text views are found by id in the inflated row and assigned to the holder. unbind sets them back
 * to null and drops the holder, so it cannot be called twice.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class UnqualifiedMultExcludeEarnockAdapter$ViewHolder_ViewBinding<T extends UnqualifiedMultExcludeEarnockAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public UnqualifiedMultExcludeEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the lookup throw with the field name in
    // the message.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDay = Utils.findRequiredViewAsType(source, R.id.tv_status_day, "field 'tvStatusDay'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tv_weightGain = Utils.findRequiredViewAsType(source, R.id.tv_weightGain, "field 'tv_weightGain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Thrown on a second unbind call, after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvEarnock = null;
    target.tvDayAge = null;
    target.tvStatus = null;
    target.tvStatusDay = null;
    target.tvHouse = null;
    target.tv_weightGain = null;

    this.target = null;
  }
}
