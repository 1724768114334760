/*
 * Binds a receive-history row's holder to its layout. The constructor finds nine views by resource
 * id: a LinearLayout for the row root and TextViews for the rest. It stores each view in the
 * holder's field for that role, and unbind nulls all nine fields and the target.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MaterialReceiveHistroyAdapter$ViewHolder_ViewBinding<T extends MaterialReceiveHistroyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order, and the first missing or mistyped view throws, which leaves the
   * later fields unset.
   */
  public MaterialReceiveHistroyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: after target is null, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDifDate = null;
    target.tvTransCount = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvSubmitStatus = null;
    target.tvValue1 = null;
    target.clRoot = null;
    target.mTvSlideDeleteItem = null;
    target.tvApplyReason = null;

    // Clearing target releases the holder and also makes the check above fire on any later call.
    this.target = null;
  }
}
