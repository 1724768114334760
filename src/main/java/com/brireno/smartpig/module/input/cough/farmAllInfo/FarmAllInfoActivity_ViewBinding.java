/*
 * Connects the activity's view fields to views in the given source by resource ID, and routes
 * clicks on the two mode buttons and on the back image to onViewClicked. The constructor has to
 * run before the activity touches any of these fields, and each lookup fails if its view is
 * missing or has the wrong type. The three clickable views are also kept here so that unbind can
 * detach their listeners; after unbind the activity's view fields are null and must not be used.
 */
package com.brireno.smartpig.module.input.cough.farmAllInfo;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.LineChartView2;

public class FarmAllInfoActivity_ViewBinding<T extends FarmAllInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View viewSwitchByBuilding;

  private View viewSwitchByUnit;

  private View viewImgBack;

  public FarmAllInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The string argument only names the field or method in the error raised when the view is
    // missing.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvMasterBoxTotal = Utils.findRequiredViewAsType(source, R.id.tv_master_box_total, "field 'tvMasterBoxTotal'", TextView.class);
    target.tvMasterBoxOffline = Utils.findRequiredViewAsType(source, R.id.tv_master_box_offline, "field 'tvMasterBoxOffline'", TextView.class);
    target.tvMicTotal = Utils.findRequiredViewAsType(source, R.id.tv_mic_total, "field 'tvMicTotal'", TextView.class);
    target.tvMicAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_mic_abnormal, "field 'tvMicAbnormal'", TextView.class);
    // Fetched as a plain View first, so one reference serves the field cast, the listener and
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch_by_building, "field 'tvSwitchByBuilding' and method 'onViewClicked'");
    target.tvSwitchByBuilding = Utils.castView(view, R.id.tv_switch_by_building, "field 'tvSwitchByBuilding'", TextView.class);
    viewSwitchByBuilding = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap does not switch modes or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_by_unit, "field 'tvSwitchByUnit' and method 'onViewClicked'");
    target.tvSwitchByUnit = Utils.castView(view, R.id.tv_switch_by_unit, "field 'tvSwitchByUnit'", TextView.class);
    viewSwitchByUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridViewUnits = Utils.findRequiredViewAsType(source, R.id.grid_view_units, "field 'gridViewUnits'", GridView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChartView2.class);
    target.llDeviceUnitContainer = Utils.findRequiredViewAsType(source, R.id.ll_device_unit_container, "field 'llDeviceUnitContainer'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // The back image has no field; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, then its view fields are cleared so the activity
    // holds no view references after unbinding.
    FarmAllInfoActivity target = (FarmAllInfoActivity) this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvMasterBoxTotal = null;
    target.tvMasterBoxOffline = null;
    target.tvMicTotal = null;
    target.tvMicAbnormal = null;
    target.tvSwitchByBuilding = null;
    target.tvSwitchByUnit = null;
    target.gridViewUnits = null;
    target.lineChartView = null;
    target.llDeviceUnitContainer = null;
    target.horizontalScrollView = null;

    // These fields are null after the first call, so unbind must be called only once.
    viewSwitchByBuilding.setOnClickListener(null);
    viewSwitchByBuilding = null;
    viewSwitchByUnit.setOnClickListener(null);
    viewSwitchByUnit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
