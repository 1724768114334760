/*
 * Attaches the ten view fields of a DiePigAdapter.ViewHolder to the views with matching ids in one
 * item layout, and later detaches them. ButterKnife.bind in the holder's constructor reaches this
 * constructor. Each lookup searches under the source row view and casts to the field's declared
 * type. The error message names the field when an id is missing. After unbind, every field is
 * null, so the holder must not be bound to again through this instance.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DiePigAdapter$ViewHolder_ViewBinding<T extends DiePigAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DiePigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code_die_pig_item, "field 'tvBatchCode'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_die_pig_item, "field 'tvWeight'", TextView.class);
    target.tvAvgweight = Utils.findRequiredViewAsType(source, R.id.tv_avgweight_die_pig_item, "field 'tvAvgweight'", TextView.class);
    target.tvDeathReason = Utils.findRequiredViewAsType(source, R.id.tv_death_reason_die_pig_item, "field 'tvDeathReason'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal_die_pig_item, "field 'tvDeal'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_die_pig_item, "field 'ivPhoto'", ImageView.class);
    target.tvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'tvSlideEditItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    // These two count fields share the row layout with the other fields, so that layout must
    // contain both ids or binding fails for every row.
    target.tvTotalDead = Utils.findRequiredViewAsType(source, R.id.tv_total_dead, "field 'tvTotalDead'", TextView.class);
    target.tvBreedingDead = Utils.findRequiredViewAsType(source, R.id.tv_breeding_dead, "field 'tvBreedingDead'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of a successful unbind, so a repeat call arrives here with
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvWeight = null;
    target.tvAvgweight = null;
    target.tvDeathReason = null;
    target.tvDeal = null;
    target.ivPhoto = null;
    target.tvSlideEditItem = null;
    target.tvSlideDeleteItem = null;
    target.tvTotalDead = null;
    target.tvBreedingDead = null;

    // Dropping the reference releases the holder and turns any further unbind into the exception
    // above.
    this.target = null;
  }
}
