/*
 * Binds the weaning-history list row's view holder to an inflated row by resource id, and releases
 * those references on unbind. The constructor resolves fourteen views with typed required lookups,
 * so a missing or wrongly typed view fails when the holder is created. unbind() nulls each field
 * and then the target, so calling it again throws instead of clearing twice.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * The bound holder is kept in a protected field so that unbind can reach the same instance the
 * constructor filled.
 */
public class WeaningBatchHistoryListAdapter$ViewHolder_ViewBinding<T extends WeaningBatchHistoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WeaningBatchHistoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The root row and the inner main container are separate layouts: the adapter pads the root
    // for the delete button and colours the main one.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvErrorLog = Utils.findRequiredViewAsType(source, R.id.tv_errorLog, "field 'mTvErrorLog'", TextView.class);
    // The operator container is bound as a LinearLayout because the adapter shows or hides it as a
    // unit around its name text.
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.mTvNameDate2 = Utils.findRequiredViewAsType(source, R.id.tv_name_date2, "field 'mTvNameDate2'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    // The edit and delete actions sit in the same row layout, so both ids must exist even though
    // the adapter only ever hides the edit one.
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise write nulls into a holder that no
    // longer belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mLiMain = null;
    target.mTvDate = null;
    target.tvBatchCode = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvWeight = null;
    target.mTvStatus = null;
    target.mTvErrorLog = null;
    target.llOperator = null;
    target.mTvNameDate2 = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    // Clearing the target lets the holder be garbage-collected independently of this binding
    // object.
    this.target = null;
  }
}
