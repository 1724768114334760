/*
 * Connects the fragment's eight view fields to views found by resource id in the inflated layout,
 * and clears them again afterwards. The constructor requires each view to exist with the expected
 * type and fails with a message naming the field. unbind sets every field back to null and then
 * drops the target, so the fragment no longer holds views.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.LineChartView2;

public class HealthTrendFragment_ViewBinding<T extends HealthTrendFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the target so unbind can later clear the same fields.
   */
  public HealthTrendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvMainControlDevice = Utils.findRequiredViewAsType(source, R.id.tv_main_control_device, "field 'tvMainControlDevice'", TextView.class);
    target.gridViewMicrophone = Utils.findRequiredViewAsType(source, R.id.grid_view_Microphone, "field 'gridViewMicrophone'", GridView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChartView2.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.lineChartView2 = Utils.findRequiredViewAsType(source, R.id.lineChartView_2, "field 'lineChartView2'", LineChartView2.class);
    target.horizontalScrollView2 = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view_2, "field 'horizontalScrollView2'", HorizontalScrollView.class);
  }

  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvMainControlDevice = null;
    target.gridViewMicrophone = null;
    target.lineChartView = null;
    target.horizontalScrollView = null;
    target.lineChartView2 = null;
    target.horizontalScrollView2 = null;

    this.target = null;
  }
}
