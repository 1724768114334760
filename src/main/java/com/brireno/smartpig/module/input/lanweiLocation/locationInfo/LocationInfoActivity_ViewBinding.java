/*
 * Binds LocationInfoActivity's view fields to their ids in the inflated layout and routes clicks
 * on the back, reload and orientation-switch views to onViewClicked. Construction looks up each
 * view, and only the title may be absent. unbind reverses this by clearing the target's fields and
 * the click listeners attached here, which is why the three clickable views are held until then.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class LocationInfoActivity_ViewBinding<T extends LocationInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvHistoryView;

  private View imgBackView;

  private View ivReloadView;

  public LocationInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Optional lookup: a layout without txt_title leaves the field null instead of failing.
    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // Required lookup fails when the view is missing; this one view serves as both the tvHistory
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvLocation = Utils.findRequiredViewAsType(source, R.id.gv_location, "field 'gvLocation'", GridView.class);
    target.spUnitName = Utils.findRequiredViewAsType(source, R.id.sp_unit_name, "field 'spUnitName'", NiceSpinner.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reload, "method 'onViewClicked'");
    ivReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy of the target, used to clear its fields after the superclass unbinds.
    T target = this.target;

    super.unbind();

    target.txtTitle = null;
    target.tvHistory = null;
    target.gvLocation = null;
    target.spUnitName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivReloadView.setOnClickListener(null);
    ivReloadView = null;
  }
}
