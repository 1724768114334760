/*
 * Binds IjectionSub2Adapter.ViewHolder: the constructor finds the five text views by id in the row
 * and stores them in the holder, and unbind sets them back to null. The ids are those of
 * item_ijection_sub1, the layout this holder is used with.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class IjectionSub2Adapter$ViewHolder_ViewBinding<T extends IjectionSub2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public IjectionSub2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field when the layout lacks the id or the view's
    // type does not match.
    target.tv_pigImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_pigImmuneType, "field 'tv_pigImmuneType'", TextView.class);
    target.tv_injectTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_injectTypeDesc, "field 'tv_injectTypeDesc'", TextView.class);
    target.tv_immuneName = Utils.findRequiredViewAsType(source, R.id.tv_immuneName, "field 'tv_immuneName'", TextView.class);
    target.tv_bzyl = Utils.findRequiredViewAsType(source, R.id.tv_bzyl, "field 'tv_bzyl'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pigImmuneType = null;
    target.tv_injectTypeDesc = null;
    target.tv_immuneName = null;
    target.tv_bzyl = null;
    target.tv_info = null;

    // Clearing the target makes any further unbind throw.
    this.target = null;
  }
}
