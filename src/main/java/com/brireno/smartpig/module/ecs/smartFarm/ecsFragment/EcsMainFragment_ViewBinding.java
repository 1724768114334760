/*
 * Connects EcsMainFragment to its layout. The constructor assigns the title, the farm-wide label,
 * the outdoor readings and both list views to the fragment's fields. It routes clicks on the
 * farm-wide label and the history label to onViewClicked. unbind clears those fields and listeners
 * and may run only once.
 */
package com.brireno.smartpig.module.ecs.smartFarm.ecsFragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class EcsMainFragment_ViewBinding<T extends EcsMainFragment> implements Unbinder {
  protected T target;

  private View warningClickView;
  private View historyClickView;

  public EcsMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // This listener is also what loadData triggers through tvWarning.callOnClick to show the
    // farm-wide averages.
    view = Utils.findRequiredView(source, R.id.tv_warning, "field 'tvWarning' and method 'onViewClicked'");
    target.tvWarning = Utils.castView(view, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    warningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOutdoorHumidity = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_humidity, "field 'tvOutdoorHumidity'", TextView.class);
    target.tvOutdoorTemp = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_temp, "field 'tvOutdoorTemp'", TextView.class);
    target.listViewHouse = Utils.findRequiredViewAsType(source, R.id.listView_house, "field 'listViewHouse'", ListView.class);
    target.listViewInfo = Utils.findRequiredViewAsType(source, R.id.listView_info, "field 'listViewInfo'", ListView.class);
    // The history label only handles clicks and has no field; its listener passes the clicked view
    // so onViewClicked can tell it apart by id.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.tvWarning = null;
    target.tvOutdoorHumidity = null;
    target.tvOutdoorTemp = null;
    target.listViewHouse = null;
    target.listViewInfo = null;

    warningClickView.setOnClickListener(null);
    warningClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;

    this.target = null;
  }
}
