/*
 * Assigns the six TextViews and the call ImageView of DeviceWarningListAdapter.ViewHolder from an
 * inflated alarm row, and later releases them. Each lookup uses findRequiredViewAsType, which
 * throws when the id is absent or the view has another type, quoting the field name.
 * ButterKnife.bind in the holder constructor finds this class by the holder's name. unbind nulls
 * every field and then target, so only one call succeeds; a second call throws.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DeviceWarningListAdapter$ViewHolder_ViewBinding<T extends DeviceWarningListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DeviceWarningListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warningTime, "field 'tvWarningTime'", TextView.class);
    target.tvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_faultType, "field 'tvFaultType'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_deviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contactInfo, "field 'tvContactInfo'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvWarningTime = null;
    target.tvFaultType = null;
    target.tvDeviceCode = null;
    target.tvSolution = null;
    target.tvContactInfo = null;
    target.ivCall = null;

    this.target = null;
  }
}
