/*
 * Finds the grid and the error text in the given root view and stores them in the fragment's
 * fields. unbind clears them again.
 */
package com.brireno.smartpig.module.message.plans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.brireno.smartpig.R;

public class MyPlansFragment_ViewBinding<T extends MyPlansFragment> implements Unbinder {
  protected T target;

  public MyPlansFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mGvPlan = Utils.findRequiredViewAsType(source, R.id.gv_plan, "field 'mGvPlan'", PullToRefreshGridView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGvPlan = null;
    target.mTvError = null;

    this.target = null;
  }
}
