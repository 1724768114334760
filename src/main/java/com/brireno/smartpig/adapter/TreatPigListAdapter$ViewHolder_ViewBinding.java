/*
 * Wires the six TextView fields of a TreatPigListAdapter row holder to their views in an inflated
 * row, and clears them again on unbind. ButterKnife.bind finds this class by the holder's binary
 * name plus the _ViewBinding suffix, runs the constructor, and returns the instance as the
 * Unbinder.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TreatPigListAdapter$ViewHolder_ViewBinding<T extends TreatPigListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TreatPigListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView,
    // and the quoted field name appears in that error message.
    target.tvHouseItem = Utils.findRequiredViewAsType(source, R.id.tv_house_item, "field 'tvHouseItem'", TextView.class);
    target.tvBatchItem = Utils.findRequiredViewAsType(source, R.id.tv_batch_item, "field 'tvBatchItem'", TextView.class);
    target.tvSymptomsItem = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_item, "field 'tvSymptomsItem'", TextView.class);
    target.tvDiagnosisItem = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_item, "field 'tvDiagnosisItem'", TextView.class);
    target.tvPharmacyItem = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_item, "field 'tvPharmacyItem'", TextView.class);
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouseItem = null;
    target.tvBatchItem = null;
    target.tvSymptomsItem = null;
    target.tvDiagnosisItem = null;
    target.tvPharmacyItem = null;
    target.tvSlideDeleteItem = null;

    this.target = null;
  }
}
