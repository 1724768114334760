/*
 * Connects DeviceWarningFragment to its layout. The constructor looks up six views by id and
 * stores them in the fragment's fields. The date and error cause checkboxes both send their clicks
 * to the fragment's viewClick. unbind reverses this by nulling the fields and removing the two
 * click listeners, and it can be called only once.
 */
package com.brireno.smartpig.module.input.cough.warningManage.deviceWarning;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceWarningFragment_ViewBinding<T extends DeviceWarningFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View tvDateDeviceView;

  private View tvErrorCauseView;

  public DeviceWarningFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    View view;
    // Required lookups fail at once if the layout lacks the id, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_date_device, "field 'mTvDate' and method 'viewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date_device, "field 'mTvDate'", CheckBox.class);
    tvDateDeviceView = view;
    // The debouncing listener ignores a repeated click until the first one has been handled, so a
    // fast double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_errorCause, "field 'mTvErrorCause' and method 'viewClick'");
    target.mTvErrorCause = Utils.castView(view, R.id.tv_errorCause, "field 'mTvErrorCause'", CheckBox.class);
    tvErrorCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_filter_view = null;
    target.llRecordLocationQuery = null;
    target.mTvDate = null;
    target.mTvErrorCause = null;
    target.smartRefreshLayout = null;
    target.rvList = null;

    tvDateDeviceView.setOnClickListener(null);
    tvDateDeviceView = null;
    tvErrorCauseView.setOnClickListener(null);
    tvErrorCauseView = null;

    this.target = null;
  }
}
