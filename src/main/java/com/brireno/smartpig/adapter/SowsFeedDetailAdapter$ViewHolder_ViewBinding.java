/*
 * Binds the five views of a SowsFeedDetailAdapter.ViewHolder by id from the row view and releases
 * them on unbind. It matches the SowsFeedAdapter binding field for field. After unbind nulls the
 * fields and the target, a second unbind throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class SowsFeedDetailAdapter$ViewHolder_ViewBinding<T extends SowsFeedDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SowsFeedDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is required, so a row layout lacking one of these ids fails at bind time instead
    // of leaving a null field behind.
    target.mSpFeeds = Utils.findRequiredViewAsType(source, R.id.sp_feeds, "field 'mSpFeeds'", BetterSpinner.class);
    target.mTvStandardNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_num, "field 'mTvStandardNum'", TextView.class);
    target.mTvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'mTvActualNum'", EditText.class);
    target.mTvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'mTvDifference'", TextView.class);
    target.mLlDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'mLlDifference'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpFeeds = null;
    target.mTvStandardNum = null;
    target.mTvActualNum = null;
    target.mTvDifference = null;
    target.mLlDifference = null;

    this.target = null;
  }
}
