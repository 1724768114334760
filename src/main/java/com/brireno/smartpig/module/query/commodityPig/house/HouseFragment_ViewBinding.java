/*
 * Assigns two views of the fragment's layout to its fields on construction and sets them back to
 * null on unbind.
 */
package com.brireno.smartpig.module.query.commodityPig.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

/**
 * Binds the type strip and the herd list of the fragment layout by id.
 */
public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another class. The layout must
   * therefore hold a ListView at listview and a RecyclerView at recycler_view.
   */
  public HouseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.recyclerView = null;

    this.target = null;
  }
}
