/*
 * Binds the views of the activity's layout to fields on the activity and routes clicks to it. The
 * constructor looks up each view by id in the source view, casts it to the field's declared type
 * and assigns it to the target. For 11 of the views it also attaches a debouncing click listener
 * that calls target.onViewClicked, and keeps that view in a private field. unbind undoes both: it
 * nulls every target field and then detaches and drops each kept listener view, so it relies on
 * the constructor having run first.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result;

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

public class ToBornMultResult3Activity_ViewBinding<T extends ToBornMultResult3Activity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These eleven fields hold only the views that got a click listener, so unbind can clear the
   * listeners without searching the layout again; views bound without a listener are not kept
   * here.
   */
  private View imgBackView;

  private View llRemovedListView;

  private View tvSortBtnView;

  private View tvQueryBtnView;

  private View ivScannerView;

  private View rbEarnockView;

  private View rbDayOfYearView;

  private View rbStatusDayView;

  private View ivCancelView;

  private View llNoDataView;

  private View tvConfirmView;

  /**
   * The base constructor runs first; every lookup below then uses the same source view, and any
   * missing id or wrong view type throws at once, so no partial binding is handed back.
   */
  public ToBornMultResult3Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with an error that includes this description text if R.id.img_back is
    // absent, which is why the string names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each DebouncingOnClickListener ignores a second click that arrives while an earlier one is
    // still pending. Every clickable view here forwards to the same onViewClicked, so the activity
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    // tvRemoveStatus is bound as a CheckBox despite its prefix, so the layout element must be a
    // CheckBox or castView throws.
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
    // The three sort radio buttons use plain click listeners rather than a RadioGroup
    // checked-change listener, so a click on an already checked button still reaches
    // onViewClicked.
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
    // rgSort is bound without a listener; the activity only reads or changes it through the field.
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // ivCancel is cast to TextView, so the layout element must be a TextView (or a subclass) for
    // this cast to succeed.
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
    // The no-data container is itself clickable, so a tap on the empty-state area also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onViewClicked'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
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
    // The refresh layout comes from the SmartRefreshLayout library and is bound like any other
    // view; no refresh listener is wired here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // etEarnock uses the app's own AutoEndEditText2 type, so the layout must declare that class
    // for the cast to pass.
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
    target.tvDayTittle = Utils.findRequiredViewAsType(source, R.id.tv_day_tittle, "field 'tvDayTittle'", TextView.class);
  }

  /**
   * Call once, after the constructor; the kept views are dereferenced without null checks, so a
   * second call would fail on the already cleared fields.
   */
  @Override
  public void unbind() {
    // target is copied into a local before super.unbind so the nulling below still reaches the
    // activity even if the base class clears its own reference.
    T target = this.target;

    super.unbind();

    // Clearing every bound field lets the activity's view hierarchy be released while the activity
    // object may still be referenced; any later use of these fields in the activity sees null.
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
    target.tvPigTransCount = null;
    target.llPigTransCount = null;
    target.tvConfirm = null;
    target.mSmartRefreshLayout = null;
    target.etEarnock = null;
    target.tvDayTittle = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, which holds the final target parameter.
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
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
