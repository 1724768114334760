/*
 * ButterKnife binding that fills the activity's view fields from the inflated layout and wires the
 * back image to onViewClicked. The constructor looks up each view by id and fails if a required
 * one is missing. unbind reverses this by clearing the fields and the click listener, so the
 * binding stops holding those views.
 */
package com.brireno.smartpig.module.input.prescription.apply.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyRecordActivity_ViewBinding<T extends ApplyRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View imgBackView;

  public ApplyRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ll_filter_view = Utils.findRequiredView(source, R.id.ll_filter_view, "field 'll_filter_view'");
    target.cb_purpose = Utils.findRequiredViewAsType(source, R.id.cb_purpose, "field 'cb_purpose'", CheckBox.class);
    target.cb_state = Utils.findRequiredViewAsType(source, R.id.cb_state, "field 'cb_state'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener ignores extra taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mTxtTitle = null;
    target.smart_refresh = null;
    target.rvData = null;
    target.ll_filter_view = null;
    target.cb_purpose = null;
    target.cb_state = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
