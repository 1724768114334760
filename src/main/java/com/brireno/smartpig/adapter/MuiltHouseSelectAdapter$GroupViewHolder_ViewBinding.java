/*
 * Binds a GroupViewHolder's three views from a group row. The constructor sets tvItemUnit, mTvItem
 * and mIvSelected by id, and unbind nulls them and then the target, so unbind works only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MuiltHouseSelectAdapter$GroupViewHolder_ViewBinding<T extends MuiltHouseSelectAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public MuiltHouseSelectAdapter$GroupViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tvItemUnit = Utils.findRequiredViewAsType(view, R.id.tvItemUnit, "field 'tvItemUnit'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(view, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran and the fields were cleared then, so a repeat call
    // fails at once instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemUnit = null;
    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
