/*
 * Binds the three text views of a DiePigEarnockAdapter.ViewHolder from a row layout and clears
 * them on unbind. The constructor runs the required lookups, and unbind nulls the fields and then
 * the holder, so a second unbind throws.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DiePigEarnockAdapter$ViewHolder_ViewBinding<T extends DiePigEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * A missing or wrongly typed view for any of the three ids makes the required lookup throw.
   */
  public DiePigEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarnock = null;
    target.tvType = null;
    target.tvHouse = null;

    this.target = null;
  }
}
