/*
 * Connects the four views of a SelecteHouseBaseExAdapter group row to its holder: title, house
 * name, unit count and check icon. It releases them again in unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelecteHouseBaseExAdapter$GroupViewHolder_ViewBinding<T extends SelecteHouseBaseExAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public SelecteHouseBaseExAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or belongs to another view type, so the
    // group layout must hold all four.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'mTvItem'", TextView.class);
    target.mTvItemUnit = Utils.findRequiredViewAsType(source, R.id.tvItemUnit, "field 'mTvItemUnit'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvItem = null;
    target.mTvItemUnit = null;
    target.mIvSelected = null;
  }
}
