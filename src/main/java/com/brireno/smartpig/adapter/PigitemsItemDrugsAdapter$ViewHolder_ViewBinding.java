/*
 * Binds the drug name and amount input fields, their TextInputLayout wrappers and the unit label
 * of a PigitemsItemDrugsAdapter.ViewHolder, and clears them on unbind. Each lookup throws an
 * exception naming the field when its id is absent or the view has another type.
 */
package com.brireno.smartpig.adapter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class PigitemsItemDrugsAdapter$ViewHolder_ViewBinding<T extends PigitemsItemDrugsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PigitemsItemDrugsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditDrugName = Utils.findRequiredViewAsType(source, R.id.edit_drug_name, "field 'mEditDrugName'", ClearEditText.class);
    target.mIlDrugName = Utils.findRequiredViewAsType(source, R.id.il_drug_name, "field 'mIlDrugName'", TextInputLayout.class);
    target.mEditDrugNumber = Utils.findRequiredViewAsType(source, R.id.edit_drug_number, "field 'mEditDrugNumber'", ClearEditText.class);
    target.mIlDrugNumber = Utils.findRequiredViewAsType(source, R.id.il_drug_number, "field 'mIlDrugNumber'", TextInputLayout.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditDrugName = null;
    target.mIlDrugName = null;
    target.mEditDrugNumber = null;
    target.mIlDrugNumber = null;
    target.mTvUnit = null;

    this.target = null;
  }
}
