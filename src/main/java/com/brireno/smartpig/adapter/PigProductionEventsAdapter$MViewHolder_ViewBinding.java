/*
 * Copies six views from an inflated event row into the fields of
 * PigProductionEventsAdapter.MViewHolder, and empties them on unbind. Each lookup is by resource
 * id and fails when the view is missing or has the wrong type. unbind nulls every field and then
 * the target, so a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PigProductionEventsAdapter$MViewHolder_ViewBinding<T extends PigProductionEventsAdapter.MViewHolder> implements Unbinder {
  protected T target;

  public PigProductionEventsAdapter$MViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mVLineStart = Utils.findRequiredView(source, R.id.v_line_start, "field 'mVLineStart'");
    target.mVLineEnd = Utils.findRequiredView(source, R.id.v_line_end, "field 'mVLineEnd'");
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvEventName = Utils.findRequiredViewAsType(source, R.id.tv_eventName, "field 'mTvEventName'", TextView.class);
    target.mTvAgeDayFpar = Utils.findRequiredViewAsType(source, R.id.tv_ageDay_fpar, "field 'mTvAgeDayFpar'", TextView.class);
    // The holder declares these same field names and types; renaming either side breaks the
    // assignments here.
    target.mBtvShow = Utils.findRequiredViewAsType(source, R.id.btv_show, "field 'mBtvShow'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVLineStart = null;
    target.mVLineEnd = null;
    target.mTvTime1 = null;
    target.mTvEventName = null;
    target.mTvAgeDayFpar = null;
    target.mBtvShow = null;

    this.target = null;
  }
}
