/*
 * Resolves the seven views of a TreatBoarListAdapter row from an inflated item and assigns them to
 * the ViewHolder fields, clearing them again on unbind. The holder stays in target between those
 * two calls.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TreatBoarListAdapter$ViewHolder_ViewBinding<T extends TreatBoarListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TreatBoarListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type in the item layout throws
    // at bind time with the field name in the message.
    target.tvHouseItem = Utils.findRequiredViewAsType(source, R.id.tv_house_item, "field 'tvHouseItem'", TextView.class);
    target.tvEarnocksItem = Utils.findRequiredViewAsType(source, R.id.tv_earnocks_item, "field 'tvEarnocksItem'", TextView.class);
    target.tvSymptomsItem = Utils.findRequiredViewAsType(source, R.id.tv_symptoms_item, "field 'tvSymptomsItem'", TextView.class);
    target.tvDiagnosisItem = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_item, "field 'tvDiagnosisItem'", TextView.class);
    target.tvPharmacyItem = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_item, "field 'tvPharmacyItem'", TextView.class);
    // The delete and detail views are bound like the text fields; the adapter attaches their click
    // handlers.
    target.tvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'tvSlideDeleteItem'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the holder no longer holds on to views after unbinding.
    target.tvHouseItem = null;
    target.tvEarnocksItem = null;
    target.tvSymptomsItem = null;
    target.tvDiagnosisItem = null;
    target.tvPharmacyItem = null;
    target.tvSlideDeleteItem = null;
    target.tvDetail = null;

    this.target = null;
  }
}
