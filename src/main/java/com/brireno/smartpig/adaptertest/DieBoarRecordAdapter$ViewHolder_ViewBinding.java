/*
 * Binds each view field of a DieBoarRecordAdapter.ViewHolder to its view in a row layout, looked
 * up by resource id, and clears those fields again. The constructor must run first: it finds every
 * view under the source view and stores it on the holder. unbind then nulls the same fields and
 * drops the holder, so it can succeed only once per binding.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DieBoarRecordAdapter$ViewHolder_ViewBinding<T extends DieBoarRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set until unbind, which uses null here to
   * detect that the bindings were already cleared.
   */
  protected T target;

  /**
   * Assigns all fifteen holder fields in one pass. If any id is absent from the source layout or
   * has the wrong view type, ButterKnife's required lookup throws and binding stops.
   */
  public DieBoarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes only into the error message that the required lookup raises when
    // the view is missing.
    target.mLiRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLiRoot'", LinearLayout.class);
    target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
    target.tvEarnock = Utils.findRequiredViewAsType(source, R.id.tv_earnock, "field 'tvEarnock'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvDeathReason = Utils.findRequiredViewAsType(source, R.id.tv_death_reason, "field 'tvDeathReason'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.llOperator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'llOperator'", LinearLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_author_time_jiaohe = Utils.findRequiredViewAsType(source, R.id.tv_author_time_jiaohe, "field 'tv_author_time_jiaohe'", TextView.class);
    target.ll_jiaohe = Utils.findRequiredViewAsType(source, R.id.ll_jiaohe, "field 'll_jiaohe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the fields can be cleared before the instance field is
    // dropped.
    T target = this.target;
    // A second unbind call finds target already null and fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiRoot = null;
    target.tvDeathDate = null;
    target.tvEarnock = null;
    target.tvRemarks = null;
    target.tvDeathReason = null;
    target.tvMethod = null;
    target.tvAuthorTime = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvOperator = null;
    target.llOperator = null;
    target.tv_result = null;
    target.tv_info = null;
    target.tv_author_time_jiaohe = null;
    target.ll_jiaohe = null;

    // Clearing target last marks this binding as spent and releases the holder.
    this.target = null;
  }
}
