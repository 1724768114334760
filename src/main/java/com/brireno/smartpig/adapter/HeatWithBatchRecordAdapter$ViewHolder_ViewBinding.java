/*
 * Connects each view field of a HeatWithBatchRecordAdapter.ViewHolder to its view inside a row,
 * and clears those fields again on unbind. The constructor looks up every field by layout id
 * through ButterKnife's Utils.findRequiredViewAsType, which throws when a view is missing or has
 * the wrong type. unbind nulls the same fields and then drops the target, so the binding can be
 * released once only.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HeatWithBatchRecordAdapter$ViewHolder_ViewBinding<T extends HeatWithBatchRecordAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public HeatWithBatchRecordAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // The quoted field name is used only in the failure message, so that a missing cl_root view
    // can be traced to mLiRoot.
    target.mLiRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvDifDate = Utils.findRequiredViewAsType(view, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(view, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
    target.tvECause = Utils.findRequiredViewAsType(view, R.id.tv_eCause, "field 'tvECause'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(view, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(view, R.id.tv_operator, "field 'tvOperator'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing nothing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mLiRoot = null;
    target.tvDifDate = null;
    target.tvCount = null;
    target.tvWeight = null;
    target.tvReason1 = null;
    target.tvECause = null;
    target.tvAuthor = null;
    target.tvArrow = null;
    target.tvSlideDeleteItem = null;
    target.tvOperator = null;
    // Clearing the target last makes it the marker that the check above tests on the next call.
    this.target = null;
  }
}
