/*
 * Connects HouseFragment's annotated view fields to the views of an inflated layout and releases
 * them again. The constructor looks up each field by id in source; unbind sets them all back to
 * null and may be called only once.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  public HouseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
    target.llTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llTittle'", LinearLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvCodeTitle = null;
    target.tvHouseTitle = null;
    target.tvUnitTitle = null;
    target.tvCountTitle = null;
    target.llTittle = null;
    target.lvMain = null;

    // Dropping target last is what marks these bindings as cleared.
    this.target = null;
  }
}
