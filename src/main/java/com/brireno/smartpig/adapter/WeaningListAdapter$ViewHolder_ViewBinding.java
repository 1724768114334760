/*
 * Binds the weaning row holder's four text views by resource id, and nulls them on unbind. Missing
 * views fail when the holder is created, and a second unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class WeaningListAdapter$ViewHolder_ViewBinding<T extends WeaningListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeaningListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is typed as TextView, so a view of another class at one of these ids fails
    // here.
    target.tvEarTag = Utils.findRequiredViewAsType(source, R.id.tv_earTag, "field 'tvEarTag'", TextView.class);
    target.tvWeanCount = Utils.findRequiredViewAsType(source, R.id.tv_weanCount, "field 'tvWeanCount'", TextView.class);
    target.tvWeanWeight = Utils.findRequiredViewAsType(source, R.id.tv_weanWeight, "field 'tvWeanWeight'", TextView.class);
    target.tvWeanNext = Utils.findRequiredViewAsType(source, R.id.tv_weanNext, "field 'tvWeanNext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds the target already cleared and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEarTag = null;
    target.tvWeanCount = null;
    target.tvWeanWeight = null;
    target.tvWeanNext = null;

    this.target = null;
  }
}
