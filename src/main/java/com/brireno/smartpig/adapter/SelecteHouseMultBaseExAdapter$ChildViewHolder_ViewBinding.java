/*
 * Connects a SelecteHouseMultBaseExAdapter child row's name text, check icon and tappable layout
 * to its holder, and releases them again in unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseMultBaseExAdapter$ChildViewHolder_ViewBinding<T extends SelecteHouseMultBaseExAdapter.ChildViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseMultBaseExAdapter$ChildViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    // itemLayout is the view the adapter attaches its toggle click to; a missing item_layout id
    // makes this lookup throw.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
    target.mIvSelected = null;
    target.itemLayout = null;
  }
}
