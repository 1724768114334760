/*
 * Binds the manual semen-scrap fragment's layout to its fields and sends clicks on ten views to
 * the fragment's single onViewClicked method, using ButterKnife's lookup helpers. The constructor
 * does every lookup and listener hookup in one pass against the inflated source view. unbind
 * undoes that work: it clears the fragment's view fields, detaches each listener and drops the
 * target. It must run at most once per binding, because a second call throws
 * IllegalStateException.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

/**
 * target is set in the constructor and set to null by unbind, and that null is how a second unbind
 * is detected.
 */
public class SemenScrapManualFragment_ViewBinding<T extends SemenScrapManualFragment> implements Unbinder {
  protected T target;

  /**
   * Holds one reference for each view that gets a click listener, so unbind can detach them all.
   * Seven of these ten views, from dataBtn to flScannerViewLayout, have no field on the fragment
   * and are reachable only through these references.
   */
  private View entryBtnClick;
  private View tvManualEarnockClick;
  private View changeBtnClick;
  private View dataBtnClick;
  private View selectHouseBtnClick;
  private View delBtnClick;
  private View addBtnClick;
  private View tvCloseScannerClick;
  private View submitBtnClick;
  private View flScannerViewLayoutClick;

  public SemenScrapManualFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks the id up under source and casts it to the given class; if the view is missing or has
    // the wrong type, ButterKnife fails with an error that includes the quoted description.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.pigHouseName1 = Utils.findRequiredViewAsType(source, R.id.pig_house_name1, "field 'pigHouseName1'", TextView.class);
    target.copiesTv = Utils.findRequiredViewAsType(source, R.id.copies_tv, "field 'copiesTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", ListView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
    target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    target.selectHouseTv = Utils.findRequiredViewAsType(source, R.id.select_house_tv, "field 'selectHouseTv'", TextView.class);
    target.selectHouseLayout = Utils.findRequiredViewAsType(source, R.id.select_house_layout, "field 'selectHouseLayout'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once and the same View
    // object is stored in target.entryBtn and in entryBtnClick.
    view = Utils.findRequiredView(source, R.id.entry_btn, "field 'entryBtn' and method 'onViewClicked'");
    target.entryBtn = Utils.castView(view, R.id.entry_btn, "field 'entryBtn'", LinearLayout.class);
    entryBtnClick = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout field is read from ll_scanner_view_layout, which is a different id from the
    // clickable fl_scanner_view_layout bound at the end of the constructor.
    target.flScannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_scanner_view_layout, "field 'flScannerLayout'", LinearLayout.class);
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", MyZXingView.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_earnock, "field 'tv_manual_earnock' and method 'onViewClicked'");
    target.tv_manual_earnock = Utils.castView(view, R.id.tv_manual_earnock, "field 'tv_manual_earnock'", TextView.class);
    tvManualEarnockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.tvCloseScanner1 = Utils.findRequiredViewAsType(source, R.id.tv_close_scanner1, "field 'tvCloseScanner1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_btn, "field 'changeBtn' and method 'onViewClicked'");
    target.changeBtn = Utils.castView(view, R.id.change_btn, "field 'changeBtn'", TextView.class);
    changeBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only a method, so no fragment field is set and the view is kept only
    // in dataBtnClick.
    view = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
    dataBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_house_btn, "method 'onViewClicked'");
    selectHouseBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onViewClicked'");
    delBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_scanner, "method 'onViewClicked'");
    tvCloseScannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener calls the same onViewClicked, so the fragment has to tell the ten sources
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.fl_scanner_view_layout, "method 'onViewClicked'");
    flScannerViewLayoutClick = view;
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
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields means the fragment no longer holds the views of a layout it has let
    // go of.
    target.dateTv = null;
    target.pigHouseName1 = null;
    target.copiesTv = null;
    target.titleLayout = null;
    target.dataList = null;
    target.allNumTv = null;
    target.continueLayout = null;
    target.dataLayout = null;
    target.selectHouseTv = null;
    target.selectHouseLayout = null;
    target.entryBtn = null;
    target.flScannerLayout = null;
    target.mQRCodeView = null;
    target.tv_manual_earnock = null;
    target.noDataLayout = null;
    target.tvCloseScanner1 = null;
    target.changeBtn = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the fragment reachable.
    entryBtnClick.setOnClickListener(null);
    entryBtnClick = null;
    tvManualEarnockClick.setOnClickListener(null);
    tvManualEarnockClick = null;
    changeBtnClick.setOnClickListener(null);
    changeBtnClick = null;
    dataBtnClick.setOnClickListener(null);
    dataBtnClick = null;
    selectHouseBtnClick.setOnClickListener(null);
    selectHouseBtnClick = null;
    delBtnClick.setOnClickListener(null);
    delBtnClick = null;
    addBtnClick.setOnClickListener(null);
    addBtnClick = null;
    tvCloseScannerClick.setOnClickListener(null);
    tvCloseScannerClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
    flScannerViewLayoutClick.setOnClickListener(null);
    flScannerViewLayoutClick = null;

    // target is cleared last, only after every field and listener has been released through it.
    this.target = null;
  }
}
