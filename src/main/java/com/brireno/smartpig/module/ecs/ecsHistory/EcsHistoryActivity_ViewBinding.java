/*
 * Attaches the history screen's views to the fields of an EcsHistoryActivity and detaches them
 * again, using the ButterKnife library. The constructor looks up each view by id in the given root
 * view and stores it on the target. Seven clickable views get debouncing listeners that all
 * forward to the target's single onViewClicked method, and the binding keeps its own reference to
 * each of them. unbind() must run after the constructor and only once: it clears the target's
 * fields, then removes each listener and drops the kept references.
 */
package com.brireno.smartpig.module.ecs.ecsHistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

/**
 * Generic over T so the same binding also serves subclasses of EcsHistoryActivity.
 */
public class EcsHistoryActivity_ViewBinding<T extends EcsHistoryActivity> extends AppBaseActivity_ViewBinding<T> {

  public EcsHistoryActivity_ViewBinding(final T target, View source) {
    // The base binding handles the fields declared on the parent activity before this class
    // handles the history screen's own fields.
    super(target, source);

    // Each lookup is required: if the id is missing from the layout, the call fails with an
    // exception whose text includes the quoted field description, so a layout change breaks at
    // bind time instead of leaving a null field.
    target.txtTitle = Utils
        .findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Scratch holder reused for every clickable view, so the same view that is cast into a field
    // also receives the listener.
    View view;
    // The assignment inside the call keeps the raw View, which is both cast into tvLocation and
    // given a click listener.
    target.tvLocation = Utils
        .castView(view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'"), R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Kept so unbind() can remove this listener later; the field on the target is cleared
    // separately.
    tvLocationView = view;
    // A debouncing listener ignores taps that come in quick succession, so a fast double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with the tapped view, so onViewClicked has
        // to tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.tvHouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.flFarmRecordQuery = Utils.findRequiredViewAsType(source, R.id.fl_farm_record_query, "field 'flFarmRecordQuery'", FrameLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llGranularity = Utils.findRequiredViewAsType(source, R.id.ll_granularity, "field 'llGranularity'", LinearLayout.class);
    target.llTempCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_temp_checkbox, "field 'llTempCheckbox'", LinearLayout.class);
    target.mLineChartTemp = Utils.findRequiredViewAsType(source, R.id.lineChart_temp, "field 'mLineChartTemp'", LineChart.class);
    target.mLineChartHumidity = Utils.findRequiredViewAsType(source, R.id.lineChart_humidity, "field 'mLineChartHumidity'", LineChart.class);
    target.tvTargetHumidity = Utils.findRequiredViewAsType(source, R.id.tv_target_humidity, "field 'tvTargetHumidity'", TextView.class);
    target.llHumidityCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_humidity_checkbox, "field 'llHumidityCheckbox'", LinearLayout.class);
    target.tvTargetTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_temp, "field 'tvTargetTemp'", TextView.class);
    // tvHour, tv7day and tv30day are bound the same way as tvLocation: each is cast into a field
    // and given its own forwarding listener.
    target.tvHour = Utils
        .castView(view = Utils.findRequiredView(source, R.id.tv_hour, "field 'tvHour' and method 'onViewClicked'"), R.id.tv_hour, "field " + "'tvHour'",
            TextView.class);
    tvHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv7day = Utils
        .castView(view = Utils.findRequiredView(source, R.id.tv_7day, "field 'tv7day' and method 'onViewClicked'"), R.id.tv_7day, "field 'tv7day'", TextView.class);
    tv7dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv30day = Utils
        .castView(view = Utils.findRequiredView(source, R.id.tv_30day, "field 'tv30day' and method 'onViewClicked'"), R.id.tv_30day, "field 'tv30day'", TextView.class);
    tv30dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three "Line" views are bound without listeners, so tapping them does nothing here.
    target.tvHourLine = Utils.findRequiredViewAsType(source, R.id.tv_hour_line, "field 'tvHourLine'", TextView.class);
    target.tv7dayLine = Utils.findRequiredViewAsType(source, R.id.tv_7day_line, "field 'tv7dayLine'", TextView.class);
    target.tv30dayLine = Utils.findRequiredViewAsType(source, R.id.tv_30day_line, "field 'tv30dayLine'", TextView.class);
    // Views bound only for clicks get no field on the target; only this binding holds them, and
    // only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_location_query, "method 'onViewClicked'");
    vLocationQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_house_query, "method 'onViewClicked'");
    flHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * References to the seven views that have listeners; unbind() reads and then clears all of them.
   */
  private View tvLocationView;
  private View tvHourView;
  private View tv7dayView;
  private View tv30dayView;
  private View imgBackView;
  private View vLocationQueryView;
  private View flHouseQueryView;

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below uses the
    // reference held when unbind() was entered.
    T target = this.target;
    super.unbind();
    // Clearing the fields drops the activity's references to views from the layout being unbound.
    target.txtTitle = null;
    target.tvLocation = null;
    target.tvHouseQuery = null;
    target.llRecordLocationQuery = null;
    target.flFarmRecordQuery = null;
    target.llButton = null;
    target.llGranularity = null;
    target.llTempCheckbox = null;
    target.mLineChartTemp = null;
    target.mLineChartHumidity = null;
    target.tvTargetHumidity = null;
    target.llHumidityCheckbox = null;
    target.tvTargetTemp = null;
    target.tvHour = null;
    target.tv7day = null;
    target.tv30day = null;
    target.tvHourLine = null;
    target.tv7dayLine = null;
    target.tv30dayLine = null;

    // A listener is removed before its reference is dropped; each field here is set only by the
    // constructor, so a second unbind() would dereference null.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvHourView.setOnClickListener(null);
    tvHourView = null;
    tv7dayView.setOnClickListener(null);
    tv7dayView = null;
    tv30dayView.setOnClickListener(null);
    tv30dayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    vLocationQueryView.setOnClickListener(null);
    vLocationQueryView = null;
    flHouseQueryView.setOnClickListener(null);
    flHouseQueryView = null;
  }
}
