/*
 * Wires the three text views of a CommonQueryPigletEarnockAdapter.ViewHolder to their ids in the
 * row when it is constructed, and throws with the field name if any view is missing or of another
 * type. unbind sets the fields to null, and a second unbind throws because the target has already
 * been cleared.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

@SuppressWarnings("ALL")
public class CommonQueryPigletEarnockAdapter$ViewHolder_ViewBinding<T extends CommonQueryPigletEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommonQueryPigletEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvType = null;
    target.tvHouse = null;

    this.target = null;
  }
}
