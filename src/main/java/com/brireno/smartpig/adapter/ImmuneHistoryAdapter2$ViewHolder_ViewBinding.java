/*
 * Binds the nine view fields of ImmuneHistoryAdapter2.ViewHolder to views found by id inside a row
 * layout, and releases them again. The constructor fills every field from the source view. unbind
 * clears the same fields and drops the target, so each binding can be unbound only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneHistoryAdapter2$ViewHolder_ViewBinding<T extends ImmuneHistoryAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public ImmuneHistoryAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source view's subtree for the id and casts the result to the given
    // class. The quoted field name goes into the exception message if the view is missing or has
    // another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddOnBase = Utils.findRequiredViewAsType(source, R.id.tv_addOnBase, "field 'tvAddOnBase'", TextView.class);
    target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batchCode, "field 'tvBatchCode'", TextView.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tvCreateMan'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvAddOnBase = null;
    target.tvImmune = null;
    target.tvBatchCode = null;
    target.tvPigCount = null;
    target.tvCreateMan = null;
    target.tvCreateDate = null;
    target.llBackground = null;
    target.mTvSlideDeleteItem = null;

    // Dropping the target reference is what makes a later unbind call fail on the check above.
    this.target = null;
  }
}
