/*
 * Holds the ten view bindings for one sensor alarm row of EcsMainInfoAdapter. The constructor
 * finds each view by id inside the row view, casts it to its type and stores it on the holder's
 * fields. Calling unbind nulls those fields and drops the holder, so the row views can be
 * released.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EcsMainInfoAdapter$ViewHolder_ViewBinding<T extends EcsMainInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or has the wrong view type, so
   * the row layout must contain all ten ids with these types.
   */
  public EcsMainInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_houseUnit, "field 'tvHouseUnit'", TextView.class);
    target.tvToDetails = Utils.findRequiredViewAsType(source, R.id.tv_toDetails, "field 'tvToDetails'", TextView.class);
    target.tvTempWarning = Utils.findRequiredViewAsType(source, R.id.tv_tempWarning, "field 'tvTempWarning'", TextView.class);
    target.tvHumidityWarning = Utils.findRequiredViewAsType(source, R.id.tv_humidityWarning, "field 'tvHumidityWarning'", TextView.class);
    target.tvTempTime = Utils.findRequiredViewAsType(source, R.id.tv_temp_time, "field 'tvTempTime'", TextView.class);
    target.tvHumidityTime = Utils.findRequiredViewAsType(source, R.id.tv_humidity_time, "field 'tvHumidityTime'", TextView.class);
    target.imgTemp = Utils.findRequiredViewAsType(source, R.id.img_temp, "field 'imgTemp'", ImageView.class);
    target.tvTempData = Utils.findRequiredViewAsType(source, R.id.tv_tempData, "field 'tvTempData'", TextView.class);
    target.imgHumidity = Utils.findRequiredViewAsType(source, R.id.img_humidity, "field 'imgHumidity'", ImageView.class);
    target.tvHumidityData = Utils.findRequiredViewAsType(source, R.id.tv_humidityData, "field 'tvHumidityData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind one-shot: a second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHouseUnit = null;
    target.tvToDetails = null;
    target.tvTempWarning = null;
    target.tvHumidityWarning = null;
    target.tvTempTime = null;
    target.tvHumidityTime = null;
    target.imgTemp = null;
    target.tvTempData = null;
    target.imgHumidity = null;
    target.tvHumidityData = null;

    // Clearing target last is what arms the check above for the next call.
    this.target = null;
  }
}
