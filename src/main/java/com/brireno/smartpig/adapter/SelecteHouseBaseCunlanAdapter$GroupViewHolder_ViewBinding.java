/*
 * Binds the title, item, unit-count and selection image fields of a
 * SelecteHouseBaseCunlanAdapter.GroupViewHolder from a row view, and sets all four back to null on
 * unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseBaseCunlanAdapter$GroupViewHolder_ViewBinding<T extends SelecteHouseBaseCunlanAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseBaseCunlanAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another view type, so
    // layout_pighouser_item_unit must contain all four ids with these types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mTvItemUnit = Utils.findRequiredViewAsType(source, R.id.tvItemUnit, "field 'mTvItemUnit'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvItem = null;
    target.mTvItemUnit = null;
    target.mIvSelected = null;

    this.target = null;
  }
}
