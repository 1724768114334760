/*
 * Finds each view of a dead-pig list row by its id inside the row view passed in and stores it in
 * the matching field of a DiePigAdapter2 holder. unbind later drops the same nine references. The
 * constructor fills all nine fields at once. unbind then nulls the same nine and finally its own
 * target, so each binding can be unbound only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DiePigAdapter2$ViewHolder_ViewBinding<T extends DiePigAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public DiePigAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class; the quoted field name only appears in that error message.
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_die_pig_item, "field 'tvBatchCode'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_die_pig_item, "field 'tvWeight'", TextView.class);
    target.tvAvgweight = Utils.findRequiredViewAsType(source, R.id.tv_avgweight_die_pig_item, "field 'tvAvgweight'", TextView.class);
    target.tvDeathReason = Utils.findRequiredViewAsType(source, R.id.tv_death_reason_die_pig_item, "field 'tvDeathReason'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_die_pig_item, "field 'ivPhoto'", ImageView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvTotalDead = Utils.findRequiredViewAsType(source, R.id.tv_total_dead, "field 'tvTotalDead'", TextView.class);
    target.tvBreedingDead = Utils.findRequiredViewAsType(source, R.id.tv_breeding_dead, "field 'tvBreedingDead'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvWeight = null;
    target.tvAvgweight = null;
    target.tvDeathReason = null;
    target.ivPhoto = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;
    target.tvTotalDead = null;
    target.tvBreedingDead = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
