/*
 * Connects each TextView field of a FeedingRecord2Adapter row holder to its view in an inflated
 * row, and later releases those references. The constructor resolves all ten fields from the
 * source view by id. unbind clears them and forgets the holder, so each binding can be unbound
 * only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class FeedingRecord2Adapter$ViewHolder_ViewBinding<T extends FeedingRecord2Adapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id, or a view of another type at that id, makes the lookup
   * throw, so the row layout must contain each of these ids.
   */
  public FeedingRecord2Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTowerInfo = Utils.findRequiredViewAsType(source, R.id.tv_tower_info, "field 'mTvTowerInfo'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'mTvShow1'", TextView.class);
    target.mTvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'mTvRecordState'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.tv_msp_info = Utils.findRequiredViewAsType(source, R.id.tv_msp_info, "field 'tv_msp_info'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDate = null;
    target.mTvTowerInfo = null;
    target.mTvNameDate = null;
    target.mTvLocation = null;
    target.mTvShow1 = null;
    target.mTvRecordState = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;
    target.tv_msp_info = null;
    target.tv_tag = null;

    // Dropping the holder last lets the check above catch repeated calls.
    this.target = null;
  }
}
