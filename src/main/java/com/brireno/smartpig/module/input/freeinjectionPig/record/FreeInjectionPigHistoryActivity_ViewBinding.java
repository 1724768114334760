/*
 * Connects the history activity's fields to views under the given root and sends taps on the date
 * box, the back button and the submit button to viewClick. The constructor looks up each view by
 * id and fails if one is missing. unbind clears the fields and removes all three listeners.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreeInjectionPigHistoryActivity_ViewBinding<T extends FreeInjectionPigHistoryActivity>
        extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held so that unbind can detach the date box listener.
   */
  private View tvDateView;

  /**
   * The back and submit views are held for the same reason.
   */
  private View imgBackView;

  private View tvSubmitLocationView;

  public FreeInjectionPigHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rv_weight_list = Utils.findRequiredViewAsType(source, R.id.rv_weight_list, "field 'rv_weight_list'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // tv_date is both the mTvDate field and a click target, so it is found once, cast to CheckBox
    // and given the handler.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", CheckBox.class);
    tvDateView = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_filter_view = Utils.findRequiredViewAsType(source, R.id.ll_filter_view, "field 'll_filter_view'", LinearLayout.class);
    target.cb_all_or_self = Utils.findRequiredViewAsType(source, R.id.cb_all_or_self, "field 'cb_all_or_self'", CheckBox.class);
    target.llRecordLocationQuery = Utils.findRequiredViewAsType(source, R.id.ll_record_location_query, "field 'llRecordLocationQuery'", LinearLayout.class);
    // img_back and tv_submit_location have no fields; they are looked up only to attach viewClick.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_location, "method 'viewClick'");
    tvSubmitLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, so the fields can still be cleared through it.
    T target = this.target;
    super.unbind();
    target.txtTitle = null;
    target.rv_weight_list = null;
    target.smart_refresh = null;
    target.mTvDate = null;
    target.ll_filter_view = null;
    target.cb_all_or_self = null;
    target.llRecordLocationQuery = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
    tvDateView.setOnClickListener(null);
    tvDateView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    tvSubmitLocationView.setOnClickListener(null);
    tvSubmitLocationView = null;
  }
}
