/*
 * Connects the twelve view fields of an OutBoarRecordAdapter row holder to views in the row
 * layout, then clears them on unbind. The constructor assigns each field from the source view.
 * unbind nulls the fields and the target reference, so a second unbind throws.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class OutBoarRecordAdapter$ViewHolder_ViewBinding<T extends OutBoarRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  public OutBoarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field mLiRoot binds to the id ll_root. A missing id, or a view of another class, throws
    // an IllegalStateException naming the field when the row is created.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvDeathReason = Utils.findRequiredViewAsType(source, R.id.tv_death_reason, "field 'tvDeathReason'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    // llOperator wraps the operator line, which the adapter shows or hides as a whole.
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.tvDeathDate = null;
    target.tvEarnock = null;
    target.tvRemarks = null;
    target.tvDeathReason = null;
    target.tvMethod = null;
    target.tvWeight = null;
    target.tvAuthorTime = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvOperator = null;
    target.llOperator = null;

    this.target = null;
  }
}
