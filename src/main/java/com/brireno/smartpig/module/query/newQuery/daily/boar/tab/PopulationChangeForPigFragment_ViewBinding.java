/*
 * Connects the fragment's view fields to the views in its inflated layout by resource id, and
 * releases them again. The constructor looks up each required view, failing at once if one is
 * absent or of the wrong type, and routes clicks on the llMoreItem row to the fragment's
 * onViewClicked. unbind, reached from the fragment's onDestroyView, nulls every field, detaches
 * that click listener and can run only once.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyRecyclerView;
import com.brireno.smartpig.view.SimplePieChartView;

public class PopulationChangeForPigFragment_ViewBinding<T extends PopulationChangeForPigFragment> implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Holds the llMoreItem view so unbind can remove its click listener.
   */
  private View view2131297621;

  public PopulationChangeForPigFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message used when the view is missing or has the wrong
    // type.
    target.rvTwoSpan = Utils.findRequiredViewAsType(source, R.id.rv_two_span, "field 'rvTwoSpan'", MyRecyclerView.class);
    target.chartIntroduction = Utils.findRequiredViewAsType(source, R.id.chart_introduction, "field 'chartIntroduction'", SimplePieChartView.class);
    target.tvIntroductionCount = Utils.findRequiredViewAsType(source, R.id.tv_introduction_count, "field 'tvIntroductionCount'", TextView.class);
    target.tvIntroductionSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_introduction_success_count, "field 'tvIntroductionSuccessCount'", TextView.class);
    target.tvIntroductionFailCount = Utils.findRequiredViewAsType(source, R.id.tv_introduction_fail_count, "field 'tvIntroductionFailCount'", TextView.class);
    target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    target.chartSale = Utils.findRequiredViewAsType(source, R.id.chart_sale, "field 'chartSale'", SimplePieChartView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvSaleSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_success_count, "field 'tvSaleSuccessCount'", TextView.class);
    target.tvSaleFailCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_fail_count, "field 'tvSaleFailCount'", TextView.class);
    target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // llMoreItem is found as a plain View first because it is needed both for the typed field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ll_more_item, "field 'llMoreItem' and method 'onViewClicked'");
    target.llMoreItem = Utils.castView(view, R.id.ll_more_item, "field 'llMoreItem'", LinearLayout.class);
    view2131297621 = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tvMoreDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails with an IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTwoSpan = null;
    target.chartIntroduction = null;
    target.tvIntroductionCount = null;
    target.tvIntroductionSuccessCount = null;
    target.tvIntroductionFailCount = null;
    target.llIntroduction = null;
    target.chartSale = null;
    target.tvSaleCount = null;
    target.tvSaleSuccessCount = null;
    target.tvSaleFailCount = null;
    target.llSale = null;
    target.tvEventName = null;
    target.tvCenter = null;
    target.tvBottom = null;
    target.llMoreItem = null;
    target.tvMoreDetail = null;

    // Removing the listener drops its reference to the fragment held by the view.
    view2131297621.setOnClickListener(null);
    view2131297621 = null;

    this.target = null;
  }
}
