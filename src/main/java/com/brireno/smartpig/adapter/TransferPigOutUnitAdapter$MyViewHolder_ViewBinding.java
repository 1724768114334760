/*
 * Finds the five views of a TransferPigOutUnitAdapter row and assigns them to the MyViewHolder
 * fields, then nulls them out on unbind. The binding holds the holder in target until unbind runs.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class TransferPigOutUnitAdapter$MyViewHolder_ViewBinding<T extends TransferPigOutUnitAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public TransferPigOutUnitAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHouseItem = Utils.findRequiredViewAsType(source, R.id.tv_house_item, "field 'tvHouseItem'", TextView.class);
    target.tvPigHerdsItem = Utils.findRequiredViewAsType(source, R.id.tv_pig_herds_item, "field 'tvPigHerdsItem'", TextView.class);
    target.etHerdsItem = Utils.findRequiredViewAsType(source, R.id.et_herds_item, "field 'etHerdsItem'", EditText.class);
    target.etTotalWeightItem = Utils.findRequiredViewAsType(source, R.id.et_total_weight_item, "field 'etTotalWeightItem'", EditText.class);
    // rbOutItem is looked up as an ImageView, so the layout's rb_out_item view must be an
    // ImageView or a subclass of it.
    target.rbOutItem = Utils.findRequiredViewAsType(source, R.id.rb_out_item, "field 'rbOutItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouseItem = null;
    target.tvPigHerdsItem = null;
    target.etHerdsItem = null;
    target.etTotalWeightItem = null;
    target.rbOutItem = null;

    this.target = null;
  }
}
