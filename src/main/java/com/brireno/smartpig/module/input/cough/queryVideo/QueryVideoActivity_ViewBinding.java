/*
 * Binds QueryVideoActivity's views from a root view and sends clicks on six of them to the
 * target's single onViewClicked method, which must tell them apart by view id. The constructor
 * looks up each required view by resource id and casts it into a field of the target. It also
 * stores each clickable view in a private field so that unbind can detach its listener later.
 * unbind reverses the constructor: it nulls the target's view fields, then clears and drops the
 * stored click views.
 */
package com.brireno.smartpig.module.input.cough.queryVideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class QueryVideoActivity_ViewBinding<T extends QueryVideoActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds a view whose listener was set in the constructor, kept only so
   * unbind can remove that listener.
   */
  private View audioDateClick;
  private View houseUnitClick;
  private View queryClick;
  private View boxCodeClick;
  private View pickupSelectClick;
  private View backClick;

  /**
   * Utils.findRequiredView fails when the id is absent from the source layout. The quoted
   * description names the field or method for the error message, so every id here must exist in
   * the layout.
   */
  public QueryVideoActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_audio_date, "field 'tvAudioDate' and method 'onViewClicked'");
    target.tvAudioDate = Utils.castView(view, R.id.tv_audio_date, "field 'tvAudioDate'", TextView.class);
    audioDateClick = view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier one is still
    // pending, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_unit, "field 'tvHouseUnit' and method 'onViewClicked'");
    target.tvHouseUnit = Utils.castView(view, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    houseUnitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    queryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_box_code, "field 'tvBoxCode' and method 'onViewClicked'");
    target.tvBoxCode = Utils.castView(view, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    boxCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_select, "field 'tvPickupSelect' and method 'onViewClicked'");
    target.tvPickupSelect = Utils.castView(view, R.id.tv_pickup_select, "field 'tvPickupSelect'", TextView.class);
    pickupSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvPickupList = Utils.findRequiredViewAsType(source, R.id.lv_pickup_list, "field 'lvPickupList'", ListView.class);
    // The back image has no field on the target, only a click binding, so unbind clears its
    // listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the field clearing below
    // still has it whatever the superclass does to its own state.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvAudioDate = null;
    target.tvHouseUnit = null;
    target.tvQuery = null;
    target.llInfo = null;
    target.tvHouseTitle = null;
    target.tvBoxCode = null;
    target.tvPickupSelect = null;
    target.lvPickupList = null;

    // Removing the anonymous listeners matters because each one holds the target, and a view left
    // with its listener would keep the activity reachable.
    audioDateClick.setOnClickListener(null);
    audioDateClick = null;
    houseUnitClick.setOnClickListener(null);
    houseUnitClick = null;
    queryClick.setOnClickListener(null);
    queryClick = null;
    boxCodeClick.setOnClickListener(null);
    boxCodeClick = null;
    pickupSelectClick.setOnClickListener(null);
    pickupSelectClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
