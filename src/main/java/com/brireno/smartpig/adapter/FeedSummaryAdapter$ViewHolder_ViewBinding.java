/*
 * Binds the six TextViews of a FeedSummaryAdapter row to the holder's fields by view id and clears
 * them again on unbind. Utils.findRequiredViewAsType throws when an id is absent from the row
 * layout, so the layout must contain every id listed here. unbind nulls each field and the target,
 * so a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedSummaryAdapter$ViewHolder_ViewBinding<T extends FeedSummaryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FeedSummaryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvFeedName = Utils.findRequiredViewAsType(source, R.id.tv_feedName, "field 'tvFeedName'", TextView.class);
    target.tvStdQuantity = Utils.findRequiredViewAsType(source, R.id.tv_stdQuantity, "field 'tvStdQuantity'", TextView.class);
    target.tvRealQuantity = Utils.findRequiredViewAsType(source, R.id.tv_realQuantity, "field 'tvRealQuantity'", TextView.class);
    target.tvStdUnit = Utils.findRequiredViewAsType(source, R.id.tv_std_unit, "field 'tvStdUnit'", TextView.class);
    target.tvRealUnit = Utils.findRequiredViewAsType(source, R.id.tv_real_unit, "field 'tvRealUnit'", TextView.class);
    target.tv_zanwei = Utils.findRequiredViewAsType(source, R.id.tv_zanwei, "field 'tv_zanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFeedName = null;
    target.tvStdQuantity = null;
    target.tvRealQuantity = null;
    target.tvStdUnit = null;
    target.tvRealUnit = null;
    target.tv_zanwei = null;

    this.target = null;
  }
}
