/*
 * Connects the four views of a SelecteHouseMultBaseExAdapter group row to its holder and releases
 * them again in unbind. The adapter uses the check icon to select a whole house and itemLayout to
 * expand the group.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseMultBaseExAdapter$GroupViewHolder_ViewBinding<T extends SelecteHouseMultBaseExAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseMultBaseExAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another view type there.
    target.tvItemUnit = Utils.findRequiredViewAsType(source, R.id.tvItemUnit, "field 'tvItemUnit'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemUnit = null;
    target.mTvItem = null;
    target.mIvSelected = null;
    target.itemLayout = null;
  }
}
