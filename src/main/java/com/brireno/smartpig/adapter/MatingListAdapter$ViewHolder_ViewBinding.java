/*
 * Binds each view field of a MatingListAdapter.ViewHolder to a child of one row view, looked up by
 * resource id, and later clears those fields again. The constructor must run first. It fills every
 * field from the given source view. unbind() then nulls the same fields and drops its own
 * reference to the holder, so each binding can be undone only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MatingListAdapter$ViewHolder_ViewBinding<T extends MatingListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It stays set until unbind() runs, and null
   * afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of a different class fails at this point
   * and not later in the adapter. The quoted field description only serves to name the field in
   * that failure message.
   */
  public MatingListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.mLiMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLiMain'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvEarNock = Utils.findRequiredViewAsType(source, R.id.tv_earNock, "field 'mTvEarNock'", TextView.class);
    target.mTvEarNockMore = Utils.findRequiredViewAsType(source, R.id.tv_earNockMore, "field 'mTvEarNockMore'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvFirstWeight = Utils.findRequiredViewAsType(source, R.id.tv_firstWeight, "field 'mTvFirstWeight'", TextView.class);
    target.mLlFirstWeight = Utils.findRequiredViewAsType(source, R.id.ll_firstWeight, "field 'mLlFirstWeight'", LinearLayout.class);
    target.tvJsyName = Utils.findRequiredViewAsType(source, R.id.tv_jsy_name, "field 'tvJsyName'", TextView.class);
    target.llJsy = Utils.findRequiredViewAsType(source, R.id.ll_jsy, "field 'llJsy'", LinearLayout.class);
    target.mTvEarNockBoar = Utils.findRequiredViewAsType(source, R.id.tv_earNock_boar, "field 'mTvEarNockBoar'", TextView.class);
    target.mTvEarNockBoarMore = Utils.findRequiredViewAsType(source, R.id.tv_earNock_boar_more, "field 'mTvEarNockBoarMore'", TextView.class);
    target.mTvNameDate = Utils.findRequiredViewAsType(source, R.id.tv_name_date, "field 'mTvNameDate'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the reference already null and throws. An unbind therefore can't be
    // repeated on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.mLiMain = null;
    target.mTvDate = null;
    target.mTvEarNock = null;
    target.mTvEarNockMore = null;
    target.mTvWeight = null;
    target.mTvResult = null;
    target.mTvFirstWeight = null;
    target.mLlFirstWeight = null;
    target.tvJsyName = null;
    target.llJsy = null;
    target.mTvEarNockBoar = null;
    target.mTvEarNockBoarMore = null;
    target.mTvNameDate = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;
    target.tvOperator = null;
    target.llOperator = null;

    // Dropping the reference lets the holder and its views be released. It is also what makes the
    // null check above reject a repeated unbind.
    this.target = null;
  }
}
