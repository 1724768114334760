/*
 * Connects the fields of a FeedingRecordAdapter row holder to the views of an inflated row, and
 * releases them again. The constructor resolves twenty fields by id from the source view and
 * checks each against its declared type: fifteen text views, two relative layouts, two linear
 * layouts and one image view. unbind clears the same fields and drops the holder, so each binding
 * can be unbound once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingRecordAdapter$ViewHolder_ViewBinding<T extends FeedingRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Every lookup is required: if the row layout lacks one of these ids, or the view there has
   * another type, construction throws, so the layout and the holder must change together.
   */
  public FeedingRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTowerInfo = Utils.findRequiredViewAsType(source, R.id.tv_tower_info, "field 'mTvTowerInfo'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvStandardNum = Utils.findRequiredViewAsType(source, R.id.tv_standard_num, "field 'mTvStandardNum'", TextView.class);
    // The string passed with each id names the field and serves only to describe it in the error
    // raised when that lookup fails.
    target.mRlStandard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'mRlStandard'", RelativeLayout.class);
    target.mTvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'mTvShow2'", TextView.class);
    target.mTvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'mTvActualNum'", TextView.class);
    target.mRlActual = Utils.findRequiredViewAsType(source, R.id.rl_actual, "field 'mRlActual'", RelativeLayout.class);
    target.mTvDifferenceShow = Utils.findRequiredViewAsType(source, R.id.tv_difference_show, "field 'mTvDifferenceShow'", TextView.class);
    target.mTvDifferenceNum = Utils.findRequiredViewAsType(source, R.id.tv_difference_num, "field 'mTvDifferenceNum'", TextView.class);
    target.mIvDiffShow = Utils.findRequiredViewAsType(source, R.id.iv_diff_show, "field 'mIvDiffShow'", ImageView.class);
    target.mTvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'mTvRecordState'", TextView.class);
    target.mLlDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'mLlDifference'", LinearLayout.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.tv_msp_feed_info = Utils.findRequiredViewAsType(source, R.id.tv_msp_feed_info, "field 'tv_msp_feed_info'", TextView.class);
    target.tv_adjust_count = Utils.findRequiredViewAsType(source, R.id.tv_adjust_count, "field 'tv_adjust_count'", TextView.class);
    target.ll_adjust_count = Utils.findRequiredViewAsType(source, R.id.ll_adjust_count, "field 'll_adjust_count'", LinearLayout.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDate = null;
    target.mTvTowerInfo = null;
    target.mTvNameDate = null;
    target.mTvLocation = null;
    target.mTvShow1 = null;
    target.mTvStandardNum = null;
    target.mRlStandard = null;
    target.mTvShow2 = null;
    target.mTvActualNum = null;
    target.mRlActual = null;
    target.mTvDifferenceShow = null;
    target.mTvDifferenceNum = null;
    target.mIvDiffShow = null;
    target.mTvRecordState = null;
    target.mLlDifference = null;
    target.mTvSlideEditItem = null;
    target.tv_msp_feed_info = null;
    target.tv_adjust_count = null;
    target.ll_adjust_count = null;
    target.mTvSlideDeleteItem = null;

    // Cleared last so the null check above detects repeated calls.
    this.target = null;
  }
}
