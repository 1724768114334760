/*
 * Connects the five widget fields of an ApplyDrugInfoAdapter.ViewHolder to the views with matching
 * ids inside one row, and clears them again on unbind. The constructor fetches each view with
 * ButterKnife's Utils.findRequiredViewAsType, which throws when an id is absent or the view has
 * another type, and the quoted field name goes into that error message.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.InputView2;

import org.angmarch.views.NiceSpinner;

public class ApplyDrugInfoAdapter$ViewHolder_ViewBinding<T extends ApplyDrugInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApplyDrugInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.inputDosage = Utils.findRequiredViewAsType(source, R.id.input_dosage, "field 'inputDosage'", InputView2.class);
    target.editDosage = Utils.findRequiredViewAsType(source, R.id.edit_dosage, "field 'editDosage'", EditText.class);
    target.spPigTypes = Utils.findRequiredViewAsType(source, R.id.sp_pigTypes, "field 'spPigTypes'", NiceSpinner.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", ImageView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputDosage = null;
    target.editDosage = null;
    target.spPigTypes = null;
    target.delBtn = null;
    target.tvKucun = null;

    this.target = null;
  }
}
