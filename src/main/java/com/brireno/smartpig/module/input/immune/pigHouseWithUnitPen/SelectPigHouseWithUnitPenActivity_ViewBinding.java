/*
 * Binds the activity's back icon, title and expandable list to their layout ids when constructed,
 * and sets those fields back to null on unbind after the base unbind runs. findRequiredViewAsType
 * raises an error naming the field when a view is missing or of another type, so the layout must
 * contain all three views.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitPen;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SelectPigHouseWithUnitPenActivity_ViewBinding<T extends SelectPigHouseWithUnitPenActivity> extends AppBaseActivity_ViewBinding<T> {
  public SelectPigHouseWithUnitPenActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mExlistData = Utils.findRequiredViewAsType(source, R.id.exlist_data, "field 'mExlistData'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mExlistData = null;
  }
}
