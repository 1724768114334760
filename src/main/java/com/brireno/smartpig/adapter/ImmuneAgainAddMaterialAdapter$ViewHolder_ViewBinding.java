/*
 * Binds ImmuneAgainAddMaterialAdapter.ViewHolder for ButterKnife, which finds this class by its
 * name during ButterKnife.bind. The constructor looks up six views by id and assigns them to the
 * holder's fields. unbind nulls those fields and the target, so a second unbind throws.
 */
package com.brireno.smartpig.adapter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneAgainAddMaterialAdapter$ViewHolder_ViewBinding<T extends ImmuneAgainAddMaterialAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ImmuneAgainAddMaterialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Some field names differ from their ids, e.g. mTVaccine comes from tv_vaccine and mIlNumber
    // from il_number; a missing or mistyped view throws here.
    target.mTVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'mTVaccine'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.mIlNumber = Utils.findRequiredViewAsType(source, R.id.il_number, "field 'mIlNumber'", TextInputLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ll_jyl = Utils.findRequiredViewAsType(source, R.id.ll_jyl, "field 'll_jyl'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard that makes unbind usable only once; clearing target below is what arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTVaccine = null;
    target.editNumber = null;
    target.mIlNumber = null;
    target.ivDelete = null;
    target.ll_jyl = null;
    target.tv_tips = null;

    this.target = null;
  }
}
