/*
 * Assigns the three views of a PickupListAdapter row holder by resource id when constructed
 * (tvRecordTime comes from the view with id tv_pickup_select) and nulls them again in unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PickupListAdapter$ViewHolder_ViewBinding<T extends PickupListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PickupListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPickupName = Utils.findRequiredViewAsType(source, R.id.tv_pickup_name, "field 'tvPickupName'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_pickup_select, "field 'tvRecordTime'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; the first call nulls target at its end, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvPickupName = null;
    target.tvRecordTime = null;
    target.ivPlay = null;

    this.target = null;
  }
}
