/*
 * Binds the three view fields of a SelectMaterialAdapter.ViewHolder from a row view, and sets them
 * back to null on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class SelectMaterialAdapter$ViewHolder_ViewBinding<T extends SelectMaterialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectMaterialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameNum = Utils.findRequiredViewAsType(source, R.id.tv_name_num, "field 'mTvNameNum'", TextView.class);
    target.mRbPigHouse = Utils.findRequiredViewAsType(source, R.id.rb_pigHouse, "field 'mRbPigHouse'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvNameNum = null;
    target.mRbPigHouse = null;

    this.target = null;
  }
}
