/*
 * Binds the eight views of one PigletManageEarnockAdapter row to its ViewHolder fields and clears
 * them on unbind. The constructor finds each view by id in source. unbind nulls every field and
 * then the target, so the binding can be released only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigletManageEarnockAdapter$ViewHolder_ViewBinding<T extends PigletManageEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from the row or the view is not of the
   * requested type, naming the field in the message. iv_delete is an ImageView and the other seven
   * are TextViews.
   */
  public PigletManageEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
    // Calling unbind a second time reaches this check and throws instead of clearing again.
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
