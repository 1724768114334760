/*
 * Connects each view field of HeatListAdapter.ViewHolder to the view with the matching id in an
 * inflated heat-record row. unbind sets those fields back to null. Every lookup goes through
 * ButterKnife's required-view helper, so binding fails if the layout lacks an id or holds a
 * different view type there, and the error names the quoted field. The target reference is cleared
 * last, so unbind works only once and a second call throws IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HeatListAdapter$ViewHolder_ViewBinding<T extends HeatListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HeatListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These ids must match the @BindView annotations on the holder. A new holder field needs a
    // lookup here and a matching reset in unbind.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_earNockMore, "field 'mTvEarNockMore'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.tvECause = Utils.findRequiredViewAsType(source, R.id.tv_eCause, "field 'tvECause'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvEarNockMore = null;
    target.mTvWeight = null;
    target.mTvResult = null;
    target.tvECause = null;
    target.mTvNameDate = null;
    target.mTvSlideDeleteItem = null;
    target.tvOperator = null;
    target.llOperator = null;

    // Clearing target is what makes the guard above reject a second unbind.
    this.target = null;
  }
}
