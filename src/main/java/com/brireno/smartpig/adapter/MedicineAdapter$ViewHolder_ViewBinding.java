/*
 * Binds the four views of one medicine row to the holder's fields and clears them again when
 * unbound.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class MedicineAdapter$ViewHolder_ViewBinding<T extends MedicineAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MedicineAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not of the given type, and the
    // quoted field name appears in that error.
    target.tvText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(view, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.etCount = Utils.findRequiredViewAsType(view, R.id.et_count, "field 'etCount'", EditText.class);
    target.spUnit = Utils.findRequiredViewAsType(view, R.id.sp_unit, "field 'spUnit'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvText = null;
    target.llText = null;
    target.etCount = null;
    target.spUnit = null;

    this.target = null;
  }
}
