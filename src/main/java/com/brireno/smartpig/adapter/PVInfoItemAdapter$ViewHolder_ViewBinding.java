/*
 * Binds the container and the two TextViews of a PVInfoItemAdapter row into its ViewHolder, and
 * clears them again in unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PVInfoItemAdapter$ViewHolder_ViewBinding<T extends PVInfoItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PVInfoItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    target.tvT2 = Utils.findRequiredViewAsType(source, R.id.tv_t2, "field 'tvT2'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMain = null;
    target.tvT1 = null;
    target.tvT2 = null;

    this.target = null;
  }
}
