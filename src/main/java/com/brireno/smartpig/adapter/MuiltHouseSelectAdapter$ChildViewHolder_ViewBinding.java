/*
 * Binds a ChildViewHolder's two views from a child row. The constructor fills mTvItem and
 * mIvSelected by id, and unbind clears them and then the target, so a second unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MuiltHouseSelectAdapter$ChildViewHolder_ViewBinding<T extends MuiltHouseSelectAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public MuiltHouseSelectAdapter$ChildViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw; the quoted field name only
    // appears in that error.
    target.mTvItem = Utils.findRequiredViewAsType(view, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
