/*
 * Binds the buy-pig record list screen's views to fields of a BuyPigRecordActivity target and
 * routes clicks to that target's onViewClicked. The constructor looks up each view by id and casts
 * it to its field type. It also puts debouncing click listeners on four views and keeps those
 * views in fields. unbind clears the target's fields and detaches those four listeners, so it can
 * only follow the constructor and belongs at the end of the screen's use of its views.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.DropDownText;
import com.brireno.smartpig.view.SlideListView;

public class BuyPigRecordActivity_ViewBinding<T extends BuyPigRecordActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener on this view; the other three view fields serve
   * the same purpose for their views.
   */
  private View houseAndUnitClick;
  private View dateClick;
  private View dataClick;
  private View backClick;

  public BuyPigRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // A required lookup fails with the given description when the layout lacks the id. This view
    // is both a field and a click source, so it is fetched once as a plain View and then cast.
    View houseAndUnit = Utils.findRequiredView(source, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit' and method 'onViewClicked'");
    target.mTvHouseAndUnit = Utils.castView(houseAndUnit, R.id.tv_houseAndUnit, "field 'mTvHouseAndUnit'", DropDownText.class);
    houseAndUnitClick = houseAndUnit;
    // The debouncing listener ignores a click that arrives before the current one is handled. All
    // four click views call the same target.onViewClicked, which has to tell them apart by the
    // view passed in.
    houseAndUnit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View date = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(date, R.id.tv_date, "field 'mTvDate'", DropDownText.class);
    dateClick = date;
    date.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View data = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(data, R.id.tv_data, "field 'mTvData'", TextView.class);
    dataClick = data;
    data.setOnClickListener(new DebouncingOnClickListener() {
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
    View view;
    // The back image is only a click source, not a field, so no cast is done.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backClick = view;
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

    // The base binding is released first, then this class's fields and listeners.
    super.unbind();
    target.mTxtTitle = null;
    target.mTvHouseAndUnit = null;
    target.mTvDate = null;
    target.mTvData = null;
    target.mPullScrollView = null;
    target.lvData = null;
    target.tvTotalCount = null;
    target.llNoData = null;
    target.tvCountSelected = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    houseAndUnitClick.setOnClickListener(null);
    houseAndUnitClick = null;
    dateClick.setOnClickListener(null);
    dateClick = null;
    dataClick.setOnClickListener(null);
    dataClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
