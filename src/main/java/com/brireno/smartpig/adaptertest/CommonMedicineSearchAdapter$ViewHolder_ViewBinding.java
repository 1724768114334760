/*
 * Binds the medicine name and code TextViews of CommonMedicineSearchAdapter.ViewHolder from the
 * row view by id. unbind clears both fields and the target, and throws if the bindings are already
 * cleared.
 */
package com.brireno.smartpig.adaptertest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class CommonMedicineSearchAdapter$ViewHolder_ViewBinding<T extends CommonMedicineSearchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CommonMedicineSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails with an exception if either id is missing or is not a TextView.
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineCode = Utils.findRequiredViewAsType(source, R.id.tv_medicine_code, "field 'tvMedicineCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMedicineName = null;
    target.tvMedicineCode = null;

    this.target = null;
  }
}
