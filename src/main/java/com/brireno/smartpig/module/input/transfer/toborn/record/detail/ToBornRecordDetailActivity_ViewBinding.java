/*
 * Binds the record-detail activity's views to its fields and routes clicks to it. The constructor
 * looks up each view by id in the inflated layout and stores it on the target. Six clickable views
 * get debounced listeners that all call the target's single onViewClicked, which tells them apart
 * by the clicked view. Their View references are kept here so that unbind can later clear both the
 * target's fields and those listeners.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

/**
 * The type parameter lets subclasses of the activity reuse this binding, and the base binding
 * handles whatever the parent activity declares.
 */
public class ToBornRecordDetailActivity_ViewBinding<T extends ToBornRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * The clickable views are held here, not only on the target, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View imgBackView;

  private View ivScannerView;

  private View rbEarnockView;

  private View rbDayOfYearView;

  private View rbEarnock2View;

  private View rbTaiciView;

  /**
   * Every lookup is required, so a layout without one of these ids fails here, with the quoted
   * description naming the missing field and method.
   */
  public ToBornRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType is the lookup and cast in one step, used for views that have no click
    // handler.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    // The earnock and day-of-year radio buttons, and later the second earnock and taici buttons,
    // share one click method, so the activity must switch on view ids to tell them apart.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flEarnock = Utils.findRequiredViewAsType(source, R.id.fl_earnock, "field 'flEarnock'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flDayOfYear = Utils.findRequiredViewAsType(source, R.id.fl_day_of_year, "field 'flDayOfYear'", FrameLayout.class);
    target.llEarnockAndDayage = Utils.findRequiredViewAsType(source, R.id.ll_earnock_and_dayage, "field 'llEarnockAndDayage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock_2, "field 'rbEarnock2' and method 'onViewClicked'");
    target.rbEarnock2 = Utils.castView(view, R.id.rb_earnock_2, "field 'rbEarnock2'", RadioButton.class);
    rbEarnock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_taici, "field 'rbTaici' and method 'onViewClicked'");
    target.rbTaici = Utils.castView(view, R.id.rb_taici, "field 'rbTaici'", RadioButton.class);
    rbTaiciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTaiciAndHouse = Utils.findRequiredViewAsType(source, R.id.ll_taici_and_house, "field 'llTaiciAndHouse'", LinearLayout.class);
    // The cast is to the app's own list and edit-text types, so the layout must declare these
    // exact classes or the cast fails at bind time.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
  }

  /**
   * Must run once after the constructor, because it dereferences the saved click views and then
   * sets them to null.
   */
  @Override
  public void unbind() {
    T target = this.target;

    // The base binding is released first, then this subclass's fields, so the activity no longer
    // holds views from the finished layout.
    super.unbind();
    target.imgBack = null;
    target.txtTitle = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.flEarnock = null;
    target.rbDayOfYear = null;
    target.flDayOfYear = null;
    target.llEarnockAndDayage = null;
    target.rbEarnock2 = null;
    target.rbTaici = null;
    target.llTaiciAndHouse = null;
    target.lvDetail = null;
    target.llNoData = null;
    target.etEarnock = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.scrollView = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the view
    // hierarchy no longer keeps the activity alive.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivScannerView.setOnClickListener(null);
    ivScannerView = null;
    rbEarnockView.setOnClickListener(null);
    rbEarnockView = null;
    rbDayOfYearView.setOnClickListener(null);
    rbDayOfYearView = null;
    rbEarnock2View.setOnClickListener(null);
    rbEarnock2View = null;
    rbTaiciView.setOnClickListener(null);
    rbTaiciView = null;
  }
}
