/*
 * Binds the seven view fields of the detail adapter's row holder by id from an inflated row, and
 * nulls them on unbind. A second unbind throws because target is already cleared.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ElimNulkRecordDetailAdapter$ViewHolder_ViewBinding<T extends ElimNulkRecordDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ElimNulkRecordDetailAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;
    // mLiRoot comes from the cl_root id. A missing or mistyped view fails the constructor.
    target.mLiRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvEarBrand = Utils.findRequiredViewAsType(view, R.id.tv_earBrand, "field 'tvEarBrand'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(view, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(view, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(view, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mLiRoot = null;
      target.tvEarBrand = null;
      target.tvState = null;
      target.tvWeight = null;
      target.tvReason1 = null;
      target.tvReason2 = null;
      target.tvSlideDeleteItem = null;
      // Cleared last so the null check above catches a repeated unbind.
      this.target = null;
    }

  }
}
