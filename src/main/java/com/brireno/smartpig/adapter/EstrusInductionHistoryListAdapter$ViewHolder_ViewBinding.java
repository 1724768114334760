/*
 * Looks up the eleven annotated views of an estrus-induction history row and assigns them to the
 * holder's fields: the main layout, the date, batch-type label, batch code, two number fields,
 * method name, status, name-and-date, and the edit and delete slide buttons.
 * findRequiredViewAsType throws if an id is missing or its view has another type, and the quoted
 * field name goes into that error. unbind sets every field and the target to null, so a repeated
 * call finds no target and throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EstrusInductionHistoryListAdapter$ViewHolder_ViewBinding<T extends EstrusInductionHistoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EstrusInductionHistoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.tvEarNockShow = Utils.findRequiredViewAsType(source, R.id.tv_earNockShow, "field 'tvEarNockShow'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvInducedMethodName = Utils.findRequiredViewAsType(source, R.id.tv_inducedMethodName, "field 'tvInducedMethodName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiMain = null;
    target.mTvDate = null;
    target.tvEarNockShow = null;
    target.tvBatchCode = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvInducedMethodName = null;
    target.mTvStatus = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
