/*
 * Binds the three views of a weigh-batch row into its holder by resource id and clears them again.
 * The constructor fills the holder's fields, and unbind drops the holder and nulls those fields;
 * unbind may run only once.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

@UiThread
public class WeighCheckBatchAdapter$ViewHolder_ViewBinding<T extends WeighCheckBatchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WeighCheckBatchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // there is of another type.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueSub = Utils.findRequiredViewAsType(source, R.id.tv_value_sub, "field 'tvValueSub'", TextView.class);
    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rvRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.tvValueSub = null;
    target.rvRoot = null;
  }
}
