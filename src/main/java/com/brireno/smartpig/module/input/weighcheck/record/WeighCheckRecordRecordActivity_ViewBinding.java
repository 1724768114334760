/*
 * Wires the weigh-check record screen's views into its activity for Butter Knife. The constructor
 * looks up each view in the source hierarchy, casts it into the target's field, and attaches
 * debounced click listeners; unbind reverses this. Five views (house/unit, date, data, batch and
 * back) send clicks to the single target method onViewClicked, so that method must tell them apart
 * by the view it receives. The base binding is set up first and released first.
 */
package com.brireno.smartpig.module.input.weighcheck.record;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.DropDownText;
import com.brireno.smartpig.view.SlideListView;

public class WeighCheckRecordRecordActivity_ViewBinding<T extends WeighCheckRecordRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept in this binding as well as in the target's fields, so unbind can
   * remove their listeners; img_back has no target field and is held only here.
   */
  private View tvHouseAndUnitView;

  private View tvDateView;

  private View tvDataView;

  private View tvBatchView;

  private View imgBackView;

  public WeighCheckRecordRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted field name only labels that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    View view;
    // The view is looked up once, then cast into the field and given a listener, so the field and
    // the click handler share one object.
    view = Utils.findRequiredView(source, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit' and method 'onViewClicked'");
    target.mTvHouseAndUnit = Utils.castView(view, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit'", DropDownText.class);
    tvHouseAndUnitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its posted
    // re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", DropDownText.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPullScrollView = Utils.findRequiredViewAsType(source, R.id.pullScrollView, "field 'mPullScrollView'", PullToRefreshScrollView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", SlideListView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvCountSelected = Utils.findRequiredViewAsType(source, R.id.tv_count_selected, "field 'tvCountSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tvBatch' and method 'onViewClicked'");
    target.tvBatch = Utils.castView(view, R.id.tv_batch, "field 'tvBatch'", AutoEndEditText2.class);
    tvBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llNoData2 = Utils.findRequiredViewAsType(source, R.id.ll_no_data2, "field 'llNoData2'", LinearLayout.class);
    // Only a listener is bound for the back button; the descriptive string names the method in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind, so the field clears below still reach the activity
    // even if the base clears its own reference.
    T target = this.target;

    super.unbind();
    // Nulling the fields drops the activity's view references; any later use of them in the
    // activity will throw NullPointerException.
    target.mTxtTitle = null;
    target.mTvHistory = null;
    target.mTvHouseAndUnit = null;
    target.mTvDate = null;
    target.mTvData = null;
    target.mPullScrollView = null;
    target.lvData = null;
    target.tvTotalCount = null;
    target.llNoData = null;
    target.tvCountSelected = null;
    target.tvBatch = null;
    target.rvData = null;
    target.llNoData2 = null;

    // Listeners are removed before the view references are dropped; because these fields become
    // null, a second unbind call would throw here.
    tvHouseAndUnitView.setOnClickListener(null);
    tvHouseAndUnitView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvBatchView.setOnClickListener(null);
    tvBatchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
