/*
 * Copies each view of a DifOutBoarRecordAdapter row into the matching field of its ViewHolder,
 * looking each one up by resource id under the given source view. unbind later clears those fields
 * again. The constructor needs a view whose layout contains every listed id. unbind may then be
 * called once, after which this binding no longer refers to the holder.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifOutBoarRecordAdapter$ViewHolder_ViewBinding<T extends DifOutBoarRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each lookup is required: if an id is absent from source, or the view found is not of the given
   * class, the lookup throws with a message naming the field. A layout change that drops or
   * retypes one of these views therefore breaks binding at once instead of leaving a null field to
   * fail later in getView.
   */
  public DifOutBoarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.tvTransStatus = Utils.findRequiredViewAsType(source, R.id.tv_trans_status, "field 'tvTransStatus'", TextView.class);
    target.ll_error_reason = Utils.findRequiredViewAsType(source, R.id.ll_error_reason, "field 'll_error_reason'", LinearLayout.class);
    target.tv_select_reason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tv_select_reason'", TextView.class);
    target.tv_note_reason = Utils.findRequiredViewAsType(source, R.id.tv_note_reason, "field 'tv_note_reason'", TextView.class);
    target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
    target.tv_avg_weight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tv_avg_weight'", TextView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views, even while the holder
    // object itself stays reachable.
    target.tvDifDate = null;
    target.tvSubmitStatus = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvTransCount = null;
    target.tvHouse = null;
    target.tvBatch = null;
    target.tvSlideDeleteItem = null;
    target.clRoot = null;
    target.tvArrow = null;
    target.tvTransStatus = null;
    target.ll_error_reason = null;
    target.tv_select_reason = null;
    target.tv_note_reason = null;
    target.tv_plan_num = null;
    target.tv_avg_weight = null;
    target.tv_total_weight = null;

    this.target = null;
  }
}
