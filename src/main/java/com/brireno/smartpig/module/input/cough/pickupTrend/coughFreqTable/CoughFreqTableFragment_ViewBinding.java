/*
 * Fills the fragment's six view fields by id from the inflated layout and clears them on unbind.
 * Each lookup is required, so a missing id or a view of the wrong type fails when binding rather
 * than later in the fragment. After unbind the fragment's fields are null, so any code touching
 * them then would fail.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class CoughFreqTableFragment_ViewBinding<T extends CoughFreqTableFragment> implements Unbinder {
  protected T target;

  public CoughFreqTableFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvMainControlDevice = Utils.findRequiredViewAsType(source, R.id.tv_main_control_device, "field 'tvMainControlDevice'", TextView.class);
    target.txtRecordTime = Utils.findRequiredViewAsType(source, R.id.txt_cough_record_time, "field 'txtRecordTime'", TextView.class);
    target.llDateLeft = Utils.findRequiredViewAsType(source, R.id.ll_date_left, "field 'llDateLeft'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvMainControlDevice = null;
    target.txtRecordTime = null;
    target.llDateLeft = null;
    target.rvData = null;

    this.target = null;
  }
}
