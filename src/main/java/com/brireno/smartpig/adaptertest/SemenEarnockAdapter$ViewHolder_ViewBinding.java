/*
 * Holds the three text views of a SemenEarnockAdapter row on its holder. The constructor looks
 * each one up by id in the row view and stores it on the holder's field. unbind later clears those
 * fields. The quoted field name is used in the error raised when a required view is missing or is
 * the wrong type.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SemenEarnockAdapter$ViewHolder_ViewBinding<T extends SemenEarnockAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SemenEarnockAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once: target is set to null first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarnock = null;
    target.tvType = null;
    target.tvHouse = null;
  }
}
