/*
 * Binds the row views of IjectionAgainAdapter.ViewHolder: the constructor finds thirteen views in
 * the inflated row by id and stores each one in the holder field of the same name, and unbind sets
 * them back to null. The constructor must run once for each row before the holder is used. unbind
 * may run only once after that, because a second call finds no target and throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class IjectionAgainAdapter$ViewHolder_ViewBinding<T extends IjectionAgainAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. It is kept so unbind can reach its fields, and it is set to
   * null there to mark the binding as cleared.
   */
  protected T target;

  public IjectionAgainAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row lacks the id or the view has
    // another type. A renamed id in the row layout therefore breaks the row when it is bound, not
    // later.
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_pigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'tv_pigType'", TextView.class);
    target.tv_pigImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_pigImmuneType, "field 'tv_pigImmuneType'", TextView.class);
    target.tv_injectTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_injectTypeDesc, "field 'tv_injectTypeDesc'", TextView.class);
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
    // This check stops a second unbind from running on a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_info = null;
    target.iv_checked = null;
    target.tv_date = null;
    target.tv_pigType = null;
    target.tv_pigImmuneType = null;
    target.tv_injectTypeDesc = null;
    target.tv_state = null;
    target.tv_immuneName = null;
    target.tv_usered = null;
    target.tv_immuneHouse = null;
    target.tv_immuneBatch = null;
    target.tv_immuneNum = null;
    target.tv_go = null;

    // Dropping the reference is what makes any later call hit the check above.
    this.target = null;
  }
}
