/*
 * Binds the five view fields of EcsInfoSensorAdapter.ViewHolder by resource id when constructed,
 * and sets them back to null on unbind.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EcsInfoSensorAdapter$ViewHolder_ViewBinding<T extends EcsInfoSensorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EcsInfoSensorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the row layout must contain all five ids.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvSensorCode = Utils.findRequiredViewAsType(source, R.id.tv_sensor_code, "field 'tvSensorCode'", TextView.class);
    target.tvSensorState = Utils.findRequiredViewAsType(source, R.id.tv_sensor_state, "field 'tvSensorState'", TextView.class);
    target.tvSensorData = Utils.findRequiredViewAsType(source, R.id.tv_sensor_data, "field 'tvSensorData'", TextView.class);
    target.tvSensorUnit = Utils.findRequiredViewAsType(source, R.id.tv_sensor_unit, "field 'tvSensorUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the holder no longer refers to the row's views.
    target.imgIcon = null;
    target.tvSensorCode = null;
    target.tvSensorState = null;
    target.tvSensorData = null;
    target.tvSensorUnit = null;

    this.target = null;
  }
}
