/*
 * Binds the four TextViews of a PVInfoItemHistoryAdapter row into its ViewHolder. The constructor
 * finds each view by id in the row view. unbind nulls each field and then the target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class PVInfoItemHistoryAdapter$ViewHolder_ViewBinding<T extends PVInfoItemHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PVInfoItemHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if an id is missing from the row layout or the view is not a TextView.
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvDiffNum = Utils.findRequiredViewAsType(source, R.id.tv_diff_num, "field 'tvDiffNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvDiffNum = null;
    target.tvDate = null;

    this.target = null;
  }
}
