/*
 * Binds the seven TextViews of a FeedingBatchsAdapter row to the holder's fields by view id and
 * nulls them on unbind. Utils.findRequiredViewAsType throws if the row layout lacks any of these
 * ids, so layout and field list must change together. After unbind, target is null and a second
 * call throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingBatchsAdapter$ViewHolder_ViewBinding<T extends FeedingBatchsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FeedingBatchsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvstartCunlan = Utils.findRequiredViewAsType(source, R.id.tv_start_cunlan, "field 'mTvstartCunlan'", TextView.class);
    target.mTvCurrentCunlan = Utils.findRequiredViewAsType(source, R.id.tv_current_cunlan, "field 'mTvCurrentCunlan'", TextView.class);
    target.mTvNoFeedingDay = Utils.findRequiredViewAsType(source, R.id.tv_noFeedingDay, "field 'mTvNoFeedingDay'", TextView.class);
    target.mTvDoFeeding = Utils.findRequiredViewAsType(source, R.id.tv_doFeeding, "field 'mTvDoFeeding'", TextView.class);
    target.tv_hourse_name = Utils.findRequiredViewAsType(source, R.id.tv_hourse_name, "field 'tv_hourse_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCode = null;
    target.mTvAge = null;
    target.mTvstartCunlan = null;
    target.mTvCurrentCunlan = null;
    target.mTvNoFeedingDay = null;
    target.mTvDoFeeding = null;
    target.tv_hourse_name = null;

    this.target = null;
  }
}
