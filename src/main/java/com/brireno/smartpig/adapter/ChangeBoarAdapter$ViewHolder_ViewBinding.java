/*
 * Connects the five view fields of a ChangeBoarAdapter row holder to their views in the row
 * layout, failing at once if any id is missing, and clears them again on unbind. tvDelete is bound
 * to the view with id tv_slide_delete_item. After the first unbind the target is null, so a second
 * call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ChangeBoarAdapter$ViewHolder_ViewBinding<T extends ChangeBoarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChangeBoarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOutHouse = Utils.findRequiredViewAsType(source, R.id.tv_out_house, "field 'tvOutHouse'", TextView.class);
    target.tvOutUnit = Utils.findRequiredViewAsType(source, R.id.tv_out_unit, "field 'tvOutUnit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This line makes unbind single-use, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnock = null;
    target.tvStatus = null;
    target.tvOutHouse = null;
    target.tvOutUnit = null;
    target.tvDelete = null;
  }
}
