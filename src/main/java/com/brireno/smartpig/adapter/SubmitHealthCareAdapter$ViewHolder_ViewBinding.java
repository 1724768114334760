/*
 * Attaches the eight views of one health-care medication row to a
 * SubmitHealthCareAdapter.ViewHolder and detaches them on unbind. These include the drug input,
 * dosage field, unit spinner, stock text and no-data area. The lookups happen once, in the
 * constructor. unbind nulls each field and the target, and a repeat unbind throws
 * IllegalStateException.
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

public class SubmitHealthCareAdapter$ViewHolder_ViewBinding<T extends SubmitHealthCareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SubmitHealthCareAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A row layout missing any of these ids fails here rather than later on a null field.
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", ImageView.class);
    target.inputDosage = Utils.findRequiredViewAsType(source, R.id.input_dosage, "field 'inputDosage'", InputView2.class);
    target.editDosage = Utils.findRequiredViewAsType(source, R.id.edit_dosage, "field 'editDosage'", EditText.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    target.spPigTypes = Utils.findRequiredViewAsType(source, R.id.sp_pigTypes, "field 'spPigTypes'", NiceSpinner.class);
    // no_data_layout uses the untyped lookup because its field is a plain View. The other seven
    // are cast to their declared types.
    target.no_data_layout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'no_data_layout'");
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.delBtn = null;
    target.inputDosage = null;
    target.editDosage = null;
    target.typeIv = null;
    target.unitTv = null;
    target.spPigTypes = null;
    target.no_data_layout = null;
    target.tvKucun = null;

    this.target = null;
  }
}
