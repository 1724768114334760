/*
 * Connects the detail activity's view fields to views in its layout and routes four clickable
 * views to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type; unbind clears those fields and removes the click listeners again. The four clickable views
 * are also kept in fields of this object, because unbind needs them after it has cleared the
 * activity's fields.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record.detail;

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

public class ToBornRecordDetail2Activity_ViewBinding<T extends ToBornRecordDetail2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View imgBackView;

  private View ivScannerView;

  private View rbEarnockView;

  private View rbDayOfYearView;

  public ToBornRecordDetail2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an exception that quotes this description when the id is missing
    // from the layout. A layout change that drops a view therefore shows up at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread's next pass, so a fast
    // double tap on one of these views acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flEarnock = Utils.findRequiredViewAsType(source, R.id.fl_earnock, "field 'flEarnock'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flDayOfYear = Utils.findRequiredViewAsType(source, R.id.fl_day_of_year, "field 'flDayOfYear'", FrameLayout.class);
    target.llEarnockAndDayage = Utils.findRequiredViewAsType(source, R.id.ll_earnock_and_dayage, "field 'llEarnockAndDayage'", LinearLayout.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    // Nulling the fields drops the activity's references to the layout's views.
    target.imgBack = null;
    target.txtTitle = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.flEarnock = null;
    target.rbDayOfYear = null;
    target.flDayOfYear = null;
    target.llEarnockAndDayage = null;
    target.lvDetail = null;
    target.llNoData = null;
    target.etEarnock = null;
    target.scrollView = null;

    // Listeners are removed through the stored views, because the activity fields were nulled just
    // above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivScannerView.setOnClickListener(null);
    ivScannerView = null;
    rbEarnockView.setOnClickListener(null);
    rbEarnockView = null;
    rbDayOfYearView.setOnClickListener(null);
    rbDayOfYearView = null;
  }
}
