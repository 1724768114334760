/*
 * Finds each view of a gestation list row by id in the source view and stores it in the matching
 * field of GestationListAdapter.ViewHolder; unbind later clears those fields. Butter Knife's
 * findRequiredViewAsType throws when an id is missing from the layout or has a different view
 * type, using the quoted field description in the message. So the layout and the holder must agree
 * on all fifteen views. The constructor must run before the holder's fields are read, and unbind
 * may run once per binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class GestationListAdapter$ViewHolder_ViewBinding<T extends GestationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GestationListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description strings only appear in error messages. Renaming a holder field should update
    // both the assignment and its string.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_earNockMore, "field 'mTvEarNockMore'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.mTvNameDate2 = Utils.findRequiredViewAsType(source, R.id.tv_name_date2, "field 'mTvNameDate2'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.llResult2 = Utils.findRequiredViewAsType(source, R.id.ll_result2, "field 'llResult2'", LinearLayout.class);
    target.llResult3 = Utils.findRequiredViewAsType(source, R.id.ll_result3, "field 'llResult3'", LinearLayout.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'tvResult2'", TextView.class);
    target.tvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'tvResult3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvEarNockMore = null;
    target.mTvResult = null;
    target.llOperator = null;
    target.mTvNameDate2 = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;
    target.llResult2 = null;
    target.llResult3 = null;
    target.tvResult2 = null;
    target.tvResult3 = null;

    // Dropping the holder reference lets the row views be collected even while this binding object
    // is still held.
    this.target = null;
  }
}
