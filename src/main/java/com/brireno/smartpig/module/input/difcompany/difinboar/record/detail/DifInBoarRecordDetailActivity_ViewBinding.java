/*
 * Connects DifInBoarRecordDetailActivity to its layout. The constructor finds each view by id
 * under source, casts it to the field's type and stores it on the target; unbind later releases
 * these views. Four views (back, scanner and the two sort buttons) also get a debouncing click
 * listener that forwards to target.onViewClicked. Their View references are kept so unbind can
 * detach those listeners. The description string passed to each lookup names the field and method,
 * and it appears in the error thrown when an id is missing or the view has the wrong type.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.detail;

import android.view.View;
import android.widget.FrameLayout;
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

public class DifInBoarRecordDetailActivity_ViewBinding<T extends DifInBoarRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Views that hold click listeners, kept only so unbind can remove them.
   */
  private View imgBackView;
  private View ivScannerView;
  private View rbEarnockView;
  private View rbDayOfYearView;

  public DifInBoarRecordDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent, so a layout without any of these ids fails here
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // double tap does not, for example, start two scanner activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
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
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", ClearEditText.class);
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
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
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so its fields can still be nulled after the base
    // unbind has run.
    T target = this.target;
    super.unbind();

    target.imgBack = null;
    target.txtTitle = null;
    target.ivScanner = null;
    target.etEarnock = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.flEarnock = null;
    target.rbDayOfYear = null;
    target.flDayOfYear = null;
    target.lvDetail = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;

    // Removing the listeners drops their reference to the target, so the views no longer hold the
    // activity.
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
