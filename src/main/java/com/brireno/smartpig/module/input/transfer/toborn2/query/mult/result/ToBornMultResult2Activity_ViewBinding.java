/*
 * Connects the views of an inflated layout to fields of a ToBornMultResult2Activity and routes
 * their clicks to it. The constructor looks up each view by resource id, casts it to the field's
 * type and stores it in the target. For the thirteen clickable views it also installs a listener
 * that forwards to the target's single onViewClicked(View) handler, which must tell the views
 * apart by id. unbind reverses both steps, clearing the target's view fields and detaching every
 * listener through the view references this class keeps.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class ToBornMultResult2Activity_ViewBinding<T extends ToBornMultResult2Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Each clickable view is kept here as well as in the target, so unbind can still remove its
   * listener after the target's fields are nulled; fl_house has no target field, so its field here
   * is its only reference.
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

  private View llNoDataView;

  private View tvConfirmView;

  private View flHouseView;

  /**
   * source is the root searched for every id; each lookup throws if its id is missing from the
   * layout, and the quoted description names the field and method in that error, so a layout that
   * drops an id fails at bind time instead of leaving a null field.
   */
  public ToBornMultResult2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view: the raw View is found first so the same object can be cast
    // into the field, saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view at img_back is not an ImageView, so the layout's widget type
    // must match the declared field type.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click listener are found and typed in one step and are not kept in this
    // class, since unbind only has to null their target field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    target.tvRemoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_remove_status, "field 'tvRemoveStatus'", CheckBox.class);
    target.tvRemovedList = Utils.findRequiredViewAsType(source, R.id.tv_removed_list, "field 'tvRemovedList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_removed_list, "field 'llRemovedList' and method 'onViewClicked'");
    target.llRemovedList = Utils.castView(view, R.id.ll_removed_list, "field 'llRemovedList'", LinearLayout.class);
    llRemovedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_btn, "field 'tvSortBtn' and method 'onViewClicked'");
    target.tvSortBtn = Utils.castView(view, R.id.tv_sort_btn, "field 'tvSortBtn'", TextView.class);
    tvSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_btn, "field 'tvQueryBtn' and method 'onViewClicked'");
    target.tvQueryBtn = Utils.castView(view, R.id.tv_query_btn, "field 'tvQueryBtn'", TextView.class);
    tvQueryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'ivScanner' and method 'onViewClicked'");
    target.ivScanner = Utils.castView(view, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
    ivScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llQueryEarnock = Utils.findRequiredViewAsType(source, R.id.ll_query_earnock, "field 'llQueryEarnock'", LinearLayout.class);
    // The four sort radio buttons each forward plain clicks to onViewClicked; rgSort below only
    // holds the group and gets no listener here.
    view = Utils.findRequiredView(source, R.id.rb_earnock, "field 'rbEarnock' and method 'onViewClicked'");
    target.rbEarnock = Utils.castView(view, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
    rbEarnockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_status_day, "field 'rbStatusDay' and method 'onViewClicked'");
    target.rbStatusDay = Utils.castView(view, R.id.rb_status_day, "field 'rbStatusDay'", RadioButton.class);
    rbStatusDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pen, "field 'rbPen' and method 'onViewClicked'");
    target.rbPen = Utils.castView(view, R.id.rb_pen, "field 'rbPen'", RadioButton.class);
    rbPenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // ivCancel is cast to TextView, so the widget at iv_cancel must be a TextView or a subclass of
    // it.
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSortOrQuery = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query, "field 'llSortOrQuery'", LinearLayout.class);
    target.llSortOrQueryBtn = Utils.findRequiredViewAsType(source, R.id.ll_sort_or_query_btn, "field 'llSortOrQueryBtn'", LinearLayout.class);
    target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
    target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
    // The no-data container is itself clickable and shares the same handler, so onViewClicked is
    // also reached from the empty state.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // smart_refresh must be a SmartRefreshLayout and et_earnock an AutoEndEditText2; the cast
    // fails at bind time if the layout uses other classes.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // fl_house is looked up only to attach a listener: the target has no field for it, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.fl_house, "method 'onViewClicked'");
    flHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: the target's view fields are nulled so the activity stops
   * referencing the layout, then each stored view's listener is removed and the stored reference
   * dropped.
   */
  @Override
  public void unbind() {
    // this.target is read into a local before the base class's unbind runs, and the fields below
    // are cleared through that local.
    T target = this.target;
    super.unbind();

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
    target.llNoData = null;
    target.spaceForTrash = null;
    target.llListTittle = null;
    target.lvEarnock = null;
    target.tvConfirm = null;
    target.mSmartRefreshLayout = null;
    target.etEarnock = null;
    target.tvDayTittle = null;
    target.tvHouse = null;

    // Listeners are detached through the views kept in this class; each field is nulled right
    // after, so these calls rely on unbind running once per binding.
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
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    flHouseView.setOnClickListener(null);
    flHouseView = null;
  }
}
