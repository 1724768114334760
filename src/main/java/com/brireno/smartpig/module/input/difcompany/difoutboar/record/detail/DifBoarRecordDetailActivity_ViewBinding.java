/*
 * Connects DifBoarRecordDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view id in source and stores it on the target. Back,
 * scanner and both sort buttons get listeners that call onViewClicked, and their views are kept in
 * fields. unbind clears every target field and removes those four listeners, so it must run after
 * the constructor and only once.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;

public class DifBoarRecordDetailActivity_ViewBinding<T extends DifBoarRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View imgBackClick;

  private View ivScannerClick;

  private View rbEarnockClick;

  private View rbDayOfYearClick;

  /**
   * findRequiredView and the typed lookups fail at once if a view id is missing from source or has
   * the wrong type, rather than leaving a null field.
   */
  public DifBoarRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", ClearEditText.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), and the fields below are then cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.rbDayOfYear = null;
    target.lvDetail = null;
    target.etEarnock = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // handlers that call back into the activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    ivScannerClick.setOnClickListener(null);
    ivScannerClick = null;
    rbEarnockClick.setOnClickListener(null);
    rbEarnockClick = null;
    rbDayOfYearClick.setOnClickListener(null);
    rbDayOfYearClick = null;
  }
}
