/*
 * Constructs the activity's view bindings in one pass: the base binding runs first, then each view
 * is looked up by id in source and cast to its field's widget type before being stored on the
 * target. Nine views also get a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked, which tells them apart by view id. unbind() undoes this in reverse: it
 * runs the base unbind, nulls every target field, then detaches the listeners through the views
 * kept in this class. Each binding expects exactly one unbind() call, because the kept view fields
 * are null after the first.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result;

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

/**
 * Binds the views the activity uses and routes the ones its onViewClicked(View) handles to it.
 * Each clicked view is kept so unbind() can detach its listener.
 */
public class TransNewBreedMultQueryResultActivity_ViewBinding<T extends TransNewBreedMultQueryResultActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These raw View references outlive the target's own fields, which unbind() nulls first, so the
   * listeners can still be detached after that.
   */
  private View imgBackView;

  private View llRemovedListView;

  private View tvSortBtnView;

  private View tvQueryBtnView;

  private View ivScannerView;

  private View rbEarnockView;

  private View rbDayOfYearView;

  private View ivCancelView;

  private View tvConfirmView;

  /**
   * If an id is absent from the layout, or a view has the wrong widget type, ButterKnife's Utils
   * lookups throw an exception whose message names the field, so a layout change shows up at bind
   * time rather than as a later null.
   */
  public TransNewBreedMultQueryResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // For a clickable view the binding finds a plain View, casts it for the typed field, and keeps
    // the uncast View for the listener; non-clickable views use the single findRequiredViewAsType
    // call instead.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after one click any other
    // click on these views is dropped until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvQueryCount = Utils.findRequiredViewAsType(source, R.id.tv_query_count, "field 'tvQueryCount'", TextView.class);
    // The layout must hold a CheckBox (or subclass) at tv_remove_status, whatever the field's
    // prefix suggests.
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
    // This container is bound for field access only and gets no click listener.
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
    view = Utils.findRequiredView(source, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'onViewClicked'");
    target.rbDayOfYear = Utils.castView(view, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
    rbDayOfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    // The view at iv_cancel is cast to TextView, so the layout must provide a TextView there.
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
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.spaceForTrash = Utils.findRequiredViewAsType(source, R.id.space_for_trash, "field 'spaceForTrash'", Space.class);
    target.llListTittle = Utils.findRequiredViewAsType(source, R.id.ll_list_tittle, "field 'llListTittle'", LinearLayout.class);
    target.lvEarnock = Utils.findRequiredViewAsType(source, R.id.lv_earnock, "field 'lvEarnock'", ListView.class);
    target.tvPigTransCount = Utils.findRequiredViewAsType(source, R.id.tv_pig_trans_count, "field 'tvPigTransCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id smart_refresh feeds the field mSmartRefreshLayout, so renaming either side needs the
    // other kept in step.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", AutoEndEditText2.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() so the field resets below don't depend on what
    // the base class leaves in this.target.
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
    target.tvConfirm = null;
    target.mSmartRefreshLayout = null;
    target.etEarnock = null;

    // Listeners are cleared after the fields are nulled, using the views kept by this binding, so
    // no click can reach onViewClicked after unbind.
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
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
