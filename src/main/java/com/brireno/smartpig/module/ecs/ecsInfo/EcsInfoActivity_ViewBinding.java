/*
 * Connects EcsInfoActivity to its layout with ButterKnife. The constructor looks up each bound
 * view by id, casts it to the field's type and stores it on the activity. It then hooks the back
 * image to onViewClicked. unbind reverses this by clearing every view field and the click
 * listener, so the activity holds no views afterwards. The constructor must run before the
 * activity reads any of these fields.
 */
package com.brireno.smartpig.module.ecs.ecsInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.DashboardView1;
import com.brireno.smartpig.view.DashboardView3;

public class EcsInfoActivity_ViewBinding<T extends EcsInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Keeps the back image view so that unbind can detach its listener.
   */
  private View view2131297185;

  public EcsInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvTempState = Utils.findRequiredViewAsType(source, R.id.tv_temp_state, "field 'tvTempState'", TextView.class);
    target.tvTempTime = Utils.findRequiredViewAsType(source, R.id.tv_temp_time, "field 'tvTempTime'", TextView.class);
    target.dashboardTemp = Utils.findRequiredViewAsType(source, R.id.dashboard_temp, "field 'dashboardTemp'", DashboardView3.class);
    target.tvTargetTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_temp, "field 'tvTargetTemp'", TextView.class);
    target.listViewTemp = Utils.findRequiredViewAsType(source, R.id.listView_temp, "field 'listViewTemp'", ListView.class);
    target.tvHumidityState = Utils.findRequiredViewAsType(source, R.id.tv_humidity_state, "field 'tvHumidityState'", TextView.class);
    target.tvHumidityTime = Utils.findRequiredViewAsType(source, R.id.tv_humidity_time, "field 'tvHumidityTime'", TextView.class);
    target.dashboardHumidity = Utils.findRequiredViewAsType(source, R.id.dashboard_humidity, "field 'dashboardHumidity'", DashboardView1.class);
    target.tvTargetHumidity = Utils.findRequiredViewAsType(source, R.id.tv_target_humidity, "field 'tvTargetHumidity'", TextView.class);
    target.listViewHumidity = Utils.findRequiredViewAsType(source, R.id.listView_humidity, "field 'listViewHumidity'", ListView.class);
    target.tvAerationData = Utils.findRequiredViewAsType(source, R.id.tv_aerationData, "field 'tvAerationData'", TextView.class);
    target.tvAerationUnit = Utils.findRequiredViewAsType(source, R.id.tv_aeration_unit, "field 'tvAerationUnit'", TextView.class);
    target.recyclerViewAeration = Utils.findRequiredViewAsType(source, R.id.recycler_view_aeration, "field 'recyclerViewAeration'", RecyclerView.class);
    // The DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, and the fields are cleared through that
    // local.
    T target = this.target;
    super.unbind();

    // Setting every view field to null lets the views be released while the activity object lives
    // on.
    target.txtTitle = null;
    target.tvTempState = null;
    target.tvTempTime = null;
    target.dashboardTemp = null;
    target.tvTargetTemp = null;
    target.listViewTemp = null;
    target.tvHumidityState = null;
    target.tvHumidityTime = null;
    target.dashboardHumidity = null;
    target.tvTargetHumidity = null;
    target.listViewHumidity = null;
    target.tvAerationData = null;
    target.tvAerationUnit = null;
    target.recyclerViewAeration = null;

    // Removing the listener drops the reference to the activity that the anonymous listener held
    // through the back view.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
  }
}
