/*
 * Binds the eight view fields of ImmuneRecordAdapter.ViewHolder to views found by id in a row
 * layout, and clears them again. The constructor assigns every field from the source view. unbind
 * nulls each field and the target, so a binding can be unbound only once.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneRecordAdapter$ViewHolder_ViewBinding<T extends ImmuneRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImmuneRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class. It throws, naming the
    // quoted field, if the view is absent or has another type.
    target.mTvPigType = Utils.findRequiredViewAsType(source, R.id.tv_pigType, "field 'mTvPigType'", TextView.class);
    target.mTvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'mTvImmuneType'", TextView.class);
    target.mTvBlight = Utils.findRequiredViewAsType(source, R.id.tv_blight, "field 'mTvBlight'", TextView.class);
    target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
    target.mTvSlideEditItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_edit_item, "field 'mTvSlideEditItem'", TextView.class);
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_houseName, "field 'mTvHouseName'", TextView.class);
    target.mLlMaterialInfo = Utils.findRequiredViewAsType(source, R.id.ll_materialInfo, "field 'mLlMaterialInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees the cleared target and throws rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPigType = null;
    target.mTvImmuneType = null;
    target.mTvBlight = null;
    target.mTvUserType = null;
    target.mTvSlideEditItem = null;
    target.mTvSlideDeleteItem = null;
    target.mTvHouseName = null;
    target.mLlMaterialInfo = null;

    this.target = null;
  }
}
