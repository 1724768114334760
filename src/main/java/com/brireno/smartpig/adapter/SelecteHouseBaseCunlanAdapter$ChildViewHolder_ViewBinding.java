/*
 * Binds the text and image fields of a SelecteHouseBaseCunlanAdapter.ChildViewHolder from a row
 * view, and sets them back to null on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseBaseCunlanAdapter$ChildViewHolder_ViewBinding<T extends SelecteHouseBaseCunlanAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseBaseCunlanAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItem = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
