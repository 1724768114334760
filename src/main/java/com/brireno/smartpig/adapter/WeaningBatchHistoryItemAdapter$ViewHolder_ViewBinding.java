/*
 * Wires the weaning-history detail row's view holder to the views of an inflated row by resource
 * id, and later clears those references. The constructor looks up each view, and ButterKnife's
 * required-view lookups throw if an id is missing from the layout. unbind() must come after
 * construction and may run only once, since it nulls every field and then the target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * The type parameter lets the same binding serve the holder or a subclass of it, because fields
 * are assigned through the target reference.
 */
public class WeaningBatchHistoryItemAdapter$ViewHolder_ViewBinding<T extends WeaningBatchHistoryItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeaningBatchHistoryItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is typed, so a layout view of a different class than the field fails here rather
    // than later in getView.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mTvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'mTvEarnock'", TextView.class);
    target.mTvHouseAndUnit = Utils.findRequiredViewAsType(source, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit'", TextView.class);
    target.mTvStateAndDays = Utils.findRequiredViewAsType(source, R.id.tv_stateAndDays, "field 'mTvStateAndDays'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.tvNumBlack = Utils.findRequiredViewAsType(source, R.id.tv_num_black, "field 'tvNumBlack'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    // These three separators are fetched as plain Views with no type check, since the adapter only
    // toggles their visibility.
    target.mV1 = Utils.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mV2 = Utils.findRequiredView(source, R.id.v2, "field 'mV2'");
    target.mV3 = Utils.findRequiredView(source, R.id.v3, "field 'mV3'");
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, is rejected with an
    // IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mTvEarnock = null;
    target.mTvHouseAndUnit = null;
    target.mTvStateAndDays = null;
    target.mTvNum = null;
    target.tvNumBlack = null;
    target.mTvWeight = null;
    target.mV1 = null;
    target.mV2 = null;
    target.mV3 = null;
    target.mTvStatus = null;
    target.mTvSlideDeleteItem = null;

    // Dropping the target last makes this instance count as already unbound for any later unbind
    // call.
    this.target = null;
  }
}
