/*
 * Binds the four text views of a QueryBoarHouseMainListAdapter row holder to views found by id
 * under a source view, and clears them again on unbind. The constructor fills the holder's fields,
 * and unbind nulls them and drops the target, so a second unbind call fails.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class QueryBoarHouseMainListAdapter$ViewHolder_ViewBinding<T extends QueryBoarHouseMainListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QueryBoarHouseMainListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.tvCodeItem = Utils.findRequiredViewAsType(source, R.id.tv_code_item, "field 'tvCodeItem'", TextView.class);
    target.tvHouseItem = Utils.findRequiredViewAsType(source, R.id.tv_house_item, "field 'tvHouseItem'", TextView.class);
    target.tvUnitItem = Utils.findRequiredViewAsType(source, R.id.tv_unit_item, "field 'tvUnitItem'", TextView.class);
    target.tvCountItem = Utils.findRequiredViewAsType(source, R.id.tv_count_item, "field 'tvCountItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCodeItem = null;
    target.tvHouseItem = null;
    target.tvUnitItem = null;
    target.tvCountItem = null;

    // Dropping the target releases the holder, and it also makes any later unbind throw.
    this.target = null;
  }
}
