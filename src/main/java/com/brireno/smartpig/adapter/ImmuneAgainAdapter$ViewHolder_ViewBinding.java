/*
 * Binds ImmuneAgainAdapter.ViewHolder for ButterKnife, which finds this class by its name when
 * ButterKnife.bind is called on the holder. The constructor looks up ten TextViews by id in the
 * row view and assigns them to the holder's fields. unbind nulls the same fields and drops the
 * target, so it can run only once per binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneAgainAdapter$ViewHolder_ViewBinding<T extends ImmuneAgainAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and a later unbind uses that null to detect
   * a repeated call.
   */
  protected T target;

  public ImmuneAgainAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field text is used in that error message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_pigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'tv_pigType'", TextView.class);
    target.tv_pigImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_pigImmuneType, "field 'tv_pigImmuneType'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_immuneName = Utils.findRequiredViewAsType(source, R.id.tv_immuneName, "field 'tv_immuneName'", TextView.class);
    target.tv_usered = Utils.findRequiredViewAsType(source, R.id.tv_usered, "field 'tv_usered'", TextView.class);
    target.tv_immuneHouse = Utils.findRequiredViewAsType(source, R.id.tv_immuneHouse, "field 'tv_immuneHouse'", TextView.class);
    target.tv_immuneBatch = Utils.findRequiredViewAsType(source, R.id.tv_immuneBatch, "field 'tv_immuneBatch'", TextView.class);
    target.tv_immuneNum = Utils.findRequiredViewAsType(source, R.id.tv_immuneNum, "field 'tv_immuneNum'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared one by one so the holder no longer references views from the detached
    // row.
    target.tv_date = null;
    target.tv_pigType = null;
    target.tv_pigImmuneType = null;
    target.tv_state = null;
    target.tv_immuneName = null;
    target.tv_usered = null;
    target.tv_immuneHouse = null;
    target.tv_immuneBatch = null;
    target.tv_immuneNum = null;
    target.tv_go = null;

    // Clearing target is what makes any later unbind call hit the guard above.
    this.target = null;
  }
}
