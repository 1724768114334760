/*
 * Connects a fragment to the views of its inflated layout. The constructor looks up each required
 * view by resource ID in source, casts it to the field's declared type and stores it in the
 * matching field of target. unbind reverses this by nulling every bound field and the target
 * reference, so the fragment no longer holds the layout's views. The binding is one-shot: after
 * one unbind, a further call throws.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyXRecyclerView;
import com.brireno.smartpig.view.PieChartView;

public class TypeFragment_ViewBinding<T extends TypeFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public TypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the given class,
    // and the quoted text names the field in that message. Lookups run in this order, so the first
    // missing view stops the rest.
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'chartView'", PieChartView.class);
    target.tvSelectItem = Utils.findRequiredViewAsType(source, R.id.tv_select_item, "field 'tvSelectItem'", TextView.class);
    target.rvIndexType = Utils.findRequiredViewAsType(source, R.id.rv_index_type, "field 'rvIndexType'", RecyclerView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tvCountTitle'", TextView.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", MyXRecyclerView.class);
    target.tvScSowCount = Utils.findRequiredViewAsType(source, R.id.tv_sc_sow_count, "field 'tvScSowCount'", TextView.class);
    target.tvHbSowCount = Utils.findRequiredViewAsType(source, R.id.tv_hb_sow_count, "field 'tvHbSowCount'", TextView.class);
    target.tvScBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_sc_boar_count, "field 'tvScBoarCount'", TextView.class);
    target.tvCqBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_cq_boar_count, "field 'tvCqBoarCount'", TextView.class);
    target.tvHbBoarCount = Utils.findRequiredViewAsType(source, R.id.tv_hb_boar_count, "field 'tvHbBoarCount'", TextView.class);
    target.lvDistribution = Utils.findRequiredViewAsType(source, R.id.lv_distribution, "field 'lvDistribution'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llTitle'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDistribution = null;
    target.chartView = null;
    target.tvSelectItem = null;
    target.rvIndexType = null;
    target.tvCodeTitle = null;
    target.tvHouseTitle = null;
    target.tvUnitTitle = null;
    target.tvCountTitle = null;
    target.lvMain = null;
    target.tvScSowCount = null;
    target.tvHbSowCount = null;
    target.tvScBoarCount = null;
    target.tvCqBoarCount = null;
    target.tvHbBoarCount = null;
    target.lvDistribution = null;
    target.llTitle = null;

    this.target = null;
  }
}
