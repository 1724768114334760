/*
 * Connects a WeaningRecordAdapter.ViewHolder to the views of one inflated row and later detaches
 * it again. The constructor looks up each of the fifteen child views by id inside the given row
 * view, checks its type, and stores it in the matching holder field. unbind() sets every one of
 * those fields back to null and then drops its own reference to the holder. Binding happens once
 * per holder, and unbind() may be called only once after that.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class WeaningRecordAdapter$ViewHolder_ViewBinding<T extends WeaningRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, so a missing id or a view of the wrong
   * class fails here with an error naming the field in the quoted string. The row layout must
   * therefore contain every one of these ids.
   */
  public WeaningRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llBlackQuantity = Utils.findRequiredViewAsType(source, R.id.ll_blackQuantity, "field 'llBlackQuantity'", LinearLayout.class);
    target.tvBlackQuantity = Utils.findRequiredViewAsType(source, R.id.tv_blackQuantity, "field 'tvBlackQuantity'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.mTvNameDate2 = Utils.findRequiredViewAsType(source, R.id.tv_name_date2, "field 'mTvNameDate2'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so the null check and the field clearing all work on the
    // same reference.
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mLiMain = null;
    target.tvDate = null;
    target.tvEarnock = null;
    target.tvRemarks = null;
    target.tvCount = null;
    target.llBlackQuantity = null;
    target.tvBlackQuantity = null;
    target.tvWeight = null;
    target.mTvStatus = null;
    target.llOperator = null;
    target.mTvNameDate2 = null;
    target.mTvNameDate = null;
    target.tvEdit = null;
    target.tvDelete = null;

    // Clearing the reference last makes any further unbind() call hit the check above.
    this.target = null;
  }
}
