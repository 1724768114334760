/*
 * Binds the activity's view fields by id and routes clicks on eight views to its onViewClicked,
 * then undoes all of it in unbind. Each lookup uses the ButterKnife required-view helpers, so a
 * layout lacking any of these ids makes binding throw with the field name in the message. Click
 * listeners are ButterKnife debouncing listeners, which drop a click that comes too quickly after
 * the previous one. Each clickable view is kept in a field here only so unbind can detach its
 * listener.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class BUltrasoundGestationActivity_ViewBinding<T extends BUltrasoundGestationActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener; the same holds for the other seven view fields below.
   */
  private View tvHistoryView;
  private View etBusView;
  private View tvLunciView;
  private View tvSubmitView;
  private View tvJsyView;
  private View imgBackView;
  private View vStatusView;
  private View ivJsyView;

  /**
   * Fields are assigned before listeners are set on each view, so when onViewClicked runs the
   * views it reads are already bound.
   */
  public BUltrasoundGestationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // The description string names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitelDate = Utils.findRequiredViewAsType(source, R.id.tv_titel_date, "field 'mTvTitelDate'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_bus, "field 'etBus' and method 'onViewClicked'");
    target.etBus = Utils.castView(view, R.id.et_bus, "field 'etBus'", ClearEditText.class);
    etBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lunci, "field 'tvLunci' and method 'onViewClicked'");
    target.tvLunci = Utils.castView(view, R.id.tv_lunci, "field 'tvLunci'", TextView.class);
    tvLunciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSowNum = Utils.findRequiredViewAsType(source, R.id.tv_sowNum, "field 'mTvSowNum'", TextView.class);
    target.llStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_status_content, "field 'llStatusContent'", LinearLayout.class);
    target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.ll_status_filter, "field 'llStatusFilter'", LinearLayout.class);
    target.lvBottomValues = Utils.findRequiredViewAsType(source, R.id.lv_bottom_values, "field 'lvBottomValues'", ListView.class);
    target.rlJsy = Utils.findRequiredViewAsType(source, R.id.rl_jsy, "field 'rlJsy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jsy, "field 'tvJsy' and method 'onViewClicked'");
    target.tvJsy = Utils.castView(view, R.id.tv_jsy, "field 'tvJsy'", TextView.class);
    tvJsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, overlay and technician-icon views get a click handler but no activity field, so
    // only their listeners are stored.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_status, "method 'onViewClicked'");
    vStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The technician icon and text both call onViewClicked, where they share one case that opens
    // the operator picker.
    view = Utils.findRequiredView(source, R.id.iv_jsy, "method 'onViewClicked'");
    ivJsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the rest of the method works on the target as it was before super.unbind
    // runs.
    T target = this.target;

    super.unbind();

    // Nulling the activity fields stops them holding views after unbind.
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvTitelDate = null;
    target.mTvDate = null;
    target.etBus = null;
    target.tvLunci = null;
    target.mTvSubmit = null;
    target.mTvSowNum = null;
    target.llStatusContent = null;
    target.llStatusFilter = null;
    target.lvBottomValues = null;
    target.rlJsy = null;
    target.tvJsy = null;

    // Each stored view has its listener removed and then its reference dropped, so no click
    // reaches the activity after unbind.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    etBusView.setOnClickListener(null);
    etBusView = null;
    tvLunciView.setOnClickListener(null);
    tvLunciView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvJsyView.setOnClickListener(null);
    tvJsyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    vStatusView.setOnClickListener(null);
    vStatusView = null;
    ivJsyView.setOnClickListener(null);
    ivJsyView = null;
  }
}
