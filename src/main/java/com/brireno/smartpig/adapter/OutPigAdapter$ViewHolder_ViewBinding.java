/*
 * Binds the seven TextViews of an out-pig list row into an OutPigAdapter.ViewHolder, and clears
 * them again. The constructor looks up each view by id inside the row view. unbind nulls every
 * field and then the stored target, so the holder no longer keeps references to the row's views.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class OutPigAdapter$ViewHolder_ViewBinding<T extends OutPigAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OutPigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or the view is
    // not a TextView; the quoted field name is used in that error message.
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_out_pig_item, "field 'tvBatchCode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_out_pig_item, "field 'tvCount'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_out_pig_item, "field 'tvWeight'", TextView.class);
    target.tvAverageWeight = Utils.findRequiredViewAsType(source, R.id.tv_average_weight_out_pig_item, "field 'tvAverageWeight'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_out_pig_item, "field 'tvReason'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvDelete'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvCount = null;
    target.tvWeight = null;
    target.tvAverageWeight = null;
    target.tvReason = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
