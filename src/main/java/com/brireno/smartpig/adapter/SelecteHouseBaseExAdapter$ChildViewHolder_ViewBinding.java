/*
 * Connects the text and check views of a SelecteHouseBaseExAdapter child row to its holder, and
 * releases them again in unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseBaseExAdapter$ChildViewHolder_ViewBinding<T extends SelecteHouseBaseExAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseBaseExAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the row lacks the id or the view has another type, so the
    // layout must provide both views.
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
    target.mIvSelected = null;
  }
}
