/*
 * Wires the eleven view fields of the details-2 adapter's ViewHolder to the views of one inflated
 * row, and later clears them. ButterKnife.bind, called from the holder's constructor, finds this
 * class by name and runs its constructor, which looks up each id in the row. unbind then sets
 * every field back to null and drops the holder reference, so a binding can be released only once.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingRecordDetails2Adapter$ViewHolder_ViewBinding<T extends FeedingRecordDetails2Adapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  public FeedingRecordDetails2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of another type. Any layout change must keep all eleven ids.
    target.mTvFeedName = Utils.findRequiredViewAsType(source, R.id.tv_feedName, "field 'mTvFeedName'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvStandardNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_num, "field 'mTvStandardNum'", TextView.class);
    target.mRlStandard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'mRlStandard'", RelativeLayout.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'mTvActualNum'", TextView.class);
    target.mRlActual = Utils.findRequiredViewAsType(source, R.id.rl_actual, "field 'mRlActual'", RelativeLayout.class);
    target.mTvDifferenceShow = Utils.findRequiredViewAsType(source, R.id.tv_difference_show, "field 'mTvDifferenceShow'", TextView.class);
    target.mTvDifferenceNum = Utils.findRequiredViewAsType(source, R.id.tv_difference_num, "field 'mTvDifferenceNum'", TextView.class);
    target.mIvDiffShow = Utils.findRequiredViewAsType(source, R.id.iv_diff_show, "field 'mIvDiffShow'", ImageView.class);
    target.mLlDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'mLlDifference'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvFeedName = null;
    target.mTvShow1 = null;
    target.mTvStandardNum = null;
    target.mRlStandard = null;
    target.mTvShow2 = null;
    target.mTvActualNum = null;
    target.mRlActual = null;
    target.mTvDifferenceShow = null;
    target.mTvDifferenceNum = null;
    target.mIvDiffShow = null;
    target.mLlDifference = null;

    this.target = null;
  }
}
