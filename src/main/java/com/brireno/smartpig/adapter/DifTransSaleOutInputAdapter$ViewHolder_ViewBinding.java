/*
 * Finds the ten row views of a DifTransSaleOutInputAdapter item by resource id and stores them in
 * the holder's view fields, and clears them again on unbind. The constructor and unbind work as a
 * pair: one fills the ten fields of the target and the other nulls the same ten fields and then
 * drops the target, so the holder holds no views after unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifTransSaleOutInputAdapter$ViewHolder_ViewBinding<T extends DifTransSaleOutInputAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DifTransSaleOutInputAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from source or the view has another type, the
    // lookup raises an error that names the quoted field.
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvDayage = Utils.findRequiredViewAsType(source, R.id.tv_dayage, "field 'tvDayage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.etInputb = Utils.findRequiredViewAsType(source, R.id.et_input_b, "field 'etInputb'", EditText.class);
    target.llInputb = Utils.findRequiredViewAsType(source, R.id.ll_input_b, "field 'llInputb'", LinearLayout.class);
    target.et_input_sow = Utils.findRequiredViewAsType(source, R.id.et_input_sow, "field 'et_input_sow'", EditText.class);
    target.ll_input_sow = Utils.findRequiredViewAsType(source, R.id.ll_input_sow, "field 'll_input_sow'", LinearLayout.class);
    target.tvPersonalBred = Utils.findRequiredViewAsType(source, R.id.tv_personalBred, "field 'tvPersonalBred'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws instead of
    // clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBatchCode = null;
    target.tvDayage = null;
    target.tvCount = null;
    target.etInput = null;
    target.llInput = null;
    target.etInputb = null;
    target.llInputb = null;
    target.et_input_sow = null;
    target.ll_input_sow = null;
    target.tvPersonalBred = null;

    // Dropping the reference lets the holder be collected and marks this binding as used up.
    this.target = null;
  }
}
