/*
 * Fills the six TextView fields of DailyWithoutChartBoarAdapter.ViewHoldder from a row view and
 * clears them again. Each lookup goes through findRequiredViewAsType, which throws when an id is
 * absent or the view has another type, and names the field in the message. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DailyWithoutChartBoarAdapter$ViewHoldder_ViewBinding<T extends DailyWithoutChartBoarAdapter.ViewHoldder> implements Unbinder {
  protected T target;

  public DailyWithoutChartBoarAdapter$ViewHoldder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at the end, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEventName = null;
    target.tvDetail = null;
    target.tvLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.tvBottom = null;

    this.target = null;
  }
}
