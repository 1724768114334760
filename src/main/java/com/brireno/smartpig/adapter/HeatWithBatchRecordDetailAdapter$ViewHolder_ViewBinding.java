/*
 * Connects the six view fields of a HeatWithBatchRecordDetailAdapter.ViewHolder to views found by
 * layout id, and nulls them again on unbind. Each lookup fails with an exception naming the field
 * if the view is missing or has another type. After unbind the target is dropped, and any further
 * unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HeatWithBatchRecordDetailAdapter$ViewHolder_ViewBinding<T extends HeatWithBatchRecordDetailAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public HeatWithBatchRecordDetailAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mLiRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvEarBrand = Utils.findRequiredViewAsType(view, R.id.tv_earBrand, "field 'tvEarBrand'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(view, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target marks bindings that are already cleared. Unbinding twice is treated as an
    // error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mLiRoot = null;
    target.tvEarBrand = null;
    target.tvState = null;
    target.tvWeight = null;
    target.tvReason1 = null;
    target.tvSlideDeleteItem = null;
    this.target = null;
  }
}
