/*
 * ButterKnife binder that looks up the holder's name text view and flow layout in its item view,
 * assigns them to the holder, and clears both on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.FlowLayout;

public class InputMenusAdapter2$ViewHolder_ViewBinding<T extends InputMenusAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public InputMenusAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mFlSp = Utils.findRequiredViewAsType(source, R.id.fl_sp, "field 'mFlSp'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binder may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvValue = null;
    target.mFlSp = null;

    this.target = null;
  }
}
