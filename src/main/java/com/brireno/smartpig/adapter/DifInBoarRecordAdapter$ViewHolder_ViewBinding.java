/*
 * Looks up the sixteen views of a transfer-in record row under a source view and stores them in
 * the matching ViewHolder fields. There are fourteen text views and two linear layouts. unbind
 * clears all of them. Each lookup carries its field name for the error raised when a view with
 * that id is missing or has another type, and the constructor stops at that point. unbind nulls
 * every field and then the stored target, so it can succeed only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifInBoarRecordAdapter$ViewHolder_ViewBinding<T extends DifInBoarRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifInBoarRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvOutFarm = Utils.findRequiredViewAsType(source, R.id.tv_out_farm, "field 'tvOutFarm'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tvOutCount'", TextView.class);
    // The child container is found under the id lv_child but cast to LinearLayout, so the layout
    // must put that id on a LinearLayout or this lookup fails.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.lv_child, "field 'mLinearLayout'", LinearLayout.class);
    target.ll_error_reason = Utils.findRequiredViewAsType(source, R.id.ll_error_reason, "field 'll_error_reason'", LinearLayout.class);
    target.tv_note_reason = Utils.findRequiredViewAsType(source, R.id.tv_note_reason, "field 'tv_note_reason'", TextView.class);
    target.tv_select_reason = Utils.findRequiredViewAsType(source, R.id.tv_select_reason, "field 'tv_select_reason'", TextView.class);
    target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tv_avg_weight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tv_avg_weight'", TextView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.tv_phase_man = Utils.findRequiredViewAsType(source, R.id.tv_phase_man, "field 'tv_phase_man'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, and a second unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEventDate = null;
    target.tvSubmitStatus = null;
    target.tvCreateTime = null;
    target.tvCreateMan = null;
    target.tvOutFarm = null;
    target.tvOutCount = null;
    target.mLinearLayout = null;
    target.ll_error_reason = null;
    target.tv_note_reason = null;
    target.tv_select_reason = null;
    target.tv_plan_num = null;
    target.tvSlideDeleteItem = null;
    target.tv_avg_weight = null;
    target.tv_total_weight = null;
    target.tv_phase = null;
    target.tv_phase_man = null;

    // Clearing the target last turns any later unbind call into the exception above.
    this.target = null;
  }
}
