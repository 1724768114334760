/*
 * Binds AddPigActivity's annotated fields to views found by id in the source view, and sends
 * clicks from the back, scan and cancel buttons to onViewClicked. Each lookup is required, so a
 * missing id fails during binding and the description string names the field or method. The three
 * click views are kept so unbind can detach their listeners; unbind then nulls every bound field
 * after the base unbind.
 */
package com.brireno.smartpig.module.input.pigHealthCare.addpig;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class AddPigActivity_ViewBinding<T extends AddPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the listener and drop the reference.
   */
  private View imgBackView;
  private View qrcodeBtnView;
  private View cancelSearchBtnView;

  public AddPigActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so the qrcode button cannot launch the scanner twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_btn, "method 'onViewClicked'");
    qrcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_search_btn, "method 'onViewClicked'");
    cancelSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after the base unbind has run.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.tvHistory = null;
    target.etEarnock = null;
    target.searchLayout = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.llNoData = null;
    target.dataList = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    qrcodeBtnView.setOnClickListener(null);
    qrcodeBtnView = null;
    cancelSearchBtnView.setOnClickListener(null);
    cancelSearchBtnView = null;
  }
}
