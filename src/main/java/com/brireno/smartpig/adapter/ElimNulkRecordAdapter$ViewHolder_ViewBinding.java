/*
 * Binds the twelve view fields of the record adapter's row holder by id from an inflated row, and
 * nulls them all on unbind. The constructor has to run before the adapter touches any holder
 * field. Calling unbind a second time throws, because the target reference is already cleared.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElimNulkRecordAdapter$ViewHolder_ViewBinding<T extends ElimNulkRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ElimNulkRecordAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;
    // The field mLiRoot is filled from the cl_root id, so field and id names differ here. Any
    // lookup below fails at construction if its view is missing or of the wrong type.
    target.mLiRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvDifDate = Utils.findRequiredViewAsType(view, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(view, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(view, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(view, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(view, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(view, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(view, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(view, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mLiRoot = null;
      target.tvDifDate = null;
      target.tvCount = null;
      target.tvWeight = null;
      target.tvReason1 = null;
      target.tvReason2 = null;
      target.tvAuthorTime = null;
      target.tvArrow = null;
      target.tvSlideDeleteItem = null;
      target.tvSlideEditItem = null;
      target.tvOperator = null;
      target.llOperator = null;
      // Nulling target last makes a repeated unbind throw instead of running again.
      this.target = null;
    }

  }
}
