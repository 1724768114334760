/*
 * Attaches the eleven views of one immune history row to the fields of
 * ImmuneHistoryAdapter.ViewHolder, and detaches them again. The constructor resolves each id under
 * source with a type check and throws when a required view is missing or of another class. unbind
 * nulls all eleven fields and then the target, so any later call fails with IllegalStateException.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class ImmuneHistoryAdapter$ViewHolder_ViewBinding<T extends ImmuneHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImmuneHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddOnBase = Utils.findRequiredViewAsType(source, R.id.tv_addOnBase, "field 'tvAddOnBase'", TextView.class);
    target.tvImmune = Utils.findRequiredViewAsType(source, R.id.tv_immune, "field 'tvImmune'", TextView.class);
    target.tvImmuneType = Utils.findRequiredViewAsType(source, R.id.tv_immuneType, "field 'tvImmuneType'", TextView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_houseUnit, "field 'tvHouseUnit'", TextView.class);
    target.tvPigCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_count, "field 'tvPigCount'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_createMan, "field 'tvCreateMan'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tvCreateDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // llBackground is the container whose colour the adapter switches according to the item's fill
    // flag.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    // The field name mTvSlideDeleteItem differs from its id tv_slide_delete_item; the quoted name
    // is what an error message reports.
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvAddOnBase = null;
    target.tvImmune = null;
    target.tvImmuneType = null;
    target.tvHouseUnit = null;
    target.tvPigCount = null;
    target.tvCreateMan = null;
    target.tvCreateDate = null;
    target.tvState = null;
    target.llBackground = null;
    target.mTvSlideDeleteItem = null;

    this.target = null;
  }
}
