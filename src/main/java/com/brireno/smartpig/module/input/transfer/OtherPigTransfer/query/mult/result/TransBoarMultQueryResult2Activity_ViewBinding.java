/*
 * Binds the layout views of TransBoarMultQueryResult2Activity to its fields and sends clicks on
 * thirteen views to its single onViewClicked handler. The constructor looks up each view by
 * resource id and casts it to the field's type. For each clickable view it also installs a
 * debouncing listener. A lookup throws an exception naming the field if the id is absent or holds
 * another type. Clickable views are also kept in private fields here so that unbind can detach
 * their listeners, including two views that have no field on the activity. After unbind, both the
 * activity's fields and these references are null.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransBoarMultQueryResult2Activity_ViewBinding<T extends TransBoarMultQueryResult2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Click-source views are held only so unbind can clear their listeners; each is set once in the
   * constructor and nulled in unbind.
   */
  private View imgBackView;

  private View llRemovedListView;

  private View tvSortBtnView;

  private View tvQueryBtnView;

  private View ivScannerView;

  private View rbEarnockView;

  private View rbDayOfYearView;

  private View rbStatusDayView;

  private View rbPenView;

  private View ivCancelView;

  private View tvConfirmView;

  /**
   * This field and flHouseView below are the only record of these two views, since the activity
   * has no fields for them.
   */
  private View llNoDataView;

  private View flHouseView;

  /**
   * Calls the base binding first, then binds in layout order. target is final because every
   * anonymous listener captures it and forwards the clicked view, so onViewClicked must tell the
   * thirteen sources apart by id. A missing or mistyped view throws before the later fields are
   * set, which leaves the activity partly bound.
   */
  public TransBoarMultQueryResult2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string only feeds the exception message; it names both the field and the
    // method because this view serves both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the type apart from the lookup, so a wrong widget in the layout is reported
    // against this field instead of as a bare ClassCastException.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread has handled the first one. A fast double tap on back therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    // The layout must declare a CheckBox, or a subclass of it, at tv_remove_status, or binding
    // throws.
    target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
    target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
    target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
    llRemovedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
    target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
    tvSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
    target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
    tvQueryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Each of the four sort radio buttons gets its own click listener instead of relying on the
    // RadioGroup's change listener. onViewClicked therefore fires even when the button that is
    // already checked is tapped again.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
    target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
    rbStatusDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pen, "field 'rbPen' and method 'onViewClicked'");
    target.rbPen = Utils.castView(view, R.id.rb_pen, "field 'rbPen'", RadioButton.class);
    rbPenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // iv_cancel is cast to TextView, so the layout must hold a TextView or a subclass at that id.
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
    target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.rvearnock = Utils.findRequiredViewAsType(source, R.id.rv_earnock, "field 'rvearnock'", RecyclerView.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    target.llPigTransCount = Utils.findRequiredViewAsType(source, R.id.ll_pig_trans_count, "field 'llPigTransCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The layout must use the app's AutoEndEditText2 class, or a subclass of it, at et_earnock, or
    // the cast fails.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // This view and fl_house are bound for clicks only, so the description names just the method
    // and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "method 'onViewClicked'");
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_house, "method 'onViewClicked'");
    flHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the field clearing below still reaches
    // the activity whatever the base class does with its own reference.
    T target = this.target;
    super.unbind();
    // Nulls every bound field so the activity keeps no view references after unbind; using one of
    // these fields afterwards gives a NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.tvQueryCount = null;
    target.tvRemoveStatus = null;
    target.tvRemovedList = null;
    target.llRemovedList = null;
    target.tvSortBtn = null;
    target.tvQueryBtn = null;
    target.ivScanner = null;
    target.llQueryEarnock = null;
    target.rbEarnock = null;
    target.rbDayOfYear = null;
    target.rbStatusDay = null;
    target.rbPen = null;
    target.rgSort = null;
    target.ivCancel = null;
    target.llSortOrQuery = null;
    target.llSortOrQueryBtn = null;
    target.tvNodataText1 = null;
    target.tvNodataText2 = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.rvearnock = null;
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvConfirm = null;
    target.mSmartRefreshLayout = null;
    target.etEarnock = null;
    target.tvHouse = null;

    // Listeners are removed because each one captures the activity; a view that outlives the
    // binding would otherwise keep calling onViewClicked. A second unbind throws here, since these
    // references are already null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llRemovedListView.setOnClickListener(null);
    llRemovedListView = null;
    tvSortBtnView.setOnClickListener(null);
    tvSortBtnView = null;
    tvQueryBtnView.setOnClickListener(null);
    tvQueryBtnView = null;
    ivScannerView.setOnClickListener(null);
    ivScannerView = null;
    rbEarnockView.setOnClickListener(null);
    rbEarnockView = null;
    rbDayOfYearView.setOnClickListener(null);
    rbDayOfYearView = null;
    rbStatusDayView.setOnClickListener(null);
    rbStatusDayView = null;
    rbPenView.setOnClickListener(null);
    rbPenView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
    flHouseView.setOnClickListener(null);
    flHouseView = null;
  }
}
