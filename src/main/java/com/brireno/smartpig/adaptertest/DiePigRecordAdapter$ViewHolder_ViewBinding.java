/*
 * Binds the fifteen view fields of a DiePigRecordAdapter.ViewHolder to their views in a row layout
 * and clears them again. The constructor looks up every id under the source view with required
 * lookups. unbind nulls the same fields and then the holder, so it works only once.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DiePigRecordAdapter$ViewHolder_ViewBinding<T extends DiePigRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder that receives the views. Once it is null, the bindings are treated as cleared.
   */
  protected T target;

  /**
   * Each required lookup throws if its id is absent or the view is not of the requested type, so
   * the layout must contain all fifteen views.
   */
  public DiePigRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDeathDate = Utils.findRequiredViewAsType(source, R.id.tv_death_date, "field 'tvDeathDate'", TextView.class);
    target.tvHouseEarnock = Utils.findRequiredViewAsType(source, R.id.tv_house_earnock, "field 'tvHouseEarnock'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvFar = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'tvFar'", TextView.class);
    // Several field names differ from their ids: tvAge uses tv_death_age, tvCount uses
    // tv_death_count and tvReason uses tv_death_reason.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_death_age, "field 'tvAge'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_death_count, "field 'tvCount'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_death_reason, "field 'tvReason'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_author_time_jiaohe = Utils.findRequiredViewAsType(source, R.id.tv_author_time_jiaohe, "field 'tv_author_time_jiaohe'", TextView.class);
    target.ll_jiaohe = Utils.findRequiredViewAsType(source, R.id.ll_jiaohe, "field 'll_jiaohe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDeathDate = null;
    target.tvHouseEarnock = null;
    target.tvBatchCode = null;
    target.tvAuthorTime = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvFar = null;
    target.tvAge = null;
    target.tvCount = null;
    target.tvReason = null;
    target.llRoot = null;
    target.tv_result = null;
    target.tv_info = null;
    target.tv_author_time_jiaohe = null;
    target.ll_jiaohe = null;

    // Dropping the holder last makes any later unbind fail at the guard above.
    this.target = null;
  }
}
