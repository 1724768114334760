/*
 * Binds the five views of a material usage row into its holder: the dose field, the material name
 * field, the voice icon, the delete icon and the input layout around the dose. unbind clears them
 * and may run only once.
 */
package com.brireno.smartpig.adapter;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

@UiThread
public class immunePuTongItemAdapter$ViewHolder_ViewBinding<T extends immunePuTongItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public immunePuTongItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view is
    // not of the given type; the material name view is bound as an EditText.
    target.mEditDose = Utils.findRequiredViewAsType(source, R.id.edit_dose, "field 'mEditDose'", EditText.class);
    target.mTVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'mTVaccine'", EditText.class);
    target.mImgVoiceVaccine = Utils.findRequiredViewAsType(source, R.id.img_voice_vaccine, "field 'mImgVoiceVaccine'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.mIlNumber = Utils.findRequiredViewAsType(source, R.id.il_number, "field 'mIlNumber'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDose = null;
    target.mTVaccine = null;
    target.mImgVoiceVaccine = null;
    target.imgDelete = null;
    target.mIlNumber = null;
  }
}
