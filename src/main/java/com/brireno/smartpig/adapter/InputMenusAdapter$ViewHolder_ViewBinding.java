/*
 * Binds InputMenusAdapter.ViewHolder's label TextView and its underline view by id, and nulls both
 * on unbind; unbinding twice throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class InputMenusAdapter$ViewHolder_ViewBinding<T extends InputMenusAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InputMenusAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    // findRequiredView returns a plain View, so the underline's type is not checked.
    target.mVValueLine = Utils.findRequiredView(source, R.id.v_value_line, "field 'mVValueLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvValue = null;
    target.mVValueLine = null;

    this.target = null;
  }
}
