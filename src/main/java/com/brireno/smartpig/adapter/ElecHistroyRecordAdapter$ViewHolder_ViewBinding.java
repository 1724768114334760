/*
 * Finds the five text views of an electronic ear tag history row and stores them on the
 * ViewHolder. Calling unbind nulls them and the holder reference, after which another unbind
 * throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElecHistroyRecordAdapter$ViewHolder_ViewBinding<T extends ElecHistroyRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ElecHistroyRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the row layout must hold
    // all five.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvEarnock2 = Utils.findRequiredViewAsType(source, R.id.tv_earnock2, "field 'tvEarnock2'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind work only once; the line that clears target at the end arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvEarnock = null;
    target.tvEarnock2 = null;
    target.tvAuthorTime = null;
    target.tvDelete = null;

    this.target = null;
  }
}
