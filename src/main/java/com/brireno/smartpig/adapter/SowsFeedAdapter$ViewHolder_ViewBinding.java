/*
 * Looks up the five feed-row views of a SowsFeedAdapter.ViewHolder by id inside the inflated row
 * and assigns them to its fields. unbind clears them again. The binding keeps its target only
 * until unbind nulls every field and the target itself, and calling unbind a second time throws
 * IllegalStateException.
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

public class SowsFeedAdapter$ViewHolder_ViewBinding<T extends SowsFeedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SowsFeedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: an id missing from source fails here, and a view of another type
    // fails the cast.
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
