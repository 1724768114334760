/*
 * Holds the view lookups for one PlansAdapter row holder. The constructor fills the holder's three
 * view fields from the row view, and unbind() clears them. The holder and this binding are paired
 * through ButterKnife.bind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.brireno.smartpig.R;

public class PlansAdapter$ViewHolder_ViewBinding<T extends PlansAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which takes the id, a field description
   * for its error message and the expected view class, and returns the view cast to that class.
   */
  public PlansAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.circleBar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'circleBar'", CirclePercentBar.class);
    target.btTitle = Utils.findRequiredViewAsType(source, R.id.bt_title, "field 'btTitle'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because the first call sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPlan = null;
    target.circleBar = null;
    target.btTitle = null;

    this.target = null;
  }
}
