/*
 * Binds the views of TowerInfoActivity. The constructor finds each required view by id and stores
 * it in the activity's package-visible fields. It wires the three range tabs and the back button
 * to onViewClicked through debouncing click listeners. The clickable views are also kept in this
 * object so that unbind can detach their listeners. unbind clears every field and listener it set,
 * and it can run only once, since the kept views are null afterwards.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class TowerInfoActivity_ViewBinding<T extends TowerInfoActivity> extends AppBaseActivity_ViewBinding<T> {
  private View sevenDayClickView;

  private View monthClickView;

  private View sixMonthClickView;

  private View backClickView;

  public TowerInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Each tab view serves as both a field and a click source, so it is found once, cast into its
    // field and kept for unbind.
    View sevenDayView = Utils.findRequiredView(source, R.id.tv_7day, "field 'mTv7day' and method 'onViewClicked'");
    target.mTv7day = Utils.castView(sevenDayView, R.id.tv_7day, "field 'mTv7day'", TextView.class);
    sevenDayClickView = sevenDayView;
    sevenDayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View monthView = Utils.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = Utils.castView(monthView, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    monthClickView = monthView;
    monthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View sixMonthView = Utils.findRequiredView(source, R.id.tv_6month, "field 'mTv6Month' and method 'onViewClicked'");
    target.mTv6Month = Utils.castView(sixMonthView, R.id.tv_6month, "field 'mTv6Month'", TextView.class);
    sixMonthClickView = sixMonthView;
    sixMonthView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only display, including the underlines and the two charts, so they get no
    // listener.
    target.mLlGranularity = Utils.findRequiredViewAsType(source, R.id.ll_granularity, "field 'mLlGranularity'", LinearLayout.class);
    target.mTv7dayLine = Utils.findRequiredViewAsType(source, R.id.tv_7day_line, "field 'mTv7dayLine'", TextView.class);
    target.mTvMonthLine = Utils.findRequiredViewAsType(source, R.id.tv_month_line, "field 'mTvMonthLine'", TextView.class);
    target.mTv6monthLine = Utils.findRequiredViewAsType(source, R.id.tv_6month_line, "field 'mTv6monthLine'", TextView.class);
    target.mLineChartTemp = Utils.findRequiredViewAsType(source, R.id.lineChart_temp, "field 'mLineChartTemp'", LineChart.class);
    target.mLineChartHumidity = Utils.findRequiredViewAsType(source, R.id.lineChart_humidity, "field 'mLineChartHumidity'", LineChart.class);
    View view;
    // img_back has no field. It is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, and the fields are cleared through
    // that copy afterwards.
    T target = this.target;
    super.unbind();

    target.mTxtTitle = null;
    target.mTv7day = null;
    target.mTvMonth = null;
    target.mTv6Month = null;
    target.mLlGranularity = null;
    target.mTv7dayLine = null;
    target.mTvMonthLine = null;
    target.mTv6monthLine = null;
    target.mLineChartTemp = null;
    target.mLineChartHumidity = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    sevenDayClickView.setOnClickListener(null);
    sevenDayClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    sixMonthClickView.setOnClickListener(null);
    sixMonthClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
