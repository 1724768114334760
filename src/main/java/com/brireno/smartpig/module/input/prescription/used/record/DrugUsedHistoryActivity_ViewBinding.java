/*
 * Wires the drug-use history activity to its layout after the base binding: nine views are stored
 * as fields, and seven get a debounced click listener that forwards to target.viewClick(View).
 * viewClick must therefore tell those seven apart by the view passed in. unbind() clears every
 * field set here and detaches each listener.
 */
package com.brireno.smartpig.module.input.prescription.used.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds views by id. A missing view throws at bind time, and the message names the field.
 */
public class DrugUsedHistoryActivity_ViewBinding<T extends DrugUsedHistoryActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These seven views hold the click listeners, so unbind() can detach them, even for views that
   * have no field on the activity.
   */
  private View imgBackView;
  private View tvHouseQueryView;
  private View rlHouseQueryView;
  private View tvDateView;
  private View tvResultView;
  private View tvClearLocationView;
  private View tvSubmitLocationView;

  public DrugUsedHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Several fields are named differently from their ids: mTvDate and mTvResult come from cb_date
    // and cb_result and are CheckBoxes, and cb_all_or_self comes from cb_all_or_manage.
    target.rv_weight_list = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rv_weight_list'", RecyclerView.class);
    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.cb_date, "field 'mTvDate'", CheckBox.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.cb_result, "field 'mTvResult'", CheckBox.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_manage, "field 'cb_all_or_self'", CheckBox.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AutoEndEditText2.class);
    // img_back only takes clicks; the description names the method alone, so no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_house_query is both stored and clickable, while rl_house_query below only forwards
    // clicks, so the house query can reach viewClick through either view.
    view = Utils.findRequiredView(source, R.id.tv_house_query, "field 'tvHouseQuery' and method 'viewClick'");
    target.tvHouseQuery = Utils.castView(view, R.id.tv_house_query, "field 'tvHouseQuery'", TextView.class);
    tvHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_query, "method 'viewClick'");
    rlHouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_date here is a separate, click-only view from the cb_date CheckBox stored in mTvDate;
    // tv_result likewise differs from cb_result.
    view = Utils.findRequiredView(source, R.id.tv_date, "method 'viewClick'");
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result, "method 'viewClick'");
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_location, "method 'viewClick'");
    tvClearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "method 'viewClick'");
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Call once: a second call fails at the latest on imgBackView, which this call sets to null.
   */
  @Override
  public void unbind() {
    // Copied before super.unbind() so the clearing below does not depend on this.target surviving
    // the base unbind.
    T target = this.target;

    super.unbind();
    target.rv_weight_list = null;
    target.ll_filter_view = null;
    target.txtTitle = null;
    target.mTvDate = null;
    target.mTvResult = null;
    target.cb_all_or_self = null;
    target.smart_refresh = null;
    target.llRecordLocationQuery = null;
    target.et_search = null;
    target.tvHouseQuery = null;

    // Each listener is removed before its reference is dropped because it captures target, so a
    // view that outlives this binding would otherwise keep the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvHouseQueryView.setOnClickListener(null);
    tvHouseQueryView = null;
    rlHouseQueryView.setOnClickListener(null);
    rlHouseQueryView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    tvClearLocationView.setOnClickListener(null);
    tvClearLocationView = null;
    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
  }
}
